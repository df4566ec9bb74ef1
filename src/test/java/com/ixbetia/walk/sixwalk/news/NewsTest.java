/*
 * Runs the news tab of MainActivity against the stub server on a fixed 360x640dp xxhdpi screen.
 * feed builds a new main screen, selects the second bottom-bar tab and waits until the
 * DynamicFragment2 list holds its first ten items. tapRow clicks a row and returns the
 * DyWebViewActivity Intent it started, and openArticle builds that article and waits for its list.
 * Tests that need a user call logIn first, and the rest stay logged out because setUp clears the
 * user. The server's stored state checks comments and collections, and postComments adds comments
 * over plain HTTP.
 */
package com.ixbetia.walk.sixwalk.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixbetia.walk.sixwalk.Backend;
import com.ixbetia.walk.sixwalk.MainActivity;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.WeChat;
import com.ixbetia.walk.sixwalk.bean.DyDetailBean;
import com.ixbetia.walk.sixwalk.bean.FeedbackBean;
import com.ixbetia.walk.sixwalk.ui.dynamic.DyWebViewActivity;
import com.ixbetia.walk.sixwalk.ui.dynamic.DynamicFragment2;
import com.ixbetia.walk.sixwalk.ui.login.LoginActivity;
import com.ixbetia.walk.sixwalk.utils.UserPreferences;
import com.ixbetia.walk.sixwalk.widget.BottomBar;
import com.ixbetia.walk.sixwalk.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.IOException;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import stubserver.StubState;

