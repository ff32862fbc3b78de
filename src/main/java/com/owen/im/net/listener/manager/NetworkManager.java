/*
 * Singleton that, in init, registers a system network callback and keeps a weak map from listener
 * objects to their @Network methods. Whenever NetworkCallbackImpl or register dispatches, it calls
 * those methods with the current NetType. init must run first: register throws NetworkException
 * before it, and getContext throws RuntimeException. Each method invocation also schedules a
 * public-IP lookup on an IO pool, which passes the IP to OIM, LoganHelper and RecordHelper.
 * Listener methods run on the thread that called dispatchNetType.
 */
package com.owen.im.net.listener.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;

import com.blankj.utilcode.util.ThreadUtils;
import com.drasano.LoganHelper;
import com.drasano.RecordHelper;
import com.drasano.util.PublicIPUtils;
import com.owen.im.OIM;
import com.owen.im.logger.SDKLogger;
import com.owen.im.net.listener.annotation.Network;
import com.owen.im.net.listener.bean.MethodManager;
import com.owen.im.net.listener.core.NetworkCallbackImpl;
import com.owen.im.net.listener.util.NetType;
import com.owen.im.net.listener.util.NetworkException;
import com.owen.im.net.listener.util.NetworkUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;

public class NetworkManager {

    /**
     * Set by init. getContext throws until this is non-null.
     */
    public Context context;

    /**
     * 网络类型
     */
    public NetType netType;

    /**
     * 注册对象及其被注解的方法
     */
    public Map<Object, List<MethodManager>> listenerMap;

    /**
     * 网络状态监听连接管理
     */
    public ConnectivityManager connectivityManager;

    public NetworkCallbackImpl networkCallback;


    /**
     * 单例模式
     *
     * @description 双重锁定(Double-Check Locking)
     */
    public static volatile NetworkManager instance = null;

    /**
     * Double-checked creation relies on the instance field being volatile, so other threads never
     * see a partly built object.
     */
    public static NetworkManager getInstance() {
        if (instance == null) {
            synchronized (NetworkManager.class) {
                if (instance == null) {
                    instance = new NetworkManager();
                }
            }
        }
        return instance;
    }


    @SuppressLint("MissingPermission")
    public void init(Context context) {

        this.context = context;
        netType = NetType.NONE;
        // In a WeakHashMap an entry disappears once its listener object is otherwise unreachable,
        // so registration alone does not keep a listener alive.
        listenerMap = new WeakHashMap<>();
        networkCallback = new NetworkCallbackImpl();

        // The request is built with no extra settings, so callbacks come for networks matching the
        // builder's defaults.
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        NetworkRequest request = builder.build();
        // Reads the context through the singleton. When init runs on the singleton, this is the
        // context stored just above.
        connectivityManager = (ConnectivityManager) NetworkManager.getInstance().getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // If the service is unavailable no callback is registered, and only register will
        // dispatch.
        if (connectivityManager != null) {
            connectivityManager.registerNetworkCallback(request, networkCallback);
        }




    }

    public Context getContext() {
        if (context == null) {
            throw new RuntimeException("Call the initialization method before using it.");
        }
        return context;
    }

    public void register(Object goalObject) {
        if (listenerMap == null) {
            throw new NetworkException("没有对组件进行初始化操作，请确保首先调用了init()方法");
        }

        // An object that is already registered is neither rescanned nor sent a dispatch.
        List<MethodManager> methodList = listenerMap.get(goalObject);
        if (methodList == null) {
            // If findAnnotatedMethods throws on a bad method, nothing is put in the map for this
            // object.
            methodList = findAnnotatedMethods(goalObject);
            listenerMap.put(goalObject, methodList);
            // The new listener is told the current type at once. dispatchNetType goes to every
            // registered object, though, so earlier listeners are called again as well.
            NetType a = NetworkUtils.getNetType();
            dispatchNetType(a);
        }
    }

