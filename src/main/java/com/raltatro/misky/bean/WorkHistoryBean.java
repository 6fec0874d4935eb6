/*
 * Holds one work entry: company, position, type, time range and content, with and without tags.
 */
package com.raltatro.misky.bean;

import java.io.Serializable;

public class WorkHistoryBean implements Serializable {

    public String user_id;
    public String work_id;
    public String company_name;
    public String start_time;
    public String end_time;
    public String work_position;
    public String work_type;
    public String content;
    public String content_no_tag;
    public String createtime;

}
