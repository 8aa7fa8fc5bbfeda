/*
 * True while no more than 3,600,000 ms have passed since SIGNAL_OPTING_TIME; a missing value
 * defaults to 0 and gives false.
 */
package com.dravivia.server.ctswifi.function.result

import com.support.prefs.store.AppPrefs

// 信号优化结果可复测时间（1 小时）
object SignalOptingRecent : () -> Boolean {
    override fun invoke(): Boolean = System.currentTimeMillis() - AppPrefs.getInstance().getLong("SIGNAL_OPTING_TIME", 0L) <= (60 * 60 * 1000L)
}
