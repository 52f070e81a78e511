/*
 * Replacement for XPopupExt (not served on Maven Central): a bottom popup with year, month and
 * (in YMD mode) day pickers limited to a date range; confirm hands the picked date to the listener.
 */
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.listener.TimePickerListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerPopup extends BottomPopupView {

    /**
     * This stub has only year-month-day and year-month modes, whereas XPopupExt's TimePickerPopup
     * also has modes that pick hours, minutes and seconds.
     */
    public enum Mode {
        YMD, YM
    }

    private Mode mode = Mode.YMD;
    private Calendar startDate;
    private Calendar endDate;
    private Calendar defaultDate;
    private TimePickerListener timePickerListener;
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;
    private boolean confirmed;

    public TimePickerPopup(Context context) {
        super(context);
    }

    public TimePickerPopup setMode(Mode mode) {
        this.mode = mode;
        return this;
    }

    /** Only the solar calendar is offered. */
    public TimePickerPopup setLunar(boolean lunar) {
        return this;
    }

    /** The pickers always show three rows. */
    public TimePickerPopup setItemsVisibleCount(int count) {
        return this;
    }

    public TimePickerPopup setDefaultDate(Calendar date) {
        this.defaultDate = date;
        return this;
    }

    public TimePickerPopup setDateRange(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener listener) {
        this.timePickerListener = listener;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Context context = getContext();
        if (startDate == null) {
            startDate = Calendar.getInstance();
            startDate.set(1900, Calendar.JANUARY, 1);
        }
        if (endDate == null) {
            endDate = Calendar.getInstance();
            endDate.set(2100, Calendar.DECEMBER, 31);
        }
        Calendar initial = defaultDate != null ? (Calendar) defaultDate.clone() : Calendar.getInstance();
        if (initial.before(startDate)) {
            initial = (Calendar) startDate.clone();
        } else if (initial.after(endDate)) {
            initial = (Calendar) endDate.clone();
        }

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        float r = popupInfo.borderRadius;
        background.setCornerRadii(new float[]{r, r, r, r, 0, 0, 0, 0});
        root.setBackground(background);

        LinearLayout buttons = new LinearLayout(context);
        TextView cancel = button("取消", 0xff666666);
        cancel.setOnClickListener(v -> dismiss());
        TextView confirm = button("确定", 0xff009d3c);
        confirm.setOnClickListener(v -> {
            confirmed = true;
            if (timePickerListener != null) {
                timePickerListener.onTimeConfirm(getSelectedDate(), v);
            }
            dismiss();
        });
        buttons.addView(cancel);
        buttons.addView(new LinearLayout(context), new LinearLayout.LayoutParams(0, 1, 1));
        buttons.addView(confirm);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setPadding(0, 0, 0, dp(16));
        yearPicker = picker(wheels);
        monthPicker = picker(wheels);
        if (mode == Mode.YMD) {
            dayPicker = picker(wheels);
        }
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(root, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setRange(yearPicker, startDate.get(Calendar.YEAR), endDate.get(Calendar.YEAR), "年");
        yearPicker.setValue(initial.get(Calendar.YEAR));
        updateRanges();
        monthPicker.setValue(initial.get(Calendar.MONTH) + 1);
        updateRanges();
        if (dayPicker != null) {
            dayPicker.setValue(initial.get(Calendar.DAY_OF_MONTH));
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (!confirmed && timePickerListener != null) {
            timePickerListener.onCancel();
        }
        confirmed = false;
    }

    private NumberPicker picker(LinearLayout parent) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        picker.setOnValueChangedListener((p, oldValue, newValue) -> {
            updateRanges();
            if (timePickerListener != null) {
                timePickerListener.onTimeChanged(getSelectedDate());
            }
        });
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /** Limits month and day to the range for the picked year and month. */
    private void updateRanges() {
        int year = yearPicker.getValue();
        boolean firstYear = year == startDate.get(Calendar.YEAR);
        boolean lastYear = year == endDate.get(Calendar.YEAR);
        setRange(monthPicker, firstYear ? startDate.get(Calendar.MONTH) + 1 : 1,
                lastYear ? endDate.get(Calendar.MONTH) + 1 : 12, "月");
        if (dayPicker != null) {
            int month = monthPicker.getValue();
            Calendar monthStart = Calendar.getInstance();
            monthStart.clear();
            monthStart.set(year, month - 1, 1);
            boolean firstMonth = firstYear && month == startDate.get(Calendar.MONTH) + 1;
            boolean lastMonth = lastYear && month == endDate.get(Calendar.MONTH) + 1;
            setRange(dayPicker, firstMonth ? startDate.get(Calendar.DAY_OF_MONTH) : 1,
                    lastMonth ? endDate.get(Calendar.DAY_OF_MONTH) : monthStart.getActualMaximum(Calendar.DAY_OF_MONTH), "日");
        }
    }

    private static void setRange(NumberPicker picker, int min, int max, String suffix) {
        picker.setDisplayedValues(null);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        String[] labels = new String[max - min + 1];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = (min + i) + suffix;
        }
        picker.setDisplayedValues(labels);
        picker.setWrapSelectorWheel(false);
    }

    private Date getSelectedDate() {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(yearPicker.getValue(), monthPicker.getValue() - 1, dayPicker != null ? dayPicker.getValue() : 1);
        return date.getTime();
    }

    private TextView button(String text, int color) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextSize(16);
        button.setTextColor(color);
        button.setGravity(Gravity.CENTER);
        button.setPadding(dp(16), dp(14), dp(16), dp(14));
        return button;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
