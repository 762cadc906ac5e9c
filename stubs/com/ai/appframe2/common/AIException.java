// Stand-in for the com.ai.appframe2 framework, which no registry serves: written from this project's callers only.
package com.ai.appframe2.common;

/**
 * Checked exception of the framework.
 */
public class AIException extends Exception {

    public AIException(String message) {
        super(message);
    }
}
