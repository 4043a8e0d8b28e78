/*
 * Runs a started service that keeps one WebSocket session open to the trade server and turns
 * pushed messages into notifications and broadcasts. Commands arrive as intent actions in
 * onStartCommand: connect builds a client from the stored SocketConnectInfo, reconnect reuses that
 * client, close tears it down, and the location actions start or stop a periodic location request.
 * The inner client's callbacks drive the state: onOpen starts the heartbeat, onMessage feeds
 * handleMessage, and onClose or onError schedule a delayed retry unless a close flag is set. The
 * volatile flags are shared by the socket thread, RxJava timer threads and the main thread, so
 * each close path sets its flag before closing.
 */
package com.ixsara.trader.socket;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.ixsara.basic.data.network.HttpConfig;
import com.ixsara.basic.data.network.LocalErrorCode;
import com.ixsara.basic.data.user.UserInfoBean;
import com.ixsara.basic.data.user.UserToken;
import com.ixsara.basic.model.local.notification.BaseNotificationBean;
import com.ixsara.basic.model.local.notification.Notification50001Bean;
import com.ixsara.basic.model.local.notification.Notification50002Bean;
import com.ixsara.basic.model.local.notification.NotificationResponseBean;
import com.ixsara.basic.utils.EncryptUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.net.URI;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import appcontext.AppContextHolder;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.exceptions.WebsocketNotConnectedException;
import org.java_websocket.handshake.ServerHandshake;

public class SocketService extends Service {

    private WebSocketClient webSocketClient;
    private URI serverUri;
    private Disposable heartbeatTimer; // RxJava心跳定时器
    private Disposable locationTimer; // RxJava位置定时器
    /**
     * Session id, key and tid used to build the URL; kept across commands so a connect intent
     * without an "si" extra reuses the last one, and cleared by closeConnection.
     */
    private SocketConnectInfo connectInfo;
    // 是否已连接
    private volatile boolean connected = false;
    // 是否已经在重连中
    private volatile boolean reconnecting = false;
    // 当前关闭是否由业务方触发的
    private volatile boolean closedByUser = false;
    // 是否因为session过期或者账号被重新登录等被动关闭的
    private volatile boolean loggedOut = false;
    // 重连等待时长
    private int reconnectDelay = 5;
    // 已尝试重连次数
    private int reconnectAttempts = 0;
    // 最大重连次数
    private static final int MAX_RECONNECT_ATTEMPTS = 5;
    // 主线程Handler，用于执行Toast
    private Handler mainHandler;
    // 重连定时器
    private Disposable reconnectTimer;
    /**
     * Intent actions understood by onStartCommand; callers start the service with one of these as
     * the intent's action.
     */
    public static final String ACTION_CONNECT_SOCKET = "action_connect_socket";
    public static final String ACTION_RECONNECT_SOCKET = "action_reconnect_socket";
    public static final String ACTION_CONNECT_CLOSE = "action_connect_close";
    public static final String ACTION_CONNECT_HEART = "action_connect_heart";
    public static final String ACTION_LOCATION_OPEN = "action_location_open";
    public static final String ACTION_LOCATION_CLOSE = "action_location_close";

    private static final String NOTICE_RECEIVER_ACTION = SocketBroadcastReceiver.ACTION_NOTICE;
    /**
     * Created on the first location request and reused for later ticks.
     */
    private SocketViewModel locationViewModel = null;
    /**
     * Set in onCreate to ACTION_NOTICE plus "Driver", the exact action SocketBroadcastReceiver
     * tests for notices.
     */
    private String noticeReceiverAction;

    @Override
    public void onCreate() {
        super.onCreate();
        // Toasts need a Looper thread, but handleMessage runs on the socket library's read thread,
        // so showToast posts through this main-thread handler.
        mainHandler = new Handler(Looper.getMainLooper());

        NotificationHelper.getInstance().initialize(getPackageName());
        noticeReceiverAction = SocketBroadcastReceiver.ACTION_NOTICE + "Driver";

        //使用Android8.0以上的通知，需要先创建一个渠道Id
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            // On API 26 and above a notification must name a channel, so the channel is created
            // before building the notification passed to startForeground with id 1.
            String CHANNEL_ID = "ZXFD_SOCKET_SERVICE";

            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID,
                    "演示平台socket服务",
                    NotificationManager.IMPORTANCE_DEFAULT
            );

