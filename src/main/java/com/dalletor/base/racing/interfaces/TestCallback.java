package com.dalletor.base.racing.interfaces;

public interface TestCallback {
    /**
     * 测试结果回调
     *
     * @param success 测试是否成功
     * @param message 相关提示信息
     */
    void onTestResult(boolean success, String message);
}
