// Stand-in for the app's backend: what the screens browse. Cities, banners, headlines, the
// category tree with its activities and articles, news, hot keys, activity lists and search with
// their filters, the special event, the update check and the pages the web views open.
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class Catalog extends Routes {

    Catalog(StubServer server) {
        super(server);
    }

    @Override
    void register(Map<String, StubServer.Route> r) {
        r.put("/sysCityMapper/inquireSysCityMapperAll", req -> {
            Map<String, Object> m = ok("查询成功");
            m.put("sysCitylist", state.seed.cities);
            return m;
        });
        r.put("/guoxueFrontBanner/frontBanner", this::banners);
        r.put("/headlineNews/listHeadlineNews", this::headlines);
        r.put("/getCategoryContent", this::categoryContent);
        r.put("/guoxueFrontBanner/getSpecialEvent", this::specialEvent);
        r.put("/checkUpdates", this::checkUpdates);
        r.put("/categoryList", this::categoryList);
        r.put("/categoryTwoList", this::categoryTwoList);
        r.put("/guoxueInformation/informationByCategoryId", this::information);
        r.put("/hotKey/get", req -> {
            Map<String, Object> m = ok("查询成功");
            m.put("result", state.seed.hotKeys);
            return m;
        });
        r.put("/activity/ixbetiaActivityByCategoryId", this::activitiesByCategory);
        r.put("/activity/queryAccordingLabel", this::searchActivities);
        r.put("/ixbetiaActivityShare", req -> activityPage(req, false));
        r.put("/ixbetiaTourismNoticeShare", req -> activityPage(req, true));
        r.put("/ixbetiaInformationShare", req -> newsPage(req.getInt("informationId", -1)));
        r.put("/ixbetiaHeadlineNewsShare", req -> headlinePage(req.getInt("newsId", -1)));
        r.put("/ixbetiaGoodsShare", this::goodsPage);
        r.put("/mianzeshengming.html", req -> StubServer.Raw.html(page("用户协议", state.seed.agreement)));
    }

    private Object banners(StubServer.Req req) {
        String institution = req.get("institution");
        List<Map<String, Object>> list = new ArrayList<>();
        for (StubState.Banner b : state.seed.banners) {
            if (institution != null && b.institution != null && !institution.equals(b.institution)) continue;
            list.add(obj("id", b.id, "img", abs(b.img), "pictureName", b.pictureName, "articleLinks", b.articleLinks));
        }
        Map<String, Object> m = ok("查询成功");
        m.put("frontBannerList", list);
        return m;
    }

    private Object headlines(StubServer.Req req) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (StubState.Headline h : state.seed.headlines) {
            list.add(obj("id", h.id, "title", h.title, "image", abs(h.image), "descriptions", h.descriptions, "content", h.content));
        }
        Map<String, Object> m = ok("查询成功");
        m.put("headlineNewslist", list);
        return m;
    }

    /**
     * The tree under parentIds (comma-separated ids allowed): xincaiCategoryList holds the child
     * categories as nodes (each with its own activities as childCategory and its children as
     * nodes), the parent's own activities as childCategory and its articles as informationlist.
     * limit/currentPage page each node's activities, and the parent's activities and articles as
     * one list of rows, activities first: the share screen shows both and sends how many rows it
     * shows as currentPage.
     */
    private Object categoryContent(StubServer.Req req) {
        String ids = req.get("parentIds");
        if (ids == null) return fail("缺少分类");
        List<Object> nodes = new ArrayList<>();
        List<Object> own = new ArrayList<>();
        List<Object> articles = new ArrayList<>();
        StubState.Category first = null;
        for (String s : ids.split(",")) {
            StubState.Category parent;
            try {
                parent = state.categories.get(Integer.parseInt(s.trim()));
            } catch (NumberFormatException e) {
                parent = null;
            }
            if (parent == null) return fail("分类不存在: " + s);
            if (first == null) first = parent;
            for (StubState.Category c : children(parent.id)) nodes.add(node(c, req));
            List<Object> acts = directActivities(parent.id, req);
            List<Object> rows = new ArrayList<>(acts);
            rows.addAll(newsIn(parent.id, req));
            for (Object row : page(rows, req)) (acts.contains(row) ? own : articles).add(row);
        }
        Map<String, Object> list = categoryJson(first);
        list.put("nodes", nodes);
        list.put("childCategory", own);
        list.put("informationlist", articles);
        Map<String, Object> m = ok("查询成功");
        m.put("xincaiCategoryList", list);
        return m;
    }

    private Map<String, Object> node(StubState.Category c, StubServer.Req req) {
        Map<String, Object> n = categoryJson(c);
        List<Object> acts = page(directActivities(c.id, req), req);
        n.put("eventDetailsImage", acts.isEmpty() ? abs(c.image) : ((Map<?, ?>) acts.get(0)).get("image"));
        n.put("childCategory", acts);
        List<Object> sub = new ArrayList<>();
        for (StubState.Category k : children(c.id)) sub.add(node(k, req));
        n.put("nodes", sub);
        return n;
    }

    private Map<String, Object> categoryJson(StubState.Category c) {
        return obj("id", c.id, "typeName", c.typeName, "typeEname", c.typeEname,
                "parentId", String.valueOf(c.parentId), "image", abs(c.image), "sort", c.sort);
    }

    private List<Object> directActivities(int categoryId, StubServer.Req req) {
        List<Object> out = new ArrayList<>();
        for (StubState.Activity a : StubState.filter(state.activities.values(), x -> x.categories.contains(categoryId))) {
            out.add(activityJson(a, collected(req, "0", a.id)));
        }
        return out;
    }

    private List<Object> newsIn(int root, StubServer.Req req) {
        java.util.Set<Integer> ids = subtree(root);
        List<StubState.News> list = StubState.filter(state.news.values(), n -> ids.contains(n.category));
        list.sort(Comparator.comparingLong((StubState.News n) -> n.createDate).reversed());
        List<Object> out = new ArrayList<>();
        for (StubState.News n : list) out.add(newsJson(n, collected(req, "2", n.id)));
        return out;
    }

    private Object specialEvent(StubServer.Req req) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (StubState.SpecialEvent e : state.seed.specialEvents) {
            list.add(obj("id", e.id, "img", abs(e.img), "articleLinks", e.articleLinks));
        }
        if (list.isEmpty()) return fail("暂无活动");
        Map<String, Object> m = ok("查询成功");
        m.put("specialEventlist", list);
        return m;
    }

    /** MainBean.videoList and XUpdate's CustomResult.videoList. */
    private Object checkUpdates(StubServer.Req req) {
        StubState.Update u = state.seed.update;
        Map<String, Object> m = ok("查询成功");
        m.put("videoList", obj("id", u.id, "versionCode", u.versionCode, "versionNumber", u.versionNumber,
                "downloadUrl", abs(u.downloadUrl), "ifForceUpdate", u.ifForceUpdate, "apkSize", u.apkSize,
                "apkMd5", u.apkMd5, "remarks", u.remarks, "delFlag", "0", "createBy", "admin"));
        return m;
    }

    /** Categories of a module: "1" news, "4" shop, "5" camps. */
    private Object categoryList(StubServer.Req req) {
        String module = req.get("module");
        List<Map<String, Object>> list = new ArrayList<>();
        for (StubState.Category c : state.categories.values()) {
            if (module != null && module.equals(c.module)) list.add(categoryJson(c));
        }
        Map<String, Object> m = ok("查询成功");
        m.put("categoryList", list);
        return m;
    }

    private Object categoryTwoList(StubServer.Req req) {
        int parent = req.getInt("parentId", -1);
        if (!state.categories.containsKey(parent)) return fail("分类不存在");
        List<Map<String, Object>> list = new ArrayList<>();
        for (StubState.Category c : children(parent)) list.add(categoryJson(c));
        Map<String, Object> m = ok("查询成功");
        m.put("liuyixinCategorylist", list);
        return m;
    }

    private Object information(StubServer.Req req) {
        int top = req.getInt("topCategory", -1);
        if (!state.categories.containsKey(top)) return fail("分类不存在");
        Map<String, Object> m = ok("查询成功");
        m.put("informationList", page(newsIn(top, req), req));
        return m;
    }

    // ---- activity lists and search ----

    private Object activitiesByCategory(StubServer.Req req) {
        int top = req.getInt("topCategory", 0);
        if (top > 0 && !state.categories.containsKey(top)) return fail("分类不存在");
        List<Object> rows = rows(filtered(activitiesUnder(top), req), req);
        Map<String, Object> m = ok("查询成功");
        m.put("ixbetiaActivityList", rows);
        m.put("recommendlist", rows);
        return m;
    }

    /** keyword (or activityLabel) in title, labels, nature, description or destination. */
    private Object searchActivities(StubServer.Req req) {
        String keyword = req.get("keyword") != null ? req.get("keyword") : req.get("activityLabel");
        List<StubState.Activity> list = filtered(activitiesUnder(req.getInt("topCategory", 0)), req);
        if (keyword != null) {
            String k = keyword.toLowerCase();
            list = StubState.filter(list, a -> contains(a.title, k) || contains(a.activityLabel, k)
                    || contains(a.activityNature, k) || contains(a.description, k) || contains(a.destination, k));
        }
        Map<String, Object> m = ok(list.isEmpty() ? "无相关活动" : "查询成功");
        m.put("ixbetiaActivitylist", rows(list, req));
        return m;
    }

    private List<Object> rows(List<StubState.Activity> list, StubServer.Req req) {
        List<Object> out = new ArrayList<>();
        for (StubState.Activity a : page(list, req)) out.add(activityJson(a, collected(req, "0", a.id)));
        return out;
    }

    private static boolean contains(String s, String k) {
        return s != null && s.toLowerCase().contains(k);
    }

    /**
     * destination/area: a place; days: 1 (1-5), 2 (6-10), 3 (11-30), 4 (more); activityAge;
     * institution; sorting: 1 price up, 2 price down, 3-6 price under 3000/5000/10000, 10000 up.
     */
    private List<StubState.Activity> filtered(List<StubState.Activity> list, StubServer.Req req) {
        String place = req.get("destination") != null ? req.get("destination") : req.get("area");
        if (place != null && !place.startsWith("全部")) {
            list = StubState.filter(list, a -> contains(a.destination, place.toLowerCase())
                    || contains(a.destinationDetailed, place.toLowerCase()));
        }
        int days = req.getInt("days", 0);
        if (days > 0) {
            int[][] ranges = {{1, 5}, {6, 10}, {11, 30}, {31, Integer.MAX_VALUE}};
            int[] rg = ranges[Math.min(days, 4) - 1];
            list = StubState.filter(list, a -> a.days >= rg[0] && a.days <= rg[1]);
        }
        String age = req.get("activityAge");
        if (age != null) list = StubState.filter(list, a -> contains(a.activityAge, age.toLowerCase()));
        String institution = req.get("institution");
        if (institution != null) list = StubState.filter(list, a -> institution.equals(a.institution));
        Comparator<StubState.Activity> byFee = Comparator.comparingDouble(a -> StubState.parseMoney(a.minFee()));
        switch (req.getInt("sorting", 0)) {
            case 1: list.sort(byFee); break;
            case 2: list.sort(byFee.reversed()); break;
            case 3: list = below(list, 3000); break;
            case 4: list = below(list, 5000); break;
            case 5: list = below(list, 10000); break;
            case 6: list = StubState.filter(list, a -> StubState.parseMoney(a.minFee()) >= 10000); break;
            default: break;
        }
        return list;
    }

    private static List<StubState.Activity> below(List<StubState.Activity> list, double max) {
        return StubState.filter(list, a -> StubState.parseMoney(a.minFee()) < max);
    }

    // ---- the pages the web views load ----

    private Object activityPage(StubServer.Req req, boolean notice) {
        StubState.Activity a = state.activities.get(req.getInt("activityId", -1));
        if (a == null) return null;
        String body = notice
                ? "<h3>出行须知</h3><p>集合地点：" + a.startingPoint + "</p><p>出行方式：" + a.travelMode
                  + "</p><p>咨询电话：" + a.tel + "</p>"
                : "<h3>" + a.title + "</h3><p>" + a.eventHighlights + "</p>" + a.content + "<p>行程：" + a.stroke + "</p>";
        return StubServer.Raw.html(page(a.title, body));
    }

    private Object newsPage(int id) {
        StubState.News n = state.news.get(id);
        return n == null ? null : StubServer.Raw.html(page(n.title, "<h3>" + n.title + "</h3>" + n.content));
    }

    private Object headlinePage(int id) {
        for (StubState.Headline h : state.seed.headlines) {
            if (h.id == id) return StubServer.Raw.html(page(h.title, "<h3>" + h.title + "</h3>" + h.content));
        }
        return null;
    }

    private Object goodsPage(StubServer.Req req) {
        StubState.Goods g = state.goods.get(req.getInt("goodsId", -1));
        return g == null ? null : StubServer.Raw.html(page(g.shopName, "<h3>" + g.shopName + "</h3>" + g.contentEditing));
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                + body + "</body></html>";
    }
}
