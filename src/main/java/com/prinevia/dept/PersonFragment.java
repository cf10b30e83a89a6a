/*
 * Shows the profile tab. It reads the saved token to decide whether the logout row is visible,
 * loads the user's phone number, and sets up a floating consult button once the version-info
 * request answers 200. The button either opens the final destination at once or goes through
 * showKeFuDialog, which may show a debt form whose submission runs newUserDebtApply. Logout runs
 * through showDialog, loginOut and startMain, which clears the saved token and phone and restarts
 * at the login screen. Every network callback first checks that binding and the activity still
 * exist, and onDestroyView sets binding to null to end that.
 */
package com.prinevia.dept;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.BaseDialog;
import com.prinevia.dept.bean.AppVersionV2Bean;
import com.prinevia.dept.bean.UserInfoBean;
import com.prinevia.dept.databinding.FragmentPersonBinding;
import com.prinevia.dept.dialog.CaptureSolutionDialog;
import com.prinevia.dept.dialog.LoginOutDialog;
import com.prinevia.dept.dialog.WaitDialog;
import com.prinevia.dept.http.HttpModule;
import com.prinevia.dept.util.CommonHpler;
import com.prinevia.dept.util.MyUtils;
import com.prinevia.dept.util.OnButtonDialogListener;
import com.prinevia.dept.util.OppoTrackHelper;
import com.prinevia.dept.util.PhoneUtil;
import com.prinevia.dept.view.AboutMeActivity;
import com.prinevia.dept.view.AddressActivity;
import com.prinevia.dept.view.DeptRecordActivity;
import com.prinevia.dept.view.RefundMethodActivity;
import com.prinevia.dept.view.ServiceContentActivity;
import com.prinevia.dept.view.login.LoginTwoActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class PersonFragment extends Fragment implements View.OnClickListener {

    /**
     * View binding, non-null only between onCreateView and onDestroyView; network callbacks treat
     * null as "view gone" and do nothing.
     */
    private FragmentPersonBinding binding;
    /**
     * Loading dialog created on the first showLoadDialog call and reused for every later logout.
     */
    private BaseDialog mWaitDialog;
    /**
     * Phone number from the last successful getUserInfo reply; null until one arrives.
     */
    private String phone;
    private String token;
    /**
     * Debt form builder created on the first tap that needs it and then kept, so later taps reuse
     * the same dialog and listener instead of building new ones.
     */
    private CaptureSolutionDialog.Builder builderDialog = null;

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater,
                      @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentPersonBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImmersionBar.with(this)
                .navigationBarColor(android.R.color.transparent);
        // Pads the toolbar by the status bar height so its content does not sit under the
        // transparent bar.
        ImmersionBar.setTitleBar(this, binding.toolbar);
        token = SPUtils.getInstance().getString("token");

        // startMain stores an empty string instead of removing the key, so isEmpty treats both a
        // missing and a cleared token as logged out.
        if (TextUtils.isEmpty(token)) {
            binding.loginOut.setVisibility(View.GONE);
        } else {
            binding.loginOut.setVisibility(View.VISIBLE);
        }
        binding.llAddress.setOnClickListener(this);
        binding.loginOut.setOnClickListener(this);
        binding.llRecord.setOnClickListener(this);
        binding.llAboutUs.setOnClickListener(this);
        binding.llCallUs.setOnClickListener(this);
        binding.llRefundMethod.setOnClickListener(this);
        binding.llServiceContent.setOnClickListener(this);
        getUserInfo();
        SPUtils.getInstance().getString("phone");
        // The consult button is only set up after this request answers 200; on any other code or
        // on a network error it is left as the layout defines it.
        HttpModule.getInstance()
                .appVersionInfoV2()
                .subscribe(response -> {
                    if (binding == null || getActivity() == null){
                        return;
                    }
                    if (response.getCode() == 200) {
                        AppVersionV2Bean bean = new Gson().fromJson(response.getData().toString(), AppVersionV2Bean.class);

                        // The listener runs when the floating button is used; one MyUtils flag
                        // chooses between opening the destination at once and going through the
                        // debt form logic.
                        MyUtils.floatActionButton(getContext(), binding.circleButton, new OnButtonDialogListener() {
                            @Override
                            public void onButtonDialog() {
                                if (MyUtils.isDirectAddWechat()) {
                                    MyUtils.openFinalDestination(getActivity());
                                }else {
                                    showKeFuDialog();
                                }
                            }
                        });

                        // Loaded as a GIF so the consult icon animates in place of a static image.
                        Glide.with(getContext()).asGif().load(R.mipmap.ic_home_consult).into(binding.circleButton);
                    }
                }, error -> {
                });
    }

    /**
     * Either outcome of the first check leads to the same steps: with the form enabled, build the
     * dialog once, show it if it is not already up and shouldShowDebtDialog allows it, and open
     * the destination directly when shouldShowDebtDialog refuses. If the dialog is already showing
     * and showing is allowed, the tap does nothing. With the form disabled, the destination opens
     * straight away.
     */
    private void showKeFuDialog() {
        if (MyUtils.isXiaomiConsultation() || MyUtils.getReviewStatus()) {
            // 是否要显示债务表单
            if (MyUtils.isDebtDialogOpen()) {
                if (builderDialog == null) {
                    builderDialog = new CaptureSolutionDialog.Builder(getActivity())
                            .setListener(new CaptureSolutionDialog.OnListener() {
                                // The listener gets the type before the amount, while
                                // newUserDebtApply takes the amount first. The destination opens
                                // right away unless the 200 reply is to open it.
                                @Override
                                public void onGet(String debtType, String debtAmount, String overdue) {
                                    // 送表单
                                    newUserDebtApply(debtAmount, debtType, overdue);
                                    // 跳转咨询

                                    if (MyUtils.shouldOpenDestinationAfterSubmit()) return;
                                    MyUtils.openFinalDestination(getActivity());

                                }
                            })
                            .setGravity(Gravity.CENTER)
                            .setAnimStyle(BaseDialog.ANIM_BOTTOM);
                }

                // 显示解决方案
                if (!builderDialog.isShowing() && MyUtils.shouldShowDebtDialog()) {
                    builderDialog.show();
                }

                // 禁止弹窗了
                if (!MyUtils.shouldShowDebtDialog()) {
                    MyUtils.openFinalDestination(getActivity());
                }

            } else {
                // 不用填表单
                MyUtils.openFinalDestination(getActivity());
            }
        } else {
            // 是否要显示债务表单
            if (MyUtils.isDebtDialogOpen()) {
                // Uses the same builderDialog field as the other branch, so whichever branch runs
                // first creates the dialog both share.
                if (builderDialog == null) {
                    builderDialog = new CaptureSolutionDialog.Builder(getActivity())
                            .setListener(new CaptureSolutionDialog.OnListener() {
                                @Override
                                public void onGet(String debtType, String debtAmount, String overdue) {
                                    // 送表单
                                    newUserDebtApply(debtAmount, debtType, overdue);
                                    // 跳转咨询
                                    if (MyUtils.shouldOpenDestinationAfterSubmit()) return;
                                    MyUtils.openFinalDestination(getActivity());

                                }
                            })
                            .setGravity(Gravity.CENTER)
                            .setAnimStyle(BaseDialog.ANIM_BOTTOM);
                }

                // 显示解决方案
                if (!builderDialog.isShowing() && MyUtils.shouldShowDebtDialog()) {
                    builderDialog.show();
                }

                // 禁止弹窗了
                if (!MyUtils.shouldShowDebtDialog()) {
                    MyUtils.openFinalDestination(getActivity());
                }
            } else {
                // 不用填表单
                MyUtils.openFinalDestination(getActivity());
            }
        }
    }

    /**
     * The analytics event is logged before the request, so it counts attempts and not successes.
     * The last argument is always "0". On 200, notShowDialog and the tracking calls run. On 8001,
     * login opens. Any other code shows the server's message.
     */
    public void newUserDebtApply(String debtAmount, String debtType, String overdue) {
        // The map's single entry is sent as the attribute of the analytics event below.
        Map<String, Object> map = new HashMap<>();
        map.put("submit_debt", "submit_debt");
        MobclickAgent.onEventObject(getContext(), "zwcz_submit_debt", map);
        HttpModule.getInstance().newUserDebtApply(debtAmount, debtType, overdue, "0").subscribe(response -> {
            if (binding == null || getActivity() == null){
                return;
            }
            if (response.getCode() == 200) {
                // Called only after the server accepts the form; its counterpart canShowDialog is
                // called in startMain on logout.
                MyUtils.notShowDialog();
                OppoTrackHelper.getInstance().trackDebt();
                // trackForm gets the amount before the type, the same order this method receives
                // them in.
                OppoTrackHelper.getInstance().trackForm(debtAmount, debtType);
                if (!MyUtils.shouldOpenDestinationAfterSubmit()) {
                    Toast.makeText(getContext(), "已提交！稍后客服会联系您", Toast.LENGTH_SHORT).show();
                }else {
                    MyUtils.openFinalDestination(getActivity());
                }
            }else if (response.getCode() == 8001) {
                // 8001 is treated here and in loginOut as a sign that the user must log in again.
                PhoneUtil.startLoginActivity(getActivity());
            }
            else {
                Toast.makeText(getContext(), response.getData(), Toast.LENGTH_SHORT).show();
            }

        }, error -> {
            // Skipped once the view is destroyed, so no toast appears after the user has left the
            // screen.
            if (binding != null) Toast.makeText(getContext(), "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * Does nothing without a saved token, so a logged-out user sends no request and the phone
     * fields keep their layout text. On 200 the reply is parsed as UserInfoBean and its phone is
     * saved and shown in both the phone and the name field; any other code shows the reply's data
     * as a toast, and network errors are dropped.
     */
    public void getUserInfo() {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            return;
        }
        HttpModule.getInstance()
                .getUserInfo()
                .subscribe(response -> {
                    if (binding == null || getActivity() == null){
                        return;
                    }
                    if (response.getCode() == 200) {
                        UserInfoBean userInfoBean = new Gson().fromJson(response.getData(), UserInfoBean.class);
                        // Stored under the same key that startMain clears on logout.
                        SPUtils.getInstance().put("phone", userInfoBean.getPhone());
                        phone = userInfoBean.getPhone();
                        binding.tvPhone.setText(phone);
                        binding.tvName.setText(phone);
                    } else {
                        Toast.makeText(getActivity(), response.getData(), Toast.LENGTH_SHORT).show();
                    }
                }, error -> {
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared here so that late network replies see null and return early. A logout still
        // waiting for its reply leaves no loading dialog behind.
        binding = null;
        hideLoadDialog();
    }

    @Override
    public void onClick(View v) {
        // Each row was registered in onViewCreated with this fragment as its listener; an id that
        // matches no branch does nothing.
        int id = v.getId();
        if (id == R.id.ll_address) {
            startActivity(new Intent(getActivity(), AddressActivity.class));

        } else if (id == R.id.login_out) {
            // This row is only visible when a token was found, so this path runs only for a
            // logged-in user.
            showDialog();

        } else if (id == R.id.ll_record) {
            startActivity(new Intent(getActivity(), DeptRecordActivity.class));

        } else if (id == R.id.ll_about_us) {
            startActivity(new Intent(getActivity(), AboutMeActivity.class));

        } else if (id == R.id.ll_call_us) {
            CommonHpler.getInstance().showCallDialog(getActivity());

        } else if (id == R.id.ll_refund_method) {
            startActivity(new Intent(getActivity(), RefundMethodActivity.class));

        } else if (id == R.id.ll_service_content) {
            startActivity(new Intent(getActivity(), ServiceContentActivity.class));

        }
    }

    /**
     * Both choices send the same logout request; the int passed to loginOut only changes what
     * happens on success, where 1 adds an extra toast and 0 does not.
     */
    public void showDialog() {
        new LoginOutDialog.Builder(getActivity())
                .setListener(new LoginOutDialog.OnListener() {
                    @Override
                    public void onSelectConfirm() {
                        loginOut(0);

                    }

                    @Override
                    public void onSelectLoginOut() {
                        loginOut(1);

                    }
                })
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(BaseDialog.ANIM_BOTTOM)
                .show();
    }

    public void loginOut(int type) {
        // Shown before the request and hidden on every reply and error that reaches this fragment;
        // onDestroyView hides it if the view goes away first.
        showLoadDialog();
        HttpModule.getInstance()
                .setLogout()
                .subscribe(response -> {
                    // Returning here skips hideLoadDialog, but by then onDestroyView has already
                    // dismissed the dialog.
                    if (binding == null || getActivity() == null){
                        return;
                    }
                    hideLoadDialog();
                    if (response.getCode() == 200) {
                        // type 1 注销成功  0 退出登录
                        if (type == 1) {
                            Toast.makeText(getActivity(), "退出登录成功并已完成注销", Toast.LENGTH_SHORT).show();
                        }
                        startMain();

                    } else if (response.getCode() == 8001) {
                        // A server answer of 8001 still ends at the login screen, so a session the
                        // server no longer accepts still finishes the local logout.
                        startMain();
                    } else {
                        String msg = response.getMsg();
                        // Falls back to a fixed message when the server sends no text.
                        Toast.makeText(getActivity(), TextUtils.isEmpty(msg) ? "退出失败，请稍后重试" : msg, Toast.LENGTH_SHORT).show();
                    }
                }, e -> {
                    // A network error only hides the loader; the token stays, so the user remains
                    // logged in and can try again.
                    hideLoadDialog();
                });
    }

    //展示一个加载框
    public void showLoadDialog() {
        // Built with the activity current at the first call and reused after that.
        if (mWaitDialog == null) {
            mWaitDialog = new WaitDialog.Builder(getActivity())
                    .setMessage("正在退出")
                    .create();
        }
        // Prevents a second show when logout is confirmed again before the first reply arrives.
        if (!mWaitDialog.isShowing()) {
            mWaitDialog.show();
        }
    }

    //隐藏一个加载框
    public void hideLoadDialog() {
        // Does nothing when the dialog was never created or is already hidden, so onDestroyView
        // can call it at any time.
        if (mWaitDialog != null && mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
        }
    }

    public void startMain() {
        // Counterpart of the notShowDialog call made after a debt form is accepted.
        MyUtils.canShowDialog();
        // Empty strings rather than removal; the isEmpty token checks in onViewCreated and
        // getUserInfo read this as logged out.
        SPUtils.getInstance().put("token", "");
        SPUtils.getInstance().put("phone", "");
        // requireActivity throws when the fragment is detached; each caller reaches this only
        // after checking that getActivity() is non-null.
        Intent intent = new Intent(requireActivity(), LoginTwoActivity.class);
        // CLEAR_TASK together with NEW_TASK removes every activity in the task, so going back from
        // the login screen cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
