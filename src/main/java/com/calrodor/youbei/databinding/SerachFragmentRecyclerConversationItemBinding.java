/*
 * Binds one conversation row in the search results: a LinearLayout root with a rounded portrait, a
 * nested LinearLayout and two TextViews. bind checks the four children in order and builds the
 * object only when all of them are present. After that, callers reach the views through the final
 * public fields without further lookups.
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
import com.calrodor.youbei.ui.widget.SelectableRoundedImageView;

public final class SerachFragmentRecyclerConversationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectableRoundedImageView ivPortrait;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  private SerachFragmentRecyclerConversationItemBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableRoundedImageView ivPortrait, @NonNull LinearLayout llName,
      @NonNull TextView tvDetail, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPortrait = ivPortrait;
    this.llName = llName;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SerachFragmentRecyclerConversationItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout_ attributes unapplied until the view is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SerachFragmentRecyclerConversationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params during inflation. The add happens by addView,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.serach_fragment_recycler_conversation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SerachFragmentRecyclerConversationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is iv_portrait, ll_name, tv_detail, tv_name. If both tv_detail and
      // tv_name are missing, the break comes at tv_detail and only that id is reported.
      id = R.id.iv_portrait;
      // The type is inferred from the assignment, so a view under iv_portrait of another class
      // throws ClassCastException here instead of taking the missing-id path.
      SelectableRoundedImageView ivPortrait = rootView.findViewById(id);
      if (ivPortrait == null) {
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

      // The root cast runs after all four children are found and throws ClassCastException if the
      // root is not a LinearLayout.
      return new SerachFragmentRecyclerConversationItemBinding((LinearLayout) rootView, ivPortrait,
          llName, tvDetail, tvName);
    }
    // Reached only by a break, and getResourceName turns the int id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
