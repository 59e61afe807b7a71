// Stand-in for PictureSelector 2.x's LocalMedia: one picked file. Nothing is cropped or compressed, so the cropped
// and compressed paths are the file's own path.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    /**
     * PictureSelector gives null here unless the file was cropped.
     */
    public String getCutPath() {
        return path;
    }

    public String getCompressPath() {
        return path;
    }
}
