/*
 * Both types are Serializable; HospitalListActivity shows each Level's name as a pick row and
 * stores the tapped Level into the HospitalEntity it returns as an Intent extra.
 */
package com.jalvonex.yaya.module.service;

import java.io.Serializable;
import java.util.List;

/** Answer of register/properties: the hospital levels. */
public class HospitalLevelEntity implements Serializable {
    private List<Level> list;

    public List<Level> getList() { return list; }

    public static class Level implements Serializable {
        private String id;
        private String name;
        private String picture;

        public String getId() { return id; }
        public String getName() { return name; }
        public String getPicture() { return picture; }
    }
}
