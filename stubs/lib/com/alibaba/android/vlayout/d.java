// Stand-in for vlayout (com.alibaba.android.vlayout), which no registry serves.
package com.alibaba.android.vlayout;

/** A section's layout helper; this stand-in lays every section as a vertical list. */
public abstract class d {
}
