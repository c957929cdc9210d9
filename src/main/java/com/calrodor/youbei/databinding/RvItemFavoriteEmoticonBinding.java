/*
 * Binds the rv_item_favorite_emoticon layout, a ConstraintLayout with a single image view. inflate
 * produces the root and bind looks up that one child, so a binding exists only when the image is
 * present.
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

public final class RvItemFavoriteEmoticonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemFavoriteEmoticon;

  private RvItemFavoriteEmoticonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemFavoriteEmoticon) {
    this.rootView = rootView;
    this.ivItemFavoriteEmoticon = ivItemFavoriteEmoticon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemFavoriteEmoticonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemFavoriteEmoticonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.rv_item_favorite_emoticon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemFavoriteEmoticonBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always means iv_item_favorite_emoticon is missing, and
    // the throw below names it.
    missingId: {
      id = R.id.iv_item_favorite_emoticon;
      ImageView ivItemFavoriteEmoticon = rootView.findViewById(id);
      if (ivItemFavoriteEmoticon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new RvItemFavoriteEmoticonBinding((ConstraintLayout) rootView, ivItemFavoriteEmoticon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
