/*
 * Empty class with no fields or methods; instances carry no data.
 */
package com.jalvonex.yaya.module.login.register;

public class ScanEntity {}
