// Stand-in for the app's backend: the shop. Goods and their specifications, the cart, orders
// (from the cart or bought now), shipping addresses, the Alipay order string for an order and the
// payment callback that makes it paid (only on Alipay's 9000).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class Shop extends Routes {

    Shop(StubServer server) {
        super(server);
    }

    @Override
    void register(Map<String, StubServer.Route> r) {
        r.put("/goods/inquireGoodsByInstitution", this::goodsList);
        r.put("/goods/retrieveGoodsByShopName", this::goodsSearch);
        r.put("/goodsSpecification/inquireSpecificationByGoodsId", this::specs);
        r.put("/shoppingCart/editShoppingCart", this::editCart);
        r.put("/shoppingCart/inquireShoppingCartByUserId", this::cart);
        r.put("/shoppingCart/deleteShoppingCartById", this::deleteCart);
        r.put("/shopOrder/editShopOrder", this::placeOrder);
        r.put("/shopOrder/inquireShopOrderByUserId", this::orders);
        r.put("/shopOrder/confirmReceiving", this::confirmReceiving);
        r.put("/shopOrder/delete", this::deleteOrder);
        r.put("/payment/commodityAlipayKey", this::alipayKey);
        r.put("/payment/commodityPaymentCallback", this::paymentCallback);
        r.put("/returnAddress/inquireReturnAddressByUserId", this::addresses);
        r.put("/returnAddress/editReturnAddress", this::editAddress);
        r.put("/returnAddress/delete", this::deleteAddress);
    }

    // ---- goods ----

    private Object goodsList(StubServer.Req req) {
        List<StubState.Goods> list = new ArrayList<>(state.goods.values());
        if (req.get("shopCategoryId") != null) {
            Set<Integer> cats = subtree(req.getInt("shopCategoryId", -1));
            list = StubState.filter(list, g -> cats.contains(g.shopCategoryId));
        }
        String institution = req.get("institution");
        if (institution != null) list = StubState.filter(list, g -> institution.equals(g.institution));
        return goodsAnswer(list, req);
    }

    /** shopName: a keyword in the goods' name, description, category or shop. */
    private Object goodsSearch(StubServer.Req req) {
        String k = req.get("shopName") == null ? "" : req.get("shopName").toLowerCase();
        List<StubState.Goods> list = StubState.filter(state.goods.values(), g -> {
            StubState.Category c = state.categories.get(g.shopCategoryId);
            String text = g.shopName + " " + g.shopDescription + " " + shop(g.institution).schoolName + " " + (c == null ? "" : c.typeName);
            return text.toLowerCase().contains(k);
        });
        return goodsAnswer(list, req);
    }

    private Map<String, Object> goodsAnswer(List<StubState.Goods> list, StubServer.Req req) {
        List<Object> rows = new ArrayList<>();
        for (StubState.Goods g : page(list, req)) rows.add(goodsJson(g, collected(req, "1", g.id)));
        Map<String, Object> m = ok(list.isEmpty() ? "无相关信息" : "查询成功");
        m.put("ixbetiaGoodslist", rows);
        return m;
    }

    private Object specs(StubServer.Req req) {
        StubState.Goods g = state.goods.get(req.getInt("goodsId", -1));
        if (g == null) return fail("商品不存在");
        List<Object> rows = new ArrayList<>();
        for (StubState.Spec s : page(g.specs, req)) rows.add(specJson(g, s));
        Map<String, Object> m = ok("查询成功");
        m.put("specificationlist", rows);
        List<Object> goods = new ArrayList<>();
        goods.add(goodsJson(g, collected(req, "1", g.id)));
        m.put("ixbetiaGoodslist", goods);
        return m;
    }

    // ---- cart ----

    /**
     * Adds amount of a goods' specification to the user's cart (added to a line that has them).
     * With an id (the app sends none) it changes that line instead: its specification and
     * amount; amount 0 removes it.
     */
    private Object editCart(StubServer.Req req) {
        StubState.User u = user(req, "userId");
        if (u == null) return fail("请先登录");
        if (req.get("id") != null) {
            StubState.CartLine line = cartLine(u.id, req.getInt("id", -1));
            if (line == null) return fail("购物车商品不存在");
            StubState.Goods g = state.goods.get(line.goodsId);
            if (req.get("specificationId") != null) {
                if (g.spec(req.getInt("specificationId", -1)) == null) return fail("规格不存在");
                line.specificationId = req.getInt("specificationId", -1);
            }
            int amount = req.getInt("amount", line.amount);
            if (amount <= 0) {
                state.cart.remove(line);
                return ok("已从购物车删除");
            }
            if (amount > g.spec(line.specificationId).goodsStock) return fail("库存不足");
            line.amount = amount;
            return ok("购物车已修改");
        }
        StubState.Goods g = state.goods.get(req.getInt("goodsId", -1));
        if (g == null) return fail("商品不存在");
        StubState.Spec s = req.get("specificationId") != null ? g.spec(req.getInt("specificationId", -1))
                : g.specs.size() == 1 ? g.specs.get(0) : null;
        if (s == null) return fail("请选择商品规格");
        int amount = req.getInt("amount", 0);
        if (amount <= 0) return fail("请选择数量");
        StubState.CartLine line = null;
        for (StubState.CartLine l : state.cart) {
            if (l.userId == u.id && l.goodsId == g.id && l.specificationId == s.id) line = l;
        }
        int total = amount + (line == null ? 0 : line.amount);
        if (total > s.goodsStock) return fail("库存不足");
        if (line == null) {
            line = new StubState.CartLine();
            line.id = state.newId();
            line.userId = u.id;
            line.goodsId = g.id;
            line.specificationId = s.id;
            line.createDate = System.currentTimeMillis();
            state.cart.add(line);
        }
        line.amount = total;
        return ok("加入购物车成功");
    }

    private StubState.CartLine cartLine(int userId, int id) {
        for (StubState.CartLine l : state.cart) if (l.id == id && l.userId == userId) return l;
        return null;
    }

    /** CartBean: the user's lines, one shop's lines together. */
    private Object cart(StubServer.Req req) {
        StubState.User u = user(req, "userId");
        if (u == null) return fail("请先登录");
        List<StubState.CartLine> lines = state.cart(u.id);
        lines.sort(Comparator.comparing((StubState.CartLine l) -> state.goods.get(l.goodsId).institution)
                .thenComparingInt(l -> l.id));
        List<Object> rows = new ArrayList<>();
        for (StubState.CartLine l : lines) {
            StubState.Goods g = state.goods.get(l.goodsId);
            StubState.Spec s = g.spec(l.specificationId);
            rows.add(obj("id", l.id, "userId", String.valueOf(l.userId), "goodsId", String.valueOf(g.id),
                    "specificationId", String.valueOf(s.id), "amount", l.amount, "createBy", u.nickName,
                    "createDate", l.createDate, "shopName", g.shopName, "schoolName", shop(g.institution).schoolName,
                    "goodsSpecification", s.goodsSpecification, "goodsPrice", s.goodsPrice,
                    "shopImage", firstImage(g), "institution", g.institution, "freight", String.valueOf(g.freight)));
        }
        Map<String, Object> m = ok("查询成功");
        m.put("shoppingCartlist", rows);
        return m;
    }

    /** id: one cart line id, or several joined with ';'. */
    private Object deleteCart(StubServer.Req req) {
        String ids = req.get("id");
        if (ids == null) return fail("请选择要删除的商品");
        Set<String> wanted = new LinkedHashSet<>(java.util.Arrays.asList(ids.split("[;,]")));
        int before = state.cart.size();
        state.cart.removeIf(l -> wanted.contains(String.valueOf(l.id)));
        if (state.cart.size() == before) return fail("购物车商品不存在");
        return ok("删除成功");
    }

    private String firstImage(StubState.Goods g) {
        return abs(g.shopImage.split(";")[0]);
    }

    // ---- orders ----

    /**
     * Multipart: userId, consignee, payMethod, phone, shippingCosts, shippingAddress, leaveWord and
     * orderDetails (JSON list of goodsId, specificationId, specification, goodsAmount ...). From
     * the cart goodsId is the cart line's id, and the ordered lines leave the cart; bought now it
     * is the goods' id, with the specification's id. The specification's name decides which one.
     * Prices and shipping (freight x amount) are the server's; the order waits for payment ("2").
     */
    private Object placeOrder(StubServer.Req req) {
        StubState.User u = user(req, "userId");
        if (u == null) return fail("请先登录");
        if (req.get("consignee") == null || req.get("phone") == null || req.get("shippingAddress") == null) {
            return fail("请选择送货信息");
        }
        JsonArray details;
        try {
            details = new JsonParser().parse(req.get("orderDetails") == null ? "[]" : req.get("orderDetails")).getAsJsonArray();
        } catch (RuntimeException e) {
            return fail("订单信息无效");
        }
        if (details.size() == 0) return fail("请选择商品");
        StubState.Order o = new StubState.Order();
        List<StubState.CartLine> fromCart = new ArrayList<>();
        double shipping = 0;
        for (JsonElement e : details) {
            JsonObject d = e.getAsJsonObject();
            int amount = intOf(d, "goodsAmount");
            if (amount <= 0) return fail("商品数量错误");
            StubState.CartLine line = cartLine(u.id, intOf(d, "goodsId"));
            StubState.Goods g = null;
            StubState.Spec s = null;
            if (line != null) {
                g = state.goods.get(line.goodsId);
                s = g.spec(line.specificationId);
                fromCart.add(line);
            } else {
                int specId = intOf(d, "specificationId");
                for (StubState.Goods x : state.goods.values()) {
                    if (x.spec(specId) != null) {
                        g = x;
                        s = x.spec(specId);
                    }
                }
                if (g == null) g = state.goods.get(intOf(d, "goodsId"));
            }
            if (g == null) return fail("商品不存在");
            String specName = textOf(d, "specification");
            for (StubState.Spec x : g.specs) if (x.goodsSpecification.equals(specName)) s = x;
            if (s == null && g.specs.size() == 1) s = g.specs.get(0);
            if (s == null) return fail("请选择商品规格: " + g.shopName);
            if (amount > s.goodsStock) return fail("库存不足: " + g.shopName + " " + s.goodsSpecification);
            StubState.OrderLine ol = new StubState.OrderLine();
            ol.id = state.newId();
            ol.goodsId = g.id;
            ol.specificationId = s.id;
            ol.goodsName = g.shopName;
            ol.specification = s.goodsSpecification;
            ol.goodsImage = g.shopImage.split(";")[0];
            ol.goodsPrice = StubState.parseMoney(s.goodsPrice);
            ol.goodsAmount = amount;
            ol.institution = g.institution;
            o.lines.add(ol);
            shipping += g.freight * amount;
        }
        Set<String> shops = new LinkedHashSet<>();
        for (StubState.OrderLine l : o.lines) shops.add(shop(l.institution).schoolName);
        o.id = state.newId();
        o.orderNumber = tradeNo("SO", o.id);
        o.userId = u.id;
        o.consignee = req.get("consignee");
        o.phone = req.get("phone");
        o.shippingAddress = req.get("shippingAddress");
        o.payMethod = req.get("payMethod");
        o.leaveWord = req.get("leaveWord");
        o.shippingCosts = money(shipping);
        o.shippingStatus = "2";
        o.schoolName = String.join("、", shops);
        o.placeOrderDate = System.currentTimeMillis();
        state.orders.put(o.id, o);
        state.cart.removeAll(fromCart);
        Map<String, Object> m = ok("下单成功");
        m.put("orderId", String.valueOf(o.id));
        return m;
    }

    private static int intOf(JsonObject o, String key) {
        try {
            return o.has(key) && !o.get(key).isJsonNull() ? (int) o.get(key).getAsDouble() : -1;
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static String textOf(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    /** type: "0" all, else the shipping status ("1" to ship, "2" to pay, "3" to receive, "4" returned). */
    private Object orders(StubServer.Req req) {
        StubState.User u = user(req, "userId");
        if (u == null) return fail("请先登录");
        String type = req.get("type");
        List<StubState.Order> list = state.orders(u.id);
        if (type != null && !"0".equals(type)) list = StubState.filter(list, o -> type.equals(o.shippingStatus));
        list.sort(Comparator.comparingInt((StubState.Order o) -> o.id).reversed());
        List<Object> rows = new ArrayList<>();
        for (StubState.Order o : page(list, req)) rows.add(orderJson(o, u));
        Map<String, Object> m = ok("查询成功");
        m.put("shopOrderlist", rows);
        return m;
    }

    private Map<String, Object> orderJson(StubState.Order o, StubState.User u) {
        List<Object> lines = new ArrayList<>();
        for (StubState.OrderLine l : o.lines) {
            lines.add(obj("id", l.id, "goodsId", l.goodsId, "goodsName", l.goodsName, "specification", l.specification,
                    "goodsImage", abs(l.goodsImage), "goodsPrice", l.goodsPrice, "goodsAmount", l.goodsAmount));
        }
        StubState.OrderLine first = o.lines.get(0);
        Map<String, Object> m = obj("id", o.id, "orderNumber", o.orderNumber, "userId", String.valueOf(o.userId),
                "consignee", o.consignee, "phone", o.phone, "shippingAddress", o.shippingAddress,
                "payMethod", o.payMethod, "leaveWord", o.leaveWord, "shippingCosts", o.shippingCosts,
                "shippingStatus", o.shippingStatus, "payStatu", o.isPaid() ? "1" : "0", "schoolName", o.schoolName,
                "placeOrderDate", o.placeOrderDate, "createDate", o.placeOrderDate, "paymentDate", o.paymentDate,
                "outGoodsDate", o.outGoodsDate, "outTradeNo", o.outTradeNo, "logistics", o.logistics,
                "paidUsers", o.isPaid() ? u.nickName : null, "createBy", u.nickName, "delFlag", "0");
        m.put("goodsId", String.valueOf(first.goodsId));
        m.put("goodsName", first.goodsName);
        m.put("shopName", first.goodsName);
        m.put("goodsImage", abs(first.goodsImage));
        m.put("shopImage", abs(first.goodsImage));
        m.put("goodsPrice", money(first.goodsPrice));
        m.put("goodsAmount", first.goodsAmount);
        m.put("goodsSpecification", first.specification);
        m.put("specification", first.specification);
        m.put("ixbetiaShopOrderDetails", lines);
        return m;
    }

    private Object confirmReceiving(StubServer.Req req) {
        StubState.Order o = state.orders.get(req.getInt("orderId", -1));
        if (o == null) return fail("订单不存在");
        if (!"3".equals(o.shippingStatus)) return fail("订单尚未发货");
        o.shippingStatus = "5";
        return ok("已确认收货");
    }

    /** Unpaid, returned or received orders may go; paid ones on their way may not. */
    private Object deleteOrder(StubServer.Req req) {
        StubState.Order o = state.orders.get(req.getInt("orderId", -1));
        if (o == null) return fail("订单不存在");
        if ("1".equals(o.shippingStatus) || "3".equals(o.shippingStatus)) return fail("订单进行中，不能删除");
        state.orders.remove(o.id);
        return ok("订单已删除");
    }

    private Object alipayKey(StubServer.Req req) {
        StubState.Order o = state.orders.get(req.getInt("orderId", -1));
        if (o == null || o.userId != req.getInt("userId", -1)) return fail("订单不存在");
        if (!"2".equals(o.shippingStatus)) return fail("订单已付款");
        if (o.outTradeNo == null) o.outTradeNo = tradeNo("O", o.id);
        String subject = o.lines.get(0).goodsName + (o.lines.size() > 1 ? "等" + o.lines.size() + "件商品" : "");
        Map<String, Object> m = ok("获取支付信息成功");
        m.put("orderInfo", alipayOrderInfo(o.outTradeNo, o.total(), subject));
        return m;
    }

    /** Paid only when the app reports Alipay's 9000 for the trade this server issued. */
    private Object paymentCallback(StubServer.Req req) {
        StubState.Order o = state.orders.get(req.getInt("orderId", -1));
        if (o == null || o.userId != req.getInt("userId", -1)) return fail("订单不存在");
        if (o.isPaid()) return ok("订单已付款");
        String refusal = paymentRefusal(req, o.outTradeNo);
        if (refusal != null) return fail(refusal);
        o.paymentDate = System.currentTimeMillis();
        o.tradeNo = req.get("orderNumber");
        o.shippingStatus = "1";
        for (StubState.OrderLine l : o.lines) {
            StubState.Goods g = state.goods.get(l.goodsId);
            StubState.Spec s = g.spec(l.specificationId);
            s.goodsStock = Math.max(0, s.goodsStock - l.goodsAmount);
            g.soldQuantity += l.goodsAmount;
        }
        return ok("支付成功");
    }

    // ---- addresses ----

    private Object addresses(StubServer.Req req) {
        StubState.User u = user(req, "userId");
        if (u == null) return fail("请先登录");
        List<StubState.Address> list = state.addresses(u.id);
        list.sort(Comparator.comparing((StubState.Address a) -> !a.isDefault()).thenComparingInt(a -> a.id));
        List<Object> rows = new ArrayList<>();
        for (StubState.Address a : page(list, req)) {
            rows.add(obj("id", a.id, "receiver", a.receiver, "phone", a.phone, "shippingAddress", a.shippingAddress,
                    "shippingAddressDetails", a.shippingAddressDetails, "institution", "", "ifPreferred", a.ifPreferred));
        }
        Map<String, Object> m = ok("查询成功");
        m.put("returnAddresslist", rows);
        return m;
    }

    /** Adds (no id) or edits an address; ifPreferred "1" makes it the default. A user's first address is the default. */
    private Object editAddress(StubServer.Req req) {
        StubState.User u = user(req, "userId");
        if (u == null) return fail("请先登录");
        if (req.get("receiver") == null) return fail("请填写收货人");
        if (!validPhone(req.get("phone"))) return fail("请填写正确的手机号");
        if (req.get("shippingAddress") == null) return fail("请选择所在地区");
        StubState.Address a;
        if (req.get("id") != null) {
            a = state.addresses.get(req.getInt("id", -1));
            if (a == null || a.userId != u.id) return fail("地址不存在");
        } else {
            a = new StubState.Address();
            a.id = state.newId();
            a.userId = u.id;
            state.addresses.put(a.id, a);
        }
        a.receiver = req.get("receiver");
        a.phone = req.get("phone");
        a.shippingAddress = req.get("shippingAddress");
        a.shippingAddressDetails = req.get("shippingAddressDetails");
        a.ifPreferred = "1".equals(req.get("ifPreferred")) ? "1" : "0";
        List<StubState.Address> mine = state.addresses(u.id);
        if (a.isDefault()) {
            for (StubState.Address x : mine) if (x != a) x.ifPreferred = "0";
        } else if (mine.size() == 1) {
            a.ifPreferred = "1";
        }
        return ok(req.get("id") != null ? "地址已修改" : "地址已添加");
    }

    private Object deleteAddress(StubServer.Req req) {
        StubState.Address a = state.addresses.remove(req.getInt("id", -1));
        if (a == null) return fail("地址不存在");
        List<StubState.Address> rest = state.addresses(a.userId);
        if (a.isDefault() && !rest.isEmpty()) rest.get(0).ifPreferred = "1";
        return ok("地址已删除");
    }
}
