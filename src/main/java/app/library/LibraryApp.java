/*
 * Keeps process-wide library state in static fields: the application context, a debug flag, the
 * config store and a shared coroutine dispatcher. The dispatcher is built when the class loads and
 * does not depend on init. The context and configuration are set only by Companion.init, so
 * appConfig(), getConfiguration() and getContext() return null until init has run.
 */
package app.library;

import android.app.Application;
import android.content.Context;

import app.config.AppConfig;

import com.dravivia.server.ctswifi.cleanlib.function.locker.model.DatabaseModule;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LibraryApp {
    public static Context context;
    public static AppConfig configuration;
    public static boolean debug;
    public static final Companion Companion = new Companion();
    public static ExecutorCoroutineDispatcher dispatcher;

    static {
        // Shared background dispatcher backed by a fixed pool of 8 threads
        ExecutorService service = Executors.newFixedThreadPool(8);
        dispatcher = ExecutorsKt.from(service);
    }

    /** The library's config store, as the file screens read it. */
    public static AppConfig appConfig() {
        return configuration;
    }

    public static final class Companion {
        public Companion() {
        }

        public final AppConfig getConfiguration() {
            return LibraryApp.configuration;
        }

        /**
         * Call this once before any other library code reads context or configuration. The stored
         * context is the application context, so it outlives any single activity.
         */
        public final void init(Application context, boolean debug, boolean flag) {
            LibraryApp.debug = debug;
            LibraryApp.context = context.getApplicationContext();
            DatabaseModule value = DatabaseModule.Companion.getInstance();
            // Builds the locker database; its queries run in the background
            value.init(context);
            LibraryApp.configuration = new AppConfig(context, "library_mars_app_config");
        }

        public final Context getContext() {
            return LibraryApp.context;
        }
    }
}
