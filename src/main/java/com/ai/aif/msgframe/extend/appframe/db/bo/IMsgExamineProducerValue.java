/*
 * Defines the column names and typed accessors of a producer-side examine record: send and
 * creation timestamps, message id, keywords, IP, destination, center code, host name and filter
 * tag. MsgExamineProducerBean implements it over a DataContainer.
 */
package com.ai.aif.msgframe.extend.appframe.db.bo;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

/**
 * <p>IMsgExamineProducerValue</p>
 * <p/>
 * 运营分析消息体接口
 */
public interface IMsgExamineProducerValue extends DataStructInterface {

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
    public final static String S_Keys = "KEYWORDS";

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
     * Timestamps are java.sql.Timestamp; unlike the consumer record, there is no consume time.
     */
    Timestamp getSendDate();

    String getMsgId();

    String getKeyWords();

    String getIp();

    String getDestinationCode();

    Timestamp getCreateDate();

    String getCenterCode();

    String getHostName();

    String getTag();

    /**
     * Each setter pairs with a getter above; MsgExamineProducerBean stores the value under its
     * column name.
     */
    void setSendDate(Timestamp value);

    void setMsgId(String value);

    void setKeyWords(String value);

    void setIp(String value);

    void setDestinationCode(String value);

    void setCreateDate(Timestamp value);

    void setCenterCode(String value);

    void setHostName(String value);

    void setTag(String value);
}
