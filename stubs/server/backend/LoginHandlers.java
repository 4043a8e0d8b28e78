// Part of the backend stand-in (see BackendServer): accounts, captcha, SMS codes, login, register, password reset,
// the fund summary the app reads right after login, and the start-up requests (city table, update check, push token).
package backend;

import backend.BackendServer.Account;
import backend.BackendServer.ApiError;
import backend.BackendServer.Call;
import com.ixsara.basic.utils.EncryptUtil;
import com.umeng.umverify.UMVerifyHelper;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;

import static backend.BackendServer.obj;

final class LoginHandlers {
    private static final Random RANDOM = new Random();

    private LoginHandlers() {
    }

    static void register(BackendServer s) {
        // captcha: a code drawn into a PNG, sent as base64
        s.on(10003, c -> {
            String id = UUID.randomUUID().toString();
            String code = String.valueOf(1000 + RANDOM.nextInt(9000));
            s.captchas.put(id, code);
            System.out.println("[backend] captcha " + id + " = " + code);
            return obj("code", 0, "id", id, "img", png(code));
        });
        // is the phone registered: 0 not yet, otherwise the account's role (1 shipper, 2 driver)
        s.on(10017, c -> {
            Account a = s.accountsByPhone.get(c.str("ph"));
            return obj("st", a == null ? 0 : a.te);
        });
        // SMS code for login (ut 1), register (ut 2) or password reset (ut 3)
        s.on(10006, c -> {
            String phone = c.str("phone");
            if (c.num("ut") == 3 && !s.accountsByPhone.containsKey(phone)) throw new ApiError(-10006, "该手机号未注册");
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            s.smsCodes.put(phone, code);
            System.out.println("[backend] sms " + phone + " = " + code);
            return null;
        });
        s.on(10018, c -> obj("st", sms(s, c.str("ph"), c.str("sc")) ? 1 : 2));
        // password login: cd = AESUTIL(an|lt, an_password), which only pwdMd5(an_password) opens; the captcha must match
        s.on(10001, c -> {
            String expected = s.captchas.remove(String.valueOf(c.str("vi")));
            if (expected == null || !expected.equalsIgnoreCase(c.str("vc"))) throw new ApiError(-10001, "图形验证码错误");
            String phone = c.str("an");
            Account a = s.accountsByPhone.get(phone);
            if (a == null) throw new ApiError(-10001, "账号或密码错误");
            String plain;
            try {
                plain = EncryptUtil.bytes2Str(EncryptUtil.decryptStr(c.str("cd"), a.pwdMd5));
            } catch (RuntimeException e) {
                plain = null;
            }
            if (a.pwdMd5 == null || !(phone + "|" + c.str("lt")).equals(plain)) {
                throw new ApiError(-10001, "账号或密码错误");
            }
            return login(s, a, a.pwdMd5);
        });
        // SMS login: sc is the code the user got, cd = pwdMd5(an_lt); the session key goes out under pwdMd5(cd|sc)
        s.on(10009, c -> {
            String phone = c.str("an");
            Account a = s.accountsByPhone.get(phone);
            if (a == null) throw new ApiError(-10009, "该手机号未注册");
            if (!sms(s, phone, c.str("sc"))) throw new ApiError(-10009, "验证码错误");
            if (!EncryptUtil.pwdMd5(phone + "_" + c.str("lt")).equals(c.str("cd"))) throw new ApiError(-10009, "请求有误");
            return login(s, a, EncryptUtil.pwdMd5(c.str("cd") + "|" + c.str("sc")));
        });
        // register by SMS code: 10011 shipper, 10012 driver
        BackendServer.Handler register = c -> {
            String phone = c.str("ph");
            if (!sms(s, phone, c.str("sc"))) throw new ApiError(-c.apid, "验证码错误");
            if (s.accountsByPhone.containsKey(phone)) throw new ApiError(-c.apid, "该手机号已注册");
            s.account(phone, null, c.apid == 10011 ? 1 : 2);
            return null;
        };
        s.on(10011, register);
        s.on(10012, register);
        // one-key login: cd is the token the carrier's service (the umverify stand-in) gave for the device's number
        s.on(10027, c -> {
            String phone = UMVerifyHelper.standInNumberOf(c.str("cd"));
            if (phone == null) throw new ApiError(-10027, "本机号码认证失败");
            return obj("mb", phone);
        });
        // one-key login: an is the number 10027 gave for the token cd; the session key goes out under pwdMd5(an_cd)
        s.on(10028, c -> {
            String phone = c.str("an");
            Account a = s.accountsByPhone.get(phone);
            if (a == null) throw new ApiError(-10028, "该手机号未注册");
            return login(s, a, EncryptUtil.pwdMd5(phone + "_" + c.str("cd")));
        });
        // register by one-key login: tt 1 shipper, 2 driver
        s.on(11021, c -> {
            String phone = c.str("ph");
            if (s.accountsByPhone.containsKey(phone)) throw new ApiError(-11021, "该手机号已注册");
            s.account(phone, null, c.num("tt") == 1 ? 1 : 2);
            return null;
        });
        // password reset: npwd = AESUTIL(pwdMd5(phone_password), phone_code)
        s.on(10014, c -> {
            String phone = c.str("phone");
            Account a = s.accountsByPhone.get(phone);
            if (a == null) throw new ApiError(-10014, "该手机号未注册");
            if (!sms(s, phone, c.str("sc"))) throw new ApiError(-10014, "验证码错误");
            a.pwdMd5 = EncryptUtil.bytes2Str(EncryptUtil.decryptStr(c.str("npwd"), EncryptUtil.pwdMd5(phone + "_" + c.str("sc"))));
            s.smsCodes.remove(phone);
            return null;
        });
        // update check: a link to the held release when it is newer than the app's version (vn), else ""
        s.on(10005, c -> obj("uflag", 0, "uurl", s.releaseNewerThan(c.str("vn")) ? s.url() + "apk/" + s.releaseVersion + ".apk" : ""));
        // push token upload {ot, tk, channel}: kept on the account, as the push server would hold it
        s.on(10019, c -> {
            c.me().data.put("pushToken", c.bd);
            return null;
        });
        s.on(31009, c -> s.list(Market.of(s).cityTable(c.str("vn")), c));
        s.on(30030, c -> {
            Account a = c.me();
            return obj("tid", a.tid, "ass", 3, "be", a.balance, "psc", Market.points(a), "pt", Market.coins(a), "pvbe", 0, "frz", 0);
        });
    }

    private static boolean sms(BackendServer s, String phone, String code) {
        String sent = phone == null ? null : s.smsCodes.get(phone);
        return sent != null && sent.equals(code);
    }

    /** Opens a session: the session key travels in ct, encrypted under the key both sides derive. */
    private static Object login(BackendServer s, Account a, String key) {
        // signed in elsewhere: an earlier session's open socket is told so (-110021), and the earlier sessions end
        if (s.socket.open.containsValue(a)) s.socket.push(a, "0", -110021, null);
        String[] session = s.openSession(a);
        String ct = EncryptUtil.encrypt2Str(session[1] + "|" + System.currentTimeMillis(), key);
        return obj("code", 0, "st", "1", "uflag", 0, "em", 0, "te", a.te, "tid", a.tid, "ct", ct, "si", session[0],
                "name", a.name, "qst", a.qst, "fcp", 1, "cte", 0, "mt", 0, "murl", s.url());   // murl: base of uploaded pictures
    }

    private static String png(String code) {
        BufferedImage img = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 100, 40);
        g.setColor(Color.DARK_GRAY);
        g.setFont(g.getFont().deriveFont(24f));
        g.drawString(code, 18, 30);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
