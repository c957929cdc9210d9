/*
 * Binds R.layout.activity_whosee to typed fields. inflate creates the tree and passes its root to
 * bind, which finds two LinearLayouts, two RadioButtons and a TextView by id, in that order.
 * Lookups stop at the first missing view and throw a NullPointerException naming it, so a returned
 * instance never has a null field. The root must be a LinearLayout, because bind casts it.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;

public final class ActivityWhoseeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutGongkai;

  @NonNull
  public final LinearLayout layoutSimi;

  /**
   * The two radio buttons are held as separate fields; nothing in this class links them, so any
   * exclusive checking comes from the layout or the caller.
   */
  @NonNull
  public final RadioButton radioChoose1;

  @NonNull
  public final RadioButton radioChoose2;

  @NonNull
  public final TextView tvOk;

  private ActivityWhoseeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutGongkai, @NonNull LinearLayout layoutSimi,
      @NonNull RadioButton radioChoose1, @NonNull RadioButton radioChoose2,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.layoutGongkai = layoutGongkai;
    this.layoutSimi = layoutSimi;
    this.radioChoose1 = radioChoose1;
    this.radioChoose2 = radioChoose2;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhoseeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhoseeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root itself, which is
    // what bind expects to receive.
    View root = inflater.inflate(R.layout.activity_whosee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhoseeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: with layout_gongkai and layout_simi present but radio_choose1 absent, id is left at
    // R.id.radio_choose1, the last two lookups are skipped and that name reaches the exception.
    missingId: {
      id = R.id.layout_gongkai;
      LinearLayout layoutGongkai = rootView.findViewById(id);
      if (layoutGongkai == null) {
        break missingId;
      }

      id = R.id.layout_simi;
      LinearLayout layoutSimi = rootView.findViewById(id);
      if (layoutSimi == null) {
        break missingId;
      }

      id = R.id.radio_choose1;
      RadioButton radioChoose1 = rootView.findViewById(id);
      if (radioChoose1 == null) {
        break missingId;
      }

      id = R.id.radio_choose2;
      RadioButton radioChoose2 = rootView.findViewById(id);
      if (radioChoose2 == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      return new ActivityWhoseeBinding((LinearLayout) rootView, layoutGongkai, layoutSimi,
          radioChoose1, radioChoose2, tvOk);
    }
    // Runs only after a break, so id always names a view that findViewById did not find under
    // rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
