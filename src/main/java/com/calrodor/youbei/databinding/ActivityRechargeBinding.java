/*
 * Gives typed access to the activity_recharge layout's views: a next button, an amount input, a
 * back image, two inner LinearLayouts and a tip text, all under a LinearLayout root. inflate
 * inflates the layout and calls bind, which looks each view up by id. bind throws on the first
 * view it cannot find, so every field of a returned holder is non-null.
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

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRechargeNext;

  @NonNull
  public final EditText etRechargeAmount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final LinearLayout llRechargeTip;

  @NonNull
  public final TextView tvRechargeTip;

  private ActivityRechargeBinding(@NonNull LinearLayout rootView, @NonNull Button btnRechargeNext, @NonNull EditText etRechargeAmount, @NonNull ImageView ivBack, @NonNull LinearLayout llRecharge, @NonNull LinearLayout llRechargeTip, @NonNull TextView tvRechargeTip) {
    this.rootView = rootView;
    this.btnRechargeNext = btnRechargeNext;
    this.etRechargeAmount = etRechargeAmount;
    this.ivBack = ivBack;
    this.llRecharge = llRecharge;
    this.llRechargeTip = llRechargeTip;
    this.tvRechargeTip = tvRechargeTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards means root is always the inflated layout, never the
    // parent, whatever attachToParent says. parent must be non-null when that flag is true.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in order from btn_recharge_next to tv_recharge_tip, and id is set before
    // each one. A break therefore leaves the missing view's id in it, for example
    // R.id.ll_recharge_tip when only that container is absent.
    missingId: {
      id = R.id.btn_recharge_next;
      Button btnRechargeNext = rootView.findViewById(id);
      if (btnRechargeNext == null) {
        break missingId;
      }

      id = R.id.et_recharge_amount;
      EditText etRechargeAmount = rootView.findViewById(id);
      if (etRechargeAmount == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_recharge;
      LinearLayout llRecharge = rootView.findViewById(id);
      if (llRecharge == null) {
        break missingId;
      }

      id = R.id.ll_recharge_tip;
      LinearLayout llRechargeTip = rootView.findViewById(id);
      if (llRechargeTip == null) {
        break missingId;
      }

      id = R.id.tv_recharge_tip;
      TextView tvRechargeTip = rootView.findViewById(id);
      if (tvRechargeTip == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element has to be one. llRecharge
      // and llRechargeTip are separate containers inside it.
      return new ActivityRechargeBinding((LinearLayout) rootView, btnRechargeNext, etRechargeAmount, ivBack, llRecharge, llRechargeTip, tvRechargeTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
