/*
 * Sends normal messages by handing each one to a DB-backed offline sender held per thread. The
 * sender is created on demand and cleared after a send returns normally. Ordered sending reuses
 * the same path, and reply sending is not supported.
 */
package com.ai.aif.msgframe.producer.mq.db.api;

import com.ai.aif.msgframe.common.CompletionListener;
import com.ai.aif.msgframe.common.IMsgForNormalProducer;
import com.ai.aif.msgframe.common.exception.MsgFrameClientException;
import com.ai.aif.msgframe.common.message.MsgFMessage;
import com.ai.aif.msgframe.extend.appframe.offline.IOfflineSend;
import com.ai.aif.msgframe.extend.appframe.offline.OfflineSend4DB;
import com.ai.aif.msgframe.producer.mq.BaseProducer;
import com.ai.aif.msgframe.producer.mq.db.DBProducerModel;

import java.rmi.RemoteException;

public class DBMsgForNormalProducer extends BaseProducer<DBProducerModel,MsgFMessage> implements
		IMsgForNormalProducer {
	/**
	 * Static, so shared by all instances, yet each thread sees only its own sender.
	 */
	private static final ThreadLocal<IOfflineSend> threadLocalSender = new ThreadLocal<IOfflineSend>();

	public DBMsgForNormalProducer(DBProducerModel modelInfo) {
		super(modelInfo);
	}

	@Override
	protected void send0(MsgFMessage message,CompletionListener completionListener)
			throws MsgFrameClientException, RemoteException {

		if (null == threadLocalSender.get()) {
			threadLocalSender.set(new OfflineSend4DB(false));
		}

		try {
			threadLocalSender.get().send(message);
		} catch (Exception e) {
			throw new MsgFrameClientException("DBMsg发送异常", e);
		}

		// Reached only when send returns normally; after an exception this thread keeps its sender
		// for the next call.
		threadLocalSender.set(null);
	}

	@Override
	public void replySend(MsgFMessage message) throws MsgFrameClientException, RemoteException {
		throw new UnsupportedOperationException("MethodNotSupportedException");
	}

	@Override
	public void sendOrderMsg(MsgFMessage message, String orderMsgGroupCode) throws MsgFrameClientException,
			RemoteException {
		try {
			// The order group code is not passed on; the message goes through the base class send
			// with no completion listener, and any failure is wrapped.
			send(message,null);
		} catch (Exception e) {
			throw new MsgFrameClientException("发送消息异常", e);
		}
	}
}
