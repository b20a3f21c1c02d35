/*
 * Declares an empty type with no fields or methods.
 */
package com.jalvonex.yaya.module.meeting.comment;

public class CommentEntity {}
