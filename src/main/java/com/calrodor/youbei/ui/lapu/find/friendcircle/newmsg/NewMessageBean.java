package com.calrodor.youbei.ui.lapu.find.friendcircle.newmsg;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One interaction notice (type 1 comment, 2 like). A post with a picture (img) shows as a picture
 * row (item type 2), any other as a text row (item type 1).
 */
public class NewMessageBean implements MultiItemEntity {
    private String id;
    private String community_id;
    private String user_logo;
    private String nickname;
    private String add_time;
    private String content;
    private String community_content;
    private String img;
    private int type;

    @Override
    public int getItemType() {
        return TextUtils.isEmpty(img) ? 1 : 2;
    }

    public String getId() {
        return id;
    }

    public String getCommunity_id() {
        return community_id;
    }

    public String getUser_logo() {
        return user_logo;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getContent() {
        return content;
    }

    public String getCommunity_content() {
        return community_content;
    }

    public String getImg() {
        return img;
    }

    public int getType() {
        return type;
    }
}
