/*
 * Shows the user named by the "target_id" extra: the name and portrait come from the local user
 * row, and the QR code encodes the id itself, one bitmap pixel per matrix cell.
 */
package com.calrodor.youbei.ui.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.calrodor.youbei.R
import com.calrodor.youbei.task.UserTask
import com.calrodor.youbei.ui.view.UserInfoItemView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

/** 我的二维码: the QR code of a user (extra "target_id"), shown as a private (person) code ("qrcode_display"). */
class QrCodeDisplayActivity : TitleBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutInflater.inflate(R.layout.activity_qrcode_display, null))
        titleBar.setTitle("我的二维码")
        val targetId = intent.getStringExtra("target_id") ?: ""
        // With no row for the id the header keeps its layout defaults, but the code is still
        // drawn.
        UserTask.getUserDao().getUserByIdSync(targetId)?.let {
            val userView = findViewById<UserInfoItemView>(R.id.uiv_userinfo)!!
            userView.setName(it.name)
            Glide.with(this).load(it.portraitUri).placeholder(R.drawable.rc_default_portrait).into(userView.headerImageView)
        }
        // On a 1080 px wide screen this is 1080 * 2 / 3 = 720, giving a 720 × 720 code.
        val size = resources.displayMetrics.widthPixels * 2 / 3
        val matrix = QRCodeWriter().encode(targetId, BarcodeFormat.QR_CODE, size, size)
        // Row-major fill: index i is column i % size and row i / size, so with size 720 index 1441
        // is column 1, row 2; set cells are black, the rest white.
        val pixels = IntArray(size * size) { if (matrix.get(it % size, it / size)) Color.BLACK else Color.WHITE }
        findViewById<ImageView>(R.id.iv_qrcode)!!.setImageBitmap(Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888))
    }
}
