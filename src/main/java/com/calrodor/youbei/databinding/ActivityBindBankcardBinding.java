/*
 * Holds typed references to the bank card binding form: two AppCompatEditText inputs, a next
 * button and a cancel text, under a LinearLayout root. inflate builds the tree detached and passes
 * it to bind, which looks up the four ids in order. A complete set yields a binding whose fields
 * are all non-null. The first missing id aborts the rest and is named in a NullPointerException.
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

public final class ActivityBindBankcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText aetBankcardNum;

  @NonNull
  public final AppCompatEditText aetPhoneNum;

  @NonNull
  public final Button btnBindBankcardNext;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private, so that instances come only from bind after every lookup has succeeded.
   */
  private ActivityBindBankcardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText aetBankcardNum, @NonNull AppCompatEditText aetPhoneNum,
      @NonNull Button btnBindBankcardNext, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.aetBankcardNum = aetBankcardNum;
    this.aetPhoneNum = aetPhoneNum;
    this.btnBindBankcardNext = btnBindBankcardNext;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindBankcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindBankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root that bind needs; a requested attachment is done
    // afterwards by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_bankcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindBankcardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Lookups go in the order the fields are declared, so that order also decides which missing
      // id is reported first.
      id = R.id.aet_bankcard_num;
      AppCompatEditText aetBankcardNum = rootView.findViewById(id);
      if (aetBankcardNum == null) {
        break missingId;
      }

      id = R.id.aet_phone_num;
      AppCompatEditText aetPhoneNum = rootView.findViewById(id);
      if (aetPhoneNum == null) {
        break missingId;
      }

      id = R.id.btn_bind_bankcard_next;
      Button btnBindBankcardNext = rootView.findViewById(id);
      if (btnBindBankcardNext == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      return new ActivityBindBankcardBinding((LinearLayout) rootView, aetBankcardNum, aetPhoneNum,
          btnBindBankcardNext, tvCancel);
    }
    // Example: with aet_phone_num and tv_cancel both absent, the block breaks at aet_phone_num, so
    // the message names package:id/aet_phone_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
