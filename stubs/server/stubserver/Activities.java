// Stand-in for the app's backend: one activity's details, its fees, signing up, the Alipay order
// string for a sign-up and the payment callback that makes it paid (only on Alipay's 9000), and
// a user's sign-ups.
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class Activities extends Routes {

    Activities(StubServer server) {
        super(server);
    }

    @Override
    void register(Map<String, StubServer.Route> r) {
        r.put("/activity/ixbetiaActivityById", this::detail);
        r.put("/activities/viewRegistrationFee", this::fees);
        r.put("/activities/activitiesEdit", this::signUp);
        r.put("/payment/activityAlipayKey", this::alipayKey);
        r.put("/payment/paymentCallback", this::paymentCallback);
        r.put("/activities/viewActivities", this::mySignUps);
    }

    /** ACDetailBean: the activity (each view counts) and the titles of its categories. */
    private Object detail(StubServer.Req req) {
        StubState.Activity a = state.activities.get(req.getInt("activityId", -1));
        if (a == null) return fail("活动不存在");
        a.browseCount++;
        Map<String, Object> act = activityJson(a, collected(req, "0", a.id));
        act.put("numerusClausus", String.valueOf(a.numerusClausus));
        act.put("startingPoint", a.startingPoint);
        act.put("startingPointDetailed", a.startingPointDetailed);
        act.put("travelMode", a.travelMode);
        act.put("line", a.line);
        act.put("stroke", a.stroke);
        act.put("eventHighlights", highlights(a.eventHighlights));
        act.put("createBy", a.institution);
        act.put("createDate", a.startDate - 30 * StubState.DAY);
        act.put("contentLink", abs("ixbetiaActivityShare?activityId=" + a.id));
        act.put("tourismNoticeLink", abs("ixbetiaTourismNoticeShare?activityId=" + a.id));
        List<Map<String, Object>> cats = new ArrayList<>();
        for (int id : a.categories) {
            StubState.Category c = state.categories.get(id);
            if (c != null) cats.add(obj("title", c.typeName));
        }
        Map<String, Object> m = ok("查询成功");
        m.put("ixbetiaActivity", act);
        m.put("category", cats);
        return m;
    }

    /** The highlights as the detail page parses them: [{"key":"..."},{"key":"..."}], one per "，"-part. */
    private static String highlights(String text) {
        List<String> keys = new ArrayList<>();
        for (String part : text.split("，")) if (!part.isEmpty()) keys.add("{\"key\":\"" + part + "\"}");
        return "[" + String.join(",", keys) + "]";
    }

    private Object fees(StubServer.Req req) {
        StubState.Activity a = state.activities.get(req.getInt("activityId", -1));
        if (a == null) return fail("活动不存在");
        List<Map<String, Object>> list = new ArrayList<>();
        for (StubState.Fee f : a.fees) {
            list.add(obj("id", f.id, "activityId", a.id, "feeName", f.feeName, "entryFee", fee(f.entryFee),
                    "numerusClausus", f.numerusClausus, "expenseExplanation", f.expenseExplanation,
                    "expenseExplanationEn", f.expenseExplanationEn));
        }
        Map<String, Object> m = ok("查询成功");
        m.put("activityCostlist", list);
        return m;
    }

    /** New sign-up (no id) or an edit of the user's unpaid one; the fee comes from the chosen cost. */
    private Object signUp(StubServer.Req req) {
        StubState.User u = user(req, "userId");
        if (u == null) return fail("请先登录");
        StubState.Activity a = state.activities.get(req.getInt("activityId", -1));
        if (a == null) return fail("活动不存在");
        StubState.Fee fee = null;
        for (StubState.Fee f : a.fees) if (f.id == req.getInt("activityCostId", -1)) fee = f;
        if (fee == null) return fail("请选择报名费用");
        if (a.endDate < System.currentTimeMillis()) return fail("活动已结束");
        if (fee.numerusClausus <= 0 || a.remainingPlaces() <= 0) return fail("名额已满");
        StubState.SignUp s;
        if (req.get("id") != null) {
            s = state.signUps.get(req.getInt("id", -1));
            if (s == null || s.userId != u.id) return fail("报名信息不存在");
            if (s.isPaid()) return fail("已付款的报名不能修改");
        } else {
            s = new StubState.SignUp();
            s.id = state.newId();
            s.userId = u.id;
            s.createDate = System.currentTimeMillis();
            state.signUps.put(s.id, s);
        }
        s.activityId = a.id;
        s.activityCostId = fee.id;
        s.activityName = a.title;
        s.userName = req.get("userName") != null ? req.get("userName") : u.nickName;
        s.image = a.image;
        s.paymentMethod = req.get("paymentMethod");
        s.institution = a.institution;
        s.entryFee = fee(fee.entryFee);
        s.state = "0";
        s.outTradeNo = null;
        Map<String, Object> m = ok("报名信息已提交");
        m.put("activityEntryId", String.valueOf(s.id));
        return m;
    }

    private Object alipayKey(StubServer.Req req) {
        StubState.SignUp s = state.signUps.get(req.getInt("activityEntryId", -1));
        if (s == null || s.userId != req.getInt("userId", -1)) return fail("报名信息不存在");
        if (s.isPaid()) return fail("该报名已付款");
        if (s.outTradeNo == null) s.outTradeNo = tradeNo("A", s.id);
        Map<String, Object> m = ok("获取支付信息成功");
        m.put("orderInfo", alipayOrderInfo(s.outTradeNo, StubState.parseMoney(s.entryFee), s.activityName));
        return m;
    }

    /** Paid only when the app reports Alipay's 9000 for the trade this server issued. */
    private Object paymentCallback(StubServer.Req req) {
        StubState.SignUp s = state.signUps.get(req.getInt("activityEntryId", -1));
        if (s == null || s.userId != req.getInt("userId", -1)) return fail("报名信息不存在");
        if (s.isPaid()) return ok("报名已付款");
        String refusal = paymentRefusal(req, s.outTradeNo);
        if (refusal != null) return fail(refusal);
        s.paymentDate = System.currentTimeMillis();
        s.tradeNo = req.get("orderNumber");
        s.state = "1";
        StubState.Activity a = state.activities.get(s.activityId);
        a.entryCount++;
        for (StubState.Fee f : a.fees) if (f.id == s.activityCostId) f.numerusClausus = Math.max(0, f.numerusClausus - 1);
        return ok("报名成功");
    }

    /** ActivityListBean: the user's sign-ups, newest first; state "3" once the activity is over. */
    private Object mySignUps(StubServer.Req req) {
        StubState.User u = user(req, "userId");
        if (u == null) return fail("请先登录");
        List<StubState.SignUp> mine = state.signUps(u.id);
        java.util.Collections.reverse(mine);
        List<Map<String, Object>> list = new ArrayList<>();
        for (StubState.SignUp s : page(mine, req)) {
            StubState.Activity a = state.activities.get(s.activityId);
            list.add(obj("id", s.id, "activityId", s.activityId, "activityCostId", s.activityCostId,
                    "activityName", s.activityName, "activityVenue", a.destination, "startDate", a.startDate,
                    "endDate", a.endDate, "userId", s.userId, "userName", s.userName,
                    "paymentMethod", s.paymentMethod,
                    "state", a.endDate < System.currentTimeMillis() ? "3" : s.state, "image", abs(s.image),
                    "entryFee", s.entryFee, "institution", s.institution));
        }
        Map<String, Object> m = ok("查询成功");
        m.put("activityEntryList", list);
        return m;
    }
}
