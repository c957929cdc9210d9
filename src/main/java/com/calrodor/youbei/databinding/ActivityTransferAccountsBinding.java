/*
 * Holds typed references to the views of the activity_transfer_accounts layout, whose root is a
 * ConstraintLayout holding an amount EditText, a transfer button, images and text views. An
 * instance comes either from inflate, which builds the view tree from the layout resource and
 * passes it to bind, or from bind on a tree that is already inflated. bind looks up each required
 * id in a fixed order and stops at the first one it cannot find. As a result, an instance that is
 * returned has every field set to a non-null view, and the final fields keep those references for
 * the object's whole life.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;

public final class ActivityTransferAccountsBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; it is the same view that was passed to bind, cast
     * to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnTransferAccounts;

    @NonNull
    public final EditText etTransferAccountsAmount;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivTargetProfile;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView tvAddExplain;

    @NonNull
    public final TextView tvChangeExplain;

    @NonNull
    public final TextView tvTargetNickname;

    @NonNull
    public final View view7;

    /**
     * Private, so instances come only from bind after all lookups have succeeded; the constructor
     * only stores the references.
     */
    private ActivityTransferAccountsBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnTransferAccounts, @NonNull EditText etTransferAccountsAmount,
            @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull ImageView ivTargetProfile,
            @NonNull TextView textView2, @NonNull TextView tvAddExplain,
            @NonNull TextView tvChangeExplain, @NonNull TextView tvTargetNickname,
            @NonNull View view7) {
        this.rootView = rootView;
        this.btnTransferAccounts = btnTransferAccounts;
        this.etTransferAccountsAmount = etTransferAccountsAmount;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.ivTargetProfile = ivTargetProfile;
        this.textView2 = textView2;
        this.tvAddExplain = tvAddExplain;
        this.tvChangeExplain = tvChangeExplain;
        this.tvTargetNickname = tvTargetNickname;
        this.view7 = view7;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater ignores the root element's layout_ parameters; use the
     * three-argument form when they must take effect.
     */
    @NonNull
    public static ActivityTransferAccountsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTransferAccountsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed but attach is always false, so LayoutInflater uses parent only to
        // build the root's layout params and returns the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.activity_transfer_accounts, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // If a view is absent, bind throws here, and by then root may already have been added to
        // parent.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds the ids; findViewById also matches rootView itself.
     * rootView must be a ConstraintLayout, or the cast in the return throws ClassCastException.
     */
    @NonNull
    public static ActivityTransferAccountsBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so the first missing view can be reported.
        int id;
        // Each step stores its id before searching, so when several views are absent, only the
        // first in this order is reported.
        missingId: {
            id = R.id.btn_transfer_accounts;
            Button btnTransferAccounts = rootView.findViewById(R.id.btn_transfer_accounts);
            if (btnTransferAccounts == null) {
                break missingId;
            }

            id = R.id.et_transfer_accounts_amount;
            EditText etTransferAccountsAmount = rootView.findViewById(R.id.et_transfer_accounts_amount);
            if (etTransferAccountsAmount == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = rootView.findViewById(R.id.iv_bg);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_target_profile;
            ImageView ivTargetProfile = rootView.findViewById(R.id.iv_target_profile);
            if (ivTargetProfile == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = rootView.findViewById(R.id.textView2);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.tv_add_explain;
            TextView tvAddExplain = rootView.findViewById(R.id.tv_add_explain);
            if (tvAddExplain == null) {
                break missingId;
            }

            id = R.id.tv_change_explain;
            TextView tvChangeExplain = rootView.findViewById(R.id.tv_change_explain);
            if (tvChangeExplain == null) {
                break missingId;
            }

            id = R.id.tv_target_nickname;
            TextView tvTargetNickname = rootView.findViewById(R.id.tv_target_nickname);
            if (tvTargetNickname == null) {
                break missingId;
            }

            id = R.id.view7;
            View view7 = rootView.findViewById(R.id.view7);
            if (view7 == null) {
                break missingId;
            }

            // Reached only when all ten lookups have returned views.
            return new ActivityTransferAccountsBinding((ConstraintLayout) rootView, btnTransferAccounts,
                    etTransferAccountsAmount, ivBack, ivBg, ivTargetProfile, textView2, tvAddExplain,
                    tvChangeExplain, tvTargetNickname, view7);
        }
        // The name has the form package:type/entry, e.g.
        // "com.calrodor.youbei:id/btn_transfer_accounts" when that button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as an unchecked exception, either from bind or from either
        // inflate overload.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
