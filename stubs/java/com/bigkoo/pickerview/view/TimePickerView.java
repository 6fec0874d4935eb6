// Stand-in for Android-PickerView 4.1.x (not served here): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class TimePickerView extends BasePickerView {
    // Field order: year, month (1-12), day, hour, minute, second.
    private static final int[] DEFAULT_START = {1900, 1, 1, 0, 0, 0};
    private static final int[] DEFAULT_END = {2100, 12, 31, 23, 59, 59};

    private final int[] start;
    private final int[] end;
    private final int[] values;
    private final int[] lo = new int[6];
    private final int[] hi = new int[6];
    private final NumberPicker[] pickers = new NumberPicker[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        int[] s = options.startDate == null ? DEFAULT_START.clone() : fields(options.startDate);
        int[] e = options.endDate == null ? DEFAULT_END.clone() : fields(options.endDate);
        if (compare(s, e) > 0) {
            int[] t = s;
            s = e;
            e = t;
        }
        start = s;
        end = e;
        values = fields(options.date == null ? Calendar.getInstance() : options.date);
        normalize();
    }

    private static int[] fields(Calendar c) {
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)};
    }

    private static int compare(int[] a, int[] b) {
        for (int i = 0; i < a.length; i++) {
            if (a[i] != b[i]) return Integer.compare(a[i], b[i]);
        }
        return 0;
    }

    private boolean enabled(int i) {
        return options.type != null && i < options.type.length && options.type[i];
    }

    /** Clamps every field into the range allowed by the fields before it and records the bounds. */
    private void normalize() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int min;
            int max;
            switch (i) {
                case 0: min = 1; max = 9999; break;
                case 1: min = 1; max = 12; break;
                case 2: min = 1; max = new GregorianCalendar(values[0], values[1] - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH); break;
                case 3: min = 0; max = 23; break;
                default: min = 0; max = 59; break;
            }
            if (atStart) min = Math.max(min, start[i]);
            if (atEnd) max = Math.min(max, end[i]);
            values[i] = Math.max(min, Math.min(max, values[i]));
            lo[i] = min;
            hi[i] = max;
            atStart = atStart && values[i] == start[i];
            atEnd = atEnd && values[i] == end[i];
        }
    }

    private void readPickers() {
        for (int i = 0; i < 6; i++) {
            if (pickers[i] != null) values[i] = pickers[i].getValue();
        }
        normalize();
    }

    private void updatePickers() {
        for (int i = 0; i < 6; i++) {
            NumberPicker p = pickers[i];
            if (p == null) continue;
            p.setMinValue(0);
            p.setMaxValue(hi[i]);
            p.setMinValue(lo[i]);
            p.setValue(values[i]);
        }
    }

    @Override
    protected void addColumns(LinearLayout row) {
        for (int i = 0; i < 6; i++) {
            pickers[i] = null;
            if (!enabled(i)) continue;
            NumberPicker p = new NumberPicker(options.context);
            p.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            pickers[i] = p;
            addColumn(row, p, options.labels[i]);
        }
        updatePickers();
        for (NumberPicker p : pickers) {
            if (p == null) continue;
            p.setWrapSelectorWheel(options.cyclic);
            p.setOnValueChangedListener((picker, oldVal, newVal) -> {
                readPickers();
                updatePickers();
            });
        }
    }

    @Override
    protected void onSubmit(View submitButton) {
        readPickers();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(c.getTime(), submitButton);
        }
    }
}
