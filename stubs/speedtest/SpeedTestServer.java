// Stand-in for the speed-test server the network evaluation measures against (not available here):
// a small HTTP/1.1 server on a ServerSocket. GET sends `size` bytes, POST reads the request body and
// answers 200. The app finds it through the "fre_speed_test"/"server_url" setting.
package speedtest;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class SpeedTestServer implements Closeable {
    private final ServerSocket socket;
    private final int size;

    /** Listens on a free port of the given address; host is a name or address literal. */
    public SpeedTestServer(String host, int size) throws IOException {
        this.size = size;
        socket = new ServerSocket(0, 50, InetAddress.getByName(host));
        Thread thread = new Thread(this::acceptLoop, "speed-test-server");
        thread.setDaemon(true);
        thread.start();
    }

    public String url() {
        return "http://" + socket.getInetAddress().getHostAddress() + ":" + socket.getLocalPort() + "/";
    }

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                Thread thread = new Thread(() -> serve(client), "speed-test-client");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        try (Socket c = client) {
            InputStream in = new BufferedInputStream(c.getInputStream());
            String request = readLine(in);
            long length = 0;
            for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                if (line.toLowerCase().startsWith("content-length:")) length = Long.parseLong(line.substring(15).trim());
            }
            byte[] buffer = new byte[8192];
            // The upload: the whole body is read before the answer.
            while (length > 0) {
                int n = in.read(buffer, 0, (int) Math.min(buffer.length, length));
                if (n < 0) break;
                length -= n;
            }
            boolean download = request.startsWith("GET");
            OutputStream out = c.getOutputStream();
            out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/octet-stream\r\nContent-Length: "
                    + (download ? size : 0) + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            for (int left = download ? size : 0; left > 0; left -= buffer.length) {
                out.write(buffer, 0, Math.min(buffer.length, left));
            }
            out.flush();
        } catch (IOException ignored) {
            // The client went away.
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int b = in.read(); b >= 0 && b != '\n'; b = in.read()) {
            if (b != '\r') line.append((char) b);
        }
        return line.toString();
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}
