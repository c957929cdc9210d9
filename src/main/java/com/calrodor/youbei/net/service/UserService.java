package com.calrodor.youbei.net.service;

import androidx.lifecycle.LiveData;

import com.calrodor.youbei.model.Result;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserService {
    /**
     * Sends a verification code by SMS to the phone number (region: the country calling code).
     */
    @FormUrlEncoded
    @POST("user/send_code")
    LiveData<Result<Void>> sendCode(@Field("region") String region, @Field("phone") String phone);
}
