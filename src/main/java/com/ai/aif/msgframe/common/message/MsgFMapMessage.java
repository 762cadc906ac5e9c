package com.ai.aif.msgframe.common.message;

import java.util.Map;

/**
 * A message whose body is a map of values.
 */
public class MsgFMapMessage extends MsgFMessage {

    /**
     * Failure records store this map as its JSON, for example {"k":"v"}.
     */
    private Map<String, Object> mapmessage;

    public Map<String, Object> getMapmessage() {
        return mapmessage;
    }

    public void setMapmessage(Map<String, Object> mapmessage) {
        this.mapmessage = mapmessage;
    }
}
