/*
 * Holds a list of banner items, each with an id, a category id, a type, an image and a title.
 */
package com.raltatro.misky.bean;

import java.util.List;

public class BannerBean {
    public List<BannerItem> list;
    public static class BannerItem {
        public String id;
        public String cat_id;
        public String type;
        public String img;
        public String title;
    }
}
