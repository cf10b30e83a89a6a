/*
 * Shows one debt record read-only. onCreate inflates the binding and the toolbar, then
 * getDetailData parses the JSON from the "data" extra into DeptBean.ListDTO. It copies the name,
 * platform, amount, repayment date and contact phone into the fields, passing each through
 * CardRecordDetailActivity.isEmpty first.
 */
package com.prinevia.dept.view;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.prinevia.dept.app.BaseAppActivity;
import com.prinevia.dept.bean.DeptBean;
import com.prinevia.dept.databinding.ActBusinessDetailBinding;

/**
 * Read-only view of one business debt (type "2"), passed as JSON in the "data" extra.
 */
public class BusinessDetailActivity extends BaseAppActivity {
    ActBusinessDetailBinding binding;
    private DeptBean.ListDTO bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActBusinessDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolBar();
        getDetailData();
    }

    public void getDetailData() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives a null bean, and the fields stay empty.
            bean = new Gson().fromJson(intent.getStringExtra("data"), DeptBean.ListDTO.class);
        }
        if (bean != null) {
            // This class never reads text back from these fields, so anything typed here goes
            // nowhere.
            binding.etName.setText(CardRecordDetailActivity.isEmpty(bean.getRealname()));
            binding.tvWetype.setText(CardRecordDetailActivity.isEmpty(bean.getPlatform()));
            binding.etAmount.setText(CardRecordDetailActivity.isEmpty(bean.getAmount()));
            binding.tvLineBackData.setText(CardRecordDetailActivity.isEmpty(bean.getRepaymentDate()));
            binding.etPhone.setText(CardRecordDetailActivity.isEmpty(bean.getContactPhone()));
        }
    }
}
