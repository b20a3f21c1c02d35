// Stand-in for vlayout (com.alibaba.android.vlayout): not served by any registry here; only the members the app calls.
package com.alibaba.android.vlayout;

/** A section's layout helper; this stand-in lays every section as a vertical list. */
public abstract class d {
}
