/*
 * Passes the context and the image list straight to the grid library's adapter and adds no
 * behaviour of its own.
 */
package com.calrodor.youbei.ui.lapu.find.friendcircle.adapter;

import android.content.Context;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridViewAdapter;

import java.util.List;

/**
 * The grid adapter of a post's pictures.
 */
public class NineGridViewClickAdapter extends NineGridViewAdapter {

    public NineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo) {
        super(context, imageInfo);
    }
}
