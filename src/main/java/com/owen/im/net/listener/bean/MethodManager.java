/*
 * Holds one listener method found by NetworkManager.findAnnotatedMethods: its single parameter
 * type, the network type from its annotation, and the Method to invoke. dispatchNetType checks the
 * parameter type against the NetType it is about to pass.
 */
package com.owen.im.net.listener.bean;

import com.owen.im.net.listener.util.NetType;

import java.lang.reflect.Method;

/**
 * 封装一个被注册的方法，通过一个Map将其与对应的注册对象关联起来
 *
 * MethodManager类有三个属性，targetClass表示方法的参数类型，netType表示当前方法的网络类型，method则表示当前被注册的方法
 */
public class MethodManager {

    /**
     * targetClass is tested with isAssignableFrom against the NetType's class before invoking.
     */
    public Class<?> targetClass;
    public NetType netType;
    public Method method;

    public NetType getNetType() {
        return netType;
    }

    public Method getMethod() {
        return method;
    }

    public MethodManager(Class<?> targetClass, NetType netType, Method method) {
        this.targetClass = targetClass;
        this.netType = netType;
        this.method = method;
    }

    public Class<?> getTargetClass() {
        return targetClass;
    }
}
