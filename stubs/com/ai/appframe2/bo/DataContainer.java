// Stand-in for the com.ai.appframe2 framework, which no registry serves: written from this project's callers only.
package com.ai.appframe2.bo;

import com.ai.appframe2.common.ObjectType;

import java.util.HashMap;
import java.util.Map;

/**
 * A record's values by column name: the starting value and the current value of each column.
 */
public class DataContainer {

    private final Map<String, Object> oldValues = new HashMap<String, Object>();

    private final Map<String, Object> values = new HashMap<String, Object>();

    public DataContainer(ObjectType objectType) {
    }

    /**
     * Sets the starting value and the current value, without marking a change.
     */
    public void initProperty(String name, Object value) {
        oldValues.put(name, value);
        values.put(name, value);
    }

    public void set(String name, Object value) {
        values.put(name, value);
    }

    public Object get(String name) {
        return values.get(name);
    }

    public Object getOldObj(String name) {
        return oldValues.get(name);
    }
}
