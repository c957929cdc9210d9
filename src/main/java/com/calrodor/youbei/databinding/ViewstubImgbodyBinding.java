/*
 * Gives typed access to the NineGridView inside a layout rooted at a LinearLayout, built by
 * inflating that layout or from a root already inflated elsewhere. inflate hands its root to bind,
 * and bind succeeds only when a custom_gridview child is found, so every instance holds a non-null
 * grid and a LinearLayout root.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;
import com.lzy.ninegrid.NineGridView;

public final class ViewstubImgbodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NineGridView customGridview;

  private ViewstubImgbodyBinding(@NonNull LinearLayout rootView,
      @NonNull NineGridView customGridview) {
    this.rootView = rootView;
    this.customGridview = customGridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewstubImgbodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubImgbodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false here makes the inflater fit layout params to it without adding
    // the view, leaving attachment to the next step.
    View root = inflater.inflate(R.layout.viewstub_imgbody, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubImgbodyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.custom_gridview;
      // A view under this id that is not a NineGridView fails with ClassCastException at this
      // assignment rather than taking the null path.
      NineGridView customGridview = rootView.findViewById(id);
      if (customGridview == null) {
        break missingId;
      }

      return new ViewstubImgbodyBinding((LinearLayout) rootView, customGridview);
    }
    // For this layout the message reads "Missing required view with ID:
    // com.calrodor.youbei:id/custom_gridview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
