/*
 * Replacement for MPAndroidChart 3.x (not served on Maven Central): bars of one colour.
 */
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }
}
