/*
 * A dialog in progress_style that keeps a type, text, picture and video string from its
 * constructor, shows layout_collection, and closes when layout_collect is tapped. Callers show it,
 * and can change how it cancels through canceable.
 */
package com.calrodor.youbei.ui.lapu.find.friendcircle.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.calrodor.youbei.R;

public class CollectionDialog extends Dialog {
    private LinearLayout layout_collect;
    int type;
    String text;
    String pic;
    String video;


    public CollectionDialog(Context context, int type, String text, String pic, String video) {
        super(context, R.style.progress_style);
        this.type = type;
        this.text = text;
        this.pic = pic;
        this.video = video;

        //设置点击外部取消
        this.setCancelable(true);
        //设置view
        setContentView(R.layout.layout_collection);
        layout_collect = findViewById(R.id.layout_collect);
        layout_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }






    /**
     * show and dismiss are final, so subclasses cannot change how the dialog opens or closes.
     */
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
        // Sets back-key cancel and outside-touch cancel to the same value.
        this.setCancelable(b);
        this.setCanceledOnTouchOutside(b);
    }

}
