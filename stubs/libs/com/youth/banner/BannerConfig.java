// Stand-in for banner 1.4 (com.youth.banner), not served on Maven Central: the banner's style,
// indicator gravity and default timing constants.
package com.youth.banner;

public class BannerConfig {

    /** Banner styles: no indicator, or a row of circles. */
    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;

    /** Indicator gravities. */
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;

    /** Milliseconds between automatic page turns. */
    public static final int TIME = 2000;
}
