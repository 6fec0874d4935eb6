/*
 * A plain mutable holder for one template item with no logic of its own; all three fields keep
 * their Java defaults until set.
 */
package com.raltatro.misky.ui.model;

/**
 * One resume template in a picker: its id, its picture (a mipmap id) and whether it is chosen.
 */
public class TemplateItemModel {

    private String id;
    /**
     * A resource id, which is 0 until setImage is called.
     */
    private int image;
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
