package com.calrodor.youbei.ui.lapu.find.friendcircle.bean;

/**
 * One entry of the post popup; its title is changed in place ("赞"/"取消").
 */
public class ActionItem {
    public CharSequence mTitle;

    public ActionItem(CharSequence title) {
        mTitle = title;
    }
}
