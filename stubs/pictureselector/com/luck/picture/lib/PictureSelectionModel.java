// Stand-in for PictureSelector 2.x's PictureSelectionModel: the gallery options the app sets, then forResult.
// Crop, camera, aspect-ratio and video-length options belong to the real picker's UI and are taken but not used.
package com.luck.picture.lib;

import android.content.Intent;

public class PictureSelectionModel {
    static final String EXTRA_MIME = "mime_type";
    static final String EXTRA_MAX = "max_select_num";
    static final String EXTRA_COMPRESS = "compress";

    private final PictureSelector selector;
    private final Intent intent;

    PictureSelectionModel(PictureSelector selector, int mimeType) {
        this.selector = selector;
        intent = new Intent(selector.activity, PictureSelectorActivity.class).putExtra(EXTRA_MIME, mimeType);
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        intent.putExtra(EXTRA_MAX, maxSelectNum);
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        intent.putExtra(EXTRA_COMPRESS, compress);
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    public PictureSelectionModel cropCompressQuality(int quality) {
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int kb) {
        return this;
    }

    public PictureSelectionModel videoMaxSecond(int seconds) {
        return this;
    }

    public PictureSelectionModel recordVideoSecond(int seconds) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        return this;
    }

    public void forResult(int requestCode) {
        if (selector.fragment != null) {
            selector.fragment.startActivityForResult(intent, requestCode);
        } else {
            selector.activity.startActivityForResult(intent, requestCode);
        }
    }
}
