// Stand-in for the app's backend (http://server.example/), WeChat's OAuth API, the jandan API and
// the update check, on the JDK's com.sun.net.httpserver with its state in memory. Point the app
// at it with -Dsixwalk.server=<url()>. Run alone: main(port), default 8080.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {

    /** One endpoint: answers a request with a JSON-able map or a Raw body. */
    interface Route {
        Object handle(Req req);
    }

    /** A non-JSON answer. */
    static class Raw {
        final int status;
        final String contentType;
        final byte[] body;

        Raw(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Raw html(String html) {
            return new Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A parsed request: query, form and multipart fields in one map, file parts beside them. */
    static class Req {
        String method;
        String path;
        final Map<String, String> fields = new LinkedHashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        final Map<String, String> fileTypes = new HashMap<>();

        /** The field's value, trimmed; null when absent or empty. */
        String get(String name) {
            String v = fields.get(name);
            if (v == null) return null;
            v = v.trim();
            return v.isEmpty() || "null".equals(v) ? null : v;
        }

        int getInt(String name, int dflt) {
            String v = get(name);
            if (v == null) return dflt;
            try {
                return (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return dflt;
            }
        }
    }

    private final StubState state;
    private final Map<String, Route> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private HttpServer server;
    private ServerSocket front;
    private ExecutorService executor;
    private String url;
    private byte[] placeholderPng;

    private StubServer(StubState state) {
        this.state = state;
        Routes[] groups = {new Accounts(this), new Catalog(this), new Activities(this), new Shop(this), new Social(this)};
        for (Routes group : groups) group.register(routes);
    }

    /**
     * Starts a server on 127.0.0.1 (port 0: a free port) with a fresh store from seed.json. The
     * HttpServer listens on an inner port; the port given here is a thin front that hands each
     * connection on, turning a request target like //checkUpdates (which HttpServer would read
     * as a host name) into /checkUpdates.
     */
    public static StubServer start(int port) {
        StubServer s = new StubServer(StubState.fromSeed());
        s.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        try {
            s.front = new ServerSocket();
            s.front.bind(new InetSocketAddress("127.0.0.1", port));
            s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
        s.server.setExecutor(s.executor);
        s.server.createContext("/", s::serve);
        s.server.start();
        s.executor.execute(s::acceptLoop);
        s.url = "http://127.0.0.1:" + s.port() + "/";
        return s;
    }

    public int port() {
        return front.getLocalPort();
    }

    /** "http://127.0.0.1:<port>/", the value for -Dsixwalk.server. */
    public String url() {
        return url;
    }

    public void stop() {
        try {
            front.close();
        } catch (IOException ignored) {
            // closing anyway
        }
        server.stop(0);
        executor.shutdownNow();
    }

    /** The store: users, carts, orders, addresses, collections, comments, sign-ups. */
    public StubState state() {
        return state;
    }

    /** The last SMS code this server "sent" to phone (also printed to System.out), or null. */
    public String lastSmsCode(String phone) {
        return state.lastSmsCode(phone);
    }

    /** Sets the versionCode /checkUpdates answers; the app's own versionCode is 1. */
    public void setUpdateVersionCode(int versionCode) {
        state.setUpdateVersionCode(versionCode);
    }

    /**
     * Acts as the WeChat app: the user with this openid agrees to log in, and the returned code is
     * what WeChat hands to WXEntryActivity (SendAuth.Resp.code). The code is good for one exchange.
     */
    public String wechatAuthorize(String openid, String nickname, String headimgurl) {
        synchronized (state) {
            StubState.WechatAccount a = state.wechatAccounts.get(openid);
            if (a == null) {
                a = new StubState.WechatAccount();
                a.openid = openid;
                a.unionid = "u" + openid;
                state.wechatAccounts.put(openid, a);
            }
            a.nickname = nickname;
            a.headimgurl = headimgurl;
            String code = "wx" + Long.toHexString(state.random.nextLong() & Long.MAX_VALUE);
            state.wechatCodes.put(code, openid);
            return code;
        }
    }

    /** The seller ships a paid order (status "1" -> "3"); false when the order isn't paid and unshipped. */
    public boolean shipOrder(int orderId, String logistics) {
        return state.shipOrder(orderId, logistics);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer s = start(port);
        System.out.println("[stub-server] listening on " + s.url() + "  (point the app at it: -Dsixwalk.server=" + s.url() + ")");
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            s.stop();
        }
    }

    // ---- HTTP plumbing ----

    private void acceptLoop() {
        while (!front.isClosed()) {
            try {
                Socket client = front.accept();
                executor.execute(() -> relay(client));
            } catch (IOException e) {
                if (!front.isClosed()) log("accept failed: " + e);
            }
        }
    }

    /**
     * One connection: its first request line with runs of leading slashes in the target made one,
     * and Connection: close so that no second request follows on it; the rest is copied as is.
     */
    private void relay(Socket client) {
        try (Socket c = client; Socket b = new Socket("127.0.0.1", server.getAddress().getPort())) {
            InputStream in = c.getInputStream();
            OutputStream toServer = b.getOutputStream();
            ByteArrayOutputStream first = new ByteArrayOutputStream();
            for (int ch; (ch = in.read()) >= 0 && ch != '\n'; ) first.write(ch);
            String line = first.toString(StandardCharsets.ISO_8859_1).trim();
            if (line.isEmpty()) return;
            String[] parts = line.split(" ");
            if (parts.length == 3) line = parts[0] + " " + parts[1].replaceFirst("^/{2,}", "/") + " " + parts[2];
            toServer.write((line + "\r\nConnection: close\r\n").getBytes(StandardCharsets.ISO_8859_1));
            toServer.flush();
            executor.execute(() -> {
                try {
                    in.transferTo(toServer);
                    b.shutdownOutput();
                } catch (IOException ignored) {
                    // the connection is over
                }
            });
            b.getInputStream().transferTo(c.getOutputStream());
        } catch (IOException ignored) {
            // the client or the server went away
        }
    }

    static void log(String line) {
        System.out.println("[stub-server] " + line);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            Req req = parse(ex);
            Object answer;
            Route route = routes.get(req.path);
            if (route == null) {
                answer = staticResource(req);
            } else {
                synchronized (state) {
                    answer = route.handle(req);
                }
            }
            if (answer == null) {
                Map<String, Object> m = Routes.fail("没有这个接口: " + req.path);
                m.put("code", "404");
                answer = new Raw(404, "application/json; charset=utf-8", gson.toJson(m).getBytes(StandardCharsets.UTF_8));
            }
            Raw raw = answer instanceof Raw ? (Raw) answer
                    : new Raw(200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
            String code = answer instanceof Map ? String.valueOf(((Map<?, ?>) answer).get("code")) : String.valueOf(raw.status);
            log(req.method + " " + ex.getRequestURI().getPath() + " -> " + code);
            ex.getResponseHeaders().set("Content-Type", raw.contentType);
            ex.getResponseHeaders().set("Connection", "close");
            ex.sendResponseHeaders(raw.status, raw.body.length == 0 ? -1 : raw.body.length);
            if (raw.body.length > 0) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(raw.body);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace(System.out);
            byte[] body = gson.toJson(Routes.fail("服务器错误: " + e)).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.getResponseHeaders().set("Connection", "close");
            ex.sendResponseHeaders(500, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        } finally {
            ex.close();
        }
    }

    /** Images, uploads, the update download and the share pages; null when nothing matches. */
    private Object staticResource(Req req) {
        if (req.path.startsWith("/img/")) {
            return new Raw(200, "image/png", placeholderPng());
        }
        if (req.path.startsWith("/uploads/")) {
            synchronized (state) {
                StubState.Upload u = state.uploads.get(req.path.substring("/uploads/".length()));
                return u == null ? null : new Raw(200, u.contentType, u.bytes);
            }
        }
        if (req.path.startsWith("/download/")) {
            // Stand-in for the new version's package: not an installable APK.
            return new Raw(200, "application/vnd.android.package-archive",
                    "sixwalk update stand-in".getBytes(StandardCharsets.UTF_8));
        }
        return null;
    }

    private synchronized byte[] placeholderPng() {
        if (placeholderPng == null) {
            BufferedImage img = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 8; x++) for (int y = 0; y < 8; y++) img.setRGB(x, y, 0xC8A064);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                javax.imageio.ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            placeholderPng = out.toByteArray();
        }
        return placeholderPng;
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req req = new Req();
        req.method = ex.getRequestMethod();
        // The update check comes as //checkUpdates: runs of slashes count as one.
        req.path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
        if (req.path.length() > 1 && req.path.endsWith("/")) req.path = req.path.substring(0, req.path.length() - 1);
        parseUrlEncoded(ex.getRequestURI().getRawQuery(), req.fields);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/")) {
            parseMultipart(body, type, req);
        } else if (body.length > 0) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), req.fields);
        }
        return req;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseUrlEncoded(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String contentType, Req req) {
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
        }
        if (boundary == null) return;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int end = next - 2; // CRLF before the next delimiter
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > end) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, end));
            String name = headerParam(headers, "name");
            String fileName = headerParam(headers, "filename");
            if (name != null) {
                if (fileName != null) {
                    req.files.put(name, content);
                    req.fileNames.put(name, fileName);
                    String ct = "application/octet-stream";
                    for (String line : headers.split("\r\n")) {
                        if (line.toLowerCase().startsWith("content-type:")) ct = line.substring(13).trim();
                    }
                    req.fileTypes.put(name, ct);
                } else {
                    req.fields.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String headerParam(String headers, String param) {
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("(?i)[;\\s]" + param + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
