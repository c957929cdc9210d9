/*
 * Gives typed access to the six views of the activity_pay_password layout, under a LinearLayout
 * root. They are two buttons for requesting a code and setting the password, three text fields for
 * password, phone and code, and a cancel text. inflate builds the tree and always ends in bind,
 * which checks every view in turn and throws on the first one it cannot find. A returned holder
 * therefore has all six.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.calrodor.youbei.R;

public final class ActivityPayPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetVerificationCode;

  @NonNull
  public final Button btnSetPayPassword;

  @NonNull
  public final EditText etPayPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final TextView tvCancel;

  private ActivityPayPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnGetVerificationCode, @NonNull Button btnSetPayPassword, @NonNull EditText etPayPassword, @NonNull EditText etPhone, @NonNull EditText etVerificationCode, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.btnGetVerificationCode = btnGetVerificationCode;
    this.btnSetPayPassword = btnSetPayPassword;
    this.etPayPassword = etPayPassword;
    this.etPhone = etPhone;
    this.etVerificationCode = etVerificationCode;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_password, parent, false);
    // The root is added to parent only after it was inflated detached, so bind receives the
    // layout's own top view. parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayPasswordBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order, starting with the code button. If both et_phone and
    // et_verification_code were absent, id would be R.id.et_phone at the break, and only that name
    // would appear in the exception.
    missingId: {
      id = R.id.btn_get_verification_code;
      Button btnGetVerificationCode = rootView.findViewById(id);
      if (btnGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.btn_set_pay_password;
      Button btnSetPayPassword = rootView.findViewById(id);
      if (btnSetPayPassword == null) {
        break missingId;
      }

      id = R.id.et_pay_password;
      EditText etPayPassword = rootView.findViewById(id);
      if (etPayPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = rootView.findViewById(id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      return new ActivityPayPasswordBinding((LinearLayout) rootView, btnGetVerificationCode, btnSetPayPassword, etPayPassword, etPhone, etVerificationCode, tvCancel);
    }
    // getResourceName turns the numeric id back into a readable name of the form package:id/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
