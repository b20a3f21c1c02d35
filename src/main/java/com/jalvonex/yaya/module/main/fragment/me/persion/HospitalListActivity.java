/*
 * Lets the user type a hospital name and then pick its level from a list fetched from the server;
 * tapping a level builds and returns the result. Level names are added to the list adapter in the
 * order of mLevels, so the tapped row's position indexes the matching Level.
 */
package com.jalvonex.yaya.module.main.fragment.me.persion;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.jalvonex.yaya.http.HttpClient;
import com.jalvonex.yaya.module.login.register.HospitalEntity;
import com.jalvonex.yaya.module.service.HospitalLevelEntity;
import com.jalvonex.yaya.utils.ToastUitls;

import java.util.List;

import jx.doctor.R;
import jx.doctor.ui.activity.PickListActivity;

/**
 * 填写医院名称并选择医院等级；返回 data = HospitalEntity
 */
public class HospitalListActivity extends PickListActivity {
    private EditText mName;
    private List<HospitalLevelEntity.Level> mLevels;

    @Override
    protected void initData() {
        mTitle.setText("选择医院");
        mName = findViewById(R.id.ed_hospital);
        setVisibility(mName, true);
        // mLevels stays null and the list stays empty until this request succeeds, so no tap can
        // reach onItemClick before mLevels is set.
        load(HttpClient.getApiService().getHospitalLevel(1), entity -> {
            mLevels = entity.getList();
            for (HospitalLevelEntity.Level level : mLevels) {
                mAdapter.add(level.getName());
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String name = mName.getText().toString().trim();
        // The name is trimmed first, so input of only spaces counts as empty and keeps the screen
        // open with a toast.
        if (name.isEmpty()) {
            ToastUitls.show(this, "请输入医院名称");
            return;
        }
        HospitalEntity hospital = new HospitalEntity();
        hospital.setName(name);
        hospital.setLevel(mLevels.get(position));
        // The result goes back under the key "data" and the screen closes; nothing is returned
        // while the name is empty.
        setResult(RESULT_OK, new Intent().putExtra("data", hospital));
        finish();
    }
}
