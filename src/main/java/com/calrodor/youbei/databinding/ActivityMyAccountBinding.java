/*
 * Binds the activity_my_account layout, a LinearLayout root, to four SettingItemView rows and one
 * UserInfoItemView. inflate creates the hierarchy and hands its root to bind, which looks up
 * siv_gender, siv_nickname, siv_phonenumber, siv_saccount and uiv_userinfo in that order. The
 * result exposes each as a public final non-null field, or bind throws a NullPointerException
 * naming the first id that had no view.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;
import com.calrodor.youbei.ui.view.SettingItemView;
import com.calrodor.youbei.ui.view.UserInfoItemView;

public final class ActivityMyAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemView sivGender;

  @NonNull
  public final SettingItemView sivNickname;

  @NonNull
  public final SettingItemView sivPhonenumber;

  @NonNull
  public final SettingItemView sivSaccount;

  @NonNull
  public final UserInfoItemView uivUserinfo;

  /**
   * Private; instances come only from bind after all five views are found.
   */
  private ActivityMyAccountBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemView sivGender, @NonNull SettingItemView sivNickname,
      @NonNull SettingItemView sivPhonenumber, @NonNull SettingItemView sivSaccount,
      @NonNull UserInfoItemView uivUserinfo) {
    this.rootView = rootView;
    this.sivGender = sivGender;
    this.sivNickname = sivNickname;
    this.sivPhonenumber = sivPhonenumber;
    this.sivSaccount = sivSaccount;
    this.uivUserinfo = uivUserinfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind; attachToParent true then adds it to
    // parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A view with a matching id but another type would fail the assignment cast with
      // ClassCastException rather than reach the null check.
      id = R.id.siv_gender;
      SettingItemView sivGender = rootView.findViewById(id);
      if (sivGender == null) {
        break missingId;
      }

      id = R.id.siv_nickname;
      SettingItemView sivNickname = rootView.findViewById(id);
      if (sivNickname == null) {
        break missingId;
      }

      id = R.id.siv_phonenumber;
      SettingItemView sivPhonenumber = rootView.findViewById(id);
      if (sivPhonenumber == null) {
        break missingId;
      }

      id = R.id.siv_saccount;
      SettingItemView sivSaccount = rootView.findViewById(id);
      if (sivSaccount == null) {
        break missingId;
      }

      id = R.id.uiv_userinfo;
      UserInfoItemView uivUserinfo = rootView.findViewById(id);
      if (uivUserinfo == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new ActivityMyAccountBinding((LinearLayout) rootView, sivGender, sivNickname,
          sivPhonenumber, sivSaccount, uivUserinfo);
    }
    // Example: if only uiv_userinfo is missing, the four siv lookups pass, id becomes
    // R.id.uiv_userinfo and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
