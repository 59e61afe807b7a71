package com.belrotra.huisou.model;

/** A row of the Mine screen's menus (icon and title), built in code. */
public class MineListModelNew {
    private int img;
    private String title;

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
