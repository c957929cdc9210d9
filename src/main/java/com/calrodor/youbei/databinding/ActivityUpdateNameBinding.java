/*
 * Binds the activity_update_name layout, a LinearLayout holding a single ClearWriteEditText, to a
 * final field. inflate builds the tree from the layout resource and hands it to bind, which
 * returns the binding or throws if that one view is absent.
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
import com.calrodor.youbei.ui.widget.ClearWriteEditText;

public final class ActivityUpdateNameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ClearWriteEditText cetUpdateName;

    private ActivityUpdateNameBinding(@NonNull LinearLayout rootView,
            @NonNull ClearWriteEditText cetUpdateName) {
        this.rootView = rootView;
        this.cetUpdateName = cetUpdateName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUpdateNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpdateNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that root is the inflated view itself, with its layout params taken
        // from parent when parent is given. Attaching to parent is done by hand just below.
        View root = inflater.inflate(R.layout.activity_update_name, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUpdateNameBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported.
        int id;
        // With a single lookup, the break can only report cet_update_name.
        missingId: {
            id = R.id.cet_update_name;
            ClearWriteEditText cetUpdateName = rootView.findViewById(R.id.cet_update_name);
            if (cetUpdateName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout, even when the
            // edit text is found.
            return new ActivityUpdateNameBinding((LinearLayout) rootView, cetUpdateName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
