package com.ixbetia.walk.sixwalk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ixbetia.walk.sixwalk.Backend;
import com.ixbetia.walk.sixwalk.MainActivity;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.first.branch.activity.ACDetailActivity;
import com.ixbetia.walk.sixwalk.ui.login.LoginActivity;
import com.ixbetia.walk.sixwalk.utils.UserPreferences;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/**
 * What the tests of the activity screens share: opening screens as a user does, finding and
 * tapping what shows.
 */
final class Screens {

    /** The screens the test opened, to be left again at its end. */
    private static final List<ActivityController<? extends Activity>> OPENED = new ArrayList<>();

    private Screens() {
    }

    /**
     * Each test: the stub server, nobody logged in, and at its end every screen it opened left
     * again and what it filed into the server's catalogue taken out.
     */
    static final class Session extends ExternalResource {
        StubServer server;

        @Override
        protected void before() {
            server = Backend.server();
            logOut();
        }

        @Override
        protected void after() {
            closeAll();
            server.state().removeAdded();
        }
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPENED.add(controller);
        return controller.get();
    }

    /**
     * Leaves every screen the test opened, newest first, as a user going back does: what they
     * registered on the event bus goes with them, so no screen of one test answers another's.
     */
    static void closeAll() {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            OPENED.get(i).pause().stop().destroy();
        }
        OPENED.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown text view under root whose text is exactly text, or null. */
    static TextView text(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static boolean shows(Activity screen, String text) {
        return text(screen.getWindow().getDecorView(), text) != null;
    }

    /**
     * Waits for the text with the screen's clock running: a list filled in place shows at the next
     * layout, which the state view's switch (100 ms after the answer) brings.
     */
    static void waitFor(Activity screen, String text) {
        Backend.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return shows(screen, text);
        });
    }

    /** The row of a list under root that shows text. */
    static View row(View root, String text) {
        View view = text(root, text);
        assertNotNull(text, view);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    static View row(Activity screen, String text) {
        return row(screen.getWindow().getDecorView(), text);
    }

    /** Forgets what the screens started so far. */
    static void drain() {
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }

    static Intent nextIntent() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The screen the last tap started, of the given type, set up. */
    static <T extends Activity> T started(Class<T> type) {
        Intent intent = nextIntent();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /** The main screen, then a tap on the home grid's tile. */
    static <T extends Activity> T fromHome(String tile, Class<T> type) {
        MainActivity main = open(MainActivity.class, null);
        waitFor(main, tile);
        drain();
        row(main, tile).findViewById(R.id.cl_main).performClick();
        return started(type);
    }

    /** An activity's detail, opened the way the lists open it. */
    static ACDetailActivity detail(int activityId) {
        Activity list = open(Activity.class, null);
        drain();
        ACDetailActivity.start(list, activityId);
        ACDetailActivity detail = started(ACDetailActivity.class);
        Backend.waitUntil(() -> ((TextView) detail.findViewById(R.id.tv_title)).length() > 0);
        return detail;
    }

    /** The demo user logs in on the login screen. */
    static void logIn() {
        LoginActivity login = open(LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800138000");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.bt_login).performClick();
        Backend.waitUntil(login::isFinishing);
        drain();
    }

    static void logOut() {
        UserPreferences.getInstance().clearUser();
        UserPreferences.getInstance().remove("rong_token");
    }

    /** A finger's tap on a row of a list that takes taps by touch. */
    static void tap(RecyclerView list, View row) {
        float x = row.getX() + row.getWidth() / 2f;
        float y = row.getY() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list row under root showing text, tapped by touch. */
    static void tap(View root, String text) {
        View row = row(root, text);
        tap((RecyclerView) row.getParent(), row);
    }

    static void tap(Activity screen, String text) {
        tap(screen.getWindow().getDecorView(), text);
    }

    /** The latest popup's content: the dropdowns and pickers the screens open. */
    static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Opens the spinner's dropdown and picks item. */
    static void pick(NiceSpinner spinner, String item) {
        spinner.performClick();
        View content = popup();
        ListView list = content instanceof ListView ? (ListView) content : null;
        for (int i = 0; list == null && i < ((ViewGroup) content).getChildCount(); i++) {
            if (((ViewGroup) content).getChildAt(i) instanceof ListView) {
                list = (ListView) ((ViewGroup) content).getChildAt(i);
            }
        }
        assertNotNull(list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no " + item);
    }
}
