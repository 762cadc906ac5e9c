/*
 * Persists a message that a producer failed to send as a broker-crash record. A transactional
 * wrapper is unwrapped first. The body is turned into text (text as-is, a map as fastjson) and
 * split across up to four content columns. Id, destination, tag, headers and center code are
 * copied, and the record is stored through the crash service; any failure is logged and rethrown.
 */
package com.ai.aif.msgframe.producer.ex;

import com.ai.aif.msgframe.common.ex.exception.IExceptionPersitence;
import com.ai.aif.msgframe.common.message.MsgFMapMessage;
import com.ai.aif.msgframe.common.message.MsgFMessage;
import com.ai.aif.msgframe.common.message.MsgFMessageTX;
import com.ai.aif.msgframe.common.message.MsgFTextMessage;
import com.ai.aif.msgframe.common.util.StringUtil;
import com.ai.aif.msgframe.common.util.StringUtils;
import com.ai.aif.msgframe.extend.appframe.db.bo.MsgBrokerCrashBean;
import com.ai.aif.msgframe.extend.appframe.db.service.interfaces.IMsgBrokerCrashSV;
import com.ai.appframe2.service.ServiceFactory;
import com.alibaba.fastjson.JSON;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AppframeProducerExceptionHandle implements IExceptionPersitence {
	// log
	private static final Logger logger = LoggerFactory.getLogger(AppframeProducerExceptionHandle.class);

	/**
	 * Looked up once per handler instance when it is built, and every processException call on
	 * that instance stores through it.
	 */
	IMsgBrokerCrashSV msgBrokerCrashSV = (IMsgBrokerCrashSV) ServiceFactory.getService(IMsgBrokerCrashSV.class);

	/**
	 * Passed to the string splitter as the split length; only the first four pieces it returns are
	 * kept.
	 */
	private static final int MESSAGE_SPILT_LENGTH = 3990;

	// 处理异常消息
	public void processException(MsgFMessage message, String centerName, String topic, Throwable ex) throws Exception {
		try {
			MsgBrokerCrashBean msgBrokerCrashBean = new MsgBrokerCrashBean();

			String[] bodys = null;

			// 区分消息类型，构建异常消息体
			if(message instanceof MsgFMessageTX){
				// From here on the inner message supplies body, id, tag and headers; only the type
				// column keeps the wrapper's class name. For example, a TX wrapper around a text
				// message is stored with the MsgFMessageTX type and the text body.
				message = ((MsgFMessageTX) message).getMessage();
				msgBrokerCrashBean.setMsgType(MsgFMessageTX.class.getName());
			}

			if (message instanceof MsgFTextMessage) {
				MsgFTextMessage msg = (MsgFTextMessage) message;

				// Blank only when no TX wrapper set the type first, so a wrapper's type is never
				// overwritten.
				if(StringUtils.isBlank(msgBrokerCrashBean.getMsgType())){
					msgBrokerCrashBean.setMsgType(MsgFTextMessage.class.getName());
				}

				// textMessage
				bodys = StringUtil.stringSpilt(msg.getText(), MESSAGE_SPILT_LENGTH);

			} else if (message instanceof MsgFMapMessage) {
				MsgFMapMessage msg = (MsgFMapMessage) message;

				if(StringUtils.isBlank(msgBrokerCrashBean.getMsgType())){
					msgBrokerCrashBean.setMsgType(MsgFMapMessage.class.getName());
				}

				// Map bodies are stored as their fastjson string, then split like text.
				String text = JSON.toJSONString(msg.getMapmessage());
				bodys = StringUtil.stringSpilt(text, MESSAGE_SPILT_LENGTH);
			} else {
				logger.error("暂时不支持的消息类型，message={}", message);
				// Thrown inside the try, so it is logged below and then thrown on to the caller.
				throw new UnsupportedOperationException("UnsupportedMessageType");
			}

			//消息内容
			if (null != bodys) {
				// If the split yields five pieces, the fifth is not stored; fewer than four pieces
				// leave the later columns unset.
				if (bodys.length > 0) {
					msgBrokerCrashBean.setContentValue1(bodys[0]);
				}
				if (bodys.length > 1) {
					msgBrokerCrashBean.setContentValue2(bodys[1]);
				}
				if (bodys.length > 2) {
					msgBrokerCrashBean.setContentValue3(bodys[2]);
				}
				if (bodys.length > 3) {
					msgBrokerCrashBean.setContentValue4(bodys[3]);
				}
			}

			// 消息Id
			msgBrokerCrashBean.setMsgId(message.getMsgId());
			// 目标地址
			msgBrokerCrashBean.setDestinationCode(message.getHeaderAttribute("topic"));
			// 目标地址对应的tag
			msgBrokerCrashBean.setTag(message.getFilterTag());
			// 消息头
			msgBrokerCrashBean.setMsgHead(message.getHeaderMap().toString());
			// 区域码
			msgBrokerCrashBean.setCenterCode(centerName);

			msgBrokerCrashSV.add(msgBrokerCrashBean);
		} catch (Exception e) {
			// The message logged here may already be the unwrapped inner message.
			logger.error("记录生产者发送消息异常，message={}", message, e);
			throw e;
		}
	}

}
