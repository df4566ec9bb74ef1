// Stand-in for TakePhoto 4.0.x (com.jph.takephoto), not served by Maven Central: the pictures a
// take hands to TakeResultListener.
package com.jph.takephoto.model;

import java.util.ArrayList;

public class TResult {
    private final ArrayList<TImage> images;

    private TResult(ArrayList<TImage> images) {
        this.images = images;
    }

    public static TResult of(TImage image) {
        ArrayList<TImage> images = new ArrayList<>(1);
        if (image != null) {
            images.add(image);
        }
        return new TResult(images);
    }

    public ArrayList<TImage> getImages() {
        return images;
    }

    /**
     * The first picture, or null when there is none.
     */
    public TImage getImage() {
        return images.isEmpty() ? null : images.get(0);
    }
}
