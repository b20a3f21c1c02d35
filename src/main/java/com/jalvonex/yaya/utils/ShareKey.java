package com.jalvonex.yaya.utils;

/**
 * 本地存储的键
 */
public class ShareKey {
    /**
     * 注册后首次登录
     */
    public static final String REGISTER = "register";
}
