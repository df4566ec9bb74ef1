package com.ixbetia.walk.sixwalk.ui.base;

import android.os.Bundle;
import android.view.MotionEvent;

import me.yokeyword.fragmentation.g;

public class BaseSupportActivity extends com.trello.rxlifecycle2.a.a.a_2 implements me.yokeyword.fragmentation.b_2 {
    final me.yokeyword.fragmentation.e fragmentationHelper = new me.yokeyword.fragmentation.e(this);

    /**
     * Looks the fragment up in the support fragment manager only.
     */
    public <T extends me.yokeyword.fragmentation.c_2> T findFragment(Class<T> fragmentClass) {
        return g.a(this.getSupportFragmentManager(), fragmentClass);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The helper sees touch events first; when it returns true, normal dispatch is skipped.
        return this.fragmentationHelper.a(ev) || super.dispatchTouchEvent(ev);

    }

    @Override
    public void h() {
        this.fragmentationHelper.f();
    }


    @Override
    public me.yokeyword.fragmentation.e n() {
        return this.fragmentationHelper;
    }


    @Override
    public me.yokeyword.fragmentation.a.b_2 o() {
        return this.fragmentationHelper.b();
    }


    @Override
    public final void onBackPressed() {
        // This method is final, so back handling is left entirely to the helper and subclasses
        // cannot override it.
        this.fragmentationHelper.e();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper receives the saved state after super.onCreate, and again after onPostCreate.
        this.fragmentationHelper.a(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The helper is torn down before super.onDestroy.
        this.fragmentationHelper.g();
        super.onDestroy();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        this.fragmentationHelper.b(savedInstanceState);
    }


    @Override
    public me.yokeyword.fragmentation.a.b_2 p() {
        return this.fragmentationHelper.c();
    }
}
