/*
 * Pairs the friend-circle screen's view callbacks with the presenter requests that drive them.
 * Each presenter call sends a request and, on success, answers through the matching update2
 * method. It passes back the circle position or id it was given, so the view can patch its list in
 * place without reloading.
 */
package com.calrodor.youbei.ui.lapu.find.friendcircle;

import com.calrodor.youbei.ui.base.BasePresenter;
import com.calrodor.youbei.ui.base.BaseView;

public interface CircleContract {
    interface View extends BaseView {
        void update2loadData(CircleBean circleBean);

        void update2AddFavorite(int circlePosition);

        void update2DeleteFavort(int circlePosition);

        void update2AddComment(CircleBean.CommunityBean.Comment addItem);

        void update2DeleteCircle(String circleId);

        void updateEditTextBodyVisible(int visibility, String circleId, String commentId, int circlePosition, String nickname);

        void update2DeleteComment(int circlePosition, String commentId);
    }

    interface Presenter extends BasePresenter {
        void get_community_list_1_1(String user_id, String token, int p);

        void deleteCircle(String circleId);

        void addFavort(String circleId, int circlePosition);

        void deleteFavort(int circlePosition, String community_id);

        void deleteComment(int circlePosition, String commentId);
    }
}
