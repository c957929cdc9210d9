/*
 * Binds the complaint layout, whose ConstraintLayout root holds a button, a text field, an image,
 * a LinearLayout and an included title bar. bind checks the four plain views and then the title
 * bar in order. The title bar is found as a plain View and handed to TitleBarBinding.bind, so this
 * instance holds a nested binding for it, not the view itself.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;

/**
 * Complain
 * <p>
 * <b>binding layout</b>：activity complain
 * <p>
 * 
 */
public final class ActivityComplainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnComplain;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Nested binding for the included title bar; its views are reached through that object's fields,
   * and the included root through its getRoot.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  private ActivityComplainBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnComplain,
      @NonNull EditText etContent, @NonNull ImageView image,
      @NonNull LinearLayout linearLayout3, @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.btnComplain = btnComplain;
    this.etContent = etContent;
    this.image = image;
    this.linearLayout3 = linearLayout3;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_complain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplainBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_complain;
      Button btnComplain = rootView.findViewById(id);
      if (btnComplain == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Looked up as a plain View because the included layout's root type is handled by
      // TitleBarBinding.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Any exception from TitleBarBinding.bind passes straight out of this method; the missing-ID
      // message below covers only the lookups made here.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      return new ActivityComplainBinding((ConstraintLayout) rootView, btnComplain, etContent,
          image, linearLayout3, binding_titleBar);
    }
    // Reached only by a break, so id names one of the five IDs looked up in this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
