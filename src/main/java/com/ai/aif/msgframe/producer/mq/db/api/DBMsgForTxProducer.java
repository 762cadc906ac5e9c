/*
 * Sends transactional messages through a DB-backed offline sender kept per thread, which stays in
 * place from send0 until a commit or rollback ends it. Because that state is thread-local, commit
 * and rollback must run on the thread that sent; on any other thread they find no sender and
 * return false. The used flag is a plain instance field set by callers.
 */
package com.ai.aif.msgframe.producer.mq.db.api;

import com.ai.aif.msgframe.common.CompletionListener;
import com.ai.aif.msgframe.common.IMsgForTxProducerInner;
import com.ai.aif.msgframe.common.exception.MsgFrameClientException;
import com.ai.aif.msgframe.common.message.MsgFMessage;
import com.ai.aif.msgframe.common.message.MsgFMessageTX;
import com.ai.aif.msgframe.extend.appframe.offline.IOfflineSend;
import com.ai.aif.msgframe.extend.appframe.offline.OfflineSend4DB;
import com.ai.aif.msgframe.producer.mq.BaseProducer;
import com.ai.aif.msgframe.producer.mq.db.DBProducerModel;

import java.rmi.RemoteException;
import java.util.List;

import org.apache.rocketmq.client.producer.LocalTransactionExecuter;
import org.apache.rocketmq.client.producer.SendResult;

public class DBMsgForTxProducer extends BaseProducer<DBProducerModel,MsgFMessageTX> implements
		IMsgForTxProducerInner {
	private static final ThreadLocal<IOfflineSend> threadLocalSender = new ThreadLocal<IOfflineSend>();
	/**
	 * Held per producer instance, not per thread.
	 */
	private boolean used;

	public DBMsgForTxProducer(DBProducerModel modelInfo) {
		super(modelInfo);
	}

	@Override
	protected void send0(MsgFMessageTX txMessage,CompletionListener completionListener)
			throws MsgFrameClientException, RemoteException {
		try {
			// Unlike the normal producer, the sender is not cleared after sending, so later sends
			// on this thread go to the same sender until commit or rollback.
			if (null == threadLocalSender.get()) {
				threadLocalSender.set(new OfflineSend4DB(false));
			}
			threadLocalSender.get().send(txMessage);
		} catch (Exception e) {
			throw new MsgFrameClientException("事务消息发送失败", e);
		}
	}

	@Override
	public boolean commit() throws MsgFrameClientException, RemoteException {
		try {
			if (null == threadLocalSender.get()) {
				return false;
			}
			// When the sender reports a transaction, its commit result is returned and the
			// thread-local stays set; otherwise the sender is dropped and true is returned.
			if (threadLocalSender.get().isTransactioned()) {
				return threadLocalSender.get().commit();
			} else {
				threadLocalSender.set(null);
			}
			return true;
		} catch (Exception e) {
			// A failed commit triggers a rollback, then the failure is thrown to the caller.
			rollback();
			throw new MsgFrameClientException("事务消息提交失败", e);
		}
	}

	@Override
	public boolean rollback() throws MsgFrameClientException, RemoteException {
		try {
			// No prior send on this thread means there is nothing to roll back.
			if (null == threadLocalSender.get()) {
				return false;
			}
			if (threadLocalSender.get().isTransactioned()) {
				return threadLocalSender.get().rollback();
			} else {
				threadLocalSender.set(null);
			}
			return true;
		} catch (Exception e) {
			// A failed rollback is thrown to the caller.
			throw new MsgFrameClientException("事务消息回滚失败", e);
		}
	}

	@Override
	public boolean isUsed() {
		return used;
	}

	@Override
	public void setUsed(boolean used) {
		this.used = used;
	}

	@Override
	public SendResult sendMessageInTransaction(MsgFMessage msg, LocalTransactionExecuter executor)
			throws Exception {
		throw new UnsupportedOperationException("MethodNotSupportedException");
	}

	@Override
	public  List<MsgFMessageTX> getMessage(String subject) throws Exception {
		return null;
	}
}
