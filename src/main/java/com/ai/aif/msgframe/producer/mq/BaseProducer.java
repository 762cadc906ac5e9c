/*
 * Keeps the model a producer was built with and routes the public send to the subclass's send0,
 * passing the message and listener through unchanged.
 */
package com.ai.aif.msgframe.producer.mq;

import com.ai.aif.msgframe.common.CompletionListener;
import com.ai.aif.msgframe.common.exception.MsgFrameClientException;
import com.ai.aif.msgframe.common.message.MsgFMessage;

import java.rmi.RemoteException;

/**
 * A producer created with its model; each kind of producer sends in its own send0.
 */
public abstract class BaseProducer<M, T extends MsgFMessage> {

    /**
     * Set once in the constructor and open to subclasses.
     */
    protected final M modelInfo;

    public BaseProducer(M modelInfo) {
        this.modelInfo = modelInfo;
    }

    public void send(T message, CompletionListener completionListener) throws MsgFrameClientException, RemoteException {
        send0(message, completionListener);
    }

    protected abstract void send0(T message, CompletionListener completionListener)
            throws MsgFrameClientException, RemoteException;
}
