/*
 * Starts a command through Runtime.exec, laying any given KEY=VALUE entries over a copy of the
 * current environment so the child sees both sets.
 */
package app.process;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ProcessLauncher {
    @WorkerThread
    public static Process exec2(@NonNull final String command, @Nullable String[] env) throws IOException {
        if (env != null) {
            // Entries of the form KEY=VALUE override the current environment
            Map<String, String> envList = new HashMap<>();
            // The current environment is copied first so the given entries only override matching
            // keys.
            envList.putAll(System.getenv());
            for (String e : env) {
                // The split is at the first '=', so "X=a=b" sets X to "a=b". Entries without '='
                // are skipped, and later duplicates win.
                int index = e.indexOf("=");
                if (index >= 0) {
                    String key = e.substring(0, index);
                    String content = e.substring(index + 1);
                    envList.put(key, content);
                }
            }
            // The merged map is turned back into KEY=VALUE strings, in HashMap order, which
            // carries no meaning.
            env = new String[envList.size()];
            int pos = 0;
            for (Map.Entry<String, String> entry : envList.entrySet()) {
                env[pos] = entry.getKey() + "=" + entry.getValue();
                pos++;
            }
        }
        // A null env passes null, so the child inherits the environment unchanged. exec splits the
        // command on whitespace and uses no shell.
        return Runtime.getRuntime().exec(command, env);
    }
}
