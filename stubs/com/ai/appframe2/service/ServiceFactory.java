// Stand-in for the com.ai.appframe2 framework, which no registry serves: written from this project's callers only.
package com.ai.appframe2.service;

import java.util.ServiceLoader;

/**
 * Creates the implementation that the program registers for a service interface in
 * META-INF/services.
 */
public class ServiceFactory {

    public static Object getService(Class<?> serviceInterface) {
        return ServiceLoader.load(serviceInterface).iterator().next();
    }
}
