package com.dravivia.server.ctswifi.base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.databinding.ViewDataBinding
import app.permission.BackPromptDialog
import app.main.core.ui.util.ActivityUtils
import app.startup.ui.BaseViewModel
import sdk.analytics.EventTracker
import com.dravivia.server.ctswifi.function.ads.AdsPageName

/**
 * 任务执行期的基础 Activity，抽象了“延迟任务”逻辑。
 * 
 * [createTaskInfo] 由子类提供 Runnable、延迟时间和来源标识；
 * 据此创建 [RunnableTask]，任务执行后结束页面。
 */
abstract class FreBaseTaskRunActivity<T : BaseViewModel, S : ViewDataBinding>
    : FreBaseActivity<T, S>() {

    // 用户在返回弹窗中选择退出后置为 true。
    // Set once the user chose to exit from the back dialog.
    var exitRequested = false

    // backDialog 负责“退出确认弹窗”。
    // Current prompt dialog instance if it exists.
    var backDialog: BackPromptDialog? = null

    /**
     * 用户点击「关闭」时结束当前页面。
     * [BackPromptDialog] 的点击受 [BackDialogClickWrapper] 代理。
     */
    lateinit var mBackDialogClickListener: BackDialogClickWrapper

    // Pending runnable wrapper; it may execute immediately or after a delay.
    var pendingTask: RunnableTask? = null

    companion object {
        const val DEFAULT_DELAY = 0
    }

    /**
     * Bound to the main looper, so delayed tasks run on the UI thread. onDestroy clears everything
     * posted here.
     */
    val handler: Handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned here because finishScreen passes this lateinit listener to the dialog.
        mBackDialogClickListener = BackDialogClickWrapper(LoggingBackDialogListener())
        // createTaskInfo runs before super.onCreate, so it must not rely on anything the base
        // onCreate sets up.
        pendingTask = RunnableTask(createTaskInfo(this))
        super.onCreate(savedInstanceState)
        viewModel
        adsPage.backDialog
    }

    override fun onDestroy() {
        super.onDestroy()
        // 防止延迟任务在页面销毁后仍在执行。
        // Avoid executing pending tasks if the screen is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * 子类需要提供“实际要执行的任务”以及其来源信息，
     * 返回的 [RunnableInfo] 描述任务本体、延迟和来源（用于埋点）。
     */
    abstract fun createTaskInfo(context: Context): RunnableInfo

    override fun onResume() {
        super.onResume()
    }

    /**
     * 显示退出确认弹窗。
     */
    override fun finishScreen() {
        if (backDialog == null) {
            backDialog = BackPromptDialog()
        }
        // One dialog instance is reused. While it is showing, a repeat call does nothing, so the
        // show event is tracked once per display.
        backDialog?.takeIf { !it.isDialogShowing }?.let {
            it.showBackPrompt(mBackDialogClickListener, supportFragmentManager)
            source.takeIf(String::isNotEmpty)?.let { name ->
                EventTracker.trackEvent("event_return_break_show", "source", name)
            }
        }
    }

    /**
     * Order matters: a prior close choice wins over a destroyed check and skips the pending task
     * entirely.
     */
    open fun handleBackPress() {
        // 用户已选择退出时，直接结束当前 Activity。
        // If the user already chose to exit, finish immediately.
        if (exitRequested) {
            finish()
            return
        }
        // 页面已经销毁，无需再排延迟任务。
        // Early return if the activity is already destroyed.
        if (isDestroyed) return
        val task = pendingTask
        if (task == null) {
            // 没有待执行任务则直接退出。
            // No pending runnable means the screen can close right away.
            finish()
            return
        }
        val delay = task.info.delay
        // A zero or negative delay runs the task synchronously, including the 0 of DEFAULT_DELAY.
        if (delay > 0) {
            // 延迟执行任务，任务执行后结束界面。
            // Run the runnable after the delay; it finishes the screen afterwards.
            handler.removeCallbacks(task)
            handler.postDelayed(task, delay)
        } else {
            task.run()
        }
    }

    /** The page's work is done: runs the pending task as a back press would. */
    fun onTaskComplete() = handleBackPress()

    /**
     * 自定义 Runnable，确保执行后调用 finish。
     */
    inner class RunnableTask(val info: RunnableInfo) : Runnable {

        override fun run() {
            // finish is reached only if the runnable returns normally. An exception skips it.
            info.runnable.run()
            finish()
        }
    }

    /**
     * 封装 Runnable 本身以及其排期/来源信息。
     */
    data class RunnableInfo(val runnable: Runnable, val delay: Long, val source: String)

    /**
     * 返回弹窗的点击回调。
     */
    interface BackDialogListener {
        fun onContinueClick()

        fun onCloseClick()
    }

    /**
     * Wrapper that defers dialog actions to the nested listener but adds extra behavior.
     */
    inner class BackDialogClickWrapper(
        val base: BackDialogListener,
    ) : BackDialogListener {

        /**
         * 继续当前操作时直接把事件委托给被包装的监听器。
         */
        override fun onContinueClick() = base.onContinueClick()

        override fun onCloseClick() {
            // 标记用户已选择退出。
            // Mark as user-dismissed.
            exitRequested = true
            base.onCloseClick()
            viewModel
            val backDialogName = adsPage.backDialog
            val onExit = this@FreBaseTaskRunActivity::finish
            // 无论是否配置了返回广告，最终都结束页面。
            if (backDialogName == null) {
                onExit()
            } else {
                if (!ActivityUtils.isActivityAlive(this@FreBaseTaskRunActivity)) {
                    onExit()
                } else {
                    onExit()
                }
            }
        }
    }

    /**
     * 默认行为会把点击事件写入日志，方便统计关闭路径。
     */
    inner class LoggingBackDialogListener : BackDialogListener {
        override fun onContinueClick() {
            source.takeIf { it.isNotEmpty() }?.also {
                EventTracker.trackEvent("event_return_break_continue_click", "source", it)
            }
        }

        override fun onCloseClick() {
            source.takeIf { it.isNotEmpty() }?.also {
                EventTracker.trackEvent("event_return_break_close_click", "source", it)
            }
        }
    }

    /**
     * Empty when there is no pending task, which suppresses every tracked event that checks it.
     */
    open val source: String
        get() = pendingTask?.info?.source ?: ""

    abstract val adsPage: AdsPageName.AdsPage
}
