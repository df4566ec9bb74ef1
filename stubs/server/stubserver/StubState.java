// Stand-in for the app's backend: the in-memory store of the stub server. The catalogue
// (categories, activities, goods, news ...) comes from seed.json beside this class; accounts,
// carts, orders, addresses, collections, comments and sign-ups live here while the server runs.
// Tests read it through the public getters; every list they get is a copy. addCategory and
// addActivity file a test's own catalogue items, removeAdded takes them out again.
package stubserver;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

public class StubState {

    static final long DAY = 24L * 60 * 60 * 1000;

    // ---- catalogue, as seed.json spells it ----

    static class Seed {
        Update update;
        List<City> cities;
        List<Shop> shops;
        List<Category> categories;
        List<Activity> activities;
        List<Banner> banners;
        List<Headline> headlines;
        List<News> news;
        List<Goods> goods;
        List<String> hotKeys;
        List<SpecialEvent> specialEvents;
        List<SeedUser> users;
        String agreement;
    }

    static class City { int id; String cityName; String citySort; }

    static class Shop { String institution; String schoolName; String schoolAddress; }

    static class Category {
        int id; int parentId; String typeName; String typeEname; String sort; String module; String image;
    }

    static class Fee {
        int id; String feeName; String entryFee; int numerusClausus;
        String expenseExplanation; String expenseExplanationEn;
    }

    static class Activity {
        int id; String title; List<Integer> categories; String image; String eventDetailsImage;
        String description; String activityLabel; String activityNature; String activityAge;
        String destination; String destinationDetailed; String startingPoint; String startingPointDetailed;
        String institution; String tel; String travelMode; String line; String stroke;
        String eventHighlights; String content;
        int days; int startInDays; int numerusClausus; int entryCount; int virtualCount; int browseCount;
        List<Fee> fees;
        long startDate;
        long endDate;

        String minFee() {
            String min = null;
            for (Fee f : fees) {
                if (min == null || Double.parseDouble(f.entryFee) < Double.parseDouble(min)) min = f.entryFee;
            }
            return min == null ? "0" : min;
        }

        int remainingPlaces() { return Math.max(0, numerusClausus - entryCount); }
    }

    static class Banner { int id; String img; String pictureName; String articleLinks; String institution; }

    static class Headline { int id; String title; String image; String descriptions; String content; }

    static class News {
        int id; int category; String title; String description; String content; String image;
        String createBy; String schoolName; String activityLabel; int daysAgo;
        long createDate;
    }

    static class Spec { int id; String goodsSpecification; String goodsPrice; int goodsStock; }

    static class Goods {
        int id; int shopCategoryId; String institution; String shopName; String shopDescription;
        String shopImage; String productCode; String commodityPrice; int freight; String contentEditing;
        int soldQuantity; List<Spec> specs;

        int inventory() {
            int n = 0;
            for (Spec s : specs) n += s.goodsStock;
            return n;
        }

        Spec spec(int specId) {
            for (Spec s : specs) if (s.id == specId) return s;
            return null;
        }
    }

    static class SpecialEvent { int id; String img; String articleLinks; }

    static class SeedUser { int id; String phone; String password; String nickName; String icon; }

    /** The update record answered by /checkUpdates; tests may change versionCode. */
    public static class Update {
        int id; int versionCode; String versionNumber; String downloadUrl; String ifForceUpdate;
        long apkSize; String apkMd5; String remarks;

        public int getVersionCode() { return versionCode; }
        public String getVersionNumber() { return versionNumber; }
        public String getIfForceUpdate() { return ifForceUpdate; }
    }

    // ---- what users make ----

    public static class User {
        int id; String phone; String nickName; String icon; String openid; String chatToken;
        String salt; String passwordHash; long createDate;

        public int getId() { return id; }
        public String getPhone() { return phone; }
        public String getNickName() { return nickName; }
        public String getIcon() { return icon; }
        public String getOpenid() { return openid; }
        public String getChatToken() { return chatToken; }
        public boolean hasPassword() { return passwordHash != null; }

        /** True when password is this user's password. */
        public boolean checkPassword(String password) {
            return passwordHash != null && password != null && passwordHash.equals(hash(salt, password));
        }

        void setPassword(String password) {
            salt = Long.toHexString(new Random().nextLong());
            passwordHash = hash(salt, password);
        }
    }

    public static class CartLine {
        int id; int userId; int goodsId; int specificationId; int amount; long createDate;

        public int getId() { return id; }
        public int getUserId() { return userId; }
        public int getGoodsId() { return goodsId; }
        public int getSpecificationId() { return specificationId; }
        public int getAmount() { return amount; }
    }

    public static class OrderLine {
        int id; int goodsId; int specificationId; String goodsName; String specification;
        String goodsImage; double goodsPrice; int goodsAmount; String institution;

        public int getGoodsId() { return goodsId; }
        public int getSpecificationId() { return specificationId; }
        public String getGoodsName() { return goodsName; }
        public String getSpecification() { return specification; }
        public double getGoodsPrice() { return goodsPrice; }
        public int getGoodsAmount() { return goodsAmount; }
    }

