/*
 * Compares a region of one character sequence with a region of another through
 * String.regionMatches, converting any non-String input with toString first.
 */
package com.iflytek.cloud.im.core.util;

public class CharSequenceUtil {

    static boolean regionMatches2(CharSequence cs, boolean ignoreCase, int thisStart,
            CharSequence substring, int start, int length) {
        if (cs instanceof String && substring instanceof String) {
            return ((String) cs).regionMatches(ignoreCase, thisStart, (String) substring, start, length);
        } else {
            return cs.toString().regionMatches(ignoreCase, thisStart, substring.toString(), start, length);
        }
    }
}
