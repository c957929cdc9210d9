/*
 * Binds the activity_transfer_accounts_info layout, a ConstraintLayout with a collect-money
 * button, three images and several text views, to public final fields. inflate builds the tree
 * from the layout resource and delegates to bind; bind can also be called on a tree inflated
 * elsewhere. bind resolves the thirteen ids one after another and throws on the first that is
 * absent. A returned instance therefore never has a null field.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;

public final class ActivityTransferAccountsInfoBinding implements ViewBinding {
    /**
     * Private; callers reach the root only through getRoot, which returns this ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnCollectMoney;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvCollectMoney;

    @NonNull
    public final TextView tvCollectMoneyTime;

    @NonNull
    public final TextView tvExplain;

    @NonNull
    public final TextView tvExplainContent;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTransferAccountsTime;

    @NonNull
    public final View view8;

    /**
     * Reached only from bind, after all thirteen views have been found; it just copies the
     * references into the final fields.
     */
    private ActivityTransferAccountsInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnCollectMoney, @NonNull ImageView ivBack, @NonNull ImageView ivBg,
            @NonNull ImageView ivHead, @NonNull TextView textView7, @NonNull TextView tvAmount,
            @NonNull TextView tvCollectMoney, @NonNull TextView tvCollectMoneyTime,
            @NonNull TextView tvExplain, @NonNull TextView tvExplainContent,
            @NonNull TextView tvTips, @NonNull TextView tvTransferAccountsTime,
            @NonNull View view8) {
        this.rootView = rootView;
        this.btnCollectMoney = btnCollectMoney;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.ivHead = ivHead;
        this.textView7 = textView7;
        this.tvAmount = tvAmount;
        this.tvCollectMoney = tvCollectMoney;
        this.tvCollectMoneyTime = tvCollectMoneyTime;
        this.tvExplain = tvExplain;
        this.tvExplainContent = tvExplainContent;
        this.tvTips = tvTips;
        this.tvTransferAccountsTime = tvTransferAccountsTime;
        this.view8 = view8;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the root's layout_ attributes are dropped by LayoutInflater. The
     * three-argument overload keeps them when a parent is supplied.
     */
    @NonNull
    public static ActivityTransferAccountsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTransferAccountsInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false even when attachToParent is true: inflating with attach true would
        // return the parent instead of this root. Adding the root by hand below keeps root
        // pointing at the inflated tree.
        View root = inflater.inflate(R.layout.activity_transfer_accounts_info, parent, false);
        // A null parent combined with attachToParent true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is attached before binding, so a missing view throws after parent has already
        // gained the child.
        return bind(root);
    }

    /**
     * The lookups search rootView's whole subtree. rootView itself must be a ConstraintLayout, or
     * the cast before construction throws ClassCastException.
     */
    @NonNull
    public static ActivityTransferAccountsInfoBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so the first missing view can be reported.
        int id;
        // The ids are tried in alphabetical order of their names, not in layout order. That order
        // decides which id is named when more than one is absent, because id holds whichever
        // lookup failed first.
        missingId: {
            id = R.id.btn_collect_money;
            Button btnCollectMoney = rootView.findViewById(R.id.btn_collect_money);
            if (btnCollectMoney == null) {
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

            id = R.id.iv_head;
            ImageView ivHead = rootView.findViewById(R.id.iv_head);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.textView7;
            TextView textView7 = rootView.findViewById(R.id.textView7);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = rootView.findViewById(R.id.tv_amount);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_collect_money;
            TextView tvCollectMoney = rootView.findViewById(R.id.tv_collect_money);
            if (tvCollectMoney == null) {
                break missingId;
            }

            id = R.id.tv_collect_money_time;
            TextView tvCollectMoneyTime = rootView.findViewById(R.id.tv_collect_money_time);
            if (tvCollectMoneyTime == null) {
                break missingId;
            }

            id = R.id.tv_explain;
            TextView tvExplain = rootView.findViewById(R.id.tv_explain);
            if (tvExplain == null) {
                break missingId;
            }

            id = R.id.tv_explain_content;
            TextView tvExplainContent = rootView.findViewById(R.id.tv_explain_content);
            if (tvExplainContent == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = rootView.findViewById(R.id.tv_tips);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_transfer_accounts_time;
            TextView tvTransferAccountsTime = rootView.findViewById(R.id.tv_transfer_accounts_time);
            if (tvTransferAccountsTime == null) {
                break missingId;
            }

            id = R.id.view8;
            View view8 = rootView.findViewById(R.id.view8);
            if (view8 == null) {
                break missingId;
            }

            // Every local here is non-null, since each null result has already left the block.
            return new ActivityTransferAccountsInfoBinding((ConstraintLayout) rootView, btnCollectMoney,
                    ivBack, ivBg, ivHead, textView7, tvAmount, tvCollectMoney, tvCollectMoneyTime,
                    tvExplain, tvExplainContent, tvTips, tvTransferAccountsTime, view8);
        }
        // getResourceName maps the int id back to its full resource name; an id that is not among
        // the app's resources would throw Resources.NotFoundException here.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, e.g. "Missing required view with ID:
        // com.calrodor.youbei:id/tv_amount" when tv_amount is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
