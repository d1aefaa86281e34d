// Stands in for the app's server (app_mobile/*.php): HTTP, session cookie, dispatch, images.
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class ReplacementServer {
    static final Object LOCK = new Object();
    static String base;
    static Db db;
    static final Map<String, Db.Sess> sessions = new HashMap<>();
    static final Map<String, byte[]> uploads = new HashMap<>();
    private static final Gson GSON = new com.google.gson.GsonBuilder().disableHtmlEscaping().create();
    private static HttpServer server;
    private static byte[] placeholder;

    public static synchronized String start() {
        if (server != null) return base;
        try {
            placeholder = read(ReplacementServer.class.getClassLoader().getResourceAsStream("server/placeholder.png"));
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", ReplacementServer::handle);
            server.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        try {
            base = "http://127.0.0.1:" + front(server.getAddress().getPort()) + "/";
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        reset();
        return base;
    }

    private interface Io { void run() throws IOException; }

    private static void daemon(Io job, Closeable... after) {
        Thread t = new Thread(() -> {
            try {
                job.run();
            } catch (IOException ignored) {
                // the connection ended
            } finally {
                for (Closeable c : after) try { c.close(); } catch (IOException ignored) { }
            }
        });
        t.setDaemon(true);
        t.start();
    }

    /**
     * Listens in front of the HTTP server and percent-encodes, in each request line, the bytes java.net.URI refuses
     * (the app sends "|" and "^" unencoded in query values, which web servers take as they are).
     */
    private static int front(int backPort) throws IOException {
        ServerSocket ss = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        daemon(() -> {
            while (true) {
                Socket c = ss.accept();
                Socket b = new Socket(InetAddress.getLoopbackAddress(), backPort);
                daemon(() -> copy(b.getInputStream(), c.getOutputStream(), -1), c, b);
                daemon(() -> requests(new java.io.BufferedInputStream(c.getInputStream()), b.getOutputStream()), c, b);
            }
        });
        return ss.getLocalPort();
    }

    private static void requests(InputStream in, OutputStream out) throws IOException {
        for (String line; (line = line(in)) != null; ) {
            int a = line.indexOf(' '), z = line.lastIndexOf(' ');
            StringBuilder b = new StringBuilder(line.substring(0, a + 1));
            for (char ch : line.substring(a + 1, Math.max(a + 1, z)).toCharArray())
                b.append(ch > 0x20 && ch < 0x7f && "|^{}\\`\"<>".indexOf(ch) < 0 ? "" + ch : String.format("%%%02X", (int) ch));
            b.append(line.substring(Math.max(a + 1, z))).append("\r\n");
            long length = 0;
            boolean chunked = false;
            for (String h; (h = line(in)) != null && !h.isEmpty(); b.append(h).append("\r\n")) {
                if (h.toLowerCase().startsWith("content-length:")) length = Long.parseLong(h.substring(15).trim());
                if (h.toLowerCase().startsWith("transfer-encoding:")) chunked = true;
            }
            out.write(b.append("\r\n").toString().getBytes(StandardCharsets.ISO_8859_1));
            copy(in, out, chunked ? -1 : length);
            out.flush();
        }
    }

    /** One line of bytes (ISO-8859-1) without its CR LF, or null at the end of the stream. */
    private static String line(InputStream in) throws IOException {
        StringBuilder b = new StringBuilder();
        for (int c; (c = in.read()) != '\n'; ) {
            if (c < 0) return b.length() == 0 ? null : b.toString();
            if (c != '\r') b.append((char) c);
        }
        return b.toString();
    }

    /** Copies n bytes (all, when n is -1). */
    private static void copy(InputStream in, OutputStream out, long n) throws IOException {
        byte[] buf = new byte[8192];
        for (int k; n != 0 && (k = in.read(buf, 0, n < 0 ? buf.length : (int) Math.min(buf.length, n))) > 0; n -= n < 0 ? 0 : k) {
            out.write(buf, 0, k);
            if (n < 0) out.flush();
        }
    }

    /** Reloads every state from the seed and forgets sessions and uploads. */
    public static void reset() {
        synchronized (LOCK) {
            db = Db.load();
            sessions.clear();
            uploads.clear();
        }
    }

    /** The SMS code last sent to this phone (the SMS itself is outside), or null. */
    public static String smsCode(String phone) {
        synchronized (LOCK) {
            return db.codes.get(phone);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println(start());
        Thread.currentThread().join();
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body;
            String type = "application/json; charset=utf-8";
            synchronized (LOCK) {
                if (path.startsWith("/images/")) {
                    byte[] up = uploads.get(path.substring(1));
                    body = up != null ? up : path.startsWith("/images/qr/") ? Qr.png("http://shop.example/mobile/register.php?invitation_person="
                            + path.substring(11).replace(".png", "")) : placeholder;
                    type = "image/png";
                } else {
                    Req r = new Req(ex);
                    Object out = dispatch(path.startsWith("/app_mobile/") ? path.substring(12) : path, r);
                    if (r.setSid != null) {
                        ex.getResponseHeaders().add("Set-Cookie", "SID=" + r.setSid + "; Path=/; Max-Age=2592000; Expires="
                                + java.time.format.DateTimeFormatter.RFC_1123_DATE_TIME.format(
                                java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).plusDays(30)));
                    }
                    body = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
                }
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            byte[] body = GSON.toJson(o("code", "0", "msg", "服务器错误")).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
        } finally {
            ex.close();
        }
    }

    private static Object dispatch(String script, Req r) {
        switch (script) {
            case "login.php": return Account.login(r);
            case "register.php": return Account.register(r);
            case "findPwd.php": return Account.findPwd(r);
            case "user.php": return Account.user(r);
            case "apply.php": return Account.apply(r);
            case "index.php": return Catalog.index(r);
            case "catalog.php": return Catalog.catalog(r);
            case "category.php": return Catalog.category(r);
            case "goods.php": return Catalog.goods(r);
            case "comment.php": return Catalog.comments(r);
            case "search.php": return Catalog.search(r);
            case "search_supplier.php": return Catalog.searchShop(r);
            case "supplier.php": return Catalog.shopInfo(r, false);
            case "supplier_info.php": return Catalog.shopInfo(r, true);
            case "supplier_cate.php": return Catalog.shopGoods(r);
            case "supplier_catelog.php": return Catalog.shopCats(r);
            case "miaosha.php": return Catalog.miaosha(r);
            case "pintuan.php": return Catalog.pintuan(r);
            case "live_list.php": return Catalog.liveList(r);
            case "live.php": return Catalog.live(r);
            case "addto_cart.php": return Trade.addToCart(r);
            case "flow.php": return Trade.flow(r);
            case "get_payconfig.php": return Trade.alipay(r);
            case "weixin/get_mes.php": return Trade.wechat(r);
            case "add_comment.php": return Trade.orderGoods(r);
            case "shaidan_img.php": return upload(r, "shaidan");
            default: return o("code", "404", "msg", "unknown script " + script);
        }
    }

    /** Stores the "fileName" part (or the first file) under images/upload and answers img_url/path. */
    static Map<String, Object> upload(Req r, String dir) {
        String path = store(r, "fileName", dir);
        return path == null ? o("img_url", "", "path", "1") : o("img_url", base + path, "path", path);
    }

    static String store(Req r, String part, String dir) {
        byte[] data = r.files.get(part);
        if (data == null || data.length == 0) return null;
        String name = r.fileNames.get(part).replaceAll("[^A-Za-z0-9._-]", "_");
        String path = "images/" + dir + "/" + (uploads.size() + 1) + "_" + name;
        uploads.put(path, data);
        return path;
    }

    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        return m;
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bo.write(buf, 0, n);
        in.close();
        return bo.toByteArray();
    }

    /** One request: query, urlencoded body and multipart fields merged; files apart; the session user. */
    static final class Req {
        final String method;
        final Map<String, String> p = new HashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        String sid, setSid;
        Db.Sess sess;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            form(ex.getRequestURI().getRawQuery());
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] body = read(ex.getRequestBody());
            if (ct != null && ct.startsWith("multipart/")) multipart(body, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""));
            else if (body.length > 0) form(new String(body, StandardCharsets.UTF_8));
            String cookie = ex.getRequestHeaders().getFirst("Cookie");
            if (cookie != null) {
                for (String c : cookie.split(";")) {
                    c = c.trim();
                    if (c.startsWith("SID=")) sid = c.substring(4);
                }
            }
            sess = sid == null ? null : sessions.get(sid);
        }

        private void form(String s) throws IOException {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }

        private void multipart(byte[] b, String boundary) {
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(b, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length + 2;
                int next = indexOf(b, delim, start);
                if (next < 0 || start >= b.length) break;
                int hEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                String head = new String(b, start, hEnd - start, StandardCharsets.UTF_8);
                byte[] data = java.util.Arrays.copyOfRange(b, hEnd + 4, next - 2);
                String name = attr(head, "name"), file = attr(head, "filename");
                if (file != null) {
                    files.put(name, data);
                    fileNames.put(name, file);
                } else if (name != null) {
                    p.put(name, new String(data, StandardCharsets.UTF_8));
                }
                pos = next;
            }
        }

        private static String attr(String head, String key) {
            int i = head.indexOf(" " + key + "=\"");
            if (i < 0) i = head.indexOf(";" + key + "=\"");
            if (i < 0) return null;
            int s = i + key.length() + 3;
            return head.substring(s, head.indexOf('"', s));
        }

        private static int indexOf(byte[] b, byte[] pat, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= b.length - pat.length; i++) {
                for (int j = 0; j < pat.length; j++) if (b[i + j] != pat[j]) continue outer;
                return i;
            }
            return -1;
        }

        String g(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        int i(String k) {
            try {
                return (int) Double.parseDouble(g(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        double d(String k) {
            try {
                return Double.parseDouble(g(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        int page() {
            return Math.max(1, i("page"));
        }

        /** The logged-in user, or null. */
        Db.User user() {
            return sess == null ? null : db.user(sess.uid);
        }

        void login(int uid) {
            if (sid != null) sessions.remove(sid);
            setSid = UUID.randomUUID().toString().replace("-", "");
            sess = new Db.Sess();
            sess.uid = uid;
            sessions.put(setSid, sess);
        }

        void logout() {
            if (sid != null) sessions.remove(sid);
            sess = null;
        }
    }
}
