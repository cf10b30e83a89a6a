/*
 * Shows the fields of one record that the caller passes as JSON, putting "未填写" in place of empty
 * text. The overdue section appears only when the record is overdue, and the image area appears
 * only when an overdue image URL is present. Signing goes from btnSign to showEditDialog to
 * setRealName. On a 200 reply the screen stores realNameStatus as true, and startDetail opens
 * ContentDetailActivity with the record id and finishes.
 */
package com.prinevia.dept.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hjq.base.BaseDialog;
import com.prinevia.dept.R;
import com.prinevia.dept.app.BaseAppActivity;
import com.prinevia.dept.bean.DeptBean;
import com.prinevia.dept.databinding.ActivityCardDetailBinding;
import com.prinevia.dept.dialog.InputDialog;
import com.prinevia.dept.http.HttpModule;
import com.prinevia.dept.util.MyUtils;
import com.prinevia.dept.util.PhoneUtil;

/**
 * 卡申请记录详情界面
 * Detail screen for one record. The record arrives as JSON in the "data" extra.
 */
public class CardRecordDetailActivity extends BaseAppActivity {

    ActivityCardDetailBinding binding;
    /**
     * Parsed in getDetailData; it stays null when there is no "data" extra, and the views then
     * keep their layout text.
     */
    private DeptBean.ListDTO bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCardDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolBar();
        getDetailData();
        // The sign button is wired after the record is parsed, so startDetail can read bean's id
        // once signing succeeds.
        binding.btnSign.setOnClickListener(v -> showEditDialog());
    }

    /** 获取详情数据 */
    public void getDetailData(){
        Intent intent = getIntent();
        if(intent != null){
            Gson gson = new Gson();
            bean = gson.fromJson(intent.getStringExtra("data"),DeptBean.ListDTO.class);
        }
        if(bean != null){
            binding.etName.setText(isEmpty(bean.getRealname()));
            binding.tvBank.setText(isEmpty(bean.getPlatform()));
            binding.etMoney.setText(isEmpty(bean.getAmount()));
            // llCardBottom is shown or hidden to match the record's overdue flag.
            if(bean.isOverdue()){
                binding.llCardBottom.setVisibility(View.VISIBLE);
            }
            else {
                binding.llCardBottom.setVisibility(View.GONE);
            }
            binding.tvOverdue.setText(MyUtils.getBooleanEmpty(bean.isOverdue()));
            binding.tvTime.setText(isEmpty(bean.getOverdueTime()));
            binding.tvCuishou.setText(MyUtils.getBooleanEmpty(bean.getCollection()));
            binding.tvLawyer.setText(MyUtils.getBooleanEmpty(bean.getLawyerLetter()));
            binding.tvSue.setText(MyUtils.getBooleanEmpty(bean.getSue()));
            // Without an image URL, llAddImage is left as the layout sets it and Glide is not
            // called.
            if(!TextUtils.isEmpty(bean.getOverdueImg())){
                binding.llAddImage.setVisibility(View.VISIBLE);
                Glide.with(this).load(bean.getOverdueImg()).into(binding.image);
            }
        }
    }

    /**
     * 根据string为空判断
     * @param source 源字符串
     * @return 非空时返回原字符串，否则返回“未填写”
     */
    public static String isEmpty(String source){
        // For example, null or "" gives "未填写", and "abc" comes back unchanged.
        if(!TextUtils.isEmpty(source)){
            return source;
        }
        return "未填写";
    }

    public void showEditDialog(){
        InputDialog.Builder builder = new InputDialog.Builder(this)
                .setTitle("签约提示")
                //确定按钮文本
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(new InputDialog.OnListener() {

                    @Override
                    public void onConfirm(BaseDialog dialog, String name, String idCard) {
                        // The dialog hands over the name first and the id card second, in the same
                        // order as setRealName's parameters.
                        setRealName(name,idCard);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        InputDialog.OnListener.super.onCancel(dialog);
                    }
                });
        builder.show();
    }

    /** 签约操作 */
    public void setRealName(String name,String idcard){
        // The arguments go to HttpModule as id card then name, the reverse of this method's own
        // parameters.
        HttpModule.getInstance()
                .setRealName(idcard,name)
                .subscribe(response -> {
                    if(response.getCode() == 200){
                        // The preference is stored before the screen moves on, so later reads see
                        // that the user has signed.
                        SPUtils.getInstance().put("realNameStatus",true);
                        startDetail();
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

    public void startDetail(){
        Intent intent = new Intent(this, ContentDetailActivity.class);
        // The record id travels as "deptId", and finish takes this detail screen off the back
        // stack.
        intent.putExtra("deptId",bean.getId());
        startActivity(intent);
        finish();
    }
}
