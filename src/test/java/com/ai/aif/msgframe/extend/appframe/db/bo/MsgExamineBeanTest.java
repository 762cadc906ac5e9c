/*
 * Checks that the producer and consumer record beans keep an initial value apart from the current
 * one, that a field can be set to null, and that the object type cannot be set again. Both tests
 * take the same steps on a text field and a timestamp field.
 */
package com.ai.aif.msgframe.extend.appframe.db.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.ai.appframe2.common.AIException;

import java.sql.Timestamp;

import org.junit.Test;

public class MsgExamineBeanTest {

    /**
     * Two distinct instants one second apart, so the initial and current dates can be told apart.
     */
    private static final Timestamp FIRST_TIME = new Timestamp(1000L);

    private static final Timestamp SECOND_TIME = new Timestamp(2000L);

    @Test
    public void producerBeanKeepsInitialAndCurrentValues() throws Exception {
        MsgExamineProducerBean bean = new MsgExamineProducerBean();
        bean.initKeyWords("first");
        bean.setKeyWords("second");
        assertEquals("second", bean.getKeyWords());
        assertEquals("first", bean.getKeyWordsInitialValue());
        bean.initSendDate(FIRST_TIME);
        bean.setSendDate(SECOND_TIME);
        assertEquals(SECOND_TIME, bean.getSendDate());
        assertEquals(FIRST_TIME, bean.getSendDateInitialValue());
        // Clearing the field makes its getter return null.
        bean.setKeyWordsNull();
        assertNull(bean.getKeyWords());
        // Setting the object type again, even to the same S_TYPE, must throw AIException; reaching
        // fail means it did not.
        try {
            bean.setObjectType(MsgExamineProducerBean.S_TYPE);
            fail();
        } catch (AIException expected) {
        }
    }

    @Test
    public void consumerBeanKeepsInitialAndCurrentValues() throws Exception {
        MsgExamineConsumerBean bean = new MsgExamineConsumerBean();
        bean.initKeyWords("first");
        bean.setKeyWords("second");
        assertEquals("second", bean.getKeyWords());
        assertEquals("first", bean.getKeyWordsInitialValue());
        bean.initConsumeDate(FIRST_TIME);
        bean.setConsumeDate(SECOND_TIME);
        assertEquals(SECOND_TIME, bean.getConsumeDate());
        assertEquals(FIRST_TIME, bean.getConsumeDateInitialValue());
        bean.setKeyWordsNull();
        assertNull(bean.getKeyWords());
        try {
            bean.setObjectType(MsgExamineConsumerBean.S_TYPE);
            fail();
        } catch (AIException expected) {
        }
    }
}
