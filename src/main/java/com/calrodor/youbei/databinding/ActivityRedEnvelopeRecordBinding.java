/*
 * Gives typed access to the activity_red_envelope_record layout: a TabLayout, a ViewPager and a
 * title bar held as its own TitleBarBinding, under a LinearLayout root. bind checks each view by
 * id in order and throws on the first absent one. A holder is returned only when all three are
 * present.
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
import com.google.android.material.tabs.TabLayout;

public final class ActivityRedEnvelopeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final ViewPager viewpager;

  private ActivityRedEnvelopeRecordBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout, @NonNull TitleBarBinding titleBar, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedEnvelopeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedEnvelopeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_red_envelope_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedEnvelopeRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The title bar is looked up as a plain View and then handed to TitleBarBinding.bind. Its
      // inner views are reached through titleBar rather than through fields of this class.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // This runs before the viewpager lookup, so the title bar's binding is built even when that
      // later lookup fails and throws.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityRedEnvelopeRecordBinding((LinearLayout) rootView, tabLayout, binding_titleBar, viewpager);
    }
    // id holds the last id tried, which is the missing one; TitleBarBinding.bind cannot change
    // this local.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
