package com.jalvonex.yaya.module.meeting.comment;

/** Only used as a type. */
public class CommentEntity {}
