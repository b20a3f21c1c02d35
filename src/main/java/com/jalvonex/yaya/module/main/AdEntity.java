/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.jalvonex.yaya.module.main;

public class AdEntity {}
