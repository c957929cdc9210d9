/*
 * Binds a layout whose root is itself the poke message text view, so no child lookup is needed and
 * both references point to the same TextView.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;

public final class MessageItemPokeMessageBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, because bind assigns both from the one root view.
   */
  @NonNull
  public final TextView itemTvPokeMessage;

  private MessageItemPokeMessageBinding(@NonNull TextView rootView,
      @NonNull TextView itemTvPokeMessage) {
    this.rootView = rootView;
    this.itemTvPokeMessage = itemTvPokeMessage;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemPokeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemPokeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_item_poke_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemPokeMessageBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts and be stored, since casting null never
    // throws.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a TextView. No id is looked up.
    TextView itemTvPokeMessage = (TextView) rootView;

    return new MessageItemPokeMessageBinding((TextView) rootView, itemTvPokeMessage);
  }
}
