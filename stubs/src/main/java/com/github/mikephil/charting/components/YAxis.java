/*
 * Replacement for MPAndroidChart 3.x (not served on Maven Central): a vertical axis, on the left or right
 * of the plot.
 */
package com.github.mikephil.charting.components;

/**
 * No members of its own, unlike MPAndroidChart's YAxis.
 */
public class YAxis extends AxisBase {
}
