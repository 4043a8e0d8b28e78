// Part of the backend stand-in (see BackendServer): the driver's requests. Goods are the shippers' open
// orders (near the driver, by route, similar ones); a quote sent here shows in the shipper's quote list;
// the driver's car record, push routes and uploaded positions are kept for the other screens.
package backend;

import backend.BackendServer.Account;
import backend.BackendServer.ApiError;
import backend.BackendServer.Call;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.BackendServer.obj;
import static backend.Market.num;
import static backend.Market.str;

final class DriverHandlers {
    private DriverHandlers() {
    }

    static void register(BackendServer s) {
        Market m = Market.of(s);
        // open goods within dis km (default 100) of the driver
        s.on(20077, c -> {
            double[] me = point(c.str("lng"), c.str("lat"));
            double radius = c.num("dis") > 0 ? c.num("dis") : 100;
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : openOrders(m)) {
                double[] at = point(str(o, "lng"), str(o, "lat"));
                if (me == null || at != null && Market.km(me, at) <= radius) out.add(m.orderView(o));
            }
            return s.list(out, c);
        });
        // the driver marks a goods item (opt 1: called the shipper) and keeps it in negotiation
        s.on(20042, c -> {
            Account a = driver(c);
            m.order(c.num("oid"));
            m.interests.removeIf(i -> num(i, "tid") == a.tid && num(i, "oid") == c.num("oid"));
            m.interests.add(m.json(obj("tid", a.tid, "oid", c.num("oid"), "opt", c.num("opt"), "dc", c.str("dc"), "ctm", Market.now())));
            return null;
        });
        s.on(30123, c -> {
            Account a = c.me();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject i : Market.newestFirst(Market.where(m.interests, x -> num(x, "tid") == a.tid))) {
                JsonObject o = m.orders.get((long) num(i, "oid"));
                if (o == null || !m.open(o)) continue;
                JsonObject v = m.orderView(o);
                v.addProperty("trne", str(o, "tne"));
                v.addProperty("trph", str(o, "tph"));
                out.add(v);
            }
            return s.list(out, c);
        });
        // goods like the one shown: start (and end, when given) within zdis km
        s.on(20078, c -> {
            double[] from = point(c.str("zlng"), c.str("zlat")), to = point(c.str("xlng"), c.str("xlat"));
            double radius = c.num("zdis") > 0 ? c.num("zdis") : 100;
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : openOrders(m)) {
                double[] start = point(str(o, "lng"), str(o, "lat")), end = m.cityPoint(str(o, "xid"));
                if (from != null && (start == null || Market.km(from, start) > radius)) continue;
                if (to != null && end != null && Market.km(to, end) > radius) continue;
                JsonObject v = m.orderView(o);
                v.addProperty("disdst", from == null || start == null ? 0 : Math.round(Market.km(from, start)));
                v.addProperty("tte", 1);
                out.add(v);
            }
            return s.list(out, c);
        });
        // goods detail, with the quote range and the driver's own quote; dph the shipper's phone (the 电话 button dials it)
        s.on(30069, c -> {
            JsonObject v = withMyQuote(m, c.me(), m.order(c.num("oid")));
            v.addProperty("dph", str(v, "tph"));
            return v;
        });
        // quote: one per driver and order, replaced when sent again; the shipper is told
        s.on(20024, c -> {
            Account a = driver(c);
            JsonObject o = m.order(c.num("oid"));
            if (!m.open(o)) throw new ApiError(-20024, "该货源已成交或已撤单");
            if (c.amount("qyf") <= 0) throw new ApiError(-20024, "请输入报价");
            m.quotes.removeIf(q -> num(q, "oid") == num(o, "oid") && num(q, "drid") == a.tid);
            JsonObject car = Market.data(a, "car");
            long qid = m.id();
            m.quotes.add(m.json(obj("qid", qid, "oid", (long) num(o, "oid"), "drid", a.tid, "qyf", c.amount("qyf"),
                    "dch", c.amount("dch"), "mgr", c.amount("mgr"), "pte", (int) num(o, "pte"), "te", (int) num(o, "te"), "vst", 0,
                    "drne", c.str("ne") != null ? c.str("ne") : a.name, "drph", c.str("ph") != null ? c.str("ph") : a.phone,
                    "cn", str(car, "cn") != null ? str(car, "cn") : "",
                    "ct", (int) (c.num("ct") > 0 ? c.num("ct") : num(car, "ct")), "cl", (int) (c.num("cl") > 0 ? c.num("cl") : num(car, "cl")),   // the app's quote sends none: the registered car's
                    "dc", "报价" + c.amount("qyf") + "元", "ctm", Market.now())));
            m.notifyOrder((long) num(o, "tid"), o, 3);
            return withMyQuote(m, a, o);
        });
        // goods the driver quoted on (qt 2)
        s.on(30001, c -> {
            Account a = c.me();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject q : Market.newestFirst(Market.where(m.quotes, x -> num(x, "drid") == a.tid))) {
                JsonObject o = m.orders.get((long) num(q, "oid"));
                if (o != null && matches(m, o, c)) out.add(withMyQuote(m, a, o));
            }
            return s.list(out, c);
        });
        // the goods market: open orders by start and end city, car type and length, loading day
        s.on(30068, c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : openOrders(m)) if (matches(m, o, c)) out.add(withMyQuote(m, c.me(), o));
            return s.list(out, c);
        });
        // the quotes market: every quote with its goods
        s.on(30041, c -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject q : Market.newestFirst(m.quotes)) {
                JsonObject o = m.orders.get((long) num(q, "oid"));
                if (o == null || !matches(m, o, c)) continue;
                out.add(obj("id", (long) num(q, "qid"), "qt", num(q, "qyf"), "ctm", str(q, "ctm"), "on", str(o, "on"),
                        "zid", str(o, "zid"), "xid", str(o, "xid"), "dw", str(o, "dw"), "dv", str(o, "dv"),
                        "dis", num(o, "dis"), "te", (int) num(o, "te"), "ct", (int) num(q, "ct"),
                        "cl", (int) num(q, "cl")));
            }
            return s.list(out, c);
        });
        // push routes: the driver is told of new goods on these lines (qst 1 on, 0 off)
        s.on(30122, c -> s.list(Market.where(m.pushSettings, p -> num(p, "tid") == c.me().tid), c));
        s.on(20075, c -> {
            Account a = driver(c);
            JsonObject p = null;
            for (JsonObject x : m.pushSettings) if (num(x, "tid") == a.tid && num(x, "id") == c.num("id") && c.num("id") != 0) p = x;
            if (p == null) {
                long id = m.id();
                p = m.json(obj("id", id, "qid", id, "tid", a.tid, "qst", 1));
                m.pushSettings.add(p);
            }
            p.addProperty("zid", c.str("zid"));
            p.addProperty("xid", c.str("xid"));
            p.addProperty("zdy", c.str("vdate") == null ? "" : c.str("vdate"));
            p.addProperty("te", c.num("te"));
            return null;
        });
        s.on(20076, c -> {
            for (JsonObject p : m.pushSettings) {
                if (num(p, "tid") == c.me().tid && num(p, "qid") == c.num("qid")) {
                    p.addProperty("qst", c.num("qst"));
                    return null;
                }
            }
            throw new ApiError(-20076, "路线不存在");
        });
        // the driver's car and identity (real name): st 0 none sent, 1 sent and awaiting review, 2 passed, 3 refused
        s.on(30034, c -> {
            Account a = c.me();
            JsonObject car = Market.data(a, "car").deepCopy();
            car.addProperty("st", a.qst);
            car.addProperty("id", a.tid);
            if (!car.has("ne")) car.addProperty("ne", a.name);
            return car;
        });
        s.on(40021, c -> {
            Account a = driver(c);
            if (c.str("cn") == null || c.str("cn").isEmpty()) throw new ApiError(-40021, "请填写车牌号");
            JsonObject car = Market.data(a, "car");
            Market.merge(car, c.bd, "tid");
            if (c.str("ne") != null && !c.str("ne").isEmpty()) a.name = c.str("ne");
            a.qst = 1;
            return obj("cst", 1);
        });
        // position uploads (map page, socket, waybill in transit): the car track and location read them
        s.on(40006, c -> {
            String lat = c.str("lat"), lng = first(c.str("lgn"), c.str("log"), c.str("lng"));
            if (lat == null || lng == null || lat.isEmpty()) return null;
            m.locations.add(m.json(obj("tid", c.me().tid, "wid", c.num("wid"), "lat", lat, "lgn", lng,
                    "add", first(c.str("add"), c.str("dadd"), ""), "gtm", Market.now())));
            return null;
        });
    }

    private static Account driver(Call c) {
        Account a = c.me();
        if (a.te != 2) throw new ApiError(-1, "仅司机可以操作");
        return a;
    }

    private static List<JsonObject> openOrders(Market m) {
        return Market.newestFirst(Market.where(m.orders.values(), m::open));
    }

    /** The order as the goods beans read it, with qp the driver's own quote (0 if none). */
    private static JsonObject withMyQuote(Market m, Account a, JsonObject o) {
        JsonObject v = m.orderView(o);
        for (JsonObject q : m.quotesOf((long) num(o, "oid"))) if (num(q, "drid") == a.tid) v.addProperty("qp", num(q, "qyf"));
        return v;
    }

    /** The list filters of BelbeNorListReq / QuotationReq: cities (or their province), car type and length, day. */
    private static boolean matches(Market m, JsonObject o, Call c) {
        return m.inCity(str(o, "zid"), c.str("zid")) && m.inCity(str(o, "xid"), c.str("xid"))
                && has(str(o, "ct"), c.str("ct")) && has(str(o, "cl"), c.str("cl"))
                && (c.str("zdy") == null || c.str("zdy").isEmpty() || c.str("zdy").equals(str(o, "zdy")));
    }

    /** Whether a comma-separated list of ids has one of the wanted ids (none wanted matches all). */
    private static boolean has(String ids, String wanted) {
        if (wanted == null || wanted.isEmpty() || "0".equals(wanted)) return true;
        if (ids == null) return false;
        List<String> have = List.of(ids.split(","));
        for (String w : wanted.split(",")) if (have.contains(w.trim())) return true;
        return false;
    }

    private static double[] point(String lng, String lat) {
        try {
            double x = Double.parseDouble(lng), y = Double.parseDouble(lat);
            return x == 0 && y == 0 ? null : new double[]{x, y};
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String first(String... values) {
        for (String v : values) if (v != null) return v;
        return null;
    }
}
