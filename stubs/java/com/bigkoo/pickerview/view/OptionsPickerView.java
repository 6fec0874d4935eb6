// Stand-in for Android-PickerView 4.1.x (not served here): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final List<List<T>> columns = new ArrayList<>();
    private final List<NumberPicker> pickers = new ArrayList<>();

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    /** Each non-null list becomes one independent column. */
    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        columns.clear();
        columns.add(options1);
        columns.add(options2);
        columns.add(options3);
        refreshContent();
    }

    @Override
    protected void addColumns(LinearLayout row) {
        pickers.clear();
        int[] selected = {options.option1, options.option2, options.option3};
        for (int i = 0; i < columns.size(); i++) {
            List<T> items = columns.get(i);
            if (items == null) {
                pickers.add(null);
                continue;
            }
            NumberPicker picker = new NumberPicker(options.context);
            picker.setDisplayedValues(null);
            picker.setMinValue(0);
            if (items.isEmpty()) {
                picker.setMaxValue(0);
                picker.setDisplayedValues(new String[]{""});
            } else {
                String[] shown = new String[items.size()];
                for (int j = 0; j < shown.length; j++) {
                    shown[j] = String.valueOf(items.get(j));
                }
                picker.setMaxValue(shown.length - 1);
                picker.setDisplayedValues(shown);
                picker.setValue(Math.max(0, Math.min(selected[i], shown.length - 1)));
            }
            picker.setWrapSelectorWheel(false);
            pickers.add(picker);
            addColumn(row, picker, i < options.labels.length ? options.labels[i] : null);
        }
    }

    @Override
    protected void onSubmit(View submitButton) {
        int[] chosen = new int[3];
        for (int i = 0; i < pickers.size() && i < 3; i++) {
            NumberPicker p = pickers.get(i);
            chosen[i] = p == null ? 0 : p.getValue();
        }
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(chosen[0], chosen[1], chosen[2], submitButton);
        }
    }
}