    /** A shop order. shippingStatus: "2" awaiting payment, "1" paid awaiting shipment, "3" shipped, "5" received, "4" returned. */
    public static class Order {
        int id; String orderNumber; int userId; String consignee; String phone; String shippingAddress;
        String payMethod; String leaveWord; String shippingCosts; String shippingStatus; String schoolName;
        long placeOrderDate; long paymentDate; long outGoodsDate;
        String outTradeNo; String tradeNo; String logistics; List<OrderLine> lines = new ArrayList<>();

        public int getId() { return id; }
        public String getOrderNumber() { return orderNumber; }
        public int getUserId() { return userId; }
        public String getConsignee() { return consignee; }
        public String getPhone() { return phone; }
        public String getShippingAddress() { return shippingAddress; }
        public String getShippingCosts() { return shippingCosts; }
        public String getShippingStatus() { return shippingStatus; }
        public boolean isPaid() { return paymentDate != 0; }
        /** The merchant trade number handed to Alipay with the payment key; null before a key. */
        public String getOutTradeNo() { return outTradeNo; }
        public String getTradeNo() { return tradeNo; }
        public List<OrderLine> getLines() { return new ArrayList<>(lines); }

        /** Goods total plus shipping. */
        public double total() {
            double sum = 0;
            for (OrderLine l : lines) sum += l.goodsPrice * l.goodsAmount;
            return sum + parseMoney(shippingCosts);
        }
    }

    public static class Address {
        int id; int userId; String receiver; String phone; String shippingAddress;
        String shippingAddressDetails; String ifPreferred;

        public int getId() { return id; }
        public int getUserId() { return userId; }
        public String getReceiver() { return receiver; }
        public String getPhone() { return phone; }
        public String getShippingAddress() { return shippingAddress; }
        public String getShippingAddressDetails() { return shippingAddressDetails; }
        public boolean isDefault() { return "1".equals(ifPreferred); }
    }

    /** status: "0" activity, "1" goods, "2" article; collectId is the collected item's id. */
    public static class Collection {
        int id; int userId; String collectId; String collectName; String status; long createTime;

        public int getId() { return id; }
        public int getUserId() { return userId; }
        public String getCollectId() { return collectId; }
        public String getCollectName() { return collectName; }
        public String getStatus() { return status; }
    }

    public static class Comment {
        int id; String informationId; int userId; String icon; String nickName; String comment; long createTime;

        public int getId() { return id; }
        public String getInformationId() { return informationId; }
        public int getUserId() { return userId; }
        public String getNickName() { return nickName; }
        public String getComment() { return comment; }
    }

    /** An activity sign-up. state: "0" under review (unpaid), "1" accepted (paid). */
    public static class SignUp {
        int id; int userId; int activityId; int activityCostId; String activityName; String userName;
        String image; String paymentMethod; String state; String institution; String entryFee;
        long createDate; long paymentDate; String outTradeNo; String tradeNo;

        public int getId() { return id; }
        public int getUserId() { return userId; }
        public int getActivityId() { return activityId; }
        public int getActivityCostId() { return activityCostId; }
        public String getEntryFee() { return entryFee; }
        public String getState() { return state; }
        public boolean isPaid() { return paymentDate != 0; }
        public String getOutTradeNo() { return outTradeNo; }
        public String getTradeNo() { return tradeNo; }
    }

    static class SmsCode { String phone; String purpose; String code; long sentAt; boolean used; }

    static class WechatAccount { String openid; String unionid; String nickname; String headimgurl; int sex; }

    static class Upload { String contentType; byte[] bytes; }

    // ---- the store ----

    final Seed seed;
    final Map<Integer, Category> categories = new LinkedHashMap<>();
    final Map<Integer, Activity> activities = new LinkedHashMap<>();
    final Map<Integer, Goods> goods = new LinkedHashMap<>();
    final Map<Integer, News> news = new LinkedHashMap<>();
    final Map<String, Shop> shops = new LinkedHashMap<>();

    final Map<Integer, User> users = new LinkedHashMap<>();
    final List<CartLine> cart = new ArrayList<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final Map<Integer, Address> addresses = new LinkedHashMap<>();
    final List<Collection> collections = new ArrayList<>();
    final List<Comment> comments = new ArrayList<>();
    final Map<Integer, SignUp> signUps = new LinkedHashMap<>();
    final List<SmsCode> smsCodes = new ArrayList<>();
    final Map<String, WechatAccount> wechatAccounts = new HashMap<>();
    final Map<String, String> wechatCodes = new HashMap<>();
    final Map<String, String> wechatTokens = new HashMap<>();
    final Map<String, Upload> uploads = new HashMap<>();

    final Random random = new Random();
    private int nextId = 5000;

