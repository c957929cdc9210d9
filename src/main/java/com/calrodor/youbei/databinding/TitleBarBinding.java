/*
 * Binds the LinearLayout title bar, exposing back and right images, two right-side texts and the
 * title text through final fields that stay fixed for the binding's life. bind looks up the five
 * children by id in a set order, breaking out of the labeled block at the first null so the thrown
 * NullPointerException names that id. titleBar is the root view cast to LinearLayout, not a
 * separate child, so it and getRoot() refer to one object.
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

public final class TitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvRight;

  /**
   * bind requires both tv_right and tv_right_blue in the layout; lacking either one fails binding.
   */
  @NonNull
  public final TextView tvRightBlue;

  @NonNull
  public final TextView tvTitle;

  private TitleBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView ivRight, @NonNull LinearLayout titleBar, @NonNull TextView tvRight,
      @NonNull TextView tvRightBlue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.ivRight = ivRight;
    this.titleBar = titleBar;
    this.tvRight = tvRight;
    this.tvRightBlue = tvRightBlue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent guides layout params only; attaching happens below so it occurs once and only
    // when asked.
    View root = inflater.inflate(R.layout.title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      // The cast happens mid-lookup, before tv_right is checked, so a root that is not a
      // LinearLayout throws ClassCastException even when later children are missing.
      LinearLayout titleBar = (LinearLayout) rootView;

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_right_blue;
      TextView tvRightBlue = rootView.findViewById(id);
      if (tvRightBlue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TitleBarBinding((LinearLayout) rootView, imgBack, ivRight, titleBar, tvRight,
          tvRightBlue, tvTitle);
    }
    // A missing tv_right_blue, for example, yields "Missing required view with ID:
    // com.calrodor.youbei:id/tv_right_blue".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
