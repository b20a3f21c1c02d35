package com.jalvonex.yaya.module.login.register;

/** Only used as a type. */
public class ScanEntity {}
