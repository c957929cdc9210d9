/*
 * Splits a fragment's setup in two: getLayout inflates and returns the view, and processLogic runs
 * from onViewCreated, once that view exists, to wire it up.
 */
package com.calrodor.youbei.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/** Base of the fragments that give their view in getLayout and wire it up in processLogic. */
public abstract class BaseFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // If getLayout returns null the fragment has no view, so onViewCreated, and with it
        // processLogic, is never called.
        return getLayout(inflater, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        processLogic();
    }

    public abstract View getLayout(LayoutInflater inflater, ViewGroup container);

    public abstract void processLogic();

    protected void gotoActivity(Class<?> activityClass) {
        // Starts the screen with an empty intent; requireActivity throws if the fragment is not
        // attached.
        startActivity(new Intent(requireActivity(), activityClass));
    }
}
