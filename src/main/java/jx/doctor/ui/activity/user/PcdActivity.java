/*
 * Walks three levels with one list. Each tap records the tapped name in mPicked at the current
 * level and loads the children of the tapped id. show replaces both mItems and the adapter
 * contents, so positions always refer to the current level. After the third tap the three names
 * are returned.
 */
package jx.doctor.ui.activity.user;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.jalvonex.yaya.http.HttpClient;
import com.jalvonex.yaya.module.main.fragment.me.persion.province.ProvinceEntity;

import java.util.ArrayList;
import java.util.List;

import jx.doctor.ui.activity.PickListActivity;

/**
 * 依次选择省、市、区；返回 province、city、district
 */
public class PcdActivity extends PickListActivity {
    private final String[] mPicked = new String[3];
    private List<ProvinceEntity> mItems = new ArrayList<>();
    private int mLevel;

    @Override
    protected void initData() {
        mTitle.setText("选择地区");
        load(HttpClient.getApiService().getProvincesList(), this::show);
    }

    private void show(List<ProvinceEntity> items) {
        mItems = items;
        mAdapter.clear();
        for (ProvinceEntity item : items) {
            mAdapter.add(item.getName());
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ProvinceEntity item = mItems.get(position);
        // mLevel counts taps. After the first tap it is 1 and cities load; after the second it is
        // 2 and zones load; at 3 the result is sent.
        mPicked[mLevel++] = item.getName();
        if (mLevel < 3) {
            load(mLevel == 1 ? HttpClient.getApiService().getCityList(item.getId())
                    : HttpClient.getApiService().getZoneList(item.getId()), this::show);
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("province", mPicked[0])
                .putExtra("city", mPicked[1]).putExtra("district", mPicked[2]));
        finish();
    }
}
