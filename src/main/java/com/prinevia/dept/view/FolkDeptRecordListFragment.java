/*
 * Lists the user's uploaded debt records of type "2". onViewCreated sets up a vertical
 * RecyclerView with a DeptRecordAdapter and a click handler, then getUserDept fetches the records,
 * appends them to that adapter and shows or hides the empty-state view by the resulting count. The
 * binding is the shared state: it lives from onCreateView to onDestroyView, and every answer
 * handler checks it first because a reply may arrive after the view is gone.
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
import com.prinevia.dept.databinding.FraFolkDeptRecordListBinding;
import com.prinevia.dept.http.HttpModule;
import com.prinevia.dept.util.PhoneUtil;

/**
 * 民间债务上传记录
 * Business debts (type "2") the user uploaded. Tapping a row opens BusinessDetailActivity with
 * the row as JSON in "data".
 */
public class FolkDeptRecordListFragment extends Fragment {

    private FraFolkDeptRecordListBinding binding;
    private DeptRecordAdapter adapter;

    /**
     * Takes no arguments; all data is fetched after the view exists.
     */
    public static FolkDeptRecordListFragment newInstance() {
        FolkDeptRecordListFragment fragment = new FolkDeptRecordListFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FraFolkDeptRecordListBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,false);
        binding.recycle.setLayoutManager(layoutManager);
        // A new adapter is made for each view, so a recreated view starts empty and its one load
        // is not appended to old rows.
        adapter = new DeptRecordAdapter(getContext(),true);
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                Intent intent = new Intent(getContext(), BusinessDetailActivity.class);
                // The item is serialised with Gson here and parsed back into DeptBean.ListDTO by
                // BusinessDetailActivity, so both sides must keep matching field names.
                intent.putExtra("data",new Gson().toJson(adapter.getItem(position)));
                startActivity(intent);
            }
        });
        binding.recycle.setAdapter(adapter);
        getUserDept();
    }

    /**
     * Loads the records once per view creation, into the adapter made for that view.
     */
    public void getUserDept(){
        HttpModule.getInstance()
                .getUserDept("2")
                .subscribe(response -> {
                    // A reply after onDestroyView finds no binding and changes nothing.
                    if(binding == null){
                        return;
                    }
                    if(response.getCode() == 200){
                        DeptBean deptBean = null;
                        try {
                            // A parse failure shows the exception text as a toast and leaves
                            // deptBean null, which the next check turns into a silent return.
                            deptBean = new Gson().fromJson(response.getData(),DeptBean.class);
                        }catch (Exception e){
                            ToastUtils.showShort(e.toString());
                        }
                        if(deptBean == null){
                            return;
                        }
                        // addData appends rather than replaces. The empty check reads the
                        // adapter's whole data, so an empty reply with no earlier rows shows
                        // llEmpty.
                        adapter.addData(deptBean.getList());
                        if(adapter.getData() == null || adapter.getData().size() == 0){
                            binding.llEmpty.setVisibility(View.VISIBLE);
                        }
                        else {
                            binding.llEmpty.setVisibility(View.GONE);
                        }
                    }
                    else if(response.getCode() == 8001){
                        // The 8001 code sends the user to login, the same reply code
                        // EditAddressActivity handles this way.
                        PhoneUtil.startLoginActivity(getActivity());
                    }
                    else {
                        Toast.makeText(getContext(),response.getData(),Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    // Network errors are toasted only while the view exists, matching the binding
                    // check on the success path.
                    if(binding != null){
                        Toast.makeText(getContext(),"网络异常，请稍后重试",Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the view be collected and is the signal the response handlers
        // test; the adapter field is replaced on the next onViewCreated.
        binding = null;
    }

}
