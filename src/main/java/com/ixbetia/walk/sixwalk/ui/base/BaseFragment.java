/*
 * Fragment counterpart of BaseActivity, built on Fragmentation: onCreateView inflates the layout
 * once and reuses it later, and onViewCreated injects, attaches the presenter, sizes the
 * status-bar spacer, calls initView and puts the placeholder in its loading state. initData waits
 * for onLazyInitView. rootView, the placeholder and the loading dialog are shared by the state
 * methods, and onDestroy unbinds and detaches the presenter.
 */
package com.ixbetia.walk.sixwalk.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixbetia.walk.sixwalk.MainApplication;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.common.IBase;
import com.ixbetia.walk.sixwalk.utils.DialogFactory;
import com.ixbetia.walk.sixwalk.utils.StatusBarUtils;
import com.ixbetia.walk.sixwalk.widget.SimpleMultiStateView;
import com.ixbetia.walk.sixwalk.widget.StateLayoutBase;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.Objects;

/*
Fragmentation的base Fragment
 */
public abstract class BaseFragment<P extends MvpContract.MvpPresenter>
        extends RxSupportFragment
        implements IBase, MvpContract.MvpView {


    protected P presenter;
    Unbinder unbinder;
    protected Dialog loadingDialog = null;//加载框可以用这个
    protected View rootView;
    protected Context context;

    protected View fakeStatusBar;

    /**
     * unbind sets this back to null, which is why the state methods check it first.
     */
    @BindView(R.id.SimpleMultiStateView)
    SimpleMultiStateView mSimpleMultiStateView;//全局占位状态

    public View createView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;

    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    //懒加载时初始化数据
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Data loading is tied to Fragmentation's lazy init instead of view creation.
        initData();
    }

    protected void dismissLoading() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
    }

    public void showContent() {
        // Unlike BaseActivity, showing content here also dismisses the loading dialog.
        this.dismissLoading();
        if (mSimpleMultiStateView != null) {
            mSimpleMultiStateView.showContent();
        }
    }

    public void showLoading() {
        if (mSimpleMultiStateView != null) {
            mSimpleMultiStateView.showEmpty();
        }
    }


    @Override
    public View getView() {
        // Returns the cached rootView, which is kept after the view is torn down and reused by
        // onCreateView.
        return this.rootView;
    }


    @Override
    public void reload() {
    }


    @Override
    public <T> LifecycleTransformer<T> bindLifecycle() {
        return this.bindToLifecycle();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view can have only one parent, so a kept rootView is removed from its old container
        // before it is returned again.
        if (null != rootView) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (null != parent) {
                parent.removeView(this.rootView);
            }
        } else {
            rootView = createView(inflater, container, savedInstanceState);
        }

        context = rootView.getContext();
        // A new dialog is made on every onCreateView, including when rootView is reused.
        loadingDialog = DialogFactory.createCenteredDialog(getActivity());
        return rootView;
    }

    private void initFakeStatusBar() {
        this.fakeStatusBar = this.rootView.findViewById(R.id.fake_status_bar);

        if (this.fakeStatusBar == null) {
            return;
        } else {
            // Plain ViewGroup.LayoutParams are used, so any parent type works here, unlike the
            // ConstraintLayout cast in BaseActivity.
            ViewGroup.LayoutParams layoutParams = this.fakeStatusBar.getLayoutParams();
            // requireNonNull throws if the fragment is no longer attached to an activity.
            int height = StatusBarUtils.getStatusBarHeight(Objects.requireNonNull(this.getActivity()));
            if (!StatusBarUtils.isStatusBarTranslucent(this.getActivity())) {
                StatusBarUtils.setStatusBarTranslucent(this.getActivity());
            }
            layoutParams.height = height;
            this.fakeStatusBar.setLayoutParams(layoutParams);
        }
    }

    private void attachPresenter() {
        if (null != this.presenter) {
            presenter.attachView(this);
        }
    }

    private void initMultiStateView() {
        if (this.mSimpleMultiStateView == null) {
            return;
        }
        this.mSimpleMultiStateView.setErrorLayoutId(R.layout.view_empty)
                .setEmptyLayoutId(R.layout.view_retry)
                .setLoadingLayoutId(R.layout.view_loading)
                .setNetworkLayoutId(R.layout.view_nonet)
                .showLoadingChained()
                .setonReLoadlistener(new StateLayoutBase.OnReloadListener() {
                    @Override
                    public void onReload() {
                        reload();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This check is needed because unbinder is set only once createView has run.
        if (unbinder != null) {
            unbinder.unbind();
        }
        // The presenter is detached in onDestroy rather than when the view goes, so it stays
        // attached while a reused rootView is shown again.
        if (null != this.presenter) {
            presenter.detachView();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Same order as BaseActivity: injection before the presenter is attached, and the
        // placeholder set up after initView.
        initInjector(MainApplication.getInstance().getAppComponent());
        this.attachPresenter();
        this.initFakeStatusBar();
        initView(view, savedInstanceState);
        this.initMultiStateView();
    }
}
