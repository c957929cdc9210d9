/*
 * Binds the chat-message clearing layout under a LinearLayout root: a select-all checkbox, a row
 * view, a RecyclerView of messages and a remove text view. bind finds the four in order and throws
 * with the name of the first one missing. inflate is a layout inflation followed by bind.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;

/**
 * Clear chat message
 * <p>
 * <b>binding layout</b>：activity clear chat message
 * <p>
 * 
 */
public final class ActivityClearChatMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Checkbox found under cb_select_all; it is bound separately from llSelectAll, and any link
   * between their states is set up by callers.
   */
  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final LinearLayout llSelectAll;

  /**
   * The binding only finds this RecyclerView; callers must attach an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView rvChatMessage;

  @NonNull
  public final TextView tvRemove;

  private ActivityClearChatMessageBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSelectAll, @NonNull LinearLayout llSelectAll,
      @NonNull RecyclerView rvChatMessage, @NonNull TextView tvRemove) {
    this.rootView = rootView;
    this.cbSelectAll = cbSelectAll;
    this.llSelectAll = llSelectAll;
    this.rvChatMessage = rvChatMessage;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClearChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClearChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the addView below; passing false to the inflater keeps the
    // returned view the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_clear_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClearChatMessageBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cb_select_all;
      CheckBox cbSelectAll = rootView.findViewById(id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.ll_select_all;
      LinearLayout llSelectAll = rootView.findViewById(id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.rv_chat_message;
      RecyclerView rvChatMessage = rootView.findViewById(id);
      if (rvChatMessage == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = rootView.findViewById(id);
      if (tvRemove == null) {
        break missingId;
      }

      // Runs only once all four lookups pass; the root comes from the cast, not from a lookup.
      return new ActivityClearChatMessageBinding((LinearLayout) rootView, cbSelectAll,
          llSelectAll, rvChatMessage, tvRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
