/*
 * Declares an empty type with no fields or methods, so it holds no data.
 */
package com.jalvonex.yaya.module.main.fragment.me.epn;

public class DealDeatilEntity {}
