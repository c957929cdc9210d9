/*
 * Holds typed references to a list and a text view inside the FrameLayout-rooted blacklist layout.
 * The inflate overloads build the view tree and pass it to bind, which checks that both children
 * exist before it builds the instance, so neither public field is ever null.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;

/**
 * Blacklist
 * <p>
 * <b>binding layout</b>：activity blacklist
 * <p>
 * 
 */
public final class ActivityBlacklistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * ListView found under lv_black_list; bind fails if it is absent.
   */
  @NonNull
  public final ListView lvBlackList;

  /**
   * Looked up second, under tv_is_null, so it is reported only when the list view was found.
   */
  @NonNull
  public final TextView tvIsNull;

  private ActivityBlacklistBinding(@NonNull FrameLayout rootView, @NonNull ListView lvBlackList,
      @NonNull TextView tvIsNull) {
    this.rootView = rootView;
    this.lvBlackList = lvBlackList;
    this.tvIsNull = tvIsNull;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on here; the view is added to parent afterwards only when
    // requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlacklistBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.lv_black_list;
      ListView lvBlackList = rootView.findViewById(id);
      if (lvBlackList == null) {
        break missingId;
      }

      id = R.id.tv_is_null;
      TextView tvIsNull = rootView.findViewById(id);
      if (tvIsNull == null) {
        break missingId;
      }

      return new ActivityBlacklistBinding((FrameLayout) rootView, lvBlackList, tvIsNull);
    }
    // Turns the numeric ID left by the failed lookup into its "package:type/entry" resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
