/*
 * Binds one selectable contact row: a LinearLayout root, a selection ImageView, a rounded
 * portrait, a RelativeLayout container and a name TextView. It uses the same four ids and view
 * types as SelectConversationItemBinding but inflates its own layout resource. bind checks each
 * child in turn and throws at the first one it cannot find, so a built instance has every field
 * filled.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;
import com.calrodor.youbei.ui.widget.SelectableRoundedImageView;

public final class SelectFragmentContactItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cbSelect;

  @NonNull
  public final SelectableRoundedImageView ivPortrait;

  @NonNull
  public final RelativeLayout llContactItem;

  @NonNull
  public final TextView tvContactName;

  private SelectFragmentContactItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cbSelect, @NonNull SelectableRoundedImageView ivPortrait,
      @NonNull RelativeLayout llContactItem, @NonNull TextView tvContactName) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivPortrait = ivPortrait;
    this.llContactItem = llContactItem;
    this.tvContactName = tvContactName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectFragmentContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectFragmentContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so attaching is done by the addView below.
    // That needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.select_fragment_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectFragmentContactItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the shared exception path below report exactly which
      // child was missing.
      id = R.id.cb_select;
      // Because the type is inferred from the assignment, a cb_select view that is not an
      // ImageView throws ClassCastException here instead of taking the missing-id path.
      ImageView cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      SelectableRoundedImageView ivPortrait = rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.ll_contact_item;
      RelativeLayout llContactItem = rootView.findViewById(id);
      if (llContactItem == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      TextView tvContactName = rootView.findViewById(id);
      if (tvContactName == null) {
        break missingId;
      }

      // The cast of the root happens only after all children are found, so a wrong root type is
      // reported as a ClassCastException and not as a missing id.
      return new SelectFragmentContactItemBinding((LinearLayout) rootView, cbSelect, ivPortrait,
          llContactItem, tvContactName);
    }
    // getResourceName converts the int id held at the break into a readable package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
