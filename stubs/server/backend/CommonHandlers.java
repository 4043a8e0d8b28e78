// Part of the backend stand-in (see BackendServer): the screens both roles share. Waybills and their steps
// (sign, photos, receipt, pay, evaluate), order detail and cancel, notices, wallet (open account, statements,
// recharge refund, withdrawal, passwords), check-ins and coins, feedback, logout and account write-off.
package backend;

import backend.BackendServer.Account;
import backend.BackendServer.ApiError;
import backend.BackendServer.Call;
import com.google.gson.JsonObject;
import com.ixsara.basic.data.BaseConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import static backend.BackendServer.obj;
import static backend.Market.num;
import static backend.Market.str;

final class CommonHandlers {
    private static final Random RANDOM = new Random();

    private CommonHandlers() {
    }

    static void register(BackendServer s) {
        Market m = Market.of(s);
        orders(s, m);
        waybills(s, m);
        notices(s, m);
        wallet(s, m);
        coins(s, m);
        account(s, m);
    }

    private static void orders(BackendServer s, Market m) {
        s.on(30004, c -> m.orderView(m.order(c.num("oid"))));
        // the prices quoted for an order, oldest first (the chart)
        s.on(30009, c -> {
            List<Object> prices = new ArrayList<>();
            for (JsonObject q : m.quotesOf(c.num("oid"))) prices.add(obj("prc", num(q, "qyf")));
            return s.list(prices, c);
        });
        // the shipper withdraws an order not yet dispatched; its quoting drivers are told
        s.on(20006, c -> {
            Account a = c.me();
            JsonObject o = m.order(c.num("oid"));
            if (num(o, "tid") != a.tid) throw new ApiError(-20006, "无权操作该订单");
            if (!m.open(o)) throw new ApiError(-20006, "订单已派车，请在运单中撤单");
            o.addProperty("st", Market.CANCELED);
            o.addProperty("utm", Market.now());
            o.addProperty("cdc", c.str("dc"));
            for (JsonObject q : m.quotesOf(c.num("oid"))) m.notifyOrder((long) num(q, "drid"), o, 2);
            return null;
        });
    }

