/*
 * Drives a phone-number and verification-code login screen plus the tracking and configuration
 * requests made while it is open. On creation it wires input gating, the send-code and login
 * buttons and the agreement links, then reads an ad tracking id from a content provider and
 * fetches channel flags, keeping results in SPUtils preferences. Logging in is a chain: the login
 * button fetches home lists first and only on success calls login(), which stores the token and
 * configuration and opens the next screen. The activity is registered with EventBus from onCreate
 * to onDestroy, so an OaidEvent triggers userOaid(), and the stored oaid is shared by the
 * send-code, click, login and oaid requests.
 */
package com.prinevia.dept.view.login;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.base.BaseDialog;
import com.prinevia.dept.MainAppActivity;
import com.prinevia.dept.R;
import com.prinevia.dept.app.BaseAppActivity;
import com.prinevia.dept.bean.ChannelBean;
import com.prinevia.dept.bean.HandlerBean;
import com.prinevia.dept.bean.LoginBean;
import com.prinevia.dept.databinding.ActivityLoginBinding;
import com.prinevia.dept.dialog.WaitDialog;
import com.prinevia.dept.event.OaidEvent;
import com.prinevia.dept.http.HttpModule;
import com.prinevia.dept.manager.InputTextManager;
import com.prinevia.dept.util.MyUtils;
import com.prinevia.dept.util.OppoTrackHelper;
import com.prinevia.dept.util.PhoneUtil;
import com.prinevia.dept.view.ProtocolActivity;
import com.prinevia.dept.view.XMLoginContentDetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginAppActivity extends BaseAppActivity {
    /**
     * Content provider queried by getTrackId; its result row is read by position using the INDEX_
     * constants below.
     */
    private static final String PROVIDER_URI = "content://com.huawei.appmarket.commondata/item/5";

    private ActivityLoginBinding binding;
    private boolean isFail;
    /**
     * Set from the launching intent's "type" extra, 0 when the extra is absent.
     */
    private int type=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered here and unregistered in onDestroy, so eventChangeSuccess receives OaidEvent
        // posts only while the activity exists.
        EventBus.getDefault().register(this);

        type = getIntent().getIntExtra("type",0);

        setToolBar();
        binding.titleBar.setBackgroundColor(getResources().getColor(R.color.tran));
        binding.titleBar.setLineSize(0);

        // Builds the input gate over the code field, phone field and agreement checkbox with the
        // login button as its main view; the gating rules live in InputTextManager.
        InputTextManager.with(this)
                .addView(binding.edNum)
                .addPhoneView(binding.edPhone)
                .addCheckBox(binding.checkbox)
                .setMain(binding.btnLogin)
                .build();

        binding.tvSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sending a code needs the agreement checkbox checked; otherwise a short toast
                // asks the user to agree first.
                if(binding.checkbox.isChecked()){
                    // Debounce: mLastTime starts at 0, so the first tap always passes, and later
                    // taps within 1000 ms of the last accepted one are dropped, e.g. taps at
                    // t=5000 and t=5600 send only once.
                    if (System.currentTimeMillis() - mLastTime > 1000) {
                        mLastTime = System.currentTimeMillis();
                        sendCode();
                    }
                }else{
                    ToastUtils.showShort("请先阅读并同意协议");
                }
            }
        });
        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login goes through getHomeLists, which calls login() only after the home list
                // request returns code 200.
                getHomeLists();
            }
        });

        binding.llUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent  intent=new Intent(LoginAppActivity.this, ProtocolActivity.class);
                // llUser opens ProtocolActivity with type 1, llInfo below opens it with type 0.
                intent.putExtra("type",1);
                startActivity(intent);
            }
        });
        binding.llInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent  intent=new Intent(LoginAppActivity.this, ProtocolActivity.class);
                intent.putExtra("type",0);
                startActivity(intent);
            }
        });
        // The checkbox starts checked, so the send-code tap works without first ticking it.
        binding.checkbox.setChecked(true);

        listenerEdit();

        // getTrackId stores the id under "trackId" and fires the click report at once if an oaid
        // is already stored.
        getTrackId(getPackageName());

        channel();
    }

    @Override
    public void onLeftClick(View view) {
        finish();
    }

    /**
     * Time in milliseconds of the last accepted send-code tap, compared against the 1000 ms
     * debounce window.
     */
    private long mLastTime;


    /**
     * Stores isLink, isNewLink and isOpen only when the code is 200 and parsing yields a bean;
     * errors are ignored, so previously stored flags stay.
     */
    private void channel() {
        HttpModule.getInstance().channel()
                .subscribe(response -> {
                    if (response.getCode() == 200){
                        // getData() is turned into a string and parsed again with Gson into
                        // ChannelBean.
                        String data = response.getData().toString();
                        ChannelBean channelBean = new Gson().fromJson(data, ChannelBean.class);
                        if(channelBean!=null){
                            SPUtils.getInstance().put("isLink",channelBean.isLink());
                            SPUtils.getInstance().put("isNewLink",channelBean.getNewLink());
                            SPUtils.getInstance().put("isOpen",channelBean.isOpen());
                        }
                    }
                }, throwable -> {
                });
    }

    /**
     * Column positions in the provider's result row; only INDEX_TRACKID is read here.
     */
    private static final int INDEX_ENTER_AG_TIME = 1;
    private static final int INDEX_INSTALLED_FINISH_TIME = 2;
    private static final int INDEX_START_DOWNLOAD_TIME = 3;
    private static final int INDEX_TRACKID = 4;

    /**
     * 获取广告跟踪ID
     * @param packageName 目标应用包名，即当前应用包名
     */
    @SuppressLint({"Range", "Recycle"})
    private String getTrackId(String packageName) {
        @SuppressLint("Recycle") Uri oTargetUri = Uri.parse(PROVIDER_URI);
        ContentResolver oResolver = getContentResolver();
        String[] strArgs = new String[1];
        strArgs[0] = packageName;
        Cursor oResult = null;
        String trackId = null;
        try {
            // The package name is passed as the sole selection argument with a null selection, and
            // the null projection asks for all columns.
            oResult = oResolver.query(oTargetUri, null, null, strArgs, null);
            if (oResult != null) {
                // Only the first row is read.
                oResult.moveToFirst();
                // The column count check guards getString: with four or fewer columns no id is
                // read and null is returned.
                if (oResult.getColumnCount() > INDEX_TRACKID) {
                    trackId = oResult.getString(INDEX_TRACKID);
                    SPUtils.getInstance().put("trackId",trackId);
                    String oaid = SPUtils.getInstance().getString("oaid");
                    // The click report needs both ids, so it fires here only when an oaid is
                    // already stored.
                    if(!TextUtils.isEmpty(oaid)){
                        getClick();
                    }
                }
            }
        }catch (Exception e) {

        }finally {
            // The cursor is closed on every path, including after an exception.
            if (oResult != null) {
                oResult.close();
                oResult = null;
            }
        }
        return trackId;
    }

    /**
     * Reports the ad click when both stored ids are non-empty; on code 200 trackId is cleared to
     * empty so a later call sends nothing, while a failed request leaves it stored for the next
     * call.
     */
    public void getClick(){
        String trackId = SPUtils.getInstance().getString("trackId");
        String oaid = SPUtils.getInstance().getString("oaid");
        if(!TextUtils.isEmpty(trackId)&&!TextUtils.isEmpty(oaid)){
            HttpModule.getInstance().click(trackId, TextUtils.isEmpty(oaid)?"":oaid)
                    .subscribe(response -> {
                        if (response.getCode() == 200){//点击上报成功
                            SPUtils.getInstance().put("trackId","");
                        }
                    }, throwable -> {
                    });
        }
    }

    /**
     * Attaches watchers that keep the send-code button in step with the phone field and clear the
     * login error when the code field changes.
     */
    public void listenerEdit() {
        binding.edPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String phone = charSequence.toString();
                // While the countdown runs the button state is left alone, so typing cannot
                // re-enable it early.
                if (binding.tvSendCode.isRun()) {
                    //正在倒计时
                } else {
                    // Outside the countdown the button is enabled and recolored only when
                    // PhoneUtil accepts the whole current text as a phone number.
                    if (PhoneUtil.isPhoneNumber(phone)) {
                        binding.tvSendCode.setEnabled(true);
                        binding.tvSendCode.setTextColor(getResources().getColor(R.color.tv_code_color_enable));
                    } else {
                        binding.tvSendCode.setEnabled(false);
                        binding.tvSendCode.setTextColor(getResources().getColor(R.color.tv_code_color_disable));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        binding.edNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit of the code field hides the error text that login() shows on a non-200
                // response.
                binding.tvError.setVisibility(View.GONE);
            }
        });
    }
    /**
     * Shows the wait dialog, then requests a code with type "0" and the stored oaid; both outcomes
     * hide the dialog, success starts the countdown with a toast, and a non-200 shows the response
     * data as a toast.
     */
    public void sendCode() {
        showLoadDialog();
        String phone = binding.edPhone.getText().toString();
        if (!TextUtils.isEmpty(phone)) {
            String oaid = SPUtils.getInstance().getString("oaid");
            HttpModule.getInstance().sendCode(phone,"0",oaid)
                    .subscribe(response -> {
                        hideLoadDialog();
                        if (response.getCode() == 200) {
                            startCountTime();
                            Toast.makeText(LoginAppActivity.this, "发送成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(LoginAppActivity.this, response.getData(), Toast.LENGTH_SHORT).show();
                        }
                    }, throwable -> {
                        hideLoadDialog();
                    });
        }
    }

    /**
     * Recolors the button as disabled and starts its countdown, the state that listenerEdit checks
     * through isRun().
     */
    public void startCountTime() {
        binding.tvSendCode.setTextColor(getResources().getColor(R.color.tv_code_color_disable));
        binding.tvSendCode.start();
    }

    /**
     * Login is attempted only after the home list request succeeds; a network failure here shows
     * a network notice.
     */
    public void getHomeLists() {
        // On 200 the data is cached with MyUtils.setHomeText before login(); a non-200 shows the
        // data as a toast and stops the chain.
        HttpModule.getInstance().getHomeLists()
                .subscribe(response -> {
                    if (response.getCode() == 200) {
                        MyUtils.setHomeText(response.getData());
                        login();
                    } else {
                        Toast.makeText(LoginAppActivity.this, response.getData(), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    Toast.makeText(LoginAppActivity.this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                });
    }


    /**
     * Posts phone, code, the fixed value "5" and the oaid (empty string when none), then on
     * success stores session data and routes to the next screen.
     */
    public void login() {
        String phone = binding.edPhone.getText().toString();
        String code = binding.edNum.getText().toString();
        // An empty code stops here with a toast; the phone number is not checked in this method.
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        String oaid = SPUtils.getInstance().getString("oaid");
        HttpModule.getInstance().login(phone, code,"5",TextUtils.isEmpty(oaid)?"":oaid)
                .subscribe(response -> {
                    if (response.getCode() == 200) {
                        String data = response.getData().toString();
                        // A null bean from parseLoginResponse leaves the user on this screen with
                        // no message.
                        LoginBean loginBean = MyUtils.parseLoginResponse(data);
                        if (loginBean != null) {
                            MyUtils.isXiaomiConsultation();
                            SPUtils.getInstance().put("phone",phone);
                            // Phone and token are written before any navigation, so the next
                            // screen finds them in preferences.
                            SPUtils.getInstance().put("token",loginBean.getToken());
                            MyUtils.cacheAcquisitionLink(loginBean.getLinkUrl());//上报地址
                            SPUtils.getInstance().put("customerUrl",loginBean.getCustomerUrl());//跳转地址
                            // The review status is stored only when isXiaomiConsultation returns
                            // false.
                            if(!MyUtils.isXiaomiConsultation()){
                                MyUtils.setReviewStatus(loginBean.isReviewStatus());
                            }

                            MyUtils.setFormText(loginBean.getForm_text());//表单配置


                            OppoTrackHelper.getInstance().reportZwczUser(phone,oaid,"5");

                            // A register value of 1 marks a new user; only then are the register
                            // event and oaid match sent.
                            if(loginBean.getRegister()==1){//新用户
                                OppoTrackHelper.getInstance().trackRegister();
                                OppoTrackHelper.getInstance().matchOaidToServer(SPUtils.getInstance().getString("oaid"));
                            }


                            // When isCanToXM is true and middleList has entries, the first entry
                            // is serialized to JSON as the "data" extra of
                            // XMLoginContentDetailActivity; every other case opens
                            // MainAppActivity, and each path finishes this activity.
                            if(MyUtils.isCanToXM()){
                                if(loginBean.getMiddleList()!=null&&loginBean.getMiddleList().size()>0){
                                    Intent intent = new Intent(LoginAppActivity.this, XMLoginContentDetailActivity.class);
                                    intent.putExtra("data",new Gson().toJson(loginBean.getMiddleList().get(0)));
                                    startActivity(intent);
                                    finish();
                                }else {
                                    startActivity(new Intent(LoginAppActivity.this, MainAppActivity.class));
                                    finish();
                                }

                            }else {
                                startActivity(new Intent(LoginAppActivity.this, MainAppActivity.class));
                                finish();
                            }
                        }
                    }else {
                        // A non-200 shows the response data inline in tvError, which the code
                        // field's watcher hides on the next edit.
                        binding.tvError.setVisibility(View.VISIBLE);
                        binding.tvError.setText(response.getData().toString());
                    }
                }, throwable -> {
                    Toast.makeText(LoginAppActivity.this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Runs on the main thread; any non-null OaidEvent triggers userOaid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventChangeSuccess(OaidEvent event){
        if(event!=null){
            userOaid();
        }
    }

    private void userOaid() {
        String oaid = SPUtils.getInstance().getString("oaid");
        // Sends MyUtils.isEmpty applied to the stored oaid; on 200 the response data is parsed
        // into a HandlerBean.
        HttpModule.getInstance().userOaid(MyUtils.isEmpty(oaid))
                .subscribe(response -> {
                    if (response.getCode()==200){
                        Gson gson = new Gson();
                        HandlerBean bean = gson.fromJson(response.getData(), new TypeToken<HandlerBean>() {
                        }.getType());

                    }
                }, throwable -> {
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this);
        // Dismisses a still-showing wait dialog so it is not left attached to the destroyed
        // activity's window.
        if (mWaitDialog != null && mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
        }
    }

    /**
     * Created lazily by showLoadDialog and reused by later calls.
     */
    private BaseDialog mWaitDialog;

    public void showLoadDialog() {
        if (mWaitDialog == null){
            mWaitDialog = new WaitDialog.Builder(this).setMessage("加载中").create();
        }
        // The isShowing check keeps repeated calls from showing the dialog twice.
        if (!mWaitDialog.isShowing()){
            mWaitDialog.show();
        }
    }

    public void hideLoadDialog() {
        // Returns without action when no dialog exists or it is hidden, so callers can call this
        // on every outcome.
        if (mWaitDialog == null || !mWaitDialog.isShowing()) return;
        mWaitDialog.dismiss();
    }
}