            NotificationManager manager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);

            Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setContentTitle("演示公司socket服务")
                    .setContentText("")
                    .build();

            startForeground(1, notification);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Dispatch on the action; an action not listed here changes nothing and only the return
        // value applies.
        if (intent.getAction().equals(ACTION_CONNECT_SOCKET)) {
            //兼容外部主动传入connectInfo
            SocketConnectInfo si = intent.getParcelableExtra("si");
            if (si != null) {
                connectInfo = si;
            }

            UserToken userTokenBean = new UserToken();
            userTokenBean.setSi(connectInfo.getSessionId());
            userTokenBean.setSessionkey(connectInfo.getSessionKey());

            UserInfoBean userInfoBean = new UserInfoBean();
            userInfoBean.setTid(connectInfo.getTid());

            // Clearing closedByUser and the attempt counter lets an explicit connect restart
            // retries even after an earlier close or after five failed attempts.
            closedByUser = false;
            reconnectAttempts = 0; // 重置尝试次数
            connect();

            NotificationHelper.getInstance().startForegroundNotification(this);
            NotificationHelper.getInstance().createNotificationChannels(this);

        } else if (intent.getAction().equals(ACTION_RECONNECT_SOCKET)) {
            // Resetting the counter gives scheduleReconnect a fresh budget of five retries;
            // reconnect itself does nothing while a connect is already pending.
            reconnectAttempts = 0; // 重置尝试次数
            reconnect();
            NotificationHelper.getInstance().startForegroundNotification(this);

        } else if (intent.getAction().equals(ACTION_CONNECT_CLOSE)) {
            // closeConnection marks the close as app-initiated, so the resulting onClose cancels
            // rather than schedules a retry.
            closeConnection();
            NotificationHelper.getInstance().stopForegroundNotification(this);
            NotificationHelper.getInstance().deleteNotificationChannels(this);

        } else if (intent.getAction().equals(ACTION_CONNECT_HEART)) {
            sendHeartbeat();
        } else if (intent.getAction().equals(ACTION_LOCATION_OPEN)) {
            startLocationTimer();
        } else if (intent.getAction().equals(ACTION_LOCATION_CLOSE)) {
            stopLocationTimer();
        }

        // START_REDELIVER_INTENT asks the system, if it kills the process, to restart the service
        // and redeliver the last intent, so that command is replayed.
        return START_REDELIVER_INTENT;
    }

    /**
     * Sets closedByUser first so that onClose and any pending reconnect timer see it, then drops
     * connectInfo so a later createClient builds nothing until new session data arrives.
     */
    private void closeConnection() {
        closedByUser = true;
        cancelReconnect();
        if (null != webSocketClient && !webSocketClient.isClosed()) {
                webSocketClient.close();
        }

        connectInfo = null;
        cancelHeartbeat();
    }

    /**
     * 连接WebSocket
     */
    private void connect() {
        try {
            // An already open client is closed as an app close so its onClose does not schedule a
            // retry, and is then replaced.
            if (null != webSocketClient && webSocketClient.isOpen()) {
                closedByUser = true;
                webSocketClient.close();
                webSocketClient = null;
            }

            // createClient leaves webSocketClient unchanged when connectInfo is null or building
            // the URL fails.
            createClient();

            if (null != webSocketClient && !webSocketClient.isOpen()) {
                closedByUser = false;
                // reconnecting stays true while the handshake is pending, so reconnect() calls are
                // ignored until onOpen, onClose or onError clears it.
                reconnecting = true;
                webSocketClient.connect();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 重连WebSocket
     */
    private synchronized void reconnect() {
        // The method is synchronized, so only one caller at a time can see reconnecting false and
        // set it true; calls from the retry timer and from sendHeartbeat are thus deduplicated.
        if (reconnecting) {  // 防止重复重连
            return;
        }

        try {
            // Only an existing client that is not open is reconnected; with no client nothing
            // happens, and a new client comes only from connect().
            if (null != webSocketClient && !webSocketClient.isOpen()) {
                if (reconnecting) {
                    return;
                }

                reconnecting = true;
                // WebSocketClient.reconnect reuses this client's URI, so it keeps the sid and tid
                // built by the last createClient.
                webSocketClient.reconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动心跳，确保后台持续运行
     */
    private void startHeartbeat() {
        // The guard keeps at most one pending heartbeat timer; onOpen and a heartbeat reply in
        // handleMessage both call this.
        if (heartbeatTimer != null && !heartbeatTimer.isDisposed())
            return;

        // 30秒发送一次
        heartbeatTimer = Observable.timer(30, TimeUnit.SECONDS)
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        sendHeartbeat();
                        startHeartbeat(); // 安排下一次心跳
                    }
                });
    }

    private synchronized void scheduleReconnect() {
        // No retry after an app-initiated close; the check is repeated when the timer fires
        // because a close may happen in between.
        if (closedByUser) {
            return;
        }

        // A second failure callback while a timer is pending returns here before counting an
        // attempt, so onError and onClose for the same drop count once.
        if (reconnectTimer != null && !reconnectTimer.isDisposed()) {
            return;
        }

        // Counting happens before the check: calls 1 to 5 schedule a timer, the sixth returns and
        // retries stop until onOpen or a connect or reconnect command resets the counter to 0.
        reconnectAttempts++;
        if (reconnectAttempts > MAX_RECONNECT_ATTEMPTS) {
            return;
        }

        // The delay is whatever onClose or onError set last, 5 to 59 seconds.
        reconnectTimer = Observable.timer(reconnectDelay, TimeUnit.SECONDS)
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (!closedByUser) {
                            reconnect();
                        }
                    }
                });
    }

    /**
     * 取消重连定时器
     */
    private void cancelReconnect() {
        if (reconnectTimer != null && !reconnectTimer.isDisposed()) {
            reconnectTimer.dispose();
        }
    }

    /**
     * 启动位置定时器
     */
    private void startLocationTimer() {
        if (locationTimer != null && !locationTimer.isDisposed())
            return;

        // 20分钟发送一次
        locationTimer = Observable.interval(0, 20, TimeUnit.MINUTES)
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        requestLocation();
                    }
                });
    }

    /**
     * 停止位置定时器
     */
    private void stopLocationTimer() {
        if (locationTimer != null && !locationTimer.isDisposed()) {
            locationTimer.dispose();
            locationTimer = null;
        }
    }

    /**
     *  获取位置
     */
    private void requestLocation() {
        // The view model is built with the application context so it does not hold the service
        // beyond its needs.
        if (locationViewModel == null) {
            locationViewModel = new SocketViewModel(this.getApplicationContext());
        }

        // 检查是否有位置权限
        if (ContextCompat.checkSelfPermission(AppContextHolder.getContext(),
                android.Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(AppContextHolder.getContext(),
                        android.Manifest.permission.ACCESS_COARSE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED) {

            locationViewModel.startLocation();
        }
    }

    /**
     * 发送心跳消息
     */
    private void sendHeartbeat() {
        // Sends only while the socket is open and onOpen has set connected; otherwise the beat is
        // skipped, also when ACTION_CONNECT_HEART asks for one.
        if (null != webSocketClient && webSocketClient.isOpen() && connected) {
            try {
                // The frame is a JSON object whose "hd" holds pi "10010" and sq "1"; the server's
                // reply with the same pi is what handleMessage uses to schedule the next beat.
                Map<String, Object> hdParam = new HashMap<>();
                hdParam.put("pi", "10010");
                hdParam.put("sq", "1");

                Map<String, Object> messageMap = new HashMap<>();
                messageMap.put("hd", hdParam);

                Gson gson = new Gson();
                String heartbeatMsg = gson.toJson(messageMap);

                webSocketClient.send(heartbeatMsg);
            } catch (WebsocketNotConnectedException e) {
                // A send on a dropped socket triggers an immediate reconnect instead of waiting
                // for onClose.
                reconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 取消心跳定时器
     */
    private void cancelHeartbeat() {
        if (heartbeatTimer != null && !heartbeatTimer.isDisposed()) {
            heartbeatTimer.dispose();
            heartbeatTimer = null;
        }
    }

    /**
     * 创建WebSocket客户端
     */
    private void createClient() {
        // No session data means no client, and webSocketClient keeps its previous value.
        if (connectInfo == null)
            return;

        try {
            String host = HttpConfig.BASE_HOST;
            // The tid is encrypted with the session key and then URL-encoded below, because the
            // encrypted text may contain characters not allowed in a query.
            String enTid = EncryptUtil.encrypt2Str(String.valueOf(connectInfo.getTid()), connectInfo.getSessionKey());
            // 与HTTP接口同一服务：https时走wss，http时走ws
            String scheme = HttpConfig.INSTANCE.getBaseUrl().startsWith("https") ? "wss://" : "ws://";
            String weburl = scheme + host + "tradewebsocket?sid={sid}&tid={enTid}";
            weburl = weburl.replace("{sid}", connectInfo.getSessionId())
                    .replace("{enTid}", URLEncoder.encode(enTid,"UTF-8"));

            // 不记录sid等会话参数
            Log.d("weburl:", scheme + host + "tradewebsocket");
            serverUri = new URI(weburl);

            webSocketClient = new SocketWebSocketClient(serverUri);

            webSocketClient.setReuseAddr(true);

            if (weburl.contains("wss://")) {
                initSslContext();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建使用系统默认证书校验的SSLContext
     */
    private void initSslContext() throws Exception {
        SSLContext sc = SSLContext.getInstance("TLS");
        sc.init(null, null, new SecureRandom());
    }
    @Nullable
    @Override
    public IBinder onBind(Intent i) {
        return null;
    }

    /**
     * socket参数实体
     */
    public static class SocketConnectInfo  implements Parcelable {
        private String sessionId;
        private String sessionKey;
        private int tid;

        public SocketConnectInfo(String sessionId, String sessionKey, int tid){
            this.sessionId = sessionId;
            this.sessionKey = sessionKey;
            this.tid = tid;
        }

        public SocketConnectInfo(Parcel parcelable) {
            this.sessionId = parcelable.readString();
            this.sessionKey = parcelable.readString();
            this.tid = parcelable.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.sessionId);
            dest.writeString(this.sessionKey);
            dest.writeInt(this.tid);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * CREATOR is the static field Android looks up to rebuild this type from a Parcel, as
         * getParcelableExtra("si") does.
         */
        public static final Creator<SocketConnectInfo> CREATOR = new Creator<SocketConnectInfo>() {
            @Override
            public SocketConnectInfo createFromParcel(Parcel source) {
                return new SocketConnectInfo(source);
            }

            @Override
            public SocketConnectInfo[] newArray(int size) {
                return new SocketConnectInfo[size];
            }
        };

        public String getSessionId() {
            return this.sessionId;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public String getSessionKey() {
            return this.sessionKey;
        }

        public void setSessionKey(String sessionKey) {
            this.sessionKey = sessionKey;
        }

        public int getTid() {
            return tid;
        }

        public void setTid(int tid) {
            this.tid = tid;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // closedByUser is set before close so the resulting onClose does not schedule a retry for
        // a destroyed service; all three timers are then disposed.
        closedByUser = true;
        if (null != webSocketClient && !webSocketClient.isClosed()) {
            webSocketClient.close();
        }

        cancelHeartbeat();
        cancelReconnect();
        stopLocationTimer();
    }

    /**
     * 处理websocket返回的消息，通知
     * @param message
     */
    private void handleMessage(String message) {
        Gson gson = new Gson();
        // Gson maps the JSON into hd, the header holding rid and pi, and bd, the body; the header
        // decides the branch below.
        NotificationResponseBean responseBean = gson.fromJson(message, NotificationResponseBean.class);
        //-110014为token失效，踢到登录页重新登录
        //-110021为账号在别处登陆，踢回登录页重新登录
        if(null != responseBean.getHd() && (responseBean.getHd().getRid() == LocalErrorCode.CODE_NEG110014 || responseBean.getHd().getRid() == -110021) ){
            //发送广播
            loggedOut = true;

            // The explicit broadcast reaches SocketBroadcastReceiver, which logs the user out and
            // posts a session timeout event.
            Intent intent = new Intent();
            intent.setClass(this, SocketBroadcastReceiver.class);
            intent.setAction(SocketBroadcastReceiver.ACTION_LOGINOUT);
            sendBroadcast(intent);

            if(responseBean.getHd().getRid() == LocalErrorCode.CODE_NEG110014){
                // The toast appears only when the app has not itself already closed the
                // connection.
                if(!this.closedByUser){
                    this.showToast("账号登录已失效，请重新登录!");
                }
                closeConnection();

            }else{
                if(!this.closedByUser){
                    this.showToast("账号在别处登录，请重新登录!");
                }
                closeConnection();
            }
        } else if (null == responseBean.getHd() || null == responseBean.getHd().getPi()) {
            return;
        } else if (responseBean.getHd().getPi().equals("10010")) {
            startHeartbeat(); // 收到心跳回复后安排下一次心跳
        } else {
            // A notification needs a body; bd is turned back into JSON so it can be parsed again
            // into the bean class chosen by pi.
            if (responseBean.getBd() == null)
                return;

            String bdJson = gson.toJson(responseBean.getBd());
            BaseNotificationBean notificationBean = null;

            // Only pi "50001" and "50002" map to a bean; any other pi leaves notificationBean null
            // and the frame is ignored.
            switch (responseBean.getHd().getPi()) {
                case "50001": {
                    notificationBean = gson.fromJson(bdJson, Notification50001Bean.class);
                    break;
                }
                case "50002": {
                    notificationBean = gson.fromJson(bdJson, Notification50002Bean.class);
                    break;
                }
            }

            if (notificationBean != null) {
                // The pi is copied onto the bean, which is then shown as a system notification and
                // broadcast under "obj" with the Driver-suffixed action that
                // SocketBroadcastReceiver stores and posts.
                notificationBean.setNotificationPi(responseBean.getHd().getPi());
                NotificationHelper.getInstance().showNotification(this, notificationBean);

                try {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("obj", notificationBean);
                    intent.putExtras(bundle);
                    intent.setAction(noticeReceiverAction);
                    intent.setClass(this, SocketBroadcastReceiver.class);
                    sendBroadcast(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Toast提示
     * 确保在主线程执行
     */
    private void showToast(final String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The application is used as the toast's context, so showing it does not depend on
                // any activity.
                Toast.makeText(SocketService.this.getApplication(), message, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * An inner (non-static) class, so its callbacks, which run on the library's threads, can
     * update the service's flags and timers directly.
     */
    public class SocketWebSocketClient extends WebSocketClient {

        public SocketWebSocketClient(URI serverUri) {
            super(serverUri);
        }

        public SocketWebSocketClient(URI serverUri, org.java_websocket.drafts.Draft draft) {
            super(serverUri, draft);
        }

        /**
         *  连接成功,发送正常心跳
         * @param handshakedata
         */
        @Override
        public void onOpen(ServerHandshake handshakedata) {
            // A successful open clears all retry state: the attempt counter goes to 0, the delay
            // back to 5, and the heartbeat starts.
            connected = true;
            loggedOut = false;
            reconnecting = false;
            reconnectAttempts = 0;
            reconnectDelay = 5;
            startHeartbeat();

            Log.d("websocket:", "--opend!!!");
        }

        /**
         * 客户端接收服务端发送的信息
         * @param message
         */
        @Override
        public void onMessage(String message) {

            handleMessage(message);

            Log.d("websocket_message:", message);
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
            // Every close stops the heartbeat and clears the pending flag so a later reconnect()
            // is not blocked.
            connected = false;
            reconnecting = false;
            cancelHeartbeat();

            // Closes requested by the app or forced by the server reset the delay and cancel any
            // pending retry; any other close retries after a random delay.
            if (closedByUser || loggedOut) {
                reconnectDelay = 5;
                cancelReconnect();
            } else {
                // Math.random() is in [0,1) and the cast truncates, so for example 0.5 gives 5 +
                // 27.5 = 32.5, stored as 32.
                reconnectDelay = (int) (5 + Math.random() * 55); // 随机等待5~59秒后再次尝试连接
                scheduleReconnect();
            }

            Log.d("websocket_closed:", "--closed!!!");
        }

        @Override
        public void onClosing(int code, String reason, boolean remote) {
            super.onClosing(code, reason, remote);
        }

        @Override
        public void onError(Exception ex) {
            // Unlike onClose, this path schedules a retry for any error; scheduleReconnect still
            // refuses when closedByUser is set, and its pending-timer check keeps a following
            // onClose from adding a second timer.
            reconnectDelay = (int) (5 + Math.random() * 55); // 随机等待5~59秒后再次尝试连接
            connected = false;
            reconnecting = false;
            cancelHeartbeat();

            scheduleReconnect();

            Log.d("websocket_error:", ex.toString());
        }
    }
}