    private static void waybills(BackendServer s, Market m) {
        // the user's waybills by status: 4 covers awaiting signature and in transit, 8 every cancelled state
        s.on(30017, c -> {
            Account a = c.me();
            int st = (int) c.num("st");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject w : Market.newestFirst(new ArrayList<>(m.waybills.values()))) {
                int ws = (int) num(w, "st");
                boolean match = st == 0 || ws == st || st == Market.TRANSFER && ws == Market.WAITINGSIGN
                        || st == Market.CANCELED && ws > Market.CANCELED;
                if (Market.party(a, w) && match) out.add(w);
            }
            return s.list(out, c);
        });
        s.on(30018, c -> m.waybillOf(c.me(), c.num("wid")));
        // the waybill's log, oldest first (the screens show the last item as the latest step)
        s.on(30028, c -> {
            m.waybillOf(c.me(), c.num("wid"));
            return s.list(Market.where(m.operations, op -> num(op, "wid") == c.num("wid")), c);
        });
        // the user's waybills of a period (history)
        s.on(31003, c -> {
            Account a = c.me();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject w : Market.newestFirst(new ArrayList<>(m.waybills.values()))) {
                if (!Market.party(a, w) || !Market.within(str(w, "ctm").substring(0, 10), c.str("bte"), c.str("ete"))) continue;   // by date: ete is the last day at 00:00:00
                if (c.num("st") != 0 && num(w, "st") != c.num("st")) continue;
                JsonObject v = w.deepCopy();
                v.addProperty("td", str(w, "ctm").substring(0, 10));
                out.add(v);
            }
            return s.list(out, c);
        });
        // the driver's route between two times: the positions the car (by plate) uploaded
        s.on(21001, c -> {
            String cn = c.str("cn");
            List<Object> points = new ArrayList<>();
            for (JsonObject p : m.locations) {
                Account d = m.account((long) num(p, "tid"));
                if (d == null || cn == null || !cn.equals(str(Market.data(d, "car"), "cn"))) continue;
                if (!Market.within(str(p, "gtm"), c.str("bte"), c.str("ete"))) continue;
                points.add(obj("lat", str(p, "lat"), "lon", str(p, "lgn"), "spd", "0", "gtm", str(p, "gtm")));
            }
            return obj("data", points, "useCount", points.size());
        });
        // transport agreement signature: the driver's signature starts the transport (2 -> 4)
        s.on(20041, c -> {
            Account a = c.me();
            JsonObject w = m.waybillOf(a, c.num("wid"));
            boolean driver = num(w, "drid") == a.tid;
            w.addProperty(driver ? "dsg" : "csg", c.str("sg"));
            if (driver && num(w, "st") == Market.WAITINGSIGN) {
                w.addProperty("qzte", Market.now());
                m.step(w, Market.TRANSFER, a, "司机签约", "签署运输协议");
            } else {
                m.log(w, a, "签署运输协议", null);
            }
            return null;
        });
        // photos: opt 1 loading (zpc), 2 unloading (xpc), 3 receipt (hdpc); pc replaces the group and may not be empty
        s.on(20017, c -> {
            Account a = c.me();
            JsonObject w = m.waybillOf(a, c.num("wid"));
            String[] group = {null, "zpc", "xpc", "hdpc"};
            int opt = (int) c.num("opt");
            if (opt < 1 || opt > 3) throw new ApiError(-20017, "图片类型有误");
            if (c.str("pc") == null || c.str("pc").isEmpty()) throw new ApiError(-20017, "必须保留一张图片");
            w.addProperty(group[opt], c.str("pc") == null ? "" : c.str("pc"));
            m.log(w, a, new String[]{null, "上传装货图片", "上传卸货图片", "上传回单图片"}[opt], null);
            return null;
        });
        // receipt: the goods arrived, the waybill awaits settlement (4 -> 6)
        s.on(20021, c -> {
            Account a = c.me();
            JsonObject w = m.waybillOf(a, c.num("wid"));
            if (num(w, "st") != Market.TRANSFER) throw new ApiError(-20021, "运单不在运输中");
            w.addProperty("qxte", c.str("xte") != null && !c.str("xte").isEmpty() ? c.str("xte") : Market.now());
            w.add("xte", w.get("qxte"));   // 送达时间 as the settlement and closed screens read it
            m.step(w, Market.WAITINGRECIVER, a, "确认收货", c.str("dc"));
            return null;
        });
        // cancel a waybill not yet settled
        s.on(20032, c -> {
            Account a = c.me();
            JsonObject w = m.waybillOf(a, c.num("wid"));
            if (num(w, "st") >= Market.WAITINGRECIVER) throw new ApiError(-20032, "运单已送达，不能撤单");
            m.step(w, Market.CANCELED, a, "撤单", c.str("dc"));
            return null;
        });
        // payment SMS code: a code sent to the payer's phone, and the ids the payment quotes back
        s.on(20065, c -> {
            Account a = c.me();
            JsonObject w = m.waybillOf(a, c.num("wid"));
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            s.smsCodes.put(a.phone, code);
            System.out.println("[backend] pay sms " + a.phone + " = " + code);
            JsonObject p = m.json(obj("ioid", "IO" + m.id(), "iocd", "PC" + m.id(), "thid", "TH" + m.id(),
                    "wid", (long) num(w, "wid"), "ptid", c.str("ptid"), "tid", a.tid, "amt", c.amount("amt"), "code", code));
            m.payCodes.add(p);
            JsonObject reply = p.deepCopy();
            reply.remove("code");
            return reply;
        });
        s.on(20066, c -> pay(s, m, c));
        // evaluation once delivered (st 6 or 7): each party's own, the service (ss, sdc) and the other party (ust, udc)
        s.on(20028, c -> {
            Account a = c.me();
            JsonObject w = m.waybillOf(a, c.num("wid"));
            if (num(w, "st") != Market.COMPLETE && num(w, "st") != Market.WAITINGRECIVER) {
                throw new ApiError(-20028, "运单送达后才能评价");
            }
            boolean driver = num(w, "drid") == a.tid;
            m.evaluations.add(m.json(obj("wid", (long) num(w, "wid"), "tid", a.tid, "ss", (int) c.num("ss"),
                    "sdc", c.str("sdc") == null ? "" : c.str("sdc"), "us", (int) c.num("ust"), "udc", c.str("udc") == null ? "" : c.str("udc"))));
            w.addProperty(driver ? "isde" : "iste", 1);   // the driver's rows read isde, the shipper's iste
            m.log(w, a, "评价", c.str("udc"));
            return null;
        });
        // completed waybills the user has (te 2) or has not yet (te 1) evaluated
        s.on(30071, c -> {
            Account a = c.me();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject w : Market.newestFirst(new ArrayList<>(m.waybills.values()))) {
                if (!Market.party(a, w) || num(w, "st") != Market.COMPLETE) continue;
                boolean done = num(w, num(w, "drid") == a.tid ? "isde" : "iste") == 1;
                if (done == (c.num("te") == 2)) {
                    JsonObject v = w.deepCopy();
                    v.addProperty("sne", str(w, "tne"));
                    for (JsonObject e : m.evaluations) if (num(e, "wid") == num(w, "wid") && num(e, "tid") == a.tid) Market.merge(v, e, "wid", "tid");
                    out.add(v);
                }
            }
            return s.list(out, c);
        });
    }

    /**
     * Pays a waybill: biz 1 the shipper settles the freight (6 -> 7, the driver is paid), biz 2 the driver
     * pays the service fee (dch). Bank card (pte 1) takes the wallet with the SMS code of 20065; WeChat
     * (pte 2) answers the pay arguments and leaves the waybill unpaid until WeChat confirms the payment
     * (Market.wechatPaid).
     */
    private static Object pay(BackendServer s, Market m, Call c) {
        Account a = c.me();
        JsonObject w = m.waybillOf(a, c.num("wid"));
        int biz = (int) c.num("biz"), pte = (int) c.num("pte");
        double amt = c.amount("amt");
        if (pte == 1 && amt > 0) {
            JsonObject code = null;
            for (JsonObject p : m.payCodes) if (String.valueOf(c.str("ioid")).equals(str(p, "ioid"))) code = p;
            if (code == null || num(code, "wid") != num(w, "wid")) throw new ApiError(-20066, "请先获取验证码");
            if (!str(code, "code").equals(c.str("smcd"))) throw new ApiError(-20066, "验证码错误");
            m.payCodes.remove(code);
        }
        Account driver = m.account((long) num(w, "drid"));
        String wcd = str(w, "wcd");
        Runnable paid;
        if (biz == 2) {
            if (driver == null || driver.tid != a.tid) throw new ApiError(-20066, "只有司机可以缴纳服务费");
            paid = () -> {
                if (pte == 1) m.book(a, -amt, 2, "服务费", "运单" + wcd + "服务费", wcd);
                w.addProperty("pdch", num(w, "pdch") + amt);
                m.log(w, a, "缴纳服务费", BaseConfig.formatAmount(amt));
            };
        } else {
            if (num(w, "tid") != a.tid) throw new ApiError(-20066, "只有货主可以支付运费");
            if (num(w, "st") != Market.WAITINGRECIVER) throw new ApiError(-20066, "运单未到结算环节");
            paid = () -> {
                if (pte == 1) m.book(a, -amt, 2, "运费", "运单" + wcd + "运费", wcd);
                if (driver != null) m.book(driver, num(w, "yf"), 1, "运费", "运单" + wcd + "运费收入", wcd);
                w.addProperty("wrt", 0.0);
                w.addProperty("pyf", num(w, "pyf") + amt);
                m.step(w, Market.COMPLETE, a, "支付运费", BaseConfig.formatAmount(amt));
            };
        }
        if (pte != 2 || amt <= 0) paid.run();
        JsonObject reply = m.json(obj("wid", (long) num(w, "wid"), "amt", amt, "biz", biz, "pte", pte,
                "ptid", c.str("ptid"), "ispt", 0, "thid", c.str("thid"), "iocd", c.str("iocd"), "fid", "F" + m.id()));
        if (pte == 2) {
            String prepay = "wx" + m.id();
            reply.add("args", m.json(obj("appid", "", "partnerid", "", "prepayid", prepay, "package", "Sign=WXPay",
                    "noncestr", Long.toHexString(RANDOM.nextLong()), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "sign", "")));
            reply.addProperty("preid", prepay);
            if (amt > 0) m.wechatOrders.put(prepay, paid);
        }
        return reply;
    }

    private static void notices(BackendServer s, Market m) {
        // a driver's list renders waybill notices only (driver NotificationItemSection); order notices stay for the socket push
        s.on(31011, c -> s.list(Market.newestFirst(Market.where(m.notifications, n -> num(n, "tid") == c.me().tid
                && (c.me().te != 2 || num(n, "pid") == Market.NOTICE_WAYBILL))), c));
        s.on(40024, c -> {
            for (JsonObject n : m.notifications) {
                if (num(n, "id") == c.num("nid") && num(n, "tid") == c.me().tid) n.addProperty("rf", 1);
            }
            return null;
        });
        s.on(30032, c -> s.list(Market.newestFirst(m.notices), c));
        s.on(30070, c -> s.list(Market.where(m.banners, b -> num(b, "te") == 0 || num(b, "te") == c.num("te")), c));
    }

    private static void wallet(BackendServer s, Market m) {
        // the wallet (net bank) account: 0 not opened, 1 opened with its card
        s.on(30040, c -> {
            Account a = c.me();
            JsonObject bank = Market.data(a, "bank").deepCopy();
            bank.addProperty("name", a.name);
            if (!bank.has("tst")) bank.addProperty("tst", 0);
            if (!bank.has("cbst")) bank.addProperty("cbst", 1);
            bank.addProperty("istq", a.qst == 2 || num(bank, "tst") == 1 ? 2 : 1);
            bank.addProperty("ismpit", str(Market.data(a, "fund"), "mpwd") == null ? 0 : 1);
            bank.addProperty("eag", a.balance);
            return bank;
        });
        // open account, step 2: an uploaded picture registered under its kind (pht)
        s.on(41006, c -> {
            String url = c.str("url");
            if (url == null || url.isEmpty()) throw new ApiError(-41006, "请先上传图片");
            String burl = "bank/" + c.str("pht") + "/" + url;
            Market.data(c.me(), "bank").addProperty("pic" + c.str("pht"), burl);
            return obj("burl", burl);
        });
        // open account, step 3: the card and identity; the wallet account and its card are made
        s.on(41002, c -> {
            Account a = c.me();
            if (c.str("cdno") == null || c.str("cdno").isEmpty()) throw new ApiError(-41002, "请填写银行卡号");
            JsonObject bank = Market.data(a, "bank");
            Market.merge(bank, c.bd, "tid", "ct");
            bank.addProperty("tst", 1);
            bank.addProperty("acst", 1);
            bank.addProperty("cbst", 2);   // wallet payment open (the pay dialogs: 1 not opened, 4 applying)
            bank.addProperty("cst", 1);
            bank.addProperty("idc", c.str("lid"));
            bank.addProperty("mne", c.str("lne"));
            bank.addProperty("macct", "6230" + String.format("%012d", a.tid));
            bank.addProperty("bkph", c.str("ctph"));
            bank.addProperty("gurl", str(bank, "cdf"));
            bank.addProperty("burl", str(bank, "cdb"));
            JsonObject card = Market.data(a, "card");
            card.addProperty("bcd", "C" + m.id());
            card.addProperty("bac", c.str("cdno"));
            card.addProperty("ban", c.str("ne"));
            card.addProperty("bn", c.str("ne"));
            card.addProperty("bm", c.str("bkne"));
            card.addProperty("bkne", c.str("bkne"));
            card.addProperty("ct", "借记卡");
            return null;
        });
        s.on(30051, c -> {
            JsonObject card = Market.data(c.me(), "card");
            return s.list(card.has("bcd") ? List.of(card) : List.of(), c);
        });
        // withdrawal to the bound card
        s.on(41001, c -> {
            Account a = c.me();
            Market.checkFundPassword(a, c.str("mpwd"));
            JsonObject card = Market.data(a, "card");
            if (!card.has("bcd") || c.str("bcd") != null && !c.str("bcd").equals(str(card, "bcd"))) {
                throw new ApiError(-41001, "请选择银行卡");
            }
            if (c.amount("amt") <= 0) throw new ApiError(-41001, "请输入提现金额");
            m.book(a, -c.amount("amt"), 2, "提现", "提现到" + str(card, "bkne"), null);
            return null;
        });
        // fund statements of a period; st 1 money in, 2 money out, 0 all
        s.on(31005, c -> s.list(Market.newestFirst(Market.where(m.statements, f -> num(f, "tid") == c.me().tid
                && Market.within(str(f, "ctm"), c.str("bte"), c.str("ete")) && (c.num("st") == 0 || num(f, "fte") == c.num("st")))), c));
        // bank transfers in, and their refund (rfamt: the part still refundable, as the history row reads it)
        s.on(41014, c -> s.list(Market.newestFirst(Market.where(m.recharges, r -> num(r, "tid") == c.me().tid
                && Market.within(str(r, "ctm"), c.str("st"), c.str("ed")))), c));
        s.on(41019, c -> {
            Account a = c.me();
            Market.checkFundPassword(a, c.str("mpwd"));
            JsonObject r = null;
            for (JsonObject x : m.recharges) if (num(x, "tid") == a.tid && String.valueOf(c.str("bno")).equals(str(x, "bno"))) r = x;
            if (r == null) throw new ApiError(-41019, "充值记录不存在");
            if (num(r, "rfamt") <= 0) throw new ApiError(-41019, "该笔充值已退款");
            m.book(a, -num(r, "rfamt"), 2, "退款", "充值退款" + str(r, "bno"), null);
            r.addProperty("rfamt", 0.0);
            return null;
        });
    }

    /** Card BINs the card-info service knows: bank code (BaseConfig's bank map) and card type (DC debit, CC credit). */
    private static final String[][] CARD_BINS = {{"622202", "ICBC", "DC"}, {"621700", "CCB", "DC"}, {"622848", "ABC", "DC"},
            {"621661", "BOC", "DC"}, {"622588", "CMB", "DC"}, {"622262", "COMM", "DC"}, {"621799", "PSBC", "DC"},
            {"622575", "CMB", "CC"}};

    /** The card-info check the open-account form makes (AliBankBinBean): valid when the number passes the Luhn check and its BIN is known. */
    static Object cardInfo(String cardNo) {
        int sum = 0;
        for (int i = 0; i < cardNo.length(); i++) {
            int d = cardNo.charAt(cardNo.length() - 1 - i) - '0';
            sum += i % 2 == 0 ? d : d * 2 > 9 ? d * 2 - 9 : d * 2;
        }
        boolean valid = cardNo.matches("\\d{16,19}") && sum % 10 == 0;
        for (String[] bin : CARD_BINS) {
            if (valid && cardNo.startsWith(bin[0])) {
                return obj("key", cardNo, "stat", "ok", "validated", true, "bank", bin[1], "cardType", bin[2]);
            }
        }
        return obj("key", cardNo, "stat", "ok", "validated", false);
    }

    private static void coins(BackendServer s, Market m) {
        s.on(30080, c -> s.list(Market.where(m.checkIns, x -> num(x, "tid") == c.me().tid
                && Market.within(str(x, "td"), c.str("bte"), c.str("ete"))), c));
        // check in today (opt 1) or make up a missed day (opt 2, dt): 10 coins and 1 point a day
        s.on(40025, c -> {
            Account a = c.me();
            String day = c.num("opt") == 2 ? c.str("dt") : Market.today();
            if (day == null || day.length() < 10 || day.compareTo(Market.today()) > 0) throw new ApiError(-40025, "签到日期有误");
            day = day.substring(0, 10);
            for (JsonObject x : m.checkIns) {
                if (num(x, "tid") == a.tid && day.equals(str(x, "td"))) throw new ApiError(-40025, "今日已签到");
            }
            m.checkIns.add(m.json(obj("tid", a.tid, "td", day, "te", c.num("opt") == 2 ? 2 : 1)));   // te 2: a made-up day (补签)
            m.addCoins(a, 10, 1, c.num("opt") == 2 ? "补签" : "签到", m.streak(a));
            return null;
        });
        s.on(30081, c -> s.list(Market.newestFirst(Market.where(m.coinsGained, x -> num(x, "tid") == c.me().tid
                && Market.within(str(x, "ctm"), c.str("bte"), c.str("ete")))), c));
        s.on(30082, c -> s.list(Market.newestFirst(Market.where(m.coinsUsed, x -> num(x, "tid") == c.me().tid
                && Market.within(str(x, "ctm"), c.str("bte"), c.str("ete")))), c));
        // tasks and how far the user is: check in today, a 7-day streak; rewards as 40025 books them (10 coins, 1 point a day)
        s.on(30083, c -> {
            Account a = c.me();
            int streak = m.streak(a);
            return s.list(List.of(
                    obj("ne", "每日签到", "pt", 10.0, "rd", streak > 0 ? 1 : 0, "sc", 1.0, "st", streak > 0 ? 1 : 0),
                    obj("ne", "连续签到7天", "pt", 70.0, "rd", streak, "sc", 7.0, "st", streak >= 7 ? 1 : 0)), c);
        });
        // coins out into the wallet, 100 coins a yuan
        s.on(40026, c -> {
            Account a = c.me();
            double amt = c.amount("amt");
            if (amt <= 0) throw new ApiError(-40026, "请输入福币数量");
            m.useCoins(a, amt, "福币提现", "提现" + (long) amt + "福币");
            m.book(a, amt / 100, 1, "福币提现", "福币提现", null);
            return null;
        });
    }

    private static void account(BackendServer s, Market m) {
        s.on(30072, c -> s.list(Market.newestFirst(Market.where(m.feedback, f -> num(f, "tid") == c.me().tid)), c));
        s.on(40019, c -> {
            if (c.str("ct") == null || c.str("ct").isEmpty()) throw new ApiError(-40019, "请填写反馈内容");
            m.feedback.add(m.json(obj("tid", c.me().tid, "tp", c.num("tp"), "ct", c.str("ct"),
                    "img", c.str("img") == null ? "" : c.str("img"), "ctm", Market.now(), "rt", "", "rc", "", "st", 1)));   // st 1: not yet handled (未受理)
            return null;
        });
        // SMS code for a logged-in user (password change)
        s.on(10007, c -> {
            Account a = c.me();
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            s.smsCodes.put(a.phone, code);
            System.out.println("[backend] sms " + a.phone + " = " + code);
            return null;
        });
        // password change: pwdty 3 the fund password, otherwise the login password; vt 1 old password, 2 SMS code
        s.on(10004, c -> {
            Account a = c.me();
            boolean fund = c.num("pwdty") == 3;
            JsonObject f = Market.data(a, "fund");
            String current = fund && str(f, "mpwd") != null ? str(f, "mpwd") : a.pwdMd5;
            if (c.num("vt") == 2) {
                if (!String.valueOf(c.str("sc")).equals(s.smsCodes.get(a.phone))) throw new ApiError(-10004, "验证码错误");
                s.smsCodes.remove(a.phone);
            } else if (current == null || !current.equals(c.str("opwd"))) {
                throw new ApiError(-10004, "原密码错误");
            }
            if (c.str("npwd") == null || c.str("npwd").isEmpty()) throw new ApiError(-10004, "请输入新密码");
            if (fund) f.addProperty("mpwd", c.str("npwd"));
            else a.pwdMd5 = c.str("npwd");
            return null;
        });
        // logout ends the user's sessions; write-off removes the account too
        s.on(10002, c -> {
            endSessions(s, c.me());
            return null;
        });
        s.on(40020, c -> {
            Account a = c.me();
            endSessions(s, a);
            s.accountsByPhone.remove(a.phone);
            return null;
        });
    }

    static void endSessions(BackendServer s, Account a) {
        s.sessions.entrySet().removeIf(e -> {
            if (e.getValue() != a) return false;
            s.sessionKeys.remove(e.getKey());
            return true;
        });
    }
}
