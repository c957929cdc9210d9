/*
 * Wraps the red-packet dialog layout, rooted at a ConstraintLayout, and keeps direct references to
 * its nine child views so callers need no lookups of their own. A binding is obtained either from
 * inflate, which inflates R.layout.redpacket_dialog_layout and passes the result to bind, or from
 * bind on a view inflated elsewhere. bind resolves each child once, and all fields are final, so
 * one binding stays tied to one view tree.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;

import pl.droidsonroids.gif.GifImageView;

public final class RedpacketDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GifImageView givRedEnvelopeOpen;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivRedEnvelopeOpen;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvViewDetail;

  /**
   * Private, so every instance comes through bind, which reaches this only after all nine lookups
   * returned non-null views.
   */
  private RedpacketDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull GifImageView givRedEnvelopeOpen, @NonNull ImageView ivHead,
      @NonNull ImageView ivRedEnvelopeOpen, @NonNull LinearLayout llBody,
      @NonNull TextView tvMoney, @NonNull TextView tvNickName, @NonNull TextView tvStatus,
      @NonNull TextView tvText, @NonNull TextView tvViewDetail) {
    this.rootView = rootView;
    this.givRedEnvelopeOpen = givRedEnvelopeOpen;
    this.ivHead = ivHead;
    this.ivRedEnvelopeOpen = ivRedEnvelopeOpen;
    this.llBody = llBody;
    this.tvMoney = tvMoney;
    this.tvNickName = tvNickName;
    this.tvStatus = tvStatus;
    this.tvText = tvText;
    this.tvViewDetail = tvViewDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedpacketDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedpacketDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params for the root, and it makes
    // the call return the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.redpacket_dialog_layout, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException; the one-argument inflate passes false, so it never gets here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedpacketDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // child not found; with both tv_money and tv_status absent, the message names tv_money because
    // it is checked first.
    missingId: {
      id = R.id.giv_red_envelope_open;
      GifImageView givRedEnvelopeOpen = rootView.findViewById(id);
      if (givRedEnvelopeOpen == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_red_envelope_open;
      ImageView ivRedEnvelopeOpen = rootView.findViewById(id);
      if (ivRedEnvelopeOpen == null) {
        break missingId;
      }

      id = R.id.ll_body;
      LinearLayout llBody = rootView.findViewById(id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_viewDetail;
      TextView tvViewDetail = rootView.findViewById(id);
      if (tvViewDetail == null) {
        break missingId;
      }

      // Throws ClassCastException instead if rootView is not a ConstraintLayout.
      return new RedpacketDialogLayoutBinding((ConstraintLayout) rootView, givRedEnvelopeOpen,
          ivHead, ivRedEnvelopeOpen, llBody, tvMoney, tvNickName, tvStatus, tvText, tvViewDetail);
    }
    // Reached only by a break; getResourceName turns the integer ID into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
