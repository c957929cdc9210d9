/*
 * A dialog that lists text entries added one at a time, each with its own click callback. addItem
 * fills the items and listeners lists together, so a clicked position indexes both. The list
 * adapter reads items directly on every call. A click dismisses the dialog first and then runs the
 * matching callback.
 */
package com.calrodor.youbei.ui.lapu.find.friendcircle.pushcircle;

import android.app.Dialog;
import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.calrodor.youbei.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled list of options; tapping one closes the dialog and runs its listener.
 */
public class CustomAlertDialog extends Dialog {

    /**
     * Each entry's text paired with a colour resource; addItem always gives the same colour.
     */
    private final List<Pair<CharSequence, Integer>> items = new ArrayList<>();
    /**
     * Kept index for index with items.
     */
    private final List<onSeparateItemClickListener> listeners = new ArrayList<>();
    private final TextView titleView;

    public CustomAlertDialog(Context context) {
        // Uses the comment_dialog style, and the layout must contain the title and list ids looked
        // up below.
        super(context, R.style.comment_dialog);
        setContentView(R.layout.nim_custom_alert_dialog);
        titleView = findViewById(R.id.custom_dialog_title);
        ListView listView = findViewById(R.id.custom_dialog_list);
        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A new holder and a freshly inflated row on every call; convertView is not
                // reused.
                CustomDialogViewHolder holder = new CustomDialogViewHolder();
                View view = holder.getView(LayoutInflater.from(parent.getContext()), parent);
                // refresh receives the whole Pair of text and colour resource.
                holder.refresh(items.get(position));
                return view;
            }
        });
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Dismisses first, so a listener that opens another dialog or screen runs while this
            // one is already closing.
            dismiss();
            // The position indexes listeners directly, which holds because addItem appends to both
            // lists at the same time.
            listeners.get(position).onClick();
        });
    }

    /**
     * Overloads Dialog.setTitle for String and writes to the layout's own title view, not the
     * window title; a CharSequence argument would reach the Dialog version instead.
     */
    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void addItem(String text, onSeparateItemClickListener listener) {
        items.add(new Pair<>(text, R.color.color_dialog_item));
        listeners.add(listener);
    }

    public interface onSeparateItemClickListener {
        void onClick();
    }
}
