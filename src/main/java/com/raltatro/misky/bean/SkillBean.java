/*
 * Holds a user's skills both as a single string and as a list of Skill entries, each with a name,
 * a percent and a skill string, plus a few extra identity and timestamp fields.
 */
package com.raltatro.misky.bean;

import java.util.List;

public class SkillBean {
    public String skill_str;
    public String skill_id;
    public String user_id;
    public String skill_master;
    public List<Skill> list;


    public String name;
    public String openId;
    public String id;
    public String createtime;

    public static class Skill {
        public String name;
        public String percent;
        public String skill;
    }
}
