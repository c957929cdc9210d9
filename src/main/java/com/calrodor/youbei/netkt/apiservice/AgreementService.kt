package com.calrodor.youbei.netkt.apiservice

import com.calrodor.youbei.model.ResultLapu
import retrofit2.Call
import retrofit2.http.GET

/**
 * 获取各种协议
 */
interface AgreementService {

    /**
     * 获取注册协议
     */
    @GET("Api/ArticleApi/register")
    fun getRegisterAgreement(): Call<ResultLapu<String>>

    /**
     * 获取隐私协议
     */
    @GET("Api/ArticleApi/privacy")
    fun getPrivacyAgreement(): Call<ResultLapu<String>>

    /**
     * 获取聊天协议
     */
    @GET("Api/ArticleApi/chatProtocol")
    fun getChatAgreement(): Call<ResultLapu<String>>

    /**
     * 获取支付协议
     */
    @GET("Api/ArticleApi/payinfo")
    fun getPayAgreement(): Call<ResultLapu<String>>


}
