/*
 * Replacement for the app's private base library (not served anywhere): number helpers for
 * prices and distances.
 */
package com.predictor.library.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class CNNumUtils {
    /**
     * Whole number of the text, rounded when it has decimals ("1230.0" gives 1230); 0 for empty
     * or non-numeric text.
     */
    public static int StringToInt(String text) {
        if (text == null || text.trim().isEmpty()) {
            return 0;
        }
        String value = text.trim();
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            try {
                return (int) Math.round(Double.parseDouble(value));
            } catch (NumberFormatException e2) {
                return 0;
            }
        }
    }

    /**
     * Rounded half up to one decimal, e.g. 2.345 gives 2.3 and 2.35 gives 2.4.
     */
    public static float caclutSaveOnePoint(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return (float) value;
        }
        return new BigDecimal(Double.toString(value)).setScale(1, RoundingMode.HALF_UP).floatValue();
    }

    public static float caclutSaveOnePoint(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return value;
        }
        return new BigDecimal(Float.toString(value)).setScale(1, RoundingMode.HALF_UP).floatValue();
    }
}
