/*
 * Empty class with no fields or methods; instances carry no data.
 */
package com.jalvonex.yaya.module.data;

public class DataEntity {}
