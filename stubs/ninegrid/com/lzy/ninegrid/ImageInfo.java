// Stand-in for NineGridView 0.2.x's ImageInfo: one picture, shown by its thumbnail address (the full-size address
// is for the real library's picture viewer, which the stand-in does not open, and is taken but not kept).
package com.lzy.ninegrid;

import java.io.Serializable;

public class ImageInfo implements Serializable {
    private String thumbnailUrl;

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
    }
}
