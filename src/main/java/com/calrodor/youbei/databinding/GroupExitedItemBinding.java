/*
 * Binds R.layout.group_exited_item, a LinearLayout row with a SelectableRoundedImageView portrait
 * and three TextViews. The inflate overloads inflate the row and pass it to bind, which checks the
 * four ids in order. It throws a NullPointerException naming the first missing id; otherwise every
 * field stays non-null for the object's life.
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
import com.calrodor.youbei.ui.widget.SelectableRoundedImageView;

public final class GroupExitedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectableRoundedImageView ivPortrait;

  @NonNull
  public final TextView tvExitedContent;

  @NonNull
  public final TextView tvExitedTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind after all four lookups succeed.
   */
  private GroupExitedItemBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableRoundedImageView ivPortrait, @NonNull TextView tvExitedContent,
      @NonNull TextView tvExitedTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivPortrait = ivPortrait;
    this.tvExitedContent = tvExitedContent;
    this.tvExitedTitle = tvExitedTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupExitedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupExitedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only to build layout parameters here; attaching happens through
    // addView, so a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.group_exited_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupExitedItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Assigning to a SelectableRoundedImageView variable casts the result, so a view with this
      // id but another type throws ClassCastException rather than breaking out.
      id = R.id.iv_portrait;
      SelectableRoundedImageView ivPortrait = rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.tv_exited_content;
      TextView tvExitedContent = rootView.findViewById(id);
      if (tvExitedContent == null) {
        break missingId;
      }

      id = R.id.tv_exited_title;
      TextView tvExitedTitle = rootView.findViewById(id);
      if (tvExitedTitle == null) {
        break missingId;
      }

      // If tv_time is missing, the three earlier lookups have succeeded and the message names
      // tv_time.
      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new GroupExitedItemBinding((LinearLayout) rootView, ivPortrait, tvExitedContent,
          tvExitedTitle, tvTime);
    }
    // id holds the failed lookup's id, so the message names exactly one missing view even if
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
