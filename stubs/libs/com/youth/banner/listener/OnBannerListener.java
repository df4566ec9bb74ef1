// Stand-in for banner 1.4 (com.youth.banner), not served on Maven Central: told which page (from
// 0, in the order of setImages) was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
