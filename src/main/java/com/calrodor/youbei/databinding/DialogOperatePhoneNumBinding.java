/*
 * Binds the dialog_operate_phone_num layout, a LinearLayout root with three buttons: btn_cancel,
 * btn_copy and btn_take_call. The inflate overloads load the layout and route its root to bind.
 * bind finds the three buttons by id in that order and builds the binding only when all are
 * present, throwing with the first missing id's resource name otherwise.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;

public final class DialogOperatePhoneNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnTakeCall;

  private DialogOperatePhoneNumBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnCopy, @NonNull Button btnTakeCall) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCopy = btnCopy;
    this.btnTakeCall = btnTakeCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOperatePhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOperatePhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root; attaching happens next, by
    // addView, only when requested.
    View root = inflater.inflate(R.layout.dialog_operate_phone_num, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOperatePhoneNumBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    // The order btn_cancel, btn_copy, btn_take_call decides which id is named; for example, with
    // btn_copy and btn_take_call both missing, the block is left at btn_copy.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      Button btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_take_call;
      Button btnTakeCall = rootView.findViewById(id);
      if (btnTakeCall == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException after
      // all three lookups pass.
      return new DialogOperatePhoneNumBinding((LinearLayout) rootView, btnCancel, btnCopy,
          btnTakeCall);
    }
    // Uses the id left in place by the break to build a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
