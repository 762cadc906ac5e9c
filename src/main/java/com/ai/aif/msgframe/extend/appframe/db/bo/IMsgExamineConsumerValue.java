/*
 * Defines the column names and typed accessors of a consumer-side examine record: message id,
 * keywords, IP, host name, destination, center code and filter tag, plus creation, send and
 * consume timestamps. MsgExamineConsumerBean implements it over a DataContainer, so callers can
 * read and write a record through this interface.
 */
package com.ai.aif.msgframe.extend.appframe.db.bo;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

/**
 * <p>IMsgExamineConsumerValue</p>
 * <p/>
 * 运营分析消息体接口
 */
public interface IMsgExamineConsumerValue extends DataStructInterface {

    /**
    * @zh_CN 消息ID
    */
    public final static String S_MsgId = "MSG_ID";

    /**
    * @zh_CN 关键字
    */
    public final static String S_Keys = "KEYWORDS";

    /**
    * @zh_CN 主机IP
    */
    public final static String S_Ip = "IP";

    /**
    * @zh_CN 目标地址
    */
    public final static String S_DestinationCode = "DESTINATION_CODE";

    /**
    * @zh_CN 创建时间
    */
    public final static String S_CreateDate = "CREATE_DATE";

    /**
    * @zh_CN 消息发送时间
    */
    public final static String S_SendDate = "SEND_DATE";

    /**
    * @zh_CN 中心编码
    */
    public final static String S_CenterCode = "CENTER_CODE";

    /**
    * @zh_CN 主机名称
    */
    public final static String S_HostName = "HOST_NAME";

    /**
    * @zh_CN 消费时间
    */
    public final static String S_ConsumeDate = "CONSUME_DATE";

    /**
    * @zh_CN 消息过滤标签
    */
    public final static String S_Tag = "TAG";


    String getMsgId();

    String getKeyWords();

    String getIp();

    String getDestinationCode();

    /**
     * Time fields use java.sql.Timestamp; consume time is the one field the producer record lacks.
     */
    Timestamp getCreateDate();

    Timestamp getSendDate();

    String getCenterCode();

    String getHostName();

    Timestamp getConsumeDate();

    String getTag();

    /**
     * Each setter pairs with a getter above; the bean stores the value under the matching column
     * name.
     */
    void setMsgId(String value);

    void setKeyWords(String value);

    void setIp(String value);

    void setDestinationCode(String value);

    void setCreateDate(Timestamp value);

    void setSendDate(Timestamp value);

    void setCenterCode(String value);

    void setHostName(String value);

    void setConsumeDate(Timestamp value);

    void setTag(String value);
}
