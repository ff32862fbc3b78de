/*
 * OkHttp interceptor that reads a successful response body in full, passes it with the request's
 * encoded path to LatMHttpUtils.decryptResponse, and returns a copy of the response with the
 * result as its body. Failed or body-less responses pass through untouched.
 */
package com.dalletor.jimsdk.http.interceptor;

import androidx.annotation.NonNull;

import com.dalletor.jimsdk.utils.LatMHttpUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 响应解密拦截器：把 data 字段中的密文解密后再交给 EasyHttp 解析
 */
public class ResponseInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            return response;
        }
        MediaType contentType = body.contentType();
        // string() consumes the original body, so the response must be rebuilt with a new one.
        String bodyText = body.string();
        String decrypted = LatMHttpUtils.getInstance().decryptResponse(request.url().encodedPath(), bodyText);
        // The original content type is kept so later parsing sees the same media type.
        return response.newBuilder()
                .body(ResponseBody.create(decrypted, contentType))
                .build();
    }

    /**
     * 切换服务器后，租户编码需要重新读取
     */
    public void reset() {
        LatMHttpUtils.getInstance().resetTenantCode();
    }
}
