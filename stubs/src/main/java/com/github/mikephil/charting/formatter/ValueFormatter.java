/*
 * Replacement for MPAndroidChart 3.x (not served on Maven Central): turns a value into the text drawn
 * for axis labels and data values. By default whole numbers lose their ".0" and others keep up to
 * two decimals.
 */
package com.github.mikephil.charting.formatter;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ValueFormatter {
    /**
     * Rounds to two decimals, whereas the library's base class returns String.valueOf(value).
     */
    public String getFormattedValue(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        BigDecimal rounded = new BigDecimal(Float.toString(value)).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        return rounded.signum() == 0 ? "0" : rounded.toPlainString();
    }
}
