/*
 * Unchecked, so it can travel through RxJava error paths; presenters pass its message to their
 * views.
 */
package com.jalvonex.yaya.http.result;

/**
 * 请求失败：status 总为负数（服务器拒绝为 -code，网络或解析失败为 -1）
 */
public class HttpResponseException extends RuntimeException {
    private final int status;

    public HttpResponseException(String message, int status) {
        super(message);
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
