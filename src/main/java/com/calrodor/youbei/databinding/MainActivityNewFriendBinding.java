/*
 * Binds the add-friend screen layout: four option rows, text and image views, a back button and a
 * search bar background. inflate builds the layout and delegates to bind, which resolves the ten
 * views under the root and hands them to the private constructor. Afterwards every public field is
 * a non-null reference into that one view tree. Lookups run in declaration order and stop at the
 * first absent id, so the exception names only the first missing view even when several are
 * missing.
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

public final class MainActivityNewFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addFriendLlAddFromContact;

  @NonNull
  public final LinearLayout addFriendLlAddFromWechat;

  @NonNull
  public final LinearLayout addFriendLlInviteFromContact;

  @NonNull
  public final LinearLayout addFriendLlScan;

  @NonNull
  public final TextView addFriendTvMyQrcode;

  /**
   * Typed as ImageView. bind assigns the lookup result to an ImageView variable, so a different
   * widget type under this id would fail there with ClassCastException.
   */
  @NonNull
  public final ImageView addFriendTvSearchFriend;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final RelativeLayout rlSearchBg;

  @NonNull
  public final TextView tvSearchText;

  /**
   * Only bind calls this, after checking each argument, which is why the fields can be declared
   * non-null.
   */
  private MainActivityNewFriendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addFriendLlAddFromContact,
      @NonNull LinearLayout addFriendLlAddFromWechat,
      @NonNull LinearLayout addFriendLlInviteFromContact,
      @NonNull LinearLayout addFriendLlScan, @NonNull TextView addFriendTvMyQrcode,
      @NonNull ImageView addFriendTvSearchFriend, @NonNull ImageView btnBack,
      @NonNull ImageView ivSearchIcon, @NonNull RelativeLayout rlSearchBg,
      @NonNull TextView tvSearchText) {
    this.rootView = rootView;
    this.addFriendLlAddFromContact = addFriendLlAddFromContact;
    this.addFriendLlAddFromWechat = addFriendLlAddFromWechat;
    this.addFriendLlInviteFromContact = addFriendLlInviteFromContact;
    this.addFriendLlScan = addFriendLlScan;
    this.addFriendTvMyQrcode = addFriendTvMyQrcode;
    this.addFriendTvSearchFriend = addFriendTvSearchFriend;
    this.btnBack = btnBack;
    this.ivSearchIcon = ivSearchIcon;
    this.rlSearchBg = rlSearchBg;
    this.tvSearchText = tvSearchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout without a parent, so the root gets no layout params from a container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityNewFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps inflation and attachment separate.
    // With attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.main_activity_new_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityNewFriendBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order matches the constructor's parameter order. Each step overwrites id first, so
      // the labelled break carries the id that failed.
      id = R.id.add_friend_ll_add_from_contact;
      LinearLayout addFriendLlAddFromContact = rootView.findViewById(id);
      if (addFriendLlAddFromContact == null) {
        break missingId;
      }

      id = R.id.add_friend_ll_add_from_wechat;
      LinearLayout addFriendLlAddFromWechat = rootView.findViewById(id);
      if (addFriendLlAddFromWechat == null) {
        break missingId;
      }

      id = R.id.add_friend_ll_invite_from_contact;
      LinearLayout addFriendLlInviteFromContact = rootView.findViewById(id);
      if (addFriendLlInviteFromContact == null) {
        break missingId;
      }

      id = R.id.add_friend_ll_scan;
      LinearLayout addFriendLlScan = rootView.findViewById(id);
      if (addFriendLlScan == null) {
        break missingId;
      }

      id = R.id.add_friend_tv_my_qrcode;
      TextView addFriendTvMyQrcode = rootView.findViewById(id);
      if (addFriendTvMyQrcode == null) {
        break missingId;
      }

      id = R.id.add_friend_tv_search_friend;
      ImageView addFriendTvSearchFriend = rootView.findViewById(id);
      if (addFriendTvSearchFriend == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.rl_search_bg;
      RelativeLayout rlSearchBg = rootView.findViewById(id);
      if (rlSearchBg == null) {
        break missingId;
      }

      id = R.id.tv_search_text;
      TextView tvSearchText = rootView.findViewById(id);
      if (tvSearchText == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout. Otherwise
      // ClassCastException is thrown even though all ten lookups passed.
      return new MainActivityNewFriendBinding((LinearLayout) rootView, addFriendLlAddFromContact,
          addFriendLlAddFromWechat, addFriendLlInviteFromContact, addFriendLlScan,
          addFriendTvMyQrcode, addFriendTvSearchFriend, btnBack, ivSearchIcon, rlSearchBg,
          tvSearchText);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry, and can
    // itself throw if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
