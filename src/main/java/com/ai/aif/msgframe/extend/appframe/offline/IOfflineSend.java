package com.ai.aif.msgframe.extend.appframe.offline;

import com.ai.aif.msgframe.common.message.MsgFMessage;

/**
 * Delivers messages by storing them, alone or in a transaction that commit or rollback ends.
 */
public interface IOfflineSend {

    void send(MsgFMessage message) throws Exception;

    /**
     * For OfflineSend4DB, false means each send is stored at once.
     */
    boolean isTransactioned();

    boolean commit() throws Exception;

    boolean rollback() throws Exception;
}
