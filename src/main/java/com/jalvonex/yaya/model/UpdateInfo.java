/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.jalvonex.yaya.model;

public class UpdateInfo {}
