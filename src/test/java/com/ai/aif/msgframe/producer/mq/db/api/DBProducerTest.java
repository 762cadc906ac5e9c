/*
 * Checks the database producers against a fresh H2 database for each test. It covers what the
 * normal producer writes to MSG_OFFLINE for each send form and which calls it refuses or reports
 * as failed. It also covers how the transactional producer reports commit and rollback. Rows are
 * read back ordered by MSG_ID, so the expected order follows the ids, not the send order.
 */
package com.ai.aif.msgframe.producer.mq.db.api;

import static com.ai.aif.msgframe.TestSupport.message;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ai.aif.msgframe.TestSupport;
import com.ai.aif.msgframe.common.exception.MsgFrameClientException;
import com.ai.aif.msgframe.common.message.MsgFMapMessage;
import com.ai.aif.msgframe.common.message.MsgFMessageTX;
import com.ai.aif.msgframe.common.message.MsgFTextMessage;
import com.ai.aif.msgframe.producer.mq.db.DBProducerModel;
import com.alibaba.fastjson.JSON;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

public class DBProducerTest {

    /**
     * CONTENT comes last, so tests can compare the first four columns as strings and parse only
     * the JSON body.
     */
    private static final String SELECT_ROWS = "SELECT MSG_ID, DESTINATION_CODE, TAG, MSG_TYPE, CONTENT FROM MSG_OFFLINE"
            + " ORDER BY MSG_ID";

    @Before
    public void createDatabase() throws Exception {
        TestSupport.useNewDatabase();
    }

    @Test
    public void normalProducerWritesEachMessage() throws Exception {
        DBMsgForNormalProducer producer = new DBMsgForNormalProducer(new DBProducerModel());
        MsgFTextMessage text = message(new MsgFTextMessage(), "m1");
        text.setText("hello");
        producer.send(text, null);
        MsgFMapMessage map = message(new MsgFMapMessage(), "m2");
        Map<String, Object> values = Collections.<String, Object>singletonMap("k", "v");
        map.setMapmessage(values);
        producer.send(map, null);
        MsgFTextMessage ordered = message(new MsgFTextMessage(), "m3");
        ordered.setText("in order");
        // An ordered send is expected to write a row just like a plain send; the group code
        // appears in none of the columns read here.
        producer.sendOrderMsg(ordered, "group");

        List<String[]> rows = TestSupport.rows(SELECT_ROWS);
        assertEquals(3, rows.size());
        // Each row is checked as id, topic header as destination, filter tag and message class,
        // and then its CONTENT is parsed back with fastjson into the same class.
        assertArrayEquals(new String[] {"m1", "topic-m1", "tag", MsgFTextMessage.class.getName()},
                Arrays.copyOf(rows.get(0), 4));
        assertEquals("hello", JSON.parseObject(rows.get(0)[4], MsgFTextMessage.class).getText());
        assertArrayEquals(new String[] {"m2", "topic-m2", "tag", MsgFMapMessage.class.getName()},
                Arrays.copyOf(rows.get(1), 4));
        // The map comes back through JSON equal to the singleton map that was sent.
        assertEquals(values, JSON.parseObject(rows.get(1)[4], MsgFMapMessage.class).getMapmessage());
        assertArrayEquals(new String[] {"m3", "topic-m3", "tag", MsgFTextMessage.class.getName()},
                Arrays.copyOf(rows.get(2), 4));
        assertEquals("in order", JSON.parseObject(rows.get(2)[4], MsgFTextMessage.class).getText());
    }

    @Test
    public void normalProducerRefusesReplyAndReportsFailedSend() throws Exception {
        DBMsgForNormalProducer producer = new DBMsgForNormalProducer(new DBProducerModel());
        MsgFTextMessage text = message(new MsgFTextMessage(), "m1");
        try {
            // replySend is refused outright with UnsupportedOperationException, before any
            // database work.
            producer.replySend(text);
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        // Without the table the insert fails, and the producer is expected to wrap that failure in
        // MsgFrameClientException.
        TestSupport.execute("DROP TABLE MSG_OFFLINE");
        try {
            producer.send(text, null);
            fail();
        } catch (MsgFrameClientException expected) {
        }
    }

    @Test
    public void txProducerCommitsSentMessages() throws Exception {
        DBMsgForTxProducer producer = new DBMsgForTxProducer(new DBProducerModel());
        // With nothing sent, commit and rollback both report false.
        assertFalse(producer.commit());
        assertFalse(producer.rollback());

        for (String msgId : new String[] {"t1", "t2"}) {
            // The inner messages carry only text; the row takes its id, topic and tag from the
            // wrapper and records MsgFMessageTX as the class.
            MsgFTextMessage inner = new MsgFTextMessage();
            inner.setText("text of " + msgId);
            MsgFMessageTX tx = message(new MsgFMessageTX(), msgId);
            tx.setMessage(inner);
            producer.send(tx, null);
        }
        assertTrue(producer.commit());

        List<String[]> rows = TestSupport.rows(SELECT_ROWS);
        assertEquals(2, rows.size());
        assertArrayEquals(new String[] {"t1", "topic-t1", "tag", MsgFMessageTX.class.getName()},
                Arrays.copyOf(rows.get(0), 4));
        // CONTENT is the wrapper's JSON, with the inner message nested under the key message.
        assertEquals("text of t1", JSON.parseObject(rows.get(0)[4]).getJSONObject("message").getString("text"));
        // Only the id of the second row is checked.
        assertEquals("t2", rows.get(1)[0]);
    }
}
