package com.welnetia.network.netty;

/**
 * Status and body of one response read by NettyHttpClient; the content is null for an empty body.
 */
public class CustomHttpResponse {
    private final int statusCode;
    private final String statusText;
    private final String content;

    public CustomHttpResponse(int statusCode, String statusText, String content) {
        this.statusCode = statusCode;
        this.statusText = statusText;
        this.content = content;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getContent() {
        return content;
    }

    public boolean isSuccessful() {
        return statusCode >= 200 && statusCode < 300;
    }
}
