// Stand-in for Android-PickerView 4.1.x (not served here): settings holder shared by the builders and views.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;

    public boolean[] type = {true, true, true, false, false, false};
    public String cancelText = "取消";
    public String submitText = "确定";
    public String titleText = "";
    public int titleSize = 18;
    public int contentTextSize = 18;
    public boolean outSideCancelable = true;
    public boolean cyclic = false;
    public int titleColor = 0xFF000000;
    public int submitColor = 0xFF057DFF;
    public int cancelColor = 0xFF057DFF;
    public int titleBgColor = 0xFFF5F5F5;
    public int bgColor = 0xFFFFFFFF;
    public int dividerColor = 0xFFD5D5D5;
    public int textColorCenter = 0xFF2A2A2A;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String[] labels = new String[6];
    public boolean centerLabel = true;
    public boolean isDialog = false;
    public ViewGroup decorView;
    public int option1, option2, option3;

    public PickerOptions copy() {
        PickerOptions o = new PickerOptions();
        o.context = context;
        o.timeSelectListener = timeSelectListener;
        o.optionsSelectListener = optionsSelectListener;
        o.type = type == null ? null : type.clone();
        o.cancelText = cancelText;
        o.submitText = submitText;
        o.titleText = titleText;
        o.titleSize = titleSize;
        o.contentTextSize = contentTextSize;
        o.outSideCancelable = outSideCancelable;
        o.cyclic = cyclic;
        o.titleColor = titleColor;
        o.submitColor = submitColor;
        o.cancelColor = cancelColor;
        o.titleBgColor = titleBgColor;
        o.bgColor = bgColor;
        o.dividerColor = dividerColor;
        o.textColorCenter = textColorCenter;
        o.date = date == null ? null : (Calendar) date.clone();
        o.startDate = startDate == null ? null : (Calendar) startDate.clone();
        o.endDate = endDate == null ? null : (Calendar) endDate.clone();
        o.labels = labels.clone();
        o.centerLabel = centerLabel;
        o.isDialog = isDialog;
        o.decorView = decorView;
        o.option1 = option1;
        o.option2 = option2;
        o.option3 = option3;
        return o;
    }
}
