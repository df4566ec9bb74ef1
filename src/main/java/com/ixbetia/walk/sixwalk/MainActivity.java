/*
 * Hosts the four root tabs of the main screen and shows a promotional popup with music, followed
 * by an update check. initView builds the two popups, loads or restores the tab fragments into one
 * container, and wires the bottom bar. initData then asks the presenter for the special event, and
 * the reply arrives in showSpecialEvent. The event popup's dismiss listener releases the player
 * and requests the version info. Tab switches store state under the UserPreferences keys
 * loginPosition and loginPrePosition, so a switch interrupted by login can be finished on the next
 * selection.
 */
package com.ixbetia.walk.sixwalk;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.ixbetia.walk.sixwalk.bean.LoginBean;
import com.ixbetia.walk.sixwalk.bean.MainBean;
import com.ixbetia.walk.sixwalk.di.AppComponent;
import com.ixbetia.walk.sixwalk.event.TabSelectedEvent;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity;
import com.ixbetia.walk.sixwalk.ui.base.RxSupportFragment;
import com.ixbetia.walk.sixwalk.ui.dynamic.DynamicFragment2;
import com.ixbetia.walk.sixwalk.ui.first.FirstFragment;
import com.ixbetia.walk.sixwalk.ui.first.branch.activity.ACDetailActivity;
import com.ixbetia.walk.sixwalk.ui.login.LoginActivity;
import com.ixbetia.walk.sixwalk.ui.market.MarketFragment;
import com.ixbetia.walk.sixwalk.ui.personal.PersonalFragment;
import com.ixbetia.walk.sixwalk.ui.utils.AdPopWindow;
import com.ixbetia.walk.sixwalk.ui.utils.CustomerServicePopWindow;
import com.ixbetia.walk.sixwalk.ui.utils.FloatingIconView;
import com.ixbetia.walk.sixwalk.utils.DriftingBitmap;
import com.ixbetia.walk.sixwalk.utils.UpdateParser;
import com.ixbetia.walk.sixwalk.utils.UserPreferences;
import com.ixbetia.walk.sixwalk.utils.WindowUtils;
import com.ixbetia.walk.sixwalk.widget.BottomBar;
import com.ixbetia.walk.sixwalk.widget.TabItemView;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import org.simple.eventbus.EventBus;

public class MainActivity extends BaseActivity<MainPresenter> implements View.OnClickListener, MainContract.View {
    /**
     * Created in initView through prepareMusic and started when the event popup shows. It is
     * stopped, released and nulled by the dismiss listener, onClick or onDestroy, whichever runs
     * first, so every user checks it for null.
     */
    private MediaPlayer mediaPlayer;

    private AdPopWindow specialEventPopup;
    private CustomerServicePopWindow guidePopup;
    private String articleLink;
    FloatingIconView floatView;

    /**
     * Indexed by bottom-bar position: 0 home, 1 dynamic, 2 market, 3 personal. The tab listener
     * uses positions directly as indices, so the tab order added in initView must match this
     * order.
     */
    private RxSupportFragment[] fragments = new RxSupportFragment[4];
    /**
     * Gates music playback in showSpecialEvent. createMediaPlayer sets it directly as well as
     * through the prepared listener.
     */
    private Boolean shouldPlayOnPrepared = false;
    /**
     * Holds the "data" extra of the launching intent or of the latest intent passed to
     * onNewIntent.
     */
    private String intentData;

    @BindView(R.id.contentContainer)
    FrameLayout mContentContainer;
    @BindView(R.id.bottomBar)
    BottomBar mBottomBar;

    private void onMediaPrepared(MediaPlayer player) {
        shouldPlayOnPrepared = true;
    }

    private void onFloatViewClicked(View v) {
        guidePopup.showPopupWindow();
        floatView.setVisibility(View.GONE);
    }

