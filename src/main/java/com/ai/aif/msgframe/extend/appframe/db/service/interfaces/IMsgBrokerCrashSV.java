package com.ai.aif.msgframe.extend.appframe.db.service.interfaces;

import com.ai.aif.msgframe.extend.appframe.db.bo.MsgBrokerCrashBean;

import java.sql.SQLException;

/**
 * Stores the records of messages whose send or consumption failed.
 */
public interface IMsgBrokerCrashSV {

    /**
     * Adds one row per call; a failed insert throws SQLException to the caller.
     */
    void add(MsgBrokerCrashBean msgBrokerCrashBean) throws SQLException;
}
