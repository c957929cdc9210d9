/*
 * Builds a parameter map carrying the user's token for each post action, sends it asynchronously
 * through MomentsService, and reports back to the attached view. A response with a null body shows
 * a toast and stops there. A successful body triggers the matching view callback. Apart from
 * articleDetail, each request also toasts the server's info whether or not it succeeded.
 */
package com.calrodor.youbei.ui.lapu.Mine.photo.circledetail;

import android.content.Context;
import android.text.TextUtils;

import com.calrodor.youbei.model.ResultLapu;
import com.calrodor.youbei.net.service.MomentsService;
import com.calrodor.youbei.netkt.client.RetrofitClientKt;
import com.calrodor.youbei.ui.lapu.find.friendcircle.CircleBean;
import com.calrodor.youbei.utils.common.AccountUtils;
import com.calrodor.youbei.utils.common.ToastUtils;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends detail, like, and comment requests and forwards the results to the attached view.
 * detachView sets mView to null, and every callback checks for that before calling the view.
 */
public class CircleDetailPresenter implements CircleDetailContract.Presenter {
    /**
     * Set by attachView and cleared by detachView; while it is null, responses skip the view but
     * still show their toasts.
     */
    CircleDetailContract.View mView;
    Context context;

    private MomentsService momentsService;

    public CircleDetailPresenter(Context context) {
        this.context = context;
        // Built once per presenter and shared by all five requests.
        momentsService = RetrofitClientKt.getInstance().create(MomentsService.class);
    }

    /**
     * On success this shows the post on the view still attached, if any. A failure only logs.
     */
    @Override
    public void articleDetail(String community_id) {
        HashMap<String, Object> params = new HashMap<>();
        // Every request sends the token from AccountUtils along with its ids.
        params.put("token", AccountUtils.getUserToken());
        params.put("community_id", community_id);

        momentsService.momentsArticleDetails(params).enqueue(new Callback<ResultLapu<CircleBean.CommunityBean>>() {
            @Override
            public void onResponse(Call<ResultLapu<CircleBean.CommunityBean>> call, Response<ResultLapu<CircleBean.CommunityBean>> response) {
                final ResultLapu<CircleBean.CommunityBean> respBody = response.body();
                if (respBody == null) {
                    ToastUtils.showToast("respBody null");
                    return;
                }
                // Only a failure shows the server's info; a success just hands the post to the
                // view.
                if (respBody.isSuccess()) {
                    if (mView != null) {
                        mView.showCircleDetail(respBody.getData());
                    }
                } else {
                    ToastUtils.showToast(respBody.getInfo());
                }
            }

            @Override
            public void onFailure(Call<ResultLapu<CircleBean.CommunityBean>> call, Throwable throwable) {
                // A network failure is only logged; the view is not told, so the screen keeps
                // whatever it last showed.
                throwable.printStackTrace();
            }
        });
    }

    //点赞
    @Override
    public void addFavort(String community_id) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("token", AccountUtils.getUserToken());
        params.put("community_id", community_id);

        // Sends the token and community_id to postUpdateLike.
        momentsService.postUpdateLike(params).enqueue(new Callback<ResultLapu<List<Void>>>() {
            @Override
            public void onResponse(Call<ResultLapu<List<Void>>> call, Response<ResultLapu<List<Void>>> response) {
                final ResultLapu<List<Void>> respBody = response.body();
                if (respBody == null) {
                    ToastUtils.showToast("respBody null");
                    return;
                }

                if (respBody.isSuccess()) {
                    if (mView != null) {
                        mView.update2AddFavorite();
                    }
                }
                // This toast runs for success and failure alike, after any view callback.
                ToastUtils.showToast(respBody.getInfo());
            }

            @Override
            public void onFailure(Call<ResultLapu<List<Void>>> call, Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }

    //取消点赞
    @Override
    public void deleteFavort(String community_id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", AccountUtils.getUserToken());
        params.put("community_id", community_id);

        // Same call and parameters as addFavort; only the view callback on success differs.
        momentsService.postUpdateLike(params).enqueue(new Callback<ResultLapu<List<Void>>>() {
            @Override
            public void onResponse(Call<ResultLapu<List<Void>>> call, Response<ResultLapu<List<Void>>> response) {
                final ResultLapu<List<Void>> respBody = response.body();
                if (respBody == null) {
                    ToastUtils.showToast("respBody null");
                    return;
                }

                if (respBody.isSuccess()) {

                    if (mView != null) {
                        mView.update2DeleteFavort();
                    }
                }
                ToastUtils.showToast(respBody.getInfo());
            }

            @Override
            public void onFailure(Call<ResultLapu<List<Void>>> call, Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }

    //发布评论
    @Override
    public void addComment(String community_id, final String content, String community_comment_id) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("token", AccountUtils.getUserToken());
        params.put("comment_content", content);
        // Each id is added only when non-empty, so a null mCommentId from the activity leaves
        // community_comment_id out of the request.
        if (!TextUtils.isEmpty(community_comment_id)) {
            params.put("community_comment_id", community_comment_id);
        }
        if (!TextUtils.isEmpty(community_id)) {
            params.put("community_id", community_id);
        }

        momentsService.postUpdateComment(params).enqueue(new Callback<ResultLapu<String>>() {
            @Override
            public void onResponse(Call<ResultLapu<String>> call, Response<ResultLapu<String>> response) {
                final ResultLapu<String> respBody = response.body();
                if (respBody == null) {
                    ToastUtils.showToast("respBody null");
                    return;
                }

                if (respBody.isSuccess()) {
                    if (mView != null) {
                        // The comment is built from the response data, the current user's id and
                        // nickname, the sent content, and empty strings for the other fields; the
                        // activity's update2AddComment ignores it and refetches.
                        mView.update2AddComment(new CircleBean.CommunityBean.Comment(respBody.getData(),
                                AccountUtils.getUserId(),
                                "", "", content,
                                AccountUtils.getNickname(), ""));
                    }
                }
                ToastUtils.showToast(respBody.getInfo());
            }

            @Override
            public void onFailure(Call<ResultLapu<String>> call, Throwable t) {
                // Here and in deleteComment a network failure shows a toast; the other calls only
                // log it.
                ToastUtils.showToast("请求失败！");
            }
        });
    }
    //删除评论
    @Override
    public void deleteComment(final String commentId) {
        // Only the token and the comment id are sent; no post id.
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", AccountUtils.getUserToken());
        params.put("community_comment_id", commentId);

        momentsService.postDeleteComment(params).enqueue(new Callback<ResultLapu<List<Void>>>() {
            @Override
            public void onResponse(Call<ResultLapu<List<Void>>> call, Response<ResultLapu<List<Void>>> response) {
                final ResultLapu<List<Void>> respBody = response.body();
                if (respBody == null) {
                    ToastUtils.showToast("respBody null");
                    return;
                }

                if (respBody.isSuccess()) {
                    if (mView != null) {
                        // Hands the deleted comment's id back to the view.
                        mView.update2DeleteComment(commentId);
                    }
                }
                ToastUtils.showToast(respBody.getInfo());
            }

            @Override
            public void onFailure(Call<ResultLapu<List<Void>>> call, Throwable t) {
                ToastUtils.showToast("请求失败！");
            }
        });
    }


    @Override
    public void attachView(CircleDetailContract.View view) {
        // Called from the activity's processLogic right after construction.
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
