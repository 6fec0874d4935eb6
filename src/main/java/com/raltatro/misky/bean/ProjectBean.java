/*
 * Holds one project entry: name, role, time range and content, stored with and without tags.
 */
package com.raltatro.misky.bean;

import java.io.Serializable;

public class ProjectBean implements Serializable {

    public String project_id;
    public String user_id;
    public String project_name;
    public String start_time;
    public String end_time;
    public String role;
    public String content;
    public String content_no_tag;
    public String createtime;

}
