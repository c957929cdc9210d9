/*
 * Binds the web view screen. inflate builds R.layout.activity_webview and bind fetches the single
 * WebView by id, keeping it with the LinearLayout root. If the WebView is absent, bind throws a
 * NullPointerException naming its id; if the root is not a LinearLayout, the cast fails instead.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView vbWebview;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull WebView vbWebview) {
    this.rootView = rootView;
    this.vbWebview = vbWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; the root is attached below only when asked, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.vb_webview;
      WebView vbWebview = rootView.findViewById(id);
      if (vbWebview == null) {
        break missingId;
      }

      // Reached only after the WebView lookup succeeded, so the cast of the root is the last step
      // that can fail.
      return new ActivityWebviewBinding((LinearLayout) rootView, vbWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
