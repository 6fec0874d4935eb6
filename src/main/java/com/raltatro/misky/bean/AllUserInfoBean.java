/*
 * Gathers one user's whole resume into a single object. Sections that appear once are single
 * beans, repeatable sections are lists, and there are three separate custom sections. moduleBean
 * holds the order and custom titles of the modules.
 */
package com.raltatro.misky.bean;

import java.util.List;

public class AllUserInfoBean {

    public UserInfoBean userInfoBean;
    public JobIntentionBean jobIntentionBean;
    public List<EducationHistoryBean> educationHistoryBeans;
    public List<SchoolHistoryBean> schoolHistoryBeans;
    public List<PractiseHistoryBean> practiseHistoryBeans;
    public List<WorkHistoryBean> workHistoryBeans;
    public List<ProjectBean> projectBeans;
    public SkillBean skillBean;
    public HonorBean honorBean;
    public HobbyBean hobbyBean;
    public CommentBean commentBean;
    public CustomBean customBean;
    public CustomBean customBean2;
    public CustomBean customBean3;

    //存的是用户的模块和自定义标题
    public ModuleBean moduleBean;
}
