/*
 * Tests the user info screen for nickname and avatar changes. setUp registers a user, uploads an
 * avatar for that user, logs in, opens the personal tab and taps the name to build the started
 * UserInfoActivity. Nickname edits go through a popup window fetched as the application's latest
 * popup. Avatar changes go through camera and storage permissions, the popup's album option, and a
 * faked gallery result pointing at a PNG file in the cache dir. Outcomes are checked in the stub
 * server's state, in the user that UserPreferences holds, and in the screen's views.
 */
package com.ixbetia.walk.sixwalk.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixbetia.walk.sixwalk.Backend;
import com.ixbetia.walk.sixwalk.MainActivity;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.personal.UserInfoActivity;
import com.ixbetia.walk.sixwalk.utils.UserPreferences;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubState;

/** Changing my nickname (and the length the screen allows) and my avatar. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {
    /**
     * The logged-in user, as the stub server held it right after login.
     */
    private StubState.User user;
    private UserInfoActivity info;
    private ActivityController<MainActivity> main;
    /**
     * The avatar's full URL at login; a newly picked picture must yield a different one.
     */
    private String avatarUrl;

    @After
    public void tearDown() {
        Personal.closeAll();
    }

    @Before
    public void setUp() {
        String phone = Personal.register();
        // The avatar is uploaded before login, so the screen starts with a real picture that a new
        // one has to replace.
        Personal.avatar(phone);
        user = Personal.login(phone);
        avatarUrl = Backend.server().url() + user.getIcon();
        main = Personal.personalTab();
        Personal.tab(main.get()).findViewById(R.id.tv_username).performClick();
        // info is the screen started by the tap on the name, built and set up by Personal.started.
        info = Personal.started(main.get(), UserInfoActivity.class);
    }

    private static PopupWindow popup() {
        // Each call fetches the application's latest popup again, so right after a click that
        // shows a popup, it returns that popup.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Nothing is waited for here; callers that expect a save wait on UserPreferences, and callers
     * that expect a refusal check the still-open popup.
     */
    private void saveNickname(String nickname) {
        info.findViewById(R.id.nick_rl).performClick();
        ((EditText) popup().getContentView().findViewById(R.id.edit_nick)).setText(nickname);
        popup().getContentView().findViewById(R.id.save).performClick();
    }

    @Test
    public void newNicknameIsSavedAndReadBack() {
        saveNickname("新的昵称");
        // Waits for the saved user in UserPreferences to change, because the server round trip
        // ends there. Only after that are the server, the view and the toast compared.
        Backend.waitUntil(() -> "新的昵称".equals(UserPreferences.getInstance().getUser().getNickName()));
        assertEquals("新的昵称", Backend.server().state().user(user.getId()).getNickName());
        assertEquals("新的昵称", ((TextView) info.findViewById(R.id.tv_username)).getText().toString());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The user read back keeps the avatar the screens show.
        assertEquals(avatarUrl, UserPreferences.getInstance().getUser().getNetworkIcon());
    }

    @Test
    public void nicknameLongerThanTenIsRefused() {
        String before = user.getNickName();
        // Eleven characters, one more than the ten the screen allows.
        saveNickname("一二三四五六七八九十一");
        assertEquals("", ShadowToast.getTextOfLatestToast());
        // A refused nickname leaves the popup open, and neither the screen nor the server's user
        // changes.
        assertTrue(popup().isShowing());
        assertEquals(before, ((TextView) info.findViewById(R.id.tv_username)).getText().toString());
        assertEquals(before, Backend.server().state().user(user.getId()).getNickName());
    }

    @Test
    public void emptyNicknameIsNotSent() {
        String before = user.getNickName();
        // An empty nickname is not sent: the popup stays open and the server keeps the old name.
        saveNickname("");
        assertTrue(popup().isShowing());
        assertEquals(before, Backend.server().state().user(user.getId()).getNickName());
    }

    @Test
    public void pictureNeedsCameraAndStoragePermissions() {
        // Both permissions are denied, so choosing the album shows a toast instead of starting the
        // gallery.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        info.findViewById(R.id.image_rl).performClick();
        popup().getContentView().findViewById(R.id.album).performClick();
        assertEquals("请同意使用相机和相册权限", ShadowToast.getTextOfLatestToast());
    }

    /** With both permissions, the avatar's album option asks the gallery for a picture. */
    private ShadowActivity.IntentForResult openGallery() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        info.findViewById(R.id.image_rl).performClick();
        popup().getContentView().findViewById(R.id.album).performClick();
        // The started-for-result record carries both the gallery intent and the request code that
        // a later result must come back with.
        return shadowOf(info).getNextStartedActivityForResult();
    }

    /** The gallery's answer: a picture file in the cache dir. */
    private Intent galleryPicture() throws Exception {
        // The picture is the server's own placeholder PNG, written to a file so that the result's
        // data can be a file URI.
        File picture = new File(info.getCacheDir(), "gallery.png");
        Files.write(picture.toPath(), Personal.picture());
        return new Intent().setData(Uri.fromFile(picture));
    }

    /** Picks a picture from the gallery; returns the avatar's URL on the server once it shows. */
    private String pickPicture() throws Exception {
        Intent pick = openGallery().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        ImageView icon = info.findViewById(R.id.iv_icon);
        // Waits for the first avatar to load before remembering it; otherwise before could be a
        // placeholder, and the later inequality would pass as soon as that first load finished.
        Backend.waitUntil(() -> icon.getDrawable() instanceof BitmapDrawable);
        Drawable before = icon.getDrawable();
        // receiveResult routes the answer back under the request code of the pick intent, just as
        // the gallery would.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, galleryPicture());
        // A different BitmapDrawable means the picked picture went through upload and came back as
        // the shown avatar.
        Backend.waitUntil(() -> icon.getDrawable() instanceof BitmapDrawable && icon.getDrawable() != before);
        // The stub server stores the icon as a path, so the server URL is put in front to compare
        // it with what UserPreferences holds.
        return Backend.server().url() + Backend.server().state().user(user.getId()).getIcon();
    }

    @Test
    public void pickedPictureBecomesTheAvatar() throws Exception {
        String url = pickPicture();
        // The new avatar's URL must differ from the one uploaded in setUp.
        assertNotEquals(avatarUrl, url);
        assertEquals(url, UserPreferences.getInstance().getUser().getNetworkIcon());
    }

    @Test
    public void pictureThatArrivesAfterTheScreenWasRemadeStillBecomesTheAvatar() throws Exception {
        // Only the request code is kept, because the result below goes to a new instance of the
        // screen.
        int request = openGallery().requestCode;
        // the system takes the screen down while the gallery is open, and makes it anew
        Bundle saved = new Bundle();
        // The old instance's saved state is what the remade screen is set up from, as the system
        // would do.
        ShadowInstrumentation.getInstrumentation().callActivityOnSaveInstanceState(info, saved);
        // The remade screen is not built through Personal.build, so closeAll does not close it;
        // the last line of this test does that by hand.
        ActivityController<UserInfoActivity> remade = Robolectric.buildActivity(UserInfoActivity.class, info.getIntent()).setup(saved);
        // callOnActivityResult hands the result straight to the remade screen, which never started
        // the gallery itself.
        shadowOf(remade.get()).callOnActivityResult(request, Activity.RESULT_OK, galleryPicture());
        // Only the server's icon is checked, because the remade screen's own views are not read.
        Backend.waitUntil(() -> !avatarUrl.equals(Backend.server().url() + Backend.server().state().user(user.getId()).getIcon()));
        remade.pause().stop().destroy();
    }

    @Test
    public void nicknameThenAvatarKeepsBoth() throws Exception {
        // The nickname is saved first and its save waited for, so the avatar save that follows
        // must not bring back the old name.
        saveNickname("新的昵称");
        Backend.waitUntil(() -> "新的昵称".equals(UserPreferences.getInstance().getUser().getNickName()));
        String url = pickPicture();
        assertEquals(url, UserPreferences.getInstance().getUser().getNetworkIcon());
        assertEquals("新的昵称", UserPreferences.getInstance().getUser().getNickName());
        // Back on 我的, its header reads the saved user again.
        info.findViewById(R.id.image_back_user).performClick();
        // Pausing and resuming the main screen lets the personal header load the user again.
        main.pause().resume();
        assertEquals("新的昵称", ((TextView) Personal.tab(main.get()).findViewById(R.id.tv_username)).getText().toString());
    }
}
