// Stand-in for Fragmentation 1.x (me.yokeyword:fragmentation, not served): the activity's
// helper. It loads root fragments and shows/hides them on the support FragmentManager, and
// routes back presses to the visible fragment, then to the activity.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MotionEvent;

import me.yokeyword.fragmentation.anim.DefaultVerticalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivityDelegate {
    private final ISupportActivity support;
    private final FragmentActivity activity;
    private FragmentAnimator fragmentAnimator;

    public SupportActivityDelegate(ISupportActivity support) {
        if (!(support instanceof FragmentActivity)) {
            throw new RuntimeException("Must extends FragmentActivity/AppCompatActivity");
        }
        this.support = support;
        this.activity = (FragmentActivity) support;
    }

    public void onCreate(Bundle savedInstanceState) {
        fragmentAnimator = support.onCreateFragmentAnimator();
    }

    public void onPostCreate(Bundle savedInstanceState) {
    }

    public void onDestroy() {
    }

    /**
     * Touches are never blocked: the stand-in runs no transaction animations.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }

    public FragmentAnimator getFragmentAnimator() {
        if (fragmentAnimator == null) {
            fragmentAnimator = support.onCreateFragmentAnimator();
        }
        return fragmentAnimator == null ? null : fragmentAnimator.copy();
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultVerticalAnimator();
    }

    /**
     * The activity's onBackPressed: the visible fragment (then its parents) may consume the
     * press; otherwise the activity's onBackPressedSupport runs.
     */
    public void onBackPressed() {
        ISupportFragment active = SupportHelper.getActiveFragment(getSupportFragmentManager());
        if (dispatchBackPressedEvent(active)) {
            return;
        }
        support.onBackPressedSupport();
    }

    /**
     * Default back handling: pops the back stack while it holds more than one entry, otherwise
     * finishes the activity.
     */
    public void onBackPressedSupport() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 1) {
            fm.popBackStack();
        } else {
            ActivityCompat.finishAfterTransition(activity);
        }
    }

    /**
     * Adds all fragments to the container, tagged by class name, shows the one at showPosition
     * and hides the others.
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            Fragment to = (Fragment) toFragments[i];
            ft.add(containerId, to, to.getClass().getName());
            if (i != showPosition) {
                ft.hide(to);
            }
        }
        ft.commitAllowingStateLoss();
        fm.executePendingTransactions();
    }

    /**
     * Shows showFragment and hides hideFragment; with a null hideFragment every other added
     * fragment is hidden.
     */
    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        if (showFragment == hideFragment) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction().show((Fragment) showFragment);
        if (hideFragment == null) {
            for (Fragment fragment : fm.getFragments()) {
                if (fragment != null && fragment != showFragment) {
                    ft.hide(fragment);
                }
            }
        } else {
            ft.hide((Fragment) hideFragment);
        }
        ft.commitAllowingStateLoss();
        fm.executePendingTransactions();
    }

    private boolean dispatchBackPressedEvent(ISupportFragment fragment) {
        if (fragment == null) {
            return false;
        }
        if (fragment.onBackPressedSupport()) {
            return true;
        }
        Fragment parent = ((Fragment) fragment).getParentFragment();
        return parent instanceof ISupportFragment && dispatchBackPressedEvent((ISupportFragment) parent);
    }

    private FragmentManager getSupportFragmentManager() {
        return activity.getSupportFragmentManager();
    }
}
