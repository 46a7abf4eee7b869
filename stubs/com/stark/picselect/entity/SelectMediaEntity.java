/* Stand-in for the maker's media picker (com.stark.picselect, not served): one picked file. */
package com.stark.picselect.entity;

public class SelectMediaEntity {

    private final String path;
    private final String mediaName;

    public SelectMediaEntity(String path, String mediaName) {
        this.path = path;
        this.mediaName = mediaName;
    }

    public String getPath() {
        return path;
    }

    public String getMediaName() {
        return mediaName;
    }
}
