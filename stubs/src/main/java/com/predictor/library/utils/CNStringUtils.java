/*
 * Replacement for the app's private base library (not served anywhere): string clean-up.
 */
package com.predictor.library.utils;

public class CNStringUtils {
    /**
     * Drops spaces, tabs, line breaks and other whitespace, e.g. " A12 3\n" gives "A123".
     */
    public static String replaceSpecialChar(String text) {
        return text == null ? null : text.replaceAll("\\s", "");
    }
}
