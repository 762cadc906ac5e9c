/*
 * Runs the database producers end to end against an H2 in-memory database built from msgframe.sql.
 * It sends two normal messages, then two transactional ones that one commit closes, and passes one
 * failed message to each of the producer and consumer exception handlers. It then fills one record
 * bean of each kind and prints its current and initial values, and finally prints the rows of
 * MSG_OFFLINE and MSG_BROKER_CRASH. The property must be set and the schema run before any
 * producer or handler touches the database, and the first connection stays open until the end.
 */
package com.ai.aif.msgframe.example;

import com.ai.aif.msgframe.common.message.MsgFMapMessage;
import com.ai.aif.msgframe.common.message.MsgFMessage;
import com.ai.aif.msgframe.common.message.MsgFMessageTX;
import com.ai.aif.msgframe.common.message.MsgFTextMessage;
import com.ai.aif.msgframe.consumer.ex.AppframeConsumerExceptionHandle;
import com.ai.aif.msgframe.extend.appframe.db.bo.MsgExamineConsumerBean;
import com.ai.aif.msgframe.extend.appframe.db.bo.MsgExamineProducerBean;
import com.ai.aif.msgframe.producer.ex.AppframeProducerExceptionHandle;
import com.ai.aif.msgframe.producer.mq.db.DBProducerModel;
import com.ai.aif.msgframe.producer.mq.db.api.DBMsgForNormalProducer;
import com.ai.aif.msgframe.producer.mq.db.api.DBMsgForTxProducer;
import com.ai.appframe2.common.ServiceManager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Collections;

/**
 * Does the framework's part: sends messages through the database producers, hands failed messages
 * to the exception handlers, fills the record beans and prints what was stored.
 */
public class MsgFrameExample {

    public static void main(String[] args) throws Exception {
        // The database settings point at an H2 in-memory database made from the schema file.
        System.setProperty("appframe.db.url", "jdbc:h2:mem:example;DB_CLOSE_DELAY=-1");
        // ServiceManager reads the property set just above, so that line must come first;
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive while other connections open and
        // close.
        Connection connection = ServiceManager.getConnection();
        // Creates the tables on this connection before any send or handler writes to them.
        connection.createStatement().execute("RUNSCRIPT FROM 'classpath:/msgframe.sql'");

        DBMsgForNormalProducer normalProducer = new DBMsgForNormalProducer(new DBProducerModel());
        // The null is the completion listener; none is used in this run.
        normalProducer.send(text("order-1", "order created"), null);
        MsgFMapMessage map = message(new MsgFMapMessage(), "order-2");
        map.setMapmessage(Collections.<String, Object>singletonMap("amount", 42));
        normalProducer.send(map, null);

        DBMsgForTxProducer txProducer = new DBMsgForTxProducer(new DBProducerModel());
        // Each wrapper gets its own id and topic and wraps a text message with the same id; the
        // sends are ended together by the commit below.
        for (String msgId : new String[] {"pay-1", "pay-2"}) {
            MsgFMessageTX tx = message(new MsgFMessageTX(), msgId);
            tx.setMessage(text(msgId, "payment " + msgId));
            txProducer.send(tx, null);
        }
        System.out.println("commit: " + txProducer.commit());

        // The handlers take the message, a center name, a topic and the failure; in the tests the
        // center name becomes CENTER_CODE, while the destination comes from the message's own
        // topic header.
        new AppframeProducerExceptionHandle().processException(text("fail-send", "not sent"), "center-a",
                "orders", new RuntimeException("broker down"));
        new AppframeConsumerExceptionHandle().processException(text("fail-consume", "not consumed"), "center-b",
                "orders", new RuntimeException("consumer failed"));

        // The init and set calls give the field an initial and a current value, which the print
        // shows side by side.
        MsgExamineProducerBean producerBean = new MsgExamineProducerBean();
        producerBean.initMsgId("order-1");
        producerBean.setMsgId("order-1-resent");
        producerBean.setSendDate(new Timestamp(System.currentTimeMillis()));
        System.out.println("MsgExamineProducerBean: msgId=" + producerBean.getMsgId() + " initial="
                + producerBean.getMsgIdInitialValue() + " sendDate=" + producerBean.getSendDate());
        MsgExamineConsumerBean consumerBean = new MsgExamineConsumerBean();
        consumerBean.initHostName("host-1");
        consumerBean.setHostName("host-2");
        consumerBean.setConsumeDate(new Timestamp(System.currentTimeMillis()));
        System.out.println("MsgExamineConsumerBean: hostName=" + consumerBean.getHostName() + " initial="
                + consumerBean.getHostNameInitialValue() + " consumeDate=" + consumerBean.getConsumeDate());

        // Shows the rows the producers and handlers wrote above, one line per row.
        print(connection, "SELECT MSG_ID, DESTINATION_CODE, MSG_TYPE, CONTENT FROM MSG_OFFLINE");
        print(connection, "SELECT MSG_ID, MSG_TYPE, CONTENT_VALUE1, DESTINATION_CODE, MSG_HEAD, CENTER_CODE"
                + " FROM MSG_BROKER_CRASH");
        connection.close();
    }

    /**
     * Sets the id and a topic header of orders; unlike the tests' helper, it sets no filter tag.
     */
    private static <M extends MsgFMessage> M message(M message, String msgId) {
        message.setMsgId(msgId);
        message.setHeaderAttribute("topic", "orders");
        return message;
    }

    private static MsgFTextMessage text(String msgId, String text) {
        MsgFTextMessage message = message(new MsgFTextMessage(), msgId);
        message.setText(text);
        return message;
    }

    /**
     * Prints the query, then each row as its column values with two leading spaces and " | "
     * between columns, such as "  order-1 | orders | ..."; a null column is printed as null.
     */
    private static void print(Connection connection, String sql) throws Exception {
        System.out.println(sql);
        try (ResultSet resultSet = connection.createStatement().executeQuery(sql)) {
            while (resultSet.next()) {
                StringBuilder row = new StringBuilder();
                for (int i = 1; i <= resultSet.getMetaData().getColumnCount(); i++) {
                    row.append(i == 1 ? "  " : " | ").append(resultSet.getString(i));
                }
                System.out.println(row);
            }
        }
    }
}
