/*
 * Edits one existing credit-card debt record. onCreate reads the record as JSON from the "object"
 * extra, starts loading the bank list and fills the form through initData. The answer fields are
 * held in int fields that the pickers update and that setUserDept reads when sending. Each yes/no
 * field is 1 for yes and 0 for no. sue, collection and lawyerLetter also use -1 for no answer,
 * which leaves them out of the request, and a successful save posts ChangeSuccessEvent and closes
 * the screen.
 */
package com.prinevia.dept.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.base.BaseDialog;
import com.prinevia.dept.R;
import com.prinevia.dept.app.BaseAppActivity;
import com.prinevia.dept.bean.BankBean;
import com.prinevia.dept.bean.DeptBean;
import com.prinevia.dept.databinding.ActivityNewCardBinding;
import com.prinevia.dept.dialog.NotCompletedDialog;
import com.prinevia.dept.dialog.TipsDialog;
import com.prinevia.dept.dialog.WaitDialog;
import com.prinevia.dept.event.ChangeSuccessEvent;
import com.prinevia.dept.http.HttpModule;
import com.prinevia.dept.util.ListDialog;
import com.prinevia.dept.util.MyUtils;
import com.prinevia.dept.util.PhoneUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewCardLoanActivity extends BaseAppActivity implements View.OnClickListener {
    ActivityNewCardBinding binding;
    /**
     * Bank names for the bank picker, filled by getBankList; the list stays empty until the first
     * successful response arrives.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Always 0 or 1 once initData has run, so the overdue parameter is never empty in setUserDept.
     */
    private int cardOverdue;//逾期
    /**
     * -1 means the record had no value; it shows as a blank label and is not sent.
     */
    private int sue, collection, lawyerLetter;//0否，1是
    private BaseDialog mWaitDialog;
    /**
     * Read only by startDetail, which passes it on as the "deptId" extra.
     */
    private String deptId;
    private DeptBean.ListDTO mCardObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolBar();
        String objectData = getIntent().getStringExtra("object");
        mCardObject = new Gson().fromJson(objectData, DeptBean.ListDTO.class);
        // Without a parsed record no listeners are set and no data is loaded, so the screen stays
        // inert.
        if (mCardObject == null) return;
        binding.llBank.setOnClickListener(this);
        binding.llTime.setOnClickListener(this);
        binding.llCs.setOnClickListener(this);
        binding.llOverdue.setOnClickListener(this);
        binding.llLawyer.setOnClickListener(this);
        binding.btnCommit.setOnClickListener(this);
        binding.llSue.setOnClickListener(this);

        // The list request starts before the form fills; a bank tap made before it returns shows
        // the loading toast instead of a picker.
        getBankList();

        initData();
    }

    private void initData() {
        binding.etName.setText(MyUtils.isEmpty(mCardObject.getRealname()));
        binding.tvBank.setText(MyUtils.isEmpty(mCardObject.getPlatform()));
        binding.etMoney.setText(MyUtils.isEmpty(mCardObject.getAmount()));
        // The extra fields under llCardBottom are shown only for an overdue record.
        if (mCardObject.isOverdue()) {
            cardOverdue = 1;
            binding.llCardBottom.setVisibility(View.VISIBLE);
        } else {
            cardOverdue = 0;
            binding.llCardBottom.setVisibility(View.GONE);
        }
        showYesAndNoView(cardOverdue,binding.tvOverdue);
        binding.tvTime.setText(MyUtils.isEmpty(mCardObject.getOverdueTime()));

        // A null Boolean maps to -1, true to 1 and false to 0; collection and lawyerLetter below
        // use the same mapping.
        if (mCardObject.getSue() == null) {
            sue = -1;
        } else {
            if (mCardObject.getSue()) {
                sue = 1;
            } else {
                sue = 0;
            }
        }
        showYesAndNoView(sue,binding.tvSue);

        if (mCardObject.getCollection() == null) {
            collection = -1;
        } else {
            if (mCardObject.getCollection()) {
                collection = 1;
            } else {
                collection = 0;
            }
        }
        showYesAndNoView(collection,binding.tvCuishou);

        if (mCardObject.getLawyerLetter() == null) {
            lawyerLetter = -1;
        } else {
            if (mCardObject.getLawyerLetter()) {
                lawyerLetter = 1;
            } else {
                lawyerLetter = 0;
            }
        }
        showYesAndNoView(lawyerLetter,binding.tvLawyer);
    }

    @Override
    public void onClick(View view) {
        // Resource ids differ, so at most one of these separate checks matches a tap.
        int id = view.getId();
        if (id == R.id.ll_bank) {//选择银行
            showBankDialog();
        }
        if (id == R.id.ll_time) {//逾期时间
            showTimeDialog();
        }
        if (id == R.id.ll_cs) {//是否催收
            showYesAndNoDialog(1,binding.tvCuishou);
        }
        if (id == R.id.ll_lawyer) {//是否律师函
            showYesAndNoDialog(2,binding.tvLawyer);
        }
        if (id == R.id.ll_sue) {//是否起诉
            showYesAndNoDialog(3,binding.tvSue);
        }
        if (id == R.id.btn_commit) {//提交
            setUserDept();
        }
        if (id == R.id.ll_overdue) {//是否逾期
            showYesAndNoDialog(0,binding.tvOverdue);
        }
    }

    /**
     * Example: 1 shows 是, 0 shows 否, and -1 clears the label.
     */
    private void showYesAndNoView(int yesAndNo, TextView view) {
        if (yesAndNo == 1) {
            view.setText("是");
        } else if (yesAndNo == 0) {
            view.setText("否");
        } else {
            view.setText("");
        }
    }

    /**
     * status picks the field to write: 0 overdue, 1 collection, 2 lawyer letter, 3 sue. The list
     * is fixed as yes then no, so position 0 stores 1 and position 1 stores 0, and the label takes
     * the same list entry.
     */
    public void showYesAndNoDialog(int status, TextView textView) {
        List<String> yesAndNoList = new ArrayList<>();
        yesAndNoList.add("是");
        yesAndNoList.add("否");
        new ListDialog.Builder(this).setDefaultString(textView.getText().toString()).setList(yesAndNoList).setListener(new ListDialog.OnListener() {
            @Override
            public void onSelected(BaseDialog dialog, int position, Object data) {
                int selected = position == 0 ? 1 : 0;//1是，0否
                switch (status) {
                    case 0://是否逾期
                        cardOverdue = selected;
                        //逾期，才显示其他项目
                        if (cardOverdue == 0) {
                            binding.llCardBottom.setVisibility(View.GONE);
                        } else {
                            binding.llCardBottom.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 1://是否催收
                        collection = selected;
                        break;
                    case 2://是否律师函
                        lawyerLetter = selected;
                        break;
                    case 3://是否起诉
                        sue = selected;
                        break;
                }
                textView.setText(yesAndNoList.get(position));
            }
        }).show();
    }

    //发出借款银行弹窗
    public void showBankDialog() {
        // An empty list shows the toast instead of a dialog with nothing to pick.
        if (list == null || list.size() == 0) {
            Toast.makeText(this, "正在加载请稍后", Toast.LENGTH_SHORT).show();
            return;
        }
        new ListDialog.Builder(this).setDefaultString(binding.tvBank.getText().toString()).setList(list).setListener(new ListDialog.OnListener() {
            @Override
            public void onSelected(BaseDialog dialog, int position, Object data) {
                // Only the bank name is kept; setUserDept sends this label's text as the platform.
                binding.tvBank.setText(list.get(position));
            }
        }).show();
    }

    //逾期时间弹窗
    public void showTimeDialog() {
        List<String> timeList = new ArrayList<>();
        timeList.add("1个月内");
        timeList.add("1-3个月");
        timeList.add("3-6个月");
        timeList.add("6-12个月");
        timeList.add("12-24个月");
        timeList.add("24个月以上");
        // The chosen range is stored only as label text and sent unchanged as overdueTime.
        new ListDialog.Builder(NewCardLoanActivity.this).setDefaultString(binding.tvTime.getText().toString()).setList(timeList).setListener(new ListDialog.OnListener() {
            @Override
            public void onSelected(BaseDialog dialog, int position, Object data) {
                binding.tvTime.setText(timeList.get(position));
            }
        }).show();
    }

    public void getBankList() {
        HttpModule.getInstance().getPlatformList("0").subscribe(response -> {
            if (response.getCode() == 200) {
                ArrayList<BankBean> data = new Gson().fromJson(response.getData(), new TypeToken<List<BankBean>>() {
                }.getType());
                if (data != null) {
                    // Clearing before adding makes a repeated response replace the names instead
                    // of appending them; a null parse leaves the old list in place.
                    if (list != null) {
                        list.clear();
                    }
                    for (BankBean bean : data) {
                        list.add(bean.getName());
                    }
                }
            } else if (response.getCode() == 8001) {
                PhoneUtil.startLoginActivity(NewCardLoanActivity.this);
            } else {
                Toast.makeText(NewCardLoanActivity.this, response.getData(), Toast.LENGTH_SHORT).show();
            }
        }, throwable -> {
            Toast.makeText(NewCardLoanActivity.this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * 用户编辑债务信息
     */
    public void setUserDept() {
        // Required fields are checked on the raw text first; an empty amount, name or bank opens
        // the not-completed dialog and nothing is sent.
        HashMap<String, String> param = new HashMap<>();
        param.put("amount", binding.etMoney.getText().toString());
        param.put("realname", binding.etName.getText().toString());
        param.put("platform", binding.tvBank.getText().toString());
        param.put("overdue", String.valueOf(cardOverdue));
        if (TextUtils.isEmpty(param.get("amount")) || TextUtils.isEmpty(param.get("realname")) || TextUtils.isEmpty(param.get("platform")) || TextUtils.isEmpty(param.get("overdue"))) {
            showNotCompletedDialog();
            return;
        }
        // id, overdueTime and type are added only after validation passes, and overdueTime may
        // still be empty.
        param.put("id", MyUtils.isEmpty(mCardObject.getId()));

        param.put("overdueTime", binding.tvTime.getText().toString());
        if (collection != -1) {
            param.put("collection", String.valueOf(collection));
        }
        if (lawyerLetter != -1) {
            param.put("lawyerLetter", String.valueOf(lawyerLetter));
        }
        if (sue != -1) {
            param.put("sue", String.valueOf(sue));
        }


        // type is fixed at "0" for every request sent from this screen.
        param.put("type", "0");

        HttpModule.getInstance().update(param).subscribe(response -> {
            if (response.getCode() == 200) {
                Toast.makeText(NewCardLoanActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                // Listeners of ChangeSuccessEvent are notified before the screen closes.
                EventBus.getDefault().post(new ChangeSuccessEvent());
                finish();
            } else if (response.getCode() == 8001) {
                PhoneUtil.startLoginActivity(NewCardLoanActivity.this);
            } else {
                // hideLoadDialog does nothing when the wait dialog was never created or is not
                // showing.
                hideLoadDialog();
                Toast.makeText(NewCardLoanActivity.this, response.getData(), Toast.LENGTH_SHORT).show();
            }
        }, throwable -> {
            Toast.makeText(NewCardLoanActivity.this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
            hideLoadDialog();
        });

    }

    /**
     * 未完成弹窗
     */
    private void showNotCompletedDialog() {
        new NotCompletedDialog.Builder(this).setIcon(R.mipmap.ic_not_completed).setMessage("请将必填项信息完成，才可进行下一步操作！").setOneButton(true, "确定").setListener(new NotCompletedDialog.OnListener() {
            @Override
            public void onConfirm(BaseDialog dialog) {

            }
        }).setGravity(Gravity.CENTER).setAnimStyle(BaseDialog.ANIM_BOTTOM).show();
    }

    public void showLoadDialog() {
        if (mWaitDialog == null) {
            // Created on the first call and reused by later calls.
            mWaitDialog = new WaitDialog.Builder(this).setMessage("正在保存").create();
        }
        if (!mWaitDialog.isShowing()) {
            mWaitDialog.show();
        }
    }

    public void showCompleteDialog() {
        new TipsDialog.Builder(this).setDuration(1000).setMessage("提交成功，稍后会有\\n顾问联系您，请留意").addOnDismissListener(new BaseDialog.OnDismissListener() {
            @Override
            public void onDismiss(BaseDialog dialog) {
                NewCardLoanActivity.this.finish();
            }
        }).show();
        // The tips dialog's dismiss and this task, delayed 1000 ms, both finish the screen; only
        // the delayed task also opens DeptRecordActivity.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(NewCardLoanActivity.this, DeptRecordActivity.class);
                startActivity(intent);
                NewCardLoanActivity.this.finish();
            }
        }, 1000);
    }

    public void hideLoadDialog() {
        if (mWaitDialog != null && mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed and released only while it is still showing.
        if (mWaitDialog != null && mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
            mWaitDialog = null;
        }
    }

    /**
     * 跳转到内容详情
     */
    public void startDetail() {
        // Opens ContentDetailActivity with deptId and finishes this screen, so going back skips
        // it.
        Intent intent = new Intent(this, ContentDetailActivity.class);
        intent.putExtra("deptId", deptId);
        startActivity(intent);
        finish();
    }


}
