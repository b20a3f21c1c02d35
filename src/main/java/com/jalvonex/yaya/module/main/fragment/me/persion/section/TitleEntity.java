package com.jalvonex.yaya.module.main.fragment.me.persion.section;

/** A professional title. */
public class TitleEntity {
    private String name;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
