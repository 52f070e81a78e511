/*
 * Builds the picker afresh on each show. The constructor turns both bounds into Calendars and
 * keeps end no earlier than start. show clamps the opening time into that range and creates five
 * NumberPicker wheels, and every wheel change runs updateRanges to narrow the wheels below it.
 * showSpecificTime and setIsLoop take effect on the next show. The hour and minute wheels exist
 * even when hidden, so getSelectedDate always reads all five.
 */
package com.lorvivan.ylzcustomer.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dialog with year, month, day and optionally hour and minute wheels, limited to the range from
 * startTime to endTime (both "yyyy-MM-dd HH:mm"). Confirming hands the chosen time to the
 * ResultHandler in the same format.
 */
public class CustomDatePicker {
    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    private final Context context;
    private final ResultHandler handler;
    private final Calendar startCalendar;
    private final Calendar endCalendar;
    private boolean showSpecificTime = true;
    private boolean isLoop = true;
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;
    private NumberPicker hourPicker;
    private NumberPicker minutePicker;

    public interface ResultHandler {
        void handle(String time);
    }

    /**
     * A bound that cannot be read falls back to now.
     */
    public CustomDatePicker(Context context, ResultHandler handler, String startTime, String endTime) {
        this.context = context;
        this.handler = handler;
        startCalendar = toCalendar(startTime);
        endCalendar = toCalendar(endTime);
        // An end before the start is raised to the start, leaving a range of a single minute.
        if (endCalendar.before(startCalendar)) {
            endCalendar.setTime(startCalendar.getTime());
        }
    }

    /**
     * false hides the hour and minute wheels; the result then keeps the hour and minute of the
     * time given to show.
     */
    public void showSpecificTime(boolean show) {
        this.showSpecificTime = show;
    }

