/*
 * Binds the activity_image_preview layout, a LinearLayout root, to eight typed child views: a
 * CheckBox, an AsyncImageView, three layouts and three TextViews. Callers either inflate the
 * layout, which then funnels into bind, or pass an existing root to bind directly. bind resolves
 * every id in field order. It then returns a binding whose public fields all hold non-null views,
 * or throws with the name of the first id that has no matching view.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;

import io.rong.imkit.widget.AsyncImageView;

public final class ActivityImagePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelectOrgin;

  @NonNull
  public final AsyncImageView ivContent;

  @NonNull
  public final LinearLayout llSelectOrgin;

  @NonNull
  public final LinearLayout llSet;

  @NonNull
  public final RelativeLayout rlOrgin;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSet;

  /**
   * Private so that instances only come from bind, after every lookup has succeeded.
   */
  private ActivityImagePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSelectOrgin, @NonNull AsyncImageView ivContent,
      @NonNull LinearLayout llSelectOrgin, @NonNull LinearLayout llSet,
      @NonNull RelativeLayout rlOrgin, @NonNull TextView tvCancel, @NonNull TextView tvSend,
      @NonNull TextView tvSet) {
    this.rootView = rootView;
    this.cbSelectOrgin = cbSelectOrgin;
    this.ivContent = ivContent;
    this.llSelectOrgin = llSelectOrgin;
    this.llSet = llSet;
    this.rlOrgin = rlOrgin;
    this.tvCancel = tvCancel;
    this.tvSend = tvSend;
    this.tvSet = tvSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. attachToRoot false makes it return the
    // layout's own root, which bind needs, and the optional addView attaches it afterwards.
    View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, so when several views are missing the error
      // reports cb_select_orgin before iv_content, and so on down the list.
      id = R.id.cb_select_orgin;
      CheckBox cbSelectOrgin = rootView.findViewById(id);
      if (cbSelectOrgin == null) {
        break missingId;
      }

      id = R.id.iv_content;
      AsyncImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ll_select_orgin;
      LinearLayout llSelectOrgin = rootView.findViewById(id);
      if (llSelectOrgin == null) {
        break missingId;
      }

      id = R.id.ll_set;
      LinearLayout llSet = rootView.findViewById(id);
      if (llSet == null) {
        break missingId;
      }

      id = R.id.rl_orgin;
      RelativeLayout rlOrgin = rootView.findViewById(id);
      if (rlOrgin == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = rootView.findViewById(id);
      if (tvSet == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another type throws
      // ClassCastException here, after all ids were found.
      return new ActivityImagePreviewBinding((LinearLayout) rootView, cbSelectOrgin, ivContent,
          llSelectOrgin, llSet, rlOrgin, tvCancel, tvSend, tvSet);
    }
    // Reached only through a break, so id holds the entry whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
