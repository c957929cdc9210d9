/*
 * Binds the views of the commom_dialog_base layout: two Buttons, a RelativeLayout content area,
 * two TextViews and a plain View, under a LinearLayout root. A binding comes only from bind, which
 * both inflate overloads call after inflation. Because bind throws on the first absent id, holding
 * an instance guarantees that all six children were found. getRoot returns the root typed as
 * LinearLayout, ready to be set as a dialog's content.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;

/**
 * 通用的双按钮对话框
 */
public final class CommomDialogBaseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under dialog_btn_negative and cast to Button; any Button subclass under that id is
     * accepted.
     */
    @NonNull
    public final Button dialogBtnNegative;

    @NonNull
    public final Button dialogBtnPositive;

    /**
     * A RelativeLayout, so callers can add or replace the content shown inside it through the
     * usual ViewGroup methods.
     */
    @NonNull
    public final RelativeLayout dialogContentContainer;

    @NonNull
    public final TextView dialogTvContent;

    @NonNull
    public final TextView dialogTvTitle;

    /**
     * Declared as plain View, so bind accepts a view of any type carrying dialog_v_btn_separate;
     * no cast can fail for this one.
     */
    @NonNull
    public final View dialogVBtnSeparate;

    private CommomDialogBaseBinding(@NonNull LinearLayout rootView, @NonNull Button dialogBtnNegative,
                                    @NonNull Button dialogBtnPositive, @NonNull RelativeLayout dialogContentContainer,
                                    @NonNull TextView dialogTvContent, @NonNull TextView dialogTvTitle,
                                    @NonNull View dialogVBtnSeparate) {
        this.rootView = rootView;
        this.dialogBtnNegative = dialogBtnNegative;
        this.dialogBtnPositive = dialogBtnPositive;
        this.dialogContentContainer = dialogContentContainer;
        this.dialogTvContent = dialogTvContent;
        this.dialogTvTitle = dialogTvTitle;
        this.dialogVBtnSeparate = dialogVBtnSeparate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommomDialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false, leaving the inflated root detached and
        // without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommomDialogBaseBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attachToParent is handled below so the result
        // is always the layout's own root.
        View root = inflater.inflate(R.layout.commom_dialog_base, parent, false);
        if (attachToParent) {
            // Runs only when asked to attach; attachToParent true with a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommomDialogBaseBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.dialog_btn_negative;
            Button dialogBtnNegative = rootView.findViewById(id);
            if (dialogBtnNegative == null) {
                break missingId;
            }

            id = R.id.dialog_btn_positive;
            Button dialogBtnPositive = rootView.findViewById(id);
            if (dialogBtnPositive == null) {
                break missingId;
            }

            id = R.id.dialog_content_container;
            RelativeLayout dialogContentContainer = rootView.findViewById(id);
            if (dialogContentContainer == null) {
                break missingId;
            }

            id = R.id.dialog_tv_content;
            TextView dialogTvContent = rootView.findViewById(id);
            if (dialogTvContent == null) {
                break missingId;
            }

            id = R.id.dialog_tv_title;
            TextView dialogTvTitle = rootView.findViewById(id);
            if (dialogTvTitle == null) {
                break missingId;
            }

            id = R.id.dialog_v_btn_separate;
            View dialogVBtnSeparate = rootView.findViewById(id);
            if (dialogVBtnSeparate == null) {
                break missingId;
            }

            // Reached only when all six lookups found a view. The cast requires rootView to be a
            // LinearLayout, which holds when bind is given the root of commom_dialog_base.
            return new CommomDialogBaseBinding((LinearLayout) rootView, dialogBtnNegative,
                    dialogBtnPositive, dialogContentContainer, dialogTvContent, dialogTvTitle,
                    dialogVBtnSeparate);
        }
        // The failing id is turned into its resource name. For example, if only dialog_tv_title is
        // absent, the first four lookups pass and the exception names dialog_tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
