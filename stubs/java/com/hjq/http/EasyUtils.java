// Stand-in for the EasyHttp library (com.hjq.http, not served by any registry): real requests through OkHttp, JSON through Gson.
package com.hjq.http;

import android.os.Handler;
import android.os.Looper;

import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.ResponseClass;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

/** Helpers: main-thread posting and the generic type of listeners and ResponseClass objects. */
public final class EasyUtils {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private EasyUtils() {}

    public static void post(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            HANDLER.post(runnable);
        }
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        HANDLER.postDelayed(runnable, delayMillis);
    }

    /**
     * The type argument that the object's class gives to OnHttpListener or ResponseClass, resolved
     * through its superclasses (e.g. {@code new SimpleHttpCallback<HttpData<X>>(..) {}}); Object
     * when the class leaves it open.
     */
    public static Type getGenericType(Object object) {
        if (object == null) {
            return Void.class;
        }
        Map<TypeVariable<?>, Type> bindings = new HashMap<>();
        Class<?> clazz = object.getClass();
        while (clazz != null && clazz != Object.class) {
            for (Type type : clazz.getGenericInterfaces()) {
                Type found = match(type, OnHttpListener.class, bindings);
                if (found != null) {
                    return found;
                }
            }
            Type superType = clazz.getGenericSuperclass();
            Type found = match(superType, ResponseClass.class, bindings);
            if (found != null) {
                return found;
            }
            if (superType instanceof ParameterizedType) {
                ParameterizedType parameterized = (ParameterizedType) superType;
                Class<?> raw = (Class<?>) parameterized.getRawType();
                TypeVariable<?>[] variables = raw.getTypeParameters();
                Type[] arguments = parameterized.getActualTypeArguments();
                for (int i = 0; i < variables.length; i++) {
                    bindings.put(variables[i], resolve(arguments[i], bindings));
                }
            }
            clazz = clazz.getSuperclass();
        }
        return Object.class;
    }

    private static Type match(Type type, Class<?> target, Map<TypeVariable<?>, Type> bindings) {
        if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == target) {
            Type argument = resolve(((ParameterizedType) type).getActualTypeArguments()[0], bindings);
            return argument instanceof TypeVariable ? Object.class : argument;
        }
        return null;
    }

    private static Type resolve(Type type, Map<TypeVariable<?>, Type> bindings) {
        Type bound = type instanceof TypeVariable ? bindings.get(type) : null;
        return bound != null ? bound : type;
    }
}
