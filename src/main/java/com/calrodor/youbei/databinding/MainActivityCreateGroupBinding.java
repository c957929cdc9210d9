/*
 * Wraps the group-creation layout in an object that holds typed references to its confirm button,
 * name text field and portrait image view. Callers get an instance from inflate, which builds the
 * layout and then calls bind, or from bind on a view tree built elsewhere. bind resolves every
 * reference once, so later access needs no lookups. The root is kept private and handed out
 * through getRoot.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;

import io.rong.imkit.widget.AsyncImageView;

public final class MainActivityCreateGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button mainBtnConfirmCreate;

  @NonNull
  public final EditText mainEtCreateGroupName;

  @NonNull
  public final AsyncImageView mainIvCreateGroupPortrait;

  /**
   * Private so that only bind creates instances, which means each field holds a view that bind has
   * already found to be non-null.
   */
  private MainActivityCreateGroupBinding(@NonNull LinearLayout rootView,
      @NonNull Button mainBtnConfirmCreate, @NonNull EditText mainEtCreateGroupName,
      @NonNull AsyncImageView mainIvCreateGroupPortrait) {
    this.rootView = rootView;
    this.mainBtnConfirmCreate = mainBtnConfirmCreate;
    this.mainEtCreateGroupName = mainEtCreateGroupName;
    this.mainIvCreateGroupPortrait = mainIvCreateGroupPortrait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout params, and attaching is done separately below,
    // so attachToParent true with a null parent ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.main_activity_create_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityCreateGroupBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.main_btn_confirm_create;
      Button mainBtnConfirmCreate = rootView.findViewById(id);
      if (mainBtnConfirmCreate == null) {
        break missingId;
      }

      id = R.id.main_et_create_group_name;
      EditText mainEtCreateGroupName = rootView.findViewById(id);
      if (mainEtCreateGroupName == null) {
        break missingId;
      }

      id = R.id.main_iv_create_group_portrait;
      AsyncImageView mainIvCreateGroupPortrait = rootView.findViewById(id);
      if (mainIvCreateGroupPortrait == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new MainActivityCreateGroupBinding((LinearLayout) rootView, mainBtnConfirmCreate,
          mainEtCreateGroupName, mainIvCreateGroupPortrait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
