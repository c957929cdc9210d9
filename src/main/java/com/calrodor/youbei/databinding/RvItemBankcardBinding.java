/*
 * Binds the rv_item_bankcard layout, rooted at a LinearLayout, exposing three image views, the
 * bank-name label and the card-number label. Both inflate overloads end in bind, which resolves
 * all five children once and fails at once if any is missing. The field imageView is bound to
 * R.id.imageView.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;

public final class RvItemBankcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivBankIcon;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankcardNum;

  /**
   * Private; instances come only from bind, after each of the five lookups succeeded.
   */
  private RvItemBankcardBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView ivBankIcon, @NonNull ImageView ivDelete, @NonNull TextView tvBankName,
      @NonNull TextView tvBankcardNum) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivBankIcon = ivBankIcon;
    this.ivDelete = ivDelete;
    this.tvBankName = tvBankName;
    this.tvBankcardNum = tvBankcardNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemBankcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemBankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the new root itself; when attaching is requested, parent
    // must be non-null for addView below.
    View root = inflater.inflate(R.layout.rv_item_bankcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemBankcardBinding bind(@NonNull View rootView) {
    int id;
    // A break from any of the five checks skips the constructor and lands at the throw below with
    // id set to the failing lookup; with iv_delete absent, imageView and iv_bank_icon are found
    // first and the message names iv_delete.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_bank_icon;
      ImageView ivBankIcon = rootView.findViewById(id);
      if (ivBankIcon == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bankcard_num;
      TextView tvBankcardNum = rootView.findViewById(id);
      if (tvBankcardNum == null) {
        break missingId;
      }

      // Throws ClassCastException instead if rootView is not a LinearLayout.
      return new RvItemBankcardBinding((LinearLayout) rootView, imageView, ivBankIcon, ivDelete,
          tvBankName, tvBankcardNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
