/*
 * Shows one agreement text in a WebView, chosen by the integer extra "agreementType" in the
 * launching intent. onCreate inflates the binding, then initData sets the title and, for type 5
 * only, takes the HTML straight from the intent. initView configures the WebView, and
 * initWebViewData either fetches the HTML through AgreementService for types 1 to 4 or loads the
 * stored string for type 5. The field showHTMLContent carries the HTML between these steps and the
 * network callbacks. The init calls must run in this order, because loading relies on the service
 * and type set by initData.
 */
package com.calrodor.youbei.ui.activity.common

import android.os.Bundle
import android.util.Log
import android.webkit.WebSettings
import androidx.appcompat.app.AppCompatActivity
import com.calrodor.youbei.databinding.ActivityAgreementBinding
import com.calrodor.youbei.model.ResultLapu
import com.calrodor.youbei.netkt.apiservice.AgreementService
import com.calrodor.youbei.netkt.client.RetrofitClientKt
import com.calrodor.youbei.utils.common.BarUtils
import com.calrodor.youbei.utils.common.ToastUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// 协议界面 Activity
class AgreementActivity : AppCompatActivity() {

    // 布局控件
    private lateinit var viewBinding: ActivityAgreementBinding

    // 获取协议 服务
    private lateinit var agreementService: AgreementService

    /**
     * Defaults to 0 when the extra is missing; 0 or any value outside 1 to 5 leaves the title as
     * laid out and loads nothing.
     */
    private var agreementType = 0 // 0为空 // 1为注册协议服务 // 2为隐私政策 // 3为聊天协议 // 4为支付服务协议 5为提现说明

