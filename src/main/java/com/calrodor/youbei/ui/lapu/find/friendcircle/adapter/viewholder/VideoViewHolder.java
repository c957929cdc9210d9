/*
 * Post row of type 3 whose stub becomes the video body layout; only its cover image view is kept.
 */
package com.calrodor.youbei.ui.lapu.find.friendcircle.adapter.viewholder;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import com.calrodor.youbei.R;
import com.calrodor.youbei.databinding.ViewstubVideobodyBinding;

/**
 * A post row whose media body is the video cover.
 */
public class VideoViewHolder extends CircleViewHolder {

    /**
     * Set by initSubView while the super constructor runs, so it must stay without an initializer.
     */
    public ImageView iv_photo;

    public VideoViewHolder(View itemView) {
        super(itemView, 3);
    }

    @Override
    protected void initSubView(ViewStub viewStub) {
        viewStub.setLayoutResource(R.layout.viewstub_videobody);
        iv_photo = ViewstubVideobodyBinding.bind(viewStub.inflate()).ivPhoto;
    }
}
