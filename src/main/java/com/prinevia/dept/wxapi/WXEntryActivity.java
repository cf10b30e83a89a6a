/*
 * Is the activity the WeChat SDK opens with its results. Both onCreate and onNewIntent pass the
 * incoming intent to handleIntent, which calls back onReq or onResp. onResp forwards a successful
 * SendAuth code to the login screen and finishes in every case.
 */
package com.prinevia.dept.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.prinevia.dept.view.login.LoginTwoActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * Receives WeChat's answer to the login request and hands a granted auth code to
 * LoginTwoActivity as the "code" extra.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The third argument asks the SDK to check the signature of the calling WeChat app.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent pointing at the newest result for any later code that reads
        // it.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only a granted auth answer is passed on; cancel, denial and other answers just close.
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            Intent intent = new Intent(this, LoginTwoActivity.class);
            intent.putExtra("code", ((SendAuth.Resp) baseResp).code);
            // Brings the waiting login screen to the front, where onNewIntent reads the code.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        finish();
    }
}
