/*
 * Stand-in for the app's backend (stubs/server). The app's REST (Retrofit), GraphQL (Apollo) and
 * WebSocket backend can't be had: this small server answers the same paths on 127.0.0.1, each
 * answer computed from an in-memory store that it fills from its data file, /server-data.json.
 */
package ru.pelrorex.stubs.server;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The running stand-in: {@link #start()} binds 127.0.0.1 on the port that the setting
 * {@code stub.server.port} (system property) or {@code STUB_SERVER_PORT} (environment) gives, or on a
 * free port when neither is set; {@link #getBaseUrl()} is what the app's base URL setting takes.
 */
public final class StubServer {

    public static final String PORT_PROPERTY = "stub.server.port";
    public static final String PORT_ENV = "STUB_SERVER_PORT";

    private final ServerSocket serverSocket;
    private final Store store;
    private final Router router = new Router();
    private final Map<String, WebSocket.Handler> sockets = new LinkedHashMap<>();
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    });
    private volatile boolean running = true;

    private StubServer(int port, Store store) throws IOException {
        this.store = store;
        this.serverSocket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Routes.register(this);
        Thread accept = new Thread(this::acceptLoop, "stub-server-accept");
        accept.setDaemon(true);
        accept.start();
    }

    /** Starts on the port that the setting gives (0 or unset: a free one), with the shipped data. */
    public static StubServer start() throws IOException {
        return start(configuredPort());
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port, Store.load());
    }

    static int configuredPort() {
        String value = System.getProperty(PORT_PROPERTY);
        if (value == null || value.isEmpty()) {
            value = System.getenv(PORT_ENV);
        }
        if (value == null || value.isEmpty()) {
            return 0;
        }
        return Integer.parseInt(value.trim());
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    /** "http://127.0.0.1:PORT", without a trailing slash, as the app's base URL setting wants it. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public Store getStore() {
        return store;
    }

    Router router() {
        return router;
    }

    /** A WebSocket route: an upgrade request to this path is handed to the handler. */
    void socket(String path, WebSocket.Handler handler) {
        sockets.put(Router.normalize(path), handler);
    }

    public void stop() {
        running = false;
        try {
            serverSocket.close();
        } catch (IOException ignored) {
            // closing anyway
        }
        pool.shutdownNow();
    }

    private void acceptLoop() {
        while (running) {
            try {
                Socket socket = serverSocket.accept();
                pool.execute(() -> serve(socket));
            } catch (IOException e) {
                if (!running) {
                    return;
                }
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            InputStream in = new BufferedInputStream(s.getInputStream());
            OutputStream out = new BufferedOutputStream(s.getOutputStream());
            while (running) {
                Request request = readRequest(in);
                if (request == null) {
                    return;
                }
                String upgrade = request.header("upgrade");
                if (upgrade != null && upgrade.equalsIgnoreCase("websocket")) {
                    WebSocket.Handler handler = sockets.get(Router.normalize(request.path));
                    if (handler == null) {
                        write(out, Response.notFound(request.path), false);
                        return;
                    }
                    new WebSocket(s, in, out, request).run(handler);
                    return;
                }
                Response response = dispatch(request);
                String connection = request.header("connection");
                boolean keepAlive = connection == null || !connection.equalsIgnoreCase("close");
                write(out, response, keepAlive);
                if (!keepAlive) {
                    return;
                }
            }
        } catch (EOFException | SocketException e) {
            // the client went away
        } catch (Exception e) {
            System.err.println("[stub-server] " + e);
        }
    }

    Response dispatch(Request request) {
        Router.Handler handler = router.find(request);
        if (handler == null) {
            System.err.println("[stub-server] 404 " + request.method + " " + request.path);
            return Response.notFound(request.path);
        }
        try {
            return handler.handle(request);
        } catch (Exception e) {
            System.err.println("[stub-server] 500 " + request.method + " " + request.path + ": " + e);
            return Response.text(500, "Ошибка сервера: " + e.getMessage());
        }
    }

    private static Request readRequest(InputStream in) throws IOException {
        String line = readLine(in);
        while (line != null && line.isEmpty()) {
            line = readLine(in);
        }
        if (line == null) {
            return null;
        }
        String[] parts = line.split(" ");
        if (parts.length < 2) {
            throw new IOException("bad request line: " + line);
        }
        Map<String, String> headers = new LinkedHashMap<>();
        String header;
        while ((header = readLine(in)) != null && !header.isEmpty()) {
            int colon = header.indexOf(':');
            if (colon > 0) {
                headers.put(header.substring(0, colon).trim(), header.substring(colon + 1).trim());
            }
        }
        byte[] body = new byte[0];
        String length = find(headers, "content-length");
        String encoding = find(headers, "transfer-encoding");
        if (encoding != null && encoding.toLowerCase(Locale.ROOT).contains("chunked")) {
            ByteArrayOutputStream chunks = new ByteArrayOutputStream();
            while (true) {
                String size = readLine(in);
                if (size == null) {
                    throw new EOFException();
                }
                int n = Integer.parseInt(size.split(";")[0].trim(), 16);
                if (n == 0) {
                    String trailer;
                    while ((trailer = readLine(in)) != null && !trailer.isEmpty()) {
                        // trailers are not used
                    }
                    break;
                }
                chunks.write(readBytes(in, n));
                readLine(in);
            }
            body = chunks.toByteArray();
        } else if (length != null) {
            body = readBytes(in, Integer.parseInt(length.trim()));
        }
        return new Request(parts[0], parts[1], headers, body);
    }

    private static String find(Map<String, String> headers, String name) {
        for (Map.Entry<String, String> e : headers.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name)) {
                return e.getValue();
            }
        }
        return null;
    }

    private static byte[] readBytes(InputStream in, int n) throws IOException {
        byte[] buffer = new byte[n];
        int off = 0;
        while (off < n) {
            int r = in.read(buffer, off, n - off);
            if (r < 0) {
                throw new EOFException();
            }
            off += r;
        }
        return buffer;
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) >= 0) {
            if (b == '\n') {
                break;
            }
            if (b != '\r') {
                line.write(b);
            }
        }
        if (b < 0 && line.size() == 0) {
            return null;
        }
        return new String(line.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void write(OutputStream out, Response response, boolean keepAlive) throws IOException {
        StringBuilder head = new StringBuilder();
        head.append("HTTP/1.1 ").append(response.status).append(' ').append(reason(response.status)).append("\r\n");
        head.append("Content-Type: ").append(response.contentType).append("\r\n");
        head.append("Content-Length: ").append(response.body.length).append("\r\n");
        head.append("Cache-Control: no-cache\r\n");
        for (Map.Entry<String, String> h : response.headers.entrySet()) {
            head.append(h.getKey()).append(": ").append(h.getValue()).append("\r\n");
        }
        head.append("Connection: ").append(keepAlive ? "keep-alive" : "close").append("\r\n\r\n");
        out.write(head.toString().getBytes(StandardCharsets.UTF_8));
        out.write(response.body);
        out.flush();
    }

    private static String reason(int status) {
        switch (status) {
            case 200: return "OK";
            case 400: return "Bad Request";
            case 401: return "Unauthorized";
            case 404: return "Not Found";
            default: return status >= 500 ? "Server Error" : "Status";
        }
    }

    /** Runs the stand-in on its own until the process is stopped; prints the base URL. */
    public static void main(String[] args) throws Exception {
        if (args.length > 0) {
            System.setProperty(PORT_PROPERTY, args[0]);
        }
        StubServer server = start();
        System.out.println("stub server: " + server.getBaseUrl());
        Thread.currentThread().join();
    }
}
