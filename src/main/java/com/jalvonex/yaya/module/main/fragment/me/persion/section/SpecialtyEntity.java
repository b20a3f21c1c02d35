/*
 * Holds one section name and the list of its specialty names, read through getters; an unset list
 * stays null.
 */
package com.jalvonex.yaya.module.main.fragment.me.persion.section;

import java.util.List;

/** A section (e.g. 内科系统) and its specialties (e.g. 普内科). */
public class SpecialtyEntity {
    private String name;
    private List<String> list;

    public String getName() { return name; }
    public List<String> getList() { return list; }
}
