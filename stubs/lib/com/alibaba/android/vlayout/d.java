// Stand-in for the vlayout library (com.alibaba.android.vlayout), not served by any registry here.
// Only the members the app calls are written.
package com.alibaba.android.vlayout;

/** A section's layout helper; this stand-in lays every section as a vertical list. */
public abstract class d {
}