    /**
     * Whether the wheels wrap around from their last value to their first.
     */
    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
    }

    /**
     * Opens the dialog on time ("yyyy-MM-dd HH:mm" or "yyyy-MM-dd"), moved into the range; an
     * unreadable time opens on now.
     */
    public void show(String time) {
        Calendar selected = toCalendar(time);
        // The opening time is clamped so the wheels start inside the range.
        if (selected.before(startCalendar)) {
            selected.setTime(startCalendar.getTime());
        }
        if (selected.after(endCalendar)) {
            selected.setTime(endCalendar.getTime());
        }

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        yearPicker = addWheel(wheels, true);
        monthPicker = addWheel(wheels, true);
        dayPicker = addWheel(wheels, true);
        hourPicker = addWheel(wheels, showSpecificTime);
        minutePicker = addWheel(wheels, showSpecificTime);

        yearPicker.setMinValue(startCalendar.get(Calendar.YEAR));
        yearPicker.setMaxValue(endCalendar.get(Calendar.YEAR));
        yearPicker.setValue(selected.get(Calendar.YEAR));
        yearPicker.setWrapSelectorWheel(isLoop);
        // A NumberPicker does not keep a value beyond its max, so each max is set before the
        // value. The min of 0 comes from addWheel and is narrowed by updateRanges.
        monthPicker.setMaxValue(12);
        monthPicker.setValue(selected.get(Calendar.MONTH) + 1);
        dayPicker.setMaxValue(31);
        dayPicker.setValue(selected.get(Calendar.DAY_OF_MONTH));
        hourPicker.setMaxValue(23);
        hourPicker.setValue(selected.get(Calendar.HOUR_OF_DAY));
        minutePicker.setMaxValue(59);
        minutePicker.setValue(selected.get(Calendar.MINUTE));
        // Applies the bounds to all the lower wheels for the opening value.
        updateRanges();

        new AlertDialog.Builder(context)
                .setView(wheels)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (handler != null) {
                        // The result uses the same format as the bounds.
                        handler.handle(new SimpleDateFormat(FORMAT, Locale.CHINA).format(getSelectedDate()));
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private NumberPicker addWheel(LinearLayout parent, boolean visible) {
        NumberPicker wheel = new NumberPicker(context);
        // Keeps focus off the wheel's text field, so values are chosen by scrolling and not typed.
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setMinValue(0);
        // Two digits: 5 shows as "05".
        wheel.setFormatter(value -> String.format(Locale.CHINA, "%02d", value));
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> updateRanges());
        if (visible) {
            // A hidden wheel is still created and returned, only not added, so its value still
            // reaches getSelectedDate.
            parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        return wheel;
    }

    /**
     * Narrows each wheel below the year to the values allowed by the wheels above it, so for the
     * start or end month only the days from or up to the bound remain.
     */
    private void updateRanges() {
        int year = yearPicker.getValue();
        // atStart and atEnd record whether every wheel so far sits on its bound, and each lower
        // wheel is limited only while that holds. With the start at month 5, day 10, 08:30,
        // choosing the start year allows months 5–12; month 5 allows days from 10, day 10 hours
        // from 8, and hour 8 minutes from 30. Any later month frees the lower wheels again.
        boolean atStart = year == startCalendar.get(Calendar.YEAR);
        boolean atEnd = year == endCalendar.get(Calendar.YEAR);
        setRange(monthPicker, atStart ? startCalendar.get(Calendar.MONTH) + 1 : 1,
                atEnd ? endCalendar.get(Calendar.MONTH) + 1 : 12);

        int month = monthPicker.getValue();
        atStart = atStart && month == startCalendar.get(Calendar.MONTH) + 1;
        atEnd = atEnd && month == endCalendar.get(Calendar.MONTH) + 1;
        // When no bound applies, the last day comes from the chosen month's real length, such as
        // 29 for February in a leap year.
        Calendar monthCalendar = Calendar.getInstance();
        monthCalendar.clear();
        monthCalendar.set(year, month - 1, 1);
        setRange(dayPicker, atStart ? startCalendar.get(Calendar.DAY_OF_MONTH) : 1,
                atEnd ? endCalendar.get(Calendar.DAY_OF_MONTH) : monthCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));

        // Read after setRange, so the clamped value, not the old one, steers the next wheel.
        int day = dayPicker.getValue();
        atStart = atStart && day == startCalendar.get(Calendar.DAY_OF_MONTH);
        atEnd = atEnd && day == endCalendar.get(Calendar.DAY_OF_MONTH);
        setRange(hourPicker, atStart ? startCalendar.get(Calendar.HOUR_OF_DAY) : 0,
                atEnd ? endCalendar.get(Calendar.HOUR_OF_DAY) : 23);

        int hour = hourPicker.getValue();
        atStart = atStart && hour == startCalendar.get(Calendar.HOUR_OF_DAY);
        atEnd = atEnd && hour == endCalendar.get(Calendar.HOUR_OF_DAY);
        setRange(minutePicker, atStart ? startCalendar.get(Calendar.MINUTE) : 0,
                atEnd ? endCalendar.get(Calendar.MINUTE) : 59);
    }

    private void setRange(NumberPicker picker, int min, int max) {
        int value = picker.getValue();
        picker.setMinValue(min);
        picker.setMaxValue(max);
        // The current value is kept when it fits; otherwise it moves to the nearest bound, so day
        // 31 becomes 30 when the month has 30 days.
        picker.setValue(Math.max(min, Math.min(max, value)));
        // Changing the bounds resets NumberPicker's wrap setting, so isLoop is applied again
        // afterwards.
        picker.setWrapSelectorWheel(isLoop);
    }

    private Date getSelectedDate() {
        Calendar calendar = Calendar.getInstance();
        // clear zeroes the seconds and milliseconds, so only the five wheel values make up the
        // result.
        calendar.clear();
        calendar.set(yearPicker.getValue(), monthPicker.getValue() - 1, dayPicker.getValue(),
                hourPicker.getValue(), minutePicker.getValue());
        return calendar.getTime();
    }

    private static Calendar toCalendar(String time) {
        Calendar calendar = Calendar.getInstance();
        if (time != null) {
            // The full pattern is tried first; a date alone parses to 00:00 of that day.
            for (String pattern : new String[]{FORMAT, "yyyy-MM-dd"}) {
                try {
                    // If neither pattern parses, the calendar keeps the current time.
                    calendar.setTime(new SimpleDateFormat(pattern, Locale.CHINA).parse(time.trim()));
                    break;
                } catch (ParseException e) {
                    // try the next pattern
                }
            }
        }
        // Drops the seconds and milliseconds, so a time taken from now holds whole minutes like
        // the wheels.
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
