// Part of the backend stand-in (see BackendServer): the freight market's data, in memory, shared by the
// driver, client and common handlers. Records are kept as JSON objects under the app's own field names
// (the request and reply beans), so what one user stores is what another user reads.
package backend;

import backend.BackendServer.Account;
import backend.BackendServer.ApiError;
import backend.BackendServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class Market {
    /** Order status before dispatch (not in WayBillResultStatus); afterwards the order follows its waybill. */
    public static final int ORDER_OPEN = 1;
    /** WayBillResultStatus codes. */
    public static final int WAITINGSIGN = 2, TRANSFER = 4, WAITINGRECIVER = 6, COMPLETE = 7, CANCELED = 8;
    /** Trade notices (31011 pid): 50001 order, 50002 waybill. */
    public static final int NOTICE_ORDER = 50001, NOTICE_WAYBILL = 50002;

    private static final Map<BackendServer, Market> MARKETS = new WeakHashMap<>();

    final BackendServer s;
    public final Map<Long, JsonObject> orders = new LinkedHashMap<>();
    public final List<JsonObject> quotes = new ArrayList<>();
    public final Map<Long, JsonObject> waybills = new LinkedHashMap<>();
    public final List<JsonObject> operations = new ArrayList<>();   // waybill log (30028), with wid
    public final List<JsonObject> notifications = new ArrayList<>(); // trade notices (31011)
    public final List<JsonObject> notices = new ArrayList<>();       // announcements (30032)
    public final List<JsonObject> banners = new ArrayList<>();       // banners (30070)
    public final List<JsonObject> statements = new ArrayList<>();    // fund statements (31005)
    public final List<JsonObject> recharges = new ArrayList<>();     // bank transfers in (41014)
    public final List<JsonObject> checkIns = new ArrayList<>();      // 30080
    public final List<JsonObject> coinsGained = new ArrayList<>();   // 30081
    public final List<JsonObject> coinsUsed = new ArrayList<>();     // 30082
    public final List<JsonObject> feedback = new ArrayList<>();      // 30072
    public final List<JsonObject> invoices = new ArrayList<>();      // 30052
    public final List<JsonObject> pushSettings = new ArrayList<>();  // 30122
    public final List<JsonObject> interests = new ArrayList<>();     // 20042 / 30123
    public final List<JsonObject> locations = new ArrayList<>();     // 40006 / 21001 / 21002
    public final List<JsonObject> evaluations = new ArrayList<>();   // 20028 / 30071
    public final List<JsonObject> payCodes = new ArrayList<>();      // 20065 / 20066
    public final Map<String, Runnable> wechatOrders = new HashMap<>(); // 20066 pte 2, by prepay id: what the payment completes
    private final Map<String, JsonObject> cities = new HashMap<>();

    private Market(BackendServer s) {
        this.s = s;
        loadCities();
    }

    /** The one market of a server. */
    public static synchronized Market of(BackendServer s) {
        return MARKETS.computeIfAbsent(s, Market::new);
    }

    // ---- helpers -------------------------------------------------------------------------------

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return now().substring(0, 10);
    }

    long id() {
        return s.nextId();
    }

    /** A JSON object from a handler's map literal. */
    JsonObject json(Object map) {
        return s.gson.toJsonTree(map).getAsJsonObject();
    }

    static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static double num(JsonObject o, String name) {
        String v = str(o, name);
        try {
            return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The first whole number in a text such as "1,3" (a list of ids), or 0. */
    static int firstInt(String v) {
        if (v == null) return 0;
        String digits = v.replaceAll("^\\D*(\\d*).*$", "$1");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /** Copies the request's fields that are present (non-null) onto the record. */
    static void merge(JsonObject into, JsonObject from, String... skip) {
        List<String> skipped = List.of(skip);
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            if (!e.getValue().isJsonNull() && !skipped.contains(e.getKey())) into.add(e.getKey(), e.getValue());
        }
    }

    /** The items that pass the test, in their order. */
    static <T> List<T> where(Collection<T> items, Predicate<T> test) {
        return items.stream().filter(test).collect(Collectors.toList());
    }

    static <T> List<T> newestFirst(List<T> items) {
        List<T> out = new ArrayList<>(items);
        java.util.Collections.reverse(out);
        return out;
    }

    /** Whether a "yyyy-MM-dd ..." time lies within [bte, ete], compared to the shorter one's precision (a bound may be empty). */
    static boolean within(String time, String bte, String ete) {
        if (time == null) return false;
        return (bte == null || bte.isEmpty() || cut(time, bte).compareTo(cut(bte, time)) >= 0)
                && (ete == null || ete.isEmpty() || cut(time, ete).compareTo(cut(ete, time)) <= 0);
    }

    private static String cut(String a, String b) {
        return a.length() > b.length() ? a.substring(0, b.length()) : a;
    }

    Account account(long tid) {
        for (Account a : s.accountsByPhone.values()) if (a.tid == tid) return a;
        return null;
    }

    /** A per-account record (car, qualification, bank account, coins, ...), made on first use. */
    static JsonObject data(Account a, String key) {
        return a.data.computeIfAbsent(key, k -> new JsonObject());
    }

    // ---- cities: the app's own city table (assets), for names and coordinates -------------------

    private void loadCities() {
        String path = System.getProperty("backend.cities", "src/main/assets/cityJsonLevel2.txt");
        try {
            File f = new File(path);
            if (!f.isFile()) return;
            JsonArray all = JsonParser.parseString(Files.readString(f.toPath(), StandardCharsets.UTF_8)).getAsJsonArray();
            for (JsonElement e : all) {
                JsonObject city = e.getAsJsonObject();
                cities.put(str(city, "fId"), city);
            }
        } catch (Exception e) {
            System.out.println("[backend] no city table: " + e);
        }
    }

    /** The city table as the app's code-table request (31009) gets it: all rows, when the app's version [vn] is older. */
    public List<Object> cityTable(String vn) {
        List<Object> out = new ArrayList<>();
        double have = 0;
        try { have = Double.parseDouble(vn); } catch (Exception ignored) { }
        if (have >= CITY_TABLE_VERSION) return out;
        for (JsonObject c : cities.values()) {
            out.add(BackendServer.obj("id", str(c, "fId"), "ne", str(c, "fName"), "sne", str(c, "fSName"), "pid", str(c, "fPId"),
                    "ll", (int) num(c, "fLevel"), "ccd", str(c, "fCityCode"), "zcd", str(c, "fZipCode"), "mne", str(c, "fMName"),
                    "smne", str(c, "fMNameS"), "lat", str(c, "fLat"), "ing", str(c, "fIng"), "py", str(c, "fPinYin"),
                    "st", str(c, "st"), "vn", String.valueOf(CITY_TABLE_VERSION)));
        }
        return out;
    }

    // newer than the version the app assumes it holds (UserManager.cityVersionCode's default), so a fresh install gets the table
    static final int CITY_TABLE_VERSION = 20221001;

    String cityName(String fid) {
        JsonObject city = fid == null ? null : cities.get(fid);
        return city == null ? "" : str(city, "fName");
    }

    /** {lng, lat} of a city, or null when unknown. */
    double[] cityPoint(String fid) {
        JsonObject city = fid == null ? null : cities.get(fid);
        if (city == null || num(city, "fIng") == 0) return null;
        return new double[]{num(city, "fIng"), num(city, "fLat")};
    }

    /** Whether a city is the wanted one or lies in it (a province id); no wish matches all. */
    boolean inCity(String fid, String wanted) {
        if (wanted == null || wanted.isEmpty() || "0".equals(wanted)) return true;
        if (wanted.equals(fid)) return true;
        JsonObject city = fid == null ? null : cities.get(fid);
        return city != null && wanted.equals(str(city, "fPId"));
    }

    static double km(double[] a, double[] b) {
        double r = 6371, dLat = Math.toRadians(b[1] - a[1]), dLng = Math.toRadians(b[0] - a[0]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[1])) * Math.cos(Math.toRadians(b[1])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * r * Math.asin(Math.sqrt(h));
    }

    /** Road distance between two cities in km: the straight line times 1.2, or -1 when unknown. */
    double roadKm(String zid, String xid) {
        double[] a = cityPoint(zid), b = cityPoint(xid);
        return a == null || b == null ? -1 : Math.round(km(a, b) * 1.2);
    }

    // ---- orders and quotes ---------------------------------------------------------------------

    JsonObject order(long oid) {
        JsonObject o = orders.get(oid);
        if (o == null) throw new ApiError(-1, "货源不存在");
        return o;
    }

    List<JsonObject> quotesOf(long oid) {
        return where(quotes, q -> (long) num(q, "oid") == oid);
    }

    /** An order as the list and detail beans read it, with its quote figures. */
    JsonObject orderView(JsonObject o) {
        JsonObject v = copy(o);
        List<JsonObject> qs = quotesOf((long) num(o, "oid"));
        v.addProperty("qct", qs.size());
        double max = qs.stream().mapToDouble(q -> num(q, "qyf")).max().orElse(0);
        double min = qs.stream().mapToDouble(q -> num(q, "qyf")).min().orElse(0);
        double avg = qs.stream().mapToDouble(q -> num(q, "qyf")).average().orElse(0);
        v.addProperty("qmx", max);
        v.addProperty("qmn", min);
        v.addProperty("hp", max);
        v.addProperty("lp", min);
        v.addProperty("ap", Math.round(avg * 100) / 100.0);
        v.addProperty("gp", avg);
        v.addProperty("dis", String.valueOf(Math.round(num(o, "dis"))));   // whole km as text, as the waybill views give it
        if (str(o, "cl") == null) v.addProperty("cl", "");   // no car length chosen
        return v;
    }

    /** Tells the drivers whose push routes (switched on) cover a new order. */
    void pushNewOrder(JsonObject o) {
        for (JsonObject p : pushSettings) {
            if (num(p, "qst") == 1 && inCity(str(o, "zid"), str(p, "zid")) && inCity(str(o, "xid"), str(p, "xid"))) {
                notifyOrder((long) num(p, "tid"), o, 1);
            }
        }
    }

    boolean open(JsonObject o) {
        return num(o, "st") == ORDER_OPEN;
    }

    // ---- waybills ------------------------------------------------------------------------------

    JsonObject waybill(long wid) {
        JsonObject w = waybills.get(wid);
        if (w == null) throw new ApiError(-1, "运单不存在");
        return w;
    }

    /** The waybill, if the user is its shipper or its driver. */
    JsonObject waybillOf(Account a, long wid) {
        JsonObject w = waybill(wid);
        if (!party(a, w)) throw new ApiError(-1, "无权查看该运单");
        return w;
    }

    static boolean party(Account a, JsonObject w) {
        return num(w, "tid") == a.tid || num(w, "drid") == a.tid;
    }

    /** Moves a waybill (and its order) to a status, logs the step and tells the other party. */
    void step(JsonObject w, int st, Account by, String what, String dc) {
        w.addProperty("st", st);
        w.addProperty("utm", now());
        JsonObject o = orders.get((long) num(w, "oid"));
        if (o != null) {
            o.addProperty("st", st);
            o.addProperty("utm", now());
        }
        log(w, by, what, dc);
        long other = num(w, "tid") == by.tid ? (long) num(w, "drid") : (long) num(w, "tid");
        notifyWaybill(other, w, what, WAYBILL_OPT.get(st));
    }

    /** Dispatch: the waybill (st 2, awaiting the driver's signature) both sides read from now on. */
    JsonObject dispatch(Account shipper, JsonObject o, Account d, JsonObject quote, JsonObject req) {
        long wid = id();
        JsonObject car = data(d, "car");
        JsonObject w = new JsonObject();
        for (String f : new String[]{"oid", "ocd", "te", "pte", "zxte", "zid", "xid", "zct", "xct", "on", "zdy", "zte",
                "zad", "xad", "zadp", "xadp", "shr", "shrp", "fhr", "fhrp", "odc", "dc", "adps", "pic", "ctm"}) {
            if (o.has(f)) w.add(f, o.get(f));
        }
        if (o.has("zte")) w.addProperty("zte", str(o, "zdy") + " " + str(o, "zte"));   // the waybill's load time is "date time"
        JsonObject filled = new JsonObject();   // the dispatch form's blanks keep the order's values
        for (Map.Entry<String, JsonElement> e : req.entrySet()) {
            if (!(e.getValue().isJsonPrimitive() && e.getValue().getAsString().isEmpty())) filled.add(e.getKey(), e.getValue());
        }
        merge(w, filled, "did", "oid", "qid", "tid", "yf", "dch", "cch", "dw", "dv");
        double yf = num(req, "yf") > 0 ? num(req, "yf") : quote != null ? num(quote, "qyf") : num(o, "qyf");   // the freight the shipper confirmed
        double road = roadKm(str(o, "zid"), str(o, "xid"));
        w.addProperty("wid", wid);
        w.addProperty("wcd", "W" + wid);
        w.addProperty("tid", shipper.tid);
        w.addProperty("drid", d.tid);
        w.addProperty("did", (int) Math.max(0, road > 0 ? road : num(o, "dis")));
        w.addProperty("opc", String.valueOf(w.get("did").getAsInt()));
        w.addProperty("dis", String.valueOf(Math.round(num(o, "dis"))));   // Waybill30017Bean.dis: whole km as text
        w.addProperty("dw", num(req, "dw") > 0 ? num(req, "dw") : num(o, "dw"));
        w.addProperty("dv", num(req, "dv") > 0 ? num(req, "dv") : num(o, "dv"));
        // the quote's car, else the driver's registered car (the app's quotes send none; a platform driver has no quote)
        w.addProperty("ct", quote != null && num(quote, "ct") > 0 ? (int) num(quote, "ct") : (int) num(car, "ct"));
        w.addProperty("cl", quote != null && num(quote, "cl") > 0 ? (int) num(quote, "cl") : (int) num(car, "cl"));
        w.addProperty("yf", yf);
        w.addProperty("pyf", 0.0);   // freight paid so far (WaybillWaitingBalance charges yf - pyf)
        w.addProperty("wrt", yf);
        w.addProperty("dch", quote != null ? num(quote, "dch") : num(req, "dch"));
        w.addProperty("pdch", 0.0);
        w.addProperty("cn", str(car, "cn") != null ? str(car, "cn") : "");
        w.addProperty("cne", d.name);
        w.addProperty("cph", d.phone);
        w.addProperty("tne", shipper.name);
        w.addProperty("tph", shipper.phone);
        w.addProperty("bne", shipper.name);
        w.addProperty("bph", shipper.phone);
        w.addProperty("dne", str(o, "on"));
        w.addProperty("fcom", str(o, "com"));
        w.addProperty("ctm", now());
        w.addProperty("qzte", now());   // start time until the driver signs (the detail screens read it)
        w.addProperty("btd", 0);
        waybills.put(wid, w);
        if (quote != null) quote.addProperty("vst", 1);
        o.addProperty("wid", wid);
        o.addProperty("drne", d.name);
        o.addProperty("drph", d.phone);
        step(w, WAITINGSIGN, shipper, "货主派车", "派车给" + d.name);
        return null;
    }

    void log(JsonObject w, Account by, String what, String dc) {
        operations.add(json(BackendServer.obj("lid", id(), "wid", (long) num(w, "wid"), "dlte", by.te,
                "opte", what, "opne", by.name, "optm", now(), "opdc", dc == null || dc.isBlank() ? what : what + " " + dc.trim())));
    }

    // ---- notices -------------------------------------------------------------------------------

    void notify(long tid, int pid, Map<String, Object> content) {
        Account a = account(tid);
        notifications.add(json(BackendServer.obj("id", id(), "tid", tid, "pid", pid, "rf", 0,
                "ctt", s.gson.toJson(content), "te", a == null ? 0 : a.te, "ctm", now())));
        s.socket.push(a, String.valueOf(pid), 0, content);   // and live to the account's open sockets (SocketService)
    }

    /** Notification50001Bean's opt by nte: 1 new goods on a followed route (有新的货源), 2 order withdrawn (撤销订单), 3 a driver's quote (报价接单: 调度接单). */
    private static final int[] ORDER_OPT = {0, 11, 8, 5};

    /** Notification50002Bean's opt by the status a waybill steps to. */
    private static final Map<Integer, Integer> WAYBILL_OPT = Map.of(WAITINGSIGN, 1, TRANSFER, 2, WAITINGRECIVER, 6, COMPLETE, 5, CANCELED, 8);

    void notifyOrder(long tid, JsonObject o, int nte) {
        notify(tid, NOTICE_ORDER, BackendServer.obj("oid", (long) num(o, "oid"), "ocd", str(o, "ocd"), "nte", nte, "opt", ORDER_OPT[nte],
                "zid", firstInt(str(o, "zid")), "xid", firstInt(str(o, "xid")), "on", str(o, "on"), "utm", now(),
                "zct", str(o, "zct"), "xct", str(o, "xct")));
    }

    void notifyWaybill(long tid, JsonObject w, String dc, int opt) {
        notify(tid, NOTICE_WAYBILL, BackendServer.obj("wid", (long) num(w, "wid"), "wcd", str(w, "wcd"), "opt", opt,
                "zid", str(w, "zid"), "xid", str(w, "xid"), "zct", str(w, "zct"), "xct", str(w, "xct"),
                "on", str(w, "on"), "dc", dc, "utm", now()));
    }

    /** Adds an announcement every user reads (30032). */
    public JsonObject announce(String title, String text) {
        JsonObject n = json(BackendServer.obj("nid", id(), "nne", "平台公告", "tle", title, "ctt", text, "cte", now()));
        notices.add(n);
        return n;
    }

    // ---- funds ---------------------------------------------------------------------------------

    /** Books money in (+) or out (-) of an account and writes the statement line (31005); rnno its waybill number, "-1" for none. */
    void book(Account a, double amount, int fte, String ftn, String dc, String wcd) {
        if (a.balance + amount < -0.001) throw new ApiError(-1, "账户余额不足");
        a.balance = Math.round((a.balance + amount) * 100) / 100.0;
        statements.add(json(BackendServer.obj("fid", id(), "tid", a.tid, "atmy", amount, "ftn", ftn, "fte", fte,
                "be", a.balance, "dc", dc, "td", today(), "ctm", now(), "rnno", wcd == null ? "-1" : wcd)));
    }

    /** WeChat's confirmation of a payment (its notice to the backend): the waybill payment of that prepay id completes. */
    public void wechatPaid(String prepayId) {
        Runnable paid = wechatOrders.remove(prepayId);
        if (paid == null) throw new ApiError(-1, "支付订单不存在");
        paid.run();
    }

    /** A bank transfer into the user's wallet (what the recharge steps page asks the user to make); rfamt is what may still be refunded. */
    public JsonObject recharge(Account a, double amount, String fromCard) {
        JsonObject bank = data(a, "bank");
        JsonObject r = json(BackendServer.obj("bno", "R" + id(), "amt", amount, "rfamt", amount, "pcdno", fromCard,
                "pcdne", str(bank, "ne"), "rcdno", str(bank, "macct"), "pbno", str(bank, "bkne"), "ctm", now(),
                "tid", a.tid));
        recharges.add(r);
        book(a, amount, 1, "充值", "银行转账充值", null);
        return r;
    }

    /** The fund password (pwdMd5(phone_password)) must match; none set yet refuses too. */
    static void checkFundPassword(Account a, String mpwd) {
        String set = str(data(a, "fund"), "mpwd");
        if (set == null) throw new ApiError(-1, "请先设置资金密码");
        if (!set.equals(mpwd)) throw new ApiError(-1, "资金密码错误");
    }

    // ---- coins ---------------------------------------------------------------------------------

    static double coins(Account a) {
        return num(data(a, "fund"), "coins");
    }

    static int points(Account a) {
        return (int) num(data(a, "fund"), "points");
    }

    void addCoins(Account a, double coins, int points, String what, int days) {
        JsonObject fund = data(a, "fund");
        fund.addProperty("coins", coins(a) + coins);
        fund.addProperty("points", points(a) + points);
        coinsGained.add(json(BackendServer.obj("tid", a.tid, "id", id(), "ctm", now(), "ne", what, "pt", coins,
                "sc", (double) points, "rd", days, "rno", "C" + id())));
    }

    void useCoins(Account a, double coins, String module, String what) {
        if (coins(a) < coins) throw new ApiError(-1, "福币不足");
        data(a, "fund").addProperty("coins", coins(a) - coins);
        coinsUsed.add(json(BackendServer.obj("tid", a.tid, "id", id(), "ctm", now(), "ne", module, "mo", what, "pt", coins)));
    }

    /** Consecutive check-in days up to today. */
    int streak(Account a) {
        java.util.Set<String> days = where(checkIns, c -> num(c, "tid") == a.tid).stream()
                .map(c -> str(c, "td")).collect(Collectors.toSet());
        java.util.Calendar cal = java.util.Calendar.getInstance();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        int n = 0;
        while (days.contains(f.format(cal.getTime()))) {
            n++;
            cal.add(java.util.Calendar.DAY_OF_MONTH, -1);
        }
        return n;
    }
}
