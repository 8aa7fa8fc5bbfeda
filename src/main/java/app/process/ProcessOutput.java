/*
 * Holds the output and error lines of a process; toString joins the output lines with newlines.
 * For example, "a" and "b" give "a\nb".
 */
package app.process;

import androidx.annotation.NonNull;

import java.util.List;

public class ProcessOutput {
    @NonNull
    public final List<String> outputLines;
    @NonNull
    public final List<String> errors;

    public ProcessOutput(
            @NonNull List<String> outputLines,
            @NonNull List<String> errors,
            int exitCode) {
        this.outputLines = outputLines;
        this.errors = errors;
    }

    @Override
    public String toString() {
        List<String> str = outputLines;
        final StringBuilder ret = new StringBuilder();
        if (str != null) {
            // The separator is empty before the first line, so no newline leads or trails the
            // result.
            String separator = "";
            for (String line : str) {
                ret.append(separator);
                ret.append(line);
                separator = "\n";
            }
        }
        return ret.toString();
    }
}
