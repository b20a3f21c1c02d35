package com.jalvonex.yaya.module.main.fragment.record.study;

/** Only used as a type. */
public class StudyEntity {}
