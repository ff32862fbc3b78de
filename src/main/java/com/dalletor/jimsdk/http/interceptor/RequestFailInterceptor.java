/*
 * Logs failed HTTP calls without changing their outcome. Non-2xx responses are logged and returned
 * unchanged; exceptions from the rest of the chain are logged and rethrown. Both paths describe
 * the request with bodyToString and getZtid and send one record to LoganHelper and one to
 * RecordHelper. A non-2xx call passes the error text, while a thrown one passes the exception
 * object. Reading ZTID back lets each log entry be matched to the request id sent to the server.
 */
package com.dalletor.jimsdk.http.interceptor;

import androidx.annotation.NonNull;

import com.hjq.http.body.JsonBody;
import com.drasano.LoganHelper;
import com.drasano.RecordHelper;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 失败请求拦截器
 */
public class RequestFailInterceptor implements Interceptor {
    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Response response;
        try {
            response = chain.proceed(request);
            // isSuccessful covers status codes 200 to 299; anything else is logged but still
            // returned to the caller.
            if (response.isSuccessful()) {
                return response;
            } else {
                logUnsuccessful(request, response);
                return response;
            }
        } catch (Exception exception) {
            logFailure(request, exception);
            // Rethrown so the caller sees the same failure as without this interceptor.
            throw exception;
        }
    }

    /**
     * errInfo stays empty when exception is null; recordHttp gets null response text and the
     * exception itself.
     */
    public final void logFailure(Request request, Exception exception) {
        HttpUrl httpUrl = request.url();
        String method = request.method();
        String body = bodyToString(request.body());
        String ztid = getZtid(request);
        String errInfo = "";
        if (exception != null) {
            errInfo = "exception: " + exception.getMessage();
        }
        LoganHelper.getInstance().logHttpRequest("『IM-BUSINESS』", httpUrl.toString(), method, body, ztid, errInfo);
        RecordHelper.getInstance().recordHttp(httpUrl.toString(), method, body, ztid, null, exception);
    }

    /**
     * Response.toString summarises protocol, code, message and URL without reading the body, so
     * the caller can still consume the response stream.
     */
    public final void logUnsuccessful(Request request, Response response) {
        HttpUrl httpUrl = request.url();
        String method = request.method();
        String body = bodyToString(request.body());
        String ztid = getZtid(request);
        String errInfo = response.toString();
        LoganHelper.getInstance().logHttpResponse("『IM-BUSINESS』", httpUrl.toString(), method, body, ztid, errInfo);
        RecordHelper.getInstance().recordHttp(httpUrl.toString(), method, body, ztid, errInfo, null);
    }

    /**
     * Header names are matched case-insensitively; returns an empty string when the request
     * carries no ZTID.
     */
    public final String getZtid(Request request) {
        Headers headers = request.headers();
        for (String name : headers.names()) {
            if ("ZTID".equalsIgnoreCase(name)) {
                return headers.get(name);
            }
        }
        return "";
    }


    /**
     * Example: form fields a=1 and b=2 give "[a:1],[b:2]". Multipart parts become "{Part
     * #0,Content-Type: ...,Body: ...}" joined by commas. A JsonBody gives its raw JSON, any other
     * body its toString, and a null body an empty string.
     */
    public final String bodyToString(RequestBody request) {
        StringBuilder buffer = new StringBuilder();
        int i;
        if (request instanceof FormBody) {
            FormBody formBody = (FormBody) request;
            for (i = 0; i < formBody.size(); i++) {
                buffer.append("[");
                buffer.append(formBody.name(i))
                        .append(":")
                        .append(formBody.value(i));
                buffer.append("]");
                if (i < formBody.size() - 1) {
                    buffer.append(",");
                }
            }
        } else if (request instanceof MultipartBody) {
            MultipartBody multipartBody = (MultipartBody) request;
            for (i = 0; i < multipartBody.size(); i++) {
                buffer.append("{");
                // Each part is expanded by calling this method again, so form or JSON parts inside
                // multipart show their contents.
                RequestBody body = multipartBody.part(i).body();
                buffer.append("Part #")
                        .append(i)
                        .append(",")
                        .append("Content-Type: ")
                        .append(body.contentType())
                        .append(",")
                        .append("Body: ")
                        .append(bodyToString(body));
                buffer.append("}");
                if (i < multipartBody.size() - 1) {
                    buffer.append(",");
                }
            }
        } else if (request instanceof JsonBody) {
            JsonBody jsonBody = (JsonBody) request;
            buffer.append(jsonBody.getJson());
        } else if (request != null) {
            buffer.append(request.toString());
        }
        return buffer.toString();
    }

}
