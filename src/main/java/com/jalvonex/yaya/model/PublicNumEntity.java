/*
 * Empty class with no fields or methods; instances carry no data.
 */
package com.jalvonex.yaya.model;

public class PublicNumEntity {}
