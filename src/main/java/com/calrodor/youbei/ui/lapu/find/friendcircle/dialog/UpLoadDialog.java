package com.calrodor.youbei.ui.lapu.find.friendcircle.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.calrodor.youbei.R;
import com.calrodor.youbei.utils.EventBusUtils;

public class UpLoadDialog extends Dialog {

    private LinearLayout layout_upload;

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
                // The dialog closes and posts event 21: the feed opens the gallery (one image,
                // compressed) and handles its result as request code 2.
                dismiss();
                EventBusUtils.post(new EventBusUtils.EventMessage<>(21));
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
