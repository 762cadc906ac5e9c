package com.ai.aif.msgframe.extend.appframe.db.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;

import java.sql.Timestamp;

/**
 * <p>MsgExamineProducerBean</p>
 * <p/>
 * 运营分析消息体Bean类
 */
public class MsgExamineProducerBean extends DataContainer implements DataContainerInterface, IMsgExamineProducerValue {

    /**
     * bo名称
     */
	private static String m_boName = "bo.MsgExamineProducer";

    /**
    * @zh_CN 消息发送时间
    */
    public final static String S_SendDate = "SEND_DATE";

    /**
    * @zh_CN 消息ID
    */
    public final static String S_MsgId = "MSG_ID";

    /**
    * @zh_CN 消息关键字
    */
    public final static String S_KeyWords = "KEY_WORDS";

    /**
    * @zh_CN 主机IP
    */
    public final static String S_Ip = "IP";

    /**
    * @zh_CN 消息目标
    */
    public final static String S_DestinationCode = "DESTINATION_CODE";

    /**
    * @zh_CN 创建时间
    */
    public final static String S_CreateDate = "CREATE_DATE";

    /**
    * @zh_CN 中心编码
    */
    public final static String S_CenterCode = "CENTER_CODE";

    /**
    * @zh_CN 主机名称
    */
    public final static String S_HostName = "HOST_NAME";

    /**
    * @zh_CN 消息过滤标签
    */
    public final static String S_Tag = "TAG";


