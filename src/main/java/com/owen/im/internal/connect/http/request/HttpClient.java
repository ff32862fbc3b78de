/*
 * Sends HTTP requests through a shared OkHttp client and turns the server's JSON envelope into
 * typed results. Callers first call setClient and setBaseUrl. Each request method then reads a
 * pooled RequestParams, resolves its path against the base URL, builds a body or query, recycles
 * the params and runs the call, either blocking or through OkHttp's queue. All three request
 * methods pass a 2xx body to parseResponse, so an application-level error surfaces as
 * FailHttpCodeException rather than a result.
 */
package com.owen.im.internal.connect.http.request;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.owen.im.internal.connect.http.exception.FailHttpCodeException;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpClient {
    /**
     * Shared by the request methods and cancelByTag; while it is null the request methods throw
     * IllegalArgumentException and cancelByTag does nothing.
     */
    public static OkHttpClient client;
    public static String baseUrl;
    /**
     * Used for request bodies, query parameters and result parsing; prettyGson only formats the
     * request and response text strings.
     */
    public final static Gson gson = GsonFactory.getSingletonGson();

    public static Gson prettyGson = new GsonBuilder().setPrettyPrinting().create();

    /**
     * enqueuePost calls these from an OkHttp worker thread, not from the caller's thread.
     */
    public interface Callback<T> {
        void onSuccess(T result);
        void onFailure(Exception e);
    }

    /**
     * 设置 okhttp实例
     * @param httpClient http客户端
     */
    public static void setClient(OkHttpClient httpClient) {
        client = httpClient;
    }

    /**
     * 设置 请求的基础url
     * @param baseUrl baseUrl
     */
    public static void setBaseUrl(String baseUrl) {
        HttpClient.baseUrl = baseUrl;
    }

    public static Type getCallbackType(Callback callback) {
        return extractTypeArgument(callback);
    }

    /**
     * Takes the first interface the callback's own class declares and returns its first type
     * argument, so new Callback<List<Foo>>() {...} yields List<Foo>. A lambda or a class that
     * inherits Callback from a superclass breaks this with ClassCastException or
     * ArrayIndexOutOfBoundsException.
     */
    public static <T> Type extractTypeArgument(Callback<T> object) {
        // 获取当前对象的Class
        Class<?> clazz = object.getClass();

        // 获取泛型接口的实际类型参数
        ParameterizedType genericInterface = (ParameterizedType) clazz.getGenericInterfaces()[0];

        // 返回第一个类型参数
        return genericInterface.getActualTypeArguments()[0];
    }

    /**
     * Each value is sent as String.valueOf(value), so 5 becomes "5" and null becomes the text
     * "null"; field order follows map iteration, which a HashMap leaves unspecified.
     */
    public static FormBody toFormBody(@NonNull Map<String, Object> map) {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            builder.add(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return builder.build();
    }

    /**
     * 获取 baseUrl + subPath
     * @param subPath 子路径
     * @return String
     */
    public static @NonNull String resolveUrl(String subPath) {
        // Adds no separator: baseUrl "B/" and subPath "user/list" give "B/user/list", and a null
        // subPath is written as the text "null".
        if (baseUrl == null || baseUrl.isEmpty()) {
            throw new IllegalArgumentException("使用前请先调用setBaseUrl方法");
        }
        return String.format("%s%s", baseUrl, subPath);
    }

    public static @NonNull String appendQuery(String url, String params) {
        if (params == null || params.isEmpty()) {
            return url;
        }
        // Parsed as a JsonObject, so a number keeps its own text (5 stays "5"); keys and values are
        // URL-encoded.
        JsonObject paramMap = gson.fromJson(params, JsonObject.class);
        StringBuilder sb = new StringBuilder(url);
        // A URL without "?" gets one, and a URL that already has a query gets "&" unless it ends
        // with one. For example, "B/list" with {"page":1,"q":"a b"} becomes
        // "B/list?page=1&q=a%20b".
        if (!url.contains("?")) {
            sb.append("?");
        } else if (!url.endsWith("&")) {
            sb.append("&");
        }
        for (Map.Entry<String, JsonElement> f : paramMap.entrySet()) {
            sb.append(Uri.encode(f.getKey()));
            sb.append("=");
            // Nested objects and arrays are not expanded; they go out as encoded JSON text, so
            // [1,2] becomes %5B1%2C2%5D.
            sb.append(Uri.encode(f.getValue().isJsonPrimitive() ? f.getValue().getAsString() : f.getValue().toString()));
            sb.append("&");
        }
        //将最后一个＆砍掉
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    /**
     * 同步post请求
     *
     * @return 返回结果 data
     */
    public static <T> T postSync(@NonNull RequestParams httpParams, @NonNull TypeToken<T> typeToken) throws Exception {
        if (client == null) {
            throw new IllegalArgumentException("使用前请先调用setOkhttpClient方法");
        }
        String requestContent;
        RequestBody requestBody;
        // FORM sends the params as form fields. Any other type, including an unset one, sends the
        // explicit body if set and otherwise the params as a JSON object.
        if (httpParams.getParamType() == ParamType.FORM) {
            requestBody = toFormBody(httpParams.getParams());
        } else {
            requestBody = httpParams.getBody();
            if (requestBody == null) {
                requestContent = gson.toJson(httpParams.getParams());
                requestBody = RequestBody.create(requestContent, MediaType.parse("application/json; charset=utf-8"));
            }
        }
        String url = resolveUrl(httpParams.getPath());
        String.format("request url: %s\nrequest params: %s", url, prettyGson.toJson(httpParams.getParams()));
        Request httpRequest = new Request.Builder().url(url).post(requestBody).build();
        // Must come after the request is built, because reset clears path, params and body. From
        // here the params object may go to another caller, so it must not be used again.
        httpParams.recycle();
        try (Response response = client.newCall(httpRequest).execute()) {
            String resposneBody = response.body() != null ? response.body().string() : "";
            String.format("response url: %s\nresponse content: %s", url,prettyGson.toJson(JsonParser.parseString(resposneBody)));
            // Only a 2xx status reaches parseResponse; any other status raises IOException first.
            if (!response.isSuccessful()) {
                throw new IOException("Unexpected code " + response);
            }
            try {
                return parseResponse(resposneBody, typeToken.getType());
            } catch (FailHttpCodeException failHttpCodeException) {
                failHttpCodeException.printStackTrace();
                throw failHttpCodeException;
            } catch (Exception e) {
                e.printStackTrace();
                throw e;
            }
        }
    }

    public static Object parseData(String json, Type type) throws FailHttpCodeException {
        return parseResponse(json, type);
    }

    /**
     *  异步post请求
     * @param callback 结果回调
     */
    public static <T> void enqueuePost(@NonNull RequestParams httpParams, @NonNull Callback<T> callback) {
        if (client == null) {
            throw new IllegalArgumentException("使用前请先调用setOkhttpClient方法");
        }
        String requestContent;
        RequestBody requestBody;
        if (httpParams.getParamType() == ParamType.FORM) {
            requestBody = toFormBody(httpParams.getParams());
        } else {
            requestBody = httpParams.getBody();
            if (requestBody == null) {
                requestContent = gson.toJson(httpParams.getParams());
                requestBody = RequestBody.create(requestContent, MediaType.parse("application/json; charset=utf-8"));
            }
        }
        String url = resolveUrl(httpParams.getPath());
        String.format("request url: %s\nrequest params: %s", url,prettyGson.toJson(httpParams.getParams()));
        Request httpRequest = new Request.Builder().url(url).post(requestBody).build();
        httpParams.recycle();
        // A network error reaches onFailure directly. HTTP status and envelope errors are caught
        // below and reported through onFailure too.
        client.newCall(httpRequest).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                callback.onFailure(e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String resposneBody = response.body() != null ? response.body().string() : "";
                String.format("response url: %s\nresponse content: %s", url, resposneBody);
                if (!response.isSuccessful()) {
                    callback.onFailure(new IOException("Unexpected code " + response));
                    return;
                }
                try {
                    // The target type comes from getCallbackType, so the callback must be a class
                    // that declares Callback<X> with a concrete X; the cast to T is unchecked.
                    T data = (T) parseData(resposneBody, getCallbackType(callback));
                    callback.onSuccess(data);
                } catch (Exception e) {
                    callback.onFailure(e);
                }

            }
        });
    }

    /**
     * 同步 request 请求
     *
     * @param httpParams 请求参数
     */
    @SuppressWarnings("unused")
    public static @Nullable <T> T requestSync(@NonNull RequestParams httpParams, @NonNull TypeToken<T> typeToken) throws IOException, FailHttpCodeException {
        if (client == null) {
            throw new IllegalArgumentException("使用前请先调用setOkhttpClient方法");
        }
        String url = resolveUrl(httpParams.getPath());
        Request httpRequest;
        // FORM still posts a form body; every other type, including null, becomes a GET with the
        // params appended by appendQuery.
        if (httpParams.getParamType() == ParamType.FORM) {
            RequestBody requestBody = toFormBody(httpParams.getParams());
            httpRequest = new Request.Builder().url(url).post(requestBody).build();
        } else {
            // get 参数都跟在后面
            String params = appendQuery(url, gson.toJson(httpParams.getParams()));
            httpRequest = new Request.Builder().url(params).build();
        }
        String.format("request url: %s\nrequest params: %s", url,prettyGson.toJson(httpParams.getParams()));
        httpParams.recycle();
        try (Response response = client.newCall(httpRequest).execute()) {
            String resposneBody = response.body() != null ? response.body().string() : "";
            String.format("response url: %s\nresponse content: %s", url, prettyGson.toJson(JsonParser.parseString(resposneBody)));
            if (!response.isSuccessful()) {
                throw new IOException("Unexpected code " + response);
            }
            return parseResponse(resposneBody, typeToken.getType());
        }
    }

    /**
     * Only code 10000 counts as success. {"code":10001,"message":"m"} throws
     * FailHttpCodeException(10001, "m"), a null data returns null, and a missing data parses the
     * literal true, so a Boolean type yields true. A missing code, or a missing message on
     * failure, raises NullPointerException instead.
     */
    public static <T> T parseResponse(@NonNull String resposneBody, Type type) throws FailHttpCodeException {
        JsonObject jsonObject = gson.fromJson(resposneBody, JsonObject.class);
        int resultCode = jsonObject.get("code").getAsInt();
        if (resultCode != 10000) {
            String tip = jsonObject.get("message").getAsString();
            throw new FailHttpCodeException(resultCode, tip);
        }
        if (jsonObject.has("data")) {
            JsonElement dataEl = jsonObject.get("data");
            if (dataEl.isJsonNull()) {
                return null;
            } else {
                return gson.fromJson(dataEl, type);
            }
        } else {
            return gson.fromJson("true", type);
        }
    }

    /**
     * 取消 tag 相同的请求（排队中与进行中的）
     */
    public static void cancelByTag(Object tag) {
        // Cancels queued and running calls whose request tag equals the given tag; a null tag or
        // unset client cancels nothing.
        if (client == null || tag == null) {
            return;
        }
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
