/*
 * Declares an empty type with no fields or methods.
 */
package com.jalvonex.yaya.module.main.fragment.record.study;

public class StudyEntity {}
