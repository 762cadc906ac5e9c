/*
 * Records a message whose consumption failed as a MsgBrokerCrashBean and saves it through
 * IMsgBrokerCrashSV. processException unwraps a transactional wrapper and picks the type name to
 * store. It turns the body into text, keeping a text message as it is and writing a map message as
 * JSON. It splits that text into 4000-character pieces, puts at most four of them in the content
 * columns, and adds the message id, topic header, tag, header map and center code. Unsupported
 * message types and save failures are logged and thrown to the caller.
 */
package com.ai.aif.msgframe.consumer.ex;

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

/**
 * 实现Appframe消息队列框架消费者消费消息异常时，消息持久化处理方案<br>
 * 实现接口 {@link IExceptionPersitence}
 */
public class AppframeConsumerExceptionHandle implements IExceptionPersitence {

    private static final Logger logger = LoggerFactory.getLogger(AppframeConsumerExceptionHandle.class);

    /**
     * Looked up from ServiceFactory when each handler instance is built, and reused by every
     * processException call on that instance.
     */
    IMsgBrokerCrashSV msgBrokerCrashSV = (IMsgBrokerCrashSV) ServiceFactory.getService(IMsgBrokerCrashSV.class);

    /**
     * Piece length passed to stringSpilt; with four content columns, a body is stored only as far
     * as its first four pieces.
     */
    private static final int MESSAGE_SPILT_LENGTH=4000;

    /**
     * 将消费异常的消息内容按固定长度拆分（最多保存四段），连同消息ID、主题、Tag、消息头和中心编码一起持久化。<br>
     * 持久化过程中的异常记录日志后向外抛出。
     */
    @Override
    public void processException(MsgFMessage message, String consumerCenterName,
                                 String topic, Throwable ex) throws Exception {

        // Every Exception raised below, including the unsupported-type exception, ends in the
        // catch block, is logged and is thrown on, so the caller sees a persistence failure.
        try {

            MsgBrokerCrashBean msgBrokerCrashBean = new MsgBrokerCrashBean();
            String[] bodys = null;

            //如果消息类型为事务消息，则将其还原为真正的类型
            if (message instanceof MsgFMessageTX) {
                // From here on, message is the wrapped message, so the id, headers and tag read
                // below come from it; the type name set next stays the transactional one.
                message = ((MsgFMessageTX) message).getMessage();
                msgBrokerCrashBean.setMsgType(MsgFMessageTX.class.getName());
            }

            if (message instanceof MsgFTextMessage) {

                /*
                 * TextMessage
                 */
                MsgFTextMessage msg = (MsgFTextMessage) message;

                // Blank unless the transactional branch already set it, so a wrapped text message
                // keeps the MsgFMessageTX name.
                if (StringUtils.isBlank(msgBrokerCrashBean.getMsgType())) {
                	msgBrokerCrashBean.setMsgType(MsgFTextMessage.class.getName());
                }

                bodys = StringUtil.stringSpilt(msg.getText(),MESSAGE_SPILT_LENGTH);

            } else if (message instanceof MsgFMapMessage) {
                /*
                 * MapMessage
                 */
                MsgFMapMessage msg = (MsgFMapMessage) message;

                if (StringUtils.isBlank(msgBrokerCrashBean.getMsgType())) {
                	msgBrokerCrashBean.setMsgType(MsgFMapMessage.class.getName());
                }

                // Map contents are written as a fastjson string so they fit the same text columns
                // as a text body.
                String text = JSON.toJSONString(msg.getMapmessage());

                bodys = StringUtil.stringSpilt(text,MESSAGE_SPILT_LENGTH);

            } else {
                logger.error("暂时不支持的消息类型，message={}", message);
                // Thrown inside the try, so the catch below logs it a second time with the stack
                // trace.
                throw new UnsupportedOperationException("UnsupportedMessageType");
            }

            // Pieces fill the columns in order: three pieces set value1 to value3 and leave value4
            // unset, a fifth or later piece is not stored, and a null result leaves all four
            // unset.
            if(null != bodys){
                if(bodys.length >0){
                    msgBrokerCrashBean.setContentValue1(bodys[0]);
                }
                if(bodys.length >1){
                    msgBrokerCrashBean.setContentValue2(bodys[1]);
                }
                if(bodys.length >2){
                    msgBrokerCrashBean.setContentValue3(bodys[2]);
                }

                if(bodys.length >3){
                    msgBrokerCrashBean.setContentValue4(bodys[3]);
                }
            }
 
            msgBrokerCrashBean.setMsgId(message.getMsgId());
            // Destination comes from the message's own topic header attribute.
            msgBrokerCrashBean.setDestinationCode(message.getHeaderAttribute("topic"));
            msgBrokerCrashBean.setTag(message.getFilterTag());
            // Headers are kept as the map's toString text.
            msgBrokerCrashBean.setMsgHead(message.getHeaderMap().toString());
            msgBrokerCrashBean.setCenterCode(consumerCenterName);

            // Any failure to save is caught below, logged and thrown on to the caller.
            msgBrokerCrashSV.add(msgBrokerCrashBean);
        } catch (Exception e) {
            // Logged with the stack trace, then thrown on to the caller.
            logger.error("记录消费者消费消息异常，message={}", message, e);
            throw e;
        }
    }

}
