package com.ixbetia.walk.sixwalk.activity;

import static com.ixbetia.walk.sixwalk.activity.Screens.detail;
import static com.ixbetia.walk.sixwalk.activity.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.EditText;

import com.ixbetia.walk.sixwalk.Backend;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.first.ActivityApplyActivity;
import com.ixbetia.walk.sixwalk.ui.first.FirstApplyActivity;
import com.ixbetia.walk.sixwalk.ui.first.SearchActivity;
import com.ixbetia.walk.sixwalk.ui.first.branch.activity.ACDetailActivity;
import com.ixbetia.walk.sixwalk.ui.login.LoginActivity;
import com.ixbetia.walk.sixwalk.widget.SimpleMultiStateView;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubState;

/**
 * Signing up for an activity from its detail's button or a searched activity's page,
 * with the fee types from the server, the sign-up the server records and the Alipay payment,
 * which stays unpaid until Alipay (here the test) answers 9000; and the login a sign-up asks for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ActivitySignUpTest {
    @Rule
    public final Screens.Session session = new Screens.Session();

    /** The detail of 曲阜孔庙国学之旅, its sign-up button, and the fees the sign-up screen shows. */
    private ActivityApplyActivity signUpScreen() {
        ACDetailActivity detail = detail(1006);
        detail.findViewById(R.id.bt_buy).performClick();
        ActivityApplyActivity apply = Screens.started(ActivityApplyActivity.class);
        Screens.waitFor(apply, "2380");
        assertTrue(Screens.shows(apply, "含祭孔体验"));
        return apply;
    }

    private List<StubState.SignUp> signUps() {
        return session.server.state().signUps(1);
    }

    @Test
    public void signUpIsRecordedAndPaidOnlyWhenAlipaySaysSo() throws Exception {
        Screens.logIn();
        int before = signUps().size();
        ActivityApplyActivity apply = signUpScreen();
        row(apply, "2380").findViewById(R.id.cl_item).performClick();

        // The Alipay SDK under this host answers that nothing was paid.
        Backend.waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before + 1, signUps().size());
        StubState.SignUp signUp = signUps().get(before);
        assertEquals(1006, signUp.getActivityId());
        assertEquals(10061, signUp.getActivityCostId());
        assertEquals("0", signUp.getState());
        assertFalse(signUp.isPaid());

        // Alipay's answer for the trade the server issued, as PayTask.payV2 hands it back.
        Map<String, String> paid = new HashMap<>();
        paid.put("resultStatus", "9000");
        paid.put("result", "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\","
                + "\"trade_no\":\"2026121622001400000001\",\"out_trade_no\":\"" + signUp.getOutTradeNo()
                + "\",\"total_amount\":\"2380.00\"}}");
        Field field = ActivityApplyActivity.class.getDeclaredField("handler");
        field.setAccessible(true);
        ((Handler) field.get(apply)).sendMessage(Message.obtain(null, 1, paid));
        // The unpaid answer's own report may reach the server last: its 报名已付款 then shows after.
        Backend.waitUntil(() -> ShadowToast.showedToast("报名成功"));
        signUp = session.server.state().signUp(signUp.getId());
        assertTrue(signUp.isPaid());
        assertEquals("1", signUp.getState());
    }

    /** The other way in: an activity found by the search ([home]'s screen) and its page's sign-up button. */
    @Test
    public void signUpScreenFromASearchedActivity() {
        SearchActivity search = Screens.open(SearchActivity.class, null);
        ((EditText) search.findViewById(R.id.et_search)).setText("孔子");
        search.findViewById(R.id.tv_search).performClick();
        Screens.waitFor(search, "曲阜孔庙国学之旅");
        Screens.drain();
        row(search, "曲阜孔庙国学之旅").performClick();
        FirstApplyActivity page = Screens.started(FirstApplyActivity.class);
        page.findViewById(R.id.rl_bug).performClick();
        Screens.waitFor(Screens.started(ActivityApplyActivity.class), "2380");
    }

    /** Without the server the fee types show the failed state, and a sign-up says why it failed. */
    @Test
    public void withoutTheServerFeesFailAndSignUpSaysSo() throws InterruptedException {
        Screens.logIn();
        ActivityApplyActivity apply = signUpScreen();
        ACDetailActivity detail = detail(1006);
        Backend.stopServer();
        Backend.toastAfterTap(row(apply, "2380").findViewById(R.id.cl_item));

        // The fee request fails only once the new screen has shown loading for 0.4 s by the wall
        // clock: the state view holds back a switch that comes sooner, which this host's clocks
        // can lose.
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        detail.findViewById(R.id.bt_buy).performClick();
        SimpleMultiStateView state = Screens.started(ActivityApplyActivity.class).findViewById(R.id.SimpleMultiStateView);
        RxJavaPlugins.setIoSchedulerHandler(null);
        Thread.sleep(400);
        io.triggerActions();
        Backend.waitUntil(() -> state.getViewState() == 10003);
    }

    @Test
    public void signUpWithoutLoginAsksToLogIn() {
        int before = signUps().size();
        ActivityApplyActivity apply = signUpScreen();
        row(apply, "2380").findViewById(R.id.cl_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        Screens.started(LoginActivity.class);
        assertTrue(apply.isFinishing());
        assertEquals(before, signUps().size());
    }
}
