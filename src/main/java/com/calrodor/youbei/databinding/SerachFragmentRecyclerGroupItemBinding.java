/*
 * Wraps a search-result group row, a LinearLayout holding a portrait image, two nested
 * LinearLayouts and three text views, so callers reach each child through a typed final field
 * instead of repeated lookups. Both inflate overloads funnel into bind, which resolves every child
 * by id under the root and only then builds the instance, so a constructed binding always has all
 * six children present. A layout without one of those ids fails at bind time with a
 * NullPointerException naming the id, rather than later at first use.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;
import com.calrodor.youbei.ui.widget.SelectableRoundedImageView;

public final class SerachFragmentRecyclerGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectableRoundedImageView ivPortrait;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private SerachFragmentRecyclerGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableRoundedImageView ivPortrait, @NonNull LinearLayout llDescription,
      @NonNull LinearLayout llName, @NonNull TextView tvDetail, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPortrait = ivPortrait;
    this.llDescription = llDescription;
    this.llName = llName;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SerachFragmentRecyclerGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SerachFragmentRecyclerGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it; attachment is
    // done by hand below with addView, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.serach_fragment_recycler_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SerachFragmentRecyclerGroupItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.iv_portrait;
      // findViewById searches the root and its descendants; lookups run in this fixed order, so if
      // tv_detail and tv_name are both absent the error names tv_detail, the first one hit.
      SelectableRoundedImageView ivPortrait = rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.ll_description;
      LinearLayout llDescription = rootView.findViewById(id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root of another type gives a
      // ClassCastException here, while a missing child is reported first.
      return new SerachFragmentRecyclerGroupItemBinding((LinearLayout) rootView, ivPortrait,
          llDescription, llName, tvDetail, tvName, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, e.g.
    // "com.calrodor.youbei:id/iv_portrait", so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
