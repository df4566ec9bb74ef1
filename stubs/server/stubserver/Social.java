// Stand-in for the app's backend: collections (activities "0", goods "1", articles "2") and the
// comments under articles and headlines.
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class Social extends Routes {

    Social(StubServer server) {
        super(server);
    }

    @Override
    void register(Map<String, StubServer.Route> r) {
        r.put("/myCollect/editCollect", this::collect);
        r.put("/myCollect/deleteComment", this::uncollect);
        r.put("/myCollect/myCollectList", this::collections);
        r.put("/comment/editComment", this::comment);
        r.put("/comment/informationCommentList", this::comments);
    }

    private Object collect(StubServer.Req req) {
        StubState.User u = user(req, "userId");
        if (u == null) return fail("请先登录");
        String status = req.get("status");
        String id = req.get("collectId");
        if (status == null || !status.matches("[012]")) return fail("收藏类型错误");
        if (id == null || details(status, id) == null) return fail("收藏的内容不存在");
        for (StubState.Collection c : state.collections) {
            if (c.userId == u.id && c.status.equals(status) && c.collectId.equals(id)) return ok("已收藏");
        }
        StubState.Collection c = new StubState.Collection();
        c.id = state.newId();
        c.userId = u.id;
        c.collectId = id;
        c.collectName = req.get("collectName");
        c.status = status;
        c.createTime = System.currentTimeMillis();
        state.collections.add(c);
        return ok("收藏成功");
    }

    /**
     * collectId + status name what to uncollect. The app sends no user, so every user's
     * collection of that item goes, unless a userId field (not sent by the app) narrows it.
     */
    private Object uncollect(StubServer.Req req) {
        String status = req.get("status");
        String id = req.get("collectId");
        int userId = req.getInt("userId", -1);
        boolean removed = state.collections.removeIf(c -> c.status.equals(status) && c.collectId.equals(id)
                && (userId < 0 || c.userId == userId));
        return removed ? ok("取消收藏成功") : fail("没有这条收藏");
    }

    /** CollectionBean: the user's collections of one kind, newest first, each with the item as details. */
    private Object collections(StubServer.Req req) {
        StubState.User u = user(req, "userId");
        if (u == null) return fail("请先登录");
        String status = req.get("status");
        List<StubState.Collection> mine = StubState.filter(state.collections(u.id),
                c -> status == null || c.status.equals(status));
        mine.sort(Comparator.comparingInt((StubState.Collection c) -> c.id).reversed());
        List<Object> rows = new ArrayList<>();
        for (StubState.Collection c : page(mine, req)) {
            Map<String, Object> d = details(c.status, c.collectId);
            if (d != null) d.put("ifCollect", "1");
            rows.add(obj("id", c.id, "collectId", c.collectId, "collectName", c.collectName, "status", c.status,
                    "userId", String.valueOf(c.userId), "details", d, "createBy", u.nickName,
                    "updateBy", u.nickName, "createTime", c.createTime));
        }
        Map<String, Object> m = ok("查询成功");
        m.put("myCollectlist", rows);
        return m;
    }

    private Map<String, Object> details(String status, String id) {
        int n;
        try {
            n = Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return null;
        }
        if ("0".equals(status)) {
            StubState.Activity a = state.activities.get(n);
            return a == null ? null : activityJson(a, true);
        }
        if ("1".equals(status)) {
            StubState.Goods g = state.goods.get(n);
            return g == null ? null : goodsJson(g, true);
        }
        StubState.News x = state.news.get(n);
        if (x != null) return newsJson(x, true);
        for (StubState.Headline h : state.seed.headlines) {
            if (h.id == n) return obj("id", h.id, "title", h.title, "image", abs(h.image), "descriptions", h.descriptions, "content", h.content);
        }
        return null;
    }

    private Object comment(StubServer.Req req) {
        StubState.User u = user(req, "userId");
        if (u == null) return fail("请先登录");
        String info = req.get("informationId");
        if (info == null || details("2", info) == null) return fail("文章不存在");
        String text = req.get("comment");
        if (text == null) return fail("请输入评论内容");
        if (text.length() > 500) return fail("评论太长");
        StubState.Comment c = new StubState.Comment();
        c.id = state.newId();
        c.informationId = info;
        c.userId = u.id;
        c.nickName = req.get("nickName") != null ? req.get("nickName") : u.nickName;
        c.icon = req.get("icon") != null ? req.get("icon") : u.icon;
        c.comment = text;
        c.createTime = System.currentTimeMillis();
        state.comments.add(c);
        return ok("评论成功");
    }

    /** FeedbackBean: an article's comments, newest first. */
    private Object comments(StubServer.Req req) {
        String info = req.get("informationId");
        if (info == null) return fail("文章不存在");
        List<StubState.Comment> list = state.comments(info);
        list.sort(Comparator.comparingInt((StubState.Comment c) -> c.id).reversed());
        List<Object> rows = new ArrayList<>();
        for (StubState.Comment c : page(list, req)) {
            rows.add(obj("id", c.id, "informationId", c.informationId, "userId", String.valueOf(c.userId),
                    "icon", c.icon == null || c.icon.isEmpty() || "null".equals(c.icon) ? "" : abs(c.icon),
                    "nickName", c.nickName, "comment", c.comment, "createTime", c.createTime));
        }
        Map<String, Object> m = ok("查询成功");
        m.put("informationCommentlist", rows);
        return m;
    }
}
