/*
 * Builds the activity detail screen against the server held by the Screens.Session rule and checks
 * what it shows and what its buttons start. Helpers from Screens open the detail for an activity
 * id, wait for text and read the next started Intent. webPage digs a tab page's WebView out of the
 * fragment manager so the URL it loaded can be compared. Collection checks read the server's
 * recorded state through collections(1), so they see what the server stored, not what the screen
 * claims. Login, permissions and an installed WeChat are arranged inside each test before the
 * detail opens.
 */
package com.ixbetia.walk.sixwalk.activity;

import static com.ixbetia.walk.sixwalk.activity.Screens.detail;
import static com.ixbetia.walk.sixwalk.activity.Screens.nextIntent;
import static com.ixbetia.walk.sixwalk.activity.Screens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixbetia.walk.sixwalk.Backend;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.WeChat;
import com.ixbetia.walk.sixwalk.ui.first.branch.activity.ACDetailActivity;
import com.ixbetia.walk.sixwalk.ui.first.branch.activity.ACWebFragment;
import com.ixbetia.walk.sixwalk.ui.first.branch.activity.ConversationDynamicActivity;
import com.ixbetia.walk.sixwalk.utils.UserPreferences;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * An activity's detail with its data and web tabs, collecting it, sharing it to WeChat,
 * calling and chatting, and the login the collection and the chat ask for. The detail opens the
 * way the lists, the banners and the special event open it (ACDetailActivity.start).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ActivityDetailTest {
    /**
     * The rule's server supplies the base URL that every expected web address starts with and the
     * state that collected() reads.
     */
    @Rule
    public final Screens.Session session = new Screens.Session();

    /** The web view of the detail's tab page, once the pager shows that page. */
    private static WebView webPage(ACDetailActivity detail, int page) {
        // Until the pager's current item is the requested page, null is returned so that waitUntil
        // keeps polling.
        if (((ViewPager) detail.findViewById(R.id.viewpager)).getCurrentItem() != page) {
            return null;
        }
        for (Fragment tab : detail.getSupportFragmentManager().getFragments()) {
            // Tabs are told apart by their "data" argument, which here equals the page index: 1
            // for 行程介绍 and 2 for 出行须知.
            if (tab instanceof ACWebFragment && tab.getArguments().getInt("data") == page) {
                ViewGroup main = tab.getView().findViewById(R.id.cl_main);
                // The WebView is taken as the last child of cl_main; any view placed after it in
                // that layout would make this cast fail.
                return (WebView) main.getChildAt(main.getChildCount() - 1);
            }
        }
        return null;
    }

    @Test
    public void showsTheActivityWithItsHighlightsAndWebTabs() {
        // Opens the detail the same way ACDetailActivity.start does; on the server, 1001 has price
        // 1680 and residue 18.
        ACDetailActivity detail = detail(1001);
        assertEquals("故宫文物修复亲子研学", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("1680", ((TextView) detail.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("18", ((TextView) detail.findViewById(R.id.tv_residue_num)).getText().toString());
        // Waits until 亲子 shows before checking the highlights and the meeting point.
        Screens.waitFor(detail, "亲子");
        assertTrue(shows(detail, "名师带队") && shows(detail, "小班研学") && shows(detail, "北京南站北广场"));

        ((View) Screens.text(detail.findViewById(R.id.ct_tab), "行程介绍").getParent()).performClick();
        // The click goes to the tab text's parent, the tab itself; the page's WebView is then
        // polled for until the pager has switched.
        Backend.waitUntil(() -> webPage(detail, 1) != null);
        // In the app the page loads with ifShare=0; the link sent in shareSendsTheActivityToWeChat
        // uses the same path with ifShare=1.
        assertEquals(session.server.url() + "ixbetiaActivityShare?activityId=1001&ifShare=0",
                shadowOf(webPage(detail, 1)).getLastLoadedUrl());
        ((View) Screens.text(detail.findViewById(R.id.ct_tab), "出行须知").getParent()).performClick();
        Backend.waitUntil(() -> webPage(detail, 2) != null);
        assertEquals(session.server.url() + "ixbetiaTourismNoticeShare?activityId=1001&ifShare=0",
                shadowOf(webPage(detail, 2)).getLastLoadedUrl());
    }

    @Test
    public void anActivityWithoutHighlightsShowsItsData() {
        // 1013 has no highlights on the server, so 名师带队 must stay absent once its meeting point
        // has shown.
        ACDetailActivity detail = detail(1013);
        Screens.waitFor(detail, "江西南站北广场");
        assertFalse(shows(detail, "名师带队"));
    }

    private boolean collected(int activityId) {
        // A collection counts only with status "0" and a collect id equal to the activity id as a
        // string; an entry with any other status counts as not collected.
        return session.server.state().collections(1).stream().anyMatch(
                c -> "0".equals(c.getStatus()) && c.getCollectId().equals(String.valueOf(activityId)));
    }

    @Test
    public void collectAndUncollect() {
        Screens.logIn();
        ACDetailActivity detail = detail(1014);
        assertFalse(collected(1014));
        // Each tap toggles the collection; the server is read only after the toast, since the
        // request completes asynchronously.
        detail.findViewById(R.id.collect_image).performClick();
        Backend.waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(collected(1014));

        detail.findViewById(R.id.collect_image).performClick();
        Backend.waitUntil(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(collected(1014));
    }

    @Test
    public void collectThatCannotReachTheServerSaysSo() {
        Screens.logIn();
        ACDetailActivity detail = detail(1014);
        // The server stops after the detail has loaded its data, so the failure hits the collect
        // request alone.
        Backend.stopServer();
        Backend.toastAfterTap(detail.findViewById(R.id.collect_image));
        assertFalse(collected(1014));
    }

    @Test
    public void withoutLoginCollectAndChatAskToLogIn() {
        ACDetailActivity detail = detail(1014);
        detail.findViewById(R.id.collect_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertFalse(collected(1014));

        // The toast is reset so that the second 请先登录 can only come from the chat button, not
        // linger from the collect tap.
        ShadowToast.reset();
        shadowOf(Looper.getMainLooper()).idle();
        detail.findViewById(R.id.tv_server).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // Without login the chat opens nothing.
        assertNull(nextIntent());
    }

    @Test
    @Config(shadows = WeChat.PhonePng.class)
    public void shareSendsTheActivityToWeChat() throws Exception {
        // The package is registered with the signature the SDK checks; without it the SDK would
        // not start WeChat.
        WeChat.install();
        ACDetailActivity detail = detail(1001);
        detail.findViewById(R.id.share_image).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // iv_friend sends to a chat, which is why the request's scene must be WXSceneSession.
        popup.getContentView().findViewById(R.id.iv_friend).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(popup.isShowing());
        // The request is rebuilt from the extras of the Intent the SDK started WeChat with.
        SendMessageToWX.Req req = new SendMessageToWX.Req(WeChat.request());
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("故宫文物修复亲子研学", req.message.title);
        assertEquals(session.server.url() + "ixbetiaActivityShare?activityId=1001&ifShare=1",
                ((WXWebpageObject) req.message.mediaObject).webpageUrl);
    }

    @Test
    public void callWithoutADetailAndAfterThePermissionIsGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // an activity the server doesn't hold: no detail, so no number to call
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ACDetailActivity.class).putExtra("data", 999999);
        ACDetailActivity missing = Screens.open(ACDetailActivity.class, open);
        Screens.drain();
        missing.findViewById(R.id.tv_call).performClick();
        // With no detail there is no number, so even with the permission granted the tap starts
        // nothing.
        assertNull(nextIntent());

        // Denied before the second detail opens, so the call tap must request CALL_PHONE instead
        // of dialing.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        ACDetailActivity detail = detail(1001);
        detail.findViewById(R.id.tv_call).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(detail).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, asked.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The shadow only records the request, so the grant is set on the application and the
        // result is delivered to the activity by hand with the recorded request code.
        detail.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // The call then goes through with the detail's number, and no dialog is left showing.
        assertEquals("tel:010-84000000", nextIntent().getDataString());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void callAndChat() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // A stored rong_token before the detail opens lets the chat button start a conversation,
        // unlike the test without login.
        UserPreferences.getInstance().putString("rong_token", "guest@chat-token");
        ACDetailActivity detail = detail(1001);
        detail.findViewById(R.id.tv_call).performClick();
        Intent call = nextIntent();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:010-84000000", call.getDataString());

        shadowOf(Looper.getMainLooper()).idle();
        detail.findViewById(R.id.tv_server).performClick();
        Intent chat = nextIntent();
        // The Intent is compared by resolving it, which holds whether it names the class or only
        // something that resolves to it.
        assertEquals(ConversationDynamicActivity.class.getName(),
                detail.getPackageManager().resolveActivity(chat, 0).activityInfo.name);
    }
}
