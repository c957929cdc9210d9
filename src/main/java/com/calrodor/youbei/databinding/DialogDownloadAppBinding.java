/*
 * Binds the dialog_download_app layout, a LinearLayout root with two SettingItemView children,
 * siv_local and siv_web. The inflate overloads load the layout and pass its root to bind, which
 * looks up both views by id. bind returns a binding only when both are found, and otherwise throws
 * with the resource name of the first one missing.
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

public final class DialogDownloadAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemView sivLocal;

  @NonNull
  public final SettingItemView sivWeb;

  private DialogDownloadAppBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemView sivLocal, @NonNull SettingItemView sivWeb) {
    this.rootView = rootView;
    this.sivLocal = sivLocal;
    this.sivWeb = sivWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, returning the detached root inside the binding.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root; attaching is
    // done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_download_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadAppBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    // siv_local is looked up first, so it is the one named when both views are missing.
    missingId: {
      id = R.id.siv_local;
      // The local variable's type makes findViewById return the view as a SettingItemView; a view
      // with this id of another type fails with ClassCastException rather than reaching the null
      // check.
      SettingItemView sivLocal = rootView.findViewById(id);
      if (sivLocal == null) {
        break missingId;
      }

      id = R.id.siv_web;
      SettingItemView sivWeb = rootView.findViewById(id);
      if (sivWeb == null) {
        break missingId;
      }

      // Requires the bound root to be a LinearLayout, or a ClassCastException is thrown.
      return new DialogDownloadAppBinding((LinearLayout) rootView, sivLocal, sivWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
