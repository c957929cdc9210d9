/*
 * Binds the activity_update_password layout, a LinearLayout with old, new and confirm password
 * fields and an update button, to public final fields. inflate builds the tree from the layout
 * resource and passes it to bind. bind checks the four ids in turn and throws on the first one
 * that is absent, so a returned binding has all four views.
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

public final class ActivityUpdatePasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up first, so if the button is absent, the error names btn_update regardless of
     * whether the password fields are present.
     */
    @NonNull
    public final Button btnUpdate;

    @NonNull
    public final EditText etConfirmPassword;

    @NonNull
    public final EditText etNewPassword;

    @NonNull
    public final EditText etOldPassword;

    /**
     * Private; the only caller is bind, which passes non-null views.
     */
    private ActivityUpdatePasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnUpdate,
            @NonNull EditText etConfirmPassword, @NonNull EditText etNewPassword,
            @NonNull EditText etOldPassword) {
        this.rootView = rootView;
        this.btnUpdate = btnUpdate;
        this.etConfirmPassword = etConfirmPassword;
        this.etNewPassword = etNewPassword;
        this.etOldPassword = etOldPassword;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ parameters are not applied by LayoutInflater.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so that root is the inflated LinearLayout rather than parent. parent,
        // when non-null, only provides layout params here.
        View root = inflater.inflate(R.layout.activity_update_password, parent, false);
        if (attachToParent) {
            // attachToParent set to true with a null parent fails at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUpdatePasswordBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so the first missing view can be reported.
        int id;
        // The labeled block exits with id set to the failed lookup. Order is btn_update,
        // et_confirm_password, et_new_password, then et_old_password.
        missingId: {
            id = R.id.btn_update;
            Button btnUpdate = rootView.findViewById(R.id.btn_update);
            if (btnUpdate == null) {
                break missingId;
            }

            id = R.id.et_confirm_password;
            EditText etConfirmPassword = rootView.findViewById(R.id.et_confirm_password);
            if (etConfirmPassword == null) {
                break missingId;
            }

            id = R.id.et_new_password;
            EditText etNewPassword = rootView.findViewById(R.id.et_new_password);
            if (etNewPassword == null) {
                break missingId;
            }

            id = R.id.et_old_password;
            EditText etOldPassword = rootView.findViewById(R.id.et_old_password);
            if (etOldPassword == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException after all
            // four lookups have already passed.
            return new ActivityUpdatePasswordBinding((LinearLayout) rootView, btnUpdate,
                    etConfirmPassword, etNewPassword, etOldPassword);
        }
        // E.g. a missing et_new_password with the others present gives "Missing required view with
        // ID: com.calrodor.youbei:id/et_new_password".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
