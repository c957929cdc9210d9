/*
 * Holds typed references to the bank card list layout: an add button, a back icon and a
 * RecyclerView, under a LinearLayout root. inflate creates the tree detached and hands it to bind.
 * bind finds the three ids in order and returns a binding only when all of them exist; otherwise
 * it throws naming the first one missing.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;

public final class ActivityBankcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddBankcard;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvBankcardList;

  /**
   * Private; bind is the only caller, so every field it sets is non-null.
   */
  private ActivityBankcardBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddBankcard, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvBankcardList) {
    this.rootView = rootView;
    this.btnAddBankcard = btnAddBankcard;
    this.ivBack = ivBack;
    this.rvBankcardList = rvBankcardList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bankcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankcardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The first lookup to fail decides the reported id; later ones are not attempted.
      id = R.id.btn_add_bankcard;
      Button btnAddBankcard = rootView.findViewById(id);
      if (btnAddBankcard == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_bankcard_list;
      RecyclerView rvBankcardList = rootView.findViewById(id);
      if (rvBankcardList == null) {
        break missingId;
      }

      return new ActivityBankcardBinding((LinearLayout) rootView, btnAddBankcard, ivBack,
          rvBankcardList);
    }
    // Example: a layout lacking iv_back fails on the second lookup, so the error names
    // package:id/iv_back even if rv_bankcard_list is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
