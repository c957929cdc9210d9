/*
 * Gives typed access to the layout_editview layout: a text input, an inner LinearLayout around it
 * and a send text, under a LinearLayout root. Inflating always goes through bind, which finds the
 * three views by id in order. bind throws on the first missing view, so a returned holder has all
 * of them.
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

public final class LayoutEditviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout editTextBodyLl;

  @NonNull
  public final TextView tvSend;

  private LayoutEditviewBinding(@NonNull LinearLayout rootView, @NonNull EditText editText, @NonNull LinearLayout editTextBodyLl, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.editText = editText;
    this.editTextBodyLl = editTextBodyLl;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_editview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditviewBinding bind(@NonNull View rootView) {
    int id;
    // id changes before each lookup. With editTextBodyLl missing, the break leaves id at
    // R.id.editTextBodyLl, and the message names that id.
    missingId: {
      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editTextBodyLl;
      LinearLayout editTextBodyLl = rootView.findViewById(id);
      if (editTextBodyLl == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // editTextBodyLl is a container inside the tree, separate from rootView. rootView is cast to
      // LinearLayout and must be the layout's top element.
      return new LayoutEditviewBinding((LinearLayout) rootView, editText, editTextBodyLl, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
