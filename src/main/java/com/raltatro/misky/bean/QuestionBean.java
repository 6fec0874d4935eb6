/*
 * Holds one article record: title, content, category, keywords, images, publish time, author and
 * click count.
 */
package com.raltatro.misky.bean;

public class QuestionBean {

    public String article_id;
    public String title;
    public String content;
    public String cat_id;
    public String keywords;
    public String description;
    public String img;
    public String bigimg;
    public String pubtime;
    public String author;
    public String clicknum;

}
