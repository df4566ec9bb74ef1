// Stand-in for TakePhoto 4.0.x (com.jph.takephoto), not served by Maven Central: the compression
// settings handed to TakePhoto.onEnableCompress.
package com.jph.takephoto.compress;

import java.io.Serializable;

public class CompressConfig implements Serializable {
    /** Longest side in pixels. */
    private int maxPixel = 1200;
    /** Largest size in bytes. */
    private int maxSize = 100 * 1024;

    private CompressConfig() {
    }

    public int getMaxPixel() {
        return maxPixel;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public static class Builder {
        private final CompressConfig config = new CompressConfig();

        public Builder setMaxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        public Builder setMaxPixel(int maxPixel) {
            config.maxPixel = maxPixel;
            return this;
        }

        public CompressConfig create() {
            return config;
        }
    }
}
