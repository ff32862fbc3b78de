package com.owen.im.net.listener.annotation;

import com.owen.im.net.listener.util.NetType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标注网络变化的回调方法，方法只有一个 NetType 参数
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Network {
    /**
     * 关注的网络类型，AUTO 表示任意变化都回调
     */
    NetType netType() default NetType.AUTO;
}
