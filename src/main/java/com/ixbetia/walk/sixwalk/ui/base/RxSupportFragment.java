/*
 * Combines RxLifecycle's RxFragment with Fragmentation's ISupportFragment by forwarding every
 * ISupportFragment callback and every overridden platform lifecycle callback to one
 * SupportFragmentDelegate built around this fragment. Setup callbacks such as onAttach, onCreate,
 * onActivityCreated and onResume call super first and then the delegate. onDestroyView and
 * onDestroy reverse that order, so the delegate tears down before the fragment does. The delegate
 * is the only shared state, and supportActivity is read from it once it has seen the activity.
 */
package com.ixbetia.walk.sixwalk.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.animation.Animation;

public class RxSupportFragment extends com.trello.rxlifecycle2.components.support.RxFragment implements me.yokeyword.fragmentation.ISupportFragment {

    // Fragmentation 代理，生命周期回调都转交给它处理
    final me.yokeyword.fragmentation.SupportFragmentDelegate supportDelegate = new me.yokeyword.fragmentation.SupportFragmentDelegate(this);

    /**
     * Host activity as reported by the delegate, exposed to subclasses; it is assigned only in
     * onAttach.
     */
    protected FragmentActivity supportActivity;

    @Override
    public me.yokeyword.fragmentation.anim.FragmentAnimator onCreateFragmentAnimator() {
        // The delegate alone decides the animator, so subclasses change transitions by overriding
        // this method.
        return supportDelegate.onCreateFragmentAnimator();
    }

    @Override
    public me.yokeyword.fragmentation.SupportFragmentDelegate getSupportDelegate() {
        return supportDelegate;
    }

    @Override
    public boolean onBackPressedSupport() {
        return supportDelegate.onBackPressedSupport();
    }

    @Override
    public void onSupportVisible() {
        supportDelegate.onSupportVisible();
    }

    @Override
    public void onSupportInvisible() {
        supportDelegate.onSupportInvisible();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        supportDelegate.onFragmentResult(requestCode, resultCode, data);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        supportDelegate.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        supportDelegate.onEnterAnimationEnd(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Called after super, so the delegate sees the fragment once the platform's own step has
        // finished.
        supportDelegate.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        supportDelegate.onAttach(activity);
        // Set only after the delegate has seen the activity, so supportActivity stays null
        // before onAttach.
        supportActivity = supportDelegate.getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportDelegate.onCreate(savedInstanceState);
    }

    /**
     * 处理Fragment入栈出栈动画
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Super's animation is never consulted; whatever the delegate returns is the animation
        // that plays.
        return supportDelegate.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onDestroy() {
        // The delegate cleans up first, while the fragment is not yet marked destroyed.
        supportDelegate.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The delegate tears down its view state before the platform discards the view.
        supportDelegate.onDestroyView();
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
        supportDelegate.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        supportDelegate.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        supportDelegate.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Called after super, so the delegate's entries go into the same bundle the platform has
        // just filled.
        supportDelegate.onSaveInstanceState(outState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        supportDelegate.setUserVisibleHint(isVisibleToUser);
    }
}
