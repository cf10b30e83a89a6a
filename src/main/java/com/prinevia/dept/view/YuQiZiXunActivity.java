/*
 * Loads an information list with getInfoList("1") and shows it in a RecyclerView; tapping an item
 * opens YQZXDetailActivity with that item's id. A failed request or a non-200 reply only shows a
 * toast.
 */
package com.prinevia.dept.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.prinevia.dept.adapter.InfoListAdapter;
import com.prinevia.dept.app.BaseAppActivity;
import com.prinevia.dept.bean.InfoListBean;
import com.prinevia.dept.databinding.ActivityYuQiZiXunBinding;
import com.prinevia.dept.http.HttpModule;

import java.util.List;

public class YuQiZiXunActivity extends BaseAppActivity {

    /**
     * Held as a field because the asynchronous reply fills the views after onCreate has returned.
     */
    private ActivityYuQiZiXunBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityYuQiZiXunBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolBar();
        getInfoList();
    }
    public void getInfoList() {
        HttpModule.getInstance().getInfoList("1")
                .subscribe(response -> {
                    if (response.getCode() == 200) {
                        InfoListBean.DataBean data = new Gson().fromJson(response.getData(), InfoListBean.DataBean.class);
                        List<InfoListBean.DataBean.ListBean> list = data.getList();
                        // A null or empty list leaves the empty-state view as the layout defines
                        // it and sets no adapter.
                        if (list!=null&&list.size()>0){
                            binding.llyuqiEmpty.setVisibility(View.GONE);
                            // Without a layout manager the RecyclerView would show no rows.
                            binding.yuqirecycle.setLayoutManager(new LinearLayoutManager(this));
                            InfoListAdapter adapter=new InfoListAdapter(list,this);
                            binding.yuqirecycle.setAdapter(adapter);
                            adapter.setSetOnClick(new InfoListAdapter.SetOnClick() {
                                @Override
                                public void onClick(int position) {
                                    Intent intent=new Intent(YuQiZiXunActivity.this, YQZXDetailActivity.class);
                                    // The id is turned into a String because YQZXDetailActivity
                                    // reads it with getStringExtra, which returns null for a
                                    // non-String extra; for example, id 42 is sent as "42".
                                    intent.putExtra("id",""+list.get(position).getId());
                                    startActivity(intent);
                                }
                            });
                        }
                    } else {
                        // The response data is shown as the error message.
                        Toast.makeText(this, response.getData(), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    Toast.makeText(this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                });
    }
}
