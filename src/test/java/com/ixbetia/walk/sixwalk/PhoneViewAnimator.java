package com.ixbetia.walk.sixwalk;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * The host's own ViewAnimator keeps the shown child in a field of its own, while Android's
 * ViewSwitcher.getNextView reads Android's, which then never moves: the next view is always the
 * second child, and a switcher that binds the next item there shows it only every other turn. A
 * phone runs Android's ViewAnimator; with this shadow (robolectric.properties) so does the host.
 */
@Implements(ViewAnimator.class)
public class PhoneViewAnimator extends ShadowViewGroup {
}
