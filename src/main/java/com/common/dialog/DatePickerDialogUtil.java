/*
 * Builds year-and-month pickers from the Android-PickerView library, using settings held in one
 * shared instance. Callers get the instance from getInstance, adjust texts and colors through the
 * setters, and call initDatePicker to fix the selectable range. They then call showDatePicker or
 * showBirthdayPicker, which read every stored field when they configure the builder. Because the
 * fields live on the shared instance, a setter call affects every later picker built by any
 * caller.
 */
package com.common.dialog;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class DatePickerDialogUtil {

    /**
     * Created on the first call to getInstance and reused afterwards; the synchronized creation
     * keeps two concurrent first calls from making two instances.
     */
    private static DatePickerDialogUtil datePickerDialogUtil;
    private String cancelStr = "取消";
    private String okStr = "确定";
    private String title = "";
    private int titleColor = 0xFF000000;
    private int cancelColor = 0xFF0000FF;
    private int okColor = 0xFF0000FF;
    /**
     * Both range bounds stay null until initDatePicker runs, and both show methods pass them to
     * setRangDate as they are.
     */
    private Calendar startDate;
    private Calendar endDate;


    public static synchronized DatePickerDialogUtil getInstance() {
        if (datePickerDialogUtil == null) {
            datePickerDialogUtil = new DatePickerDialogUtil();
        }
        return datePickerDialogUtil;
    }

    /**
     * Months are zero-based as in Calendar, so initDatePicker(2000, 0, 1, 2030, 11, 31) allows
     * January 1, 2000 through December 31, 2030. The time of day is kept from the moment of the
     * call, because set only replaces the year, month and day.
     */
    public void initDatePicker(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();
        startDate.set(startYear, startMonth, startDay);
        endDate.set(endYear, endMonth, endDay);
    }

    public TimePickerView showDatePicker(Context context, ViewGroup rootView, OnTimeSelectListener listener, boolean isOutSideCancelable, boolean isDialog) {
        // The six type flags follow the order of the six labels, so only the year and month wheels
        // appear. The picker opens on the current date, and the wheels wrap around.
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(context, listener);
        //确定取消按钮文字
        timePickerBuilder.setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText(cancelStr)
                .setSubmitText(okStr)
                .setTitleSize(20)
                .setTitleText(title)
                .setOutSideCancelable(isOutSideCancelable)
                .isCyclic(true)
                .setTitleColor(titleColor)
                .setSubmitColor(okColor)
                .setCancelColor(cancelColor)
                .setTitleBgColor(0xFFFFFFFF)
                .setBgColor(0xFFFFFFFF)
                .setDate(Calendar.getInstance())
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(isDialog)
                .setDecorView(rootView)
                .build();
        return timePickerBuilder.build();
    }

    public TimePickerView showBirthdayPicker(Context context, ViewGroup rootView, OnTimeSelectListener listener, boolean isOutSideCancelable, boolean isDialog) {
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(context, listener);
        // Configured exactly like showDatePicker, with the same year-and-month columns and the
        // same shared range.
        timePickerBuilder.setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText(cancelStr)
                .setSubmitText(okStr)
                .setTitleSize(20)
                .setTitleText(title)
                .setOutSideCancelable(isOutSideCancelable)
                .isCyclic(true)
                .setTitleColor(titleColor)
                .setSubmitColor(okColor)
                .setCancelColor(cancelColor)
                .setTitleBgColor(0xFFFFFFFF)
                .setBgColor(0xFFFFFFFF)
                .setDate(Calendar.getInstance())
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(isDialog)
                .setDecorView(rootView)
                .build();
        return timePickerBuilder.build();
    }

    public void setCancelStr(String cancelStr) {
        this.cancelStr = cancelStr;
    }

    public void setOkStr(String okStr) {
        this.okStr = okStr;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public void setCancelColor(int cancelColor) {
        this.cancelColor = cancelColor;
    }

    public void setOkColor(int okColor) {
        this.okColor = okColor;
    }
}
