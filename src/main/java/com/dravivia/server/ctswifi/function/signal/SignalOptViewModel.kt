/*
 * Steps a SignalIconState through three icons. Each icon gets one drawable, then after a random
 * pause it switches to a second drawable as the next icon starts; a timestamp is stored at each
 * step and timeOne is set last.
 */
package com.dravivia.server.ctswifi.function.signal

import common.util.ResultUtils
import app.signal.ui.SignalIconState
import com.dravivia.server.ctswifi.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun app.signal.ui.SignalIconState.load(scope: CoroutineScope) {

    this.iconOne.value = ResultUtils.getDrawable(scope, R.drawable.o30)
    this.timeTwo.value = System.currentTimeMillis()
    // Picks 3, 4 or 5 seconds, so the three pauses total 9 to 15 seconds before timeOne is
    // written.
    delay((3..5).random() * 1000L)
    this.iconTwo.value = ResultUtils.getDrawable(scope, R.drawable.o30)
    this.iconOne.value = ResultUtils.getDrawable(scope, R.drawable.o32)

    this.timeThree.value = System.currentTimeMillis()
    delay((3..5).random() * 1000L)
    this.iconThree.value = ResultUtils.getDrawable(scope, R.drawable.o30)
    this.iconTwo.value = ResultUtils.getDrawable(scope, R.drawable.o32)

    this.timeFour.value = System.currentTimeMillis()
    delay((3..5).random() * 1000L)
    this.iconThree.value = ResultUtils.getDrawable(scope, R.drawable.o32)

    this.timeOne.value = System.currentTimeMillis()
}
