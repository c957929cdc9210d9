/*
 * Binds one selectable conversation row: a LinearLayout root holding a selection ImageView, a
 * rounded portrait, a RelativeLayout container and a name TextView. bind resolves the four
 * children one by one and builds the object only when all of them are present, so every public
 * field is non-null once the object exists. The fields are final and set once in the private
 * constructor, so a binding keeps pointing at the views it was built from.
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

public final class SelectConversationItemBinding implements ViewBinding {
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

  private SelectConversationItemBinding(@NonNull LinearLayout rootView,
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
  public static SelectConversationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params here. The attach happens by addView,
    // which throws if the flag is true but parent is null.
    View root = inflater.inflate(R.layout.select_conversation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectConversationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_select;
      // findViewById infers the target type, so a view of another type under cb_select throws
      // ClassCastException at this assignment, not a null.
      ImageView cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      // The layout must declare iv_portrait as SelectableRoundedImageView or a subclass for this
      // assignment to succeed.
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

      // Reached only when all four lookups returned non-null. A root that is not a LinearLayout
      // still throws ClassCastException at this cast.
      return new SelectConversationItemBinding((LinearLayout) rootView, cbSelect, ivPortrait,
          llContactItem, tvContactName);
    }
    // After a break, id holds the first missing child in check order, for example ll_contact_item
    // if only that one is gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
