/*
 * Edits one existing debt record that arrives as JSON in the "object" intent extra, and saves it
 * back to the server. onCreate parses the record and wires the click handlers, then starts the
 * platform-name download and fills the form through initData. The picker dialogs write into the
 * text views and into the overdue and repaidThisMonth flags. setUserDept later reads those same
 * views and flags back into a request map. A successful update posts ChangeSuccessEvent on the
 * default EventBus and closes the screen. The platform names arrive asynchronously in the shared
 * list, so the platform picker stays unavailable until they load.
 */
package com.prinevia.dept.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.base.BaseDialog;
import com.prinevia.dept.R;
import com.prinevia.dept.app.BaseAppActivity;
import com.prinevia.dept.bean.BankBean;
import com.prinevia.dept.bean.DeptBean;
import com.prinevia.dept.databinding.ActivityNewDeptBinding;
import com.prinevia.dept.dialog.DateDialog;
import com.prinevia.dept.dialog.NotCompletedDialog;
import com.prinevia.dept.dialog.WaitDialog;
import com.prinevia.dept.event.ChangeSuccessEvent;
import com.prinevia.dept.http.HttpModule;
import com.prinevia.dept.util.ListDialog;
import com.prinevia.dept.util.MyUtils;
import com.prinevia.dept.util.PhoneUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class NewDeptAppActivity extends BaseAppActivity implements View.OnClickListener  {
    private ActivityNewDeptBinding binding;
    /**
     * Platform names filled by getBankList and read by showBankDialog. It starts empty, and the
     * picker shows a loading toast until the first successful response fills it.
     */
    private List<String> list = new ArrayList<>();
    private DeptBean.ListDTO mLineObject;
    private BaseDialog mWaitDialog;
    /**
     * Holds 1 or 0. It is set from the record in initData and by the first picker (status 0), and
     * sent as the "overdue" field.
     */
    private int overdue;//逾期
    /**
     * Holds 1 or 0, or -1 when the record's value is neither "1" nor "0". With -1 the label stays
     * blank and setUserDept leaves the key out of the request.
     */
    private int repaidThisMonth;//本月是否有还款
    private String deptId;//负债id
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewDeptBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolBar();
        String str = getIntent().getStringExtra("object");
        // Gson returns null for a null or empty string, so a missing extra ends onCreate here with
        // no click handlers, no platform load and an empty form.
        mLineObject = new Gson().fromJson(str, DeptBean.ListDTO.class);
        if (mLineObject == null) return;
        binding.llBackData.setOnClickListener(this);
        binding.llData.setOnClickListener(this);
        binding.llLineOverdue.setOnClickListener(this);
        binding.llPlatName.setOnClickListener(this);
        binding.llMonthPay.setOnClickListener(this);
        binding.btnCommit.setOnClickListener(this);
        getBankList();
        initData();

    }

    private void initData() {
        binding.etName.setText(MyUtils.isEmpty(mLineObject.getRealname()));
        binding.tvPlatName.setText(MyUtils.isEmpty(mLineObject.getPlatform()));
        binding.etContractMoney.setText(MyUtils.isEmpty(mLineObject.getAmount()));
        binding.etNotYet.setText(MyUtils.isEmpty(mLineObject.getRemainingAmount()));
        // The record's boolean becomes the int flag that the pickers and the request share: true
        // gives 1 and "是", false gives 0 and "否".
        if (mLineObject.isOverdue()) {
            overdue = 1;
        } else {
            overdue = 0;
        }
        showYesAndNoView(overdue, binding.tvLineOverdue);
        binding.tvBackData.setText(MyUtils.isEmpty(mLineObject.getRepaymentDate()));
        binding.etGetMoney.setText(MyUtils.isEmpty(mLineObject.getArrivalAmount()));
        binding.tvTime.setText(MyUtils.isEmpty(mLineObject.getLoanTime()));
        binding.etLoanTerm.setText(MyUtils.isEmpty(mLineObject.getLoanTerm()));
        binding.etPayBack.setText(MyUtils.isEmpty(mLineObject.getMonthlyAmount()));
        binding.etRepaid.setText(MyUtils.isEmpty(mLineObject.getRepaidTerm()));
        // Only the exact strings "1" and "0" map to a flag; null, "", or something like "2" gives
        // -1, which shows an empty label.
        if ("1".equals(mLineObject.getRepaidThisMonth())) {
            repaidThisMonth = 1;
        } else if ("0".equals(mLineObject.getRepaidThisMonth())) {
            repaidThisMonth = 0;
        } else {
            repaidThisMonth = -1;
        }
        showYesAndNoView(repaidThisMonth, binding.tvMonthPay);
    }

    /**
     * Returns str unchanged when TextUtils finds it non-null and non-empty, otherwise a fixed
     * placeholder text.
     */
    public static String isEmpty(String str) {
        if (!TextUtils.isEmpty(str)) {
            return str;
        } else {
            return "未填写";
        }
    }

    @Override
    public void onClick(View view) {
        // The checks are independent ifs rather than else-ifs, but a view has one id, so at most
        // one action runs per click.
        int id = view.getId();
        if (id == R.id.ll_plat_name) {
            showBankDialog();
        }
        if (id == R.id.ll_month_pay) {
            showYesAndNoDialog(1, binding.tvMonthPay);
        }
        if (id == R.id.ll_data) {
            showDateDialog();
        }
        if (id == R.id.ll_back_data) {
            showBackDialog();
        }
        if (id == R.id.btn_commit) {
            setUserDept();
        }
        if (id == R.id.ll_line_overdue) {
            showYesAndNoDialog(0, binding.tvLineOverdue);

        }
    }

    /**
     * status picks the flag to update: 0 writes overdue and 1 writes repaidThisMonth, while any
     * other value changes only the label. The current label text is passed as the default so the
     * dialog can mark the existing choice. Position 0 stores 1 and position 1 stores 0; for
     * example, picking "否" at position 1 sets the flag to 0 and the label to "否".
     */
    public void showYesAndNoDialog(int status, TextView view) {
        List<String> yesAndNoList = new ArrayList<>();
        yesAndNoList.add("是");
        yesAndNoList.add("否");
        new ListDialog.Builder(this).setDefaultString(view.getText().toString())
                .setList(yesAndNoList)
                .setListener(new ListDialog.OnListener() {
                    @Override
                    public void onSelected(BaseDialog dialog, int position, Object o) {
                        int selected;
                        if (position == 0) {
                            selected = 1;
                        } else {
                            selected = 0;
                        }
                        switch (status) {
                            case 0://逾期
                                overdue = selected;
                                break;
                            case 1://本月是否有还款
                                repaidThisMonth = selected;
                                break;
                        }
                        view.setText(yesAndNoList.get(position));
                    }
                })
                .show();
    }

    /**
     * Reverse of the picker mapping: 1 shows "是", 0 shows "否", and any other value (the -1
     * "unknown" state) clears the text.
     */
    private void showYesAndNoView(int status, TextView view) {
        if (status == 1) {
            view.setText("是");
        } else if (status == 0) {
            view.setText("否");
        } else {
            view.setText("");
        }
    }

    /**
     * Code 200 replaces the names in place, because the platform dialog was given this same list
     * object. Clearing first stops repeated loads from duplicating entries. A null parse leaves
     * the old names. Code 8001 opens login, other codes toast the data text, and errors show a
     * network notice.
     */
    public void getBankList() {
        HttpModule.getInstance().getPlatformList("1")
                .subscribe(baseResponse -> {
                    if (baseResponse.getCode() == 200) {
                        // The TypeToken is needed because a plain List class would lose its
                        // element type to erasure, and Gson would then build maps instead of
                        // BankBean objects.
                        ArrayList<BankBean> banks = new Gson().fromJson(baseResponse.getData(), new TypeToken<List<BankBean>>() {
                        }.getType());
                        if (banks != null) {
                            if (list != null) {
                                list.clear();
                            }
                            for (BankBean bank : banks) {
                                list.add(bank.getName());
                            }

                        }
                    } else if (baseResponse.getCode() == 8001) {
                        PhoneUtil.startLoginActivity(this);
                    } else {
                        Toast.makeText(this, baseResponse.getData(), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    Toast.makeText(this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();

                });
    }

    /**
     * 选择借款平台
     */
    public void showBankDialog() {
        // An empty list shows the toast instead of the dialog.
        if (this.list == null || this.list.size() == 0) {
            Toast.makeText(this, "正在加载请稍后", Toast.LENGTH_SHORT).show();
            return;

        }
        new ListDialog.Builder(this)
                .setTitle("请选择借款平台")
                .setDefaultString(binding.tvPlatName.getText().toString())
                .setList(this.list)
                .setListener(new ListDialog.OnListener() {
                    @Override
                    public void onSelected(BaseDialog dialog, int position, Object o) {
                        // position indexes the same list object given to setList, so the chosen
                        // row and the stored name always match.
                        binding.tvPlatName.setText(list.get(position));
                    }
                })
                .show();
    }

    /**
     * 选择借款日期
     */
    public void showDateDialog() {
        // The dialog is primed with the current label text. The result is written as
        // year-month-day without zero padding, so month 3 and day 5 become "-3-5".
        new DateDialog.Builder(this).setTitle("请选择借款日期")
                .setDate(binding.tvTime.getText().toString())
                .setListener(new DateDialog.OnListener() {
                    @Override
                    public void onSelected(BaseDialog dialog, int year, int month, int day) {
                        binding.tvTime.setText(year + "-" + month + "-" + day);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }
                }).show();
    }

    /**
     * 选择还款日
     */
    public void showBackDialog() {
        // Days 1 to 31, since the loop stops before 32. Position 0 stores "1" and position 30
        // stores "31".
        List<Integer> days = new ArrayList<>();
        for (int i = 1; i < 32; i++) {
            days.add(i);
        }
        new ListDialog.Builder(this)
                .setTitle("请选择还款日")
                .setDefaultString(binding.tvBackData.getText().toString())
                .setList(days)
                .setListener(new ListDialog.OnListener() {
                    @Override
                    public void onSelected(BaseDialog dialog, int position, Object o) {
                        binding.tvBackData.setText(String.valueOf(days.get(position)));
                    }

                })
                .show();
    }

    /**
     * Only realname, platform, amount, overdue and remainingAmount are required. An empty one
     * opens the incomplete-form dialog and sends nothing. The overdue entry is String.valueOf of
     * an int, so it is never empty. The optional fields are added only after the check passes.
     */
    public void setUserDept() {
        HashMap<String, String> map = new HashMap<>();
        map.put("realname", binding.etName.getText().toString());
        map.put("platform", binding.tvPlatName.getText().toString());
        map.put("amount", binding.etContractMoney.getText().toString());
        map.put("overdue", String.valueOf(overdue));
        map.put("remainingAmount", binding.etNotYet.getText().toString());
        if (TextUtils.isEmpty(map.get("realname")) || TextUtils.isEmpty(map.get("platform"))
                || TextUtils.isEmpty(map.get("amount")) || TextUtils.isEmpty(map.get("overdue")) ||
                TextUtils.isEmpty(map.get("remainingAmount"))) {
            showNotCompletedDialog();
            return;
        }
        // The id from the parsed record tells the server which debt to update. Without it the call
        // would not refer to this record.
        map.put("id", MyUtils.isEmpty(mLineObject.getId()));
        map.put("arrivalAmount", binding.etGetMoney.getText().toString());
        map.put("monthlyAmount", binding.etPayBack.getText().toString());
        map.put("loanTerm", binding.etLoanTerm.getText().toString());
        map.put("repaidTerm", binding.etRepaid.getText().toString());
        map.put("loanTime", binding.tvTime.getText().toString());
        map.put("repaymentDate", binding.tvBackData.getText().toString());
        // The -1 "unknown" state leaves the key out entirely instead of sending "-1".
        if (repaidThisMonth != -1) {
            map.put("repaidThisMonth", String.valueOf(repaidThisMonth));
        }
        map.put("type", "1");

        HttpModule.getInstance().update(map)
                .subscribe(baseResponse -> {
                    if (baseResponse.getCode() == 200) {
                        Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
                        // The event is posted before finish(), so any subscriber gets it while
                        // this screen is closing.
                        EventBus.getDefault().post(new ChangeSuccessEvent());
                        finish();
                    } else if (baseResponse.getCode() == 8001) {
                        PhoneUtil.startLoginActivity(this);

                    } else {
                        // On a non-200, non-8001 code the wait dialog is hidden and the server's
                        // data text is shown. On 200 the screen finishes, and onDestroy handles
                        // the dialog.
                        hideLoadDialog();
                        Toast.makeText(this, baseResponse.getData(), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    // A failed request only hides the wait dialog. No message is shown, and the
                    // form stays as it was so the user can retry.
                    hideLoadDialog();
                });

    }


    /**
     * An information-only prompt: its single button's listener does nothing, so confirming just
     * closes the dialog and leaves the form to be completed.
     */
    private void showNotCompletedDialog() {
        new NotCompletedDialog.Builder(this)
                .setIcon(R.mipmap.ic_not_completed)
                .setMessage("请将必填项信息完成，才可进行下一步操作！")
                // 确定按钮文本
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
     * The wait dialog is built once and reused. The isShowing check stops a second show() call
     * when this runs twice.
     */
    public void showLoadDialog() {
        if (mWaitDialog == null) {
            mWaitDialog = new WaitDialog.Builder(this)
                    .setMessage("正在保存")
                    .create();
        }
        if (!mWaitDialog.isShowing()) {
            mWaitDialog.show();
        }
    }

    public void hideLoadDialog() {
        if (mWaitDialog != null && mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
        }
    }

    /**
     * Opens ContentDetailActivity with the deptId field as the "deptId" extra. finish() then
     * removes this screen, so Back does not return to the edit form.
     */
    public void startDetail() {
        Intent intent = new Intent(this, ContentDetailActivity.class);
        intent.putExtra("deptId", deptId);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed before the window goes away. The field is cleared only in that
        // branch.
        if (mWaitDialog != null && mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
            mWaitDialog = null;
        }
    }
}
