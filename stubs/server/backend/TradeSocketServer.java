// Part of the backend stand-in (see BackendServer): the trade websocket the app's SocketService keeps open
// (ws://<BASE_HOST>tradewebsocket?sid=<session id>&tid=<tid AES-encrypted under the session key>), on 127.0.0.1
// with Java-WebSocket's server. It checks the session, answers heartbeats (pi 10010), and pushes notices
// (pi 50001/50002) or a kick (rid -110014 session ended, -110021 signed in elsewhere) to an account's sockets.
package backend;

import backend.BackendServer.Account;
import com.ixsara.basic.utils.EncryptUtil;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import static backend.BackendServer.obj;

public class TradeSocketServer extends WebSocketServer {
    private final BackendServer backend;
    private final CountDownLatch started = new CountDownLatch(1);
    /** Open sockets by the account that opened them. */
    public final Map<WebSocket, Account> open = new ConcurrentHashMap<>();
    public final AtomicInteger heartbeats = new AtomicInteger();

    private TradeSocketServer(BackendServer backend) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        this.backend = backend;
        setReuseAddr(true);
    }

    public static TradeSocketServer start(BackendServer backend) throws InterruptedException {
        TradeSocketServer server = new TradeSocketServer(backend);
        server.start();
        server.started.await();
        return server;
    }

    /** What the app's HttpConfig.BASE_HOST is set to: host:port/ with no scheme. */
    public String host() {
        return "127.0.0.1:" + getPort() + "/";
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        Map<String, String> q = query(conn.getResourceDescriptor());
        Account a = q.get("sid") == null ? null : backend.sessions.get(q.get("sid"));
        String tid;
        try {
            tid = a == null ? null : EncryptUtil.bytes2Str(EncryptUtil.decryptStr(q.get("tid"), backend.sessionKeys.get(q.get("sid"))));
        } catch (RuntimeException e) {
            tid = null;
        }
        if (a == null || !String.valueOf(a.tid).equals(tid)) {
            conn.send(backend.gson.toJson(obj("hd", obj("pi", "0", "rid", -110014, "rmsg", "登录已过期，请重新登录"))));
            conn.close();
            return;
        }
        open.put(conn, a);
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        if (message.contains("\"10010\"")) {
            heartbeats.incrementAndGet();
            conn.send(backend.gson.toJson(obj("hd", obj("pi", "10010", "rid", 0))));
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        open.remove(conn);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        ex.printStackTrace();
    }

    /** Sends {hd:{pi, rid}, bd} to every open socket of the account; -110014 and -110021 end the account's sessions. */
    public void push(Account a, String pi, int rid, Object bd) {
        String msg = backend.gson.toJson(obj("hd", obj("pi", pi, "rid", rid), "bd", bd));
        open.forEach((conn, who) -> {
            if (who == a) conn.send(msg);
        });
        if (rid == -110014 || rid == -110021) CommonHandlers.endSessions(backend, a);
    }

    private static Map<String, String> query(String resource) {
        Map<String, String> out = new HashMap<>();
        String q = URI.create(resource).getRawQuery();
        if (q != null) {
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) out.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return out;
    }
}
