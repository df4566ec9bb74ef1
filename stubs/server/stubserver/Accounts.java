// Stand-in for the app's backend: accounts. SMS codes (logged instead of sent), registration,
// password and code login, password reset, the chat token, WeChat's OAuth API and WeChat login,
// user info and the avatar upload.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

class Accounts extends Routes {

    static final long CODE_LIFETIME = 10 * 60 * 1000L;

    Accounts(StubServer server) {
        super(server);
    }

    @Override
    void register(Map<String, StubServer.Route> r) {
        r.put("/averageUser/sendMessage", this::sendMessage);
        r.put("/averageUser/register", this::registerUser);
        r.put("/averageUser/modifyPassword", this::modifyPassword);
        r.put("/averageUser/login", this::login);
        r.put("/averageUser/loginSendMessage", this::loginSendMessage);
        r.put("/averageUser/codelogin", this::codeLogin);
        r.put("/customer/getToken", this::chatToken);
        r.put("/wx/weChatLogin", this::weChatLogin);
        r.put("/sns/oauth2/access_token", this::wechatAccessToken);
        r.put("/sns/userinfo", this::wechatUserInfo);
        r.put("/sns/oauth2/userinfo", this::wechatUserInfo);
        r.put("/averageUser/selectAverageUserById", this::selectUser);
        r.put("/averageUser/updateUserInformation", this::updateUserInformation);
        r.put("/averageUser/updateIcon", this::updateIcon);
    }

    // ---- SMS ----

    /** type "2": a code to register, "1": a code to reset the password. */
    private Object sendMessage(StubServer.Req req) {
        String phone = req.get("phone");
        String type = req.get("type");
        if (!validPhone(phone)) return fail("请输入正确的手机号");
        boolean known = state.userByPhone(phone) != null;
        if ("2".equals(type)) {
            if (known) return fail("该手机号已注册");
            return send(phone, "register");
        }
        if ("1".equals(type)) {
            if (!known) return fail("该手机号未注册");
            return send(phone, "reset");
        }
        return fail("验证码类型错误");
    }

    private Object loginSendMessage(StubServer.Req req) {
        String phone = req.get("phone");
        if (!validPhone(phone)) return fail("请输入正确的手机号");
        if (state.userByPhone(phone) == null) return fail("该手机号未注册，请先注册");
        return send(phone, "login");
    }

    private Map<String, Object> send(String phone, String purpose) {
        StubState.SmsCode c = new StubState.SmsCode();
        c.phone = phone;
        c.purpose = purpose;
        c.code = String.format("%06d", state.random.nextInt(1_000_000));
        c.sentAt = System.currentTimeMillis();
        state.smsCodes.add(c);
        StubServer.log("SMS to " + phone + ": 您的验证码是 " + c.code + " (" + purpose + ", 10 分钟内有效)");
        return ok("验证码已发送");
    }

    /** Uses up the latest code for phone and purpose; null when it matches, else why not. */
    private String useCode(String phone, String purpose, String code) {
        StubState.SmsCode last = null;
        for (StubState.SmsCode c : state.smsCodes) {
            if (c.phone.equals(phone) && c.purpose.equals(purpose)) last = c;
        }
        if (last == null || last.used) return "请先获取验证码";
        if (code == null) return "请输入验证码";
        if (System.currentTimeMillis() - last.sentAt > CODE_LIFETIME) return "验证码已过期";
        if (!last.code.equals(code)) return "验证码错误";
        last.used = true;
        return null;
    }

    // ---- register, reset, log in ----

    private Object registerUser(StubServer.Req req) {
        String phone = req.get("phone");
        String password = req.get("password");
        if (!validPhone(phone)) return fail("请输入正确的手机号");
        if (state.userByPhone(phone) != null) return fail("该手机号已注册");
        String bad = badPassword(password);
        if (bad != null) return fail(bad);
        String refusal = useCode(phone, "register", req.get("verificationCode"));
        if (refusal != null) return fail(refusal);
        StubState.User u = new StubState.User();
        u.id = state.newId();
        u.phone = phone;
        u.nickName = "六行用户" + phone.substring(7);
        u.createDate = System.currentTimeMillis();
        u.setPassword(password);
        state.users.put(u.id, u);
        return ok("注册成功");
    }

