package com.drasano.parse;

/**
 * 解析公网 IP 查询接口的响应；不同查询地址的返回格式不同
 */
public interface IIPResultParser {

    /**
     * @return 解析出的 IP，解析失败返回空串
     */
    String parseIp(String url, String body);

    void onError(String url, Exception e);
}
