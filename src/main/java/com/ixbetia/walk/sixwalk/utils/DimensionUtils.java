/*
 * Converts dp to pixels.
 */
package com.ixbetia.walk.sixwalk.utils;

import android.content.Context;

/**
 * Converts sizes between dp and pixels.
 */
public class DimensionUtils {

    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 7 dp at density 1.5 is 10.5, which gives 11.
        return (int) (dp * density + 0.5f);
    }
}
