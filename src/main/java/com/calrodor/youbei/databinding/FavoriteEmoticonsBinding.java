/*
 * Gives typed access to the favorite_emoticons layout, whose only looked-up view is a RecyclerView
 * under a LinearLayout root. inflate builds the tree and calls bind. bind returns a holder when
 * rv_favorite_emoticons is found and throws naming it otherwise.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.calrodor.youbei.R;

public final class FavoriteEmoticonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFavoriteEmoticons;

  private FavoriteEmoticonsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvFavoriteEmoticons) {
    this.rootView = rootView;
    this.rvFavoriteEmoticons = rvFavoriteEmoticons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteEmoticonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteEmoticonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached. When attachToParent is true it is added to parent afterwards,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.favorite_emoticons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteEmoticonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_favorite_emoticons;
      RecyclerView rvFavoriteEmoticons = rootView.findViewById(id);
      if (rvFavoriteEmoticons == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one for bind to
      // succeed.
      return new FavoriteEmoticonsBinding((LinearLayout) rootView, rvFavoriteEmoticons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
