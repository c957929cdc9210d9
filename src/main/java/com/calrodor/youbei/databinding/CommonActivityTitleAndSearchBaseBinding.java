/*
 * Binds the common_activity_title_and_search_base layout, a LinearLayout root holding a
 * FrameLayout and a TextView. Callers inflate through either inflate overload or pass an existing
 * view to bind. bind returns a binding only when both children are found, and otherwise throws
 * with the name of the missing id. The FrameLayout is exposed as a container, so callers can place
 * their own views inside it.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;

/**
 * 通用的标题栏和搜索框ui
 */
public final class CommonActivityTitleAndSearchBaseBinding implements ViewBinding {
    /**
     * Private, and reached through getRoot, which returns it as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout titleAndSearchContainer;

    @NonNull
    public final TextView titleAndSearchTvSearch;

    private CommonActivityTitleAndSearchBaseBinding(@NonNull LinearLayout rootView,
                                                    @NonNull FrameLayout titleAndSearchContainer,
                                                    @NonNull TextView titleAndSearchTvSearch) {
        this.rootView = rootView;
        this.titleAndSearchContainer = titleAndSearchContainer;
        this.titleAndSearchTvSearch = titleAndSearchTvSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonActivityTitleAndSearchBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonActivityTitleAndSearchBaseBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while keeping attach false gives the root parent-derived layout
        // params but still returns the root itself for bind.
        View root = inflater.inflate(R.layout.common_activity_title_and_search_base, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must be non-null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonActivityTitleAndSearchBaseBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Checked first, so when both ids are absent only title_and_search_container is
            // reported.
            id = R.id.title_and_search_container;
            FrameLayout titleAndSearchContainer = rootView.findViewById(id);
            if (titleAndSearchContainer == null) {
                break missingId;
            }

            id = R.id.title_and_search_tv_search;
            TextView titleAndSearchTvSearch = rootView.findViewById(id);
            if (titleAndSearchTvSearch == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the bound view is a LinearLayout.
            return new CommonActivityTitleAndSearchBaseBinding((LinearLayout) rootView,
                    titleAndSearchContainer, titleAndSearchTvSearch);
        }
        // id holds whichever of the two lookups failed. If only title_and_search_tv_search is
        // absent, the exception names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