    /**
     * Resolved once, when the class loads, from "bo.MsgExamineProducer"; every instance shares it.
     */
    public static ObjectType S_TYPE = null;
    static {
        // A lookup failure aborts class initialization, so the bean cannot be constructed
        // afterward.
        try {
            S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Binds the new container to the shared S_TYPE.
     */
    public MsgExamineProducerBean() throws AIException {
        super(S_TYPE);
    }

    public static ObjectType getObjectTypeStatic() throws AIException {
        return S_TYPE;
    }
    
    /**
     * The object type is fixed by S_TYPE and cannot be replaced after construction.
     */
    public void setObjectType(ObjectType value) throws AIException {
        throw new AIException("Cannot reset ObjectType");
    }

    /**
    * @zh_CN 消息发送时间 初始化
    */
	public void initSendDate(Timestamp value) {
		// Sets the starting value without marking it as changed, which differs from setSendDate.
		initProperty(S_SendDate, value);
	}

    /**
    * @zh_CN 消息发送时间 set方法
    */
	public void setSendDate(Timestamp value) {
		set(S_SendDate, value);
	}

    /**
    * @zh_CN 消息发送时间 set null
    */
	public void setSendDateNull() {
		set(S_SendDate, null);
	}

    /**
    * @zh_CN 消息发送时间 get方法
    */
	public Timestamp getSendDate() {
		// Converts the stored object to a Timestamp through DataType.
		return DataType.getAsDateTime(get(S_SendDate));
	}

    /**
    * @zh_CN 消息发送时间 初始值
    */
	public Timestamp getSendDateInitialValue() {
		return DataType.getAsDateTime(getOldObj(S_SendDate));
	}

    /**
    * @zh_CN 消息ID 初始化
    */
	public void initMsgId(String value) {
		// Sets the starting value without marking it as changed.
		initProperty(S_MsgId, value);
	}

    /**
    * @zh_CN 消息ID set方法
    */
	public void setMsgId(String value) {
		set(S_MsgId, value);
	}

    /**
    * @zh_CN 消息ID set null
    */
	public void setMsgIdNull() {
		set(S_MsgId, null);
	}

    /**
    * @zh_CN 消息ID get方法
    */
	public String getMsgId() {
		return DataType.getAsString(get(S_MsgId));
	}

    /**
    * @zh_CN 消息ID 初始值
    */
	public String getMsgIdInitialValue() {
		return DataType.getAsString(getOldObj(S_MsgId));
	}

    /**
    * @zh_CN 消息关键字 初始化
    */
	public void initKeyWords(String value) {
		// Writes the KEY_WORDS column, the same one that setKeyWords uses.
		initProperty(S_KeyWords, value);
	}

    /**
    * @zh_CN 消息关键字 set方法
    */
	public void setKeyWords(String value) {
		set(S_KeyWords, value);
	}

    /**
    * @zh_CN 消息关键字 set null
    */
	public void setKeyWordsNull() {
		set(S_KeyWords, null);
	}

    /**
    * @zh_CN 消息关键字 get方法
    */
	public String getKeyWords() {
		return DataType.getAsString(get(S_KeyWords));
	}

    /**
    * @zh_CN 消息关键字 初始值
    */
	public String getKeyWordsInitialValue() {
		// Reads the initial KEY_WORDS value, not the current one.
		return DataType.getAsString(getOldObj(S_KeyWords));
	}

    /**
    * @zh_CN 主机IP 初始化
    */
	public void initIp(String value) {
		initProperty(S_Ip, value);
	}

    /**
    * @zh_CN 主机IP set方法
    */
	public void setIp(String value) {
		set(S_Ip, value);
	}

    /**
    * @zh_CN 主机IP set null
    */
	public void setIpNull() {
		set(S_Ip, null);
	}

    /**
    * @zh_CN 主机IP get方法
    */
	public String getIp() {
		return DataType.getAsString(get(S_Ip));
	}

    /**
    * @zh_CN 主机IP 初始值
    */
	public String getIpInitialValue() {
		return DataType.getAsString(getOldObj(S_Ip));
	}

    /**
    * @zh_CN 消息目标 初始化
    */
	public void initDestinationCode(String value) {
		// Sets the starting value without marking it as changed.
		initProperty(S_DestinationCode, value);
	}

    /**
    * @zh_CN 消息目标 set方法
    */
	public void setDestinationCode(String value) {
		set(S_DestinationCode, value);
	}

    /**
    * @zh_CN 消息目标 set null
    */
	public void setDestinationCodeNull() {
		set(S_DestinationCode, null);
	}

    /**
    * @zh_CN 消息目标 get方法
    */
	public String getDestinationCode() {
		return DataType.getAsString(get(S_DestinationCode));
	}

    /**
    * @zh_CN 消息目标 初始值
    */
	public String getDestinationCodeInitialValue() {
		return DataType.getAsString(getOldObj(S_DestinationCode));
	}

    /**
    * @zh_CN 创建时间 初始化
    */
	public void initCreateDate(Timestamp value) {
		// Sets the starting value without marking it as changed.
		initProperty(S_CreateDate, value);
	}

    /**
    * @zh_CN 创建时间 set方法
    */
	public void setCreateDate(Timestamp value) {
		set(S_CreateDate, value);
	}

    /**
    * @zh_CN 创建时间 set null
    */
	public void setCreateDateNull() {
		set(S_CreateDate, null);
	}

    /**
    * @zh_CN 创建时间 get方法
    */
	public Timestamp getCreateDate() {
		return DataType.getAsDateTime(get(S_CreateDate));
	}

    /**
    * @zh_CN 创建时间 初始值
    */
	public Timestamp getCreateDateInitialValue() {
		return DataType.getAsDateTime(getOldObj(S_CreateDate));
	}

    /**
    * @zh_CN 中心编码 初始化
    */
	public void initCenterCode(String value) {
		// Sets the starting value without marking it as changed.
		initProperty(S_CenterCode, value);
	}

    /**
    * @zh_CN 中心编码 set方法
    */
	public void setCenterCode(String value) {
		set(S_CenterCode, value);
	}

    /**
    * @zh_CN 中心编码 set null
    */
	public void setCenterCodeNull() {
		set(S_CenterCode, null);
	}

    /**
    * @zh_CN 中心编码 get方法
    */
	public String getCenterCode() {
		return DataType.getAsString(get(S_CenterCode));
	}

    /**
    * @zh_CN 中心编码 初始值
    */
	public String getCenterCodeInitialValue() {
		return DataType.getAsString(getOldObj(S_CenterCode));
	}

    /**
    * @zh_CN 主机名称 初始化
    */
	public void initHostName(String value) {
		initProperty(S_HostName, value);
	}

    /**
    * @zh_CN 主机名称 set方法
    */
	public void setHostName(String value) {
		set(S_HostName, value);
	}

    /**
    * @zh_CN 主机名称 set null
    */
	public void setHostNameNull() {
		set(S_HostName, null);
	}

    /**
    * @zh_CN 主机名称 get方法
    */
	public String getHostName() {
		return DataType.getAsString(get(S_HostName));
	}

    /**
    * @zh_CN 主机名称 初始值
    */
	public String getHostNameInitialValue() {
		return DataType.getAsString(getOldObj(S_HostName));
	}

    /**
    * @zh_CN 消息过滤标签 初始化
    */
	public void initTag(String value) {
		initProperty(S_Tag, value);
	}

    /**
    * @zh_CN 消息过滤标签 set方法
    */
	public void setTag(String value) {
		set(S_Tag, value);
	}

    /**
    * @zh_CN 消息过滤标签 set null
    */
	public void setTagNull() {
		set(S_Tag, null);
	}

    /**
    * @zh_CN 消息过滤标签 get方法
    */
	public String getTag() {
		return DataType.getAsString(get(S_Tag));
	}

    /**
    * @zh_CN 消息过滤标签 初始值
    */
	public String getTagInitialValue() {
		// Returns the tag as it was when the field was initialized.
		return DataType.getAsString(getOldObj(S_Tag));
	}


}
