// Stand-in for FlycoTabLayout 2.x (com.flyco.tablayout), not served on Maven Central: told when the
// user taps a tab, a new one (onTabSelect) or the current one again (onTabReselect).
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
