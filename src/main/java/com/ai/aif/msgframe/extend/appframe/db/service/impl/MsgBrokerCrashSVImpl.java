/*
 * Writes a crash record bean into MSG_BROKER_CRASH with one prepared insert, on a connection of
 * its own that is closed when done.
 */
package com.ai.aif.msgframe.extend.appframe.db.service.impl;

import com.ai.aif.msgframe.extend.appframe.db.bo.MsgBrokerCrashBean;
import com.ai.aif.msgframe.extend.appframe.db.service.interfaces.IMsgBrokerCrashSV;
import com.ai.appframe2.common.ServiceManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Inserts each record as one row of MSG_BROKER_CRASH.
 */
public class MsgBrokerCrashSVImpl implements IMsgBrokerCrashSV {

    private static final String INSERT_SQL = "INSERT INTO MSG_BROKER_CRASH (MSG_ID, MSG_TYPE, CONTENT_VALUE1,"
            + " CONTENT_VALUE2, CONTENT_VALUE3, CONTENT_VALUE4, DESTINATION_CODE, TAG, MSG_HEAD, CENTER_CODE)"
            + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

    @Override
    public void add(MsgBrokerCrashBean bean) throws SQLException {
        // The array order must match the column order of INSERT_SQL, since value i binds to
        // parameter i + 1; an unset field binds as an SQL null.
        String[] values = {bean.getMsgId(), bean.getMsgType(), bean.getContentValue1(), bean.getContentValue2(),
                bean.getContentValue3(), bean.getContentValue4(), bean.getDestinationCode(), bean.getTag(),
                bean.getMsgHead(), bean.getCenterCode()};
        // Both resources close even when the insert fails, and the SQLException then reaches the
        // caller unwrapped.
        try (Connection connection = ServiceManager.getConnection();
             PreparedStatement statement = connection.prepareStatement(INSERT_SQL)) {
            for (int i = 0; i < values.length; i++) {
                statement.setString(i + 1, values[i]);
            }
            statement.executeUpdate();
        }
    }
}
