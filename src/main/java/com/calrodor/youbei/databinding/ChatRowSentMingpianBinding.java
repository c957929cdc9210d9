/*
 * Binds the ten child views of the chat_row_sent_mingpian layout, whose root is a LinearLayout,
 * into one object. Inflation through either inflate overload hands the new root to bind. bind
 * checks each id in a fixed order and stops at the first one that is absent. The layout must
 * therefore keep every one of these ids, with views of the declared types, or binding fails at
 * runtime instead of yielding null fields. The head views use the EaseImageView widget from the
 * hyphenate easeui library, so that library's class must be present in the view tree for the casts
 * to succeed.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;
import com.hyphenate.easeui.widget.EaseImageView;

/**
 * 发送消息的发送名片
 * 发送名片显示模板
 */
public final class ChatRowSentMingpianBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as LinearLayout, so callers need no cast to use it as the row's
     * container.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bubble;

    /**
     * The view found for iv_head is cast to EaseImageView when assigned in bind; a plain ImageView
     * under that id would throw ClassCastException there.
     */
    @NonNull
    public final EaseImageView ivHead;

    @NonNull
    public final EaseImageView ivUserhead;

    @NonNull
    public final ImageView msgStatus;

    /**
     * Declared as ProgressBar, so bind accepts any ProgressBar subclass found under progress_bar.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView timestamp;

    @NonNull
    public final TextView tvAck;

    @NonNull
    public final TextView tvDelivered;

    @NonNull
    public final TextView tvLength;

    @NonNull
    public final TextView tvName;

    /**
     * Private; bind is the only caller and passes a found view for every field, so none of the
     * ten public fields is ever null.
     */
    private ChatRowSentMingpianBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bubble,
                                       @NonNull EaseImageView ivHead, @NonNull EaseImageView ivUserhead,
                                       @NonNull ImageView msgStatus, @NonNull ProgressBar progressBar,
                                       @NonNull TextView timestamp, @NonNull TextView tvAck,
                                       @NonNull TextView tvDelivered, @NonNull TextView tvLength,
                                       @NonNull TextView tvName) {
        this.rootView = rootView;
        this.bubble = bubble;
        this.ivHead = ivHead;
        this.ivUserhead = ivUserhead;
        this.msgStatus = msgStatus;
        this.progressBar = progressBar;
        this.timestamp = timestamp;
        this.tvAck = tvAck;
        this.tvDelivered = tvDelivered;
        this.tvLength = tvLength;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatRowSentMingpianBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attaching; the returned root has no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatRowSentMingpianBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater size the root from the
        // parent while still returning the row's own LinearLayout.
        View root = inflater.inflate(R.layout.chat_row_sent_mingpian, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflation; a true flag with a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatRowSentMingpianBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.bubble;
            // findViewById searches rootView and all its descendants, so a matching id anywhere
            // below the root satisfies this check.
            LinearLayout bubble = rootView.findViewById(id);
            if (bubble == null) {
                break missingId;
            }

            id = R.id.iv_head;
            EaseImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_userhead;
            EaseImageView ivUserhead = rootView.findViewById(id);
            if (ivUserhead == null) {
                break missingId;
            }

            id = R.id.msg_status;
            ImageView msgStatus = rootView.findViewById(id);
            if (msgStatus == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.timestamp;
            TextView timestamp = rootView.findViewById(id);
            if (timestamp == null) {
                break missingId;
            }

            id = R.id.tv_ack;
            TextView tvAck = rootView.findViewById(id);
            if (tvAck == null) {
                break missingId;
            }

            id = R.id.tv_delivered;
            TextView tvDelivered = rootView.findViewById(id);
            if (tvDelivered == null) {
                break missingId;
            }

            id = R.id.tv_length;
            TextView tvLength = rootView.findViewById(id);
            if (tvLength == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Every local is non-null at this point because each failed lookup broke out earlier;
            // the cast fails with ClassCastException if rootView is not a LinearLayout.
            return new ChatRowSentMingpianBinding((LinearLayout) rootView, bubble, ivHead, ivUserhead,
                    msgStatus, progressBar, timestamp, tvAck, tvDelivered, tvLength, tvName);
        }
        // id still holds the last id tried. For example, with msg_status missing, the lookups for
        // bubble, iv_head and iv_userhead succeed, then id is msg_status and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
