/*
 * Two-step pick on one list. The first tap chooses a department from the loaded list and refills
 * the adapter with its specialties. The second tap finishes with both names. A null mSection marks
 * the first step.
 */
package jx.doctor.ui.activity.me.profile;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.jalvonex.yaya.http.HttpClient;
import com.jalvonex.yaya.module.main.fragment.me.persion.section.SpecialtyEntity;

import java.util.List;

import jx.doctor.ui.activity.PickListActivity;

/**
 * 先选科室再选专科；返回 name（科室）与 data（专科）
 */
public class SectionActivity extends PickListActivity {
    private List<SpecialtyEntity> mItems;
    private SpecialtyEntity mSection;

    @Override
    protected void initData() {
        mTitle.setText("选择专科");
        load(HttpClient.getApiService().getSpecialtyList(), items -> {
            mItems = items;
            for (SpecialtyEntity item : items) {
                mAdapter.add(item.getName());
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The first tap looks up mItems by position, so it relies on the adapter order matching
        // the order in which initData added the names.
        if (mSection == null) {
            mSection = mItems.get(position);
            mAdapter.clear();
            mAdapter.addAll(mSection.getList());
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("name", mSection.getName()).putExtra("data", mAdapter.getItem(position)));
        finish();
    }
}
