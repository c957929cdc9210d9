/*
 * Holds typed references to the moments fragment layout: a LinearLayout root, its child views
 * including a SuperRecyclerView and a CircularProgressBar, and a nested binding for the included
 * edit-view layout. The inflate overloads inflate R.layout.fragment_moments and pass the tree to
 * bind. bind resolves each required id in order and builds the object only when all are present; a
 * missing one ends in a NullPointerException naming it. Because the constructor is private and the
 * fields final, every reference is set once and is non-null.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class FragmentMomentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bodyLayout;

  @NonNull
  public final ImageView ivPush;

  /**
   * Holds a binding object rather than a view, so the included layout's root and children are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutEditviewBinding layoutEditview;

  @NonNull
  public final RelativeLayout layoutPush;

  @NonNull
  public final LinearLayout llTopView;

  @NonNull
  public final SuperRecyclerView recyclerView;

  @NonNull
  public final TextView tvCircleTitle;

  @NonNull
  public final CircularProgressBar videoProgress;

  private FragmentMomentsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bodyLayout, @NonNull ImageView ivPush,
      @NonNull LayoutEditviewBinding layoutEditview, @NonNull RelativeLayout layoutPush,
      @NonNull LinearLayout llTopView, @NonNull SuperRecyclerView recyclerView,
      @NonNull TextView tvCircleTitle, @NonNull CircularProgressBar videoProgress) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.ivPush = ivPush;
    this.layoutEditview = layoutEditview;
    this.layoutPush = layoutPush;
    this.llTopView = llTopView;
    this.recyclerView = recyclerView;
    this.tvCircleTitle = tvCircleTitle;
    this.videoProgress = videoProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root is inflated detached and attached by hand afterwards, so bind sees the LinearLayout
    // itself; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_moments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.bodyLayout;
      RelativeLayout bodyLayout = rootView.findViewById(id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.iv_push;
      ImageView ivPush = rootView.findViewById(id);
      if (ivPush == null) {
        break missingId;
      }

      // The include's root is looked up as a plain View and then passed to
      // LayoutEditviewBinding.bind, so that nested binding's checks run here, before layout_push
      // and the later ids are queried; anything it throws is not caught in this method.
      id = R.id.layout_editview;
      View layoutEditview = rootView.findViewById(id);
      if (layoutEditview == null) {
        break missingId;
      }
      LayoutEditviewBinding binding_layoutEditview = LayoutEditviewBinding.bind(layoutEditview);

      id = R.id.layout_push;
      RelativeLayout layoutPush = rootView.findViewById(id);
      if (layoutPush == null) {
        break missingId;
      }

      id = R.id.ll_top_view;
      LinearLayout llTopView = rootView.findViewById(id);
      if (llTopView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SuperRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_circle_title;
      TextView tvCircleTitle = rootView.findViewById(id);
      if (tvCircleTitle == null) {
        break missingId;
      }

      // Last required id: if only video_progress is missing, the seven lookups above it succeed
      // and the thrown message names video_progress.
      id = R.id.video_progress;
      CircularProgressBar videoProgress = rootView.findViewById(id);
      if (videoProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentMomentsBinding((LinearLayout) rootView, bodyLayout, ivPush,
          binding_layoutEditview, layoutPush, llTopView, recyclerView, tvCircleTitle, videoProgress
          );
    }
    // id still holds the failed lookup's id, and a failure inside the nested bind never reaches
    // this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
