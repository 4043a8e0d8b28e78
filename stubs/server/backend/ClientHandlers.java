// Part of the backend stand-in (see BackendServer): the shipper's requests. Orders posted here show in the
// drivers' goods lists; quotes the drivers send show here; dispatch makes the waybill both sides read.
package backend;

import backend.BackendServer.Account;
import backend.BackendServer.ApiError;
import backend.BackendServer.Call;
import com.google.gson.JsonObject;
import com.ixsara.basic.data.BaseConfig;
import com.ixsara.basic.model.BaseConfigModel;

import java.util.ArrayList;
import java.util.List;

import static backend.BackendServer.obj;
import static backend.Market.num;
import static backend.Market.str;

final class ClientHandlers {
    private ClientHandlers() {
    }

    static void register(BackendServer s) {
        Market m = Market.of(s);
        // car lengths to choose from: the app's own table (BaseConfig), with load and volume by length
        s.on(30087, c -> {
            List<Object> cars = new ArrayList<>();
            for (BaseConfigModel len : BaseConfig.ConfigFormatter.getCarLengthList()) {
                double metres = Double.parseDouble(len.getValue().replace("米", ""));
                double load = Math.round(metres * 2.2 * 10) / 10.0, vol = Math.round(metres * 2.3 * 2.4 * 10) / 10.0;
                cars.add(obj("id", len.getId(), "cl", len.getId(), "cln", len.getValue(), "cf", len.getValue(),
                        "ld", load, "ldmx", Math.round(load * 1.2 * 10) / 10.0, "vl", vol, "vlmx", Math.round(vol * 1.1 * 10) / 10.0));
            }
            return s.list(cars, c);
        });
        // distance, time and price estimate between two cities, from the city table's coordinates
        s.on(20053, c -> {
            double miles = m.roadKm(c.str("zid"), c.str("xid"));
            if (miles < 0) throw new ApiError(-20053, "暂无该线路的距离信息");
            double rate = 1 + Math.max(0, c.num("cl")) * 0.05;
            double oil = Math.round(miles * 0.3 * 7.5 * rate), tolls = Math.round(miles * 0.5 * rate);
            double profit = Math.round((oil + tolls) * 0.2);
            return obj("miles", miles, "duration", Math.round(miles / 60.0 * 10) / 10.0, "oilCost", oil, "tolls", tolls,
                    "profit", profit, "price", oil + tolls + profit);
        });
        // post an order: open for quotes (st 1) until dispatched
        s.on(20001, c -> {
            Account a = shipper(c);
            long oid = m.id();
            JsonObject o = c.bd.deepCopy();
            o.addProperty("oid", oid);
            o.addProperty("ocd", "D" + oid);
            o.addProperty("tid", a.tid);
            o.addProperty("st", Market.ORDER_OPEN);
            fill(m, a, o);
            o.addProperty("ctm", Market.now());
            o.addProperty("utm", Market.now());
            m.orders.put(oid, o);
            m.pushNewOrder(o);
            return s.list(List.of(obj("oid", oid, "ocd", "D" + oid)), c);
        });
        // edit an order still open for quotes
        s.on(20002, c -> {
            Account a = shipper(c);
            JsonObject o = mine(m, a, (long) c.num("oid"));
            if (!m.open(o)) throw new ApiError(-20002, "订单已派车，不能修改");
            Market.merge(o, c.bd, "oid", "ocd", "tid", "st", "ctm");
            fill(m, a, o);
            o.addProperty("utm", Market.now());
            return s.list(List.of(obj("oid", (long) num(o, "oid"))), c);
        });
        // the shipper's orders awaiting dispatch, newest first
        s.on(30003, c -> {
            Account a = c.me();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : Market.newestFirst(new ArrayList<>(m.orders.values()))) {
                if (num(o, "tid") != a.tid || !m.open(o)) continue;
                JsonObject v = m.orderView(o);
                v.addProperty("dis", String.valueOf(Math.round(num(o, "dis")))); // whole km, as the awaiting-dispatch list reads it
                out.add(v);
            }
            return s.list(out, c);
        });
        // the quotes drivers sent for one of the shipper's orders
        s.on(30027, c -> {
            JsonObject o = mine(m, c.me(), (long) c.num("oid"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject q : Market.newestFirst(m.quotesOf((long) num(o, "oid")))) {
                JsonObject v = q.deepCopy();
                v.addProperty("dw", num(o, "dw"));
                v.addProperty("dv", num(o, "dv"));
                out.add(v);
            }
            return s.list(out, c);
        });
        // platform drivers, searched by phone or name
        s.on(30073, c -> {
            String ss = c.str("ss");
            List<Object> out = new ArrayList<>();
            for (Account d : s.accountsByPhone.values()) {
                if (d.te != 2) continue;
                if (ss != null && !ss.isEmpty() && !d.phone.contains(ss) && !String.valueOf(d.name).contains(ss)) continue;
                JsonObject v = Market.data(d, "car").deepCopy();
                v.addProperty("tid", d.tid);
                v.addProperty("ph", d.phone);
                if (!v.has("ne")) v.addProperty("ne", d.name);
                out.add(v);
            }
            return s.list(out, c);
        });
        // dispatch: the chosen quote's driver (or a platform driver) gets the waybill, awaiting signature
        s.on(20019, c -> {
            Account a = shipper(c);
            JsonObject o = mine(m, a, (long) c.num("oid"));
            if (!m.open(o)) throw new ApiError(-20019, "该订单已派车或已撤单");
            JsonObject quote = null;
            for (JsonObject q : m.quotesOf((long) num(o, "oid"))) {
                if ((long) num(q, "qid") == c.num("qid") || (long) num(q, "drid") == c.num("did")) quote = q;   // the app sends did, no qid
            }
            long did = quote != null ? (long) num(quote, "drid") : c.num("did");
            Account d = m.account(did);
            if (d == null || d.te != 2) throw new ApiError(-20019, "请选择司机");
            return m.dispatch(a, o, d, quote, c.bd);
        });
        // order pictures
        s.on(20027, c -> {
            JsonObject o = mine(m, c.me(), (long) c.num("oid"));
            String pic = str(o, "pic");
            o.addProperty("pic", pic == null || pic.isEmpty() ? c.str("image") : pic + "," + c.str("image"));
            return null;
        });
        // the shipper's real-name record: st 0 none yet, 1 submitted
        s.on(30048, c -> {
            Account a = c.me();
            JsonObject q = Market.data(a, "qual").deepCopy();
            q.addProperty("st", a.qst);
            q.addProperty("id", a.tid);
            return q;
        });
        s.on(40008, c -> {
            Account a = shipper(c);
            JsonObject q = Market.data(a, "qual");
            Market.merge(q, c.bd);
            if (str(q, "ne") != null) a.name = str(q, "ne");
            a.qst = 1;
            return null;
        });
        // the shipper edits an undelivered waybill's goods and addresses
        s.on(20036, c -> {
            Account a = c.me();
            JsonObject w = m.waybillOf(a, c.num("wid"));
            if (num(w, "tid") != a.tid) throw new ApiError(-20036, "只有货主可以修改运单");
            if (num(w, "st") >= Market.WAITINGRECIVER) throw new ApiError(-20036, "运单已送达，不能修改");
            Market.merge(w, c.bd, "wid", "tid", "did", "st");
            m.log(w, a, "修改运单", null);
            m.notifyWaybill((long) num(w, "drid"), w, "货主修改了运单", 11);
            return s.list(List.of(obj("wid", (long) num(w, "wid"))), c);
        });
        // where a car (by plate) was last seen
        s.on(21002, c -> {
            String cn = c.str("cn");
            JsonObject last = null;
            for (JsonObject p : m.locations) {
                Account d = m.account((long) num(p, "tid"));
                if (d != null && cn != null && cn.equals(str(Market.data(d, "car"), "cn"))) last = p;
            }
            if (last == null) throw new ApiError(-21002, "暂无车辆位置信息");
            return obj("ns", 1, "latitude", str(last, "lat"), "longitude", str(last, "lgn"), "address", str(last, "add"),
                    "locateTime", String.valueOf(millis(str(last, "gtm"))), "speed", "0", "derection", "0", "province", "", "city", "",
                    "country", "", "mile", "0", "usersCount", 1);
        });
        // the shipper's orders of a period
        s.on(31010, c -> {
            Account a = c.me();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : Market.newestFirst(new ArrayList<>(m.orders.values()))) {
                if (num(o, "tid") != a.tid || !Market.within(str(o, "ctm"), c.str("bte"), c.str("ete"))) continue;
                if (c.num("st") != 0 && num(o, "st") != c.num("st")) continue;
                JsonObject v = m.orderView(o);
                v.addProperty("td", str(o, "ctm").substring(0, 10));
                out.add(v);
            }
            return s.list(out, c);
        });
        // invoice titles: one per tax number, added or edited
        s.on(30052, c -> s.list(Market.where(m.invoices, i -> num(i, "tid") == c.me().tid), c));
        s.on(40014, c -> {
            Account a = c.me();
            String tfn = c.str("tfn");
            if (tfn == null || tfn.isEmpty()) throw new ApiError(-40014, "请填写税号");
            JsonObject inv = null;
            for (JsonObject i : m.invoices) if (num(i, "tid") == a.tid && tfn.equals(str(i, "tfn"))) inv = i;
            if (inv == null) {
                inv = new JsonObject();
                m.invoices.add(inv);
            }
            Market.merge(inv, c.bd);
            inv.addProperty("tid", a.tid);
            inv.addProperty("ctm", Market.now());
            return inv;
        });
    }

    /** A stored "yyyy-MM-dd HH:mm:ss" time as epoch milliseconds, the form the car-location dialog reads. */
    private static long millis(String time) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    private static Account shipper(Call c) {
        Account a = c.me();
        if (a.te != 1) throw new ApiError(-1, "仅货主可以操作");
        return a;
    }

    private static JsonObject mine(Market m, Account a, long oid) {
        JsonObject o = m.order(oid);
        if (num(o, "tid") != a.tid) throw new ApiError(-1, "无权操作该订单");
        return o;
    }

    /** The fields every order view reads that the form does not send: city names, shipper, coordinates. */
    private static void fill(Market m, Account a, JsonObject o) {
        o.addProperty("zct", m.cityName(str(o, "zid")));
        o.addProperty("xct", m.cityName(str(o, "xid")));
        o.addProperty("tne", a.name);
        o.addProperty("tph", a.phone);
        o.addProperty("bne", a.name);
        o.addProperty("bph", a.phone);
        o.addProperty("cne", a.name);
        o.addProperty("cph", a.phone);
        double[] at = m.cityPoint(str(o, "zid"));
        if (at != null) {
            o.addProperty("lng", String.valueOf(at[0]));
            o.addProperty("lat", String.valueOf(at[1]));
        }
        double road = m.roadKm(str(o, "zid"), str(o, "xid"));
        if (num(o, "dis") == 0 && road > 0) o.addProperty("dis", road);
    }
}
