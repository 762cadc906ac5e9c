// Stand-in for the com.ai.appframe2 framework, which no registry serves: written from this project's callers only.
package com.ai.appframe2.common;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * Hands out the object type factory and database connections. The connection settings are the
 * system properties appframe.db.url, appframe.db.user and appframe.db.password.
 */
public class ServiceManager {

    private static final ObjectTypeFactory OBJECT_TYPE_FACTORY = new ObjectTypeFactory();

    public static ObjectTypeFactory getObjectTypeFactory() {
        return OBJECT_TYPE_FACTORY;
    }

    public static Connection getConnection() throws SQLException {
        return DriverManager.getConnection(System.getProperty("appframe.db.url"),
                System.getProperty("appframe.db.user"), System.getProperty("appframe.db.password"));
    }
}
