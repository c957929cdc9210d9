/*
 * Binds the activity_update_gender layout, a LinearLayout holding two SettingItemView rows, to
 * final fields. inflate builds the tree from the layout resource and calls bind, which finds both
 * rows or throws naming the first one that is absent.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;
import com.calrodor.youbei.ui.view.SettingItemView;

public final class ActivityUpdateGenderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up first in bind, so if both rows are absent, the error names siv_gender_female.
     */
    @NonNull
    public final SettingItemView sivGenderFemale;

    @NonNull
    public final SettingItemView sivGenderMan;

    private ActivityUpdateGenderBinding(@NonNull LinearLayout rootView,
            @NonNull SettingItemView sivGenderFemale, @NonNull SettingItemView sivGenderMan) {
        this.rootView = rootView;
        this.sivGenderFemale = sivGenderFemale;
        this.sivGenderMan = sivGenderMan;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUpdateGenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpdateGenderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so the inflated root, not the parent, is returned; the parent
        // only supplies layout params. Attaching is handled on the next lines.
        View root = inflater.inflate(R.layout.activity_update_gender, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout for the cast on return to succeed; the two rows can sit
     * anywhere in its subtree.
     */
    @NonNull
    public static ActivityUpdateGenderBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so the first missing view can be reported.
        int id;
        missingId: {
            id = R.id.siv_gender_female;
            SettingItemView sivGenderFemale = rootView.findViewById(R.id.siv_gender_female);
            if (sivGenderFemale == null) {
                break missingId;
            }

            id = R.id.siv_gender_man;
            SettingItemView sivGenderMan = rootView.findViewById(R.id.siv_gender_man);
            if (sivGenderMan == null) {
                break missingId;
            }

            // Built only when both lookups have succeeded.
            return new ActivityUpdateGenderBinding((LinearLayout) rootView, sivGenderFemale,
                    sivGenderMan);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
