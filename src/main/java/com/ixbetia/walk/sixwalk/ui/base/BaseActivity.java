/*
 * Base for MVP screens: onCreate installs swipe-back, inflates the subclass layout and binds it
 * with ButterKnife, runs the subclass injector so presenter can be set, attaches the presenter,
 * sizes a status-bar spacer, then calls initView, puts the placeholder view in its loading state
 * and calls initData. The loading dialog, the placeholder and the loadFailed flag are shared by
 * showFailed, hideLoading and showContent, which the screen or its presenter call as data arrives.
 * onDestroy undoes the binding and detaches the presenter, so the presenter holds the screen only
 * between those two callbacks.
 */
package com.ixbetia.walk.sixwalk.ui.base;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixbetia.walk.sixwalk.MainApplication;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.common.IBase;
import com.ixbetia.walk.sixwalk.ui.personal.CooperationActivity;
import com.ixbetia.walk.sixwalk.utils.DialogFactory;
import com.ixbetia.walk.sixwalk.utils.StatusBarUtils;
import com.ixbetia.walk.sixwalk.widget.SimpleMultiStateView;
import com.ixbetia.walk.sixwalk.widget.StateLayoutBase;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.Objects;

/**
 * activity的BaseActivity
 *
 */
public abstract class BaseActivity<P extends MvpContract.MvpPresenter>
        extends BaseSupportActivity
        implements cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper.Delegate, IBase, MvpContract.MvpView {

    /**
     * Set by initInjector through the member injector; it may stay null, so each use checks for
     * null first.
     */
    protected P presenter;      //页面的Presenter
    Unbinder unbinder;          //绑定的注解
    protected Dialog loadingDialog = null;                          //加载数据时的提示Dialog
    protected View rootView;                                      //当前的视图
    protected View fakeStatusBar;                                 //状态栏
    protected cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper swipeBackHelper;          //侧滑返回的Helper
    private boolean loadFailed = false;                            //showFailed shown since the last hideLoading

    /**
     * Bound in createView; it stays null when getLayoutId() returns 0 and is set back to null by
     * unbind, which is why each state method checks it first.
     */
    @BindView(R.id.SimpleMultiStateView)
    SimpleMultiStateView mSimpleMultiStateView;//占位View


    public View createView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
        // A layout id of 0 means no layout: nothing is inflated and nothing is bound.
        if (getLayoutId() == 0) {
            return null;
        } else {
            // onCreate passes a null container, so the inflated layout's root comes back
            // unattached and is then set as the content view.
            View view = getLayoutInflater().inflate(getLayoutId(), container);
            //ButterKnife的绑定
            unbinder = ButterKnife.bind(this, view);

            return view;
        }


    }


    @Override
    public void onSwipeBackLayoutSlide(float progress) {
    }

    @Override
    public boolean isSupportSwipeBack() {
        return true;
    }


    @Override
    public void onSwipeBackLayoutCancel() {
    }


    @Override
    public void onSwipeBackLayoutExecuted() {
        // Reached once a swipe has gone far enough to complete; the helper then closes this page.
        this.swipeBackHelper.swipeBackward();
    }

    //左滑控件
    private void initSwipeBack() {
        // Swipes are tracked from anywhere on the screen, not only the left edge, and draw a
        // shadow that fades as the page slides; 0.3F is the threshold handed to the helper for
        // completing a swipe.
        this.swipeBackHelper = new cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper(this, this);
        this.swipeBackHelper.setSwipeBackEnable(true);
        this.swipeBackHelper.setIsOnlyTrackingLeftEdge(false);
        this.swipeBackHelper.setIsWeChatStyle(true);
        this.swipeBackHelper.setShadowResId(R.drawable.bga_sbl_shadow);
        this.swipeBackHelper.setIsNeedShowShadow(true);
        this.swipeBackHelper.setIsShadowAlphaGradient(true);
        this.swipeBackHelper.setSwipeBackThreshold(0.3F);
    }

    private void initFakeStatusBar() {
        // The spacer with id fake_status_bar is optional; a layout without it gets no status-bar
        // handling.
        this.fakeStatusBar = this.rootView.findViewById(R.id.fake_status_bar);
        if (this.fakeStatusBar == null) {
            return;
        } else {
            // This is an exact class match, so a subclass of CooperationActivity keeps the default
            // color.
            if (this.getClass().equals(CooperationActivity.class)) {
                //合作洽谈页状态栏为白色
                this.fakeStatusBar.setBackground(getResources().getDrawable(R.color.white));
                this.fakeStatusBar.setBackgroundColor(getResources().getColor(R.color.white));
            }

            // The cast requires the spacer's parent to be a ConstraintLayout; any other parent
            // type throws ClassCastException here.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.fakeStatusBar.getLayoutParams();
            int height = StatusBarUtils.getStatusBarHeight(Objects.requireNonNull(this));
            // The status bar is made translucent so content draws under it, and the spacer then
            // gets exactly the status bar's height to push content below it.
            if (!StatusBarUtils.isStatusBarTranslucent(this)) {
                StatusBarUtils.setStatusBarTranslucent(this);
            }
            layoutParams.height = height;
            this.fakeStatusBar.setLayoutParams(layoutParams);
        }
    }

    private void disableDisplayCutout() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT exists only from API 28, hence the version check
        // in onCreate before this is called.
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
        getWindow().setAttributes(lp);
    }


    //为activity安装presenter
    private void attachPresenter() {
        if (null != this.presenter) {
            presenter.attachView(this);
        }

    }

    //设置占位view（出错,No Contnet,无网络,重新连接）
    private void initMultiStateView() {
        if (this.mSimpleMultiStateView == null) {
            return;
        } else {
            // The placeholder starts in its loading state, and its reload callback goes to this
            // screen's reload(), so a retry runs whatever the subclass does there.
            this.mSimpleMultiStateView.setErrorLayoutId(R.layout.view_empty)
                    .setEmptyLayoutId(R.layout.view_retry)
                    .setLoadingLayoutId(R.layout.view_loading)
                    .setNetworkLayoutId(R.layout.view_nonet)
                    .showLoadingChained()
                    .setonReLoadlistener(new StateLayoutBase.OnReloadListener() {
                        @Override
                        public void onReload() {
                            reload();       //内部实现为重新加载
                        }
                    });
        }
    }

    public void showContent() {
        if (this.mSimpleMultiStateView != null) {
            this.mSimpleMultiStateView.showContent();
        }

    }

    public void showLoading() {
        if (this.mSimpleMultiStateView != null) {
            // Switches to the placeholder's empty state, whose layout is chosen in
            // initMultiStateView.
            this.mSimpleMultiStateView.showEmpty();
        }

    }

    /**
     * Shows the error state; its layout reloads the page when tapped. A hideLoading that follows
     * leaves it on screen.
     */
    public void showFailed() {
        // The dialog is dismissed first so only the error state stays in view.
        this.dismissLoading();
        this.loadFailed = true;
        if (this.mSimpleMultiStateView != null) {
            this.mSimpleMultiStateView.setViewState(10003);
        }
    }

    /**
     * Ends loading: the dialog goes and the page shows, unless showFailed came first.
     */
    public void hideLoading() {
        this.dismissLoading();
        // Example: showFailed then hideLoading keeps the error on screen and clears the flag, so a
        // second hideLoading shows the content.
        if (!this.loadFailed) {
            this.showContent();
        }
        // The flag is cleared on every call, so one failure holds back only one hideLoading.
        this.loadFailed = false;
    }

    protected void dismissLoading() {
        // loadingDialog is created only at the end of onCreate, so a call made during initView or
        // initData finds it null and does nothing.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
    }

    /**
     * Hook of screens that end by returning to MainActivity; the base has nothing to add.
     */
    public void goToMainAndFinish() {
    }

    @Override
    public <T> LifecycleTransformer<T> bindLifecycle() {
        // Delegates to RxLifecycle's activity transformer: a stream composed with it ends at the
        // lifecycle event that matches the one it subscribed in.
        return this.bindToLifecycle();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Swipe-back is set up ahead of super.onCreate, which is where BaseSupportActivity starts
        // its fragment delegate.
        this.initSwipeBack(); // 滑动返回
        super.onCreate(savedInstanceState);
        // 设置布局
        this.rootView = this.createView(null, null, savedInstanceState);
        setContentView(this.rootView);
        // 注解分发
        initInjector(MainApplication.getInstance().getAppComponent());
        // 绑定presenter
        this.attachPresenter();
        // 判断安卓版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            this.disableDisplayCutout();
        }
        // 设置状态栏
        this.initFakeStatusBar();
        // 启动页面初始化
        initView(this.rootView, savedInstanceState);
        // 页面显示状态
        this.initMultiStateView();
        // 加载数据
        initData();
        this.loadingDialog = DialogFactory.createCenteredDialog(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding sets the bound placeholder field back to null; detaching drops the presenter's
        // reference to this screen.
        unbinder.unbind();      //取消绑定
        if (null != this.presenter) {
            presenter.detachView();
        }
    }
}
