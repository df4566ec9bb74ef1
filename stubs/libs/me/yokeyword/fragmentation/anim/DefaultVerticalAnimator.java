// Stand-in for Fragmentation 1.x (me.yokeyword:fragmentation, not served): the default
// animator. The library's own vertical slide resources are not here, so it animates nothing.
package me.yokeyword.fragmentation.anim;

public class DefaultVerticalAnimator extends FragmentAnimator {

    public DefaultVerticalAnimator() {
        super(0, 0, 0, 0);
    }
}
