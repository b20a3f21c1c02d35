/*
 * Spreads a list of Model entries over ViewPager pages, with mPageSize equal-width cells per page
 * in one horizontal row, each showing an icon above a name. The adapter built in init reads
 * mPageSize every time it is called, so setPageSize belongs before init. The listener is read only
 * when a cell is tapped, so it may be set at any time.
 */
package com.jalvonex.yaya.widget.gridviewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * 分页的图标格子：每页 pageSize 个图标排成一行
 */
public class GridViewPager extends ViewPager {
    private int mPageSize = 8;
    private GridItemClickListener mListener;

    public GridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewPager setPageSize(int pageSize) {
        mPageSize = pageSize;
        return this;
    }

    public GridViewPager setGridItemClickListener(GridItemClickListener listener) {
        mListener = listener;
        return this;
    }

    public void init(final List<Model> models) {
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Ceiling division: 10 models with a page size of 8 give (10 + 7) / 8 = 2 pages.
                // An empty list gives 0 pages.
                return (models.size() + mPageSize - 1) / mPageSize;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int page) {
                LinearLayout row = new LinearLayout(getContext());
                // Always adds mPageSize cells. On the last page, slots past the end of the list
                // stay blank but keep their width, so the cells line up with those on full pages.
                // For page 1 with a size of 8, k runs from 8 to 15.
                for (int k = page * mPageSize; k < page * mPageSize + mPageSize; k++) {
                    TextView item = new TextView(getContext());
                    item.setGravity(Gravity.CENTER);
                    if (k < models.size()) {
                        final Model m = models.get(k);
                        // Copied into finals for the click lambda. index is the position in the
                        // whole list, not the position within the page.
                        final int index = k, pageIndex = page;
                        item.setText(m.name);
                        item.setCompoundDrawablesWithIntrinsicBounds(0, m.iconRes, 0, 0);
                        item.setOnClickListener(v -> {
                            if (mListener != null) mListener.click(pageIndex, index, m.name);
                        });
                    }
                    row.addView(item, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
                }
                container.addView(row);
                return row;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }
}
