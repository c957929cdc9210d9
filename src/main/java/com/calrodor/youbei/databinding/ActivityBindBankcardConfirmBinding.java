/*
 * Wraps the bank-card confirmation layout with typed references to its two edit fields, its
 * confirm button and its cancel text, so callers do not repeat lookups. Callers either inflate
 * through one of the inflate overloads, which always end in bind, or call bind directly on a tree
 * already inflated from this layout. bind finds all four children before the private constructor
 * runs, so a built instance never holds a null field.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;

/**
 * Bind bankcard confirm
 * <p>
 * <b>binding layout</b>：activity bind bankcard confirm
 * <p>
 * 
 */
public final class ActivityBindBankcardConfirmBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the cast in bind requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText aetBankcardNum;

  @NonNull
  public final AppCompatEditText aetVerificationCode;

  @NonNull
  public final Button btnBindBankcardConfirm;

  @NonNull
  public final TextView tvCancel;

  private ActivityBindBankcardConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText aetBankcardNum, @NonNull AppCompatEditText aetVerificationCode,
      @NonNull Button btnBindBankcardConfirm, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.aetBankcardNum = aetBankcardNum;
    this.aetVerificationCode = aetVerificationCode;
    this.btnBindBankcardConfirm = btnBindBankcardConfirm;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout given
   */
  @NonNull
  public static ActivityBindBankcardConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attachment, so the root gets no layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout given to {@code parent}
   */
  @NonNull
  public static ActivityBindBankcardConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching; the view is attached below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_bind_bankcard_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindBankcardConfirmBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so when a break leaves this block it holds the ID of the view
    // not found; a missing tv_cancel leaves id at R.id.tv_cancel.
    missingId: {
      id = R.id.aet_bankcard_num;
      AppCompatEditText aetBankcardNum = rootView.findViewById(id);
      if (aetBankcardNum == null) {
        break missingId;
      }

      id = R.id.aet_verification_code;
      AppCompatEditText aetVerificationCode = rootView.findViewById(id);
      if (aetVerificationCode == null) {
        break missingId;
      }

      id = R.id.btn_bind_bankcard_confirm;
      Button btnBindBankcardConfirm = rootView.findViewById(id);
      if (btnBindBankcardConfirm == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityBindBankcardConfirmBinding((LinearLayout) rootView, aetBankcardNum,
          aetVerificationCode, btnBindBankcardConfirm, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
