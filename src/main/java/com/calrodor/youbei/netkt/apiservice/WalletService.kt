package com.calrodor.youbei.netkt.apiservice

import com.calrodor.youbei.model.ResultLapu
import com.calrodor.youbei.netkt.bean.CommonBean
import com.calrodor.youbei.netkt.bean.MomentsBean
import com.calrodor.youbei.netkt.bean.WalletBean
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 用于网络请求的，Retrofit的接口
 */
@JvmSuppressWildcards
interface WalletService {

    /**
     * 钱包余额查询
     */
    @FormUrlEncoded
    @POST("Api/UserApi/myWallet")
    fun walletBalance(@FieldMap bodyMap: Map<String, Any>):
            Call<ResultLapu<WalletBean.WalletBalance>>

    /**
     * 银行卡操作-银行卡列表信息
     */
    @FormUrlEncoded
    @POST("Api/UserApi/getUserAccount")
    fun getBankcardList(@FieldMap bodyMap: Map<String, Any>): Call<ResultLapu<ArrayList<WalletBean.BankcardInfo>>>

    /**
     * 银行卡操作-绑定
     */
    @FormUrlEncoded
    @POST("api/NcountPay/BindingNcountCard")
    fun bindBankcard(@FieldMap bodyMap: Map<String, Any>): Call<ResultLapu<WalletBean.BindBankcard>>

    /**
     * 银行卡操作-绑定-确认
     */
    @FormUrlEncoded
    @POST("api/NcountPay/BindingNcountCardConfirm")
    fun bindBankcardConfirm(@FieldMap bodyMap: Map<String, Any>): Call<ResultLapu<CommonBean.NullBean>>

    /**
     * 银行卡操作-解绑
     */
    @FormUrlEncoded
    @POST("api/NcountPay/delNcountAccount")
    fun unbindBankcard(@FieldMap bodyMap: Map<String, Any>): Call<ResultLapu<CommonBean.NullBean>>

    /**
     * 账单
     */
    @FormUrlEncoded
    @POST("Api/UserApi/getAccountDetails")
    fun getBill(@FieldMap bodyMap: Map<String, Any>): Call<ResultLapu<ArrayList<WalletBean.Bill>>>

    /**
     * 提现
     */
    @FormUrlEncoded
    @POST("api/NcountPay/withdrawCash")
    fun withdraw(@FieldMap bodyMap: Map<String, Any>): Call<ResultLapu<String>>

    /**
     * 设置/修改 支付密码 验证
     */
    @FormUrlEncoded
    @POST("Api/UserApi/PayPwdStatus")
    fun getPayPwdStatus(@FieldMap bodyMap: Map<String, String>):
            Call<ResultLapu<CommonBean.NullBean>>

    /**
     * 设置/修改 支付密码
     */
    @FormUrlEncoded
    @POST("Api/UserApi/editPayPwd")
    fun setPayPassword(@FieldMap bodyMap: Map<String, String>):
            Call<ResultLapu<List<Void>>>

    /**
     * 创建钱包账户
     */
    @FormUrlEncoded
    @POST("api/NcountPay/OpenNcountAccount")
    fun walletCreate(@FieldMap bodyMap: Map<String, String>):
            Call<ResultLapu<Any>>

    /**
     * 钱包开通状态验证
     */
    @FormUrlEncoded
    @POST("api/NcountPay/OpenNcountStatus")
    fun walletOpenStatus(@FieldMap bodyMap: Map<String, Any>): Call<ResultLapu<WalletBean.WalletOpenStatus>>

    /**
     * 充值
     */
    @FormUrlEncoded
    @POST("api/NcountPay/QuickNcountPay")
    fun recharge(@FieldMap bodyMap: Map<String, Any>):
            Call<ResultLapu<WalletBean.Recharge>>

    /**
     * 充值-确认
     */
    @FormUrlEncoded
    @POST("api/NcountPay/QuickPaymentConfirm")
    fun rechargeConfirm(@FieldMap bodyMap: Map<String, Any>):
            Call<ResultLapu<String>>

    /**
     * 充值-状态
     */
    @FormUrlEncoded
    @POST("api/NcountPay/CallbackNcountPay")
    fun rechargeStatus(@FieldMap bodyMap: Map<String, Any>):
            Call<ResultLapu<CommonBean.NullBean>>

    /**
     * 测试
     */
    @POST("Api/Community/get_test_text")
    fun retrofitRxJavaMVPTest(): Call<ResultLapu<MomentsBean.MomentsInfoBean>>

}
