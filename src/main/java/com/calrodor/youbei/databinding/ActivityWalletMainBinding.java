/*
 * Binds the wallet screen layout to typed fields. inflate builds the view tree from
 * R.layout.activity_wallet_main and passes the root to bind, which looks up twelve child views by
 * id and stores them with the root in a new instance whose fields are final. Callers can either
 * inflate a fresh tree or call bind on a tree inflated elsewhere, and both paths end in bind, so
 * its checks apply either way. A missing id stops binding with a NullPointerException naming that
 * id, so a returned instance never holds a null view.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;

public final class ActivityWalletMainBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is typed ConstraintLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRecharge;

  @NonNull
  public final TextView btnWithdraw;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBankcard;

  @NonNull
  public final LinearLayout llBill;

  /**
   * Looked up as a ConstraintLayout, unlike the LinearLayout fields beside it. If the layout
   * changes this view's type, this field type must change too, or the implicit cast on assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llHead;

  @NonNull
  public final LinearLayout llSetPayPassword;

  @NonNull
  public final NestedScrollView nestedScrollView3;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final View view6;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; each field is set
   * once here.
   */
  private ActivityWalletMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnRecharge, @NonNull TextView btnWithdraw, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBankcard, @NonNull LinearLayout llBill, @NonNull ConstraintLayout llHead,
      @NonNull LinearLayout llSetPayPassword, @NonNull NestedScrollView nestedScrollView3,
      @NonNull TextView textView3, @NonNull TextView tvAmount, @NonNull TextView tvBill,
      @NonNull View view6) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.btnWithdraw = btnWithdraw;
    this.ivBack = ivBack;
    this.llBankcard = llBankcard;
    this.llBill = llBill;
    this.llHead = llHead;
    this.llSetPayPassword = llSetPayPassword;
    this.nestedScrollView3 = nestedScrollView3;
    this.textView3 = textView3;
    this.tvAmount = tvAmount;
    this.tvBill = tvBill;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent; a
    // given parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_wallet_main, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null when attachToParent is
    // true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id just before its lookup, so on a break id names the view that failed. For
    // example, if btn_recharge is found but btn_withdraw is not, the second check breaks, the
    // remaining ten lookups are skipped and the exception names btn_withdraw.
    missingId: {
      id = R.id.btn_recharge;
      TextView btnRecharge = rootView.findViewById(id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      TextView btnWithdraw = rootView.findViewById(id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_bankcard;
      LinearLayout llBankcard = rootView.findViewById(id);
      if (llBankcard == null) {
        break missingId;
      }

      id = R.id.ll_bill;
      LinearLayout llBill = rootView.findViewById(id);
      if (llBill == null) {
        break missingId;
      }

      id = R.id.ll_head;
      ConstraintLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_set_pay_password;
      LinearLayout llSetPayPassword = rootView.findViewById(id);
      if (llSetPayPassword == null) {
        break missingId;
      }

      id = R.id.nestedScrollView3;
      NestedScrollView nestedScrollView3 = rootView.findViewById(id);
      if (nestedScrollView3 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_bill;
      TextView tvBill = rootView.findViewById(id);
      if (tvBill == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityWalletMainBinding((ConstraintLayout) rootView, btnRecharge, btnWithdraw,
          ivBack, llBankcard, llBill, llHead, llSetPayPassword, nestedScrollView3, textView3,
          tvAmount, tvBill, view6);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
