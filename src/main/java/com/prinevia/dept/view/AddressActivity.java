/*
 * Lists the user's saved addresses and lets them add, edit, delete or choose a default. The list
 * is fetched on creation and again whenever EditAddressActivity, started with request code 111,
 * returns, whatever its result. Delete and set-default calls go to the server first and change the
 * adapter in place only on code 200. Code 8001 from any of these calls sends the user to login.
 * Positions always index the adapter's data, and the list field is reassigned on each fetch and
 * each default change.
 */
package com.prinevia.dept.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.prinevia.dept.R;
import com.prinevia.dept.adapter.AddressAdapter;
import com.prinevia.dept.app.BaseAppActivity;
import com.prinevia.dept.bean.AddressBean;
import com.prinevia.dept.databinding.ActivityAddressBinding;
import com.prinevia.dept.dialog.MessageDialog;
import com.prinevia.dept.http.HttpModule;
import com.prinevia.dept.util.PhoneUtil;

import java.util.List;

public class AddressActivity extends BaseAppActivity {

    private ActivityAddressBinding binding;
    private AddressAdapter adapter;
    /**
     * The last fetched list; addressDefault reassigns it to the adapter's current data.
     */
    private List<AddressBean> list;

    private Button button;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolBar();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        binding.recycleAddress.setLayoutManager(layoutManager);
        adapter = new AddressAdapter(this);

        getAddressData();

        // Tapping a row and tapping its edit button both open the editor with that item, passed as
        // a Parcelable under "address_id" inside a "bundle" extra.
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                Intent intent = new Intent(AddressActivity.this,EditAddressActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("address_id",adapter.getItem(position));
                intent.putExtra("bundle",bundle);
                // Request code 111 ties the editor's return to the refresh in onActivityResult.
                startActivityIfNeeded(intent,111);
            }
        });

        adapter.setOnChildClickListener(R.id.tv_edit, new BaseAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView recyclerView, View childView, int position) {
                Intent intent = new Intent(AddressActivity.this,EditAddressActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("address_id",adapter.getItem(position));
                intent.putExtra("bundle",bundle);
                startActivityIfNeeded(intent,111);
            }
        });

        // Deleting asks for confirmation first; only the confirm button sends the request.
        adapter.setOnChildClickListener(R.id.tv_delete, new BaseAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView recyclerView, View childView, int position) {
                showDeleteDialog(position);
            }
        });

        // The default row area and its checkbox trigger the same server call.
        adapter.setOnChildClickListener(R.id.ll_default, new BaseAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView recyclerView, View childView, int position) {
                setAddressDefault(position);
            }
        });

        adapter.setOnChildClickListener(R.id.checkbox, new BaseAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView recyclerView, View childView, int position) {
                setAddressDefault(position);
            }
        });

        binding.recycleAddress.setAdapter(adapter);

        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No bundle is attached, so the editor opens without an existing address.
                Intent intent = new Intent(AddressActivity.this,EditAddressActivity.class);
                startActivityIfNeeded(intent,111);
            }
        });
    }

    public void getAddressData(){
        // Network errors from the fetch are ignored, leaving the current list as it is.
        HttpModule.getInstance().getAddress().subscribe(response -> {
            if (response.getCode() == 200){
                // The TypeToken lets Gson parse the data string into a typed List<AddressBean>.
                list = new Gson().fromJson(response.getData(), new TypeToken<List<AddressBean>>(){}.getType());
                // The empty view is hidden when at least one address arrives and shown again
                // otherwise. A null list is still handed to the adapter.
                if (list != null && list.size() > 0){
                    binding.llEmpty.setVisibility(View.GONE);
                } else {
                    binding.llEmpty.setVisibility(View.VISIBLE);
                }
                adapter.setData(list);
            }else if (response.getCode() == 8001){
                PhoneUtil.startLoginActivity(this);
            } else {
                Toast.makeText(this, response.getData(), Toast.LENGTH_SHORT).show();
            }
        },throwable -> {

        });
    }

    public void showDeleteDialog(int position){
        new MessageDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确认是否删除")
                // 确定按钮文本
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        deleteAddress(position);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                })
                .show();
    }

    public void deleteAddress(int position){
        // The id is read from the adapter at the position captured when the dialog opened. The row
        // is removed only after the server confirms.
        HttpModule.getInstance().deleteAddress(String.valueOf(adapter.getItem(position).getId())).subscribe(response -> {
            if (response.getCode() == 200){
                adapter.removeItem(position);
            } else if (response.getCode() == 8001){
                PhoneUtil.startLoginActivity(this);
            }else {
                Toast.makeText(this, response.getData(), Toast.LENGTH_SHORT).show();
            }
        },throwable -> {
            // A failed request leaves the list untouched and only shows a toast.
            Toast.makeText(this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();

        });
    }

    public void setAddressDefault(int position){
        HttpModule.getInstance().setAddressDefault(String.valueOf(adapter.getItem(position).getId())).subscribe(response -> {
            if (response.getCode() == 200){
                addressDefault(position);
            }else if (response.getCode() == 8001){
                PhoneUtil.startLoginActivity(this);
            } else {
                Toast.makeText(this, response.getData(), Toast.LENGTH_SHORT).show();
            }
        },throwable -> {
            Toast.makeText(this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();

        });
    }

    /**
     * Marks exactly one entry as the default locally, after the server has accepted it. Example:
     * with positions 0 to 2 and 0 as the default, choosing 2 clears 0 and 1, sets 2, and then
     * redraws the whole list.
     */
    public void addressDefault(int position){
        list = adapter.getData();
        for (int i = 0; i < list.size(); i++){
            list.get(i).setDefault(false);
            if (position == i){
                list.get(i).setDefault(true);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The refresh runs for request code 111 whatever the result code, so even a cancelled edit
        // reloads the list.
        if (requestCode == 111){
            // 从编辑页返回后刷新地址列表
            getAddressData();
        }
    }
}
