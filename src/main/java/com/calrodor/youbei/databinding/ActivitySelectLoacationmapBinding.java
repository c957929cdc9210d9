/*
 * Gives typed access to the activity_select_loacationmap layout: a Baidu MapView, a ListView and a
 * RelativeLayout under a LinearLayout root. Both inflate overloads pass the tree to bind, which
 * looks up the three children by ID one after another. It throws a NullPointerException naming the
 * first ID not found.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;
import com.baidu.mapapi.map.MapView;

public final class ActivitySelectLoacationmapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView mainBdmap;

  @NonNull
  public final ListView mainPois;

  @NonNull
  public final RelativeLayout mainTopRL;

  private ActivitySelectLoacationmapBinding(@NonNull LinearLayout rootView,
      @NonNull MapView mainBdmap, @NonNull ListView mainPois, @NonNull RelativeLayout mainTopRL) {
    this.rootView = rootView;
    this.mainBdmap = mainBdmap;
    this.mainPois = mainPois;
    this.mainTopRL = mainTopRL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLoacationmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLoacationmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The view is added afterwards when
    // attachToParent is true, and a null parent in that case throws.
    View root = inflater.inflate(R.layout.activity_select_loacationmap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLoacationmapBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block and skips the constructor. id keeps the value of
    // the lookup that failed, for example R.id.main_pois when the map is found but the list is
    // not.
    missingId: {
      id = R.id.main_bdmap;
      MapView mainBdmap = rootView.findViewById(id);
      if (mainBdmap == null) {
        break missingId;
      }

      id = R.id.main_pois;
      ListView mainPois = rootView.findViewById(id);
      if (mainPois == null) {
        break missingId;
      }

      id = R.id.main_top_RL;
      RelativeLayout mainTopRL = rootView.findViewById(id);
      if (mainTopRL == null) {
        break missingId;
      }

      return new ActivitySelectLoacationmapBinding((LinearLayout) rootView, mainBdmap, mainPois,
          mainTopRL);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
