package com.jalvonex.yaya.module.main.fragment.me.epn;

/** Only used as a type. */
public class DealDeatilEntity {}
