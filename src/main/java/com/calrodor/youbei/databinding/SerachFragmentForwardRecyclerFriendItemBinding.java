/*
 * Binds one friend row of the forward search list: a LinearLayout root holding a CheckBox, a
 * rounded portrait, two nested LinearLayouts and three TextViews. bind looks up the seven children
 * in a fixed order and builds the object only when every lookup succeeds, so the final public
 * fields are never null after construction. Callers either inflate a fresh tree or bind an
 * existing root, and both routes finish in bind.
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

public final class SerachFragmentForwardRecyclerFriendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here cb_select is a CheckBox, while the select item bindings read the same id as an ImageView,
   * so each layout must declare the type its own binding expects.
   */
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

  private SerachFragmentForwardRecyclerFriendItemBinding(@NonNull LinearLayout rootView,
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
  public static SerachFragmentForwardRecyclerFriendItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout_ attributes are not turned into layout params
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SerachFragmentForwardRecyclerFriendItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent for layout params but told not to attach. The following
    // addView does the attach, and it throws if the flag is true with a null parent.
    View root = inflater.inflate(R.layout.serach_fragment_forward_recycler_friend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SerachFragmentForwardRecyclerFriendItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order runs cb_select, iv_portrait, ll_description, ll_name, tv_detail, tv_name,
      // tv_title. The first null ends the block with id still set to that child.
      id = R.id.cb_select;
      // The type is inferred, so a view of another type under cb_select throws ClassCastException
      // here instead of taking the missing-id path.
      CheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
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

      // If only tv_title is missing, the six earlier lookups all pass and the break happens here,
      // so the message names tv_title.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found, and it must be a LinearLayout or
      // the cast throws ClassCastException.
      return new SerachFragmentForwardRecyclerFriendItemBinding((LinearLayout) rootView, cbSelect,
          ivPortrait, llDescription, llName, tvDetail, tvName, tvTitle);
    }
    // This line is reached only through a break, and getResourceName turns the int id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
