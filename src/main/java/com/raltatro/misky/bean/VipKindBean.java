/*
 * Describes one VIP price option with a name, a value and a description, plus a selection flag.
 */
package com.raltatro.misky.bean;

public class VipKindBean {

    public String price_id;
    public String price_name;
    public String price_val;
    public String description;
    public boolean selected;
}