    private Object modifyPassword(StubServer.Req req) {
        String phone = req.get("phone");
        String password = req.get("password");
        StubState.User u = state.userByPhone(phone);
        if (u == null) return fail("该手机号未注册");
        String bad = badPassword(password);
        if (bad != null) return fail(bad);
        String refusal = useCode(phone, "reset", req.get("verificationCode"));
        if (refusal != null) return fail(refusal);
        u.setPassword(password);
        return ok("密码修改成功");
    }

    private static String badPassword(String password) {
        if (password == null) return "请输入密码";
        if (password.length() < 6 || password.length() > 20) return "密码长度为6-20位";
        return null;
    }

    private Object login(StubServer.Req req) {
        StubState.User u = state.userByPhone(req.get("phone"));
        if (u == null) return fail("该手机号未注册");
        if (!u.checkPassword(req.get("password"))) return fail("密码错误");
        return signedIn(u, "登录成功");
    }

    private Object codeLogin(StubServer.Req req) {
        String phone = req.get("phone");
        StubState.User u = state.userByPhone(phone);
        if (u == null) return fail("该手机号未注册");
        String refusal = useCode(phone, "login", req.get("verificationCode"));
        if (refusal != null) return fail(refusal);
        return signedIn(u, "登录成功");
    }

    /** LoginBean / MessageBean: code, message, averageUser. */
    private Map<String, Object> signedIn(StubState.User u, String message) {
        Map<String, Object> m = ok(message);
        m.put("type", u.openid != null ? "wechat" : "phone");
        m.put("averageUser", averageUser(u));
        return m;
    }

    Map<String, Object> averageUser(StubState.User u) {
        String icon = u.icon == null || u.icon.isEmpty() ? "" : abs(u.icon);
        return obj("id", u.id, "phone", u.phone, "nickName", u.nickName, "icon", icon, "networkIcon", icon);
    }

    /**
     * The chat service's token for a user (RongCloud's answer: code 200): "<userId>@chat-...",
     * from which the chat stand-in takes the connected user's id.
     */
    private Object chatToken(StubServer.Req req) {
        StubState.User u = user(req, "userId");
        if (u == null) return envelope("1004", "用户不存在");
        if (u.chatToken == null) {
            u.chatToken = u.id + "@chat-" + Long.toHexString(state.random.nextLong() & Long.MAX_VALUE);
        }
        Map<String, Object> m = envelope("200", "获取成功");
        m.put("userId", String.valueOf(u.id));
        m.put("token", u.chatToken);
        return m;
    }

    // ---- WeChat ----

    private Object wechatAccessToken(StubServer.Req req) {
        // Only the presence of appid and secret is checked and their values are ignored, where
        // WeChat refuses an unknown appid or a wrong secret. A success here also carries errcode 0
        // and errmsg "ok", which WeChat's own success answer leaves out.
        if (req.get("appid") == null || req.get("secret") == null) return wxError(41002, "appid missing");
        if (!"authorization_code".equals(req.get("grant_type"))) return wxError(40002, "invalid grant_type");
        String openid = req.get("code") == null ? null : state.wechatCodes.remove(req.get("code"));
        if (openid == null) return wxError(40029, "invalid code");
        String token = "at" + Long.toHexString(state.random.nextLong() & Long.MAX_VALUE);
        // The token never expires here, though the answer states 7200 seconds; WeChat refuses an
        // access_token once that time has passed.
        state.wechatTokens.put(token, openid);
        StubState.WechatAccount a = state.wechatAccounts.get(openid);
        return obj("errcode", 0, "errmsg", "ok", "access_token", token, "expires_in", 7200,
                "refresh_token", "rt" + token, "openid", openid, "scope", "snsapi_userinfo", "unionid", a.unionid);
    }

