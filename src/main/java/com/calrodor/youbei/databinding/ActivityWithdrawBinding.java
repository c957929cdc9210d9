/*
 * Binds the withdraw screen layout. inflate builds R.layout.activity_withdraw under an optional
 * parent and passes the root to bind, which looks up nine views by id, among them the amount
 * EditText and the next Button, and wraps them with the LinearLayout root. Both inflate overloads
 * lead into bind, so the same checks apply to a freshly inflated tree and to one supplied by a
 * caller. The first missing id ends bind with a NullPointerException carrying its resource name.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;

public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnWithdrawNext;

  /**
   * Holds the input view only; reading, parsing and validating the entered amount is left to the
   * caller.
   */
  @NonNull
  public final EditText etWithdrawAmount;

  /**
   * Uses the same id, iv_back, as the wallet binding; each binding resolves it with findViewById
   * under its own root, so the two never share a view.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llWithdraw;

  @NonNull
  public final LinearLayout llWithdrawTip;

  @NonNull
  public final TextView tvRechargeTip;

  @NonNull
  public final TextView tvWithdrawDescribe;

  @NonNull
  public final TextView tvWithdrawExplanation;

  @NonNull
  public final TextView tvWithdrawSupportedBanks;

  /**
   * Private; bind is the only caller and passes it views that all exist.
   */
  private ActivityWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnWithdrawNext, @NonNull EditText etWithdrawAmount,
      @NonNull ImageView ivBack, @NonNull LinearLayout llWithdraw,
      @NonNull LinearLayout llWithdrawTip, @NonNull TextView tvRechargeTip,
      @NonNull TextView tvWithdrawDescribe, @NonNull TextView tvWithdrawExplanation,
      @NonNull TextView tvWithdrawSupportedBanks) {
    this.rootView = rootView;
    this.btnWithdrawNext = btnWithdrawNext;
    this.etWithdrawAmount = etWithdrawAmount;
    this.ivBack = ivBack;
    this.llWithdraw = llWithdraw;
    this.llWithdrawTip = llWithdrawTip;
    this.tvRechargeTip = tvRechargeTip;
    this.tvWithdrawDescribe = tvWithdrawDescribe;
    this.tvWithdrawExplanation = tvWithdrawExplanation;
    this.tvWithdrawSupportedBanks = tvWithdrawSupportedBanks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; the parent, if any, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    // Attaching happens here by hand, and a null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order. If the first eight succeed and tv_withdraw_supported_banks is
    // missing, id still holds that last id when the break jumps to the throw.
    missingId: {
      id = R.id.btn_withdraw_next;
      Button btnWithdrawNext = rootView.findViewById(id);
      if (btnWithdrawNext == null) {
        break missingId;
      }

      id = R.id.et_withdraw_amount;
      EditText etWithdrawAmount = rootView.findViewById(id);
      if (etWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_withdraw;
      LinearLayout llWithdraw = rootView.findViewById(id);
      if (llWithdraw == null) {
        break missingId;
      }

      id = R.id.ll_withdraw_tip;
      LinearLayout llWithdrawTip = rootView.findViewById(id);
      if (llWithdrawTip == null) {
        break missingId;
      }

      id = R.id.tv_recharge_tip;
      TextView tvRechargeTip = rootView.findViewById(id);
      if (tvRechargeTip == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_describe;
      TextView tvWithdrawDescribe = rootView.findViewById(id);
      if (tvWithdrawDescribe == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_explanation;
      TextView tvWithdrawExplanation = rootView.findViewById(id);
      if (tvWithdrawExplanation == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_supported_banks;
      TextView tvWithdrawSupportedBanks = rootView.findViewById(id);
      if (tvWithdrawSupportedBanks == null) {
        break missingId;
      }

      // Reached only when all nine views exist; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityWithdrawBinding((LinearLayout) rootView, btnWithdrawNext, etWithdrawAmount,
          ivBack, llWithdraw, llWithdrawTip, tvRechargeTip, tvWithdrawDescribe,
          tvWithdrawExplanation, tvWithdrawSupportedBanks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
