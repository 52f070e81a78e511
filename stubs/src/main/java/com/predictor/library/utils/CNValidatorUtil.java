/*
 * Replacement for the app's private base library (not served anywhere): input validation.
 */
package com.predictor.library.utils;

import java.util.regex.Pattern;

public class CNValidatorUtil {
    private static final Pattern PHONE_STRICT = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern PHONE_LOOSE = Pattern.compile("^1\\d{10}$");

    /**
     * A mainland mobile number: 11 digits starting with 1. strict also requires the second
     * digit to be 3-9, as the carriers assign.
     */
    public static boolean isPhone(String phone, boolean strict) {
        if (phone == null) {
            return false;
        }
        return (strict ? PHONE_STRICT : PHONE_LOOSE).matcher(phone.trim()).matches();
    }
}
