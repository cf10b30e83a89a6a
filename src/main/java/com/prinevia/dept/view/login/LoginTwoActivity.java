/*
 * The activity is the login entry screen, offering one-tap login, a switch to SMS login, and
 * WeChat authorization. onCreate shows the consent dialog, and initDatas runs only once consent is
 * stored under "first_enter"; it fetches the oaid key, configures the HTTP layer and initializes
 * the one-tap SDK. A successful one-tap token or WeChat code exchange stores the phone, token and
 * related values in SPUtils, then opens either the detail screen or MainAppActivity and finishes.
 * A WeChat code comes back through onNewIntent and is exchanged only after the homepage text
 * loads. SPUtils keys such as "oaid", "trackId" and "token" are the state these methods share.
 */
package com.prinevia.dept.view.login;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyConfig;
import com.prinevia.dept.MainAppActivity;
import com.prinevia.dept.MainApplication;
import com.prinevia.dept.R;
import com.prinevia.dept.app.BaseAppActivity;
import com.prinevia.dept.bean.ChannelBean;
import com.prinevia.dept.bean.GetToken;
import com.prinevia.dept.bean.HandlerBean;
import com.prinevia.dept.bean.LoginBean;
import com.prinevia.dept.bean.ShouJiHaoBean;
import com.prinevia.dept.databinding.ActLoginTwoBinding;
import com.prinevia.dept.dialog.MessageDialog;
import com.prinevia.dept.event.OaidEvent;
import com.prinevia.dept.http.HttpModule;
import com.prinevia.dept.http.RequestHandler;
import com.prinevia.dept.http.RequestServer;
import com.prinevia.dept.util.MyUtils;
import com.prinevia.dept.util.OppoTrackHelper;
import com.prinevia.dept.view.ProtocolActivity;
import com.prinevia.dept.view.XMLoginContentDetailActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginTwoActivity extends BaseAppActivity {

    /**
     * View binding inflated in onCreate; every view access goes through it, so it is null until
     * then.
     */
    private ActLoginTwoBinding binding;

    /**
     * Created in regToWx at the end of onCreate; wxLogin sends its request through it.
     */
    private IWXAPI api;

    /**
     * Kept so onDestroy can unregister it; it stays null if regToWx never ran.
     */
    private BroadcastReceiver wxRefreshReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActLoginTwoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Paired with the unregister in onDestroy, so eventChangeSuccess receives OaidEvents only
        // while the activity exists.
        EventBus.getDefault().register(this);
        // Pre-ticked, so the WeChat button passes its agreement check unless the user unticks the
        // box.
        binding.checkboxs.setChecked(true);
        showFirstDialog();
        binding.tvLoginOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first listener ignores the open status of the authorization page; the login
                // outcome arrives in the second listener.
                OneKeyLoginManager.getInstance().openLoginAuth(false, new OpenLoginAuthListener() {
                    @Override
                    public void getOpenLoginAuthStatus(int code, String result) {
                    }
                }, new OneKeyLoginListener() {
                    @Override
                    public void getOneKeyLoginStatus(int code, String result) {
                        // Only code 1000 is handled; its result JSON is parsed into GetToken,
                        // whose token goes to the server.
                        if (code == 1000) {
                            GetToken getToken = GsonUtils.fromJson(result, GetToken.class);
                            String storedOaid = SPUtils.getInstance().getString("oaid");
                            // The request gets an empty string when no oaid is stored.
                            String oaid = TextUtils.isEmpty(storedOaid) ? "" : storedOaid;
                            // The homepage configuration is requested alongside the login call and
                            // is not awaited; a failure is only logged. The WeChat path, by
                            // contrast, waits for it.
                            HttpModule.getInstance().getHomeLists().subscribe(response -> {
                            if (response.getCode() == 200) {
                                    MyUtils.setHomeText(response.getData());
                            }
                                    }, throwable -> {
                                Log.w("HomeConfig", "Failed to preload homepage configuration", throwable);
                                        });
                            HttpModule.getInstance().oneLogins(getToken.getToken(), oaid).subscribe(response -> {
                                if (response.getCode() == 200) {
                                    // The response data is turned into a string and parsed; a null
                                    // bean ends the handling here.
                                    LoginBean loginBean = MyUtils.parseLoginResponse(response.getData().toString());
                                    if (loginBean != null) {
                                        SPUtils.getInstance().put("phone", loginBean.getPhone());
                                        SPUtils.getInstance().put("token", loginBean.getToken());
                                        MyUtils.cacheAcquisitionLink(loginBean.getLinkUrl());
                                        SPUtils.getInstance().put("customerUrl", loginBean.getCustomerUrl());
                                        // When MyUtils.isXiaomiConsultation() holds, the
                                        // previously stored review status is kept.
                                        if (!MyUtils.isXiaomiConsultation()) {
                                            MyUtils.setReviewStatus(loginBean.isReviewStatus());
                                        }
                                        MyUtils.setFormText(loginBean.getForm_text());
                                        // Uses the raw stored oaid, not the empty-string fallback
                                        // built above.
                                        OppoTrackHelper.getInstance()
                                                .reportZwczUser(loginBean.getPhone(), storedOaid, "5");
                                        // The authorization page is closed and its listeners
                                        // cleared only after a usable login bean arrives.
                                        OneKeyLoginManager.getInstance().finishAuthActivity();
                                        OneKeyLoginManager.getInstance().removeAllListener();
                                        // A register value of 1 marks a new account; only then are
                                        // the registration tracking and the zwcz_registered
                                        // analytics event sent.
                                        if (loginBean.getRegister() == 1) {
                                            OppoTrackHelper.getInstance().trackRegister();
                                            OppoTrackHelper.getInstance()
                                                    .matchOaidToServer(SPUtils.getInstance().getString("oaid"));
                                            Map<String, Object> registerMap = new HashMap<>();
                                            registerMap.put("registered", "registered");
                                            MobclickAgent.onEventObject(LoginTwoActivity.this, "zwcz_registered", registerMap);
                                        }
                                        // Routing: when isCanToXM holds and the middle list has
                                        // items, the first item is serialized as JSON under "data"
                                        // for the detail screen; every other case opens
                                        // MainAppActivity. Each branch finishes this activity.
                                        if (MyUtils.isCanToXM()) {
                                            if (loginBean.getMiddleList() != null && loginBean.getMiddleList()
                                                    .size() > 0) {
                                                Intent intent = new Intent(LoginTwoActivity.this,
                                                        XMLoginContentDetailActivity.class);
                                                intent.putExtra("data",
                                                        new Gson().toJson(loginBean.getMiddleList().get(0)));
                                                startActivity(intent);
                                                finish();
                                            } else {
                                                startActivity(new Intent(LoginTwoActivity.this,
                                                        MainAppActivity.class));
                                                finish();
                                            }
                                        } else {
                                            startActivity(new Intent(LoginTwoActivity.this,
                                                    MainAppActivity.class));
                                            finish();
                                        }
                                    }
                                }
                            }, throwable -> {
                                // After a failed request, only this toast shows, and the
                                // authorization page is left open.
                                Toast.makeText(LoginTwoActivity.this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                                    });
                        }
                    }
                });
            }
        });
        binding.tvLoginDx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The SMS login screen opens on top of this one, which is not finished, so back
                // returns here.
                Intent intent = new Intent(LoginTwoActivity.this, LoginAppActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
            }
        });

        binding.tvLoginWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.checkboxs.isChecked()) {
                    wxLogin();
                } else {
                    ToastUtils.showShort("请先阅读并同意协议");
                }
            }
        });
        binding.llUsers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginTwoActivity.this, ProtocolActivity.class);
                // Type 1 opens the user agreement and 0 opens the privacy text; the consent
                // dialog's links use the same values.
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
        binding.llInfos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 隐私政策
                Intent intent = new Intent(LoginTwoActivity.this, ProtocolActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
            }
        });
        // These three run on every creation, whether or not consent has been given.
        regToWx();
        getTrackId(getPackageName());
        channel();
    }

    /**
     * The WeChat code is exchanged only after the homepage text has been saved. A non-200 reply
     * shows its data as a toast and drops the code, and a failed request shows a network notice.
     */
    public void getHomeLists(String code) {

        HttpModule.getInstance().getHomeLists().subscribe(response -> {
            if (response.getCode() == 200) {
                MyUtils.setHomeText(response.getData());
                wxLoginByCode(code);
            } else {
                Toast.makeText(LoginTwoActivity.this, response.getData(), Toast.LENGTH_SHORT).show();
            }
        }, throwable -> {
            Toast.makeText(LoginTwoActivity.this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Stores the server's isLink, newLink and open flags under SPUtils keys. A non-200 reply or a
     * failed request leaves the previously stored values in place.
     */
    private void channel() {
        HttpModule.getInstance().channel().subscribe(response -> {
            if (response.getCode() == 200) {
                // The data is converted to a string before parsing, as in the login paths.
                ChannelBean channelBean = new Gson().fromJson(response.getData().toString(), ChannelBean.class);
                if (channelBean != null) {
                    SPUtils.getInstance().put("isLink", channelBean.isLink());
                    SPUtils.getInstance().put("isNewLink", channelBean.getNewLink());
                    SPUtils.getInstance().put("isOpen", channelBean.isOpen());
                }
            }
        }, throwable -> {

                });
    }

    /**
     * Queried with the package name as the only selection argument.
     */
    private static final String PROVIDER_URI = "content://com.huawei.appmarket.commondata/item/5";

    /**
     * Zero-based column read for the track id, so the cursor needs at least five columns.
     */
    private static final int INDEX_TRACKID = 4;

    // Reads the install track id from the Huawei app market provider
    private String getTrackId(String packageName) {
        String trackId = null;
        ContentResolver contentResolver = getContentResolver();
        Uri uri = Uri.parse(PROVIDER_URI);
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(uri, null, null, new String[]{packageName}, null);
            if (cursor != null) {
                cursor.moveToFirst();
                // With four or fewer columns, trackId stays null and nothing is stored.
                if (cursor.getColumnCount() > INDEX_TRACKID) {
                    trackId = cursor.getString(INDEX_TRACKID);
                    SPUtils.getInstance().put("trackId", trackId);
                    // The click report goes out now only if an oaid is already stored; otherwise
                    // the saved trackId stays for a later getClick call.
                    if (!TextUtils.isEmpty(SPUtils.getInstance()
                            .getString("oaid"))) {
                        getClick();
                    }
                }
            }
        } catch (Exception ignored) {
            if (cursor != null) {
                cursor.close();
            }
            return trackId;
        } catch (Throwable throwable) {
            if (cursor != null) {
                cursor.close();
            }
            throw throwable;
        }
        // Normal path: the cursor is closed here, since neither catch ran.
        if (cursor != null) {
            cursor.close();
        }
        return trackId;
    }

    /**
     * Sends the install click only when both trackId and oaid are stored. A 200 reply clears
     * trackId, so a later call sends nothing.
     */
    public void getClick() {
        String trackId = SPUtils.getInstance().getString("trackId");
        String oaid = SPUtils.getInstance().getString("oaid");
        if (!TextUtils.isEmpty(trackId) && !TextUtils.isEmpty(oaid)) {
            HttpModule.getInstance().click(trackId, TextUtils.isEmpty(oaid) ? "" : oaid)
                    .subscribe(response -> {
                        if (response.getCode() == 200) {
                            // An empty trackId makes the guard above skip any further calls.
                            SPUtils.getInstance().put("trackId", "");
                        }
                    }, throwable -> {

                    });
        }
    }


    /**
     * Returning users skip the dialog and go straight to initDatas. New users must accept, which
     * stores consent and initializes, or refuse, which closes the screen.
     */
    public void showFirstDialog() {
        // Consent is submitted as stored: granted for returning users, refused until the dialog is
        // accepted.
        UMConfigure.submitPolicyGrantResult(getApplicationContext(),
                SPUtils.getInstance().getBoolean("first_enter", false));
        if (SPUtils.getInstance().getBoolean("first_enter", false)) {
            initDatas();
            return;
        }
        // The clickable span covers the whole string.
        SpannableString spannableString = new SpannableString("《用户协议》");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginTwoActivity.this, ProtocolActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Links drop the default underline and use the accent color.
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.common_accent_color));
            }
        }, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString highlightedPrivateContent = new SpannableString("《个人信息保护协议》内的所有条款。");
        highlightedPrivateContent.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginTwoActivity.this, ProtocolActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.common_accent_color));
            }
        }, 0, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        MessageDialog.Builder builder = new MessageDialog.Builder(this);
        builder.setTitle("用户协议与隐私保护").setMessage("感谢您选择债务重组！")
                .setMessageContent("我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请务必阅读")
                .appendMessageContent(spannableString)
                .appendMessageContent(highlightedPrivateContent).setMessageMethodContent()
                .setConfirm("同意").setCancel("不同意").setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        // Stored before initDatas, so later launches take the early return above.
                        SPUtils.getInstance().put("first_enter", true);
                        UMConfigure.submitPolicyGrantResult(getApplicationContext(), true);
                        initDatas();
                        binding.checkboxs.setChecked(true);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        // Refusing closes the activity; first_enter stays false, so the dialog
                        // appears again on the next launch.
                        finish();
                    }
                })
                .setOnKeyListener(new BaseDialog.OnKeyListener() {
                    @Override
                    public boolean onKey(BaseDialog dialog, KeyEvent event) {
                        // Every key is reported as handled, so back cannot dismiss the dialog; the
                        // user has to tap one of its two buttons.
                        return true;
                    }
                })
                .show();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        String code = intent.getStringExtra("code");
        if (code != null) {
            getHomeLists(code);
        }

    }

    private void regToWx() {
        // The same app id is registered here and again whenever the refresh broadcast arrives.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // The app is registered again whenever this refresh broadcast is received, until onDestroy
        // unregisters the receiver.
        registerReceiver(wxRefreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, final Intent intent) {
                api.registerApp("YOUR_WECHAT_APP_ID");
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    private void wxLogin() {
        // Requests the snsapi_userinfo scope with a fixed state string. After the request is sent,
        // wx_login_from is set to 1.
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_login";
        api.sendReq(req);
        SPUtils.getInstance().put("wx_login_from", 1);
    }

    /**
     * Exchanges the code plus the stored oaid, or an empty string, for a login bean. Storing and
     * routing then match the one-tap path, except that reportZwczUser and the analytics event are
     * not sent.
     */
    public void wxLoginByCode(String code) {
        String oaid = SPUtils.getInstance().getString("oaid");
        HttpModule.getInstance().wxLogin(code, TextUtils.isEmpty(oaid) ? "" : oaid)
                .subscribe(response -> {
                    if (response.getCode() == 200) {
                        LoginBean loginBean = MyUtils.parseLoginResponse(
                                response.getData().toString());
                        if (loginBean != null) {
                            // A phone of "0" means no phone is bound to the account. Only the
                            // token is saved, and LoginThreeActivity opens with type 1 while this
                            // screen stays open.
                            if (TextUtils.equals(loginBean.getPhone(), "0")) {
                                SPUtils.getInstance().put("token", loginBean.getToken());
                                Intent intent = new Intent(this, LoginThreeActivity.class);
                                intent.putExtra("type", 1);
                                startActivity(intent);
                            } else {
                                SPUtils.getInstance().put("phone", loginBean.getPhone());
                                SPUtils.getInstance().put("token", loginBean.getToken());
                                MyUtils.cacheAcquisitionLink(loginBean.getLinkUrl());
                                SPUtils.getInstance().put("customerUrl", loginBean.getCustomerUrl());
                                if (!MyUtils.isXiaomiConsultation()) {
                                    MyUtils.setReviewStatus(loginBean.isReviewStatus());
                                }
                                MyUtils.setFormText(loginBean.getForm_text());
                                if (loginBean.getRegister() == 1) {
                                    OppoTrackHelper.getInstance().trackRegister();
                                    OppoTrackHelper.getInstance()
                                            .matchOaidToServer(
                                                    SPUtils.getInstance().getString("oaid"));
                                }
                                if (MyUtils.isCanToXM()) {
                                    if (loginBean.getMiddleList() != null &&
                                            loginBean.getMiddleList().size() > 0) {
                                        Intent intent = new Intent(this,
                                                XMLoginContentDetailActivity.class);
                                        intent.putExtra("data",
                                                new Gson().toJson(
                                                        loginBean.getMiddleList().get(0)));
                                        startActivity(intent);
                                        finish();
                                    } else {
                                        startActivity(new Intent(this, MainAppActivity.class));
                                        finish();
                                    }
                                } else {
                                    startActivity(new Intent(this, MainAppActivity.class));
                                    finish();
                                }
                            }
                        }
                    }
                }, throwable -> {
                    // A failed request shows this toast and leaves the user on the login screen.
                    Toast.makeText(this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in onCreate.
        EventBus.getDefault().unregister(this);
        // Guarded because the receiver exists only once regToWx has run.
        if (wxRefreshReceiver != null) {
            unregisterReceiver(wxRefreshReceiver);
        }
    }

    /**
     * Runs on the main thread for each non-null OaidEvent posted while this activity is
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventChangeSuccess(OaidEvent oaidEvent) {
        if (oaidEvent != null) {
            userOaid();
        }
    }

    private void userOaid() {
        String oaid = SPUtils.getInstance().getString("oaid");
        // Sends the stored oaid after passing it through MyUtils.isEmpty; failures are ignored.
        HttpModule.getInstance().userOaid(MyUtils.isEmpty(oaid))
                .subscribe(response -> {
                    if (response.getCode() == 200) {
                        HandlerBean handlerBean =
                                new Gson().fromJson(response.getData(), new TypeToken<HandlerBean>() {}.getType());
                    }
                }, throwable -> {

                });
    }

    /**
     * The oaid key request is asynchronous, so initHttp and the one-tap init run before its reply
     * arrives. On a 200 reply, the returned key is passed to getDeviceIds.
     */
    private void initDatas() {
        HttpModule.getInstance().oaidKey("1")
                .subscribe(response -> {
                    if (response.getCode() == 200) {
                        String appKey = response.getData();
                        MainApplication.mApplication.oaidUtil.getDeviceIds(LoginTwoActivity.this,
                                appKey);
                    }
                }, throwable -> {

                });
        initHttp();
        OneKeyLoginManager.getInstance().init(getApplicationContext(), "YOUR_SHANYAN_APP_ID", new InitListener() {
            @Override
            public void getInitStatus(int code, String result) {
                // Only code 1022 leads on to the phone-info request that prefills the number.
                if (code == 1022) {
                    OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
                        @Override
                        public void getPhoneInfoStatus(int code, String result) {
                            // A RuntimeException from parsing or updating the view is swallowed,
                            // which leaves the phone field unchanged.
                            try {
                                ShouJiHaoBean shouJiHaoBean = GsonUtils.fromJson(result, ShouJiHaoBean.class);
                                String number = shouJiHaoBean == null ? null : shouJiHaoBean.getNumber();
                                if (!TextUtils.isEmpty(number)) {
                                    // The callback can arrive after the screen is closed, so the
                                    // view and first_phone are written only while the activity is
                                    // alive.
                                    if (!LoginTwoActivity.this.isFinishing() && !LoginTwoActivity.this.isDestroyed()) {
                                        SPUtils.getInstance().put("first_phone", number);
                                        binding.loginOnePhone.setText(number);
                                    }
                                }
                            } catch (RuntimeException ignored) {
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Initializes MMKV and sets the global EasyConfig: a default OkHttpClient, logging off,
     * RequestServer and RequestHandler, one retry, and an interceptor that adds no parameters or
     * headers. It runs again each time initDatas runs.
     */
    private void initHttp() {
        MMKV.initialize(getApplication());
        EasyConfig.with(new OkHttpClient.Builder()
                        .build())
                .setLogEnabled(false)
                // 设置服务器配置
                .setServer(new RequestServer())
                // 设置请求处理策略
                .setHandler(new RequestHandler(getApplication()))
                .setRetryCount(1)
                // 设置请求拦截器
                .setInterceptor((api, params, headers) -> {
                })
                .into();
    }
}
