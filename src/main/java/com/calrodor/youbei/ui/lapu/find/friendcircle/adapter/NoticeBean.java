package com.calrodor.youbei.ui.lapu.find.friendcircle.adapter;

/**
 * Response data of the moments notice request. notice_count is kept as a string, and a null or
 * empty value hides the header badge.
 */
public class NoticeBean {

    private String  count;

    private String  notice_count;

    private String  user_logo;

    private String  new_logo;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getNotice_count() {
        return notice_count;
    }

    public void setNotice_count(String notice_count) {
        this.notice_count = notice_count;
    }

    public String getUser_logo() {
        return user_logo;
    }

    public void setUser_logo(String user_logo) {
        this.user_logo = user_logo;
    }

    public String getNew_logo() {
        return new_logo;
    }

    public void setNew_logo(String new_logo) {
        this.new_logo = new_logo;
    }
}
