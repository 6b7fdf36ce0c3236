// Stand-in for the radio's station server and its streams, for tries and tests on this machine.
// Serves the files in stubs/ (the station list stations.json and the thumbnails) on 127.0.0.1:8080, and
// under /tone/<hertz> an endless live stream: a 16-bit PCM mono WAV header whose sizes are unknown
// (0xFFFFFFFF), then a sine tone of that pitch for as long as the client reads. Anything else is a 404.
// Run it with `java stubs/StationServer.java` from the project's root.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.Executors;

public class StationServer {
    private static final int SAMPLE_RATE = 44100;
    private final HttpServer server;
    private final Path root;

    public StationServer(Path root) throws IOException {
        this.root = root;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8080), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Path file = root.resolve(path.substring(1)).normalize();
        try (exchange; OutputStream out = exchange.getResponseBody()) {
            if (path.startsWith("/tone/")) {
                exchange.sendResponseHeaders(200, 0);
                streamTone(out, Double.parseDouble(path.substring(6)));
            } else if (file.startsWith(root) && Files.isRegularFile(file)) {
                byte[] body = Files.readAllBytes(file);
                exchange.sendResponseHeaders(200, body.length);
                out.write(body);
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
        }
    }

    private static void streamTone(OutputStream out, double hertz) throws IOException {
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt(0xFFFFFFFF).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(0xFFFFFFFF);
        out.write(header.array());
        ByteBuffer samples = ByteBuffer.allocate(SAMPLE_RATE / 10 * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (long n = 0; ; ) {
            samples.clear();
            while (samples.hasRemaining()) {
                samples.putShort((short) (8000 * Math.sin(2 * Math.PI * hertz * n++ / SAMPLE_RATE)));
            }
            out.write(samples.array());
        }
    }

    public static void main(String[] args) throws IOException {
        new StationServer(Paths.get("stubs").toAbsolutePath());
        System.out.println("Station server on http://127.0.0.1:8080/stations.json");
    }
}
