/*
 * Binds activity_supported_banks, a ConstraintLayout root holding a single ImageView. inflate
 * builds the tree and calls bind, which looks up the one child by ID. If the child is not there,
 * bind throws a NullPointerException with its resource name.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;

public final class ActivitySupportedBanksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSupportedBanks;

  private ActivitySupportedBanksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSupportedBanks) {
    this.rootView = rootView;
    this.ivSupportedBanks = ivSupportedBanks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportedBanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportedBanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout params. Attaching happens next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_supported_banks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportedBanksBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labeled block has one exit; id can only be R.id.iv_supported_banks
    // when the error path runs.
    missingId: {
      id = R.id.iv_supported_banks;
      ImageView ivSupportedBanks = rootView.findViewById(id);
      if (ivSupportedBanks == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivitySupportedBanksBinding((ConstraintLayout) rootView, ivSupportedBanks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
