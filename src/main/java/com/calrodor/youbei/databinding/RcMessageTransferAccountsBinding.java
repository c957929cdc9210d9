/*
 * Gives typed access to the rc_message_transfer_accounts layout: an inner LinearLayout and three
 * text views for money, tips and title, under a LinearLayout root. inflate builds the tree and
 * hands it to bind, which resolves each id in order. bind returns a holder only when all four are
 * found and throws otherwise.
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

public final class RcMessageTransferAccountsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTransferAccounts;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private RcMessageTransferAccountsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTransferAccounts, @NonNull TextView tvMoney, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llTransferAccounts = llTransferAccounts;
    this.tvMoney = tvMoney;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcMessageTransferAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcMessageTransferAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps root as the layout's own top view. parent is
    // only touched when attachToParent is true, and must then be non-null.
    View root = inflater.inflate(R.layout.rc_message_transfer_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcMessageTransferAccountsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit for any missing view. Each check breaks out with id
    // still set to the view just tried, for example R.id.tv_tips if the tips text is absent.
    missingId: {
      id = R.id.ll_transfer_accounts;
      LinearLayout llTransferAccounts = rootView.findViewById(id);
      if (llTransferAccounts == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so the layout's top element must be one.
      return new RcMessageTransferAccountsBinding((LinearLayout) rootView, llTransferAccounts, tvMoney, tvTips, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
