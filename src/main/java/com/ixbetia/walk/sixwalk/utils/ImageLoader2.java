package com.ixbetia.walk.sixwalk.utils;

import android.content.Context;
import android.widget.ImageView;

import com.ixbetia.walk.sixwalk.R;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class ImageLoader2 {
    public static void loadImage2(Context context, Object obj, ImageView imageView) {
        com.bumptech.glide.c_2.b(context).a(obj)
                .a(new com.bumptech.glide.request.e().b(com.bumptech.glide.load.engine.h.a))
                .a(new com.bumptech.glide.load.resource.b.c_2().a(800)).a(imageView);
    }

    public static void loadImage(Context context, Object obj, ImageView imageView, com.bumptech.glide.request.e requestOptions) {
        com.bumptech.glide.c_2.b(context).a(obj).a(requestOptions).a(imageView);
    }


    public static void loadBlurred(Context context, Object obj, ImageView imageView) {

        com.bumptech.glide.c_2.b(context).a(obj)
                .a(new com.bumptech.glide.request.e().a(R.drawable.user_icon))
                .a(com.bumptech.glide.request.e.a(new BlurTransformation(25, 1)))
                .a(imageView);
    }

    public static void loadRounded(Context context, Object obj, ImageView imageView) {

        com.bumptech.glide.request.e requestOptions = new com.bumptech.glide.request.e().b(new RoundedCornersTransformation(context, 5));
        com.bumptech.glide.c_2.b(context).a(obj).a(requestOptions).a(imageView);
    }
}
