/*
 * Checks that both exception handlers store a failed message as one MSG_BROKER_CRASH row, each
 * test on a fresh H2 database. One shared routine drives a handler with a long text, a map, a
 * transactional wrapper and a plain message, then reads the rows back in id order. The two
 * handlers differ only in the piece length their text is split into, 3990 or 4000 characters.
 */
package com.ai.aif.msgframe;

import static com.ai.aif.msgframe.TestSupport.message;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.ai.aif.msgframe.common.ex.exception.IExceptionPersitence;
import com.ai.aif.msgframe.common.message.MsgFMapMessage;
import com.ai.aif.msgframe.common.message.MsgFMessage;
import com.ai.aif.msgframe.common.message.MsgFMessageTX;
import com.ai.aif.msgframe.common.message.MsgFTextMessage;
import com.ai.aif.msgframe.consumer.ex.AppframeConsumerExceptionHandle;
import com.ai.aif.msgframe.producer.ex.AppframeProducerExceptionHandle;

import java.sql.SQLException;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class ExceptionHandleTest {

    @Before
    public void createDatabase() throws Exception {
        TestSupport.useNewDatabase();
    }

    @Test
    public void producerHandleStoresFailedMessages() throws Exception {
        // The producer handler is expected to cut text into pieces of 3990 characters.
        assertStoresFailedMessages(new AppframeProducerExceptionHandle(), 3990);
    }

    @Test
    public void consumerHandleStoresFailedMessages() throws Exception {
        assertStoresFailedMessages(new AppframeConsumerExceptionHandle(), 4000);
    }

    /**
     * The text is two full pieces plus three characters, such as 2 × 3990 + 3 = 7983, so it fills
     * CONTENT_VALUE1 to CONTENT_VALUE3, with ccc last, and leaves CONTENT_VALUE4 null.
     */
    private void assertStoresFailedMessages(IExceptionPersitence handle, int pieceLength) throws Exception {
        String first = String.join("", Collections.nCopies(pieceLength, "a"));
        String second = String.join("", Collections.nCopies(pieceLength, "b"));
        MsgFTextMessage text = message(new MsgFTextMessage(), "m1");
        text.setText(first + second + "ccc");
        handle.processException(text, "center", "other-topic", new RuntimeException());

        MsgFMapMessage map = message(new MsgFMapMessage(), "m2");
        map.setMapmessage(Collections.<String, Object>singletonMap("k", "v"));
        handle.processException(map, "center", "other-topic", new RuntimeException());

        MsgFTextMessage inner = message(new MsgFTextMessage(), "m3");
        inner.setText("inner");
        MsgFMessageTX tx = message(new MsgFMessageTX(), "tx");
        tx.setMessage(inner);
        // For the wrapper the row is expected to take its id, topic, tag and text from the inner
        // message, but the wrapper's own class as MSG_TYPE.
        handle.processException(tx, "center", "other-topic", new RuntimeException());

        // A message with no text or map body is refused, and it adds no row, which is why three
        // rows remain.
        assertThrows(UnsupportedOperationException.class, () -> handle.processException(
                message(new MsgFMessage(), "m4"), "center", "other-topic", new RuntimeException()));

        List<String[]> rows = TestSupport.rows("SELECT MSG_ID, MSG_TYPE, CONTENT_VALUE1, CONTENT_VALUE2, CONTENT_VALUE3,"
                + " CONTENT_VALUE4, DESTINATION_CODE, TAG, MSG_HEAD, CENTER_CODE FROM MSG_BROKER_CRASH ORDER BY MSG_ID");
        assertEquals(3, rows.size());
        // DESTINATION_CODE comes from the topic header, not the other-topic argument, and MSG_HEAD
        // is the header map in its toString form.
        assertArrayEquals(new String[] {"m1", MsgFTextMessage.class.getName(), first, second, "ccc", null,
                "topic-m1", "tag", "{topic=topic-m1}", "center"}, rows.get(0));
        assertArrayEquals(new String[] {"m2", MsgFMapMessage.class.getName(), "{\"k\":\"v\"}", null, null, null,
                "topic-m2", "tag", "{topic=topic-m2}", "center"}, rows.get(1));
        assertArrayEquals(new String[] {"m3", MsgFMessageTX.class.getName(), "inner", null, null, null,
                "topic-m3", "tag", "{topic=topic-m3}", "center"}, rows.get(2));

        // A failing insert reaches the caller.
        TestSupport.execute("DROP TABLE MSG_BROKER_CRASH");
        // With the table gone, the insert's SQLException is expected to pass out of the handler
        // unwrapped.
        assertThrows(SQLException.class,
                () -> handle.processException(text, "center", "other-topic", new RuntimeException()));
    }
}
