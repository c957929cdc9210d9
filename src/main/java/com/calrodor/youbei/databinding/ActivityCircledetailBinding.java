/*
 * Binds the circle-detail layout under a LinearLayout root. It holds the post header (avatar,
 * name, content, time, delete button and action button), the praise and comment lists, a comment
 * input row and two view stubs. inflate builds the tree and calls bind, which looks up fifteen
 * views in a fixed order and throws on the first absent one, so the sixteen-argument constructor
 * only ever gets non-null views. Callers read the public fields directly, and the class keeps no
 * other state.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;
import com.calrodor.youbei.widget.CommentListView;
import com.calrodor.youbei.widget.ExpandTextView;
import com.calrodor.youbei.widget.PraiseListView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Circledetail
 * <p>
 * <b>binding layout</b>：activity circledetail
 * <p>
 * 
 */
public final class ActivityCircledetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommentListView commentList;

  @NonNull
  public final ExpandTextView contentTv;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final LinearLayout digCommentBody;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RoundedImageView headIv;

  @NonNull
  public final LinearLayout layoutComment;

  /**
   * Typed as plain View, so callers get only View methods unless they cast.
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
  public final TextView tvSend;

  /**
   * Inflating a ViewStub replaces it in its parent, so after that this field points to a view that
   * is no longer in the tree; use the view returned by inflate instead.
   */
  @NonNull
  public final ViewStub viewStub;

  @NonNull
  public final ViewStub viewStub1;

  private ActivityCircledetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommentListView commentList, @NonNull ExpandTextView contentTv,
      @NonNull TextView deleteBtn, @NonNull LinearLayout digCommentBody,
      @NonNull EditText editText, @NonNull RoundedImageView headIv,
      @NonNull LinearLayout layoutComment, @NonNull View linDig, @NonNull TextView nameTv,
      @NonNull PraiseListView praiseListView, @NonNull ImageView snsBtn, @NonNull TextView timeTv,
      @NonNull TextView tvSend, @NonNull ViewStub viewStub, @NonNull ViewStub viewStub1) {
    this.rootView = rootView;
    this.commentList = commentList;
    this.contentTv = contentTv;
    this.deleteBtn = deleteBtn;
    this.digCommentBody = digCommentBody;
    this.editText = editText;
    this.headIv = headIv;
    this.layoutComment = layoutComment;
    this.linDig = linDig;
    this.nameTv = nameTv;
    this.praiseListView = praiseListView;
    this.snsBtn = snsBtn;
    this.timeTv = timeTv;
    this.tvSend = tvSend;
    this.viewStub = viewStub;
    this.viewStub1 = viewStub1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircledetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircledetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_circledetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircledetailBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.commentList;
      CommentListView commentList = rootView.findViewById(id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.contentTv;
      ExpandTextView contentTv = rootView.findViewById(id);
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

      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.headIv;
      RoundedImageView headIv = rootView.findViewById(id);
      if (headIv == null) {
        break missingId;
      }

      // IDs mix naming styles (layout_comment, lin_dig and tv_send beside commentList and headIv),
      // while field names are always camelCase; error messages use the ID form.
      id = R.id.layout_comment;
      LinearLayout layoutComment = rootView.findViewById(id);
      if (layoutComment == null) {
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

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.viewStub;
      ViewStub viewStub = rootView.findViewById(id);
      if (viewStub == null) {
        break missingId;
      }

      // Second stub, looked up last, so it is reported only when every other view was found.
      id = R.id.viewStub1;
      ViewStub viewStub1 = rootView.findViewById(id);
      if (viewStub1 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; deleteBtn, nameTv, timeTv and
      // tvSend are all TextViews, so swapping two of them would still compile.
      return new ActivityCircledetailBinding((LinearLayout) rootView, commentList, contentTv,
          deleteBtn, digCommentBody, editText, headIv, layoutComment, linDig, nameTv,
          praiseListView, snsBtn, timeTv, tvSend, viewStub, viewStub1);
    }
    // If every lookup up to snsBtn succeeds and timeTv is absent, id is R.id.timeTv here and the
    // message ends with id/timeTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
