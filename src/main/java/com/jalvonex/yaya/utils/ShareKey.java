package com.jalvonex.yaya.utils;

public class ShareKey {
    /**
     * 注册后首次登录
     */
    public static final String REGISTER = "register";
}
