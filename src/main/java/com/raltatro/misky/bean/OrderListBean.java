/*
 * Holds a list of order items, each with payment, price, status and timestamp strings.
 */
package com.raltatro.misky.bean;

import java.util.List;

public class OrderListBean {

    public List<Item> list;

    /**
     * Item is a non-static inner class, so creating one directly in code needs an enclosing
     * OrderListBean instance.
     */
    public class Item {
        public String id;
        public String user_id;
        public String type;
        public String title;
        public String photo_url;
        public String order_num;
        public String allprice;
        public String pay_method;
        public String remark;
        public String pay_time;
        public String status;
        public String create_time;
    }
}
