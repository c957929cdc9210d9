/*
 * Holds typed references to the exploration fragment's layout: a root ConstraintLayout and sixteen
 * child views, so callers avoid repeated lookups. Callers enter through either inflate overload,
 * which inflates R.layout.fragment_exploration and hands the tree to bind, or they call bind
 * directly on a tree that already exists. bind looks up every required id in turn and constructs
 * the object only once all are found, so each public field is non-null for the object's whole
 * life. The fields are final and the constructor private, so no reference changes after bind
 * returns.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;

public final class FragmentExplorationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than the interface's plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMomentsBg;

  @NonNull
  public final ImageView ivMomentsIcon;

  @NonNull
  public final ImageView ivScanBg;

  @NonNull
  public final ImageView ivScanIcon;

  @NonNull
  public final ImageView ivShopArrowNext;

  @NonNull
  public final ImageView ivWvBg;

  @NonNull
  public final LinearLayout llJd;

  @NonNull
  public final LinearLayout llPdd;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout llTb;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Only bind calls this, and only after every lookup succeeded, which is why nulls never reach
   * these fields even though nothing is checked here.
   */
  private FragmentExplorationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMomentsBg, @NonNull ImageView ivMomentsIcon,
      @NonNull ImageView ivScanBg, @NonNull ImageView ivScanIcon,
      @NonNull ImageView ivShopArrowNext, @NonNull ImageView ivWvBg, @NonNull LinearLayout llJd,
      @NonNull LinearLayout llPdd, @NonNull LinearLayout llShop, @NonNull LinearLayout llTb,
      @NonNull TextView textView10, @NonNull TextView textView8, @NonNull TextView tvTitle,
      @NonNull View view, @NonNull View view4, @NonNull View view5) {
    this.rootView = rootView;
    this.ivMomentsBg = ivMomentsBg;
    this.ivMomentsIcon = ivMomentsIcon;
    this.ivScanBg = ivScanBg;
    this.ivScanIcon = ivScanIcon;
    this.ivShopArrowNext = ivShopArrowNext;
    this.ivWvBg = ivWvBg;
    this.llJd = llJd;
    this.llPdd = llPdd;
    this.llShop = llShop;
    this.llTb = llTb;
    this.textView10 = textView10;
    this.textView8 = textView8;
    this.tvTitle = tvTitle;
    this.view = view;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout parameters from, so the root's
   * own layout attributes from the XML are not turned into LayoutParams.
   */
  @NonNull
  public static FragmentExplorationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExplorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and attaches by hand below, so bind receives the layout's
    // own root rather than the parent; passing parent still lets the inflater build matching
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_exploration, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order and stops at the first one that findViewById cannot find under
   * rootView, which includes rootView itself; for example, if iv_scan_bg is absent, the two
   * lookups before it succeed, id still holds R.id.iv_scan_bg at the break, and the thirteen ids
   * after it are never queried.
   */
  @NonNull
  public static FragmentExplorationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.iv_moments_bg;
      // The generic findViewById casts at this assignment, so a view with this id but another type
      // throws ClassCastException instead of taking the missing path.
      ImageView ivMomentsBg = rootView.findViewById(id);
      if (ivMomentsBg == null) {
        break missingId;
      }

      id = R.id.iv_moments_icon;
      ImageView ivMomentsIcon = rootView.findViewById(id);
      if (ivMomentsIcon == null) {
        break missingId;
      }

      id = R.id.iv_scan_bg;
      ImageView ivScanBg = rootView.findViewById(id);
      if (ivScanBg == null) {
        break missingId;
      }

      id = R.id.iv_scan_icon;
      ImageView ivScanIcon = rootView.findViewById(id);
      if (ivScanIcon == null) {
        break missingId;
      }

      id = R.id.iv_shop_arrow_next;
      ImageView ivShopArrowNext = rootView.findViewById(id);
      if (ivShopArrowNext == null) {
        break missingId;
      }

      id = R.id.iv_wv_bg;
      ImageView ivWvBg = rootView.findViewById(id);
      if (ivWvBg == null) {
        break missingId;
      }

      id = R.id.ll_jd;
      LinearLayout llJd = rootView.findViewById(id);
      if (llJd == null) {
        break missingId;
      }

      id = R.id.ll_pdd;
      LinearLayout llPdd = rootView.findViewById(id);
      if (llPdd == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = rootView.findViewById(id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.ll_tb;
      LinearLayout llTb = rootView.findViewById(id);
      if (llTb == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Views typed as plain View are still required; only their presence is checked, and no
      // narrowing cast applies.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the cast throws
      // ClassCastException if bind was handed a root that is not a ConstraintLayout.
      return new FragmentExplorationBinding((ConstraintLayout) rootView, ivMomentsBg, ivMomentsIcon,
          ivScanBg, ivScanIcon, ivShopArrowNext, ivWvBg, llJd, llPdd, llShop, llTb, textView10,
          textView8, tvTitle, view, view4, view5);
    }
    // id still holds the id of the failed lookup, so the message names that entry in Android's
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