    /**
     * HTML handed to the WebView, filled from the intent for type 5 or from the response data for
     * types 1 to 4, and left empty otherwise.
     */
    private var showHTMLContent = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated first, because every init step below reads viewBinding.
        viewBinding = ActivityAgreementBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // 设置 状态栏透明
        BarUtils.setStatusBarTransparent(this)
        // 初始化 数据
        initData()
        // 初始化 布局
        initView()
        // 初始化webView数据
        initWebViewData()
        // 初始化 点击事件监听
        initViewOnClick()
    }

    // 初始化 数据
    private fun initData() {
        // Created before the type is known, so it exists even for type 5, which never uses it.
        agreementService = RetrofitClientKt.instance.create(AgreementService::class.java)
        agreementType = intent.getIntExtra("agreementType", 0)
        // For example, type 5 is the only branch that also fills showHTMLContent, so its content
        // is ready without a request.
        if(agreementType == 1){
            viewBinding.tvTitle.text = "浅聊注册协议"
        } else if(agreementType == 2){
            viewBinding.tvTitle.text = "浅聊隐私政策"
        } else if(agreementType == 3){
            viewBinding.tvTitle.text = "浅聊聊天协议"
        } else if(agreementType == 4){
            viewBinding.tvTitle.text = "支付服务协议"
        } else if(agreementType == 5){
            viewBinding.tvTitle.text = "提现说明"
            // If the extra is absent, getStringExtra returns null and Kotlin's toString on null
            // gives the text "null", which is then what the page shows.
            showHTMLContent = intent.getStringExtra("withdrawExplanation").toString()
        }
    }

    // 初始化 布局
    private fun initView() {
        val webSetting: WebSettings = viewBinding.wvAgreement.settings
        webSetting.javaScriptEnabled = true // 允许使用 js
        // Together with loadWithOverviewMode, the page uses its own viewport width and is scaled
        // out to fit the screen width.
        webSetting.useWideViewPort = true // 是否支持 viewport属性
        webSetting.loadWithOverviewMode = true // 是否使用 预览模式加载界面
        webSetting.setSupportZoom(false) // 设置是否支持缩放
        webSetting.builtInZoomControls = true // 设置是否使用内置的缩放机制
        webSetting.displayZoomControls = false // 是否使用 webview自带的控制条
        // Applies to resources the page requests; the HTML itself comes from loadData, not from a
        // URL.
        webSetting.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK // 缓存模式 优先使用缓存
        webSetting.allowFileAccess = true // 是否允许 访问文件
        webSetting.javaScriptCanOpenWindowsAutomatically = true // 允许 js 自动打开窗口
        webSetting.loadsImagesAutomatically = true // 自动加载图片
        webSetting.defaultTextEncodingName = "utf-8" // 设置编码格式

    }

    // webView 加载数据
    private fun initWebViewData() {
        // The four network branches differ only in which service method is enqueued; each shows a
        // toast on a missing body or a failed call, and does nothing when isSuccess is false or
        // data is null.
        if(agreementType == 1){
            agreementService.getRegisterAgreement().enqueue(object : Callback<ResultLapu<String>>{
                override fun onResponse(call: Call<ResultLapu<String>>, response: Response<ResultLapu<String>>) {
                    val body = response.body()
                    // Retrofit returns a null body for non-2xx responses and for a response
                    // without a body, so both end up here.
                    if (body == null) {
                        ToastUtils.showToast(this@AgreementActivity, "请求出错")
                        return
                    }else if(body.isSuccess){
                        body.data?.let {
                            showHTMLContent = it.toString()
                            // runOnUiThread ensures the WebView is touched on the main thread,
                            // whichever thread delivers the callback.
                            runOnUiThread {
                                // The charset in the MIME type lets the Chinese text decode
                                // correctly; the encoding argument is not "base64", so the HTML is
                                // read as plain text.
                                viewBinding.wvAgreement.loadData(showHTMLContent,"text/html;charset=UTF-8", "utf-8")
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<ResultLapu<String>>, t: Throwable) {
                    // t.message can be null; toString turns that into "null" so Log.e always gets
                    // a string.
                    Log.e("LogError",t.message.toString())
                    ToastUtils.showToast(this@AgreementActivity, "请求出错")
                }

            })
        } else if(agreementType == 2){
            agreementService.getPrivacyAgreement().enqueue(object : Callback<ResultLapu<String>>{
                override fun onResponse(call: Call<ResultLapu<String>>, response: Response<ResultLapu<String>>) {
                    val body = response.body()
                    if (body == null) {
                        ToastUtils.showToast(this@AgreementActivity, "请求出错")
                        return
                    }else if(body.isSuccess){
                        body.data?.let {
                            showHTMLContent = it.toString()
                            runOnUiThread {
                                viewBinding.wvAgreement.loadData(showHTMLContent,"text/html;charset=UTF-8", "utf-8")
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<ResultLapu<String>>, t: Throwable) {
                    Log.e("LogError",t.message.toString())
                    ToastUtils.showToast(this@AgreementActivity, "请求出错")
                }

            })
        }else if(agreementType == 3){
            agreementService.getChatAgreement().enqueue(object : Callback<ResultLapu<String>>{
                override fun onResponse(call: Call<ResultLapu<String>>, response: Response<ResultLapu<String>>) {
                    val body = response.body()
                    if (body == null) {
                        ToastUtils.showToast(this@AgreementActivity, "请求出错")
                        return
                    }else if(body.isSuccess){
                        body.data?.let {
                            showHTMLContent = it.toString()
                            runOnUiThread {
                                viewBinding.wvAgreement.loadData(showHTMLContent,"text/html;charset=UTF-8", "utf-8")
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<ResultLapu<String>>, t: Throwable) {
                    Log.e("LogError",t.message.toString())
                    ToastUtils.showToast(this@AgreementActivity, "请求出错")
                }

            })
        }else if(agreementType == 4){
            agreementService.getPayAgreement().enqueue(object : Callback<ResultLapu<String>>{
                override fun onResponse(call: Call<ResultLapu<String>>, response: Response<ResultLapu<String>>) {
                    val body = response.body()
                    if (body == null) {
                        ToastUtils.showToast(this@AgreementActivity, "请求出错")
                        return
                    }else if(body.isSuccess){
                        body.data?.let {
                            showHTMLContent = it.toString()
                            runOnUiThread {
                                viewBinding.wvAgreement.loadData(showHTMLContent,"text/html;charset=UTF-8", "utf-8")
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<ResultLapu<String>>, t: Throwable) {
                    Log.e("LogError",t.message.toString())
                    ToastUtils.showToast(this@AgreementActivity, "请求出错")
                }

            })
        } else if(agreementType == 5){
            // No request is made; this relies on initData having already read the withdrawal HTML
            // from the intent.
            viewBinding.wvAgreement.loadData(showHTMLContent,"text/html;charset=UTF-8", "utf-8")
        }
    }

    // 初始化 点击事件监听
    private fun initViewOnClick() {
        // 返回键点击事件
        viewBinding.ivBack.setOnClickListener {
            // Closes the screen; this back arrow is the only click handler set up here.
            finish()
        }
    }
}
