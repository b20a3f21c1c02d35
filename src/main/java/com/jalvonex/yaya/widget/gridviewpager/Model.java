/*
 * Immutable grid entry that pairs an icon resource id with the name shown in the cell and reported
 * on click.
 */
package com.jalvonex.yaya.widget.gridviewpager;

public class Model {
    public final int iconRes;
    public final String name;

    public Model(int iconRes, String name) {
        this.iconRes = iconRes;
        this.name = name;
    }
}
