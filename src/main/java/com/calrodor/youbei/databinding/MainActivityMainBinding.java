/*
 * Binds the main screen layout: a bottom tab group, a view pager and an included title bar that
 * gets its own nested binding. inflate builds the layout and delegates to bind. bind looks the
 * three views up under the root in a fixed order and stops at the first one absent, naming it in a
 * NullPointerException.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.calrodor.youbei.R;
import com.calrodor.youbei.ui.view.MainBottomTabGroupView;

public final class MainActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MainBottomTabGroupView tgBottomTabs;

  /**
   * Nested binding for the included title bar, so its child views are reached as fields of
   * titleBar rather than as fields here.
   */
  @NonNull
  public final MainActivityConversationTitleBarBinding titleBar;

  @NonNull
  public final ViewPager vpMainContainer;

  private MainActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull MainBottomTabGroupView tgBottomTabs,
      @NonNull MainActivityConversationTitleBarBinding titleBar,
      @NonNull ViewPager vpMainContainer) {
    this.rootView = rootView;
    this.tgBottomTabs = tgBottomTabs;
    this.titleBar = titleBar;
    this.vpMainContainer = vpMainContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityMainBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tg_bottom_tabs;
      MainBottomTabGroupView tgBottomTabs = rootView.findViewById(id);
      if (tgBottomTabs == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is wrapped only after its root was found, so the nested bind searches within
      // that sub-view. This runs before the pager is checked, so a pager missing from the layout
      // is reported only after the title bar binding has been built.
      MainActivityConversationTitleBarBinding binding_titleBar = MainActivityConversationTitleBarBinding.bind(titleBar);

      id = R.id.vp_main_container;
      ViewPager vpMainContainer = rootView.findViewById(id);
      if (vpMainContainer == null) {
        break missingId;
      }

      return new MainActivityMainBinding((LinearLayout) rootView, tgBottomTabs,
          binding_titleBar, vpMainContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
