/*
 * Holds a user's hobby record, both as a string and as content.
 */
package com.raltatro.misky.bean;

public class HobbyBean {
    public String hobby_id;
    public String user_id;
    public String hobby_str;
    public String content;
    public String createtime;
}
