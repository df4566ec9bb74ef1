// Stand-in for TakePhoto 4.0.x (com.jph.takephoto), not served by Maven Central: one picture
// handed back by TakePhoto (its file path, and the path after compression).
package com.jph.takephoto.model;

import java.io.Serializable;

public class TImage implements Serializable {
    public enum FromType {
        CAMERA, OTHER
    }

    private String originalPath;
    private String compressPath;
    private boolean compressed;
    private FromType fromType;

    private TImage(String path, FromType fromType) {
        this.originalPath = path;
        this.fromType = fromType;
    }

    public static TImage of(String path, FromType fromType) {
        return new TImage(path, fromType);
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public FromType getFromType() {
        return fromType;
    }
}
