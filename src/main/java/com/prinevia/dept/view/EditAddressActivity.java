/*
 * Lets the user create or change an address. onCreate fills the form from a passed AddressBean
 * when editing, starts loading the region tree and wires two clicks. The region row opens three
 * chained list dialogs (province, city, area) over that tree, and the commit button validates the
 * form and posts it to the add or the edit endpoint. The three region strings are shared state:
 * the dialogs write them, saveAddress reads them, and they change only after a full three-level
 * pick.
 */
package com.prinevia.dept.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinevia.dept.R;
import com.prinevia.dept.app.BaseAppActivity;
import com.prinevia.dept.bean.AddressBean;
import com.prinevia.dept.databinding.ActivityAddAddressBinding;
import com.prinevia.dept.http.BaseResponse;
import com.prinevia.dept.http.HttpModule;
import com.prinevia.dept.util.ListDialog;
import com.prinevia.dept.util.PhoneUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;

/**
 * Adds an address, or edits the one passed as "address_id" inside the "bundle" extra. The region
 * is picked province, city, then area from the server's region tree.
 */
public class EditAddressActivity extends BaseAppActivity {

    private ActivityAddAddressBinding binding;
    /** The address being edited; null when adding. */
    private AddressBean bean;
    /** Region tree from the server; empty until getAddressData succeeds. */
    private List<Region> regionList = new ArrayList<>();
    /**
     * They start empty rather than null so that saveAddress's emptiness check and the map values
     * work before any pick; initData may overwrite them with the bean's values.
     */
    private String province = "";
    private String city = "";
    private String area = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolBar();
        initData();
        getAddressData();
        binding.llAddress.setOnClickListener(listener);
        binding.btnCommit.setOnClickListener(listener);
    }

    /** Fills the form from the passed address, if any. */
    private void initData() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            bean = bundle.getParcelable("address_id");
        }
        if (bean != null) {
            binding.titleBar.setTitle("编辑地址");
            binding.etName.setText(bean.getName());
            binding.etPhone.setText(bean.getPhone());
            binding.etAddress.setText(bean.getAddress());
            province = bean.getProvince();
            city = bean.getCity();
            area = bean.getArea();
            // Joined with single spaces: province A, city B and area C show as "A B C".
            binding.tvAddress.setText(province + " " + city + " " + area);
        }
    }

    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // These are two separate ifs rather than else-if; an id matches at most one of them,
            // so the behaviour is the same.
            if (id == R.id.ll_address) {
                showProvinceDialog();
            }
            if (id == R.id.btn_commit) {
                saveAddress();
            }
        }
    };

    public void getAddressData() {
        HttpModule.getInstance().getAddressData().subscribe(response -> {
            // Code 200 is success, 8001 sends the user to the login screen, and anything else
            // shows the server's data string as the message. saveAddress uses the same three-way
            // split.
            if (response.getCode() == 200) {
                List<Region> data = new Gson().fromJson(response.getData(), new TypeToken<List<Region>>(){}.getType());
                // A null parse keeps the previous list, so showProvinceDialog keeps asking the
                // user to wait instead of opening an empty dialog.
                if (data != null) {
                    regionList = data;
                }
            } else if (response.getCode() == 8001) {
                PhoneUtil.startLoginActivity(this);
            } else {
                Toast.makeText(this, response.getData(), Toast.LENGTH_SHORT).show();
            }
        }, throwable -> {

        });
    }

    public void showProvinceDialog() {
        // The region row can be tapped before the tree arrives, and this toast covers that window.
        // It also covers a failed load, since getAddressData runs only from onCreate and nothing
        // retries it.
        if (regionList.size() == 0) {
            Toast.makeText(this, "正在加载请稍后", Toast.LENGTH_SHORT).show();
            return;
        }
        // setDefaultString passes the current choice so the dialog can mark it. The listener's
        // position indexes regionList in the same order getNames produced, which is why a picked
        // position maps back to the right Region.
        new ListDialog.Builder(this)
                .setTitle("请选择省份")
                .setDefaultString(province)
                .setList(getNames(regionList))
                .setListener((dialog, position, data) -> showCityDialog(regionList.get(position)))
                .show();
    }

    public void showCityDialog(Region provinceRegion) {
        // Takes the chosen province node itself rather than its name, so the next dialog can read
        // its children without searching the tree.
        new ListDialog.Builder(this)
                .setTitle("请选择城市")
                .setDefaultString(city)
                .setList(getNames(provinceRegion.children))
                .setListener((dialog, position, data) ->
                        showAreaDialog(provinceRegion, provinceRegion.children.get(position)))
                .show();
    }

    public void showAreaDialog(Region provinceRegion, Region cityRegion) {
        new ListDialog.Builder(this)
                .setTitle("请选择区县")
                .setDefaultString(area)
                .setList(getNames(cityRegion.children))
                .setListener((dialog, position, data) -> {
                    // The region is kept only once all three levels are chosen.
                    province = provinceRegion.name;
                    city = cityRegion.name;
                    // The position indexes cityRegion.children in the order getNames listed them.
                    area = cityRegion.children.get(position).name;
                    binding.tvAddress.setText(province + " " + city + " " + area);
                })
                .show();
    }

    /**
     * A leaf whose children are null yields an empty list, so the dialog receives an empty list
     * rather than null.
     */
    private static List<String> getNames(List<Region> regions) {
        List<String> names = new ArrayList<>();
        if (regions != null) {
            for (Region region : regions) {
                names.add(region.name);
            }
        }
        return names;
    }

    /** Refuses the first empty field with a toast; otherwise adds or edits on the server. */
    public void saveAddress() {
        // All fields go into the map before validation, so the checks read exactly the values that
        // will be sent.
        HashMap<String, String> map = new HashMap<>();
        map.put("name", binding.etName.getText().toString());
        map.put("phone", binding.etPhone.getText().toString());
        map.put("province", province);
        map.put("city", city);
        map.put("area", area);
        map.put("address", binding.etAddress.getText().toString());
        if (TextUtils.isEmpty(map.get("name"))) {
            Toast.makeText(this, "请输入收货人姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(map.get("phone"))) {
            Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
            return;
        }
        // One message covers all three region parts because the area dialog sets them together.
        if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city) || TextUtils.isEmpty(area)) {
            Toast.makeText(this, "请选择所在地区", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(map.get("address"))) {
            Toast.makeText(this, "请输入详细地址", Toast.LENGTH_SHORT).show();
            return;
        }
        Observable<BaseResponse> request;
        // A null bean means adding. Editing adds the bean's id so that the edit call names the
        // address to change.
        if (bean == null) {
            request = HttpModule.getInstance().addAddressData(map);
        } else {
            map.put("id", String.valueOf(bean.getId()));
            request = HttpModule.getInstance().editAddressData(map);
        }
        request.subscribe(response -> {
            if (response.getCode() == 200) {
                Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
                // AddressActivity reloads its list when this screen returns.
                setResult(RESULT_OK);
                finish();
            } else if (response.getCode() == 8001) {
                PhoneUtil.startLoginActivity(this);
            } else {
                Toast.makeText(this, response.getData(), Toast.LENGTH_SHORT).show();
            }
        }, throwable -> {

        });
    }

    /** One node of the region tree: a name and its sub-regions. */
    private static class Region {
        String name;
        List<Region> children;
    }
}
