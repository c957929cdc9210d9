/*
 * Binds the common_dialog_simple_input layout: an EditText and two TextViews under a LinearLayout
 * root. It looks up the same three ids as CommonDialogInputBinding but binds no tv_title, so its
 * layout needs no title view. Both inflate overloads pass the inflated root to bind, which throws
 * at the first absent id and otherwise returns a binding with every field set.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;

/**
 * 通用输入对话框
 */
public final class CommonDialogSimpleInputBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Cast to EditText in bind; a view of another type under common_et_dialog_input throws
     * ClassCastException there.
     */
    @NonNull
    public final EditText commonEtDialogInput;

    @NonNull
    public final TextView commonTvDialogCancel;

    @NonNull
    public final TextView commonTvDialogConfirm;

    private CommonDialogSimpleInputBinding(@NonNull LinearLayout rootView,
                                           @NonNull EditText commonEtDialogInput,
                                           @NonNull TextView commonTvDialogCancel,
                                           @NonNull TextView commonTvDialogConfirm) {
        this.rootView = rootView;
        this.commonEtDialogInput = commonEtDialogInput;
        this.commonTvDialogCancel = commonTvDialogCancel;
        this.commonTvDialogConfirm = commonTvDialogConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonDialogSimpleInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDialogSimpleInputBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends only layout params; attaching is done below so the returned view is the
        // layout's root.
        View root = inflater.inflate(R.layout.common_dialog_simple_input, parent, false);
        if (attachToParent) {
            // Only when attachToParent is true; a null parent then throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonDialogSimpleInputBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Ids are checked in field order: the input first, then cancel, then confirm.
            id = R.id.common_et_dialog_input;
            EditText commonEtDialogInput = rootView.findViewById(id);
            if (commonEtDialogInput == null) {
                break missingId;
            }

            id = R.id.common_tv_dialog_cancel;
            TextView commonTvDialogCancel = rootView.findViewById(id);
            if (commonTvDialogCancel == null) {
                break missingId;
            }

            id = R.id.common_tv_dialog_confirm;
            TextView commonTvDialogConfirm = rootView.findViewById(id);
            if (commonTvDialogConfirm == null) {
                break missingId;
            }

            // Reached only after all three lookups find a view; rootView must be a LinearLayout
            // for the cast to succeed.
            return new CommonDialogSimpleInputBinding((LinearLayout) rootView, commonEtDialogInput,
                    commonTvDialogCancel, commonTvDialogConfirm);
        }
        // If common_tv_dialog_cancel is absent, the input lookup passes first, and then id holds
        // the cancel id that is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
