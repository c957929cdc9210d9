/*
 * Holds direct references to the views of the dialog_bottom_evaluate layout, whose root is a
 * LinearLayout. Either inflate overload loads the layout and hands its root to bind. bind looks up
 * each of the twelve child views by id in a fixed order and passes them, with the root, to the
 * private constructor. If any lookup returns null, bind throws instead of returning, so a binding
 * object exists only when every view was found. Callers then read the public final fields and use
 * getRoot to place or show the layout.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;
import com.calrodor.youbei.ui.view.StarsView;
import com.calrodor.youbei.ui.widget.AntGridView;

/**
 * Instances come only from bind through the private constructor, and every field is final, so the
 * references stay fixed for the life of the object.
 */
public final class DialogBottomEvaluateBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed through getRoot with its concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etSuggestion;

  @NonNull
  public final AntGridView gvProblemTables;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llProblems;

  @NonNull
  public final LinearLayout llResolveFeedback;

  @NonNull
  public final RadioButton rbResolved;

  @NonNull
  public final RadioButton rbUnresolved;

  @NonNull
  public final RadioGroup rgResolve;

  @NonNull
  public final ScrollView scrollviewEvaluate;

  @NonNull
  public final StarsView svStars;

  @NonNull
  public final TextView tvProblemTitle;

  /**
   * Only stores the references; all lookups and null checks have already happened in bind before
   * this runs.
   */
  private DialogBottomEvaluateBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etSuggestion, @NonNull AntGridView gvProblemTables,
      @NonNull ImageView ivCancel, @NonNull LinearLayout llProblems,
      @NonNull LinearLayout llResolveFeedback, @NonNull RadioButton rbResolved,
      @NonNull RadioButton rbUnresolved, @NonNull RadioGroup rgResolve,
      @NonNull ScrollView scrollviewEvaluate, @NonNull StarsView svStars,
      @NonNull TextView tvProblemTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etSuggestion = etSuggestion;
    this.gvProblemTables = gvProblemTables;
    this.ivCancel = ivCancel;
    this.llProblems = llProblems;
    this.llResolveFeedback = llResolveFeedback;
    this.rbResolved = rbResolved;
    this.rbUnresolved = rbUnresolved;
    this.rgResolve = rgResolve;
    this.scrollviewEvaluate = scrollviewEvaluate;
    this.svStars = svStars;
    this.tvProblemTitle = tvProblemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is inflated without a parent ViewGroup to
    // derive its layout params from and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the layout root
    // itself rather than the parent; the root is then added by hand, and that same view goes to
    // bind.
    View root = inflater.inflate(R.layout.dialog_bottom_evaluate, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomEvaluateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    // Lookups run in field-name order, so when several views are absent only the first in this
    // sequence is reported; for example, if et_suggestion and sv_stars are both missing, id still
    // holds R.id.et_suggestion when the block is left.
    missingId: {
      id = R.id.btn_submit;
      // findViewById checks the root and then its descendants, so a view with this id anywhere
      // under the root satisfies the lookup.
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_suggestion;
      EditText etSuggestion = rootView.findViewById(id);
      if (etSuggestion == null) {
        break missingId;
      }

      id = R.id.gv_problem_tables;
      AntGridView gvProblemTables = rootView.findViewById(id);
      if (gvProblemTables == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ll_problems;
      LinearLayout llProblems = rootView.findViewById(id);
      if (llProblems == null) {
        break missingId;
      }

      id = R.id.ll_resolve_feedback;
      LinearLayout llResolveFeedback = rootView.findViewById(id);
      if (llResolveFeedback == null) {
        break missingId;
      }

      id = R.id.rb_resolved;
      RadioButton rbResolved = rootView.findViewById(id);
      if (rbResolved == null) {
        break missingId;
      }

      id = R.id.rb_unresolved;
      RadioButton rbUnresolved = rootView.findViewById(id);
      if (rbUnresolved == null) {
        break missingId;
      }

      id = R.id.rg_resolve;
      RadioGroup rgResolve = rootView.findViewById(id);
      if (rgResolve == null) {
        break missingId;
      }

      id = R.id.scrollview_evaluate;
      ScrollView scrollviewEvaluate = rootView.findViewById(id);
      if (scrollviewEvaluate == null) {
        break missingId;
      }

      id = R.id.sv_stars;
      StarsView svStars = rootView.findViewById(id);
      if (svStars == null) {
        break missingId;
      }

      id = R.id.tv_problem_title;
      TextView tvProblemTitle = rootView.findViewById(id);
      if (tvProblemTitle == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout; any other root type fails here with
      // ClassCastException, after all twelve lookups have succeeded.
      return new DialogBottomEvaluateBinding((LinearLayout) rootView, btnSubmit, etSuggestion,
          gvProblemTables, ivCancel, llProblems, llResolveFeedback, rbResolved, rbUnresolved,
          rgResolve, scrollviewEvaluate, svStars, tvProblemTitle);
    }
    // Reached only after a break; getResourceName turns the numeric id into its full
    // package:id/name form, so the message names the view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to handle a layout that lacks a required
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
