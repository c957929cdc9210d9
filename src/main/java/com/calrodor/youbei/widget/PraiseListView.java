/*
 * setDatas builds one spannable line that starts with a heart and joins the nicknames with a
 * full-width comma. Each name gets a clickable span that reports its index and colours the name
 * link blue. Setting LinkMovementMethod makes those spans receive taps, and the listener field is
 * read only at tap time. An empty list shows just the heart.
 */
package com.calrodor.youbei.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.calrodor.youbei.ui.lapu.find.friendcircle.CircleBean;

import java.util.List;

/**
 * The names of a post's likers on one line ("♥ 甲，乙"); tapping a name reports its position.
 */
public class PraiseListView extends AppCompatTextView {

    private OnItemClickListener onItemClickListener;

    public PraiseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setDatas(List<CircleBean.CommunityBean.Like> datas) {
        SpannableStringBuilder builder = new SpannableStringBuilder("♥ ");
        for (int i = 0; i < datas.size(); i++) {
            // The separator goes before every name except the first, so there is no trailing
            // comma.
            if (i > 0) {
                builder.append("，");
            }
            // Each span captures its own index; for 甲 and 乙 the spans report 0 and 1.
            final int position = i;
            // Example: "♥ " is 2 chars, so 甲 spans 2 to 3, "，" sits at 3, and 乙 spans 4 to 5.
            int start = builder.length();
            builder.append(datas.get(i).getNickname());
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    onItemClickListener.onClick(position);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Only the colour is set, without calling super, so names get no underline.
                    ds.setColor(0xFF576B95);
                }
            }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(builder);
        // Without this movement method the text view would not pass taps to the clickable spans.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
