/*
 * Binds the search bottom bar layout. Its LinearLayout root is kept privately as rootView and
 * exposed publicly as selectBottomLayout, and it holds a nested LinearLayout, two TextViews and a
 * divider view. bind looks the four children up in a fixed order, stops at the first one it cannot
 * find and reports that id. Callers use inflate for a new view tree or bind for one that already
 * exists, and both give the same fully filled object.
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

public final class SelectBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSearchBottom;

  @NonNull
  public final LinearLayout selectBottomLayout;

  @NonNull
  public final TextView tvSearchConfirm;

  @NonNull
  public final TextView tvSearchCount;

  @NonNull
  public final View viewDivider;

  private SelectBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSearchBottom, @NonNull LinearLayout selectBottomLayout,
      @NonNull TextView tvSearchConfirm, @NonNull TextView tvSearchCount,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.llSearchBottom = llSearchBottom;
    this.selectBottomLayout = selectBottomLayout;
    this.tvSearchConfirm = tvSearchConfirm;
    this.tvSearchCount = tvSearchCount;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps one code path into bind whatever
    // the flag is. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.select_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checks run as ll_search_bottom, tv_search_confirm, tv_search_count, view_divider. If
      // tv_search_count and view_divider are both absent, the break comes at tv_search_count, and
      // only that id appears in the message.
      id = R.id.ll_search_bottom;
      LinearLayout llSearchBottom = rootView.findViewById(id);
      if (llSearchBottom == null) {
        break missingId;
      }

      // The root itself becomes selectBottomLayout without a lookup, so it cannot trigger the
      // missing-id path. A root that is not a LinearLayout throws ClassCastException here, after
      // ll_search_bottom has already been found.
      LinearLayout selectBottomLayout = (LinearLayout) rootView;
      id = R.id.tv_search_confirm;
      TextView tvSearchConfirm = rootView.findViewById(id);
      if (tvSearchConfirm == null) {
        break missingId;
      }

      id = R.id.tv_search_count;
      TextView tvSearchCount = rootView.findViewById(id);
      if (tvSearchCount == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // The divider is typed as a plain View, so any widget carrying the view_divider id passes.
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      return new SelectBottomLayoutBinding((LinearLayout) rootView, llSearchBottom,
          selectBottomLayout, tvSearchConfirm, tvSearchCount, viewDivider);
    }
    // getResourceName turns the int id held at the break into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
