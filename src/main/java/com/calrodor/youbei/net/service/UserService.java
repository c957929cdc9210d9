package com.calrodor.youbei.net.service;

import androidx.lifecycle.LiveData;

import com.calrodor.youbei.model.ResultLapu;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserService {
    /**
     * Sends a verification code by SMS to the phone number (region: the country calling code).
     */
    @FormUrlEncoded
    @POST("Api/UserApi/sendSms")
    LiveData<ResultLapu<Object>> sendCode(@Field("region") String region, @Field("mobile") String mobile);
}
