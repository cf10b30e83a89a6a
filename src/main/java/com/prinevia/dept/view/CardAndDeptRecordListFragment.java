/*
 * Loads the records from applyList once each time the view is created and shows them in a vertical
 * list, switching the empty-state view on or off by row count. The binding lives from onCreateView
 * to onDestroyView, and the network callbacks check it so that a late reply does nothing once the
 * view is gone. Each onViewCreated builds a new adapter, so rows from an earlier view are not
 * carried over. A tapped row passes its id to DebtDetailsActivity.
 */
package com.prinevia.dept.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.hjq.base.BaseAdapter;
import com.prinevia.dept.adapter.DeptRecordAdapter;
import com.prinevia.dept.bean.DeptBean;
import com.prinevia.dept.databinding.FraCardAndDeptRecordListBinding;
import com.prinevia.dept.http.HttpModule;
import com.prinevia.dept.util.PhoneUtil;

/**
 * 信用卡和小贷上传记录
 * Upload records for credit cards and small loans, shown in one list. Tapping a row opens
 * DebtDetailsActivity.
 */
public class CardAndDeptRecordListFragment  extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroyView; the request callbacks test it to learn
     * whether the view still exists.
     */
    private FraCardAndDeptRecordListBinding binding;
    private DeptRecordAdapter adapter;

    /**
     * Takes no arguments and sets no bundle, so all data comes from the request in getUserCard.
     */
    public static CardAndDeptRecordListFragment newInstance() {
        CardAndDeptRecordListFragment fragment = new CardAndDeptRecordListFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FraCardAndDeptRecordListBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,false);
        binding.recycle.setLayoutManager(layoutManager);
        adapter = new DeptRecordAdapter(getContext(),false);
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                Intent intent = new Intent(getContext(), DebtDetailsActivity.class);
                // The id is read from the adapter's data at the tapped position, so it belongs to
                // the row shown there.
                intent.putExtra("id",adapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
        binding.recycle.setAdapter(adapter);
        getUserCard();
    }


    public void getUserCard(){
        HttpModule.getInstance()
                .applyList()
                .subscribe(response -> {
                    // A reply after onDestroyView finds no binding and changes nothing.
                    if(binding == null){
                        return;
                    }
                    if(response.getCode() == 200){
                        DeptBean deptBean = null;
                        try {
                            // A parse failure shows the exception text as a toast and leaves
                            // deptBean null, which ends the callback below without touching the
                            // list.
                            deptBean = new Gson().fromJson(response.getData(),DeptBean.class);
                        }catch (Exception e){
                            ToastUtils.showShort(e.toString());
                        }
                        if(deptBean == null){
                            return;
                        }
                        // addData appends, and the empty view is decided from the adapter's full
                        // data afterwards: an empty reply with no earlier rows shows llEmpty, and
                        // any rows hide it.
                        adapter.addData(deptBean.getList());
                        if(adapter.getData() == null || adapter.getData().size() == 0){
                            binding.llEmpty.setVisibility(View.VISIBLE);
                        }
                        else {
                            binding.llEmpty.setVisibility(View.GONE);
                        }
                    }
                    else if(response.getCode() == 8001){
                        PhoneUtil.startLoginActivity(getActivity());
                    }
                    else {
                        Toast.makeText(getContext(),response.getData(),Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    // The network error toast appears only while the view still exists.
                    if(binding != null){
                        Toast.makeText(getContext(),"网络异常，请稍后重试",Toast.LENGTH_SHORT).show();
                    }
                });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

}
