/*
 * Holds a user's job intention: place, position, salary range and status.
 */
package com.raltatro.misky.bean;

public class JobIntentionBean {
    public String token;
    public String job_id;
    public String address;
    public String position;
    public String start_salary;
    public String end_salary;
    public String status;
}
