// Stand-in for the app's backend: what the stub server's endpoint groups share (the answer
// envelope, paging, image URLs, users, the Alipay order string).
package stubserver;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

abstract class Routes {

    /** The app's success code; every screen but the chat token compares with it. */
    static final String OK = "2000";
    /** Any refusal: the app shows the message. */
    static final String REFUSED = "1001";

    final StubServer server;
    final StubState state;

    Routes(StubServer server) {
        this.server = server;
        this.state = server.state();
    }

    abstract void register(Map<String, StubServer.Route> routes);

    // ---- the answer envelope: the beans read "Message" (capital M) or "message" ----

    static Map<String, Object> ok(String message) {
        return envelope(OK, message);
    }

    static Map<String, Object> fail(String message) {
        return envelope(REFUSED, message);
    }

    static Map<String, Object> envelope(String code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("Message", message);
        m.put("message", message);
        return m;
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** The page of items from offset currentPage (the app sends how many rows it already has), at most limit of them. */
    static <T> List<T> page(List<T> items, StubServer.Req req) {
        int offset = Math.max(0, req.getInt("currentPage", 0));
        int limit = req.getInt("limit", Integer.MAX_VALUE);
        if (limit <= 0) limit = Integer.MAX_VALUE;
        if (offset >= items.size()) return new ArrayList<>();
        return new ArrayList<>(items.subList(offset, (int) Math.min(items.size(), (long) offset + limit)));
    }

    /** A seed path made absolute against this server; ';'-separated lists each. */
    String abs(String path) {
        if (path == null || path.isEmpty()) return path;
        StringBuilder out = new StringBuilder();
        for (String p : path.split(";")) {
            if (out.length() > 0) out.append(';');
            out.append(p.startsWith("http://") || p.startsWith("https://") ? p : server.url() + p);
        }
        return out.toString();
    }

    StubState.User user(StubServer.Req req, String field) {
        return state.users.get(req.getInt(field, -1));
    }

    static boolean validPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    static String money(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f", v);
    }

    static String fee(String v) {
        double d = StubState.parseMoney(v);
        return d == Math.rint(d) ? String.valueOf((long) d) : money(d);
    }

    /** The order string the app hands to Alipay's PayTask (an alipay.trade.app.pay request). */
    String alipayOrderInfo(String outTradeNo, double amount, String subject) {
        String biz = "{\"timeout_express\":\"30m\",\"product_code\":\"QUICK_MSECURITY_PAY\",\"total_amount\":\""
                + money(amount) + "\",\"subject\":\"" + subject.replace("\"", "'") + "\",\"out_trade_no\":\"" + outTradeNo + "\"}";
        String timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        String unsigned = "app_id=2021000000000000&biz_content=" + enc(biz) + "&charset=utf-8&format=json"
                + "&method=alipay.trade.app.pay&notify_url=" + enc(server.url() + "payment/notify")
                + "&sign_type=RSA2&timestamp=" + enc(timestamp) + "&version=1.0";
        try {
            // The sign here is only a Base64 SHA-256 digest of the unsigned string. Alipay's RSA2
            // expects an RSA signature over that string made with the merchant's private key, so
            // this order string would not pass Alipay's own check.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(unsigned.getBytes(StandardCharsets.UTF_8));
            return unsigned + "&sign=" + enc(Base64.getEncoder().encodeToString(digest));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    static String tradeNo(String prefix, int id) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id;
    }

    /**
     * Checks a payment callback: a payment key was issued (outTradeNo), the app reports Alipay's
     * success status 9000 with Alipay's trade number and the same merchant trade number. Null when
     * the payment stands, else the reason it doesn't.
     */
    static String paymentRefusal(StubServer.Req req, String issuedOutTradeNo) {
        if (issuedOutTradeNo == null) return "尚未发起支付";
        if (!"9000".equals(req.get("code"))) return "支付未成功(" + req.get("code") + ")，未付款";
        String tradeNo = req.get("orderNumber");
        if (tradeNo == null || "0".equals(tradeNo)) return "缺少支付宝交易号，未付款";
        if (!issuedOutTradeNo.equals(req.get("outTradeNo"))) return "商户订单号不符，未付款";
        return null;
    }

    // ---- catalogue items as the beans read them ----

    /** The category and every category under it. */
    java.util.Set<Integer> subtree(int root) {
        java.util.Set<Integer> ids = new java.util.LinkedHashSet<>();
        ids.add(root);
        boolean grew = true;
        while (grew) {
            grew = false;
            for (StubState.Category c : state.categories.values()) {
                if (ids.contains(c.parentId) && ids.add(c.id)) grew = true;
            }
        }
        return ids;
    }

    List<StubState.Category> children(int parentId) {
        return StubState.filter(state.categories.values(), c -> c.parentId == parentId);
    }

    /** Activities filed under root or a category below it; root <= 0: all. */
    List<StubState.Activity> activitiesUnder(int root) {
        if (root <= 0) return new ArrayList<>(state.activities.values());
        java.util.Set<Integer> ids = subtree(root);
        return StubState.filter(state.activities.values(), a -> a.categories.stream().anyMatch(ids::contains));
    }

    boolean collected(StubServer.Req req, String status, int itemId) {
        int userId = req.getInt("userId", -1);
        for (StubState.Collection c : state.collections) {
            if (c.userId == userId && c.status.equals(status) && c.collectId.equals(String.valueOf(itemId))) return true;
        }
        return false;
    }

    /** One activity with the fields of every activity bean (list rows, search rows, details). */
    Map<String, Object> activityJson(StubState.Activity a, boolean collected) {
        Map<String, Object> m = obj("id", a.id, "title", a.title, "image", abs(a.image),
                "eventDetailsImage", abs(a.eventDetailsImage), "description", a.description,
                "descriptions", a.description, "activityLabel", a.activityLabel,
                "activityNature", a.activityNature, "activityAge", a.activityAge, "entryFee", fee(a.minFee()),
                "totalCount", a.browseCount + a.virtualCount, "remainingPlaces", a.remainingPlaces(),
                "browseCount", a.browseCount, "entryCount", a.entryCount, "numerusClausus", a.numerusClausus,
                "virtualCount", a.virtualCount, "activityVenue", a.destination, "destination", a.destination,
                "destinationDetailed", a.destinationDetailed, "detailedAddress", a.destinationDetailed,
                "institution", a.institution, "tel", a.tel, "startDate", a.startDate, "endDate", a.endDate,
                "content", a.content, "ifCollect", collected ? "1" : "0");
        m.put("topCategory", a.categories.isEmpty() ? 0 : a.categories.get(0));
        return m;
    }

    Map<String, Object> newsJson(StubState.News n, boolean collected) {
        return obj("id", n.id, "title", n.title, "content", n.content, "image", abs(n.image),
                "description", n.description, "descriptions", n.description, "activityLabel", n.activityLabel,
                "createBy", n.createBy, "createDate", n.createDate, "updateDate", n.createDate,
                "networkIcon", abs("img/school-" + n.category + ".png"), "schoolName", n.schoolName,
                "ifCollect", collected ? "1" : "0");
    }

    StubState.Shop shop(String institution) {
        StubState.Shop s = state.shops.get(institution);
        if (s != null) return s;
        s = new StubState.Shop();
        s.institution = institution;
        s.schoolName = institution;
        s.schoolAddress = "";
        return s;
    }

    Map<String, Object> goodsJson(StubState.Goods g, boolean collected) {
        StubState.Category c = state.categories.get(g.shopCategoryId);
        StubState.Shop shop = shop(g.institution);
        return obj("id", g.id, "shopCategoryId", String.valueOf(g.shopCategoryId),
                "shopCategoryName", c == null ? "" : c.typeName, "shopName", g.shopName,
                "shopDescription", g.shopDescription, "shopImage", abs(g.shopImage), "productCode", g.productCode,
                "commodityPrice", g.commodityPrice, "freight", g.freight, "contentEditing", g.contentEditing,
                "institution", g.institution, "schoolName", shop.schoolName, "schoolAddress", shop.schoolAddress,
                "createBy", shop.schoolName, "soldQuantity", g.soldQuantity, "inventory", g.inventory(),
                "ifCollect", collected ? "1" : "0");
    }

    static Map<String, Object> specJson(StubState.Goods g, StubState.Spec s) {
        return obj("id", s.id, "goodsId", g.id, "goodsSpecification", s.goodsSpecification,
                "goodsPrice", s.goodsPrice, "goodsStock", s.goodsStock);
    }
}
