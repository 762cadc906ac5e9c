/*
 * Holds the fields every message shares: an id, a filter tag and string headers. The headers live
 * in one map made with the message, and getHeaderMap hands out that same map, so changes made
 * through it show in getHeaderAttribute.
 */
package com.ai.aif.msgframe.common.message;

import java.util.HashMap;
import java.util.Map;

/**
 * A message: its id, its filter tag and its headers, such as "topic", the destination.
 */
public class MsgFMessage {

    private String msgId;

    private String filterTag;

    private final Map<String, String> headerMap = new HashMap<String, String>();

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getFilterTag() {
        return filterTag;
    }

    public void setFilterTag(String filterTag) {
        this.filterTag = filterTag;
    }

    public Map<String, String> getHeaderMap() {
        return headerMap;
    }

    public String getHeaderAttribute(String name) {
        return headerMap.get(name);
    }

    public void setHeaderAttribute(String name, String value) {
        headerMap.put(name, value);
    }
}
