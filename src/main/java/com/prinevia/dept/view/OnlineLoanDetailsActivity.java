/*
 * Shows one long illustration chosen by the int "type" intent extra, with a matching title, under
 * a submit button. Both submit buttons call showDialog, which checks MyUtils flags and either
 * shows a reusable debt-capture dialog or sends the user straight on through
 * MyUtils.openFinalDestination. Submitting the dialog calls newUserDebtApply. Navigation then
 * happens in onGet, or after a 200 response, depending on the mode check that onGet returns early
 * on.
 */
package com.prinevia.dept.view;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hjq.base.BaseDialog;
import com.prinevia.dept.R;
import com.prinevia.dept.app.BaseAppActivity;
import com.prinevia.dept.databinding.ActivityOnlineLoanDetailsBinding;
import com.prinevia.dept.dialog.CaptureSolutionDialog;
import com.prinevia.dept.http.HttpModule;
import com.prinevia.dept.util.MyUtils;
import com.prinevia.dept.util.PhoneUtil;

public class OnlineLoanDetailsActivity extends BaseAppActivity {
    private ActivityOnlineLoanDetailsBinding binding;
    /**
     * Built on the first showDialog call that reaches a dialog branch, then kept. Later taps reuse
     * the same dialog and its listener instead of stacking new ones.
     */
    private CaptureSolutionDialog.Builder builderDialog = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOnlineLoanDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolBar();
        // A missing extra reads as 0. Types 2 and 3 use the "逾期资讯" title. Type 4 reuses the type-2
        // image with the default title, and any value outside 0 to 4 reuses the type-3 image.
        int type=getIntent().getIntExtra("type",0);
        if(type==0){
            binding.titleBar.setTitle("详情");
            // skipMemoryCache keeps this very tall bitmap out of Glide's memory cache. override
            // sets the decode width and height in pixels, and centerCrop scales and crops to
            // exactly that size. The CustomTarget puts the finished bitmap straight into ivImage,
            // and onLoadCleared does nothing.
            Glide.with(this).asBitmap().load(R.mipmap.bg_details_one).skipMemoryCache(true).override(1080, 5937).centerCrop().into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    binding.ivImage.setImageBitmap(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }else if(type==1){
            binding.titleBar.setTitle("详情");
            Glide.with(this).asBitmap().load(R.mipmap.bg_details_two).skipMemoryCache(true).override(1080, 4536).centerCrop().into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    binding.ivImage.setImageBitmap(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }else if(type==2){
            binding.titleBar.setTitle("逾期资讯");
            Glide.with(this).asBitmap().load(R.mipmap.bg_details_three).skipMemoryCache(true).override(1171, 3441).centerCrop().into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    binding.ivImage.setImageBitmap(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }else if(type==3){
            binding.titleBar.setTitle("逾期资讯");
            Glide.with(this).asBitmap().load(R.mipmap.bg_details_four).skipMemoryCache(true).override(750, 3702).centerCrop().into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    binding.ivImage.setImageBitmap(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }else if(type==4){
            binding.titleBar.setTitle("详情");
            Glide.with(this).asBitmap().load(R.mipmap.bg_details_three).skipMemoryCache(true).override(1171, 3441).centerCrop().into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    binding.ivImage.setImageBitmap(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }else {
            binding.titleBar.setTitle("详情");
            Glide.with(this).asBitmap().load(R.mipmap.bg_details_four).skipMemoryCache(true).override(750, 3702).centerCrop().into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    binding.ivImage.setImageBitmap(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }

        // Both buttons run the same action. The visibility calls below leave only sllSubmit on
        // screen.
        binding.sllSubmitTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });
        binding.sllSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });
        binding.sllSubmit.setVisibility(View.VISIBLE);
        binding.sllSubmitTwo.setVisibility(View.GONE);
    }


    /**
     * Both outer branches end the same way. When isDebtDialogOpen is true, the dialog is built if
     * needed, then shown if it is not already showing and shouldShowDebtDialog allows it, and
     * otherwise the user is sent on. When isDebtDialogOpen is false, the user goes straight to the
     * destination. The two mode checks in the first condition only decide which of these identical
     * branches runs.
     */
    private void showDialog() {
        if (!MyUtils.isXiaomiConsultation() && !MyUtils.getReviewStatus()) {
            if (MyUtils.isDebtDialogOpen()) {
                if (builderDialog == null) {
                    builderDialog = new CaptureSolutionDialog.Builder(this)
                            // 设置弹窗监听
                            .setListener(new CaptureSolutionDialog.OnListener() {
                                @Override
                                public void onGet(String debtType, String debtAmount, String overdue) {
                                    newUserDebtApply(debtAmount, debtType, overdue);
                                    if (MyUtils.isXiaomiConsultation()) {
                                        return;
                                    }
                                    MyUtils.openFinalDestination(OnlineLoanDetailsActivity.this);
                                }
                            })
                            .setGravity(Gravity.CENTER)
                            .setAnimStyle(BaseDialog.ANIM_BOTTOM);
                }
                // shouldShowDebtDialog is read twice. When it is false the dialog stays hidden and
                // the user is sent on. When it is true, a dialog that is already showing is left
                // alone.
                if (!builderDialog.isShowing() && MyUtils.shouldShowDebtDialog()) {
                    builderDialog.show();
                }
                if(!MyUtils.shouldShowDebtDialog()){
                    MyUtils.openFinalDestination(OnlineLoanDetailsActivity.this);
                }
            }else{
                MyUtils.openFinalDestination(OnlineLoanDetailsActivity.this);
            }
        } else if (MyUtils.isDebtDialogOpen()) {
            if (builderDialog == null) {
                builderDialog = new CaptureSolutionDialog.Builder(this)
                        // 设置弹窗监听
                        .setListener(new CaptureSolutionDialog.OnListener() {
                            @Override
                            public void onGet(String debtType, String debtAmount, String overdue) {
                                newUserDebtApply(debtAmount, debtType, overdue);
                                if (MyUtils.isXiaomiConsultation()) {
                                    return;
                                }
                                MyUtils.openFinalDestination(OnlineLoanDetailsActivity.this);
                            }
                        })
                        .setGravity(Gravity.CENTER)
                        .setAnimStyle(BaseDialog.ANIM_BOTTOM);
            }
            if (!builderDialog.isShowing() && MyUtils.shouldShowDebtDialog()) {
                builderDialog.show();
            }
            if(!MyUtils.shouldShowDebtDialog()){
                MyUtils.openFinalDestination(OnlineLoanDetailsActivity.this);
            }
        } else {
            MyUtils.openFinalDestination(OnlineLoanDetailsActivity.this);
        }
    }

    /**
     * The final argument is always "0" from this screen. On 200, notShowDialog is called.
     * Navigation happens here only in the mode where onGet returned early, so the user is never
     * sent on twice. Failures show a network notice.
     */
    public void newUserDebtApply(String debtAmount, String debtType, String overdue) {
        HttpModule.getInstance().newUserDebtApply(debtAmount, debtType, overdue, "0")
                .subscribe(baseResponse -> {
                    if (baseResponse.getCode() == 200) {
                        // notShowDialog runs on every successful submit, before any navigation
                        // that this handler does.
                        MyUtils.notShowDialog();
                        if (MyUtils.isXiaomiConsultation()) {
                            MyUtils.openFinalDestination(OnlineLoanDetailsActivity.this);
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

}
