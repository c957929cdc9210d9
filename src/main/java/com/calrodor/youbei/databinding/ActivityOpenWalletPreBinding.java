/*
 * Gives typed access to the views of the activity_open_wallet_pre layout: a next button, an
 * agreement check box, a back image and an agreement text, under a LinearLayout root. Inflating
 * always goes through bind, which finds each view by id in a fixed order. It returns a holder only
 * when all four are present and throws otherwise.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.calrodor.youbei.R;

public final class ActivityOpenWalletPreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRechargeNext;

  @NonNull
  public final CheckBox cbAgreeAgreement;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvPayAgreement;

  private ActivityOpenWalletPreBinding(@NonNull LinearLayout rootView, @NonNull Button btnRechargeNext, @NonNull CheckBox cbAgreeAgreement, @NonNull ImageView ivBack, @NonNull TextView tvPayAgreement) {
    this.rootView = rootView;
    this.btnRechargeNext = btnRechargeNext;
    this.cbAgreeAgreement = cbAgreeAgreement;
    this.ivBack = ivBack;
    this.tvPayAgreement = tvPayAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenWalletPreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not added
    // anywhere; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenWalletPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_open_wallet_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenWalletPreBinding bind(@NonNull View rootView) {
    int id;
    // If cb_agree_agreement is missing, id still holds R.id.cb_agree_agreement at the break. The
    // message built below then ends with that id's resource name, of the form
    // package:id/cb_agree_agreement.
    missingId: {
      id = R.id.btn_recharge_next;
      Button btnRechargeNext = rootView.findViewById(id);
      if (btnRechargeNext == null) {
        break missingId;
      }

      id = R.id.cb_agree_agreement;
      CheckBox cbAgreeAgreement = rootView.findViewById(id);
      if (cbAgreeAgreement == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_pay_agreement;
      TextView tvPayAgreement = rootView.findViewById(id);
      if (tvPayAgreement == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new ActivityOpenWalletPreBinding((LinearLayout) rootView, btnRechargeNext, cbAgreeAgreement, ivBack, tvPayAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
