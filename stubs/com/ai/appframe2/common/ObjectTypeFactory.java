// Stand-in for the com.ai.appframe2 framework, which no registry serves: written from this project's callers only.
package com.ai.appframe2.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Gives the business object type of a name, one instance per name.
 */
public class ObjectTypeFactory {

    private final Map<String, ObjectType> types = new ConcurrentHashMap<String, ObjectType>();

    public ObjectType getInstance(String name) {
        return types.computeIfAbsent(name, key -> new ObjectType());
    }
}
