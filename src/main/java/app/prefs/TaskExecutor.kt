package app.prefs

import java.util.concurrent.Executors

/**
 * Runs file work (deletes and the like) off the main thread, one task after another.
 */
object TaskExecutor {
    private val executor = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun execute(task: () -> Unit) {
        executor.execute { task() }
    }
}
