package com.calrodor.youbei.ui.lapu.find.friendcircle.pushcircle.adapter;

import android.content.Context;

import com.calrodor.youbei.R;
import com.calrodor.youbei.utils.XImage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The picked pictures (or the video) of a new post, each with its delete corner.
 */
public class AlbumAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AlbumAdapter(List<String> paths, Context context) {
        super(R.layout.item_image_pick, paths);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        XImage.loadImage(helper.getView(R.id.imgView), item);
        helper.addOnClickListener(R.id.imgV_delete);
    }
}
