package com.jalvonex.yaya.module.data.tom;

/** Only used as a type. */
public class FavoriteEntity {}
