/*
 * Thread that reads a stream line by line into a sink list until end of stream or an IOException,
 * then closes the reader.
 */
package app.process;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public class StreamReaderThread extends Thread {
    public final BufferedReader reader;
    /**
     * A null sink discards lines. The list is filled from this thread, so readers should wait for
     * the thread to end.
     */
    public List<String> sink;

    public StreamReaderThread(InputStream stream, List<String> sink) {
        // Uses the platform default charset.
        this.reader = new BufferedReader(new InputStreamReader(stream));
        this.sink = sink;
    }

    @Override
    public void run() {
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                List<String> s = this.sink;
                if (s != null) {
                    s.add(line);
                }
            }
        } catch (IOException ignore) {
        }
        try {
            reader.close();
        } catch (IOException ignore) {

        }
    }
}
