/*
 * Gives typed access to the dialog_bankcard layout: a close button, a RecyclerView for the card
 * list, and three text views for amount, operation name and recharge, under a LinearLayout root.
 * inflate builds the tree and calls bind, which finds each view by id. bind returns a holder only
 * if all five exist and throws on the first missing one.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.calrodor.youbei.R;

public final class DialogBankcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final RecyclerView rvBankcardList;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvOperationName;

  @NonNull
  public final TextView tvRecharge;

  private DialogBankcardBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose, @NonNull RecyclerView rvBankcardList, @NonNull TextView tvAmount, @NonNull TextView tvOperationName, @NonNull TextView tvRecharge) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rvBankcardList = rvBankcardList;
    this.tvAmount = tvAmount;
    this.tvOperationName = tvOperationName;
    this.tvRecharge = tvRecharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBankcardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not added anywhere and the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bankcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBankcardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go btn_close, rv_bankcard_list, tv_amount, tv_operation_name, tv_recharge, and id is
    // updated before each. If tv_amount is missing, the exception names tv_amount even when later
    // views are also missing.
    missingId: {
      id = R.id.btn_close;
      Button btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rv_bankcard_list;
      RecyclerView rvBankcardList = rootView.findViewById(id);
      if (rvBankcardList == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_operation_name;
      TextView tvOperationName = rootView.findViewById(id);
      if (tvOperationName == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, which the layout's top element must be; otherwise a
      // ClassCastException is thrown here instead of the missing-view one.
      return new DialogBankcardBinding((LinearLayout) rootView, btnClose, rvBankcardList, tvAmount, tvOperationName, tvRecharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
