/*
 * Wraps Glide loading into an ImageView with fixed presets: disk-cached with an 800 ms crossfade,
 * caller options, blurred with a placeholder, or center-cropped with rounded corners. Each request
 * is tied to the lifecycle of the given Context, and obj can be anything Glide's load accepts.
 */
package com.ixbetia.walk.sixwalk.utils;

import android.content.Context;
import android.widget.ImageView;

import com.ixbetia.walk.sixwalk.R;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class ImageLoader2 {
    public static void loadImage(Context context, Object obj, ImageView imageView) {
        // DiskCacheStrategy.ALL keeps both the source data and the transformed result on disk.
        com.bumptech.glide.Glide.with(context).load(obj)
                .apply(new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                .transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade(800)).into(imageView);
    }

    public static void loadImageWithOptions(Context context, Object obj, ImageView imageView, com.bumptech.glide.request.RequestOptions requestOptions) {
        com.bumptech.glide.Glide.with(context).load(obj).apply(requestOptions).into(imageView);
    }


    public static void loadBlurred(Context context, Object obj, ImageView imageView) {

        com.bumptech.glide.Glide.with(context).load(obj)
                .apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.user_icon))
                .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new BlurTransformation(25, 1)))
                .into(imageView);
    }

    public static void loadRounded(Context context, Object obj, ImageView imageView) {

        com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions().transform(new RoundedCornersTransformation(context, 5));
        com.bumptech.glide.Glide.with(context).load(obj).apply(requestOptions).into(imageView);
    }
}
