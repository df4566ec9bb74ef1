/*
 * Glide bitmap transformation that center-crops an image to the requested size and then draws it
 * with rounded corners. transform crops first, then roundCorners paints the cropped bitmap through
 * a shader into an ARGB_8888 bitmap taken from Glide's pool, so the area outside the rounded
 * rectangle stays transparent.
 */
package com.ixbetia.walk.sixwalk.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class RoundedCornersTransformation extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {

    private float radius = 0f;

    public RoundedCornersTransformation(Context context , int dp)
    {
        super();
        // Converts dp to pixels with the system display density, so 5 dp at density 3 gives a 15
        // px radius.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    /**
     * 绘制圆角
     */
    private Bitmap roundCorners(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap toTransform) {
        if (toTransform == null) {
            return null;
        }

        // Reusing a pooled bitmap avoids an allocation; a new bitmap is created only when the pool
        // has none of this size and config.
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        }
        // 创建画布
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader paints the source pixels wherever the rounded rectangle is filled, and the
        // rectangle matches the bitmap size exactly.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        // 定义圆角矩形的范围
        RectF rectF = new RectF(0f, 0f, toTransform.getWidth(), toTransform.getHeight());

        canvas.drawRoundRect(rectF, radius, radius, paint);

        return result;
    }

    @Override
    protected Bitmap transform(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundCorners(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight));
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
