/*
 * Loads the title list into the shared adapter by name. One tap returns the tapped name as the
 * "data" extra with RESULT_OK and closes the screen.
 */
package jx.doctor.ui.activity.me.profile;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.jalvonex.yaya.http.HttpClient;
import com.jalvonex.yaya.module.main.fragment.me.persion.section.TitleEntity;

import jx.doctor.ui.activity.PickListActivity;

/**
 * 选择职称；返回 data
 */
public class TitleActivity extends PickListActivity {

    @Override
    protected void initData() {
        mTitle.setText("选择职称");
        load(HttpClient.getApiService().getTitleList(), items -> {
            for (TitleEntity item : items) {
                mAdapter.add(item.getName());
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getItem returns the adapter's string, so only the name is returned, never the
        // TitleEntity.
        setResult(RESULT_OK, new Intent().putExtra("data", mAdapter.getItem(position)));
        finish();
    }
}
