// Stand-in for the com.ai.appframe2 framework, which no registry serves: written from this project's callers only.
package com.ai.appframe2.common;

/**
 * The type of a business object; ObjectTypeFactory keeps one for each name.
 */
public class ObjectType {
}
