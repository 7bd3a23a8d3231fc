// Stands in for the app's backend server (API, OSS STS token and OSS object store) on a loopback port.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zensara.stalls.util.CryptoUtil;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One small HTTP/1.1 server on 127.0.0.1 answering the app's API paths (under any prefix), the STS
 * token URL (path ending in /sts.php) and OSS object uploads and downloads. With an IP endpoint the
 * OSS SDK 2.9.5 sends PUT //key (and needs ClientConfiguration.setIpWithHeader); /bucket/key and
 * /key are taken too. (The JDK's com.sun.net.httpserver refuses request paths starting with //.)
 * {@link #start()} sets the System properties the app's ApiConfig reads.
 */
public final class Backend {

    public static final String BUCKET = "stalls";
    private static final String[] KEYS = {"api.url", "api.requestFrom", "api.debug", "oss.endpoint", "oss.bucket", "sts.url"};
    private static Backend current;
    private static final Map<String, String> saved = new HashMap<>();

    private final ServerSocket socket;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend");
        t.setDaemon(true);
        return t;
    });
    private final Set<Socket> open = ConcurrentHashMap.newKeySet();
    private final String root;
    /** All server data: users, stalls, posts, … (see {@link Data}). */
    public final Data data;
    private final Map<String, Data.Handler> routes;
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    /** STS tokens given out in this JVM (the app caches one for 300 s, also across a server restart). */
    private static final Set<String> tokens = ConcurrentHashMap.newKeySet();

    private Backend(int port) throws IOException {
        socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        root = "http://127.0.0.1:" + socket.getLocalPort();
        data = new Data(root + "/" + BUCKET + "/");
        routes = Routes.all(data);
        pool.execute(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket s = socket.accept();
                    open.add(s);
                    pool.execute(() -> serve(s));
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        });
    }

    /** Starts on a free loopback port. */
    public static Backend start() throws IOException {
        return start(0);
    }

    /** Starts on the given loopback port (0 = a free one) and points the app's settings at it. */
    public static synchronized Backend start(int port) throws IOException {
        stop();
        Backend b = new Backend(port);
        for (String k : KEYS) {
            saved.put(k, System.getProperty(k));
        }
        System.setProperty("api.url", b.baseUrl());
        System.setProperty("oss.endpoint", b.root);
        System.setProperty("oss.bucket", BUCKET);
        System.setProperty("sts.url", b.root + "/sts.php");
        if (System.getProperty("api.requestFrom") == null) {
            System.setProperty("api.requestFrom", "android");
        }
        if (System.getProperty("api.debug") == null) {
            System.setProperty("api.debug", "false");
        }
        current = b;
        return b;
    }

    /** Stops the running server (if any) and restores the System properties start() changed. */
    public static synchronized void stop() {
        if (current == null) {
            return;
        }
        try {
            current.socket.close();
        } catch (IOException e) {
            // already closed
        }
        for (Socket s : current.open) {
            try {
                s.close();
            } catch (IOException e) {
                // already closed
            }
        }
        current.pool.shutdownNow();
        current = null;
        for (Map.Entry<String, String> e : saved.entrySet()) {
            if (e.getValue() == null) {
                System.clearProperty(e.getKey());
            } else {
                System.setProperty(e.getKey(), e.getValue());
            }
        }
        saved.clear();
    }

    /** The running server, or null. */
    public static synchronized Backend get() {
        return current;
    }

    /** API base URL, e.g. http://127.0.0.1:PORT/index.php/api/ */
    public String baseUrl() {
        return root + "/index.php/api/";
    }

    public int port() {
        return socket.getLocalPort();
    }

    /** The last SMS code "sent" to this phone (login or phone change), as the phone would receive it. */
    public String lastCode(String tel) {
        synchronized (data) {
            return data.codes.get(tel);
        }
    }

    /** Bytes of an uploaded OSS object, or null. */
    public byte[] object(String key) {
        return objects.get(key);
    }

    /** Public URL of an OSS object key. */
    public String url(String key) {
        return data.url(key);
    }

    // ---- HTTP -----------------------------------------------------------------------------------

    private static final class Reply {
        int status = 200;
        String type;
        byte[] body = new byte[0];
        final Map<String, String> headers = new LinkedHashMap<>();
    }

    private void serve(Socket s) {
        try (Socket sock = s; InputStream in = new BufferedInputStream(sock.getInputStream()); OutputStream out = sock.getOutputStream()) {
            for (String line; (line = line(in)) != null && !line.isEmpty(); ) {
                String[] req = line.split(" ");
                Map<String, String> headers = new HashMap<>();
                for (String h; (h = line(in)) != null && !h.isEmpty(); ) {
                    int c = h.indexOf(':');
                    if (c > 0) {
                        headers.putIfAbsent(h.substring(0, c).trim().toLowerCase(), h.substring(c + 1).trim());
                    }
                }
                if ("100-continue".equalsIgnoreCase(headers.get("expect"))) {
                    out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                    out.flush();
                }
                byte[] body = body(in, headers);
                Reply r = new Reply();
                try {
                    handle(req[0], req.length > 1 ? req[1] : "/", headers, body, r);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    r.status = 500;
                }
                StringBuilder head = new StringBuilder("HTTP/1.1 " + r.status + (r.status == 200 ? " OK" : " Error") + "\r\n");
                if (r.type != null) {
                    r.headers.put("Content-Type", r.type);
                }
                r.headers.put("Content-Length", String.valueOf(r.body.length));
                r.headers.forEach((k, v) -> head.append(k).append(": ").append(v).append("\r\n"));
                out.write(head.append("\r\n").toString().getBytes(StandardCharsets.UTF_8));
                if (!"HEAD".equals(req[0])) {
                    out.write(r.body);
                }
                out.flush();
                if ("close".equalsIgnoreCase(headers.get("connection"))) {
                    break;
                }
            }
        } catch (IOException e) {
            // client went away
        } finally {
            open.remove(s);
        }
    }

    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int c; (c = in.read()) != '\n'; ) {
            if (c < 0) {
                return b.size() == 0 ? null : b.toString("UTF-8");
            }
            if (c != '\r') {
                b.write(c);
            }
        }
        return b.toString("UTF-8");
    }

    private static byte[] body(InputStream in, Map<String, String> headers) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            for (int n; (n = Integer.parseInt(line(in).split(";")[0].trim(), 16)) > 0; line(in)) {
                copy(in, b, n);
            }
            while (!line(in).isEmpty()) {
                // trailers
            }
        } else if (headers.containsKey("content-length")) {
            copy(in, b, Integer.parseInt(headers.get("content-length")));
        }
        return b.toByteArray();
    }

    private static void copy(InputStream in, ByteArrayOutputStream b, int n) throws IOException {
        byte[] buf = new byte[8192];
        while (n > 0) {
            int r = in.read(buf, 0, Math.min(n, buf.length));
            if (r < 0) {
                throw new IOException("body cut short");
            }
            b.write(buf, 0, r);
            n -= r;
        }
    }

    private void handle(String method, String target, Map<String, String> headers, byte[] body, Reply r) throws IOException {
        String path = target.replaceFirst("^https?://[^/]*", "");
        path = URLDecoder.decode(path.split("\\?")[0].replace("+", "%2B"), "UTF-8");
        String key = path.replaceFirst("^/+", "");
        if (key.startsWith(BUCKET + "/")) {
            key = key.substring(BUCKET.length() + 1);
        }
        // A GET or HEAD for a key that was never stored is not answered as an object. It goes on
        // to the API routes, so it usually gets a 404 with an empty body, whereas OSS answers a
        // missing key with a 404 NoSuchKey XML error.
        if ("PUT".equals(method) || (!"POST".equals(method) && objects.containsKey(key))) {
            oss(method, key, headers, body, r);
        } else if (path.endsWith("/sts.php")) {
            String token = UUID.randomUUID().toString();
            tokens.add(token);
            SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            iso.setTimeZone(TimeZone.getTimeZone("UTC"));
            JSONObject t = new JSONObject(true);
            t.put("accessKeyId", "STS.local");
            t.put("accessKeySecret", UUID.randomUUID().toString());
            t.put("securityToken", token);
            t.put("expiration", iso.format(new Date(System.currentTimeMillis() + 3600_000L)));
            r.type = "text/plain; charset=utf-8";
            r.body = encrypt(t.toJSONString());
        } else {
            api(path, headers, body, r);
        }
    }

    private void api(String path, Map<String, String> headers, byte[] body, Reply r) throws IOException {
        String key = null;
        for (String k : routes.keySet()) {
            if (path.endsWith("/" + k) && (key == null || k.length() > key.length())) {
                key = k;
            }
        }
        if (key == null) {
            r.status = 404;
            return;
        }
        JSONObject out = new JSONObject(true);
        String text = null;
        String from = headers.get("request-from");
        String expected = System.getProperty("api.requestFrom");
        if (from != null && expected != null && !from.equals(expected)) {
            out.put("error", 50060);
            out.put("msg", "请求来源错误");
        } else {
            JSONObject in = new JSONObject();
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && "data".equals(URLDecoder.decode(pair.substring(0, eq), "UTF-8"))) {
                    try {
                        String plain = new String(CryptoUtil.decrypt(URLDecoder.decode(pair.substring(eq + 1), "UTF-8")), StandardCharsets.UTF_8);
                        JSONObject parsed = JSON.parseObject(plain);
                        if (parsed != null) {
                            in = parsed;
                        }
                    } catch (Exception e) {
                        // undecryptable or not JSON: handled as a request without parameters
                    }
                }
            }
            synchronized (data) {
                try {
                    out.put("data", routes.get(key).handle(in));
                    out.put("error", 200);
                    out.put("msg", "ok");
                } catch (Data.Fail f) {
                    out.put("error", f.code);
                    out.put("msg", f.getMessage());
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    out.put("error", 50000);
                    out.put("msg", "服务器错误");
                }
                text = JSON.toJSONString(out, SerializerFeature.DisableCircularReferenceDetect);
            }
        }
        r.type = "text/plain; charset=utf-8";
        r.body = encrypt(text == null ? out.toJSONString() : text);
    }

    /** PUT stores an object (security token from the STS URL required); GET/HEAD of a stored key answers it. */
    private void oss(String method, String key, Map<String, String> headers, byte[] body, Reply r) {
        r.headers.put("x-oss-request-id", UUID.randomUUID().toString());
        if ("PUT".equals(method)) {
            String token = headers.get("x-oss-security-token");
            // Only the token's presence among those this JVM's sts.php issued is checked. The
            // request signature is ignored, and a token never expires here despite the one-hour
            // expiration it was issued with, whereas OSS verifies the signature and rejects an
            // expired STS token.
            if (token == null || !tokens.contains(token) || key.isEmpty()) {
                r.status = 403;
                r.type = "application/xml";
                r.body = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>InvalidAccessKeyId</Code>"
                        + "<Message>invalid security token</Message></Error>").getBytes(StandardCharsets.UTF_8);
                return;
            }
            objects.put(key, body);
            r.headers.put("ETag", "\"" + md5(body) + "\"");
            return;
        }
        byte[] stored = objects.get(key);
        String type = URLConnection.guessContentTypeFromName(key);
        r.headers.put("ETag", "\"" + md5(stored) + "\"");
        // The content type is guessed from the key's name, so any Content-Type sent with the
        // upload is dropped, while OSS returns the type it stored at upload.
        r.type = type == null ? "application/octet-stream" : type;
        r.body = stored;
    }

    private static byte[] encrypt(String text) {
        try {
            return CryptoUtil.encrypt(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5(byte[] b) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(b)) {
                sb.append(String.format("%02X", x));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
