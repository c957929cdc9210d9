/*
 * Turns the token and six post fields into one request map and sends it asynchronously with
 * Retrofit's enqueue; problems are reported as toasts through the stored context. attachView must
 * be called for a success to reach a view, and detachView drops the view so a late response no
 * longer touches it. Each post_update call makes its own request, so repeated calls send repeated
 * posts.
 */
package com.calrodor.youbei.ui.lapu.find.friendcircle.pushcircle;

import android.content.Context;

import com.calrodor.youbei.model.ResultLapu;
import com.calrodor.youbei.net.service.MomentsService;
import com.calrodor.youbei.netkt.client.RetrofitClientKt;
import com.calrodor.youbei.utils.common.LogUtils;
import com.calrodor.youbei.utils.common.ToastUtils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends a new post through MomentsService. The view attached when the response arrives is told
 * of a successful post.
 */
public class PushCirclePresenter  implements PushCircleContract.Presenter {
    PushCircleContract.View mView;
    private MomentsService momentsService;
    Context context;

    public PushCirclePresenter(Context context) {
        this.context = context;
        // The service is created once from the shared Retrofit client, and every post_update call
        // reuses it.
        momentsService = RetrofitClientKt.getInstance().create(MomentsService.class);
    }

    @Override
    public void attachView(PushCircleContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void post_update(String token, String community_content, String photo, String community_address, String community_video_url, String community_video_thumb, int can_see) {
        // Keys are the server field names; empty strings for photo, address or video fields are
        // sent as they are, and can_see goes as an int.
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("community_content", community_content);
        params.put("photo", photo);
        params.put("community_address", community_address);
        params.put("community_video_url", community_video_url);
        params.put("community_video_thumb", community_video_thumb);
        params.put("can_see", can_see);
        momentsService.updateMomentPost(params).enqueue(new Callback<ResultLapu<String>>() {
            @Override
            public void onResponse(Call<ResultLapu<String>> call, Response<ResultLapu<String>> response) {
                // A refused post shows the server's info; only a success calls upLoadSuccessful,
                // and only while a view is attached.
                ResultLapu<String> resultLapu = response.body();
                // Retrofit leaves body() null for a non-2xx reply, which is reported here as a
                // request error.
                if (resultLapu == null) {
                    ToastUtils.showToast(context, "请求错误");
                    return;
                }
                LogUtils.dTag("LogDebug", "status: "+ resultLapu.getStatus() + ", info: " + resultLapu.getInfo());
                if (!resultLapu.isSuccess()) {
                    ToastUtils.showToast(context, resultLapu.getInfo());
                    return;
                }
                if (mView != null) {
                    mView.upLoadSuccessful();
                }
            }

            @Override
            public void onFailure(Call<ResultLapu<String>> call, Throwable t) {
                // Transport failures are printed and told to the user; the view is not called.
                t.printStackTrace();
                ToastUtils.showToast(context, "请求失败！");
            }
        });
    }
}
