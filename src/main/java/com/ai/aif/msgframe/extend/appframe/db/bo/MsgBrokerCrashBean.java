package com.ai.aif.msgframe.extend.appframe.db.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;

/**
 * <p>MsgBrokerCrashBean</p>
 * <p/>
 * 异常消息记录Bean类
 */
public class MsgBrokerCrashBean extends DataContainer implements DataContainerInterface {

    /**
     * bo名称
     */
	private static String m_boName = "bo.MsgBrokerCrash";

    /**
    * @zh_CN 消息ID
    */
    public final static String S_MsgId = "MSG_ID";

    /**
    * @zh_CN 消息类型
    */
    public final static String S_MsgType = "MSG_TYPE";

    /**
    * @zh_CN 消息内容1
    */
    public final static String S_ContentValue1 = "CONTENT_VALUE1";

    /**
    * @zh_CN 消息内容2
    */
    public final static String S_ContentValue2 = "CONTENT_VALUE2";

    /**
    * @zh_CN 消息内容3
    */
    public final static String S_ContentValue3 = "CONTENT_VALUE3";

    /**
    * @zh_CN 消息内容4
    */
    public final static String S_ContentValue4 = "CONTENT_VALUE4";

    /**
    * @zh_CN 消息目标
    */
    public final static String S_DestinationCode = "DESTINATION_CODE";

    /**
    * @zh_CN 消息过滤标签
    */
    public final static String S_Tag = "TAG";

    /**
    * @zh_CN 消息头
    */
    public final static String S_MsgHead = "MSG_HEAD";

    /**
    * @zh_CN 中心编码
    */
    public final static String S_CenterCode = "CENTER_CODE";


    /**
     * Loaded once when the class initializes. A failure here makes class initialization fail, and
     * the bean class cannot be used afterwards.
     */
    public static ObjectType S_TYPE = null;
    static {
        try {
            S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Every bean shares S_TYPE, so no bean exists unless the static block succeeded.
     */
    public MsgBrokerCrashBean() throws AIException {
        super(S_TYPE);
    }

    /**
    * @zh_CN 消息ID set方法
    */
	public void setMsgId(String value) {
		set(S_MsgId, value);
	}

    /**
    * @zh_CN 消息ID get方法
    */
	public String getMsgId() {
		// An unset column comes back as null, so the insert stores unused columns as NULL.
		return DataType.getAsString(get(S_MsgId));
	}

    /**
    * @zh_CN 消息类型 set方法
    */
	public void setMsgType(String value) {
		set(S_MsgType, value);
	}

    /**
    * @zh_CN 消息类型 get方法
    */
	public String getMsgType() {
		// Holds the message's class name; for a transactional message, that is the wrapper's class
		// name.
		return DataType.getAsString(get(S_MsgType));
	}

    /**
    * @zh_CN 消息内容1 set方法
    */
	public void setContentValue1(String value) {
		set(S_ContentValue1, value);
	}

    /**
    * @zh_CN 消息内容1 get方法
    */
	public String getContentValue1() {
		// First piece of the content: producer records cut text into 3990-character pieces and
		// consumer records into 4000-character pieces.
		return DataType.getAsString(get(S_ContentValue1));
	}

    /**
    * @zh_CN 消息内容2 set方法
    */
	public void setContentValue2(String value) {
		set(S_ContentValue2, value);
	}

    /**
    * @zh_CN 消息内容2 get方法
    */
	public String getContentValue2() {
		return DataType.getAsString(get(S_ContentValue2));
	}

    /**
    * @zh_CN 消息内容3 set方法
    */
	public void setContentValue3(String value) {
		set(S_ContentValue3, value);
	}

    /**
    * @zh_CN 消息内容3 get方法
    */
	public String getContentValue3() {
		return DataType.getAsString(get(S_ContentValue3));
	}

    /**
    * @zh_CN 消息内容4 set方法
    */
	public void setContentValue4(String value) {
		set(S_ContentValue4, value);
	}

    /**
    * @zh_CN 消息内容4 get方法
    */
	public String getContentValue4() {
		return DataType.getAsString(get(S_ContentValue4));
	}

    /**
    * @zh_CN 消息目标 set方法
    */
	public void setDestinationCode(String value) {
		set(S_DestinationCode, value);
	}

    /**
    * @zh_CN 消息目标 get方法
    */
	public String getDestinationCode() {
		// Taken from the message's "topic" header, not from the topic argument of
		// processException.
		return DataType.getAsString(get(S_DestinationCode));
	}

    /**
    * @zh_CN 消息过滤标签 set方法
    */
	public void setTag(String value) {
		set(S_Tag, value);
	}

    /**
    * @zh_CN 消息过滤标签 get方法
    */
	public String getTag() {
		// Holds the message's filter tag.
		return DataType.getAsString(get(S_Tag));
	}

    /**
    * @zh_CN 消息头 set方法
    */
	public void setMsgHead(String value) {
		set(S_MsgHead, value);
	}

    /**
    * @zh_CN 消息头 get方法
    */
	public String getMsgHead() {
		// Holds the header map in its toString form, for example {topic=topic-m1}.
		return DataType.getAsString(get(S_MsgHead));
	}

    /**
    * @zh_CN 中心编码 set方法
    */
	public void setCenterCode(String value) {
		set(S_CenterCode, value);
	}

    /**
    * @zh_CN 中心编码 get方法
    */
	public String getCenterCode() {
		// Holds the centerName argument of processException.
		return DataType.getAsString(get(S_CenterCode));
	}

}
