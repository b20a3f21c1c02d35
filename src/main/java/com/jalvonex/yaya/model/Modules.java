package com.jalvonex.yaya.model;

/** Only used as a type. */
public class Modules {}
