/*
 * Binds the me fragment layout: a ScrollView root holding a header image, two more image views,
 * six LinearLayout rows and three text views. inflate builds the layout and passes it to bind.
 * bind fetches all twelve views in one pass and gives them to the private constructor, so callers
 * read fields instead of repeating lookups. A layout edit that removes or renames any of these ids
 * makes bind throw on the first absent id, naming that id.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;
import com.calrodor.youbei.ui.widget.SelectableRoundedImageView;

public final class MainFragmentMeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ScrollView so callers can use
   * scrolling methods without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Declared with the app's own rounded image view type, so the layout must use that widget under
   * this id or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SelectableRoundedImageView ivLeftHeader;

  @NonNull
  public final ImageView ivMyAccountInfo;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final LinearLayout llEmoji;

  @NonNull
  public final LinearLayout llPhotoAlbum;

  @NonNull
  public final LinearLayout llSettingAccount;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final TextView tvMyAccountInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSetAccount;

  /**
   * Argument order must match the return in bind exactly, because several parameters share a type
   * and a swap would still compile.
   */
  private MainFragmentMeBinding(@NonNull ScrollView rootView,
      @NonNull SelectableRoundedImageView ivLeftHeader, @NonNull ImageView ivMyAccountInfo,
      @NonNull ImageView ivQrcode, @NonNull LinearLayout llAbout,
      @NonNull LinearLayout llCustomerService, @NonNull LinearLayout llEmoji,
      @NonNull LinearLayout llPhotoAlbum, @NonNull LinearLayout llSettingAccount,
      @NonNull LinearLayout llWallet, @NonNull TextView tvMyAccountInfo, @NonNull TextView tvName,
      @NonNull TextView tvSetAccount) {
    this.rootView = rootView;
    this.ivLeftHeader = ivLeftHeader;
    this.ivMyAccountInfo = ivMyAccountInfo;
    this.ivQrcode = ivQrcode;
    this.llAbout = llAbout;
    this.llCustomerService = llCustomerService;
    this.llEmoji = llEmoji;
    this.llPhotoAlbum = llPhotoAlbum;
    this.llSettingAccount = llSettingAccount;
    this.llWallet = llWallet;
    this.tvMyAccountInfo = tvMyAccountInfo;
    this.tvName = tvName;
    this.tvSetAccount = tvSetAccount;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching happens below when asked and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.main_fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentMeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // ivLeftHeader is checked first, so if both it and a later view are absent, the message
      // names this id.
      id = R.id.iv_left_header;
      SelectableRoundedImageView ivLeftHeader = rootView.findViewById(id);
      if (ivLeftHeader == null) {
        break missingId;
      }

      id = R.id.iv_my_account_info;
      ImageView ivMyAccountInfo = rootView.findViewById(id);
      if (ivMyAccountInfo == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.ll_about;
      LinearLayout llAbout = rootView.findViewById(id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_customer_service;
      LinearLayout llCustomerService = rootView.findViewById(id);
      if (llCustomerService == null) {
        break missingId;
      }

      id = R.id.ll_emoji;
      LinearLayout llEmoji = rootView.findViewById(id);
      if (llEmoji == null) {
        break missingId;
      }

      id = R.id.ll_photo_album;
      LinearLayout llPhotoAlbum = rootView.findViewById(id);
      if (llPhotoAlbum == null) {
        break missingId;
      }

      id = R.id.ll_setting_account;
      LinearLayout llSettingAccount = rootView.findViewById(id);
      if (llSettingAccount == null) {
        break missingId;
      }

      id = R.id.ll_wallet;
      LinearLayout llWallet = rootView.findViewById(id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.tv_my_account_info;
      TextView tvMyAccountInfo = rootView.findViewById(id);
      if (tvMyAccountInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_set_account;
      TextView tvSetAccount = rootView.findViewById(id);
      if (tvSetAccount == null) {
        break missingId;
      }

      // All twelve lookups have passed at this point. The cast is the last check and requires a
      // ScrollView root.
      return new MainFragmentMeBinding((ScrollView) rootView, ivLeftHeader, ivMyAccountInfo,
          ivQrcode, llAbout, llCustomerService, llEmoji, llPhotoAlbum, llSettingAccount, llWallet,
          tvMyAccountInfo, tvName, tvSetAccount);
    }
    // Reached only through a break, so id holds the last value assigned before the failed lookup,
    // for example R.id.ll_wallet when only that row is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
