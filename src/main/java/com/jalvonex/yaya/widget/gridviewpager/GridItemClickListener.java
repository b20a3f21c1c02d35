/*
 * Callback for a tap on a filled grid cell. It receives the cell's page and the name of the tapped
 * model.
 */
package com.jalvonex.yaya.widget.gridviewpager;

public interface GridItemClickListener {
    /** itemIndex counts over all items, not within the page. */
    void click(int pageIndex, int itemIndex, String itemValue);
}
