package com.dravivia.server.ctswifi.base

/**
 * 回调包装：调用可选的收尾回调。
 * 
 * Simple callback that invokes the optional finish callback.
 */
class StandaloneAdFinishCallback(private val finishCall: (() -> Unit)?) : () -> Unit {
    /**
     * A null finishCall makes this a no-op.
     */
    override fun invoke() {
        finishCall?.invoke()
    }
}
