/*
 * Implements EasyHttp's IRequestHandler: requestSucceed turns an OkHttp response into the type the
 * request declared, and requestFail maps any failure into an EasyHttp exception. The success path
 * checks in a fixed order: raw Response before the status check, headers before the body, raw body
 * and stream before the body is read to text, then String, then Gson parsing, and only then the
 * HttpData business code. Error texts come from string resources through the Application passed
 * in.
 */
package com.dalletor.jimsdk.http.core;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hjq.gson.factory.GsonFactory;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.exception.CancelException;
import com.hjq.http.exception.HttpException;
import com.hjq.http.exception.NetworkException;
import com.hjq.http.exception.ServerException;
import com.hjq.http.exception.TimeoutException;
import com.hjq.http.request.HttpRequest;
import com.dalletor.imsdk.R;
import com.dalletor.jimsdk.http.exception.ResultException;
import com.dalletor.jimsdk.utils.NetworkUtils;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Turns an OkHttp response into the type the request asked for, and any failure into one of the
 * EasyHttp exceptions; an HttpData envelope whose code is not success becomes a ResultException, but for
 * the ban codes (40015, 40029, 40030), which the app reads in a success answer.
 */
public class RequestHandler implements IRequestHandler {

    private final Application mApplication;

    public RequestHandler(Application application) {
        mApplication = application;
    }

    @NonNull
    @Override
    public Object requestSucceed(@NonNull HttpRequest<?> httpRequest, @NonNull Response response, @NonNull Type type) throws Exception {
        // Placed before the status check, so a caller asking for the raw Response gets it even for
        // a 4xx or 5xx answer.
        if (Response.class.equals(type)) {
            return response;
        }
        if (!response.isSuccessful()) {
            // The message is the HTTP code and reason, for example "404 Not Found".
            throw new ServerException(response.code() + " " + response.message());
        }
        if (Headers.class.equals(type)) {
            return response.headers();
        }
        ResponseBody body = response.body();
        if (body == null) {
            throw new ServerException(mApplication.getString(R.string.common_server_error));
        }
        // Raw body and stream are handed back unread, so reading them is left to the caller.
        if (ResponseBody.class.equals(type)) {
            return body;
        }
        if (InputStream.class.equals(type)) {
            return body.byteStream();
        }
        String text;
        try {
            // body.string() consumes the body, which is why the raw body types are returned above
            // this line.
            text = body.string();
        } catch (IOException e) {
            throw new ServerException(mApplication.getString(R.string.http_load_data_fail), e);
        }
        if (String.class.equals(type)) {
            return text;
        }
        final Object result;
        try {
            // Only JsonSyntaxException is turned into a load-failure ServerException; any other
            // exception from parsing propagates as thrown.
            result = GsonFactory.getSingletonGson().fromJson(text, type);
        } catch (JsonSyntaxException e) {
            throw new ServerException(mApplication.getString(R.string.http_load_data_fail), e);
        }
        // Only HttpData envelopes are checked; any other parsed type is returned as is.
        if (result instanceof HttpData) {
            HttpData<?> model = (HttpData<?>) result;
            // the ban codes reach onSucceed: the login screen looks for them there (LoginActivity)
            if (!model.isRequestSuccess() && model.getCode() != 40015 && model.getCode() != 40029 && model.getCode() != 40030) {
                // The whole envelope goes with the exception so the failure callback can read its
                // code and data.
                throw new ResultException(model.getMessage(), model);
            }
        }
        return result;
    }

    @NonNull
    @Override
    public Exception requestFail(@NonNull HttpRequest<?> httpRequest, @NonNull Exception e) {
        // EasyHttp exceptions, including the ResultException thrown by requestSucceed, pass
        // through unchanged.
        if (e instanceof HttpException) {
            return e;
        }
        // Checked before the IOException branch because SocketTimeoutException is itself an
        // IOException.
        if (e instanceof SocketTimeoutException) {
            return new TimeoutException(mApplication.getString(R.string.common_server_error), e);
        }
        // Host and connection failures become a NetworkException when the device is offline and a
        // ServerException when it is online.
        if (e instanceof UnknownHostException || e instanceof ConnectException) {
            if (!NetworkUtils.isNetworkConnected()) {
                return new NetworkException(mApplication.getString(R.string.network_error_tips), e);
            }
            return new ServerException(mApplication.getString(R.string.common_server_error), e);
        }
        if (e instanceof IOException) {
            // Any other IOException, including NoAvailableNodeException, which extends it, is
            // reported as a cancellation.
            return new CancelException(e.getMessage(), e);
        }
        // Anything else is wrapped in a plain HttpException that keeps the original message.
        return new HttpException(e.getMessage(), e);
    }
}
