/*
 * Gives typed access to the seven views of the activity_pushcircle layout, under a LinearLayout
 * root. They are a content input, an image container, a RecyclerView, and four text views for
 * send, type, location and who. Both inflate overloads produce a view tree and hand it to bind,
 * which resolves every id in a fixed order. bind returns a holder only when all are found, and the
 * first missing one ends in an exception.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.calrodor.youbei.R;

public final class ActivityPushcircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final LinearLayout layoutImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtWho;

  private ActivityPushcircleBinding(@NonNull LinearLayout rootView, @NonNull EditText editContent, @NonNull LinearLayout layoutImg, @NonNull RecyclerView recyclerView, @NonNull TextView tvSend, @NonNull TextView tvType, @NonNull TextView txtLocation, @NonNull TextView txtWho) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.layoutImg = layoutImg;
    this.recyclerView = recyclerView;
    this.tvSend = tvSend;
    this.tvType = tvType;
    this.txtLocation = txtLocation;
    this.txtWho = txtWho;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushcircleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams, so the
    // container the caller later uses decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushcircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pushcircle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushcircleBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each findViewById, which lets the code after the labelled block know
    // which view was absent. For example, a layout without recyclerView breaks out with id equal
    // to R.id.recyclerView.
    missingId: {
      id = R.id.edit_content;
      EditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.layout_img;
      LinearLayout layoutImg = rootView.findViewById(id);
      if (layoutImg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.txt_location;
      TextView txtLocation = rootView.findViewById(id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txt_who;
      TextView txtWho = rootView.findViewById(id);
      if (txtWho == null) {
        break missingId;
      }

      // layoutImg is a LinearLayout found inside the tree, separate from rootView. rootView is
      // cast to LinearLayout here and must be the layout's top element.
      return new ActivityPushcircleBinding((LinearLayout) rootView, editContent, layoutImg, recyclerView, tvSend, tvType, txtLocation, txtWho);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
