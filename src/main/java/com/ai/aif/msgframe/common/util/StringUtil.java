package com.ai.aif.msgframe.common.util;

/**
 * String helpers.
 */
public class StringUtil {

    /**
     * Cuts the text into consecutive pieces of at most length characters, in order; null gives null.
     */
    public static String[] stringSpilt(String text, int length) {
        if (text == null) {
            return null;
        }
        // Rounds up: a 25-character text with length 10 gives (25+9)/10 = 3 pieces of 10, 10 and 5
        // characters. An empty text gives none, and a length of 0 throws ArithmeticException.
        String[] pieces = new String[(text.length() + length - 1) / length];
        for (int i = 0; i < pieces.length; i++) {
            pieces[i] = text.substring(i * length, Math.min(text.length(), (i + 1) * length));
        }
        return pieces;
    }
}
