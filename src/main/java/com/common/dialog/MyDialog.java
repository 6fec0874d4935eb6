/*
 * Static helpers that configure dialogs from two libraries with fixed styling: a material message
 * dialog with two buttons, a bottom text-list sheet, and a two-column options picker. Each helper
 * returns the configured object to the caller.
 */
package com.common.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.List;

import top.limuyang2.customldialog.BottomTextListDialog;
import top.limuyang2.customldialog.MaterialMsgDialog;
import top.limuyang2.customldialog.adapter.BottomTextListAdapter;

public class MyDialog {
    public static MaterialMsgDialog showMaterialDialog(FragmentManager fragmentManager, String title, String message, String negStr, View.OnClickListener negClickListener, String posStr, View.OnClickListener posClickListener) {
        // Outside touches do not close this dialog, unlike the sheet below, which closes on an
        // outside touch.
        return MaterialMsgDialog.Companion.init(fragmentManager)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(negStr, negClickListener)
                .setPositiveButton(posStr, posClickListener)
                .setCancelableOutside(false);
    }

    public static BottomTextListDialog showSheetDialog(FragmentManager fragmentManager, BottomTextListAdapter.OnItemClickListener itemClickListener, List<String> list) {
        return BottomTextListDialog.Companion.init(fragmentManager)
                .setOnItemClickListener(itemClickListener)
                .setTextList(list)
                .setCancelableOutside(true);
    }

    public static OptionsPickerView showOptionsPickView(Context context, ViewGroup rootView, String title, String l1, String l2, List<String> optionItems1, List<String> optionItems2, OnOptionsSelectListener listener) {
        // Opens with the first entry of the first column and the second entry of the second column
        // selected. The third label is empty because no third column is supplied.
        OptionsPickerView optionsPickView = new OptionsPickerBuilder(context, listener)
                .setTitleText(title)
                .setContentTextSize(20)
                .setDividerColor(Color.GRAY)
                .setSelectOptions(0, 1)
                .setBgColor(0xFFFFFFFF)
                .setTitleBgColor(0xFFFFFFFF)
                .setTitleColor(0xFFCCCCCC)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLUE)
                .setLabels(l1, l2, "")
                .setTextColorCenter(0xFFCCCCCC)
                .isCenterLabel(false)
                .setDecorView(rootView)
                .build();
        // setNPicker treats the two lists as independent columns, with null for the absent third,
        // so a choice in one column does not change the other.
        optionsPickView.setNPicker(optionItems1, optionItems2, null);
        return optionsPickView;
    }

}