    private Object wechatUserInfo(StubServer.Req req) {
        String openid = req.get("access_token") == null ? null : state.wechatTokens.get(req.get("access_token"));
        if (openid == null || !openid.equals(req.get("openid"))) return wxError(40001, "invalid credential, access_token is invalid or not latest");
        StubState.WechatAccount a = state.wechatAccounts.get(openid);
        return obj("errcode", 0, "errmsg", "ok", "openid", a.openid, "nickname", a.nickname, "sex", a.sex,
                "province", "", "city", "", "country", "CN", "headimgurl", a.headimgurl,
                "privilege", new String[0], "unionid", a.unionid);
    }

    private static Map<String, Object> wxError(int errcode, String errmsg) {
        return obj("errcode", errcode, "errmsg", errmsg);
    }

    /** logininfo: the WeChat user info JSON the app got from /sns/userinfo. */
    private Object weChatLogin(StubServer.Req req) {
        JsonObject info;
        try {
            info = new JsonParser().parse(req.get("logininfo") == null ? "" : req.get("logininfo")).getAsJsonObject();
        } catch (RuntimeException e) {
            return fail("微信登录信息无效");
        }
        String openid = info.has("openid") && !info.get("openid").isJsonNull() ? info.get("openid").getAsString() : null;
        StubState.WechatAccount a = openid == null ? null : state.wechatAccounts.get(openid);
        if (a == null) return fail("微信授权无效，请重新授权");
        StubState.User u = null;
        for (StubState.User x : state.users.values()) if (openid.equals(x.openid)) u = x;
        if (u == null) {
            u = new StubState.User();
            u.id = state.newId();
            u.openid = openid;
            u.nickName = text(info, "nickname", a.nickname);
            u.icon = text(info, "headimgurl", a.headimgurl);
            u.createDate = System.currentTimeMillis();
            state.users.put(u.id, u);
        }
        return signedIn(u, "登录成功");
    }

    private static String text(JsonObject o, String key, String dflt) {
        return o.has(key) && !o.get(key).isJsonNull() && !o.get(key).getAsString().isEmpty() ? o.get(key).getAsString() : dflt;
    }

    // ---- user info ----

    private Object selectUser(StubServer.Req req) {
        StubState.User u = user(req, "averageUserId");
        if (u == null) return fail("用户不存在");
        Map<String, Object> m = ok("查询成功");
        m.put("auser", averageUser(u));
        return m;
    }

    private Object updateUserInformation(StubServer.Req req) {
        StubState.User u = user(req, "id");
        if (u == null) return fail("用户不存在");
        String nick = req.get("nickName");
        if (nick == null) return fail("昵称不能为空");
        if (nick.length() > 20) return fail("昵称太长");
        u.nickName = nick;
        return ok("修改成功");
    }

    /** Multipart: query id (and type), part "file". Answers the new avatar's URL. */
    private Object updateIcon(StubServer.Req req) {
        StubState.User u = user(req, "id");
        if (u == null) return fail("用户不存在");
        byte[] file = req.files.get("file");
        if (file == null || file.length == 0) return fail("请选择图片");
        String original = req.fileNames.get("file");
        String ext = original != null && original.contains(".") ? original.substring(original.lastIndexOf('.')) : ".jpg";
        String name = "avatar-" + u.id + "-" + state.newId() + ext.toLowerCase();
        StubState.Upload up = new StubState.Upload();
        up.bytes = file;
        up.contentType = req.fileTypes.get("file");
        state.uploads.put(name, up);
        u.icon = "uploads/" + name;
        Map<String, Object> m = ok("头像修改成功");
        m.put("url", abs(u.icon));
        return m;
    }
}
