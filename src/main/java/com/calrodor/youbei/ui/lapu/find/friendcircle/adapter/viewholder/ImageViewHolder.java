/*
 * Post row of type 2 whose stub becomes the image body layout; only the grid view is kept from
 * that layout's binding.
 */
package com.calrodor.youbei.ui.lapu.find.friendcircle.adapter.viewholder;

import android.view.View;
import android.view.ViewStub;

import com.calrodor.youbei.R;
import com.calrodor.youbei.databinding.ViewstubImgbodyBinding;
import com.lzy.ninegrid.NineGridView;

/**
 * A post row whose media body is the nine-image grid.
 */
public class ImageViewHolder extends CircleViewHolder {

    /**
     * Written by initSubView during the super constructor; giving it an initializer would reset it
     * to null afterwards.
     */
    public NineGridView multiImageView;

    public ImageViewHolder(View itemView) {
        super(itemView, 2);
    }

    @Override
    protected void initSubView(ViewStub viewStub) {
        viewStub.setLayoutResource(R.layout.viewstub_imgbody);
        multiImageView = ViewstubImgbodyBinding.bind(viewStub.inflate()).customGridview;
    }
}
