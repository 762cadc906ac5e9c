package com.ai.aif.msgframe.common.message;

/**
 * A message whose body is a text.
 */
public class MsgFTextMessage extends MsgFMessage {

    /**
     * Failure records cut a long text into pieces across the CONTENT_VALUE columns.
     */
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
