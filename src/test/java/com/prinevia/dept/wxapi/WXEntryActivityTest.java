/*
 * Tests the WeChat login hand-off: answer() feeds a SendAuth result to a fresh WXEntryActivity and
 * returns the intent it starts, which a running LoginTwoActivity takes through onNewIntent. The
 * first test follows a code through one-key phone binding in LoginThreeActivity to
 * MainAppActivity. It then repeats the login with local storage cleared and expects a direct login
 * that restores phone and token. The second test checks that cancelled or non-auth answers close
 * the entry screen and start nothing.
 */
package com.prinevia.dept.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.prinevia.dept.AppTest;
import com.prinevia.dept.MainAppActivity;
import com.prinevia.dept.R;
import com.prinevia.dept.view.login.LoginThreeActivity;
import com.prinevia.dept.view.login.LoginTwoActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class WXEntryActivityTest extends AppTest {
    /**
     * Waits before reading because the start may come later, and reading removes the intent from
     * Robolectric's queue.
     */
    private static Intent awaitStarted(Activity from, Class<?> to) {
        waitUntil(to.getSimpleName() + " opened", () -> started(from, to));
        return shadowOf(from).getNextStartedActivity();
    }

    private Intent answer(int errCode, String code) {
        WXEntryActivity entry = launch(WXEntryActivity.class, null);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        entry.onResp(resp);
        // Every answer must close the entry screen, and a null result means nothing was started.
        assertTrue(entry.isFinishing());
        return shadowOf(entry).getNextStartedActivity();
    }

    @Test
    public void weChatCodeBindsThePhoneThenLogsStraightIn() {
        Intent handOver = answer(BaseResp.ErrCode.ERR_OK, "wx-code-31");
        assertEquals(LoginTwoActivity.class.getName(), handOver.getComponent().getClassName());
        assertEquals("wx-code-31", handOver.getStringExtra("code"));
        // SINGLE_TOP lets the running LoginTwoActivity get the code through onNewIntent, which
        // newIntent imitates here.
        assertTrue((handOver.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);

        SPUtils.getInstance().put("first_enter", true);
        ActivityController<LoginTwoActivity> two = control(LoginTwoActivity.class, null);
        two.newIntent(handOver);
        Intent bind = awaitStarted(two.get(), LoginThreeActivity.class);
        assertEquals(1, bind.getIntExtra("type", 0));

        // The one-key manager rereads this property on each call, and phone info needs exactly
        // eleven characters.
        System.setProperty("dept.onekey.phone", "13900000031");
        LoginThreeActivity three = launch(LoginThreeActivity.class, bind);
        TextView oneKey = three.findViewById(R.id.tv_login_one);
        assertEquals("本机号码一键绑定", oneKey.getText().toString());
        oneKey.performClick();
        awaitStarted(three, MainAppActivity.class);
        assertEquals("13900000031", SPUtils.getInstance().getString("phone"));

        // Clearing storage makes the second pass depend on the login answer, not on values the
        // first pass saved.
        SPUtils.getInstance().clear();
        SPUtils.getInstance().put("first_enter", true);
        ActivityController<LoginTwoActivity> again = control(LoginTwoActivity.class, null);
        again.newIntent(answer(BaseResp.ErrCode.ERR_OK, "wx-code-31"));
        awaitStarted(again.get(), MainAppActivity.class);
        assertEquals("13900000031", SPUtils.getInstance().getString("phone"));
        assertFalse(SPUtils.getInstance().getString("token").isEmpty());
    }

    @Test
    public void onlyAGrantedAuthAnswerIsHandedOn() {
        assertNull(answer(BaseResp.ErrCode.ERR_USER_CANCEL, null));

        WXEntryActivity entry = launch(WXEntryActivity.class, null);
        SendMessageToWX.Resp shared = new SendMessageToWX.Resp();
        shared.errCode = BaseResp.ErrCode.ERR_OK;
        // A share result, even with ERR_OK, carries no code and must start nothing.
        entry.onResp(shared);
        assertTrue(entry.isFinishing());
        assertNull(shadowOf(entry).getNextStartedActivity());
    }
}
