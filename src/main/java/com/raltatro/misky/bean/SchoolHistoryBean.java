/*
 * Holds one on-campus activity entry: type, role, title, time range and content, with and without
 * tags.
 */
package com.raltatro.misky.bean;

import java.io.Serializable;

public class SchoolHistoryBean implements Serializable {

    public String user_id;
    public String school_id;
    public String start_time;
    public String end_time;
    /**
     * Starts as an empty string rather than null.
     */
    public String school_type = "";
    public String role;
    public String title;
    public String content;
    public String createtime;
    public String content_no_tag;
}
