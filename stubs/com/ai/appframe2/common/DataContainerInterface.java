// Stand-in for the com.ai.appframe2 framework, which no registry serves: written from this project's callers only.
package com.ai.appframe2.common;

/**
 * A record of named values that keeps their starting values beside the current ones.
 */
public interface DataContainerInterface extends DataStructInterface {
}
