/*
 * Binds R.layout.group_notice_item, a LinearLayout row with a rounded header image and six
 * TextViews. Either inflate overload produces the row and passes it to bind, which looks up all
 * seven ids in a fixed order. The first missing id ends the search and becomes the name in the
 * thrown NullPointerException. Once built, every public field refers to a view inside getRoot()'s
 * tree and is never reassigned.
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

public final class GroupNoticeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectableRoundedImageView ivNewHeader;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRequestContent;

  @NonNull
  public final TextView tvRequestName;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so only bind creates instances, and only after all seven views were found.
   */
  private GroupNoticeItemBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableRoundedImageView ivNewHeader, @NonNull TextView tvGroupName,
      @NonNull TextView tvLeft, @NonNull TextView tvRequestContent,
      @NonNull TextView tvRequestName, @NonNull TextView tvRight, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivNewHeader = ivNewHeader;
    this.tvGroupName = tvGroupName;
    this.tvLeft = tvLeft;
    this.tvRequestContent = tvRequestContent;
    this.tvRequestName = tvRequestName;
    this.tvRight = tvRight;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the row's own root; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.group_notice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupNoticeItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The generic findViewById casts at this assignment, so a view with this id but the wrong
      // type throws ClassCastException instead of taking the missing path.
      id = R.id.iv_new_header;
      SelectableRoundedImageView ivNewHeader = rootView.findViewById(id);
      if (ivNewHeader == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      // tv_left and tv_right are separate required views: if tv_left is absent, id is R.id.tv_left
      // at the break, and the four later ids, tv_right among them, are never checked.
      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_request_content;
      TextView tvRequestContent = rootView.findViewById(id);
      if (tvRequestContent == null) {
        break missingId;
      }

      id = R.id.tv_request_name;
      TextView tvRequestName = rootView.findViewById(id);
      if (tvRequestName == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new GroupNoticeItemBinding((LinearLayout) rootView, ivNewHeader, tvGroupName, tvLeft,
          tvRequestContent, tvRequestName, tvRight, tvTime);
    }
    // The resource name comes from the id of the lookup that failed, not from the last id in the
    // list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
