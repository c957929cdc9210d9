/*
 * Ties the post screen to its presenter: post_update takes the token and post fields, and
 * upLoadSuccessful tells the view the server accepted the post.
 */
package com.calrodor.youbei.ui.lapu.find.friendcircle.pushcircle;

import com.calrodor.youbei.ui.base.BasePresenter;
import com.calrodor.youbei.ui.base.BaseView;

public class PushCircleContract {
    public interface View extends BaseView {
        void upLoadSuccessful();
    }

    public interface Presenter extends BasePresenter<View> {
        void post_update(String token, String content, String photo, String address, String video_url, String video_thumb, int can_see);
    }
}
