package com.ai.aif.msgframe.common.ex.exception;

import com.ai.aif.msgframe.common.message.MsgFMessage;

/**
 * Persists a message whose send or consumption failed.
 */
public interface IExceptionPersitence {

    /**
     * The shown handlers refuse a plain MsgFMessage and pass insert failures to the caller.
     */
    void processException(MsgFMessage message, String centerName, String topic, Throwable ex) throws Exception;
}
