/*
 * A process-wide singleton, built once on first access under a lock, that stores lastShowTime as a
 * public mutable long.
 */
package com.dravivia.server.ctswifi.function.ads

class HotStartAdManager private constructor() {
    @JvmField var lastShowTime = 0L

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HotStartAdManager() }
    }
}