/**
 * The news tab's feed, an article with its page and comments, commenting,
 * collecting and sharing to WeChat, each from the main screen's news tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class NewsTest {
    /**
     * Kept so tests can read comments, collections and users, and post to its URL.
     */
    private StubServer server;
    /**
     * Set by feed; aLoginAfterTheFeedShowedGoesIntoItsLaterLoads pauses and resumes the main
     * screen through it.
     */
    private ActivityController<MainActivity> started;
    /**
     * Also set by feed; tapRow reads the started Intent from it, so feed must run first.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        server = Backend.server();
        // Tests that need a user log in themselves; without this a stored user would hide the
        // login prompts.
        UserPreferences.getInstance().clearUser();
    }

    private void logIn() {
        // Logs in with the stub server's existing phone and password, on a separate login screen.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800138000");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.bt_login).performClick();
        // The login screen finishes once the user is stored.
        Backend.waitUntil(login::isFinishing);
    }

    /** The news tab of a newly started main screen, once its first page shows. */
    private RecyclerView feed() {
        // Each call builds a new main screen and replaces started and main.
        started = Robolectric.buildActivity(MainActivity.class).setup();
        main = started.get();
        ((BottomBar) main.findViewById(R.id.bottomBar)).getChildAt(1).performClick();
        // The tab is found by type among the fragments the main screen holds; if none is a
        // DynamicFragment2, the AssertionError below is thrown.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof DynamicFragment2) {
                RecyclerView list = tab.getView().findViewById(R.id.mRecyclerView);
                // The first page holds ten articles, so the list is ready only when ten items are
                // present.
                Backend.waitUntil(() -> data(list).size() == 10);
                return list;
            }
        }
        throw new AssertionError("no news tab");
    }

    /** Taps a row of the feed: the screen it starts is the article's. */
    private Intent tapRow(RecyclerView list, int row) {
        // The click goes to the row's cl_dynamic_detail view; findViewHolderForAdapterPosition
        // returns null for a row that is not laid out, so the row must be on screen.
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.cl_dynamic_detail).performClick();
        // The article is started from main, so that screen's record holds the Intent.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DyWebViewActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private DyWebViewActivity openArticle(int row) {
        Intent next = tapRow(feed(), row);
        // Building from the Intent passes the article as the row put it in the extras.
        DyWebViewActivity article = Robolectric.buildActivity(DyWebViewActivity.class, next).setup().get();
        // Waits until the article's list holds at least its header row.
        Backend.waitUntil(() -> data(article.findViewById(R.id.mRecyclerView)).size() > 0);
        return article;
    }

    private static List<?> data(RecyclerView list) {
        // Reads the adapter's items instead of the views, so items not laid out are counted too.
        return ((BaseQuickAdapter) list.getAdapter()).getData();
    }

    private static String title(RecyclerView list, int i) {
        // Feed items are DyDetailBean.InformationList.
        return ((DyDetailBean.InformationList) data(list).get(i)).getTitle();
    }

    private static String comment(RecyclerView list, int i) {
        // Comment items are FeedbackBean.InformationCommentlist; index 0 is the header row, so
        // comment indexes start at 1.
        return ((FeedbackBean.InformationCommentlist) data(list).get(i)).getComment();
    }

    @Test
    public void feedPagesRefreshesAndOpensAnArticle() {
        RecyclerView list = feed();
        // The first item on page one is the newest article.
        assertEquals("《论语》诵读进校园活动启动", title(list, 0));
        // at the end of the list the next page comes: the two oldest of twelve articles
        list.scrollToPosition(10);
        // Ten items from page one plus two from page two makes twelve.
        Backend.waitUntil(() -> data(list).size() == 12);
        assertEquals("围棋兴趣班期末汇报赛", title(list, 11));
        // a pull at the top starts again from the first page
        list.scrollToPosition(0);
        // The list must be back at the top before the pull, or the pull would only scroll it.
        Backend.waitUntil(() -> !list.canScrollVertically(-1));
        // The pull is applied to the list's parent view, not to the list.
        Backend.pullDown((View) list.getParent());
        // After the refresh the list holds only page one's ten articles again.
        Backend.frames(() -> data(list).size() == 10);

        Intent next = tapRow(list, 1);
        // The tapped row's item goes to the article under the "data" extra; row 1 is the second
        // newest article.
        assertEquals("暑期研学报名开启", ((DyDetailBean.InformationList) next.getSerializableExtra("data")).getTitle());
    }

    private void postComments(String articleId, int count) throws IOException {
        OkHttpClient http = new OkHttpClient();
        for (int i = 1; i <= count; i++) {
            // Comments are posted as 评论1, 评论2 and so on in order, so the highest number is the
            // newest.
            FormBody form = new FormBody.Builder().add("userId", "1").add("nickName", "六行学员")
                    .add("informationId", articleId).add("comment", "评论" + i).build();
            // Each response is closed, since only the stored comments matter.
            http.newCall(new Request.Builder().url(server.url() + "comment/editComment").post(form).build())
                    .execute().close();
        }
    }

    @Test
    public void articleShowsItsPageAndItsCommentsPageByPage() throws IOException {
        // Eleven comments on article 2003, which row 1 opens, as the URL below shows.
        postComments("2003", 11);
        DyWebViewActivity article = openArticle(1);
        RecyclerView comments = article.findViewById(R.id.mRecyclerView);
        // Eleven items is the header plus the first ten comments.
        Backend.waitUntil(() -> data(comments).size() == 11);
        WebView page = (WebView) ((ViewGroup) comments.findViewById(R.id.cl_web)).getChildAt(0);
        // The page loads with ifShare=0; the share test expects ifShare=1 in the shared link.
        assertEquals(server.url() + "ixbetiaInformationShare?informationId=2003&ifShare=0",
                shadowOf(page).getLastLoadedUrl());
        // the header row holds the page, the newest comment comes first
        assertEquals("评论11", comment(comments, 1));
        // Scrolling to the last item loads the next page of comments.
        comments.scrollToPosition(comments.getAdapter().getItemCount() - 1);
        Backend.waitUntil(() -> data(comments).size() == 12);
        // Twelve items is the header and all eleven comments, so the oldest, 评论1, is last at index
        // 11.
        assertEquals("评论1", comment(comments, 11));
    }

    @Test
    public void loggedInCommentShowsAndTheServerHoldsIt() {
        logIn();
        // Row 0 opens article 2001, whose comments are checked below.
        DyWebViewActivity article = openArticle(0);
        EditText input = article.findViewById(R.id.et_feedback);
        input.setText("孩子很喜欢这次活动");
        Backend.tap(article.findViewById(R.id.tv_send));
        RecyclerView comments = article.findViewById(R.id.mRecyclerView);
        // The new comment shows at index 1, just below the header, because the newest comes first.
        Backend.waitUntil(() -> data(comments).size() > 1 && "孩子很喜欢这次活动".equals(comment(comments, 1)));
        // The input is cleared after a successful send.
        assertEquals("", input.getText().toString());
        // The server's newest comment for the article is the last in its list.
        StubState.Comment held = server.state().comments("2001").get(server.state().comments("2001").size() - 1);
        assertEquals("孩子很喜欢这次活动", held.getComment());
        // The comment is stored under the logged-in user's id, not under a typed name.
        assertEquals(server.state().userByPhone("13800138000").getId(), held.getUserId());
    }

    @Test
    public void anEmptyCommentIsNotSent() {
        logIn();
        DyWebViewActivity article = openArticle(0);
        // The count before the tap, to compare afterwards.
        int held = server.state().comments("2001").size();
        Backend.tap(article.findViewById(R.id.tv_send));
        long later = System.currentTimeMillis() + 500;
        // Nothing on screen shows that no request was sent, so this waits half a second of wall
        // time before comparing.
        Backend.waitUntil(() -> System.currentTimeMillis() > later);
        assertEquals(held, server.state().comments("2001").size());
    }

    @Test
    public void notLoggedInCommentAndCollectAskToLogIn() {
        DyWebViewActivity article = openArticle(0);
        ((EditText) article.findViewById(R.id.et_feedback)).setText("写得好");
        Backend.tap(article.findViewById(R.id.tv_send));
        // The toast is read right after the tap, with no wait, so the prompt appears on the tap
        // itself.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // Cleared so that the next assertion cannot pass on the first toast.
        ShadowToast.reset();
        Backend.tap(article.findViewById(R.id.collect_image));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // The refused comment never reaches the server.
        assertTrue(server.state().comments("2001").stream().noneMatch(c -> "写得好".equals(c.getComment())));
    }

    private boolean collected(String articleId) {
        int user = server.state().userByPhone("13800138000").getId();
        // Only a collection record for this article with a status of "2" counts; records with
        // other statuses read as not collected.
        return server.state().collections(user).stream()
                .anyMatch(c -> "2".equals(c.getStatus()) && articleId.equals(c.getCollectId()));
    }

    private static int icon(View view) {
        // Reads the resource id that the background drawable was created from, so icons are
        // compared by id.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void collectAndUncollectAnArticle() {
        logIn();
        // Row 2 opens article 2002.
        DyWebViewActivity article = openArticle(2);
        View collect = article.findViewById(R.id.collect_image);
        // The icon starts uncollected.
        assertEquals(R.drawable.collect, icon(collect));
        Backend.tap(collect);
        // The icon changes only after the server answers, hence a wait.
        Backend.waitUntil(() -> icon(collect) == R.drawable.collect_done);
        assertTrue(collected("2002"));
        Backend.tap(collect);
        Backend.waitUntil(() -> icon(collect) == R.drawable.collect);
        // A second tap removes the collection on the server too.
        assertFalse(collected("2002"));
    }

    /** A new user who reads the news first, then logs in and collects, finds the article collected. */
    @Test
    public void aLoginAfterTheFeedShowedGoesIntoItsLaterLoads() {
        RecyclerView list = feed();
        // The main screen is paused while logging in, as it would be under another screen.
        started.pause();
        logIn();
        // Row 2 of the feed loaded before the login.
        DyWebViewActivity article = Robolectric.buildActivity(DyWebViewActivity.class, tapRow(list, 2)).setup().get();
        Backend.tap(article.findViewById(R.id.collect_image));
        Backend.waitUntil(() -> collected("2002"));
        article.finish();
        started.resume();
        // After resuming, the feed reloads with the logged-in user and row 2 shows as collected
        // ("1"), although it loaded while logged out.
        Backend.waitUntil(() -> "1".equals(((DyDetailBean.InformationList) data(list).get(2)).getIfCollect()));
        article = Robolectric.buildActivity(DyWebViewActivity.class, tapRow(list, 2)).setup().get();
        // A new article screen opened from the reloaded row starts with the collected icon.
        assertEquals(R.drawable.collect_done, icon(article.findViewById(R.id.collect_image)));
    }

    @Test
    @Config(shadows = WeChat.PhonePng.class)
    public void shareToWeChatAndWeChatsAnswerFinishesItsEntry() throws Exception {
        // Installs WeChat in the test environment before the share is attempted.
        WeChat.install();
        DyWebViewActivity article = openArticle(0);
        Backend.tap(article.findViewById(R.id.share_image));
        // The share choices show in a PopupWindow, which the application's shadow keeps as the
        // latest one.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // Choosing tv_list closes the popup and sends a request to WeChat, whose scene is checked
        // below as the timeline.
        Backend.tap(popup.getContentView().findViewById(R.id.tv_list));
        assertFalse(popup.isShowing());
        // Rebuilds the request from what WeChat received, to read its scene and message.
        SendMessageToWX.Req req = new SendMessageToWX.Req(WeChat.request());
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        // feed() builds another main screen here to read the first title, which replaces started
        // and main.
        assertEquals(title(feed(), 0), req.message.title);
        // The shared link ends with ifShare=1, while the article page loaded ifShare=0.
        assertTrue(((WXWebpageObject) req.message.mediaObject).webpageUrl.endsWith("&ifShare=1"));

        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.openId = "o-wechat-user";
        // The answer carries the request's transaction.
        resp.transaction = req.transaction;
        WXEntryActivity wx = Robolectric.buildActivity(WXEntryActivity.class, WeChat.answer(resp)).setup().get();
        // The entry finishes during setup, with no wait.
        assertTrue(wx.isFinishing());
        // The only visible result of the answer is a log line under the "Night" tag that contains
        // 分享成功.
        assertTrue(ShadowLog.getLogsForTag("Night").stream().anyMatch(l -> l.msg.contains("分享成功")));
    }
}
