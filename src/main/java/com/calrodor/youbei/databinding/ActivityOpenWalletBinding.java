/*
 * Gives typed access to the views of the activity_open_wallet layout: two text inputs, a button
 * and a back image, under a LinearLayout root. Both inflate overloads build the view tree from
 * that layout and pass it to bind. bind looks up each required view by id and either returns a
 * holder with all four or throws, so a returned holder never has an absent view.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import com.calrodor.youbei.R;

public final class ActivityOpenWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText aetIdCard;

  @NonNull
  public final AppCompatEditText aetName;

  @NonNull
  public final Button btnOpenWallet;

  @NonNull
  public final ImageView ivBack;

  private ActivityOpenWalletBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText aetIdCard, @NonNull AppCompatEditText aetName, @NonNull Button btnOpenWallet, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.aetIdCard = aetIdCard;
    this.aetName = aetName;
    this.btnOpenWallet = btnOpenWallet;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand afterwards, so root stays the layout's
    // own top view rather than the parent. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_open_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenWalletBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the view that was not
    // found. The code after the block reports only that first missing view.
    missingId: {
      id = R.id.aet_id_card;
      AppCompatEditText aetIdCard = rootView.findViewById(id);
      if (aetIdCard == null) {
        break missingId;
      }

      id = R.id.aet_name;
      AppCompatEditText aetName = rootView.findViewById(id);
      if (aetName == null) {
        break missingId;
      }

      id = R.id.btn_open_wallet;
      Button btnOpenWallet = rootView.findViewById(id);
      if (btnOpenWallet == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      return new ActivityOpenWalletBinding((LinearLayout) rootView, aetIdCard, aetName, btnOpenWallet, ivBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
