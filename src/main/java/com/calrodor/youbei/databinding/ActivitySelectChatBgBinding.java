/*
 * Binds the activity_select_chat_bg layout to a LinearLayout root, a RecyclerView and a
 * SettingItemView. inflate builds the tree and passes it to bind, which looks up both children by
 * ID in order and throws on the first one absent. Callers therefore get either a fully populated
 * binding or an exception.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;
import com.calrodor.youbei.ui.view.SettingItemView;

public final class ActivitySelectChatBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlBgContent;

  @NonNull
  public final SettingItemView sivAlbum;

  private ActivitySelectChatBgBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlBgContent, @NonNull SettingItemView sivAlbum) {
    this.rootView = rootView;
    this.rlBgContent = rlBgContent;
    this.sivAlbum = sivAlbum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectChatBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectChatBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. With attachToParent true it must be non-null, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_select_chat_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectChatBgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. If rl_bg_content resolves but siv_album does not, id is left
      // at R.id.siv_album and the message names that resource.
      id = R.id.rl_bg_content;
      RecyclerView rlBgContent = rootView.findViewById(id);
      if (rlBgContent == null) {
        break missingId;
      }

      id = R.id.siv_album;
      SettingItemView sivAlbum = rootView.findViewById(id);
      if (sivAlbum == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; another root type would throw
      // ClassCastException.
      return new ActivitySelectChatBgBinding((LinearLayout) rootView, rlBgContent, sivAlbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
