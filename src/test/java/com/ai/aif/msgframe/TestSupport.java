package com.ai.aif.msgframe;

import com.ai.aif.msgframe.common.message.MsgFMessage;
import com.ai.appframe2.common.ServiceManager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * The tests' database, made from the schema file, and their messages.
 */
public final class TestSupport {

    /**
     * Points the database settings at an empty H2 in-memory database made from msgframe.sql.
     */
    public static void useNewDatabase() throws SQLException {
        // Every test uses the same URL, and DB_CLOSE_DELAY=-1 keeps the tables alive across the
        // short-lived connections below.
        System.setProperty("appframe.db.url", "jdbc:h2:mem:msgframe;DB_CLOSE_DELAY=-1");
        // The database outlives each test, so everything is dropped before the schema is run
        // again.
        execute("DROP ALL OBJECTS");
        execute("RUNSCRIPT FROM 'classpath:/msgframe.sql'");
    }

    /**
     * Each call takes its own connection and closes it afterwards.
     */
    public static void execute(String sql) throws SQLException {
        try (Connection connection = ServiceManager.getConnection();
             Statement statement = connection.createStatement()) {
            statement.execute(sql);
        }
    }

    /**
     * The rows of a query, each as the string values of its columns.
     */
    public static List<String[]> rows(String sql) throws SQLException {
        List<String[]> rows = new ArrayList<String[]>();
        try (Connection connection = ServiceManager.getConnection();
             ResultSet resultSet = connection.createStatement().executeQuery(sql)) {
            while (resultSet.next()) {
                // JDBC columns count from 1 while the array counts from 0.
                String[] row = new String[resultSet.getMetaData().getColumnCount()];
                for (int i = 0; i < row.length; i++) {
                    row[i] = resultSet.getString(i + 1);
                }
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * Gives the message the id, the tag "tag" and the topic header "topic-" + id.
     */
    public static <M extends MsgFMessage> M message(M message, String msgId) {
        message.setMsgId(msgId);
        // A fixed tag and a topic derived from the id let each row be checked by its id.
        message.setFilterTag("tag");
        message.setHeaderAttribute("topic", "topic-" + msgId);
        return message;
    }
}
