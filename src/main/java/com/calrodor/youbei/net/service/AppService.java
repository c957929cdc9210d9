/*
 * Declares Retrofit endpoints for the version check, discovery chat rooms and file downloads; the
 * LiveData return types need a LiveData call adapter on the Retrofit instance.
 */
package com.calrodor.youbei.net.service;

import androidx.lifecycle.LiveData;

import com.calrodor.youbei.model.ChatRoomResult;
import com.calrodor.youbei.model.Result;
import com.calrodor.youbei.model.VersionInfo;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface AppService {
    @GET("misc/client_version")
    LiveData<VersionInfo> getNewVersion();

    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String url);//动态url

    @GET("misc/demo_square")
    LiveData<Result<List<ChatRoomResult>>> getDiscoveryChatRoom();
}