    public final void invokeMethod(MethodManager manager, Object obj, NetType netType) {
        Method method = manager.getMethod();
        try {
            // Each call schedules its own IP report. A dispatch that reaches three methods
            // triggers three lookups.
            ThreadUtils.getIoPool().execute(()->{
                reportNetChange(netType);
            });
            // The listener runs synchronously with netType as its only argument. Exceptions it
            // throws arrive wrapped in InvocationTargetException and are only printed.
            method.invoke(obj, new Object[]{netType});

        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * Blocks on the public-IP fetch, then hands the IP to OIM.setAppKey, LoganHelper.setIp and
     * RecordHelper.setConfigUser. If the fetch throws, none of these setters run.
     */
    public static void reportNetChange(NetType netType){
        try {
            PublicIPUtils ipUtils = PublicIPUtils.getInstance();
            String  ip = ipUtils.fetchPublicIp();
            SDKLogger.e(String.format("网络变化  netType = %s ,当前Ip = %s",netType,ip));
            /**
             * 基于IP设置配置参数
             */
            OIM.getInstance().setAppKey(ip);
            LoganHelper.getInstance().setIp(ip);
            RecordHelper.getInstance().setConfigUser(ip);
            ipUtils.shutdown();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }


    }

    public final List<MethodManager> findAnnotatedMethods(Object goalObject) {
        List<MethodManager> methodList = new ArrayList<>();
        Class<?> aClaz = goalObject.getClass();
        // getMethods returns only public methods, including inherited ones, so non-public @Network
        // methods are never found.
        Method[] methods = aClaz.getMethods();
        for (Method method : methods) {
            Network annotation = method.getAnnotation(Network.class);
            if (annotation == null) {
                continue;
            }

            Type returnType = method.getGenericReturnType();
            // void.class prints as "void". Any other return type aborts the whole scan with a
            // RuntimeException.
            if (!"void".equals(returnType.toString())) {
                throw new RuntimeException("The return value of the annotation method must be void.");
            }

            Class<?>[] parameterTypes = method.getParameterTypes();
            if (parameterTypes.length != 1) {
                throw new RuntimeException("The annotation method has one and only one argument.");
            }

            // The method's only parameter type becomes targetClass, and the annotation supplies
            // the network type.
            MethodManager methodManager = new MethodManager(parameterTypes[0], annotation.netType(), method);
            methodList.add(methodManager);
        }
        return methodList;
    }

    public void dispatchNetType(NetType aType) {
        // The field is updated before the listener check, so the latest type is kept even when
        // init has not run.
        this.netType = aType;
        if (listenerMap == null) {
            return;
        }
        for (Object aClaz : listenerMap.keySet()) {
            List<MethodManager> methodList = listenerMap.get(aClaz);
            if (methodList == null) {
                continue;
            }
            for (MethodManager method : methodList) {
                // A method whose parameter is NetType or Object qualifies, while one taking, for
                // example, String is skipped. A null aType throws NullPointerException here.
                if (method.getTargetClass().isAssignableFrom(netType.getClass())) {
                    // Every listed case invokes the method the same way, so the annotation's value
                    // does not limit which types are delivered.
                    switch (method.getNetType()) {
                        case AUTO:
                            invokeMethod(method, aClaz, netType);
                            break;
                        case WIFI:
                            invokeMethod(method, aClaz, netType);
                            break;
                        case TYPE2G:
                            invokeMethod(method, aClaz, netType);
                            break;
                        case TYPE3G:
                            invokeMethod(method, aClaz, netType);
                            break;
                        case TYPE4G:
                            invokeMethod(method, aClaz, netType);
                            break;
                        case TYPE5G:
                            invokeMethod(method, aClaz, netType);
                            break;
                        case NONE:
                            invokeMethod(method, aClaz, netType);
                            break;
                        // A NetType constant not named in the cases above gets no call.
                        default:
                            break;
                    }
                }
            }

        }

    }


}
