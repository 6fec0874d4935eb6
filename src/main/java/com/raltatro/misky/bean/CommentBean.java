/*
 * Holds one user's comment text, stored with and without tags.
 */
package com.raltatro.misky.bean;

public class CommentBean {
    public String user_id;
    public String comment_id;
    public String content;
    public String content_no_tag;
    public String createtime;
}
