/*
 * Binds R.layout.head_circle, a LinearLayout holding two CircleImageViews, a background ImageView,
 * a RelativeLayout and two TextViews. inflate produces the tree and bind resolves the six ids in
 * order. The object is built only when all of them exist; otherwise bind throws a
 * NullPointerException naming the missing id. The fields are final and set once through the
 * private constructor.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class HeadCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivHead and ivHeader are distinct views found under different ids, iv_head and iv_header, and
   * both are required.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivHeadbg;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final RelativeLayout layoutNewmsg;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNick;

  private HeadCircleBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivHead,
      @NonNull ImageView ivHeadbg, @NonNull CircleImageView ivHeader,
      @NonNull RelativeLayout layoutNewmsg, @NonNull TextView tvMsg, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivHeadbg = ivHeadbg;
    this.ivHeader = ivHeader;
    this.layoutNewmsg = layoutNewmsg;
    this.tvMsg = tvMsg;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand, so bind always receives the LinearLayout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.head_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadCircleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.iv_head;
      // The assignment casts the found view, so an iv_head that is not a CircleImageView throws
      // ClassCastException.
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_headbg;
      ImageView ivHeadbg = rootView.findViewById(id);
      if (ivHeadbg == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      // If layout_newmsg is missing, the three lookups before it have succeeded, and tv_msg and
      // tv_nick are never queried.
      id = R.id.layout_newmsg;
      RelativeLayout layoutNewmsg = rootView.findViewById(id);
      if (layoutNewmsg == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new HeadCircleBinding((LinearLayout) rootView, ivHead, ivHeadbg, ivHeader,
          layoutNewmsg, tvMsg, tvNick);
    }
    // id still holds the id of the failed lookup, so the message reports that view's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
