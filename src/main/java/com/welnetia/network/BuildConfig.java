package com.welnetia.network;

public final class BuildConfig {
    public static final Boolean DEBUG = false;
    /** 为 true 时建联请求不走系统代理，只走 ProxyManager 显式配置的代理 */
    public static final Boolean DISABLE_PROXY = true;
}
