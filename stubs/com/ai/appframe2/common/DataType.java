// Stand-in for the com.ai.appframe2 framework, which no registry serves: written from this project's callers only.
package com.ai.appframe2.common;

import java.sql.Timestamp;

/**
 * Converts stored values to the types the getters return; null stays null.
 */
public class DataType {

    public static String getAsString(Object value) {
        return value == null ? null : value.toString();
    }

    public static Timestamp getAsDateTime(Object value) {
        return (Timestamp) value;
    }
}
