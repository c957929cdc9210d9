/*
 * Inflates getLayoutResId, then, once the view exists, calls onInitView and then onInitViewModel.
 * The view model hooks can therefore rely on views that onInitView has already set up.
 */
package com.calrodor.youbei.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the fragments that name their layout in getLayoutResId; views found with
 * findView(id, true) report their clicks to onClick(view, id).
 */
public abstract class BaseFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subclasses receive the host activity's intent, not fragment arguments.
        onInitView(savedInstanceState, requireActivity().getIntent());
        onInitViewModel();
    }

    protected abstract int getLayoutResId();

    protected abstract void onInitView(Bundle savedInstanceState, Intent intent);

    protected void onInitViewModel() {
    }

    protected void onClick(View v, int id) {
    }

    protected View findView(int id, boolean clickable) {
        // The id must be in this fragment's view; otherwise findViewById returns null and the
        // clickable branch throws.
        View view = requireView().findViewById(id);
        if (clickable) {
            // Passes the clicked view and its own id, so a single onClick can switch on the id.
            view.setOnClickListener(v -> onClick(v, v.getId()));
        }
        return view;
    }
}
