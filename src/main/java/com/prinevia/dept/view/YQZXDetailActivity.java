/*
 * Fetches a service detail by the "id" string extra and shows its image with rounded corners and
 * its HTML content in a WebView. The submit button runs showDialog, which shows a
 * CaptureSolutionDialog or goes directly to MyUtils.openFinalDestination, and a submitted dialog
 * calls newUserDebtApply with the answers. onCreate also calls channel to refresh three flags in
 * SPUtils. The detail request and newUserDebtApply toast a network notice when they fail.
 */
package com.prinevia.dept.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.hjq.base.BaseDialog;
import com.prinevia.dept.app.BaseAppActivity;
import com.prinevia.dept.bean.ChannelBean;
import com.prinevia.dept.bean.YqzxDetailBean;
import com.prinevia.dept.databinding.ActivityYqzxdetailBinding;
import com.prinevia.dept.dialog.CaptureSolutionDialog;
import com.prinevia.dept.http.HttpModule;
import com.prinevia.dept.util.MyUtils;
import com.prinevia.dept.util.PhoneUtil;

public class YQZXDetailActivity extends BaseAppActivity {

    /**
     * Created on the first showDialog call that needs it and kept for later clicks, so the dialog
     * and listener are built once.
     */
    private CaptureSolutionDialog.Builder builderDialog=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityYqzxdetailBinding binding=ActivityYqzxdetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolBar();
        // The id must arrive as a String extra; YuQiZiXunActivity sends it that way.
        String  id=getIntent().getStringExtra("id");
        HttpModule.getInstance().onByServiceId(id)
                .subscribe(response -> {
                    if (response.getCode() == 200) {
                         YqzxDetailBean.DataBean data=new Gson().fromJson(response.getData(), YqzxDetailBean.DataBean.class);
                        // RoundedCorners(8) rounds the image corners with an 8-pixel radius.
                        Glide.with(this).load(data.getImgUrl()).apply(RequestOptions.bitmapTransform(new RoundedCorners(8))).into(binding.yuqidetailsimg);
                        // Overview mode, a wide viewport and an initial scale of 1 percent make
                        // the WebView zoom the HTML out to fit its width instead of opening at the
                        // default zoom.
                        binding.yuqidetailcouese.getSettings().setLoadWithOverviewMode(true);
                        binding.yuqidetailcouese.getSettings().setUseWideViewPort(true);
                        binding.yuqidetailcouese.setInitialScale(1);
                        binding.yuqidetailcouese.loadDataWithBaseURL(null, data.getContent(), "text/html", "UTF-8", null);
                    } else {
                        Toast.makeText(this, response.getData(), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    Toast.makeText(this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                });
        binding.sllSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no null check here, so the dialog is offered as soon as the button is
                // tapped, even before the detail reply arrives.
                showDialog();
            }
        });
        channel();
    }

    private void showDialog(){
        // Both outer branches do the same work, so the result hinges on isDebtDialogOpen and
        // shouldShowDebtDialog; the switch off, or shouldShowDebtDialog false, sends the user
        // straight to openFinalDestination.
        if (MyUtils.isXiaomiConsultation()||MyUtils.getReviewStatus()){
            if (MyUtils.isDebtDialogOpen()){//判断弹窗开关
                if (null == builderDialog) {
                    builderDialog=new CaptureSolutionDialog.Builder(this)
                            .setListener(new CaptureSolutionDialog.OnListener() {
                                @Override
                                public void onGet(String debtType,String debtAmount,String overdue) {
                                    // The callback gives (type, amount, ...) and newUserDebtApply
                                    // takes (amount, type, ...), so the order is swapped.
                                    newUserDebtApply(debtAmount,debtType,overdue);
                                    // In the isXiaomiConsultation case the 200 reply in
                                    // newUserDebtApply does the navigation; otherwise it happens
                                    // now, in parallel with the request.
                                    if(MyUtils.isXiaomiConsultation()) return;
                                    MyUtils.openFinalDestination(YQZXDetailActivity.this);
                                }
                            })
                            .setGravity(Gravity.CENTER)// 设置动画样式
                            .setAnimStyle(BaseDialog.ANIM_BOTTOM);
                }
                // Skipping show while the dialog is already visible stops repeated taps from
                // stacking it.
                if (!builderDialog.isShowing()) {
                    if (MyUtils.shouldShowDebtDialog()) builderDialog.show();
                }
                // shouldShowDebtDialog is asked again after the show attempt; false means navigate
                // instead of waiting on the dialog.
                if (!MyUtils.shouldShowDebtDialog()) MyUtils.openFinalDestination(this);
            }else {
                MyUtils.openFinalDestination(this);
            }
        }else {
            if (MyUtils.isDebtDialogOpen()){//判断弹窗开关
                if (null == builderDialog) {
                    builderDialog=new CaptureSolutionDialog.Builder(this)
                            .setListener(new CaptureSolutionDialog.OnListener() {
                                @Override
                                public void onGet(String debtType,String debtAmount,String overdue) {
                                    newUserDebtApply(debtAmount,debtType,overdue);
                                    if(MyUtils.isXiaomiConsultation()) return;
                                    MyUtils.openFinalDestination(YQZXDetailActivity.this);
                                }
                            })
                            .setGravity(Gravity.CENTER)// 设置动画样式
                            .setAnimStyle(BaseDialog.ANIM_BOTTOM);
                }
                if (!builderDialog.isShowing()){
                    if (MyUtils.shouldShowDebtDialog()) builderDialog.show();
                }
                if (!MyUtils.shouldShowDebtDialog()) MyUtils.openFinalDestination(this);
            }else {
                MyUtils.openFinalDestination(this);
            }

        }
    }

    /**
     * Saves three flags from the channel reply into the default SPUtils store; a non-200 code or a
     * null parse changes nothing.
     */
    private void channel() {
        HttpModule.getInstance().channel()
                .subscribe(response -> {
                    if (response.getCode() == 200) {
                        ChannelBean channelBean =new Gson().fromJson(response.getData(), ChannelBean.class);
                        if(channelBean!=null){
                            SPUtils.getInstance().put("isLink", channelBean.isLink());
                            SPUtils.getInstance().put("isNewLink", channelBean.getNewLink());
                            SPUtils.getInstance().put("isOpen", channelBean.isOpen());
                        }
                    }
                }, throwable -> {
                });
    }

    /**
     * The last argument is always "0". 200 calls notShowDialog(), 8001 opens login, and other
     * codes toast the data. Errors show a network notice.
     */
    public void newUserDebtApply( String debtAmount,String debtType,String overdue) {
        // Success navigates here only when isXiaomiConsultation is set, matching the early return
        // in the dialog listener.
        HttpModule.getInstance().newUserDebtApply ( debtAmount,debtType,overdue,"0")
                .subscribe(response -> {
                    if (response.getCode() == 200) {
                        MyUtils.notShowDialog();
                        if(MyUtils.isXiaomiConsultation()) MyUtils.openFinalDestination(this);
                    }else if (response.getCode()==8001){
                        PhoneUtil.startLoginActivity(this);
                    } else {
                        Toast.makeText(this, response.getData(), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    Toast.makeText(this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                });
    }
}
