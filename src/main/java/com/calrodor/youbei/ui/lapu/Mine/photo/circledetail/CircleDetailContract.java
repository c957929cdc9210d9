/*
 * Declares both sides of the post detail screen: View receives the loaded post and one callback
 * per successful like, unlike, comment or comment delete, and Presenter sends the matching
 * requests.
 */
package com.calrodor.youbei.ui.lapu.Mine.photo.circledetail;

import com.calrodor.youbei.ui.base.BasePresenter;
import com.calrodor.youbei.ui.base.BaseView;
import com.calrodor.youbei.ui.lapu.find.friendcircle.CircleBean;

public class CircleDetailContract {
    interface View extends BaseView {
        void showCircleDetail(CircleBean.CommunityBean bean);

        void update2AddFavorite();

        void update2DeleteFavort();

        void update2DeleteComment(String commentId);

        void update2AddComment(CircleBean.CommunityBean.Comment addItem);


    }
    interface Presenter extends BasePresenter<View> {
        void articleDetail(String id);

        void addFavort(String circleId);

        void deleteFavort(String circleId);

        void deleteComment( String commentId);

        /**
         * community_comment_id names the comment being replied to; null or empty posts a comment
         * on the post itself.
         */
        void addComment(String circleId, String content,String community_comment_id);


    }
}
