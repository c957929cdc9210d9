/*
 * Connects the im_plugin_dialog_send_poke_msg layout to typed fields. inflate builds the view
 * tree, can add it to a parent, and passes the root to bind. bind looks up five child views by id
 * and hands them, with the LinearLayout root, to the private constructor. Callers reach the
 * widgets through the public final fields and the root through getRoot, and none of these
 * references changes after construction.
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
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;

public final class ImPluginDialogSendPokeMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout pokeLlPokeSelectSendTo;

  @NonNull
  public final TextView pokeTvSelectSendToLabel;

  @NonNull
  public final TextView pokeTvSelectSendToName;

  /**
   * Message input. The binding holds only the view reference, so callers read the current text
   * from this EditText each time.
   */
  @NonNull
  public final EditText sendPokeEtSendMsg;

  @NonNull
  public final TextView sendPokeTvSendTo;

  /**
   * Private so that instances come only from bind, which has already confirmed that each view
   * exists.
   */
  private ImPluginDialogSendPokeMsgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pokeLlPokeSelectSendTo, @NonNull TextView pokeTvSelectSendToLabel,
      @NonNull TextView pokeTvSelectSendToName, @NonNull EditText sendPokeEtSendMsg,
      @NonNull TextView sendPokeTvSendTo) {
    this.rootView = rootView;
    this.pokeLlPokeSelectSendTo = pokeLlPokeSelectSendTo;
    this.pokeTvSelectSendToLabel = pokeTvSelectSendToLabel;
    this.pokeTvSelectSendToName = pokeTvSelectSendToName;
    this.sendPokeEtSendMsg = sendPokeEtSendMsg;
    this.sendPokeTvSendTo = sendPokeTvSendTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImPluginDialogSendPokeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImPluginDialogSendPokeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and the
    // false flag stops it attaching here. The attachment happens below as a separate step.
    View root = inflater.inflate(R.layout.im_plugin_dialog_send_poke_msg, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImPluginDialogSendPokeMsgBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id set for the error message.
    int id;
    // The lookups run in a fixed order. If several views are missing, the error names the first
    // one, so poke_ll_poke_select_send_to is reported before the others.
    missingId: {
      id = R.id.poke_ll_poke_select_send_to;
      LinearLayout pokeLlPokeSelectSendTo = rootView.findViewById(id);
      if (pokeLlPokeSelectSendTo == null) {
        break missingId;
      }

      id = R.id.poke_tv_select_send_to_label;
      TextView pokeTvSelectSendToLabel = rootView.findViewById(id);
      if (pokeTvSelectSendToLabel == null) {
        break missingId;
      }

      id = R.id.poke_tv_select_send_to_name;
      TextView pokeTvSelectSendToName = rootView.findViewById(id);
      if (pokeTvSelectSendToName == null) {
        break missingId;
      }

      id = R.id.send_poke_et_send_msg;
      EditText sendPokeEtSendMsg = rootView.findViewById(id);
      if (sendPokeEtSendMsg == null) {
        break missingId;
      }

      id = R.id.send_poke_tv_send_to;
      TextView sendPokeTvSendTo = rootView.findViewById(id);
      if (sendPokeTvSendTo == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a LinearLayout. A root of any other type
      // throws ClassCastException here.
      return new ImPluginDialogSendPokeMsgBinding((LinearLayout) rootView, pokeLlPokeSelectSendTo,
          pokeTvSelectSendToLabel, pokeTvSelectSendToName, sendPokeEtSendMsg, sendPokeTvSendTo);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry. For
    // example, the name ends in id/send_poke_et_send_msg when that EditText is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
