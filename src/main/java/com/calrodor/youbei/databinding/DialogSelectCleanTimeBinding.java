/*
 * Binds the dialog_select_clean_time layout, a LinearLayout root with four buttons. The inflate
 * overloads load the layout and pass its root to bind. bind looks up btn_clean_seven_day,
 * btn_clean_thirty_six_hour, btn_clean_three_day and btn_not_clean, and constructs the binding
 * once all four are found. The first lookup that returns null ends the search and produces an
 * exception naming that id.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;

/**
 * Fields are set once in the private constructor and never reassigned, so a binding keeps pointing
 * at the views of the one layout it was built from.
 */
public final class DialogSelectCleanTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCleanSevenDay;

  @NonNull
  public final Button btnCleanThirtySixHour;

  @NonNull
  public final Button btnCleanThreeDay;

  @NonNull
  public final Button btnNotClean;

  private DialogSelectCleanTimeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCleanSevenDay, @NonNull Button btnCleanThirtySixHour,
      @NonNull Button btnCleanThreeDay, @NonNull Button btnNotClean) {
    this.rootView = rootView;
    this.btnCleanSevenDay = btnCleanSevenDay;
    this.btnCleanThirtySixHour = btnCleanThirtySixHour;
    this.btnCleanThreeDay = btnCleanThreeDay;
    this.btnNotClean = btnNotClean;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCleanTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCleanTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which is what bind expects;
    // attaching to parent happens afterwards.
    View root = inflater.inflate(R.layout.dialog_select_clean_time, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCleanTimeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    // Checks follow field-name order, not the time spans the names suggest; with all four buttons
    // missing, btn_clean_seven_day is the one named, and with only the last two missing,
    // btn_clean_three_day is.
    missingId: {
      id = R.id.btn_clean_seven_day;
      Button btnCleanSevenDay = rootView.findViewById(id);
      if (btnCleanSevenDay == null) {
        break missingId;
      }

      id = R.id.btn_clean_thirty_six_hour;
      Button btnCleanThirtySixHour = rootView.findViewById(id);
      if (btnCleanThirtySixHour == null) {
        break missingId;
      }

      id = R.id.btn_clean_three_day;
      Button btnCleanThreeDay = rootView.findViewById(id);
      if (btnCleanThreeDay == null) {
        break missingId;
      }

      id = R.id.btn_not_clean;
      Button btnNotClean = rootView.findViewById(id);
      if (btnNotClean == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException
      // after the four lookups succeed.
      return new DialogSelectCleanTimeBinding((LinearLayout) rootView, btnCleanSevenDay,
          btnCleanThirtySixHour, btnCleanThreeDay, btnNotClean);
    }
    // Reached only after a break, with id still holding the failed lookup's value, which
    // getResourceName turns into package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
