/*
 * Lets the user file a complaint against another user, with text and at most one photo. The target
 * user's id comes from the intent when the screen starts. Picking a picture opens a gallery that
 * reports back to onActivityResult under request code 188, and that handler previews the picture
 * and uploads it to object storage. The submit button posts the token, target id, content and
 * path, and closes the screen once the post succeeds. path is shared between the upload callbacks
 * and the submit click, so the last callback to run decides which photo key is sent.
 */
package com.calrodor.youbei.ui.activity

import android.content.Intent
import android.graphics.BitmapFactory
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.calrodor.youbei.R
import com.calrodor.youbei.databinding.ActivityComplainBinding
import com.calrodor.youbei.netkt.bean.CommonBean
import com.calrodor.youbei.ui.base.BaseActivity
import com.calrodor.youbei.utils.common.AccountUtils
import com.calrodor.youbei.utils.common.ToastUtils
import com.calrodor.youbei.utils.ossoperator.OSSOperUtils
import com.drake.net.Post
import com.drake.net.error.ResponseException
import com.drake.net.utils.scopeNetLife
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import java.io.FileInputStream
import java.io.FileNotFoundException

class ComplainActivity : BaseActivity() {
    private lateinit var viewBinding: ActivityComplainBinding
    /**
     * Set in initData from the "complainUserID" extra; when that extra is missing, toString()
     * gives the text "null".
     */
    private lateinit var complainUserID:String
    /**
     * Cleared on every successful pick; only the first entry is previewed and uploaded.
     */
    var imagePaths: ArrayList<String> = ArrayList()
    var path:String?=null

    override fun loadViewLayout() {
        viewBinding = ActivityComplainBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
    }

    /**
     * The intent is read before the click handlers are attached, so complainUserID is set before
     * submit can be pressed.
     */
    override fun processLogic() {
        initData()
        initView()
        initViewOnClick()
    }

    fun initData() {
        complainUserID=intent.getStringExtra("complainUserID").toString()
    }

    fun initView() {
        viewBinding.titleBar.tvTitle.text = "投诉"
    }

    fun initViewOnClick() {
        viewBinding.titleBar.imgBack.setOnClickListener {
            finish()
        }
        //选择投诉图片
        viewBinding.image.setOnClickListener {
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)// 最大图片选择数量 int
                .withAspectRatio(1, 1)// 裁剪比例 int
                .forResult(188)
        }
        viewBinding.btnComplain.setOnClickListener {
            val content = viewBinding.etContent.text.toString()
            // Only a fully empty box is rejected; text made only of spaces is still sent.
            if(content==""){
                ToastUtils.showToast("投诉内容不能为空！")
                return@setOnClickListener
            }
            // await suspends until the converter returns or throws, so the success toast and
            // finish run only after the server accepts the complaint.
            scopeNetLife {
                Post<CommonBean.NullBean>("index.php/Api/UserApi/report"){
                    param("token", AccountUtils.getUserToken())
                    param("to_user_id",complainUserID)
                    param("content",content)
                    // path is null until an upload succeeds and again after a failed one, so the
                    // complaint can be sent without a photo.
                    param("photo_path",path)
                }.await()
                ToastUtils.showToast("您的投诉已提交，请耐心等待投诉结果")
                finish()
            }.catch {
                // A ResponseException carries the server's own error text from the converter; any
                // other error, such as a 4xx or 5xx failure, shows its exception message.
                when (it) {
                    is ResponseException -> {
                        ToastUtils.showToast(it.msg)
                    }
                    else -> {
                        ToastUtils.showToast("${it.message}")
                    }
                }
            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick gives another result code and leaves both the preview and path as they
        // were.
        if (RESULT_OK == resultCode) {
            if (188 == requestCode) {
                imagePaths.clear()
                val photoSelectResultData =
                    PictureSelector.obtainMultipleResult(data)
                for (i in photoSelectResultData.indices) {
                    imagePaths.add(photoSelectResultData[i].path)
                }
                try {
                    // The file is decoded only for the preview, and use closes the stream. If the
                    // file is missing, the error is logged and the upload below still runs with
                    // the same path.
                    val bitmap = FileInputStream(imagePaths[0]).use { BitmapFactory.decodeStream(it) }
                    runOnUiThread { viewBinding.image.setImageBitmap(bitmap) }
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }
                // The key holds the user's id and seconds since the epoch. For example, user u10001 at
                // 1700000000 gives photo/u10001_1700000000.jpg, so two users' uploads never share a key.
                val photoName = AccountUtils.getUserId() + "_" + (System.currentTimeMillis() / 1000)
                // The dialog stays open until one of the two upload callbacks dismisses it.
                progressDialog.show()
                progressDialog.setTitle("正在上传...")
                // The key under photo/ is the value later sent as photo_path, and the local file
                // comes from imagePaths[0].
                OSSOperUtils.newInstance(this)
                    .putObjectMethod("photo/$photoName.jpg",
                        imagePaths[0],
                        object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                            override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                                progressDialog.dismiss()
                                // path is set only on success. A failed upload clears it and the
                                // preview, so the complaint never carries an earlier photo.
                                path = "photo/$photoName.jpg"
                            }
                            override fun onFailure(request: PutObjectRequest, clientException: ClientException?, serviceException: ServiceException?) {
                                progressDialog.dismiss()
                                path = null
                                runOnUiThread { viewBinding.image.setImageResource(R.mipmap.ic_favorite_emoticon_add) }
                                ToastUtils.showToast("上传失败 请重试")
                            }
                        })
            }
        }
    }
}
