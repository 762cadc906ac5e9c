package com.ai.aif.msgframe.common.util;

/**
 * String checks.
 */
public class StringUtils {

    /**
     * True when the text is null, empty or only white space.
     */
    public static boolean isBlank(String text) {
        // trim strips every character up to U+0020, so control characters also count as blank.
        return text == null || text.trim().isEmpty();
    }
}
