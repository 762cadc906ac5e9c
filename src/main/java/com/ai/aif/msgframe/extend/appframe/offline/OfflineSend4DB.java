package com.ai.aif.msgframe.extend.appframe.offline;

import com.ai.aif.msgframe.common.message.MsgFMessage;
import com.ai.appframe2.common.ServiceManager;
import com.alibaba.fastjson.JSON;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Writes each message as one row of MSG_OFFLINE. Not transactioned, every send is committed on its
 * own connection; transactioned, the sends share one connection until commit or rollback.
 */
public class OfflineSend4DB implements IOfflineSend {

    /**
     * CONTENT holds the whole message as JSON, and MSG_TYPE its class name.
     */
    private static final String INSERT_SQL = "INSERT INTO MSG_OFFLINE (MSG_ID, DESTINATION_CODE, TAG, MSG_TYPE, CONTENT)"
            + " VALUES (?, ?, ?, ?, ?)";

    private final boolean transactioned;

    /**
     * The connection of the open transaction; null when none is open.
     */
    private Connection connection;

    public OfflineSend4DB(boolean transactioned) {
        this.transactioned = transactioned;
    }

    @Override
    public void send(MsgFMessage message) throws SQLException {
        // The connection is closed even when the insert fails.
        if (!transactioned) {
            try (Connection single = ServiceManager.getConnection()) {
                insert(single, message);
            }
            return;
        }
        // The first send of a transaction opens the connection, and later sends reuse it until
        // commit or rollback.
        if (connection == null) {
            connection = ServiceManager.getConnection();
            // Autocommit is off, so the rows stay uncommitted until end.
            connection.setAutoCommit(false);
        }
        insert(connection, message);
    }

    private void insert(Connection target, MsgFMessage message) throws SQLException {
        try (PreparedStatement statement = target.prepareStatement(INSERT_SQL)) {
            statement.setString(1, message.getMsgId());
            // Null when the message has no "topic" header.
            statement.setString(2, message.getHeaderAttribute("topic"));
            statement.setString(3, message.getFilterTag());
            // The concrete class name, for example MsgFTextMessage's, tells how to read CONTENT
            // back.
            statement.setString(4, message.getClass().getName());
            // For a transactional message, the inner message is nested under "message" in the
            // JSON.
            statement.setString(5, JSON.toJSONString(message));
            statement.executeUpdate();
        }
    }

    @Override
    public boolean isTransactioned() {
        return transactioned;
    }

    @Override
    public boolean commit() throws SQLException {
        return end(true);
    }

    @Override
    public boolean rollback() throws SQLException {
        return end(false);
    }

    /**
     * Commits or rolls back the open transaction, if any, and closes its connection.
     */
    private boolean end(boolean commit) throws SQLException {
        // Returns true even when no transaction is open.
        if (connection != null) {
            try {
                if (commit) {
                    connection.commit();
                } else {
                    connection.rollback();
                }
            } finally {
                // Closes and clears the connection even when commit or rollback throws, so the
                // next send opens a fresh one.
                connection.close();
                connection = null;
            }
        }
        return true;
    }
}
