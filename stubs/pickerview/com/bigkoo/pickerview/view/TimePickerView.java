// Stand-in for Android-PickerView 4.x's TimePickerView: one NumberPicker per field the type shows (year, month, day,
// hour, minute, second), starting at the set date and kept within the range; "确定" reports the picked date to the
// listener and closes, "取消" closes. Shown at the bottom of the decor view (the activity's content when none is set)
// over a mask of the background colour.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder options;
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private final View content;
    private final ViewGroup decorView;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        LinearLayout panel = new LinearLayout(options.context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(0xFFFFFFFF);
        LinearLayout buttons = new LinearLayout(options.context);
        Button cancel = button("取消", options.cancelColor, buttons);
        Button submit = button("确定", options.submitColor, buttons);
        panel.addView(buttons);
        LinearLayout wheels = new LinearLayout(options.context);
        wheels.setGravity(Gravity.CENTER_HORIZONTAL);
        int startYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        int endYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        // Days always run 1 to 31 whatever the month, and picked() clamps them: 31 with February
        // 2023 gives the 28th; the library's day wheel shrinks to the month's length instead.
        int[][] ranges = {{startYear, endYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < FIELDS.length; i++) {
            if (options.type.length > i && options.type[i]) {
                NumberPicker picker = new NumberPicker(options.context);
                picker.setMinValue(ranges[i][0]);
                picker.setMaxValue(ranges[i][1]);
                picker.setValue(options.date.get(FIELDS[i]) + (i == 1 ? 1 : 0));
                pickers[i] = picker;
                wheels.addView(picker);
            }
        }
        panel.addView(wheels);
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            dismiss();
            options.listener.onTimeSelect(picked().getTime(), v);
        });
        FrameLayout mask = new FrameLayout(options.context);
        mask.setBackgroundColor(options.backgroundId);
        mask.setOnClickListener(v -> dismiss());
        mask.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        content = mask;
        decorView = options.decorView != null ? options.decorView
                : (ViewGroup) ((Activity) options.context).findViewById(android.R.id.content);
    }

    private static Button button(String text, int color, LinearLayout row) {
        Button button = new Button(row.getContext());
        button.setText(text);
        button.setTextColor(color);
        row.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return button;
    }

    private Calendar picked() {
        Calendar c = (Calendar) options.date.clone();
        int day = pickers[2] != null ? pickers[2].getValue() : c.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (pickers[i] != null && i != 2) {
                c.set(FIELDS[i], pickers[i].getValue() - (i == 1 ? 1 : 0));
            }
        }
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        // Out-of-range picks are snapped to the nearer end only on submit, e.g. start 2020-03-15
        // and a pick of 2020-01-01 give 2020-03-15; the library's wheels keep such values from
        // being chosen.
        if (options.startDate != null && c.before(options.startDate)) {
            c = (Calendar) options.startDate.clone();
        } else if (options.endDate != null && c.after(options.endDate)) {
            c = (Calendar) options.endDate.clone();
        }
        return c;
    }

    public void show() {
        if (content.getParent() == null) {
            decorView.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private void dismiss() {
        decorView.removeView(content);
    }
}
