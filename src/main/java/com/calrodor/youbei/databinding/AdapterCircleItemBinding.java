/*
 * Binds one item view of R.layout.adapter_circle_item. inflate can take a parent so the item gets
 * layout params from that container. bind then finds thirteen child views by id, including the
 * custom CommentListView and PraiseListView, a RoundedImageView from the roundedimageview library
 * and a ViewStub. Every lookup must succeed before the constructor runs; the first missing one
 * ends bind with a NullPointerException naming its id.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;
import com.calrodor.youbei.widget.CommentListView;
import com.calrodor.youbei.widget.PraiseListView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AdapterCircleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommentListView commentList;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final LinearLayout digCommentBody;

  @NonNull
  public final RoundedImageView headIv;

  /**
   * Typed as a plain View, so whatever view type carries lin_dig binds without a cast error.
   */
  @NonNull
  public final View linDig;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final PraiseListView praiseListView;

  @NonNull
  public final ImageView snsBtn;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView urlTipTv;

  /**
   * A ViewStub removes itself from its parent when inflated, so bind must run before the stub is
   * inflated. Otherwise the lookup of R.id.viewStub finds nothing, unless the inflated view
   * carries that id.
   */
  @NonNull
  public final ViewStub viewStub;

  /**
   * Private; only bind constructs it, after all thirteen lookups have returned non-null views.
   */
  private AdapterCircleItemBinding(@NonNull LinearLayout rootView,
      @NonNull CommentListView commentList, @NonNull TextView contentTv,
      @NonNull TextView deleteBtn, @NonNull LinearLayout digCommentBody,
      @NonNull RoundedImageView headIv, @NonNull View linDig, @NonNull TextView nameTv,
      @NonNull PraiseListView praiseListView, @NonNull ImageView snsBtn, @NonNull TextView timeTv,
      @NonNull TextView tvAddress, @NonNull TextView urlTipTv, @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.commentList = commentList;
    this.contentTv = contentTv;
    this.deleteBtn = deleteBtn;
    this.digCommentBody = digCommentBody;
    this.headIv = headIv;
    this.linDig = linDig;
    this.nameTv = nameTv;
    this.praiseListView = praiseListView;
    this.snsBtn = snsBtn;
    this.timeTv = timeTv;
    this.tvAddress = tvAddress;
    this.urlTipTv = urlTipTv;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCircleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCircleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attachToRoot is false; the caller decides
    // whether to attach.
    View root = inflater.inflate(R.layout.adapter_circle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCircleItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if headIv is found but lin_dig is missing, id was just set to R.id.lin_dig, the
    // break skips the remaining seven lookups and the message names lin_dig.
    missingId: {
      id = R.id.commentList;
      CommentListView commentList = rootView.findViewById(id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      TextView deleteBtn = rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.digCommentBody;
      LinearLayout digCommentBody = rootView.findViewById(id);
      if (digCommentBody == null) {
        break missingId;
      }

      id = R.id.headIv;
      // The generic findViewById casts to RoundedImageView on assignment, so a plain ImageView
      // under headIv fails with ClassCastException rather than the missing-view error.
      RoundedImageView headIv = rootView.findViewById(id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.lin_dig;
      View linDig = rootView.findViewById(id);
      if (linDig == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.praiseListView;
      PraiseListView praiseListView = rootView.findViewById(id);
      if (praiseListView == null) {
        break missingId;
      }

      id = R.id.snsBtn;
      ImageView snsBtn = rootView.findViewById(id);
      if (snsBtn == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.urlTipTv;
      TextView urlTipTv = rootView.findViewById(id);
      if (urlTipTv == null) {
        break missingId;
      }

      id = R.id.viewStub;
      ViewStub viewStub = rootView.findViewById(id);
      if (viewStub == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast runs only after every child was found.
      return new AdapterCircleItemBinding((LinearLayout) rootView, commentList, contentTv,
          deleteBtn, digCommentBody, headIv, linDig, nameTv, praiseListView, snsBtn, timeTv,
          tvAddress, urlTipTv, viewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
