/*
 * setText shows the whole text first; after layout, fold counts the lines, clamps the text to six,
 * and shows the switch only when the text is longer. Tapping the switch flips expanded and runs
 * fold again. expanded resets on each new text, so a reused view starts folded.
 */
package com.calrodor.youbei.widget;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Post text folded to a few lines, with a "全文"/"收起" switch shown only when the text is longer.
 */
public class ExpandTextView extends LinearLayout {

    private static final int MAX_LINES = 6;
    private final TextView contentText;
    private final TextView textPlus;
    private boolean expanded;

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentText = new TextView(context);
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        textPlus = new TextView(context);
        textPlus.setTextColor(0xFF576B95);
        textPlus.setVisibility(GONE);
        textPlus.setOnClickListener(v -> {
            expanded = !expanded;
            fold();
        });
        addView(contentText);
        addView(textPlus);
    }

    public void setText(CharSequence text) {
        expanded = false;
        // Lifted before the text is set so the line count reflects the full text, not the previous
        // text's clamp.
        contentText.setMaxLines(Integer.MAX_VALUE);
        contentText.setText(text);
        // Posted because the line count is only known after layout.
        contentText.post(this::fold);
    }

    private void fold() {
        boolean longText = contentText.getLineCount() > MAX_LINES;
        textPlus.setVisibility(longText ? VISIBLE : GONE);
        textPlus.setText(expanded ? "收起" : "全文");
        // Example: ten lines folded show six with "全文", expanded show all ten with "收起", and four
        // lines show whole with no switch.
        contentText.setMaxLines(longText && !expanded ? MAX_LINES : Integer.MAX_VALUE);
    }
}
