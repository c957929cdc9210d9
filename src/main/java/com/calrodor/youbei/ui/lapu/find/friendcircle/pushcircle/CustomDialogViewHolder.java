/*
 * Shows one list row whose text and text color come from a Pair of a CharSequence and a color
 * resource id, inflated from the row layout into a single TextView.
 */
package com.calrodor.youbei.ui.lapu.find.friendcircle.pushcircle;

import android.util.Pair;
import android.widget.TextView;

import com.calrodor.youbei.R;
import com.calrodor.youbei.ui.lapu.find.friendcircle.pushcircle.util.TViewHolder;

public class CustomDialogViewHolder extends TViewHolder {

    private TextView itemView;

    @Override
    protected int getResId() {
        return R.layout.nim_custom_dialog_list_item;
    }

    @Override
    protected void inflate() {
        itemView = view.findViewById(R.id.custom_dialog_text_view);
    }

    @Override
    public void refresh(Object item) {
        // Items that are not a Pair leave the row unchanged.
        if (item instanceof Pair) {
            //noinspection unchecked
            Pair<CharSequence, Integer> pair = (Pair<CharSequence, Integer>)item;
            itemView.setText(pair.first);
            // The second value must be a color resource id, since it is resolved through getColor
            // rather than used as a raw color.
            itemView.setTextColor(context.getResources().getColor(pair.second));
        }
    }
}
