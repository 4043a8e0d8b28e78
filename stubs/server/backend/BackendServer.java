// Stand-in for the app's own backend, which can't be had here: a small working replacement on 127.0.0.1
// (JDK HttpServer + Gson), kept in memory. It speaks the app's envelope: POST <baseUrl><apid> with
// {hd:{pi,si,sq}, bd:"<json string>"}, answered by {hd:{rid,rmsg}, bd:"<json string>"}, plus the image upload path.
// Handlers are grouped one file per part (LoginHandlers, ...); each registers its request codes here.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class BackendServer {

    /** A refused request: the app shows {@code msg}; -110014/-110018 end the session. */
    public static class ApiError extends RuntimeException {
        public final int rid;

        public ApiError(int rid, String msg) {
            super(msg);
            this.rid = rid;
        }
    }

    /** One request as a handler sees it. */
    public static class Call {
        public final int apid;
        public final JsonObject bd;
        public final Account user;

        Call(int apid, JsonObject bd, Account user) {
            this.apid = apid;
            this.bd = bd;
            this.user = user;
        }

        public String str(String name) {
            JsonElement e = bd.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        public long num(String name) {
            return (long) amount(name);
        }

        /** A number with its decimals (money, prices). */
        public double amount(String name) {
            String s = str(name);
            return s == null || s.isEmpty() ? 0 : Double.parseDouble(s);
        }

        public Account me() {
            if (user == null) throw new ApiError(-110018, "登录已过期，请重新登录");
            return user;
        }
    }

    public interface Handler {
        Object handle(Call call);
    }

    /** A user of either role. */
    public static class Account {
        public int tid;
        public String phone;
        public String name;
        public int te;            // 1 shipper, 2 driver
        public String pwdMd5;     // EncryptUtil.pwdMd5(phone + "_" + password)
        public int qst;           // qualification: 0 none, 1 pending, 2 passed, 3 refused
        public double balance;
        public final Map<String, JsonObject> data = new HashMap<>();
    }

    /** Request codes sent without a session (the app's HttpConfig.errorCodes). */
    static final Set<Integer> NO_SESSION = Set.of(10001, 10003, 10006, 10008, 10009, 10010, 10011, 10012, 10014,
            10015, 10017, 10018, 10020, 10027, 10028, 11021, 60002);

    public final Gson gson = new GsonBuilder().create();
    private final HttpServer http;
    private final Map<Integer, Handler> handlers = new ConcurrentHashMap<>();
    public final Map<String, Account> accountsByPhone = new ConcurrentHashMap<>();
    public final Map<String, Account> sessions = new ConcurrentHashMap<>();
    public final Map<String, String> sessionKeys = new ConcurrentHashMap<>();
    /** SMS codes sent, by phone; the log is how a user (or a test) reads them. */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    public final Map<String, String> captchas = new ConcurrentHashMap<>();
    /** Uploaded pictures by the url the upload answered (upload/N.jpg), served back on GET. */
    public final Map<String, byte[]> uploads = new LinkedHashMap<>();
    /** The newest app release the stand-in holds (none until one is published): its version name and APK, served at apk/<version>.apk. */
    public String releaseVersion;
    public byte[] releaseApk;
    private final AtomicInteger ids = new AtomicInteger(1000);
    /** The trade websocket, on its own port (HttpServer serves no websockets); HttpConfig.BASE_HOST is pointed at its host(). */
    public TradeSocketServer socket;

    public BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        LoginHandlers.register(this);
        DriverHandlers.register(this);
        ClientHandlers.register(this);
        CommonHandlers.register(this);
    }

    public static BackendServer start(int port) throws IOException, InterruptedException {
        BackendServer server = new BackendServer(port);
        server.socket = TradeSocketServer.start(server);
        server.http.start();
        return server;
    }

    public void stop() throws InterruptedException {
        http.stop(0);
        socket.stop();
    }

    /** The base URL the app's HttpConfig.baseUrl is pointed at. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void on(int apid, Handler handler) {
        handlers.put(apid, handler);
    }

    public int nextId() {
        return ids.incrementAndGet();
    }

    public Account account(String phone, String password, int te) {
        Account a = new Account();
        a.tid = nextId();
        a.phone = phone;
        a.te = te;
        a.name = phone;
        a.pwdMd5 = password == null ? null : com.ixsara.basic.utils.EncryptUtil.pwdMd5(phone + "_" + password);
        accountsByPhone.put(phone, a);
        return a;
    }

    /** Opens a session for the account: returns {si, session key}. */
    public String[] openSession(Account a) {
        String si = java.util.UUID.randomUUID().toString().replace("-", "");
        String sessionKey = Long.toHexString(new java.util.Random().nextLong());
        sessions.put(si, a);
        sessionKeys.put(si, sessionKey);
        return new String[]{si, sessionKey};
    }

    /** A paged list as the app's BaseListBean reads it: {pg:{pg,tn,pn}, olst:[...]}; the request's pg is the page, sz its size. */
    public JsonObject list(Collection<?> items, Call call) {
        int page = (int) Math.max(1, call.num("pg"));
        int size = (int) call.num("sz");
        if (size <= 0) size = call.bd.has("pg") ? 20 : Integer.MAX_VALUE;
        List<Object> all = new ArrayList<>(items);
        int from = (int) Math.min(all.size(), (long) (page - 1) * size);
        List<Object> slice = all.subList(from, (int) Math.min(all.size(), (long) from + size));
        JsonObject out = new JsonObject();
        JsonObject paging = new JsonObject();
        paging.addProperty("pg", page);
        paging.addProperty("tn", all.size());
        paging.addProperty("pn", size == Integer.MAX_VALUE ? 1 : (all.size() + size - 1) / size);
        out.add("pg", paging);
        out.add("olst", gson.toJsonTree(slice));
        return out;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body = read(ex.getRequestBody());
        if (path.endsWith("/zuul/images/uploadFile")) {
            answer(ex, upload(filePart(body, ex.getRequestHeaders().getFirst("Content-Type"))));
            return;
        }
        if (path.contains("/upload/")) {
            synchronized (uploads) {
                send(ex, "image/jpeg", uploads.get(path.substring(path.lastIndexOf("upload/"))));
            }
            return;
        }
        if (path.startsWith("/apk/")) {
            send(ex, "application/vnd.android.package-archive", path.equals("/apk/" + releaseVersion + ".apk") ? releaseApk : null);
            return;
        }
        if (path.endsWith("/validateAndCacheCardInfo.json")) {   // the card-info service (HttpConfig.alipayUrl)
            String query = String.valueOf(ex.getRequestURI().getQuery());
            answer(ex, gson.toJson(CommonHandlers.cardInfo(query.replaceAll("^(?:.*&)?cardNo=([^&]*).*$", "$1"))));
            return;
        }
        JsonObject reply = new JsonObject();
        JsonObject hd = new JsonObject();
        reply.add("hd", hd);
        try {
            int apid = Integer.parseInt(path.substring(path.lastIndexOf('/') + 1));
            JsonObject req = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject reqHd = req.getAsJsonObject("hd");
            String si = reqHd != null && reqHd.has("si") && !reqHd.get("si").isJsonNull() ? reqHd.get("si").getAsString() : null;
            Account user = si == null ? null : sessions.get(si);
            if (!NO_SESSION.contains(apid) && user == null) {
                throw new ApiError(-110018, "登录已过期，请重新登录");
            }
            JsonObject bd = parseBd(req.get("bd"), si);
            Handler handler = handlers.get(apid);
            if (handler == null) throw new ApiError(-1, "暂不支持该操作(" + apid + ")");
            System.out.println("[backend] " + apid + " " + bd);
            Object result = handler.handle(new Call(apid, bd, user));
            hd.addProperty("rid", 0);
            hd.addProperty("rmsg", "成功");
            reply.addProperty("bd", result == null ? "{}" : gson.toJson(result));
        } catch (ApiError e) {
            hd.addProperty("rid", e.rid);
            hd.addProperty("rmsg", e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            hd.addProperty("rid", -1);
            hd.addProperty("rmsg", "请求有误");
        }
        answer(ex, gson.toJson(reply));
    }

    private JsonObject parseBd(JsonElement bd, String si) {
        if (bd == null || bd.isJsonNull()) return new JsonObject();
        if (bd.isJsonObject()) return bd.getAsJsonObject();
        String text = bd.getAsString();
        try {
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException notJson) {
            // an encrypted body (em != 0): the session key decrypts it
            String key = si == null ? null : sessionKeys.get(si);
            String plain = com.ixsara.basic.utils.EncryptUtil.bytes2Str(com.ixsara.basic.utils.EncryptUtil.decryptStr(text, key));
            return JsonParser.parseString(plain).getAsJsonObject();
        }
    }

    /** Whether the held release is newer than version [vn] (dotted numbers, compared part by part). */
    public boolean releaseNewerThan(String vn) {
        if (releaseVersion == null) return false;
        String[] held = releaseVersion.split("\\."), sent = String.valueOf(vn).split("\\.");
        for (int i = 0; i < Math.max(held.length, sent.length); i++) {
            int a = i < held.length ? Market.firstInt(held[i]) : 0, b = i < sent.length ? Market.firstInt(sent[i]) : 0;
            if (a != b) return a > b;
        }
        return false;
    }

    /** The bytes of the multipart body's file part (the one with a filename). */
    private static byte[] filePart(byte[] body, String contentType) {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9);
        String text = new String(body, StandardCharsets.ISO_8859_1);   // one char a byte: indexes are byte offsets
        int start = text.indexOf("\r\n\r\n", text.indexOf("filename=")) + 4;
        return java.util.Arrays.copyOfRange(body, start, text.indexOf("\r\n" + boundary, start));
    }

    /** Stores the multipart image in memory and answers with where it now lives. */
    private String upload(byte[] body) {
        String url;
        synchronized (uploads) {
            url = "upload/" + (uploads.size() + 1) + ".jpg";
            uploads.put(url, body);
        }
        JsonObject data = new JsonObject();
        data.addProperty("url", url);
        data.addProperty("pn", uploads.size());   // ImageUploadRpBean.pn is a number
        data.addProperty("pte", body.length);
        JsonObject result = new JsonObject();
        result.addProperty("errCode", 0);
        result.addProperty("errMsg", "");
        result.addProperty("timestamp", System.currentTimeMillis());
        result.add("data", data);
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("body", gson.toJson(result));
        return gson.toJson(reply);
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void answer(HttpExchange ex, String json) throws IOException {
        send(ex, "application/json;charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    /** Sends the bytes, or 404 when there are none. */
    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        if (bytes == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** A map literal for handler replies. */
    public static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static JsonArray array(Collection<?> items, Gson gson) {
        return gson.toJsonTree(items).getAsJsonArray();
    }
}
