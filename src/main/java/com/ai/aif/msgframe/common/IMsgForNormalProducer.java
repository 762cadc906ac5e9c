/*
 * Declares two further send forms of a normal producer: a reply send and a send within an ordered
 * group named by its code.
 */
package com.ai.aif.msgframe.common;

import com.ai.aif.msgframe.common.exception.MsgFrameClientException;
import com.ai.aif.msgframe.common.message.MsgFMessage;

import java.rmi.RemoteException;

/**
 * A producer of normal, not transactional, messages.
 */
public interface IMsgForNormalProducer {

    void replySend(MsgFMessage message) throws MsgFrameClientException, RemoteException;

    void sendOrderMsg(MsgFMessage message, String orderMsgGroupCode) throws MsgFrameClientException, RemoteException;
}
