// Stand-in for Fragmentation 1.x (me.yokeyword:fragmentation, not served): the fragment side
// of the library, with only the hooks this app implements.
package me.yokeyword.fragmentation;

import android.os.Bundle;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public interface ISupportFragment {

    SupportFragmentDelegate getSupportDelegate();

    FragmentAnimator onCreateFragmentAnimator();

    /**
     * Back press offered to the visible fragment first; true when it was consumed.
     */
    boolean onBackPressedSupport();

    /**
     * The fragment has become visible to the user (resumed, shown, and its parent visible).
     */
    void onSupportVisible();

    /**
     * The fragment is no longer visible to the user (hidden, paused, or its parent went away).
     */
    void onSupportInvisible();

    void onFragmentResult(int requestCode, int resultCode, Bundle data);

    /**
     * Called once, just before the first onSupportVisible.
     */
    void onLazyInitView(Bundle savedInstanceState);

    void onEnterAnimationEnd(Bundle savedInstanceState);
}
