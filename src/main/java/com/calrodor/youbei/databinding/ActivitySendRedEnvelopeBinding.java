/*
 * Binds the activity_send_red_envelope layout: three EditTexts, two LinearLayouts, a TitleBar and
 * a TextView under a ConstraintLayout root. inflate creates the tree and passes it to bind, which
 * fetches the seven children by ID in a fixed sequence. The first absent child aborts with a
 * NullPointerException naming it, and the binding is built only when all seven resolve.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;
import com.hjq.bar.TitleBar;

public final class ActivitySendRedEnvelopeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvSendRedPacket;

  private ActivitySendRedEnvelopeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull EditText etMoney, @NonNull EditText etNum,
      @NonNull LinearLayout llBody, @NonNull LinearLayout llNum, @NonNull TitleBar toolbar,
      @NonNull TextView tvSendRedPacket) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etMoney = etMoney;
    this.etNum = etNum;
    this.llBody = llBody;
    this.llNum = llNum;
    this.toolbar = toolbar;
    this.tvSendRedPacket = tvSendRedPacket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView by hand gives one code path for both attach modes.
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_send_red_envelope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendRedEnvelopeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below follows the same steps: assign id, find the view, break on null. The code
    // after the block therefore always reports the ID that failed.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.ll_body;
      LinearLayout llBody = rootView.findViewById(id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = rootView.findViewById(id);
      if (llNum == null) {
        break missingId;
      }

      // findViewById is generic, so the result is typed as TitleBar here. A view with this ID but
      // of another class would throw ClassCastException on assignment.
      id = R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_send_red_packet;
      TextView tvSendRedPacket = rootView.findViewById(id);
      if (tvSendRedPacket == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root cast expects a ConstraintLayout.
      return new ActivitySendRedEnvelopeBinding((ConstraintLayout) rootView, etContent, etMoney,
          etNum, llBody, llNum, toolbar, tvSendRedPacket);
    }
    // Example: if et_money is absent, id was last set to R.id.et_money. The message then reads
    // "Missing required view with ID:" followed by that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
