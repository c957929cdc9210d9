/*
 * Wraps the main_activity_conversation_title_bar layout, whose LinearLayout root is the only view
 * it holds. inflate builds the tree, and bind just checks the root and casts it, with no child
 * lookups.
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

public final class MainActivityConversationTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MainActivityConversationTitleBarBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityConversationTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityConversationTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity_conversation_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityConversationTitleBarBinding bind(@NonNull View rootView) {
    // With no child views to find, the only check is on the root itself. A null root throws at
    // once with "rootView" as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast needs the layout's top element to be a LinearLayout.
    return new MainActivityConversationTitleBarBinding((LinearLayout) rootView);
  }
}
