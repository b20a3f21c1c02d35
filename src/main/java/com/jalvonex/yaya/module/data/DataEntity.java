package com.jalvonex.yaya.module.data;

/** Only used as a type. */
public class DataEntity {}
