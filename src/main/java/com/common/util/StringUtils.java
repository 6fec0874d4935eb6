/*
 * isEmpty treats null and zero length alike. join passes straight through to String.join, which
 * throws on a null list.
 */
package com.common.util;

import java.util.List;

public class StringUtils {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static String join(List<String> list, String separator) {
        return String.join(separator, list);
    }
}
