/*
 * Holds typed references to the views of the about-screen layout: a logo image and nine setting
 * rows. inflate builds the view tree and hands it to bind. bind looks up every required id in a
 * fixed order. It either returns a binding holding all of them or throws naming the first id not
 * found.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;
import com.calrodor.youbei.ui.view.SettingItemView;

public final class ActivityAboutSealtalkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final SettingItemView sivChatAgreement;

  @NonNull
  public final SettingItemView sivCloseDebugMode;

  @NonNull
  public final SettingItemView sivFuncIntroduce;

  @NonNull
  public final SettingItemView sivOnlineStatus;

  @NonNull
  public final SettingItemView sivPrivacyAgreement;

  @NonNull
  public final SettingItemView sivRongcloudWeb;

  @NonNull
  public final SettingItemView sivSdkVersion;

  @NonNull
  public final SettingItemView sivSealtalkVersion;

  @NonNull
  public final SettingItemView sivUpdateLog;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * is non-null.
   */
  private ActivityAboutSealtalkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull SettingItemView sivChatAgreement, @NonNull SettingItemView sivCloseDebugMode,
      @NonNull SettingItemView sivFuncIntroduce, @NonNull SettingItemView sivOnlineStatus,
      @NonNull SettingItemView sivPrivacyAgreement, @NonNull SettingItemView sivRongcloudWeb,
      @NonNull SettingItemView sivSdkVersion, @NonNull SettingItemView sivSealtalkVersion,
      @NonNull SettingItemView sivUpdateLog) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.sivChatAgreement = sivChatAgreement;
    this.sivCloseDebugMode = sivCloseDebugMode;
    this.sivFuncIntroduce = sivFuncIntroduce;
    this.sivOnlineStatus = sivOnlineStatus;
    this.sivPrivacyAgreement = sivPrivacyAgreement;
    this.sivRongcloudWeb = sivRongcloudWeb;
    this.sivSdkVersion = sivSdkVersion;
    this.sivSealtalkVersion = sivSealtalkVersion;
    this.sivUpdateLog = sivUpdateLog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutSealtalkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created detached and its layout_ attributes
    // are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutSealtalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches with addView afterwards, so bind sees the
    // layout's own root rather than the parent. parent must be non-null when attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.activity_about_sealtalk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutSealtalkBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The labelled block lets each failed lookup jump to the shared throw below with break; only a
    // complete run reaches the return inside.
    missingId: {
      id = R.id.iv_logo;
      // findViewById searches rootView and its descendants, so ids must be unique within this
      // layout for each field to get the intended view.
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.siv_chat_agreement;
      SettingItemView sivChatAgreement = rootView.findViewById(id);
      if (sivChatAgreement == null) {
        break missingId;
      }

      id = R.id.siv_close_debug_mode;
      SettingItemView sivCloseDebugMode = rootView.findViewById(id);
      if (sivCloseDebugMode == null) {
        break missingId;
      }

      id = R.id.siv_func_introduce;
      SettingItemView sivFuncIntroduce = rootView.findViewById(id);
      if (sivFuncIntroduce == null) {
        break missingId;
      }

      id = R.id.siv_online_status;
      SettingItemView sivOnlineStatus = rootView.findViewById(id);
      if (sivOnlineStatus == null) {
        break missingId;
      }

      id = R.id.siv_privacy_agreement;
      SettingItemView sivPrivacyAgreement = rootView.findViewById(id);
      if (sivPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.siv_rongcloud_web;
      SettingItemView sivRongcloudWeb = rootView.findViewById(id);
      if (sivRongcloudWeb == null) {
        break missingId;
      }

      id = R.id.siv_sdk_version;
      SettingItemView sivSdkVersion = rootView.findViewById(id);
      if (sivSdkVersion == null) {
        break missingId;
      }

      id = R.id.siv_sealtalk_version;
      SettingItemView sivSealtalkVersion = rootView.findViewById(id);
      if (sivSealtalkVersion == null) {
        break missingId;
      }

      id = R.id.siv_update_log;
      SettingItemView sivUpdateLog = rootView.findViewById(id);
      if (sivUpdateLog == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is some other type.
      return new ActivityAboutSealtalkBinding((LinearLayout) rootView, ivLogo, sivChatAgreement,
          sivCloseDebugMode, sivFuncIntroduce, sivOnlineStatus, sivPrivacyAgreement, sivRongcloudWeb,
          sivSdkVersion, sivSealtalkVersion, sivUpdateLog);
    }
    // Example: if siv_sdk_version is absent, id still holds R.id.siv_sdk_version and the message
    // ends with the package:id/siv_sdk_version resource name; the seven lookups before it have
    // already succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
