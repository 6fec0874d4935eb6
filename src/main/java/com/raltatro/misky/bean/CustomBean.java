/*
 * Holds one free-form custom section: type, content, time range, role and name.
 */
package com.raltatro.misky.bean;

public class CustomBean {
    public String type;
    public String content;
    public String start_time;
    public String end_time;
    public String role;
    public String name;
}
