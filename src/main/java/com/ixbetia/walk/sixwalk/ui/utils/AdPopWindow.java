/*
 * Shows a popup built from the popup_main layout, holding an ad image, a FallView and a close
 * image. The constructor looks the views up and wires the close image to dismiss the popup.
 * Callers pass an image URL to showImage, which loads it into the ad image through ImageLoader2
 * using the stored context.
 */
package com.ixbetia.walk.sixwalk.ui.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.utils.FallView;
import com.ixbetia.walk.sixwalk.utils.ImageLoader2;

public class AdPopWindow extends razerdp.basepopup.BasePopupWindow {

    private Context context;
    public ImageView adImage;
    public FallView fallView;
    public ImageView dismissImage;

    public AdPopWindow(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    private void initViews() {
        adImage = (ImageView) findViewById(R.id.iv_image);
        fallView = (FallView) findViewById(R.id.fall_view);
        dismissImage = (ImageView) findViewById(R.id.iv_dismiss);
        dismissImage.setOnClickListener(view -> onDismissClick(view));
    }

    private void onDismissClick(View view) {
        dismiss();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_main);
    }

    public void showImage(String url) {
        ImageLoader2.loadImage(context, url, adImage);
    }
}
