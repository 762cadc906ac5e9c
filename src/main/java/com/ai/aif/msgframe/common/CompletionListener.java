package com.ai.aif.msgframe.common;

/**
 * Handed to a send, to learn of its completion.
 */
public interface CompletionListener {
}
