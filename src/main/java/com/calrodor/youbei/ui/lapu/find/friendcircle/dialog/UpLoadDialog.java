package com.calrodor.youbei.ui.lapu.find.friendcircle.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.calrodor.youbei.R;
import com.calrodor.youbei.utils.EventBusUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

public class UpLoadDialog extends Dialog {

    private LinearLayout layout_upload;

    /**
     * context must be an Activity. The click handler casts it for PictureSelector and throws
     * ClassCastException for any other Context.
     */
    public UpLoadDialog(final Context context) {
        super(context, R.style.progress_style);

        //设置点击外部取消
        this.setCancelable(true);
        //设置view
        setContentView(R.layout.layout_upload);
        layout_upload = findViewById(R.id.layout_upload);
        layout_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes and event 21 is posted before the gallery opens. The picker
                // allows one image, compressed, and its result returns to the Activity with
                // request code 2, so the receiving handler must check that code.
                dismiss();
                EventBusUtils.post(new EventBusUtils.EventMessage<>(21));
                // 进入相册
                PictureSelector.create((Activity) context)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .compress(true)
                        .cropCompressQuality(60)
                        .minimumCompressSize(200)
                        .forResult(2);
            }
        });
    }


    @Override
    public final void dismiss() {
        super.dismiss();
    }

    @Override
    public final void show() {
        super.show();
    }

    /**
     * 设置dialog是否可以点击空白或者返回取消
     *
     * @param b
     */
    public void canceable(boolean b) {
        this.setCancelable(b);
        this.setCanceledOnTouchOutside(b);
    }

}
