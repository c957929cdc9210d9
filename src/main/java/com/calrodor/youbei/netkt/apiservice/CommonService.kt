package com.calrodor.youbei.netkt.apiservice

import com.calrodor.youbei.model.ResultLapu
import com.calrodor.youbei.netkt.bean.CommonBean
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 通用相关接口
 */
@JvmSuppressWildcards
interface CommonService {
    /**
     * 获取客服ID
     */
    @FormUrlEncoded
    @POST("api/UserApi/kefu")
    fun getCustomerServiceID(@FieldMap bodyMap: Map<String, Any>): Call<ResultLapu<CommonBean.CustomerServiceBean>>

    /**
     * 注销账户
     */
    @FormUrlEncoded
    @POST("Api/UserApi/log_out")
    fun deleteAccount(@FieldMap bodyMap: Map<String, Any>): Call<ResultLapu<Any>>
}
