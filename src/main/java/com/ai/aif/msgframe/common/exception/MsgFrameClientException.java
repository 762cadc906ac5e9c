package com.ai.aif.msgframe.common.exception;

/**
 * A client's call to the messaging framework failed.
 */
public class MsgFrameClientException extends Exception {

    /**
     * The database producer wraps a failed insert in this exception.
     */
    public MsgFrameClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
