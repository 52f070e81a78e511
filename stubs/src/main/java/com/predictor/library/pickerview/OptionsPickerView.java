/*
 * Replacement for the app's private base library (not served anywhere): a dialog with up to three
 * wheels of options. With linkage the second wheel lists the children of the first wheel's choice
 * and the third those of the second's. Confirm reports the three positions, cancel reports
 * onOptionsCancel.
 */
package com.predictor.library.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView {
    private final Context context;
    private String title;
    private OnOptionsSelectListener listener;
    private ArrayList<String> options1;
    private ArrayList<ArrayList<String>> options2;
    private ArrayList<ArrayList<ArrayList<String>>> options3;
    private boolean linkage;
    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3);

        void onOptionsCancel();
    }

    public OptionsPickerView(Context context) {
        this.context = context;
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPicker(ArrayList<String> options1, ArrayList<ArrayList<String>> options2,
                          ArrayList<ArrayList<ArrayList<String>>> options3, boolean linkage) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        this.linkage = linkage;
    }

    public void show() {
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheel1 = addWheel(wheels);
        wheel2 = addWheel(wheels);
        wheel3 = addWheel(wheels);
        fill(wheel1, options1);
        refreshWheel2();
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (linkage) {
                refreshWheel2();
            }
        });
        wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (linkage) {
                refreshWheel3();
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(wheels)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (listener != null) {
                        listener.onOptionsSelect(position(wheel1), position(wheel2), position(wheel3));
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.cancel())
                .setOnCancelListener(dialog -> {
                    if (listener != null) {
                        listener.onOptionsCancel();
                    }
                });
        if (title != null) {
            builder.setTitle(title);
        }
        builder.show();
    }

    private NumberPicker addWheel(LinearLayout parent) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    private void refreshWheel2() {
        int index = linkage ? position(wheel1) : 0;
        fill(wheel2, options2 != null && index < options2.size() ? options2.get(index) : null);
        refreshWheel3();
    }

    private void refreshWheel3() {
        int index1 = linkage ? position(wheel1) : 0;
        int index2 = linkage ? position(wheel2) : 0;
        List<String> items = null;
        if (options3 != null && index1 < options3.size() && options3.get(index1) != null
                && index2 < options3.get(index1).size()) {
            items = options3.get(index1).get(index2);
        }
        fill(wheel3, items);
    }

    /**
     * Shows the items from the first one; a wheel without items is hidden.
     */
    private static void fill(NumberPicker wheel, List<String> items) {
        wheel.setDisplayedValues(null);
        if (items == null || items.isEmpty()) {
            wheel.setMinValue(0);
            wheel.setMaxValue(0);
            wheel.setVisibility(View.GONE);
            return;
        }
        wheel.setMinValue(0);
        wheel.setMaxValue(items.size() - 1);
        wheel.setDisplayedValues(items.toArray(new String[0]));
        wheel.setValue(0);
        wheel.setVisibility(View.VISIBLE);
    }

    private static int position(NumberPicker wheel) {
        return wheel.getVisibility() == View.VISIBLE ? wheel.getValue() : 0;
    }
}
