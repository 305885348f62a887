/*
 * Stand-in for Android-PickerView's com.bigkoo.pickerview.view.TimePickerView
 * (com.contrarywind:Android-PickerView, not served by Maven Central): a bottom dialog with a title
 * bar (cancel / submit) and year, month and day NumberPickers.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

/**
 * Year, month and day are shown as Android NumberPickers in a Dialog pinned to the bottom of the
 * screen. The library itself draws its own wheel views and, by default, lays them over the
 * activity's window rather than opening a Dialog. This stub also offers no hour, minute or second
 * columns.
 */
public class TimePickerView {

    private final TimePickerBuilder options;
    private final Calendar start;
    private final Calendar end;
    private Dialog dialog;
    private NumberPicker year;
    private NumberPicker month;
    private NumberPicker day;
    private View shownFor;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        start = dayOf(options.startDate, 1900, 0, 1);
        end = dayOf(options.endDate, 2100, 11, 31);
        if (end.before(start)) end.setTimeInMillis(start.getTimeInMillis());
    }

    public void show() {
        show(null);
    }

    /** v is handed back to OnTimeSelectListener. */
    public void show(View v) {
        shownFor = v;
        if (dialog == null) dialog = createDialog();
        Calendar initial = dayOf(options.date != null ? options.date : Calendar.getInstance(), 0, 0, 0);
        if (initial.before(start)) initial = (Calendar) start.clone();
        if (initial.after(end)) initial = (Calendar) end.clone();
        setDay(initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    private Dialog createDialog() {
        Context context = options.context;
        Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(options.titleBgColor);
        TextView cancel = button(context, options.cancelText, options.cancelColor);
        TextView submit = button(context, options.submitText, options.submitColor);
        View gap = new View(context);
        bar.addView(cancel);
        bar.addView(gap, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(submit);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 44)));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        year = wheel(context, wheels, options.labels[0]);
        month = wheel(context, wheels, options.labels[1]);
        day = wheel(context, wheels, options.labels[2]);
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        NumberPicker.OnValueChangeListener relimit = (p, o, n) ->
                setDay(year.getValue(), month.getValue() - 1, day.getValue());
        year.setOnValueChangedListener(relimit);
        month.setOnValueChangedListener(relimit);

        cancel.setOnClickListener(v -> d.dismiss());
        submit.setOnClickListener(v -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year.getValue(), month.getValue() - 1, day.getValue());
            d.dismiss();
            if (options.listener != null) options.listener.onTimeSelect(picked.getTime(), shownFor);
        });

        d.setContentView(root);
        Window window = d.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return d;
    }

    /** Selects y/m/d (m 0-based), narrowing the month and day wheels to what the range allows. */
    private void setDay(int y, int m, int dd) {
        y = Math.max(start.get(Calendar.YEAR), Math.min(end.get(Calendar.YEAR), y));
        range(year, start.get(Calendar.YEAR), end.get(Calendar.YEAR));
        year.setValue(y);

        int minMonth = y == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) : 0;
        int maxMonth = y == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) : 11;
        m = Math.max(minMonth, Math.min(maxMonth, m));
        range(month, minMonth + 1, maxMonth + 1);
        month.setValue(m + 1);

        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m, 1);
        int minDay = y == start.get(Calendar.YEAR) && m == start.get(Calendar.MONTH) ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int maxDay = y == end.get(Calendar.YEAR) && m == end.get(Calendar.MONTH)
                ? end.get(Calendar.DAY_OF_MONTH) : c.getActualMaximum(Calendar.DAY_OF_MONTH);
        dd = Math.max(minDay, Math.min(maxDay, dd));
        range(day, minDay, maxDay);
        day.setValue(dd);
    }

    private static void range(NumberPicker picker, int min, int max) {
        // never let min pass max on the way
        if (min > picker.getMaxValue()) {
            picker.setMaxValue(max);
            picker.setMinValue(min);
        } else {
            picker.setMinValue(min);
            picker.setMaxValue(max);
        }
    }

    private static NumberPicker wheel(Context context, LinearLayout row, String label) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        row.addView(picker);
        TextView unit = new TextView(context);
        unit.setText(label);
        unit.setTextColor(0xFF333333);
        unit.setPadding(dp(context, 4), 0, dp(context, 12), 0);
        row.addView(unit);
        return picker;
    }

    private static TextView button(Context context, String text, int color) {
        TextView b = new TextView(context);
        b.setText(text);
        b.setTextColor(color);
        b.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        b.setGravity(Gravity.CENTER);
        b.setPadding(dp(context, 16), 0, dp(context, 16), 0);
        b.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return b;
    }

    private static Calendar dayOf(Calendar c, int y, int m, int d) {
        Calendar day = Calendar.getInstance();
        day.clear();
        if (c != null) {
            day.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        } else {
            day.set(y, m, d);
        }
        return day;
    }

    private static int dp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
