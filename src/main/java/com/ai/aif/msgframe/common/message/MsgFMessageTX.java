package com.ai.aif.msgframe.common.message;

/**
 * A transactional message: it wraps the message that is really sent.
 */
public class MsgFMessageTX extends MsgFMessage {

    /**
     * Failure records take the id, topic and text from this inner message, but the type from the
     * wrapper.
     */
    private MsgFMessage message;

    public MsgFMessage getMessage() {
        return message;
    }

    public void setMessage(MsgFMessage message) {
        this.message = message;
    }
}
