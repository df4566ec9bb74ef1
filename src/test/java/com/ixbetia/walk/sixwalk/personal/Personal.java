package com.ixbetia.walk.sixwalk.personal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixbetia.walk.sixwalk.Backend;
import com.ixbetia.walk.sixwalk.MainActivity;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.login.LoginActivity;
import com.ixbetia.walk.sixwalk.ui.personal.PersonalFragment;
import com.ixbetia.walk.sixwalk.widget.BottomBar;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;
import stubserver.StubState;

/**
 * What the personal tab's tests share: a user of their own (registered on the stub server, then
 * logged in on the login screen), the tab itself, and the way into one of its grid's entries.
 */
final class Personal {
    private static int users;
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    private Personal() {
    }

    /** A new user, logged in the way the app logs in. */
    static StubState.User login() {
        return login(register());
    }

    /** A new user on the stub server (registered with the code it logs); returns the phone. */
    static String register() {
        String phone = String.format("1390000%04d", ++users);
        post("averageUser/sendMessage", "phone", phone, "type", "2");
        post("averageUser/register", "phone", phone, "password", "123456",
                "verificationCode", Backend.server().lastSmsCode(phone));
        return phone;
    }

    /** Logs in on the login screen. */
    static StubState.User login(String phone) {
        StubServer server = Backend.server();
        LoginActivity login = build(LoginActivity.class, null).get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.bt_login).performClick();
        Backend.waitUntil(login::isFinishing);
        return server.state().userByPhone(phone);
    }

    /** The main screen (from the app's start) on its personal tab. */
    static ActivityController<MainActivity> personalTab() {
        ActivityController<MainActivity> main = build(MainActivity.class, null);
        ((BottomBar) main.get().findViewById(R.id.bottomBar)).getChildAt(3).performClick();
        return main;
    }

    /** The personal tab's view (each tab has a title and a list of its own). */
    static View tab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonalFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no personal tab");
    }

    /** Taps the personal grid's entry with this text. */
    static void tap(MainActivity main, String entry) {
        RecyclerView grid = tab(main).findViewById(R.id.mRecyclerView);
        Backend.waitUntil(() -> grid.getChildCount() > 0);
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView cell = grid.getChildAt(i).findViewById(R.id.tv_personal_item);
            if (entry.equals(cell.getText().toString())) {
                grid.getChildAt(i).performClick();
            }
        }
    }

    /** From the app's start to the screen of the personal grid's entry, set up. */
    static <T extends Activity> T open(String entry, Class<T> screen) {
        MainActivity main = personalTab().get();
        tap(main, entry);
        return started(main, screen);
    }

    /** The screen the activity started last, set up. */
    static <T extends Activity> T started(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return build(screen, next).get();
    }

    /** The screen set up from the intent (null: the plain one), to be closed after the test. */
    static <T extends Activity> ActivityController<T> build(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller;
    }

    /**
     * After a test: the main thread's pending work done (ButterKnife's buttons take taps again
     * once it has handled the last one), then the test's screens closed, so that no screen of it
     * still answers the event bus.
     */
    static void closeAll() {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).close();
        }
        screens.clear();
    }

    /** The user set an avatar earlier (on another phone). */
    static void avatar(String phone) {
        int id = Backend.server().state().userByPhone(phone).getId();
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file", "me.png",
                RequestBody.create(MediaType.parse("image/png"), picture())).build();
        Request request = new Request.Builder().url(Backend.server().url() + "averageUser/updateIcon?id=" + id)
                .post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals(200, response.code());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A picture file as a gallery would hold it (the server's own placeholder PNG). */
    static byte[] picture() {
        Request request = new Request.Builder().url(Backend.server().url() + "img/me.png").build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().bytes();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the screen's tab at this position; returns the list of the page it shows. */
    static RecyclerView page(FragmentActivity screen, int tabs, int position) {
        TabLayout tabLayout = screen.findViewById(tabs);
        ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(position).performClick();
        return pageView(screen, position).findViewById(R.id.mRecyclerView);
    }

    /** The view of the screen's page at this position. */
    static View pageView(FragmentActivity screen, int position) {
        return screen.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position).getView();
    }

    /** The list's row view with this id and text, or null. */
    static TextView row(RecyclerView list, int id, String text) {
        View item = item(list, id, text);
        return item == null ? null : item.findViewById(id);
    }

    /** The list's row (the whole of it) that has a view with this id and text, or null. */
    static View item(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            if (view != null && view.getText().toString().equals(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The stub server's answer to a form post (what other screens or the seller would send). */
    static String post(String path, String... fields) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(Backend.server().url() + path).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Pulls the list down and waits, frame by frame, for the condition (Backend.frames). */
    static void pull(PtrFrameLayout ptr, BooleanSupplier condition) {
        ptr.autoRefresh(true, 0);
        Backend.frames(condition);
    }
}
