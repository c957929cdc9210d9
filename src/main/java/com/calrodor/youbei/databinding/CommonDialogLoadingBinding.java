/*
 * Binds the common_dialog_loading layout, a LinearLayout root with a single TextView. Either
 * inflate overload inflates it and passes the root to bind, which returns a binding only when that
 * TextView is found and otherwise throws.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;

/**
 * 通用的加载对话框
 */
public final class CommonDialogLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child bound; callers set the text shown in the loading layout through this view.
     */
    @NonNull
    public final TextView commonDialogTvInformation;

    private CommonDialogLoadingBinding(@NonNull LinearLayout rootView,
                                       @NonNull TextView commonDialogTvInformation) {
        this.rootView = rootView;
        this.commonDialogTvInformation = commonDialogTvInformation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is returned detached and without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is left to the check below so the
        // layout's root is what bind receives.
        View root = inflater.inflate(R.layout.common_dialog_loading, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent makes this call throw NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonDialogLoadingBinding bind(@NonNull View rootView) {
        // Looks up the required view; if missing, it is reported by its resource name.
        int id;
        missingId: {
            id = R.id.common_dialog_tv_information;
            TextView commonDialogTvInformation = rootView.findViewById(id);
            if (commonDialogTvInformation == null) {
                break missingId;
            }

            // The cast requires rootView to be a LinearLayout; any other view type throws
            // ClassCastException.
            return new CommonDialogLoadingBinding((LinearLayout) rootView, commonDialogTvInformation);
        }
        // With only one lookup, a failure here always names common_dialog_tv_information.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
