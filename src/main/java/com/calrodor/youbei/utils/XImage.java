package com.calrodor.youbei.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calrodor.youbei.R;

/**
 * Loads pictures from their URLs into image views through Glide.
 */
public class XImage {

    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }

    /** A user's portrait: the default portrait while loading or when there is none. */
    public static void headImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url)
                .placeholder(R.drawable.rc_default_portrait)
                .error(R.drawable.rc_default_portrait)
                .into(imageView);
    }
}
