/*
 * Describes one ID-photo size option with a display name, a size and a pixel string, plus a
 * selection flag.
 */
package com.raltatro.misky.bean;

public class IdPhotoSizeBean {
    public String name;
    public String size;
    public String pixel;
    public boolean selected = false;

    public IdPhotoSizeBean(String name, String size, String pixel) {
        this.name = name;
        this.size = size;
        this.pixel = pixel;
    }
    /**
     * Drops the suffix, splits on '*' and parses the first part, so "295*413像素" gives 295; a part
     * that is not a number throws NumberFormatException.
     */
    public int getWidth(){
       return  Integer.parseInt(pixel.replace("像素", "").split("\\*")[0]);
    }
    /**
     * Same parse as getWidth but takes the second part; a pixel string without '*' throws
     * ArrayIndexOutOfBoundsException.
     */
    public int getHeight(){
        return  Integer.parseInt(pixel.replace("像素", "").split("\\*")[1]);
    }
}
