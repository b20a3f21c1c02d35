package com.jalvonex.yaya.widget.gridviewpager;

/**
 * 一个图标格子：图标和名字
 */
public class Model {
    public final int iconRes;
    public final String name;

    public Model(int iconRes, String name) {
        this.iconRes = iconRes;
        this.name = name;
    }
}
