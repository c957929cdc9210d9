/*
 * Holds typed references to the account settings layout: two buttons and nine setting rows, eleven
 * views in all. inflate creates the view tree, attaches it itself when asked, and passes the root
 * to bind. bind resolves each id in a fixed order. It returns a fully populated binding, or throws
 * naming the first id that could not be found, so no field is ever null.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;
import com.calrodor.youbei.ui.view.SettingItemView;

public final class ActivityAccountSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDeleteAccount;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final SettingItemView sivChatBg;

  @NonNull
  public final SettingItemView sivClearCache;

  @NonNull
  public final SettingItemView sivClearMessageCache;

  @NonNull
  public final SettingItemView sivPrivacy;

  @NonNull
  public final SettingItemView sivPushContent;

  @NonNull
  public final SettingItemView sivPushLanguage;

  @NonNull
  public final SettingItemView sivReceivePushMsg;

  @NonNull
  public final SettingItemView sivResetPassword;

  @NonNull
  public final SettingItemView sivShowNewMsg;

  /**
   * Private; instances come only from bind, after all eleven lookups have succeeded.
   */
  private ActivityAccountSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDeleteAccount, @NonNull Button btnLogout, @NonNull SettingItemView sivChatBg,
      @NonNull SettingItemView sivClearCache, @NonNull SettingItemView sivClearMessageCache,
      @NonNull SettingItemView sivPrivacy, @NonNull SettingItemView sivPushContent,
      @NonNull SettingItemView sivPushLanguage, @NonNull SettingItemView sivReceivePushMsg,
      @NonNull SettingItemView sivResetPassword, @NonNull SettingItemView sivShowNewMsg) {
    this.rootView = rootView;
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnLogout = btnLogout;
    this.sivChatBg = sivChatBg;
    this.sivClearCache = sivClearCache;
    this.sivClearMessageCache = sivClearMessageCache;
    this.sivPrivacy = sivPrivacy;
    this.sivPushContent = sivPushContent;
    this.sivPushLanguage = sivPushLanguage;
    this.sivReceivePushMsg = sivReceivePushMsg;
    this.sivResetPassword = sivResetPassword;
    this.sivShowNewMsg = sivShowNewMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent and leaves placing the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that inflate returns the layout root itself; with true it would
    // return the parent, and bind would search and cast the wrong view. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this block to the single throw below; a run through the
    // whole block always ends in its return.
    missingId: {
      // Lookups run in this fixed order, and the first null stops the rest, so only one missing id
      // is reported even if several are absent.
      id = R.id.btn_delete_account;
      Button btnDeleteAccount = rootView.findViewById(id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      Button btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.siv_chat_bg;
      SettingItemView sivChatBg = rootView.findViewById(id);
      if (sivChatBg == null) {
        break missingId;
      }

      id = R.id.siv_clear_cache;
      SettingItemView sivClearCache = rootView.findViewById(id);
      if (sivClearCache == null) {
        break missingId;
      }

      id = R.id.siv_clear_message_cache;
      SettingItemView sivClearMessageCache = rootView.findViewById(id);
      if (sivClearMessageCache == null) {
        break missingId;
      }

      id = R.id.siv_privacy;
      SettingItemView sivPrivacy = rootView.findViewById(id);
      if (sivPrivacy == null) {
        break missingId;
      }

      id = R.id.siv_push_content;
      SettingItemView sivPushContent = rootView.findViewById(id);
      if (sivPushContent == null) {
        break missingId;
      }

      id = R.id.siv_push_language;
      SettingItemView sivPushLanguage = rootView.findViewById(id);
      if (sivPushLanguage == null) {
        break missingId;
      }

      id = R.id.siv_receive_push_msg;
      SettingItemView sivReceivePushMsg = rootView.findViewById(id);
      if (sivReceivePushMsg == null) {
        break missingId;
      }

      id = R.id.siv_reset_password;
      SettingItemView sivResetPassword = rootView.findViewById(id);
      if (sivResetPassword == null) {
        break missingId;
      }

      id = R.id.siv_show_new_msg;
      SettingItemView sivShowNewMsg = rootView.findViewById(id);
      if (sivShowNewMsg == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's root element has that type; otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new ActivityAccountSettingBinding((LinearLayout) rootView, btnDeleteAccount, btnLogout,
          sivChatBg, sivClearCache, sivClearMessageCache, sivPrivacy, sivPushContent,
          sivPushLanguage, sivReceivePushMsg, sivResetPassword, sivShowNewMsg);
    }
    // Example: if both siv_privacy and siv_push_content were absent, the block breaks at
    // siv_privacy, so the message names only package:id/siv_privacy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
