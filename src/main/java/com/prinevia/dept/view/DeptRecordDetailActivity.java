/*
 * Displays one debt record passed as JSON in the "data" extra and lets the user go on to sign for
 * it. getDetailData fills the read-only fields and puts a placeholder text in place of empty
 * values. The sign button opens an input dialog for name and ID number, and setRealName submits
 * them. On success, startDetail opens ContentDetailActivity with the record's id as deptId and
 * closes this screen.
 */
package com.prinevia.dept.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hjq.base.BaseDialog;
import com.prinevia.dept.R;
import com.prinevia.dept.app.BaseAppActivity;
import com.prinevia.dept.bean.DeptBean;
import com.prinevia.dept.databinding.AcrivityDeptDetailBinding;
import com.prinevia.dept.dialog.InputDialog;
import com.prinevia.dept.http.HttpModule;
import com.prinevia.dept.util.MyUtils;
import com.prinevia.dept.util.PhoneUtil;

public class DeptRecordDetailActivity extends BaseAppActivity {
    AcrivityDeptDetailBinding binding;
    /**
     * Stays null if the extra is missing. startDetail reads its id, so it needs a parsed record.
     */
    private DeptBean.ListDTO bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AcrivityDeptDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolBar();
        getDetailData();
        binding.btnSign.setOnClickListener(v -> showEditDialog());
    }

    public void getDetailData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Gson returns null for a null string, so a missing extra leaves bean null and skips
            // the block below.
            bean = new Gson().fromJson(intent.getStringExtra("data"), DeptBean.ListDTO.class);
        }
        if (bean != null) {
            binding.etName.setText(isEmpty(bean.getRealname()));
            binding.tvPlatName.setText(isEmpty(bean.getPlatform()));
            binding.etContractMoney.setText(isEmpty(bean.getAmount()));
            binding.etNotYet.setText(isEmpty(bean.getRemainingAmount()));
            binding.tvLineOverdue.setText(MyUtils.getBooleanEmpty(bean.isOverdue()));
            binding.etGetMoney.setText(isEmpty(bean.getArrivalAmount()));
            binding.etPayBack.setText(isEmpty(bean.getMonthlyAmount()));
            binding.etLoanTerm.setText(isEmpty(bean.getLoanTerm()));
            binding.etRepaid.setText(isEmpty(bean.getRepaidTerm()));
            // The literal "null" counts as missing, like an empty value. The value is read as
            // epoch milliseconds; a non-numeric value such as "abc" makes Long.valueOf throw, and
            // the catch shows the placeholder.
            if (!TextUtils.isEmpty(bean.getLoanTime()) && !"null".equals(bean.getLoanTime())) {
                try {
                    Long millis = Long.valueOf(bean.getLoanTime());
                    binding.tvTime.setText(TimeUtils.millis2String(millis, "yyyy-MM-dd"));
                } catch (Throwable e) {
                    binding.tvTime.setText("未填写");
                }
            } else {
                binding.tvTime.setText("未填写");
            }
            binding.tvBackData.setText(isEmpty(bean.getRepaymentDate()));
            // Empty means unanswered. "0" shows no, and any other value, such as "1", shows yes.
            if (TextUtils.isEmpty(bean.getRepaidThisMonth())) {
                binding.tvMonthPay.setText("未填写");
            } else {
                binding.tvMonthPay.setText("0".equals(bean.getRepaidThisMonth()) ? "否" : "是");
            }
            // The image row is shown only when a URL is present; otherwise it keeps its layout
            // visibility.
            if (!TextUtils.isEmpty(bean.getOverdueImg())) {
                binding.llAddImage.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load(bean.getOverdueImg())
                        .into(binding.image);
            }
        }
    }

    /**
     * Returns the value unchanged when it is non-empty, and the placeholder for null or empty. For
     * example, "5000" stays "5000" and "" becomes the placeholder.
     */
    public static String isEmpty(String value) {
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        return "未填写";
    }

    public void showEditDialog() {
        new InputDialog.Builder(this)
                .setTitle("签约提示")
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(new InputDialog.OnListener() {

                    @Override
                    public void onConfirm(BaseDialog dialog, String name, String idCard) {
                        // Both values come straight from the dialog; no check is made on them
                        // here.
                        setRealName(name, idCard);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        // Defers to the interface's default cancel handling.
                        InputDialog.OnListener.super.onCancel(dialog);
                    }
                }).show();

    }

    public void setRealName(String name, String idCard) {
        // The API receives idCard first and then name, the reverse of this method's parameter
        // order.
        HttpModule.getInstance().setRealName(idCard, name).subscribe(baseResponse -> {
            // On success, realNameStatus is stored as true before the next screen opens. Code 8001
            // sends the user to login instead.
            if (baseResponse.getCode() == 200) {
                SPUtils.getInstance().put("realNameStatus", true);
                startDetail();
            } else if (baseResponse.getCode() == 8001) {
                PhoneUtil.startLoginActivity(this);
            } else {
                Toast.makeText(this, baseResponse.getData(), Toast.LENGTH_SHORT).show();
            }
        }, throwable -> {
            Toast.makeText(this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
        });
    }

    public void startDetail() {
        Intent intent = new Intent(this, ContentDetailActivity.class);
        // The record id is passed as deptId, which makes ContentDetailActivity load sign data and
        // set its sign title.
        intent.putExtra("deptId", bean.getId());
        startActivity(intent);
        // Finishing removes this screen from the back stack, so Back on the sign page returns to
        // the screen before this one.
        this.finish();
    }


}
