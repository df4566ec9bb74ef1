// Stand-in for Fragmentation 1.x (me.yokeyword:fragmentation, not served): the activity side
// of the library, with only the members this app implements and calls.
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public interface ISupportActivity {

    SupportActivityDelegate getSupportDelegate();

    FragmentAnimator getFragmentAnimator();

    FragmentAnimator onCreateFragmentAnimator();

    /**
     * Called when no visible fragment has taken the back press.
     */
    void onBackPressedSupport();
}
