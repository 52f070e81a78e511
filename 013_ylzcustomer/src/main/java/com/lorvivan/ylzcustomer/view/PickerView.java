/*
 * The constructor rounds the earliest allowed time up to a 10-minute slot at least 10 minutes away
 * and builds the day list from it. It then chains the wheels: a day change rebuilds the hours, and
 * an hour change rebuilds the minutes, each list starting past the times that must be excluded.
 * Each wheel's minimum equals its first offered value, so onConfirm reads hours and minute steps
 * straight from the wheels. The dialog is created and shown inside the constructor, and pvOptions
 * is public so callers can reach it.
 */
package com.lorvivan.ylzcustomer.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.lorvivan.ylzcustomer.callback.SelectTimeCallBack;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Appointment time picker, shown as soon as it is made: a day wheel (the "now" label, 今天,
 * 明天) and hour and minute wheels in 10-minute steps from 10 minutes ahead. The chosen time is
 * reported as text such as "今天9点30分" or the now label, with its Date; cancelling reports
 * onCancel.
 */
public class PickerView {
    /**
     * Slot size in minutes. The rounding of earliest, the minute wheel's steps and onConfirm's
     * arithmetic all use it.
     */
    private static final int STEP_MINUTES = 10;

    public AlertDialog pvOptions;
    private final String nowLabel;
    private final SelectTimeCallBack callBack;
    /**
     * First bookable slot, fixed at construction. It is not recomputed while the dialog stays
     * open.
     */
    private final Calendar earliest;
    /**
     * Labels of the day wheel, whose value is an index into this list.
     */
    private final List<String> days = new ArrayList<>();
    private NumberPicker dayWheel;
    private NumberPicker hourWheel;
    private NumberPicker minuteWheel;

    public PickerView(Context context, String title, SelectTimeCallBack callBack) {
        this(context, title, "立即取件", callBack);
    }

    public PickerView(Context context, String title, String nowLabel, SelectTimeCallBack callBack) {
        this.nowLabel = nowLabel;
        this.callBack = callBack;
        // Example: at 9:23:41 the seconds are cleared, 10 minutes are added to give 9:33, and the
        // remainder 3 rounds up to 9:40. At 9:20 the result is 9:30 with no rounding.
        earliest = Calendar.getInstance();
        earliest.set(Calendar.SECOND, 0);
        earliest.set(Calendar.MILLISECOND, 0);
        earliest.add(Calendar.MINUTE, STEP_MINUTES);
        int rest = earliest.get(Calendar.MINUTE) % STEP_MINUTES;
        if (rest != 0) {
            earliest.add(Calendar.MINUTE, STEP_MINUTES - rest);
        }

        days.add(nowLabel);
        // Near midnight the earliest slot falls on the next day; 23:55 gives 00:10. In that case
        // no today entry is offered.
        if (isToday(earliest)) {
            days.add("今天");
        }
        days.add("明天");

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        dayWheel = addWheel(context, wheels);
        hourWheel = addWheel(context, wheels);
        minuteWheel = addWheel(context, wheels);
        // The day wheel starts at index 0, the now label, so the hour and minute wheels start
        // hidden.
        fill(dayWheel, days, 0);
        refreshHours();
        // A day change rebuilds both lower wheels. An hour change rebuilds only the minutes, the
        // one list that depends on the hour.
        dayWheel.setOnValueChangedListener((picker, oldVal, newVal) -> refreshHours());
        hourWheel.setOnValueChangedListener((picker, oldVal, newVal) -> refreshMinutes());

        pvOptions = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(wheels)
                .setPositiveButton("确定", (dialog, which) -> onConfirm())
                .setNegativeButton("取消", (dialog, which) -> dialog.cancel())
                .setOnCancelListener(dialog -> {
                    if (callBack != null) {
                        callBack.onCancel();
                    }
                })
                .create();
        pvOptions.show();
    }

    public void dissmiss() {
        // The isShowing check makes repeated calls, or calls after the dialog has closed, do
        // nothing.
        if (pvOptions != null && pvOptions.isShowing()) {
            pvOptions.dismiss();
        }
    }

