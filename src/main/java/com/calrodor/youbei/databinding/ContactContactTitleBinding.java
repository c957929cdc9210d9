/*
 * Binds the contact_contact_title layout, a LinearLayout root holding one TextView under the id
 * catalog. Both inflate overloads pass the inflated root to bind, which throws if catalog is
 * absent and otherwise returns a binding holding it.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;

/**
 * 联系人界面->联系人tab item
 */
public final class ContactContactTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child bound; findViewById returns the first view with id catalog below the root.
     */
    @NonNull
    public final TextView catalog;

    private ContactContactTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView catalog) {
        this.rootView = rootView;
        this.catalog = catalog;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactContactTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the returned root has no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactContactTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false sizes the root from the parent while returning the
        // root itself.
        View root = inflater.inflate(R.layout.contact_contact_title, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactContactTitleBinding bind(@NonNull View rootView) {
        // Looks up the required view; if missing, it is reported by its resource name.
        int id;
        missingId: {
            id = R.id.catalog;
            TextView catalog = rootView.findViewById(id);
            if (catalog == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless rootView is a LinearLayout.
            return new ContactContactTitleBinding((LinearLayout) rootView, catalog);
        }
        // With a single lookup, a failure here can only report catalog.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
