/*
 * Binds the activity_imagepager layout, a RelativeLayout root, to a LinearLayout named guideGroup,
 * an ImageView and a ViewPager. inflate and bind share one path: inflate builds the views without
 * attaching, optionally adds them to parent, and hands the root to bind. bind then resolves the
 * three ids in order.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.calrodor.youbei.R;

public final class ActivityImagepagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout guideGroup;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ViewPager pager;

  private ActivityImagepagerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout guideGroup, @NonNull ImageView ivBack, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.guideGroup = guideGroup;
    this.ivBack = ivBack;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagepagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagepagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root by parent's layout
    // params while still returning the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_imagepager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagepagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.guideGroup;
      LinearLayout guideGroup = rootView.findViewById(id);
      if (guideGroup == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // Every view was found, so the binding is built; the cast needs the layout root to be a
      // RelativeLayout.
      return new ActivityImagepagerBinding((RelativeLayout) rootView, guideGroup, ivBack, pager);
    }
    // Example: with guideGroup and iv_back present but pager absent, id is R.id.pager and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
