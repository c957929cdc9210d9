/*
 * Binds the activity_message_donot_disturb_setting layout, a LinearLayout root, to three
 * SettingItemView rows. inflate builds the views and passes the root to bind. bind resolves the
 * ids siv_donot_distrab, siv_end_time and siv_start_time in that order and throws naming the first
 * one it cannot find.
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
import com.calrodor.youbei.ui.view.SettingItemView;

public final class ActivityMessageDonotDisturbSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemView sivDonotDistrab;

  @NonNull
  public final SettingItemView sivEndTime;

  @NonNull
  public final SettingItemView sivStartTime;

  /**
   * The constructor is private; bind is the only place a binding is created, and it passes views
   * already checked for null.
   */
  private ActivityMessageDonotDisturbSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemView sivDonotDistrab, @NonNull SettingItemView sivEndTime,
      @NonNull SettingItemView sivStartTime) {
    this.rootView = rootView;
    this.sivDonotDistrab = sivDonotDistrab;
    this.sivEndTime = sivEndTime;
    this.sivStartTime = sivStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDonotDisturbSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDonotDisturbSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; passing parent still gives
    // it matching layout params.
    View root = inflater.inflate(R.layout.activity_message_donot_disturb_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDonotDisturbSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.siv_donot_distrab;
      SettingItemView sivDonotDistrab = rootView.findViewById(id);
      if (sivDonotDistrab == null) {
        break missingId;
      }

      // Field order is alphabetical, so end time is checked before start time; a layout missing
      // both reports siv_end_time.
      id = R.id.siv_end_time;
      SettingItemView sivEndTime = rootView.findViewById(id);
      if (sivEndTime == null) {
        break missingId;
      }

      id = R.id.siv_start_time;
      SettingItemView sivStartTime = rootView.findViewById(id);
      if (sivStartTime == null) {
        break missingId;
      }

      return new ActivityMessageDonotDisturbSettingBinding((LinearLayout) rootView, sivDonotDistrab,
          sivEndTime, sivStartTime);
    }
    // The throw path is reached only through a break, so id is always a looked-up id that had no
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
