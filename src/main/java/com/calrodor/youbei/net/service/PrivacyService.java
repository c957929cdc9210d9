/*
 * Declares Retrofit endpoints that read and write privacy and screen-capture settings and send a
 * screenshot message, each result delivered as LiveData through a call adapter.
 */
package com.calrodor.youbei.net.service;

import androidx.lifecycle.LiveData;

import com.calrodor.youbei.model.PrivacyResult;
import com.calrodor.youbei.model.Result;
import com.calrodor.youbei.model.ScreenCaptureResult;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface PrivacyService {
    @GET("user/get_privacy")
    LiveData<Result<PrivacyResult>> getPrivacy();

    /**
     * The RequestBody is sent as built, so the caller sets its content type and encoding.
     */
    @POST("user/set_privacy")
    LiveData<Result> setPrivacy(@Body RequestBody body);

    @POST("misc/get_screen_capture")
    LiveData<Result<ScreenCaptureResult>> getScreenCapture(@Body RequestBody body);

    @POST("misc/set_screen_capture")
    LiveData<Result<Void>> setScreenCapture(@Body RequestBody body);

    @POST("misc/send_sc_msg")
    LiveData<Result<Void>> sendScreenShotMsg(@Body RequestBody body);
}
