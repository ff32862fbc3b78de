/*
 * Supplies proxy credentials to the JVM-wide Authenticator from a value kept per thread, so
 * requests on different threads can use different accounts. A caller sets a ProxyConfig on its
 * thread before connecting and clears it afterwards; with nothing set, or a null user name or
 * password, no credentials are offered.
 */
package com.welnetia.network.proxy;

import java.net.Authenticator;
import java.net.PasswordAuthentication;

/**
 * 按线程提供代理认证信息的全局 Authenticator
 */
public class ThreadLocalAuthenticator {
    private static final ThreadLocal<ProxyConfig> threadLocalConfig = new ThreadLocal<>();
    public static final Authenticator INSTANCE = new Authenticator() {
        @Override
        public PasswordAuthentication getPasswordAuthentication() {
            ProxyConfig config = threadLocalConfig.get();
            if (config != null && config.username != null && config.password != null) {
                return new PasswordAuthentication(
                        config.username,
                        config.password.toCharArray()
                );
            }
            return null;
        }
    };

    public static void setThreadProxyConfig(ProxyConfig config) {
        threadLocalConfig.set(config);
    }

    public static void clearThreadProxyConfig() {
        threadLocalConfig.remove();
    }
}