    StubState(Seed seed) {
        this.seed = seed;
        long now = System.currentTimeMillis();
        long today = now - now % DAY;
        for (Category c : seed.categories) categories.put(c.id, c);
        for (Shop s : seed.shops) shops.put(s.institution, s);
        for (Activity a : seed.activities) {
            a.startDate = today + a.startInDays * DAY + 8 * 60 * 60 * 1000L;
            a.endDate = a.startDate + Math.max(1, a.days) * DAY - 1;
            activities.put(a.id, a);
        }
        for (Goods g : seed.goods) goods.put(g.id, g);
        for (News n : seed.news) {
            n.createDate = now - n.daysAgo * DAY;
            news.put(n.id, n);
        }
        for (SeedUser s : seed.users) {
            User u = new User();
            u.id = s.id;
            u.phone = s.phone;
            u.nickName = s.nickName;
            u.icon = s.icon;
            u.createDate = now;
            u.setPassword(s.password);
            users.put(u.id, u);
        }
    }

    static StubState fromSeed() {
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json is not on the class path beside StubServer");
            Seed seed = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
            return new StubState(seed);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot read seed.json", e);
        }
    }

    int newId() { return ++nextId; }

    // ---- what tests look at ----

    public synchronized List<User> users() { return new ArrayList<>(users.values()); }

    public synchronized User user(int id) { return users.get(id); }

    public synchronized User userByPhone(String phone) {
        for (User u : users.values()) if (phone != null && phone.equals(u.phone)) return u;
        return null;
    }

    public synchronized List<CartLine> cart(int userId) { return filter(cart, l -> l.userId == userId); }

    public synchronized List<Order> orders() { return new ArrayList<>(orders.values()); }

    public synchronized List<Order> orders(int userId) { return filter(orders.values(), o -> o.userId == userId); }

    public synchronized Order order(int orderId) { return orders.get(orderId); }

    public synchronized List<Address> addresses(int userId) { return filter(addresses.values(), a -> a.userId == userId); }

    public synchronized List<Collection> collections(int userId) { return filter(collections, c -> c.userId == userId); }

    public synchronized List<Comment> comments(String informationId) {
        return filter(comments, c -> c.informationId.equals(informationId));
    }

    public synchronized List<SignUp> signUps(int userId) { return filter(signUps.values(), s -> s.userId == userId); }

    public synchronized SignUp signUp(int signUpId) { return signUps.get(signUpId); }

    public synchronized Update update() { return seed.update; }

    /** Sets the versionCode the update check answers (the app's own is 1). */
    public synchronized void setUpdateVersionCode(int versionCode) { seed.update.versionCode = versionCode; }

    /** The seller ships a paid order: "1" becomes "3" (awaiting receipt). False if it isn't paid and unshipped. */
    public synchronized boolean shipOrder(int orderId, String logistics) {
        Order o = orders.get(orderId);
        if (o == null || !"1".equals(o.shippingStatus)) return false;
        o.shippingStatus = "3";
        o.logistics = logistics;
        o.outGoodsDate = System.currentTimeMillis();
        return true;
    }

    /** The time (ms) the seller shipped the order, e.g. a day after its payment. */
    public synchronized void setShipDate(int orderId, long outGoodsDate) { orders.get(orderId).outGoodsDate = outGoodsDate; }

    /** The last SMS code sent to phone, or null. */
    public synchronized String lastSmsCode(String phone) {
        for (int i = smsCodes.size() - 1; i >= 0; i--) {
            if (smsCodes.get(i).phone.equals(phone)) return smsCodes.get(i).code;
        }
        return null;
    }

    // ---- what a test files into the catalogue, taken out again by removeAdded ----

    private final List<Integer> added = new ArrayList<>();

    /** A category under parentId, with the parent's picture; returns its id. */
    public synchronized int addCategory(int parentId, String typeName) {
        Category c = new Category();
        c.id = newId();
        c.parentId = parentId;
        c.typeName = typeName;
        c.sort = "9";
        c.module = "";
        c.image = categories.get(parentId).image;
        categories.put(c.id, c);
        added.add(c.id);
        return c.id;
    }

    /** A copy of the first seed activity with this title (and description), place, length and fee, filed under categories; returns its id. */
    public synchronized int addActivity(String title, String destination, int days, String fee, Integer... under) {
        Gson gson = new Gson();
        Activity a = gson.fromJson(gson.toJson(seed.activities.get(0)), Activity.class);
        a.id = newId();
        a.title = a.description = title;
        a.destination = a.destinationDetailed = destination;
        a.days = days;
        for (Fee f : a.fees) f.entryFee = fee;
        a.categories = Arrays.asList(under);
        activities.put(a.id, a);
        added.add(a.id);
        return a.id;
    }

    /** Takes out the categories and activities the add methods put in. */
    public synchronized void removeAdded() {
        for (int id : added) {
            categories.remove(id);
            activities.remove(id);
        }
        added.clear();
    }

    // ---- helpers ----

    static <T> List<T> filter(Iterable<T> items, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        for (T t : items) if (p.test(t)) out.add(t);
        return out;
    }

    static double parseMoney(String s) {
        try {
            return s == null || s.trim().isEmpty() ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String hash(String salt, String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(salt.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(md.digest(password.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
