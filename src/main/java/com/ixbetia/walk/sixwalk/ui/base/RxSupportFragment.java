package com.ixbetia.walk.sixwalk.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.g;
import android.view.animation.Animation;

/**
 * Every lifecycle callback here is passed on to supportDelegate, so a subclass overriding one must
 * call super or the delegate falls out of step.
 */
public class RxSupportFragment extends com.trello.rxlifecycle2.a.a.b_2 implements me.yokeyword.fragmentation.c_2 {

    // Fragmentation 代理，生命周期回调都转交给它处理
    final me.yokeyword.fragmentation.f supportDelegate = new me.yokeyword.fragmentation.f(this);

    protected g childFragmentManager;

    @Override
    public me.yokeyword.fragmentation.a.b_2 h() {
        return supportDelegate.g();
    }

    @Override
    public me.yokeyword.fragmentation.f e() {
        return supportDelegate;
    }

    @Override
    public boolean k() {
        return supportDelegate.i();
    }

    @Override
    public void a() {
        supportDelegate.e();
    }

    @Override
    public void g() {
        supportDelegate.f();
    }

    @Override
    public void a(int requestCode, int resultCode, Bundle data) {
        supportDelegate.a(requestCode, resultCode, data);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        supportDelegate.e(savedInstanceState);
    }

    @Override
    public void b(Bundle savedInstanceState) {
        supportDelegate.d(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        supportDelegate.c(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        supportDelegate.a(activity);
        // Set only after the delegate has seen the activity, so childFragmentManager stays null
        // before onAttach.
        childFragmentManager = supportDelegate.k();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportDelegate.a(savedInstanceState);
    }

    /**
     * 处理Fragment入栈出栈动画
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return supportDelegate.a(transit, enter, nextAnim);
    }

    @Override
    public void onDestroy() {
        // Teardown reaches the delegate before super, while the setup callbacks call super first
        // and the delegate after.
        supportDelegate.d();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Same order as onDestroy: the delegate runs before super.onDestroyView.
        supportDelegate.c();
        super.onDestroyView();
    }

    /**
     * 当 Fragment 对用户可见或不可见时触发此方法
     *
     * @param hidden true  hide
     *               false show
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The hidden flag reaches the delegate only after the framework has recorded it.
        supportDelegate.a(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        supportDelegate.b();
    }

    @Override
    public void onResume() {
        super.onResume();
        supportDelegate.a();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        supportDelegate.b(outState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        supportDelegate.b(isVisibleToUser);
    }
}
