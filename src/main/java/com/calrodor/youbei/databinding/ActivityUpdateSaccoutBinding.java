/*
 * Binds the activity_update_saccout layout, a LinearLayout holding a ClearWriteEditText, two text
 * views and a UserInfoItemView, to final fields. inflate builds the tree from the layout resource
 * and then calls bind. bind resolves the four ids in a fixed order and either returns a binding
 * with every field set or throws naming the first absent id.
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
import com.calrodor.youbei.ui.view.UserInfoItemView;
import com.calrodor.youbei.ui.widget.ClearWriteEditText;

public final class ActivityUpdateSaccoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * First lookup in bind, so its absence is the one reported if several views are missing.
     */
    @NonNull
    public final ClearWriteEditText cetUpdateStaccount;

    @NonNull
    public final TextView tvStaccount;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final UserInfoItemView uivUserinfo;

    /**
     * Private and only reached from bind once all four lookups have returned views.
     */
    private ActivityUpdateSaccoutBinding(@NonNull LinearLayout rootView,
            @NonNull ClearWriteEditText cetUpdateStaccount, @NonNull TextView tvStaccount,
            @NonNull TextView tvTips, @NonNull UserInfoItemView uivUserinfo) {
        this.rootView = rootView;
        this.cetUpdateStaccount = cetUpdateStaccount;
        this.tvStaccount = tvStaccount;
        this.tvTips = tvTips;
        this.uivUserinfo = uivUserinfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUpdateSaccoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpdateSaccoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated root, not parent, is returned because attach is false; when parent is
        // non-null, it still supplies the root's layout params.
        View root = inflater.inflate(R.layout.activity_update_saccout, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The search covers rootView and its descendants. rootView must itself be a LinearLayout for
     * the cast below to succeed.
     */
    @NonNull
    public static ActivityUpdateSaccoutBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so the first missing view can be reported.
        int id;
        // id is overwritten before each lookup, so the break leaves it naming the view that was
        // not found.
        missingId: {
            id = R.id.cet_update_staccount;
            ClearWriteEditText cetUpdateStaccount = rootView.findViewById(R.id.cet_update_staccount);
            if (cetUpdateStaccount == null) {
                break missingId;
            }

            id = R.id.tv_staccount;
            TextView tvStaccount = rootView.findViewById(R.id.tv_staccount);
            if (tvStaccount == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = rootView.findViewById(R.id.tv_tips);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.uiv_userinfo;
            UserInfoItemView uivUserinfo = rootView.findViewById(R.id.uiv_userinfo);
            if (uivUserinfo == null) {
                break missingId;
            }

            // Reached only with all four views found.
            return new ActivityUpdateSaccoutBinding((LinearLayout) rootView, cetUpdateStaccount,
                    tvStaccount, tvTips, uivUserinfo);
        }
        // getResourceName turns the int id into "package:type/entry", e.g.
        // "com.calrodor.youbei:id/uiv_userinfo".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
