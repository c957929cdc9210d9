/*
 * Renders each notice with one of two layouts: item_newmsg_txt for view type 1 and item_newmsg_pic
 * for view type 2, where the library takes the type from each item. Both layouts show avatar, time
 * and nickname, then either a comment text or the iv_zan icon. The type 1 layout also shows
 * community_content, while type 2 loads an image into iv_img.
 */
package com.calrodor.youbei.ui.lapu.find.friendcircle.newmsg;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrodor.youbei.R;
import com.calrodor.youbei.utils.XImage;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewMessageAdapter extends BaseMultiItemQuickAdapter<NewMessageBean, BaseViewHolder> {

    public NewMessageAdapter(List<NewMessageBean> data) {
        super(data);
        addItemType(1, R.layout.item_newmsg_txt);
        addItemType(2, R.layout.item_newmsg_pic);
    }

    @Override
    protected void convert(BaseViewHolder helper, final NewMessageBean item) {
        // Switches on the holder's view type, which equals the item type registered in the
        // constructor.
        switch (helper.getItemViewType()) {
            case 1:
                XImage.loadImage(helper.getView(R.id.iv_head), item.getUser_logo());
                helper.setText(R.id.tv_time, item.getAdd_time());
                helper.setText(R.id.tv_nick, item.getNickname());
                helper.setText(R.id.tv_content, item.getCommunity_content());
                TextView tv_comment = helper.getView(R.id.tv_comment);
                ImageView iv_zan = helper.getView(R.id.iv_zan);
                // Type 1 chooses by content: empty or null content hides tv_comment and shows
                // iv_zan, and any text shows the comment instead. Both views are set every time
                // because holders are reused.
                if (TextUtils.isEmpty(item.getContent())) {
                    tv_comment.setVisibility(View.GONE);
                    iv_zan.setVisibility(View.VISIBLE);
                } else {
                    tv_comment.setVisibility(View.VISIBLE);
                    tv_comment.setText(item.getContent());
                    iv_zan.setVisibility(View.GONE);
                }
                helper.getView(R.id.iv_head).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                break;
            case 2:
                XImage.loadImage(helper.getView(R.id.iv_img), item.getImg());
                XImage.loadImage(helper.getView(R.id.iv_head), item.getUser_logo());
                helper.setText(R.id.tv_time, item.getAdd_time());
                helper.setText(R.id.tv_nick, item.getNickname());
                TextView tv_comment1 = helper.getView(R.id.tv_comment);
                ImageView iv_zan1 = helper.getView(R.id.iv_zan);
                // Type 2 chooses by the item's own type field instead: only getType() == 2 shows
                // iv_zan, and any other value shows the content text.
                if (item.getType() == 2) {
                    tv_comment1.setVisibility(View.GONE);
                    iv_zan1.setVisibility(View.VISIBLE);
                } else {
                    tv_comment1.setVisibility(View.VISIBLE);
                    tv_comment1.setText(item.getContent());
                    iv_zan1.setVisibility(View.GONE);
                }
                helper.getView(R.id.iv_head).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                break;
        }
    }

}
