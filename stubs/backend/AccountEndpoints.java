// Stand-in backend, account area: login, auth codes, register, passwords, dealer profile, feedback, service phone, app version.
package backend;

import java.util.Map;
import java.util.Random;

import static backend.Call.ok;
import static backend.Call.record;
import static backend.Store.s;

class AccountEndpoints {
    /** The dealer fields the app reads (UserDealerObj). */
    static final String[] DEALER = {"id", "userid", "areaid", "joinname", "name", "phone", "headimg", "legalname",
            "outtername", "emer_person", "emer_phone", "address", "licenseimg", "identitycard", "identitycardback",
            "inviter", "rec_name"};
    /** Fields a dealer may change through dealerInfo&a=edit. */
    static final String[] EDITABLE = {"headimg", "address", "outtername", "emer_person", "emer_phone", "name", "legalname"};
    static final long CODE_LIFE_MS = 10 * 60 * 1000;

    static void register(Backend b) {
        b.on("login", "", AccountEndpoints::login);
        b.on("login", "getAuthCode", AccountEndpoints::authCode);
        b.on("login", "doRegister", AccountEndpoints::doRegister);
        b.on("login", "dofindpwd", AccountEndpoints::findPassword);
        b.on("dealerInfo", "updatePwd", AccountEndpoints::updatePassword);
        b.on("dealerInfo", "edit", AccountEndpoints::editDealer);
        b.on("dealerDetail", "get", AccountEndpoints::dealerDetail);
        b.on("dealerDetail", "add", AccountEndpoints::addDealerDetail);
        b.on("service", "feedback", AccountEndpoints::feedback);
        b.on("service", "", c -> ok(c.pick((Map<String, Object>) c.store.settings.get("service"), "id", "service_phone", "time_window")));
        b.on("version", "", AccountEndpoints::version);
    }

    static Map<String, Object> byPhone(Call c, String phone) {
        return Store.first(c.store.where("dealers", "phone", phone));
    }

    /** {event, token, obj{status}}: status "0" profile to complete, "1" approved, "2" under review. */
    static Object login(Call c) {
        Map<String, Object> dealer = byPhone(c, c.need("username"));
        if (dealer == null) {
            throw new Backend.Fail(401, "用户名不存在");
        }
        if (!s(dealer, "password").equals(c.p("password"))) {
            throw new Backend.Fail(402, "用户名或密码错误");
        }
        Map<String, Object> reply = ok(record("status", s(dealer, "status")));
        reply.put("token", c.store.issueToken(dealer));
        return reply;
    }

    /** authcodetype "1" registers a new phone, "2" resets a known one; the code goes to the server's output. */
    static Object authCode(Call c) {
        String phone = c.need("username");
        String type = c.need("authcodetype");
        if (!phone.matches("1\\d{10}")) {
            throw new Backend.Fail(407, "手机号码格式错误");
        }
        if (type.equals("1") && byPhone(c, phone) != null) {
            throw new Backend.Fail(406, "用户名已被注册");
        }
        if (type.equals("2") && byPhone(c, phone) == null) {
            throw new Backend.Fail(401, "用户名不存在");
        }
        String code = String.format("%06d", new Random().nextInt(1000000));
        c.store.authCodes.put(phone + "/" + type, new String[]{code, String.valueOf(Store.millis() + CODE_LIFE_MS)});
        System.out.println("auth code for " + phone + ": " + code);
        Map<String, Object> reply = ok();
        reply.put("statusMsg", "发送成功");
        return reply;
    }

    /** Checks and uses up the code sent to phone for type. */
    static void useCode(Call c, String phone, String type) {
        String[] sent = c.store.authCodes.get(phone + "/" + type);
        if (sent == null || !sent[0].equals(c.need("authcode"))) {
            throw new Backend.Fail(413, "验证码错误");
        }
        if (Long.parseLong(sent[1]) < Store.millis()) {
            throw new Backend.Fail(414, "验证码已失效");
        }
        c.store.authCodes.remove(phone + "/" + type);
    }

