/*
 * Binds the seal_public_service_item row, a LinearLayout with an introduction label, a name label
 * and an AsyncImageView portrait. inflate builds the row and passes it to bind, which resolves the
 * three children in the order introduction, name, portrait and either wraps them or throws for the
 * first missing one.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;

import io.rong.imkit.widget.AsyncImageView;

public final class SealPublicServiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView introduction;

  @NonNull
  public final TextView name;

  @NonNull
  public final AsyncImageView portrait;

  private SealPublicServiceItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView introduction, @NonNull TextView name, @NonNull AsyncImageView portrait) {
    this.rootView = rootView;
    this.introduction = introduction;
    this.name = name;
    this.portrait = portrait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SealPublicServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SealPublicServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching is done by addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.seal_public_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SealPublicServiceItemBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the exception report exactly which child was absent; if
    // name and portrait were both missing, name is reported because it is checked first.
    missingId: {
      id = R.id.introduction;
      TextView introduction = rootView.findViewById(id);
      if (introduction == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.portrait;
      AsyncImageView portrait = rootView.findViewById(id);
      if (portrait == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new SealPublicServiceItemBinding((LinearLayout) rootView, introduction, name,
          portrait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
