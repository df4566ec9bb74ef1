// Stand-in for FlycoTabLayout 2.x (com.flyco.tablayout), not served on Maven Central: one tab of a
// CommonTabLayout, its title and its selected and unselected icon resources.
package com.flyco.tablayout.listener;

import android.support.annotation.DrawableRes;

public interface CustomTabEntity {

    String getTabTitle();

    @DrawableRes
    int getTabSelectedIcon();

    @DrawableRes
    int getTabUnselectedIcon();
}
