/*
 * Constants holder whose only key is a plain string with no logic attached.
 */
package com.jalvonex.yaya.utils;

public class ShareKey {
    public static final String REGISTER = "register";
}