    /**
     * Shows a toast only when CALL_PHONE is denied; a grant needs no action.
     */
    private void onCallPermissionResult(com.tbruyelle.rxpermissions2.Permission data) throws Exception {
        if (!data.granted) {
            Toast.makeText(MainActivity.this, "联系客服需要打电话权限", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Passing null for both keys clears a pending switch, because the tab listener treats empty
     * values as no pending switch.
     */
    private void saveLoginPositions(String loginPosition, String loginPrePosition) {
        UserPreferences.getInstance().putString("loginPosition", loginPosition);
        UserPreferences.getInstance().putString("loginPrePosition", loginPrePosition);
    }

    private void onCallPermissionResultLegacy(com.tbruyelle.rxpermissions2.Permission data) throws Exception {
        if (!data.granted) {
            Toast.makeText(MainActivity.this, "联系客服需要打电话权限", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The call permission is requested on every creation of the activity, before any view
        // setup.
        requestCallPermission();

        WindowUtils.setStatusBarColor(this, Color.TRANSPARENT, null);
        prepareMusic();

        specialEventPopup = new AdPopWindow(this);
        // The ad image routes to onClick, which matches it by the iv_image id.
        specialEventPopup.adImage.setOnClickListener(this);
        specialEventPopup.setOnDismissListener(new razerdp.basepopup.BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The music stops whenever the popup closes, whether by tap or by back. The null
                // check covers the case where onClick has already released the player.
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                // The update check is chained to this popup's dismissal, so it runs once the event
                // popup has closed.
                if (presenter != null) presenter.fetchVersionInfo();
            }
        });

        guidePopup = new CustomerServicePopWindow(this);
        guidePopup.setOnDismissListener(new razerdp.basepopup.BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Brings back the floating icon that onFloatViewClicked hid.
                if (floatView.getVisibility() == View.GONE)
                    floatView.setVisibility(View.VISIBLE);
            }
        });

        // On a fresh start the four fragments are created and loaded, with index 0 shown. After
        // recreation the fragment manager already holds them, so they are looked up by class
        // instead of being added again.
        if (savedInstanceState == null) {
            fragments[0] = FirstFragment.newInstance();
            fragments[1] = DynamicFragment2.newInstance();
            fragments[2] = MarketFragment.newInstance();
            fragments[3] = PersonalFragment.newInstance();

            getSupportDelegate().loadMultipleRootFragment(R.id.contentContainer, 0,
                    fragments[0],
                    fragments[1],
                    fragments[2],
                    fragments[3]);
        } else {
            fragments[0] = findFragment(FirstFragment.class);
            fragments[1] = findFragment(DynamicFragment2.class);
            fragments[2] = findFragment(MarketFragment.class);
            fragments[3] = findFragment(PersonalFragment.class);
        }
        mBottomBar.addItem(new TabItemView(this, R.drawable.foot_home, "首页"))
                .addItem(new TabItemView(this, R.drawable.foot_dyn, "动态"))
                .addItem(new TabItemView(this, R.drawable.foot_bzr, "商城"))
                .addItem(new TabItemView(this, R.drawable.foot_my, "我的"));
        mBottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                // Example: a guest on tab 1 taps tab 3. The values "3" and "1" are saved and login
                // opens, and no fragment is swapped. On the next selection both keys are
                // non-empty, so the chosen fragment is shown, fragment 1 is hidden, and the keys
                // are cleared.
                LoginBean.AverageUser user = UserPreferences.getInstance().getUser();
                String savedPosition = UserPreferences.getInstance().getString("loginPosition");
                String savedPrePosition = UserPreferences.getInstance().getString("loginPrePosition");
                if (user == null && position == 3) {
                    saveLoginPositions(String.valueOf(position), String.valueOf(prePosition));
                    LoginActivity.start(MainActivity.this);
                } else if (!TextUtils.isEmpty(savedPosition) && !TextUtils.isEmpty(savedPrePosition)) {
                    // This hides the fragment at the saved previous position, not prePosition.
                    // After a login-blocked tap the bar reports 3 as previous, but fragment 3 was
                    // never shown.
                    getSupportDelegate().showHideFragment(fragments[position], fragments[Integer.valueOf(savedPrePosition)]);
                    saveLoginPositions(null, null);
                } else if (user != null && position == 3) {
                    // A logged-in user who reaches the personal tab also gets a TabSelectedEvent
                    // posted before the switch.
                    EventBus.getDefault().post(new TabSelectedEvent(position));
                    saveLoginPositions(null, null);
                    getSupportDelegate().showHideFragment(fragments[position], fragments[prePosition]);
                } else {
                    saveLoginPositions(null, null);
                    getSupportDelegate().showHideFragment(fragments[position], fragments[prePosition]);
                }
            }

            @Override
            public void onTabReselected(int position) {

            }

            @Override
            public void onTabUnselected(int position) {

            }
        });

        // The icon is shown at once. Tapping it hides the icon and opens the guide popup, whose
        // dismiss listener shows the icon again.
        floatView = new FloatingIconView(this);
        floatView.show();
        floatView.setOnClickListener(this::onFloatViewClicked);
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initInjector(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @SuppressLint("CheckResult")
    public void requestCallPermission() {
        // Both branches request CALL_PHONE the same way through RxPermissions, and both callbacks
        // only react to a denial.
        com.tbruyelle.rxpermissions2.RxPermissions rxPermission = new com.tbruyelle.rxpermissions2.RxPermissions(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            rxPermission.requestEach(new String[]{Manifest.permission.CALL_PHONE})
                    .subscribe(this::onCallPermissionResult);
        } else {
            rxPermission.requestEach(new String[]{Manifest.permission.CALL_PHONE})
                    .subscribe(this::onCallPermissionResultLegacy);
        }
    }

    private void prepareMusic() {
        createMediaPlayer();
    }

    private void createMediaPlayer() {
        // MediaPlayer.create loads and prepares the raw resource synchronously, so the player is
        // already prepared before the listener is attached.
        mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.foxtail);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(player -> onMediaPrepared(player));
        // Called directly because a player from create is already prepared, so the flag does not
        // wait on the listener.
        onMediaPrepared(mediaPlayer);
    }

    private void showLocationPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setMessage("获取地址位置，请到 “应用信息 -> 权限” 中授予！");
        // The positive button's listener is empty, so both buttons only close the dialog.
        builder.setPositiveButton("去手动授权", (dialog, which) -> {
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 10000 is handled. If every result is granted, the player is rebuilt;
        // otherwise the dialog is shown. An empty grantResults array counts as all granted.
        switch (requestCode) {
            case 10000:
                boolean isAllowed = true;
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        isAllowed = false;
                        break;
                    }
                }
                if (isAllowed) {
                    createMediaPlayer();
                } else {
                    showLocationPermissionDialog();
                }
                break;
        }
    }

    @Override
    public void initData() {
        // Connects the IM client when a token is stored, then requests the special event, whose
        // reply opens the popup.
        initSwipeBack();

        if (presenter != null) presenter.fetchSpecialEvent();
        // Without extras, intentData keeps its current value.
        if (getIntent().getExtras() == null) return;
        intentData = getIntent().getExtras().getString("data");
    }

    @Override
    public void onBackPressedSupport() {
        // The video player gets the first chance to consume back; normal back handling runs only
        // when it declines.
        if (fm.jiecao.jcvideoplayer_lib.JCVideoPlayer.backPress()) return;
        super.onBackPressedSupport();
    }

    @Override
    public void reload() {
    }

    private void initSwipeBack() {
        // Connects RongIM with the token saved under rong_token and returns early when the token
        // is empty. All three connect callbacks ignore the outcome.
        String rongToken = UserPreferences.getInstance().getString("rong_token");
        if (TextUtils.isEmpty(rongToken)) return;
        io.rong.imkit.RongIM.connect(rongToken, new io.rong.imlib.RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {

            }

            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onError(io.rong.imlib.RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent, so the reads below see its
        // extras.
        setIntent(intent);
        if (getIntent() != null) {
            String status = getIntent().getStringExtra("status");
            // A logout status moves the bar back to the home tab.
            if ("logout".equals(status)) {
                mBottomBar.setCurrentItem(0);
            }
            intentData = getIntent().getStringExtra("data");
        }

        // Reconnects only when the IM client is not already connected.
        if (RongIM.getInstance().getCurrentConnectionStatus() != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            initSwipeBack();
        }
    }

    @Override
    public void showSpecialEvent(MainBean dto) {
        // Only code "2000" shows the popup; any other reply is ignored. The first list entry
        // supplies both the image and the article link.
        if ("2000".equals(dto.getCode())) {
            // Twenty falling items are added, built from the fall drawable with speed 7, a 50 by
            // 50 scale and swing 5, with the builder's boolean options switched on.
            DriftingBitmap bitmap = new DriftingBitmap.Builder(getResources().getDrawable(R.drawable.fall))
                    .setSpeed(7, true)
                    .scale(50, 50, true)
                    .setSwing(5, true, true)
                    .build();
            specialEventPopup.fallView.addItems(bitmap, 20);
            specialEventPopup.showImage(dto.getSpecialEventlist().get(0).getImg());
            specialEventPopup.showPopupWindow();
            articleLink = dto.getSpecialEventlist().get(0).getArticleLinks();

            // Music starts only if the player still exists, has been marked prepared and is not
            // already playing.
            if (shouldPlayOnPrepared && mediaPlayer != null && !mediaPlayer.isPlaying())
                mediaPlayer.start();
        }
    }

    @Override
    public void showVersionUpdate(MainBean dto) {
        if ("2000".equals(dto.getCode())) {
            // An update is offered only when the server's version code is higher than the
            // installed one. For example, 12 against 11 launches XUpdate, while 11 against 11 does
            // nothing.
            if (dto.getVideoList() != null
                    && dto.getVideoList().getVersionCode() > com.xuexiang.xupdate.utils.UpdateUtils.getVersionCode(MainActivity.this))
                com.xuexiang.xupdate.XUpdate.newBuild(this)
                        .updateUrl(com.ixbetia.walk.sixwalk.network.ServerUrl.of("http://app.example//checkUpdates"))
                        .updateParser(new UpdateParser())
                        .update();
        } else {
            // A reply with any code other than "2000" shows the server's message as a toast.
            Toast.makeText(this, dto.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_image: {
                // An empty link makes the tap do nothing. Otherwise the link text is parsed as an
                // integer id for ACDetailActivity.
                if (TextUtils.isEmpty(articleLink)) return;
                // Releasing the player before dismiss leaves mediaPlayer null, so the dismiss
                // listener skips its own release.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                ACDetailActivity.start(MainActivity.this, Integer.parseInt(articleLink));
                specialEventPopup.dismiss();
            }
            break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // All videos are released whenever the activity leaves the foreground.
        fm.jiecao.jcvideoplayer_lib.JCVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        // The player and the floating icon are cleared before base teardown. Either may already be
        // null, hence the checks.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (floatView != null) {
            floatView.dismiss();
            floatView = null;
        }
        super.onDestroy();
    }
}
