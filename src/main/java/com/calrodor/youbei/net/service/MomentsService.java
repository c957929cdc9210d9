/*
 * Declares the Retrofit endpoints for the moments feed: listing and reading posts, updating and
 * deleting them, likes, comments, notices, interactive messages and permission settings. Every
 * method is a form-encoded POST whose only argument is a @FieldMap, so each map entry is sent as a
 * form field named by its key, and Retrofit rejects null keys or values. Each method returns an
 * unexecuted Call that the caller must execute or enqueue once. editUserInfo unwraps into Result
 * and every other method into ResultLapu, where List<Void> payloads carry only the status.
 */
package com.calrodor.youbei.net.service;

import com.calrodor.youbei.model.Result;
import com.calrodor.youbei.model.ResultLapu;
import com.calrodor.youbei.netkt.bean.CommonBean;
import com.calrodor.youbei.ui.lapu.find.friendcircle.CircleBean;
import com.calrodor.youbei.ui.lapu.find.friendcircle.adapter.NoticeBean;
import com.calrodor.youbei.ui.lapu.find.friendcircle.newmsg.NewMessageBean;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Likes and comments each use a single post_update path, and the comments describe each as both
 * adding and cancelling, so the map fields decide which action happens, not the method. Paths have
 * no leading slash, so they resolve against the base URL.
 */
public interface MomentsService {
    /**
     * 修改用户信息
     */
    @FormUrlEncoded
    @POST("index.php/Api/UserApi/editUserInfo")
    Call<Result<CommonBean.NullBean>> editUserInfo(@FieldMap Map<String, Object> map);

    /**
     * 获取朋友圈个人的背景图和收到的赞
     */
    @FormUrlEncoded
    @POST("index.php/Api/Community/notice")
    Call<ResultLapu<NoticeBean>> getMomentsNotice(@FieldMap Map<String, Object> map);

    /**
     * 删除朋友圈点赞、回复等消息
     */
    @FormUrlEncoded
    @POST("index.php/Api/Community/delNotice")
    Call<ResultLapu<String>> deleteMomentsNotice(@FieldMap Map<String, Object> map);

    /**
     * 朋友圈列表
     */
    @FormUrlEncoded
    @POST("index.php/Api/Community/get_community_list_1_1")
    Call<ResultLapu<CircleBean>> getCommunityList_1_1(@FieldMap Map<String, Object> map);

    /**
     * 获取个人朋友圈详情
     */
    @FormUrlEncoded
    @POST("index.php/Api/Community/articleDetails")
    Call<ResultLapu<CircleBean.CommunityBean>> momentsArticleDetails(@FieldMap Map<String, Object> map);

    /**
     * 添加和取消朋友圈评论
     */
    @FormUrlEncoded
    @POST("index.php/Api/CommunityComment/post_update")
    Call<ResultLapu<String>> postUpdateComment(@FieldMap Map<String, Object> map);

    /**
     * 添加和取消朋友圈点赞
     */
    @FormUrlEncoded
    @POST("index.php/Api/CommunityLike/post_update")
    Call<ResultLapu<List<Void>>> postUpdateLike(@FieldMap Map<String, Object> map);

    /**
     * 删除朋友圈
     */
    @FormUrlEncoded
    @POST("index.php/Api/Community/post_delete")
    Call<ResultLapu<List<Void>>> deleteMomentsPost(@FieldMap Map<String, Object> map);
    /**
     * 更新朋友圈
     */
    @FormUrlEncoded
    @POST("index.php/Api/Community/post_update")
    Call<ResultLapu<String>> updateMomentPost(@FieldMap Map<String, Object> map);

    /**
     * 获取朋友圈互动消息列表
     */
    @FormUrlEncoded
    @POST("index.php/Api/Community/interactiveNews")
    Call<ResultLapu<List<NewMessageBean>>> interactiveNews(@FieldMap Map<String, Object> map);

    /**
     * 删除评论
     */
    @FormUrlEncoded
    @POST("index.php/Api/CommunityComment/post_delete")
    Call<ResultLapu<List<Void>>> postDeleteComment(@FieldMap Map<String, Object> map);

    /**
     * 权限-最近访问
     */
    @FormUrlEncoded
    @POST("index.php/Api/Community/communityPermissionSet")
    Call<ResultLapu<List<Void>>> setMomentsPermission(@FieldMap Map<String, Object> map);
}
