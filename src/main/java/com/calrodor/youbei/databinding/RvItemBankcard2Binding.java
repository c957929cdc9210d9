/*
 * Binds the rv_item_bankcard2 list item, a ConstraintLayout holding a bank icon, a selection image
 * and a bank-name label. inflate creates the view and passes it to bind, which looks up the three
 * children in order and builds the binding, or throws if one is absent.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;

public final class RvItemBankcard2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBankIcon;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvBankName;

  private RvItemBankcard2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBankIcon,
      @NonNull ImageView ivSelect, @NonNull TextView tvBankName) {
    this.rootView = rootView;
    this.ivBankIcon = ivBankIcon;
    this.ivSelect = ivSelect;
    this.tvBankName = tvBankName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemBankcard2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemBankcard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching happens below, so attachToParent
    // true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.rv_item_bankcard2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemBankcard2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it holds the first missing child, checked
    // in the order icon, select, bank name.
    missingId: {
      id = R.id.iv_bank_icon;
      ImageView ivBankIcon = rootView.findViewById(id);
      if (ivBankIcon == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      return new RvItemBankcard2Binding((ConstraintLayout) rootView, ivBankIcon, ivSelect,
          tvBankName);
    }
    // Reached only through a break; the message carries the resource name of that ID rather than
    // its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
