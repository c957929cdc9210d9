/*
 * Binds a layout whose LinearLayout root holds a NineGridView with id custom_gridview, giving
 * callers that grid as a typed field. Both inflate overloads end in bind, which finds the grid
 * under the root and throws a NullPointerException naming custom_gridview if it is absent;
 * otherwise it casts the root and builds the binding.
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

public final class ViewstubImgbody1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NineGridView customGridview;

  private ViewstubImgbody1Binding(@NonNull LinearLayout rootView,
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
  public static ViewstubImgbody1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubImgbody1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here, as the one-argument overload passes; only addView below needs it
    // non-null.
    View root = inflater.inflate(R.layout.viewstub_imgbody1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubImgbody1Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.custom_gridview;
      NineGridView customGridview = rootView.findViewById(id);
      if (customGridview == null) {
        break missingId;
      }

      return new ViewstubImgbody1Binding((LinearLayout) rootView, customGridview);
    }
    // id is still R.id.custom_gridview, the only lookup, so a failure always names that one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
