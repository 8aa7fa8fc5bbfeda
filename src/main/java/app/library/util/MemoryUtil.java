package app.library.util;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Reads the kernel's memory counters.
 */
public final class MemoryUtil {
    /**
     * The value in kB of one line of /proc/meminfo ("MemTotal", "MemFree", "Cached", ...), or 0
     * when the line is absent or the file can't be read.
     */
    public static long readMemInfo(String key) {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith(key + ":")) {
                    String[] parts = line.substring(key.length() + 1).trim().split("\\s+");
                    return Long.parseLong(parts[0]);
                }
            }
        } catch (IOException | NumberFormatException e) {
            e.printStackTrace();
        }
        return 0L;
    }
}
