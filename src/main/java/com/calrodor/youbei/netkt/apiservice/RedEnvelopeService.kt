package com.calrodor.youbei.netkt.apiservice

import com.calrodor.youbei.model.ResultLapu
import com.calrodor.youbei.netkt.bean.RedEnvelopeBean
import com.calrodor.youbei.ui.activity.redenvelope.record.receive.ReceiveBean
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Three methods post to the same Api/GiftApi/myGift path and decode the same ReceiveBean.DataBean,
 * so the records returned depend only on the fields the caller puts in bodyMap. Every call here is
 * form-encoded, so each map entry becomes one form field.
 */
@JvmSuppressWildcards
interface RedEnvelopeService {

    /**
     * 领取红包
     */
    @FormUrlEncoded
    @POST("Api/GiftApi/click_gift")
    fun clickRedEnvelope(@FieldMap bodyMap: Map<String, Any>):
            Call<ResultLapu<RedEnvelopeBean.ClickRedPacket>>

    /**
     * 发红包
     */
    @FormUrlEncoded
    @POST("Api/GiftApi/give_gift")
    fun sendRedEnvelope(@FieldMap bodyMap: Map<String, String>):
            Call<ResultLapu<String>>

    /**
     * 查看 红包状态
     */
    @FormUrlEncoded
    @POST("Api/GiftApi/seeState")
    fun seeRedEnvelopeStatus(@FieldMap bodyMap: Map<String, Any>):
            Call<ResultLapu<RedEnvelopeBean.RedEnvelopeStatus>>

    /**
     * 更多红包-获取红包记录
     */
    @FormUrlEncoded
    @POST("Api/GiftApi/myGift")
    fun getRedEnvelopeMineRecord(@FieldMap bodyMap: Map<String, Any>):
            Call<ResultLapu<ReceiveBean.DataBean>>

    /**
     * 更多红包-我的（收到的/发出的）
     */
    @FormUrlEncoded
    @POST("Api/GiftApi/myGift")
    fun getRedEnvelopeMineSendRecord(@FieldMap bodyMap: Map<String, Any>):
            Call<ResultLapu<ReceiveBean.DataBean>>

    /**
     * 更多红包-我的（收到的/发出的）
     */
    @FormUrlEncoded
    @POST("Api/GiftApi/myGift")
    fun getRedEnvelopeMineReceiveRecord(@FieldMap bodyMap: Map<String, Any>):
            Call<ResultLapu<ReceiveBean.DataBean>>

    /**
     * 更多红包-获取领取记录
     */
    @FormUrlEncoded
    @POST("Api/GiftApi/gift_childlist")
    fun getRedEnvelopeCollectionRecord(@FieldMap bodyMap: Map<String, Any>):
            Call<ResultLapu<RedEnvelopeBean.RedEnvelopeCollectionRecord>>
}
