/*
 * Serializable, so it can be passed in an Intent or Bundle; that works only if
 * HospitalLevelEntity.Level, the type of its level field, is Serializable too.
 */
package com.jalvonex.yaya.module.login.register;

import com.jalvonex.yaya.module.service.HospitalLevelEntity;

import java.io.Serializable;

/** A picked hospital: its name and level. */
public class HospitalEntity implements Serializable {
    private String name;
    private HospitalLevelEntity.Level level;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public HospitalLevelEntity.Level getLevel() { return level; }
    public void setLevel(HospitalLevelEntity.Level level) { this.level = level; }
}