    private void onConfirm() {
        if (callBack == null) {
            return;
        }
        String day = days.get(dayWheel.getValue());
        // The now label reports the current moment, not the earliest slot.
        if (day.equals(nowLabel)) {
            callBack.onTimeSelect(nowLabel, new Date());
            return;
        }
        int hour = hourWheel.getValue();
        // The minute wheel's value counts steps, so a value of 3 means 30 minutes.
        int minute = minuteWheel.getValue() * STEP_MINUTES;
        Calendar calendar = Calendar.getInstance();
        // Any other day, today included, keeps the current date before the time is set.
        if (day.equals("明天")) {
            calendar.add(Calendar.DATE, 1);
        }
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Minutes are zero-padded but hours are not. Example: today, hour 9, minute 30 gives a
        // Date of today at 09:30:00.000.
        callBack.onTimeSelect(day + hour + "点" + String.format("%02d", minute) + "分", calendar.getTime());
    }

    /**
     * Today's hours start at the earliest slot's hour; tomorrow offers the whole day. The now
     * label hides the hour and minute wheels.
     */
    private void refreshHours() {
        String day = days.get(dayWheel.getValue());
        List<String> hours = new ArrayList<>();
        // The hour wheel's minimum is the first hour offered, so its value is the hour itself; an
        // earliest slot of 14:20 gives values 14 to 23.
        int first = day.equals("今天") ? earliest.get(Calendar.HOUR_OF_DAY) : 0;
        if (!day.equals(nowLabel)) {
            for (int h = first; h < 24; h++) {
                hours.add(h + "点");
            }
        }
        // fill resets the hour wheel to its first value, so a day change drops the earlier hour
        // choice. The minutes are then rebuilt for that hour.
        fill(hourWheel, hours, first);
        refreshMinutes();
    }

    /**
     * Wheel value v stands for minute v * STEP_MINUTES; in the earliest slot's hour today the
     * earlier minutes are left out.
     */
    private void refreshMinutes() {
        String day = days.get(dayWheel.getValue());
        List<String> minutes = new ArrayList<>();
        int firstStep = 0;
        if (!day.equals(nowLabel)) {
            // Only the earliest slot's own hour is trimmed. An earliest slot of 14:20 gives steps
            // 2 to 5, shown as 20 to 50, while 15 o'clock offers 00 to 50.
            if (day.equals("今天") && hourWheel.getValue() == earliest.get(Calendar.HOUR_OF_DAY)) {
                firstStep = earliest.get(Calendar.MINUTE) / STEP_MINUTES;
            }
            for (int step = firstStep; step * STEP_MINUTES < 60; step++) {
                minutes.add(String.format("%02d", step * STEP_MINUTES) + "分");
            }
        }
        fill(minuteWheel, minutes, firstStep);
    }

    private static NumberPicker addWheel(Context context, LinearLayout parent) {
        NumberPicker wheel = new NumberPicker(context);
        // Blocking descendant focus keeps the wheel's inner edit field from taking focus, so
        // values change only by scrolling.
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Zero width with weight 1 splits the row equally among the three wheels.
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /**
     * The wheel's values run from first, value v showing items[v - first]. A wheel without items
     * is hidden.
     */
    private static void fill(NumberPicker wheel, List<String> items, int first) {
        // The old labels are cleared first, so a shorter earlier array is never indexed with the
        // new, larger range while min and max change.
        wheel.setDisplayedValues(null);
        if (items.isEmpty()) {
            // A hidden wheel keeps the range 0..0. Lists are empty only for the now label, and
            // onConfirm returns before reading the wheels in that case.
            wheel.setMinValue(0);
            wheel.setMaxValue(0);
            wheel.setVisibility(View.GONE);
            return;
        }
        wheel.setMinValue(first);
        wheel.setMaxValue(first + items.size() - 1);
        wheel.setDisplayedValues(items.toArray(new String[0]));
        wheel.setValue(first);
        // Set after the range, because changing min and max lets NumberPicker turn wrapping back
        // on; the last hour would then scroll round to the first.
        wheel.setWrapSelectorWheel(false);
        wheel.setVisibility(View.VISIBLE);
    }

    /**
     * Year and day-of-year together identify a calendar date, so 31 December and 1 January always
     * compare as different days.
     */
    private static boolean isToday(Calendar calendar) {
        Calendar now = Calendar.getInstance();
        return now.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR);
    }
}
