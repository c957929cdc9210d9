/*
 * Binds activity_set_servers: two EditTexts and an EaseTitleBar inside a LinearLayout root.
 * Inflation goes through bind, which looks up the three children by ID in order. It throws a
 * NullPointerException with the resource name of the first one missing, so no binding is ever
 * returned with a null field.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class ActivitySetServersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etIm;

  @NonNull
  public final EditText etRest;

  @NonNull
  public final EaseTitleBar titleBar;

  private ActivitySetServersBinding(@NonNull LinearLayout rootView, @NonNull EditText etIm,
      @NonNull EditText etRest, @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.etIm = etIm;
    this.etRest = etRest;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetServersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetServersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then optionally added with addView, so parent is used only
    // for layout params. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_set_servers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetServersBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit. Any null result breaks to the shared error path
    // with id set to the failing lookup.
    missingId: {
      id = R.id.et_im;
      EditText etIm = rootView.findViewById(id);
      if (etIm == null) {
        break missingId;
      }

      id = R.id.et_rest;
      EditText etRest = rootView.findViewById(id);
      if (etRest == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Returned only after et_im, et_rest and title_bar all resolve; the root must be a
      // LinearLayout for the cast to succeed.
      return new ActivitySetServersBinding((LinearLayout) rootView, etIm, etRest, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
