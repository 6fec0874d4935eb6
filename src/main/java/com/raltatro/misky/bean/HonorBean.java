/*
 * Holds a user's honor record as a single string and also as a list of named honors.
 */
package com.raltatro.misky.bean;

import java.io.Serializable;
import java.util.List;

public class HonorBean implements Serializable {
    public String honor_id;
    public String user_id;
    public String honor_str;
    public String createtime;
    public List<Honor> list;

    public static class Honor {
        public String name;
    }
}
