/*
 * Encodes an Android bitmap as PNG bytes held in memory, and can recycle the source bitmap once it
 * has been compressed.
 */
package com.ixbetia.walk.sixwalk.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapUtils {
    public static byte[] compressToPng(Bitmap bitmap, boolean autoClose) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        // Recycling comes only after compress, because the pixels must still be valid while they
        // are encoded.
        if(autoClose) bitmap.recycle();

        byte[] imageData = baos.toByteArray();

        try {
            baos.close();
        } catch(Exception ex) {
            ex.printStackTrace();
        }
        return imageData;
    }
}
