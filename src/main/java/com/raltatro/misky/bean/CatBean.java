/*
 * Pairs a category id with its display name.
 */
package com.raltatro.misky.bean;

public class CatBean {
    public String cat_id;
    public String cat_name;
}