    static Object doRegister(Call c) {
        String phone = c.need("username");
        String password = c.need("password");
        if (byPhone(c, phone) != null) {
            throw new Backend.Fail(406, "用户名已被注册");
        }
        useCode(c, phone, "1");
        Map<String, Object> dealer = c.store.insert("dealers", record("phone", phone, "password", password, "status", "0"));
        dealer.put("userid", dealer.get("id"));
        return ok();
    }

    static Object findPassword(Call c) {
        String phone = c.need("username");
        Map<String, Object> dealer = byPhone(c, phone);
        if (dealer == null) {
            throw new Backend.Fail(401, "用户名不存在");
        }
        String password = c.need("password");
        useCode(c, phone, "2");
        dealer.put("password", password);
        return ok();
    }

    static Object updatePassword(Call c) {
        Map<String, Object> dealer = c.dealer();
        if (!s(dealer, "password").equals(c.p("oldPwd"))) {
            throw new Backend.Fail(1001, "原密码错误");
        }
        dealer.put("password", c.need("newPwd"));
        return ok();
    }

    /** UserInfoResult: {event, token, obj{dealer{...}}}. */
    static Object dealerDetail(Call c) {
        Map<String, Object> dealer = c.dealer();
        dealer.put("joinname", c.store.joinName(s(dealer, "areaid")));
        Map<String, Object> reply = ok(record("dealer", c.pick(dealer, DEALER)));
        reply.put("token", c.p("token"));
        return reply;
    }

    /** Saves the fields sent among EDITABLE; the reply hands the token back. */
    static Object editDealer(Call c) {
        Map<String, Object> dealer = c.dealer();
        boolean changed = false;
        for (String key : EDITABLE) {
            if (!c.p(key).isEmpty()) {
                dealer.put(key, c.p(key));
                changed = true;
            }
        }
        if (!changed) {
            throw new Backend.Fail(300, "缺少参数");
        }
        Map<String, Object> reply = ok();
        reply.put("token", c.p("token"));
        return reply;
    }

    /** The complete-profile form: once, for a dealer in status "0", who is then under review ("2"). */
    static Object addDealerDetail(Call c) {
        Map<String, Object> dealer = c.dealer();
        if (!s(dealer, "status").equals("0")) {
            throw new Backend.Fail(412, "资料已经存在");
        }
        String inviter = c.p("inviterphone");
        if (!inviter.isEmpty() && byPhone(c, inviter) == null) {
            throw new Backend.Fail(411, "邀请人不存在");
        }
        for (String key : new String[]{"name", "legalname", "outtername", "address", "areaid", "headimg", "licenseimg"}) {
            c.need(key);
        }
        for (String key : new String[]{"name", "headimg", "licenseimg", "legalname", "outtername", "identitycard",
                "identitycardback", "emer_person", "emer_phone", "address", "areaid", "latitude", "longitude"}) {
            dealer.put(key, c.p(key));
        }
        dealer.put("inviter", inviter);
        dealer.put("status", "2");
        return ok();
    }

    static Object feedback(Call c) {
        c.store.insert("feedback", record("did", c.dealerId(), "phone", c.p("phone"), "message", c.need("message"),
                "end", c.p("end"), "ts", String.valueOf(Store.now())));
        return ok();
    }

    /** The newest version for the end sent ("2" = Android): {version, url, desp, end}. */
    static Object version(Call c) {
        Map<String, Object> version = Store.first(c.store.where("versions", "end", c.need("end")));
        if (version == null) {
            throw new Backend.Fail(300, "no version for end " + c.p("end"));
        }
        Map<String, Object> obj = c.pick(version, "version", "url", "desp", "end");
        obj.put("url", HomeEndpoints.pageUrl(c, s(version, "url")));
        return ok(obj);
    }
}
