/*
 * Binds the activity_map layout, a RelativeLayout root, to nine child views, including a MapView,
 * an EditText, two ListViews and a nested RelativeLayout. inflate creates the hierarchy and
 * delegates to bind. bind looks up each id in field order and either returns a binding with every
 * field non-null or throws a NullPointerException that names the first id not found. No state is
 * held beyond these final references.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;
import com.baidu.mapapi.map.MapView;

public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout groupSearchParent;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final MapView mainBdmap;

  @NonNull
  public final ListView mainPois;

  @NonNull
  public final EditText mainSearchAddress;

  @NonNull
  public final ListView mainSearchPois;

  @NonNull
  public final RelativeLayout mainTopRL;

  @NonNull
  public final TextView tvBack;

  /**
   * Private so a binding only exists once bind has found all nine views.
   */
  private ActivityMapBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout groupSearchParent, @NonNull ImageView imgBack,
      @NonNull ImageView imgMap, @NonNull MapView mainBdmap, @NonNull ListView mainPois,
      @NonNull EditText mainSearchAddress, @NonNull ListView mainSearchPois,
      @NonNull RelativeLayout mainTopRL, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.groupSearchParent = groupSearchParent;
    this.imgBack = imgBack;
    this.imgMap = imgMap;
    this.mainBdmap = mainBdmap;
    this.mainPois = mainPois;
    this.mainSearchAddress = mainSearchAddress;
    this.mainSearchPois = mainSearchPois;
    this.mainTopRL = mainTopRL;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind. If attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so a view nested at any depth is found.
   */
  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Nine lookups follow. Each overwrites id before calling findViewById, so on a break id
      // still names the view that failed.
      id = R.id.group_search_parent;
      LinearLayout groupSearchParent = rootView.findViewById(id);
      if (groupSearchParent == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_map;
      ImageView imgMap = rootView.findViewById(id);
      if (imgMap == null) {
        break missingId;
      }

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

      id = R.id.main_search_address;
      EditText mainSearchAddress = rootView.findViewById(id);
      if (mainSearchAddress == null) {
        break missingId;
      }

      id = R.id.main_search_pois;
      ListView mainSearchPois = rootView.findViewById(id);
      if (mainSearchPois == null) {
        break missingId;
      }

      id = R.id.main_top_RL;
      RelativeLayout mainTopRL = rootView.findViewById(id);
      if (mainTopRL == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast requires the layout root to be a
      // RelativeLayout, otherwise ClassCastException is thrown.
      return new ActivityMapBinding((RelativeLayout) rootView, groupSearchParent, imgBack, imgMap,
          mainBdmap, mainPois, mainSearchAddress, mainSearchPois, mainTopRL, tvBack);
    }
    // For example, if every view up to main_search_pois is found but main_top_RL is absent, id
    // equals R.id.main_top_RL and getResourceName yields its package:id/main_top_RL name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
