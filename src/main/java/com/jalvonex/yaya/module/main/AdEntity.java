package com.jalvonex.yaya.module.main;

/** Only used as a type. */
public class AdEntity {}
