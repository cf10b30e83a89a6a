/*
 * Collects one business debt entry (a platform chosen from a server-supplied list, an amount, a
 * repayment day from 1 to 31, a name and a phone) and submits it with type "2". onCreate inflates
 * the binding, and initData then shows the one-time admissibility prompt, wires the three tap
 * targets, limits the amount field and starts loading platform names into the shared list field
 * that showBankDialog reads. userAdjust checks the required fields before sending. On a 200 reply
 * it opens DeptRecordActivity with from=1 and closes this screen. Each of the three requests sends
 * the user to login on code 8001 and toasts the reply's data text for any code other than 200 and
 * 8001.
 */
package com.prinevia.dept.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.base.BaseDialog;
import com.prinevia.dept.R;
import com.prinevia.dept.app.BaseAppActivity;
import com.prinevia.dept.bean.BankBean;
import com.prinevia.dept.databinding.ActBusinessDebtAddBinding;
import com.prinevia.dept.dialog.MessageDialog;
import com.prinevia.dept.dialog.NotCompletedDialog;
import com.prinevia.dept.http.HttpModule;
import com.prinevia.dept.util.ListDialog;
import com.prinevia.dept.util.MyUtils;
import com.prinevia.dept.util.PhoneUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BusinessDebtAddActivity  extends BaseAppActivity {

    private ActBusinessDebtAddBinding binding;
    /**
     * Platform names for the picker; getPlatformList fills it and showBankDialog reads it, and it
     * stays empty until a 200 reply with a parsable list arrives.
     */
    private List<String> list = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActBusinessDebtAddBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolBar();
        initData();
    }

    private void initData(){
        showInadmissDialog();
        binding.btnCommit.setOnClickListener(listener);
        binding.llWetype.setOnClickListener(listener);
        binding.llLineBackData.setOnClickListener(listener);
        // setFilters replaces the whole filter array on the field, so only MyUtils.lengthFilter
        // applies to the amount input.
        binding.etAmount.setFilters(new InputFilter[]{MyUtils.lengthFilter});
        // The platform request starts when the screen opens, so the list is usually ready before
        // the picker is tapped; showBankDialog handles the case where it is not.
        getPlatformList();
    }

    /**
     * One listener serves all three views and chooses the action by view id; each view runs only
     * its own branch.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if(id == R.id.btn_commit){
                userAdjust();
            }
            if(id == R.id.ll_wetype){
                showBankDialog();
            }
            if(id == R.id.ll_line_back_data){
                showBackDialog();
            }
        }
    };

    /**
     * Reads the current text of the five fields into the request map; repaymentDate is sent even
     * when empty, because only platform, amount, realname and contactPhone are checked.
     */
    public void userAdjust(){
        HashMap<String,String> map = new HashMap<>();
        map.put("platform",binding.tvWetype.getText().toString());
        map.put("amount",binding.etAmount.getText().toString());
        map.put("repaymentDate",binding.tvLineBackData.getText().toString());
        map.put("realname",binding.etName.getText().toString());
        map.put("contactPhone",binding.etPhone.getText().toString());
        if(TextUtils.isEmpty(map.get("platform"))|| TextUtils.isEmpty(map.get("amount"))
                ||TextUtils.isEmpty(map.get("realname"))|| TextUtils.isEmpty(map.get("contactPhone"))){
            showNotCompletedDialog();
            return;
        }
        // Added after the check, with the same "2" that getPlatformList passes when loading the
        // platform names.
        map.put("type","2");
        HttpModule.getInstance()
                .setUserDept(map)
                .subscribe(response -> {
                    if(response.getCode() == 200){
                        Toast.makeText(this,"提交成功",Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(this, DeptRecordActivity.class);
                        // The extra from=1 is read by DeptRecordActivity, and finish removes this
                        // form from the back stack.
                        intent.putExtra("from",1);
                        startActivity(intent);
                        finish();
                    }
                    else if(response.getCode() == 8001){
                        PhoneUtil.startLoginActivity(this);
                    }
                    else {
                        Toast.makeText(this,response.getData(),Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    Toast.makeText(this,"网络异常，请稍后重试",Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Offers the days 1 through 31 (the loop stops before 32), and the day already shown is passed
     * as the default.
     */
    public void showBackDialog(){
        List<Integer> list = new ArrayList<>();
        for(int i=1;i<32;i++){
            list.add(i);
        }

        ListDialog.Builder  builder = new ListDialog.Builder(this)
                .setTitle("请选择还款日")
                .setDefaultString(binding.tvLineBackData.getText().toString())
                .setList(list)
                .setListener(new ListDialog.OnListener() {
                    @Override
                    public void onSelected(BaseDialog dialog, int position, Object data) {
                        // The local list shadows the platform field, so position 0 gives "1" and
                        // position 14 gives "15".
                        binding.tvLineBackData.setText(String.valueOf(list.get(position)));
                    }
                });
        builder.show();
    }




    public void getPlatformList(){
        HttpModule.getInstance()
                .getPlatformList("2")
                .subscribe(response ->{
                    if(response.getCode() == 200){
                        // Gson turns the data text into BankBean objects; a null result leaves the
                        // current names untouched.
                        List<BankBean> bankBeanList =   new Gson().fromJson(response.getData(),new TypeToken<List<BankBean>>(){}.getType());
                        if(bankBeanList != null){
                            if(list != null){
                                // Clearing before adding keeps a repeated load from duplicating
                                // names in the picker.
                                list.clear();
                            }
                            for (BankBean bean : bankBeanList) {
                                list.add(bean.getName());
                            }
                        }
                    }
                    else if(response.getCode() == 8001){
                        PhoneUtil.startLoginActivity(this);
                    }
                    else {
                        Toast.makeText(this,response.getData(),Toast.LENGTH_SHORT).show();
                    }
                },throwable -> {
                    Toast.makeText(this,"网络异常，请稍后重试",Toast.LENGTH_SHORT).show();
                });
    }

    public void showBankDialog(){

        // The toast covers the case where the platform request has not returned yet, and no
        // empty dialog opens.
        if(list == null || list.size() == 0){
            Toast.makeText(this,"正在加载请稍后",Toast.LENGTH_SHORT).show();
            return;
        }
        ListDialog.Builder  builder = new ListDialog.Builder(this)
                .setDefaultString(binding.tvWetype.getText().toString())
                .setList(list)
                .setListener(new ListDialog.OnListener() {
                    @Override
                    public void onSelected(BaseDialog dialog, int position, Object data) {
                        // The picked platform name becomes the text that userAdjust later sends as
                        // "platform".
                        binding.tvWetype.setText(list.get(position));
                    }
                });
        builder.show();
    }

    private void showNotCompletedDialog() {
        new NotCompletedDialog.Builder(this)
                .setIcon(R.mipmap.ic_not_completed)
                .setMessage("请将必填项信息完成，才可进行下一步操作！")
                .setOneButton(true, "确定")
                .setListener(new NotCompletedDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                    }
                })
                .setGravity(Gravity.CENTER)
                .setAnimStyle(BaseDialog.ANIM_BOTTOM)
                .show();
    }

    /**
     * 提示框
     */
    public void showInadmissDialog(){
        // The prompt is skipped once the "inadmissible" preference is true; setInadmissible sets
        // it whichever button is pressed, so the prompt appears at most until one answer is given.
        if(SPUtils.getInstance().getBoolean("inadmissible", false)){
            return;
        }
        MessageDialog.Builder builder = new MessageDialog.Builder(this)
                .setTitle("提示")
                .setMessage("请确定您是否为")
                .setMessageLink("四类不受理对象")
                .setConfirm(getString(R.string.common_yes))
                .setCancel(getString(R.string.common_no))
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        // Yes sends code 1; the cancel branch below sends 0.
                        setInadmissible(1);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        setInadmissible(0);
                    }
                })
                .setContentListener(new MessageDialog.OnContentListener() {
                    @Override
                    public void onListener() {
                        String id = SPUtils.getInstance().getString("fourContentId");
                        // The link opens ContentDetailActivity only when the stored id is
                        // non-empty and is not the text "null".
                        if(!TextUtils.isEmpty(id) && !"null".equals(id)){
                            Intent intent = new Intent(BusinessDebtAddActivity.this, ContentDetailActivity.class);
                            intent.putExtra("id",id);
                            startActivity(intent);
                        }
                    }
                });
        builder.show();
    }

    public void setInadmissible(int code){
        // The flag is saved before the request, so the prompt does not return even when the upload
        // fails and the error toast shows.
        SPUtils.getInstance().put("inadmissible",true);
        HttpModule.getInstance()
                .setInadmissible(String.valueOf(code))
                .subscribe(response -> {
                    if(response.getCode() == 200){
                        Toast.makeText(this,"提交成功",Toast.LENGTH_SHORT).show();
                    }
                    else if(response.getCode() == 8001){
                        PhoneUtil.startLoginActivity(this);
                    }
                    else {
                        Toast.makeText(this,response.getData(),Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    Toast.makeText(this,"上传失败请重试",Toast.LENGTH_SHORT).show();
                });
    }

}
