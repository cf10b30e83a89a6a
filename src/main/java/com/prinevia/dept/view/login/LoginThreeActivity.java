/*
 * Runs a carrier one-key phone login or binding screen. On creation it starts Shanyan SDK init,
 * and an init result of 1022 prefetches the masked number, which is shown and stored as
 * "first_phone". Tapping the main button opens the SDK auth page. A 1000 result yields a token
 * that is sent with the cached "oaid" to the backend, and the returned login data is written to
 * SPUtils preferences before routing to a detail or main screen. EventBus registration in onCreate
 * is paired with unregistration in onDestroy so an OaidEvent can trigger an oaid upload while the
 * screen lives.
 */
package com.prinevia.dept.view.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinevia.dept.MainAppActivity;
import com.prinevia.dept.app.BaseAppActivity;
import com.prinevia.dept.bean.GetToken;
import com.prinevia.dept.bean.HandlerBean;
import com.prinevia.dept.bean.LoginBean;
import com.prinevia.dept.bean.ShouJiHaoBean;
import com.prinevia.dept.databinding.ActLoginThreeBinding;
import com.prinevia.dept.event.OaidEvent;
import com.prinevia.dept.http.HttpModule;
import com.prinevia.dept.util.MyUtils;
import com.prinevia.dept.util.OppoTrackHelper;
import com.prinevia.dept.view.ProtocolActivity;
import com.prinevia.dept.view.XMLoginContentDetailActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginThreeActivity extends BaseAppActivity {

    private ActLoginThreeBinding binding;
    /**
     * Read from the launching intent with default 0. A value of 0 selects login labels and any
     * other value selects bind labels; it is also forwarded to the SMS login screen.
     */
    private int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActLoginThreeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must stay matched by the unregister in onDestroy, otherwise the bus keeps a reference to
        // the finished activity and a second register of the same instance would throw.
        EventBus.getDefault().register(this);
        // The agreement box starts ticked, and the one-key click handler below does not consult it
        // before opening the auth page.
        binding.checkboxs.setChecked(true);
        // SDK init and number prefetch start while the screen is being built, so the masked number
        // can appear before the user taps.
        initDatas();
        type = getIntent().getIntExtra("type",0);
        binding.tvLoginOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OneKeyLoginManager.getInstance().openLoginAuth(false, new OpenLoginAuthListener() {
                    @Override
                    public void getOpenLoginAuthStatus(int code, String result) {
                        // 回调当前页面状态码，回调当前页面状态信息
                    }
                }, new OneKeyLoginListener() {
                    @Override
                    public void getOneKeyLoginStatus(int code, String result) {
                        // Only code 1000 carries a token, and every other result code does nothing
                        // in this handler.
                        if(code == 1000){
                            GetToken getToken = GsonUtils.fromJson(result, GetToken.class);
                            // 当 获取取号结果成功时 返回值code=1000 的时候返回一个token （json字符串里面的取的token值）。
                            String oaid = SPUtils.getInstance().getString("oaid");
                            // The home-config preload runs independently of the login request, and
                            // its outcome does not gate navigation.
                            HttpModule.getInstance().getHomeLists().subscribe(baseResponse -> {
                                if(baseResponse.getCode() == 200){
                                    // 缓存首页配置文本
                                    MyUtils.setHomeText(baseResponse.getData());
                                }
                            }, e -> {
                                // 预加载失败时记录日志，不影响用户登录
                                Log.w("HomeConfig", "Failed to preload homepage configuration", e);
                            });
                            // TextUtils.isEmpty treats null as empty, so a missing oaid is sent as
                            // "" rather than null.
                            HttpModule.getInstance().oneLogins(getToken.getToken(), TextUtils.isEmpty(oaid) ? "" : oaid).subscribe(baseResponse -> {
                                if(baseResponse.getCode() == 200){
                                    // A null parse result skips all storage and navigation, so the
                                    // user stays on this screen with no message.
                                    LoginBean loginBean = MyUtils.parseLoginResponse(baseResponse.getData().toString());
                                    if(loginBean != null){
                                        SPUtils.getInstance().put("phone",loginBean.getPhone());
                                        SPUtils.getInstance().put("token",loginBean.getToken());
                                        // 缓存获客链接
                                        MyUtils.cacheAcquisitionLink(loginBean.getLinkUrl());
                                        // The phone, token and customerUrl are persisted before
                                        // any navigation, so the next screen can read them from
                                        // preferences.
                                        SPUtils.getInstance().put("customerUrl",loginBean.getCustomerUrl());
                                        // 非小米咨询渠道时同步审核状态
                                        if(!MyUtils.isXiaomiConsultation()){
                                            MyUtils.setReviewStatus(loginBean.isReviewStatus());
                                        }
                                        MyUtils.setFormText(loginBean.getForm_text());
                                        // The auth page is closed and SDK listeners are dropped
                                        // only after the login data is saved. A failed or non-200
                                        // response therefore leaves the auth page state untouched.
                                        OneKeyLoginManager.getInstance().finishAuthActivity();
                                        OneKeyLoginManager.getInstance().removeAllListener();
                                        //oppo取号成功上报
                                        OppoTrackHelper.getInstance().reportZwczUser(
                                                loginBean.getPhone(),
                                                oaid,
                                                "5"
                                        );
                                        // A register value of 1 marks a newly created account, and
                                        // only that case sends the Umeng registration event.
                                        if(loginBean.getRegister() == 1){
                                            //注册成功埋点
                                            Map<String,Object> registerMap = new HashMap<>();
                                            registerMap.put("registered","registered");
                                            MobclickAgent.onEventObject(LoginThreeActivity.this,"zwcz_registered", registerMap);
                                        }
                                        // 可跳转小米中间页时，优先进入中间页详情
                                        if(MyUtils.isCanToXM()){
                                            // Only the first middle item is passed on, serialized
                                            // as JSON under "data". For example, a list of three
                                            // items sends only index 0, and a null or empty list
                                            // falls back to the main screen.
                                            if(loginBean.getMiddleList() != null && loginBean.getMiddleList().size() > 0){
                                                Intent intent = new Intent(LoginThreeActivity.this, XMLoginContentDetailActivity.class);
                                                intent.putExtra("data", new Gson().toJson(loginBean.getMiddleList().get(0)));
                                                startActivity(intent);
                                                // Each navigation branch finishes this activity, so
                                                // pressing back does not return to the login page.
                                                finish();
                                            }else{
                                                startActivity(new Intent(LoginThreeActivity.this, MainAppActivity.class));
                                                finish();
                                            }
                                        }else{
                                            startActivity(new Intent(LoginThreeActivity.this, MainAppActivity.class));
                                            finish();
                                        }
                                    }
                                }
                            }, throwable -> {
                                // Only transport errors show this toast. A response whose code is
                                // not 200 is dropped silently.
                                Toast.makeText(LoginThreeActivity.this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                            });
                        }
                    }
                });
            }
        });
        binding.tvLoginDx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginThreeActivity.this, LoginAppActivity.class);
                // The current mode is forwarded so the SMS screen can present the same login or
                // bind choice.
                intent.putExtra("type",type);
                startActivity(intent);
            }
        });
        binding.llUsers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginThreeActivity.this, ProtocolActivity.class);
                // This handler and the one below differ only in the "type" extra given to
                // ProtocolActivity, 1 here and 0 there.
                intent.putExtra("type",1);
                startActivity(intent);
            }
        });
        binding.llInfos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginThreeActivity.this, ProtocolActivity.class);
                intent.putExtra("type",0);
                startActivity(intent);
            }
        });
        // Labels are chosen after the listeners are set. For example, type 2 behaves the same as
        // type 1 and shows the bind wording.
        if(type == 0){
            binding.tvLoginOne.setText("本机号码一键登录");
            binding.tvLoginDx.setText("其他号码登录");
        }else{
            binding.tvLoginOne.setText("本机号码一键绑定");
            binding.tvLoginDx.setText("其他号码绑定");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventChangeSuccess(OaidEvent event) {
        // The event's contents are not read. It only signals that an upload should happen now.
        if(event != null){
            userOaid();
        }
    }

    private void userOaid() {
        // The oaid is read fresh from preferences on each event, so the most recently stored value
        // is used.
        String oaid = SPUtils.getInstance().getString("oaid");
        HttpModule.getInstance().userOaid(
                MyUtils.isEmpty(oaid)
        ).subscribe(baseResponse -> {
            if(baseResponse.getCode() == 200){
                Gson gson = new Gson();
                HandlerBean handlerBean = gson.fromJson(baseResponse.getData(), new TypeToken<HandlerBean>(){}.getType());
            }
        }, throwable -> {
        });
    }

    private void initDatas() {
        OneKeyLoginManager.getInstance().init(getApplicationContext(), "YOUR_SHANYAN_APP_ID", new InitListener() {
            @Override
            public void getInitStatus(int code, String result) {
                // Only init code 1022 triggers the phone-info prefetch. Other codes leave the
                // phone label as laid out.
                if(code == 1022){
                    OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
                        @Override
                        public void getPhoneInfoStatus(int code, String result) {
                            try{
                                ShouJiHaoBean shouJiHaoBean = GsonUtils.fromJson(result, ShouJiHaoBean.class);
                                // A null bean or an empty number returns early, so neither the
                                // label nor "first_phone" changes.
                                String number = shouJiHaoBean == null ? null : shouJiHaoBean.getNumber();
                                if(TextUtils.isEmpty(number)){
                                    return;
                                }
                                // 页面已关闭时不再更新界面
                                if(isFinishing() || isDestroyed()){
                                    return;
                                }
                                // "first_phone" is written only when the activity is still alive,
                                // together with the label update.
                                SPUtils.getInstance().put("first_phone",number);
                                binding.loginOnePhone.setText(number);
                            }catch (RuntimeException e){}
                        }
                    });
                }
            }
        });
    }
}
