/*
 * Holds a user's profile as plain strings: account token, contact details, personal data, places
 * of residence and origin, education, two custom title and content pairs, and some time fields.
 * Every value, including age, height and weight, is stored as text with no parsing here.
 */
package com.raltatro.misky.bean;

public class UserInfoBean {
    public String token;
    public String nickname;
    public String avatar;
    public String phone;
    public String email;
    public String age;
    public String sex;
    public String nation;
    public String truename;
    public String province;
    public String city;
    public String county;
    public String major;
    public String qq;
    public String weixin;
    public String native_place;
    public String live_place;
    public String resume_avatar;
    public String down_time;
    public String countryposition;
    public String weight;
    public String height;
    public String school;
    public String education;
    public String nativeprovince;
    public String nativecity;
    public String nativecounty;
    public String endtime;
    public String custom_title_1;
    public String custom_content_1;
    public String custom_title_2;
    public String custom_content_2;
    public String is_marry;
    public String birthday;
}
