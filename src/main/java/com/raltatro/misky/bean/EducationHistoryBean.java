/*
 * Holds one education entry for a user: level, school, major, time range and optional study
 * details.
 */
package com.raltatro.misky.bean;

import java.io.Serializable;

public class EducationHistoryBean implements Serializable {
    public String edu_id;
    public String user_id;
    public String edu_level;
    public String start_time;
    public String end_time;
    public String school_name;
    public String major;
    /**
     * These optional fields start as empty strings rather than null, so code reading a fresh entry
     * needs no null checks on them.
     */
    public String gpa = "";
    public String course = "";
    public String course_no_tag = "";
    public String paper_title = "";
    public String paper_content = "";
    public String createtime;
}
