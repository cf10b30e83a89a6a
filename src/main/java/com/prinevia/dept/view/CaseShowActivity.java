/*
 * Lists the cases returned by caseList and decides what a tap on a row does. When
 * isXiaomiConsultation holds, or when the link dialog conditions fail, the tap opens the case
 * detail through CommonHpler. Otherwise it goes through showNewDialog. showNewDialog either shows
 * a reused CaptureSolutionDialog, whose answers newUserDebtApply submits, or goes straight to
 * MyUtils.openFinalDestination. A 200 reply to the submit calls MyUtils.notShowDialog and two
 * OppoTrackHelper tracking calls, then opens the destination or shows a toast, depending on
 * shouldOpenDestinationAfterSubmit.
 */
package com.prinevia.dept.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.prinevia.dept.adapter.CaseShowAdapter;
import com.prinevia.dept.app.BaseAppActivity;
import com.prinevia.dept.bean.HomeDataBean;
import com.prinevia.dept.databinding.ActCaseShowBinding;
import com.prinevia.dept.dialog.CaptureSolutionDialog;
import com.prinevia.dept.http.HttpModule;
import com.prinevia.dept.util.CommonHpler;
import com.prinevia.dept.util.MyUtils;
import com.prinevia.dept.util.OppoTrackHelper;
import com.prinevia.dept.util.PhoneUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 案例列表界面
 */
public class CaseShowActivity extends BaseAppActivity {
    ActCaseShowBinding binding;
    private CaseShowAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActCaseShowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolBar();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL,false);
        binding.recycle.setLayoutManager(layoutManager);
        adapter = new CaseShowAdapter(this);
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {

                // This check comes first, so when it holds the detail opens even if the link
                // dialog conditions are also met.
                if(MyUtils.isXiaomiConsultation()){
                    CommonHpler.getInstance().startExampleContentDetail(CaseShowActivity.this,adapter.getData().get(position));
                    return;
                }
                if(shouldShowLinkDialog()){
                    showNewDialog();
                } else {
                    CommonHpler.getInstance().startExampleContentDetail(CaseShowActivity.this,adapter.getData().get(position));
                }

            }
        });
        binding.recycle.setAdapter(adapter);

        getExampleList();
    }

    private boolean isLinkDialog(){
        // SPUtils.getBoolean without a default returns false when the key was never stored.
        return  SPUtils.getInstance().getBoolean("isLink");
    }
    // 判断是否应该显示link弹窗
    private boolean shouldShowLinkDialog() {
        // Both the stored "isLink" flag and MyUtils.getReviewStatus must be true for a tap to go
        // to showNewDialog.
        return isLinkDialog() && MyUtils.getReviewStatus();
    }


    /**
     * Built on the first call to showNewDialog and reused later, so a tap made while it is open
     * does not stack a second dialog.
     */
    private CaptureSolutionDialog.Builder builderDialog = null;
    /**
     * 提交用户信息弹窗
     */
    private void showNewDialog(){
        if(MyUtils.isDebtDialogOpen()){
            if(builderDialog == null){
                builderDialog = new CaptureSolutionDialog.Builder(this)
                        .setListener(new CaptureSolutionDialog.OnListener() {
                            @Override
                            public void onGet(String debtType, String debtAmount, String overdue) {
                                // The destination opens right away, without waiting for the
                                // request's result, unless the 200 reply opens it.
                                newUserDebtApply(debtAmount,debtType,overdue);
                                if(MyUtils.shouldOpenDestinationAfterSubmit()) return;
                                MyUtils.openFinalDestination(CaseShowActivity.this);
                            }
                        })
                        .setGravity(Gravity.CENTER)
                        .setAnimStyle(BaseDialog.ANIM_BOTTOM);
            }
            // The dialog opens only when it is not already showing and shouldShowDebtDialog holds;
            // when it is showing and shouldShowDebtDialog is true, the tap does nothing.
            if(!builderDialog.isShowing() && MyUtils.shouldShowDebtDialog()){
                builderDialog.show();
            }
            // When shouldShowDebtDialog is false, the dialog is skipped and the tap goes straight
            // to the destination.
            if(!MyUtils.shouldShowDebtDialog()){
                MyUtils.openFinalDestination(CaseShowActivity.this);
            }
        }
        else {
            // With the debt dialog switched off, every tap that reaches this method opens the
            // destination directly.
            MyUtils.openFinalDestination(this);
        }
    }

    /**
     * 申请债务请求
     * @param debtAmount 负债金额
     */
    public void newUserDebtApply(String debtAmount,String debtType,String overdue){
        Map<String,Object> values = new HashMap<>();
        // The Umeng event is logged before the request starts, so it counts each submit attempt
        // whatever the reply is.
        values.put("submit_debt","submit_debt");
        MobclickAgent.onEventObject(this, "zwcz_submit_debt", values);
        HttpModule.getInstance()
                .newUserDebtApply(debtAmount,debtType,overdue,"0")
                .subscribe(response -> {
                    if(response.getCode() == 200){
                        MyUtils.notShowDialog();
                        OppoTrackHelper.getInstance().trackDebt();
                        OppoTrackHelper.getInstance().trackForm(debtAmount,debtType);
                        // Opening the destination here and returning early in onGet depend on the
                        // same check, so the destination opens once for each successful submit.
                        if(MyUtils.shouldOpenDestinationAfterSubmit()){
                            MyUtils.openFinalDestination(CaseShowActivity.this);
                        } else {
                            Toast.makeText(this,"已提交！稍后客服会联系您", Toast.LENGTH_SHORT).show();
                        }
                    }
                    else if(response.getCode() == 8001){
                        PhoneUtil.startLoginActivity(this);
                    }
                    else {
                        Toast.makeText(this,response.getData(), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    Toast.makeText(this,"网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                });
    }

    public void getExampleList(){
        HttpModule.getInstance()
                .caseList()
                .subscribe(response -> {
                    if(response.getCode() == 200){
                        List<HomeDataBean> list =   new Gson().fromJson(response.getData(),new TypeToken<List<HomeDataBean>>(){}.getType());
                        // A null or empty list leaves the adapter and the empty view as they were.
                        if(list != null && list.size() > 0){
                            binding.llEmpty.setVisibility(View.GONE);
                            // addData appends, so the rows from each successful load are added
                            // after those already shown.
                            adapter.addData(list);
                        }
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
}
