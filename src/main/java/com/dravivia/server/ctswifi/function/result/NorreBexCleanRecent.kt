/*
 * True while no more than one hour (3,600,000 ms) has passed since DEEP_ACC_CLEAN_TIME; an unset
 * value defaults to 0 and gives false.
 */
package com.dravivia.server.ctswifi.function.result

import com.support.prefs.store.AppPrefs

// 深度加速清理结果可复测时间（1 小时）
object NorreBexCleanRecent : () -> Boolean {
    override fun invoke(): Boolean = System.currentTimeMillis() - AppPrefs.getInstance().getLong("DEEP_ACC_CLEAN_TIME", 0L) <= (60 * 60 * 1000L)
}
