/*
 * Shows partners in three two-column grids, one per cooperation type, each filled by its own
 * request. Type 2 fills the first grid, type 0 the second, and any other type the third. A grid's
 * heading appears only when its type returned items. The shared empty view is hidden as soon as
 * any type returns items.
 */
package com.prinevia.dept.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinevia.dept.adapter.CooperationUnitAdapter;
import com.prinevia.dept.app.BaseAppActivity;
import com.prinevia.dept.bean.HomeDataBean;
import com.prinevia.dept.databinding.ActCooperationUnitBinding;
import com.prinevia.dept.http.HttpModule;
import com.prinevia.dept.util.PhoneUtil;

import java.util.List;

public class CooperationUnitActivity extends BaseAppActivity {
    ActCooperationUnitBinding binding;

    private CooperationUnitAdapter mAdapterOne;
    private CooperationUnitAdapter mAdapterTwo;
    private CooperationUnitAdapter mAdapterThree;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActCooperationUnitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolBar();

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 2);
        GridLayoutManager layoutManager3 = new GridLayoutManager(this, 2);

        binding.recycleOne.setLayoutManager(layoutManager);
        binding.recycleTwo.setLayoutManager(layoutManager2);
        binding.recycleThree.setLayoutManager(layoutManager3);

        mAdapterOne = new CooperationUnitAdapter(this);
        mAdapterTwo = new CooperationUnitAdapter(this);
        mAdapterThree = new CooperationUnitAdapter(this);
        binding.recycleOne.setAdapter(mAdapterOne);
        binding.recycleTwo.setAdapter(mAdapterTwo);
        binding.recycleThree.setAdapter(mAdapterThree);

        // Responses may arrive in any order. Each one writes only to the adapter chosen by its own
        // type, so the order does not change which grid gets which list.
        getPartnerData(2);
        getPartnerData(0);
        getPartnerData(1);
    }

    public void getPartnerData(int type) {
        // The type goes to the API as a string, so 2 becomes "2".
        HttpModule.getInstance().cooperationsByType(type + "").subscribe(baseResponse -> {
            if (baseResponse.getCode() == 200) {
                Gson gson = new Gson();
                List<HomeDataBean> data = gson.fromJson(baseResponse.getData(), new TypeToken<List<HomeDataBean>>() {
                }.getType());
                // A null or empty list leaves this grid and its heading hidden and does not touch
                // llEmpty. So llEmpty keeps its layout state unless some type has data.
                if (data != null && data.size() > 0) {
                    binding.llEmpty.setVisibility(View.GONE);
                    if (type == 2) {
                        binding.tvOne.setVisibility(View.VISIBLE);
                        mAdapterOne.addData(data);
                    } else if (type == 0) {
                        binding.tvTwo.setVisibility(View.VISIBLE);
                        mAdapterTwo.addData(data);
                    } else {
                        binding.tvThree.setVisibility(View.VISIBLE);
                        mAdapterThree.addData(data);
                    }
                }
            } else if (baseResponse.getCode() == 8001) {
                PhoneUtil.startLoginActivity(this);
            } else {
                // Other codes show the response data as a toast; 8001 above sends the user to
                // login.
                Toast.makeText(this, baseResponse.getData(), Toast.LENGTH_SHORT).show();
            }
        }, throwable -> {
            Toast.makeText(this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
        });
    }

}
