/*
 * Lists the debts of one application, named by the id extra, and opens a detail screen for the
 * tapped debt. applyDetail fetches the application, appends its debts to the adapter and then
 * shows or hides the empty view. The click handler turns the tapped item into JSON under "data"
 * and chooses the target screen from the item's type string.
 */
package com.prinevia.dept.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.hjq.base.BaseAdapter;
import com.prinevia.dept.adapter.AddDebtAdapter;
import com.prinevia.dept.app.BaseAppActivity;
import com.prinevia.dept.bean.DeptBean;
import com.prinevia.dept.databinding.ActDebtDetailsBinding;
import com.prinevia.dept.http.HttpModule;

public class DebtDetailsActivity extends BaseAppActivity {
    ActDebtDetailsBinding binding;
    private AddDebtAdapter adapter;

    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActDebtDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolBar();
        id = getIntent().getStringExtra("id");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false);
        binding.recycle.setLayoutManager(layoutManager);
        adapter = new AddDebtAdapter(this, 1);
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                // 按债务类型打开对应的详情页
                if ("0".equals(adapter.getData().get(position).getType())) {
                    Intent intent = new Intent(DebtDetailsActivity.this, CardRecordDetailActivity.class);
                    // The target screen parses this JSON back; DeptRecordDetailActivity, for one,
                    // reads it as DeptBean.ListDTO.
                    intent.putExtra("data", new Gson().toJson(adapter.getItem(position)));
                    startActivity(intent);
                } else if ("1".equals(adapter.getData().get(position).getType())) {
                    Intent intent = new Intent(DebtDetailsActivity.this, DeptRecordDetailActivity.class);
                    intent.putExtra("data", new Gson().toJson(adapter.getItem(position)));
                    startActivity(intent);
                } else if ("2".equals(adapter.getData().get(position).getType())) {
                    Intent intent = new Intent(DebtDetailsActivity.this, BusinessDetailActivity.class);
                    intent.putExtra("data", new Gson().toJson(adapter.getItem(position)));
                    startActivity(intent);
                }
            }
        });
        binding.recycle.setAdapter(adapter);

        applyDetail();
    }

    public void applyDetail() {
        HttpModule.getInstance().applyDetail(id).subscribe(baseResponse -> {
            if (baseResponse.getCode() == 200) {
                Gson gson = new Gson();
                DeptBean.ListDTO data = gson.fromJson(baseResponse.getData(), DeptBean.ListDTO.class);
                // The empty check below runs after the append, on the adapter's whole list.
                adapter.addData(data.getDebts());
                if (adapter.getData() == null || adapter.getData().size() == 0) {
                    binding.llEmpty.setVisibility(View.VISIBLE);
                } else {
                    binding.llEmpty.setVisibility(View.GONE);
                }
            } else {
                Toast.makeText(this, baseResponse.getData(), Toast.LENGTH_SHORT).show();
            }
        }, throwable -> {
        });
    }

}
