/*
 * Binds one group row of the forward search list, with the same seven child ids and view types as
 * the friend row binding but its own layout resource. bind resolves a CheckBox, a rounded
 * portrait, two nested LinearLayouts and three TextViews in a fixed order and stops at the first
 * missing one. Because the constructor is private and reached only from bind, every instance holds
 * a full set of non-null views.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;
import com.calrodor.youbei.ui.widget.SelectableRoundedImageView;

public final class SerachFragmentForwardRecyclerGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final SelectableRoundedImageView ivPortrait;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private SerachFragmentForwardRecyclerGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSelect, @NonNull SelectableRoundedImageView ivPortrait,
      @NonNull LinearLayout llDescription, @NonNull LinearLayout llName, @NonNull TextView tvDetail,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivPortrait = ivPortrait;
    this.llDescription = llDescription;
    this.llName = llName;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SerachFragmentForwardRecyclerGroupItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes from the XML are not applied as layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SerachFragmentForwardRecyclerGroupItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below instead of the inflater, and that call needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.serach_fragment_forward_recycler_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SerachFragmentForwardRecyclerGroupItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it holds exactly the child that
      // failed, for example ll_name if only that one is absent.
      id = R.id.cb_select;
      // A cb_select view that is not a CheckBox throws ClassCastException at this inferred
      // assignment instead of returning null.
      CheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      // The layout must declare iv_portrait as SelectableRoundedImageView or a subclass, or this
      // assignment throws.
      SelectableRoundedImageView ivPortrait = rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.ll_description;
      LinearLayout llDescription = rootView.findViewById(id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // tv_title is checked last, so it is reported only when all six earlier children were found.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, and it runs
      // only after every child lookup has passed.
      return new SerachFragmentForwardRecyclerGroupItemBinding((LinearLayout) rootView, cbSelect,
          ivPortrait, llDescription, llName, tvDetail, tvName, tvTitle);
    }
    // getResourceName converts the int id held at the break into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
