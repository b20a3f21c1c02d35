/*
 * Holds one title name, read through a getter only.
 */
package com.jalvonex.yaya.module.main.fragment.me.persion.section;

public class TitleEntity {
    private String name;

    public String getName() { return name; }
}
