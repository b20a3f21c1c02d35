/*
 * Holds a region's numeric id and name, read through getters only; nothing in it sets them, so
 * they keep 0 and null unless filled elsewhere.
 */
package com.jalvonex.yaya.module.main.fragment.me.persion.province;

/** A province, city or zone; its id is the preId of the level below. */
public class ProvinceEntity {
    private int id;
    private String name;

    public int getId() { return id; }
    public String getName() { return name; }
}
