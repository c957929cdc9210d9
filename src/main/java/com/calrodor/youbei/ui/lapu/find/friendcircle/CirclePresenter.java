/*
 * Sends the friend-circle network requests and reports their results to a view. Each request is a
 * map of form fields carrying a token, queued through the MomentsService built from the shared
 * Retrofit client, and handled in its callback. A missing body or a failing status ends in a
 * toast, while a success calls the matching view update with the id or position the caller passed
 * in. The view field is the only shared state: recycle nulls it, and each callback checks it
 * before use, so replies arriving afterwards touch no view.
 */
package com.calrodor.youbei.ui.lapu.find.friendcircle;

import android.text.TextUtils;
import android.view.View;

import com.calrodor.youbei.model.ResultLapu;
import com.calrodor.youbei.net.service.MomentsService;
import com.calrodor.youbei.netkt.client.RetrofitClientKt;
import com.calrodor.youbei.ui.base.BaseView;
import com.calrodor.youbei.utils.common.AccountUtils;
import com.calrodor.youbei.utils.common.LogUtils;
import com.calrodor.youbei.utils.common.ToastUtils;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CirclePresenter implements CircleContract.Presenter {
    /**
     * Left empty because the view comes in through the constructor and is released by recycle, so
     * attach and detach calls change nothing here.
     */
    @Override
    public void attachView(BaseView view) {

    }

    @Override
    public void detachView() {

    }

    /**
     * Null after recycle; every callback tests it before calling back into the screen.
     */
    private CircleContract.View view;
    private MomentsService momentsService;

    public CirclePresenter(CircleContract.View view) {
        this.view = view;
        // The service proxy is created once per presenter and reused by every request below.
        momentsService = RetrofitClientKt.getInstance().create(MomentsService.class);
    }

    @Override
    public void get_community_list_1_1(String user_id, String token, int p) {
        // Unlike the other requests, this one sends the caller's user_id, token and p unchanged
        // instead of reading the stored token.
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("user_id", user_id);
        map.put("p", p);
        momentsService.getCommunityList_1_1(map).enqueue(new Callback<ResultLapu<CircleBean>>() {
            @Override
            public void onResponse(Call<ResultLapu<CircleBean>> call, Response<ResultLapu<CircleBean>> response) {
                ResultLapu<CircleBean> circleBeanMessage = response.body();
                // The list is pushed only when a body parsed and the server reports success.
                // Otherwise the user is told and the view's onError stops its refresh or load-more.
                if (view != null && circleBeanMessage != null && circleBeanMessage.isSuccess()) {
                    view.update2loadData(circleBeanMessage.getData());
                } else if (view != null) {
                    // A null body shows a fixed error text; otherwise the server's own info
                    // message is shown.
                    ToastUtils.showToast(circleBeanMessage == null ? "请求错误" : circleBeanMessage.getInfo());
                    view.onError();
                }
            }

            @Override
            public void onFailure(Call<ResultLapu<CircleBean>> call, Throwable t) {
                // Reached on network or conversion failure; onError is still called so the view
                // can end its loading state.
                t.printStackTrace();
                if (view != null) {
                    ToastUtils.showToast("请求失败！");
                    view.onError();
                }
            }
        });
    }


    @Override
    public void deleteCircle(final String circleId) {
        HashMap<String, Object> map = new HashMap<>();
        // The token comes from the stored account, not from the caller.
        map.put("token", AccountUtils.getUserToken());
        map.put("community_id", circleId);
        momentsService.deleteMomentsPost(map).enqueue(new Callback<ResultLapu<List<Void>>>() {
            @Override
            public void onResponse(Call<ResultLapu<List<Void>>> call, Response<ResultLapu<List<Void>>> response) {
                ResultLapu<List<Void>> resultMessage = response.body();
                if (resultMessage == null) {
                    ToastUtils.showToast("请求错误");
                    return;
                }
                LogUtils.dTag("LogDebug", "status: " + resultMessage.getStatus() + ", info: " + resultMessage.getInfo() + ", data: " + resultMessage.getData());
                // The server's info message is toasted whether or not the status is a success.
                ToastUtils.showToast(resultMessage.getInfo());
                if (view != null && resultMessage.isSuccess()) {
                    // The view removes the post by its id, so no list position is needed here.
                    view.update2DeleteCircle(circleId);
                }
            }

            @Override
            public void onFailure(Call<ResultLapu<List<Void>>> call, Throwable t) {
                // Failures are only printed: no toast, and the view is not told.
                t.printStackTrace();
            }
        });
    }


    @Override
    public void addFavort(final String community_id, final int circlePosition) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", AccountUtils.getUserToken());
        map.put("community_id", community_id);
        // Uses the same postUpdateLike request as deleteFavort. Which view update follows depends
        // only on which of the two methods was called.
        momentsService.postUpdateLike(map).enqueue(new Callback<ResultLapu<List<Void>>>() {
            @Override
            public void onResponse(Call<ResultLapu<List<Void>>> call, Response<ResultLapu<List<Void>>> response) {
                if (response.body() == null) {
                    ToastUtils.showToast("请求错误");
                    return;
                }
                ToastUtils.showToast(response.body().getInfo());
                if (view != null && response.body().isSuccess()) {
                    view.update2AddFavorite(circlePosition);
                }
            }

            @Override
            public void onFailure(Call<ResultLapu<List<Void>>> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }


    @Override
    public void deleteFavort(final int circlePosition, String community_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", AccountUtils.getUserToken());
        map.put("community_id", community_id);
        // Same request and response handling as addFavort, but on success the view is told to
        // remove the like at circlePosition.
        momentsService.postUpdateLike(map).enqueue(new Callback<ResultLapu<List<Void>>>() {
            @Override
            public void onResponse(Call<ResultLapu<List<Void>>> call, Response<ResultLapu<List<Void>>> response) {
                if (response.body() == null) {
                    ToastUtils.showToast("请求错误");
                    return;
                }
                ToastUtils.showToast(response.body().getInfo());
                if (view != null && response.body().isSuccess()) {
                    view.update2DeleteFavort(circlePosition);
                }
            }

            @Override
            public void onFailure(Call<ResultLapu<List<Void>>> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }


    /**
     * @param content 评论内容
     */
    public void addComment(final String content, final String community_id, final String community_comment_id, final String nickName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", AccountUtils.getUserToken());
        map.put("comment_content", content);
        // Only non-empty ids are added, so one request may carry either id, both, or neither.
        if (!TextUtils.isEmpty(community_comment_id)) {
            map.put("community_comment_id", community_comment_id);
        }
        if (!TextUtils.isEmpty(community_id)) {
            map.put("community_id", community_id);
        }
        momentsService.postUpdateComment(map).enqueue(new Callback<ResultLapu<String>>() {
            @Override
            public void onResponse(Call<ResultLapu<String>> call, Response<ResultLapu<String>> response) {
                if (response.body() == null) {
                    ToastUtils.showToast("请求错误");
                    return;
                }
                ToastUtils.showToast(response.body().getInfo());
                if (view != null && response.body().isSuccess()) {
                    // The comment is built locally instead of being reloaded. The first argument
                    // is the string data from the reply, followed by the current user's id, two
                    // empty strings, the typed content, the cached user name, and the nickName the
                    // caller passed.
                    CircleBean.CommunityBean.Comment addItem = new CircleBean.CommunityBean.Comment(response.body().getData(), AccountUtils.getUserId(), "", "", content, AccountUtils.getUserCacheInfo().getName(), nickName);
                    view.update2AddComment(addItem);
                }
            }

            @Override
            public void onFailure(Call<ResultLapu<String>> call, Throwable t) {
                // Unlike deleteCircle and the like calls, a failure here shows a toast.
                ToastUtils.showToast("请求失败！");

            }
        });
    }


    @Override
    public void deleteComment(final int circlePosition, final String commentId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", AccountUtils.getUserToken());
        map.put("community_comment_id", commentId);
        momentsService.postDeleteComment(map).enqueue(new Callback<ResultLapu<List<Void>>>() {
            @Override
            public void onResponse(Call<ResultLapu<List<Void>>> call, Response<ResultLapu<List<Void>>> response) {
                if (response.body() == null) {
                    ToastUtils.showToast("请求错误");
                    return;
                }
                ToastUtils.showToast(response.body().getInfo());
                if (view != null && response.body().isSuccess()) {
                    // Both the position and the comment id go back, so the view can find the
                    // comment inside that post.
                    view.update2DeleteComment(circlePosition, commentId);
                }
            }

            @Override
            public void onFailure(Call<ResultLapu<List<Void>>> call, Throwable t) {
                ToastUtils.showToast("请求失败！");
            }
        });
    }

    public void showEditTextBody(String circleId, String commentId, int circlePosition, String nickName) {
        if (view != null) {
            // This method only ever requests VISIBLE; nothing in this class hides the input body
            // again.
            view.updateEditTextBodyVisible(View.VISIBLE, circleId, commentId, circlePosition, nickName);
        }
    }

    /**
     * Call this when the screen goes away. Requests already queued still finish, but their
     * callbacks skip the view.
     */
    public void recycle() {
        view = null;
    }
}
