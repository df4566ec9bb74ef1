/*
 * Activity base that hands Fragmentation's ISupportActivity duties to a single
 * SupportActivityDelegate: lifecycle callbacks, back presses, touch dispatch and fragment
 * animators all go through fragmentationHelper, while RxAppCompatActivity supplies the lifecycle
 * that bindToLifecycle uses.
 */
package com.ixbetia.walk.sixwalk.ui.base;

import android.os.Bundle;
import android.view.MotionEvent;

import me.yokeyword.fragmentation.SupportHelper;

public class BaseSupportActivity extends com.trello.rxlifecycle2.components.support.RxAppCompatActivity implements me.yokeyword.fragmentation.ISupportActivity {
    final me.yokeyword.fragmentation.SupportActivityDelegate fragmentationHelper = new me.yokeyword.fragmentation.SupportActivityDelegate(this);

    public <T extends me.yokeyword.fragmentation.ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(this.getSupportFragmentManager(), fragmentClass);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // If the delegate consumes the event, normal dispatch is skipped; otherwise the activity
        // dispatches it as usual.
        return this.fragmentationHelper.dispatchTouchEvent(ev) || super.dispatchTouchEvent(ev);

    }

    @Override
    public void onBackPressedSupport() {
        this.fragmentationHelper.onBackPressedSupport();
    }


    @Override
    public me.yokeyword.fragmentation.SupportActivityDelegate getSupportDelegate() {
        return this.fragmentationHelper;
    }


    @Override
    public me.yokeyword.fragmentation.anim.FragmentAnimator getFragmentAnimator() {
        return this.fragmentationHelper.getFragmentAnimator();
    }


    @Override
    public final void onBackPressed() {
        this.fragmentationHelper.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The delegate starts after the activity's own onCreate, and on destroy it is torn down
        // before super.onDestroy.
        this.fragmentationHelper.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        this.fragmentationHelper.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        this.fragmentationHelper.onPostCreate(savedInstanceState);
    }


    @Override
    public me.yokeyword.fragmentation.anim.FragmentAnimator onCreateFragmentAnimator() {
        return this.fragmentationHelper.onCreateFragmentAnimator();
    }
}
