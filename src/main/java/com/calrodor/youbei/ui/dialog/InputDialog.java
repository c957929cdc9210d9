/*
 * Shows a title and one input line, both set by the caller before the dialog is shown. Cancel just
 * closes. Confirm hands the EditText to the listener and closes only when the listener returns
 * true.
 */
package com.calrodor.youbei.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.calrodor.youbei.databinding.CommonDialogInputBinding;

/** A dialog with a title and one input line; confirm hands the input to the listener, which says whether to close. */
public class InputDialog extends DialogFragment {
    public interface InputDialogListener {
        boolean onConfirmClicked(EditText text);
    }

    /**
     * These are read only in onCreateView, so setting them after the view is built changes nothing
     * on screen.
     */
    private String title;
    private String inputHint;
    private InputDialogListener listener;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setInputHint(String inputHint) {
        this.inputHint = inputHint;
    }

    public void setInputDialogListener(InputDialogListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        CommonDialogInputBinding binding = CommonDialogInputBinding.inflate(inflater, container, false);
        binding.tvTitle.setText(title);
        binding.commonEtDialogInput.setHint(inputHint);
        binding.commonTvDialogCancel.setOnClickListener(v -> dismiss());
        binding.commonTvDialogConfirm.setOnClickListener(v -> {
            // The listener gets the field itself, so it can read it or show an error there, and
            // returning false keeps the dialog open. A listener must be set before confirm is
            // tapped.
            if (listener.onConfirmClicked(binding.commonEtDialogInput)) {
                dismiss();
            }
        });
        return binding.getRoot();
    }
}
