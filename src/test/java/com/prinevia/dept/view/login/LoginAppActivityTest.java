/*
 * Checks the SMS code login screen: sending a code, logging in, and the rules that enable its two
 * buttons. The send button is a countdown view that stays disabled while it runs. The login button
 * needs a valid phone, a code and the ticked agreement box. Codes issued by the backend are read
 * back through api.smsCode, and a successful login stores a token and the phone in SPUtils and
 * opens the home screen.
 */
package com.prinevia.dept.view.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.prinevia.dept.AppTest;
import com.prinevia.dept.MainAppActivity;
import com.prinevia.dept.R;
import com.prinevia.dept.widget.CountdownView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class LoginAppActivityTest extends AppTest {
    @Test
    public void smsCodeLogsInAndOpensHome() {
        LoginAppActivity activity = launch(LoginAppActivity.class);
        EditText phone = activity.findViewById(R.id.ed_phone);
        EditText code = activity.findViewById(R.id.ed_num);
        CountdownView send = activity.findViewById(R.id.tv_send_code);

        phone.setText("13900000001");
        send.performClick();
        // The countdown starts only after the send succeeds, so a running countdown means the code
        // was issued.
        waitUntil("code sent", send::isRun);
        // The code entered is the one the backend issued for this number.
        code.setText(api.smsCode("13900000001"));
        activity.findViewById(R.id.btn_login).performClick();
        waitUntil("home opened", () -> started(activity, MainAppActivity.class));
        // A non-empty stored token is what marks the user as logged in.
        assertFalse(SPUtils.getInstance().getString("token").isEmpty());
        assertEquals("13900000001", SPUtils.getInstance().getString("phone"));
    }

    @Test
    public void wrongCodeShowsTheReason() {
        LoginAppActivity activity = launch(LoginAppActivity.class);
        ((EditText) activity.findViewById(R.id.ed_phone)).setText("13900000002");
        activity.findViewById(R.id.tv_send_code).performClick();
        // The code is recorded by the backend, so a non-null code means the send went through.
        waitUntil("code sent", () -> api.smsCode("13900000002") != null);
        ((EditText) activity.findViewById(R.id.ed_num)).setText("000000".equals(api.smsCode("13900000002")) ? "111111" : "000000");
        activity.findViewById(R.id.btn_login).performClick();
        TextView error = activity.findViewById(R.id.tv_error);
        waitUntil("error shown", () -> error.getVisibility() == View.VISIBLE);
        assertFalse(error.getText().toString().isEmpty());
        // A failed login stores no token.
        assertTrue(SPUtils.getInstance().getString("token").isEmpty());
    }

    @Test
    public void loginButtonNeedsPhoneCodeAndAgreement() {
        LoginAppActivity activity = launch(LoginAppActivity.class);
        Button login = activity.findViewById(R.id.btn_login);
        ((EditText) activity.findViewById(R.id.ed_num)).setText("123456");
        ((EditText) activity.findViewById(R.id.ed_phone)).setText("1390000000");
        assertFalse(login.isEnabled());
        ((EditText) activity.findViewById(R.id.ed_phone)).setText("13900000003");
        // The box is ticked when the screen opens, so eleven digits and a code are enough to
        // enable the button.
        assertTrue(login.isEnabled());
        ((CheckBox) activity.findViewById(R.id.checkbox)).setChecked(false);
        assertFalse(login.isEnabled());
    }

    @Test
    public void sendButtonFollowsThePhonesValidity() {
        LoginAppActivity activity = launch(LoginAppActivity.class);
        EditText phone = activity.findViewById(R.id.ed_phone);
        CountdownView send = activity.findViewById(R.id.tv_send_code);
        int enabled = activity.getResources().getColor(R.color.tv_code_color_enable);
        int disabled = activity.getResources().getColor(R.color.tv_code_color_disable);
        assertFalse(send.isEnabled());
        // Only an 11-digit number starting with 1 is valid: the 10-digit one and the one starting
        // with 2 disable the button. The text colour follows the same rule.
        for (String number : new String[]{"13955000001", "1395500000", "23955000001"}) {
            phone.setText(number);
            boolean valid = number.equals("13955000001");
            assertEquals(number, valid, send.isEnabled());
            assertEquals(number, valid ? enabled : disabled, send.getCurrentTextColor());
        }
    }

    @Test
    public void anEmptyCodeIsRefused() {
        LoginAppActivity activity = launch(LoginAppActivity.class);
        EditText code = activity.findViewById(R.id.ed_num);
        Button login = activity.findViewById(R.id.btn_login);
        ((EditText) activity.findViewById(R.id.ed_phone)).setText("13955000002");
        assertFalse(login.isEnabled());
        code.setText("123456");
        // The code is cleared right after the click and before the looper runs, and the screen
        // must then refuse with its enter-code message.
        login.performClick();
        code.setText("");
        assertFalse(login.isEnabled());
        waitUntil("refusal shown", () -> "请输入验证码".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        assertTrue(SPUtils.getInstance().getString("token").isEmpty());
        // Peeking shows that no screen was started, and it does not consume any started intent.
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void typingWhileTheCountdownRunsDoesNotAllowAnotherCode() {
        LoginAppActivity activity = launch(LoginAppActivity.class);
        EditText phone = activity.findViewById(R.id.ed_phone);
        CountdownView send = activity.findViewById(R.id.tv_send_code);
        phone.setText("13900000004");
        send.performClick();
        waitUntil("code sent", send::isRun);
        // Five seconds into the countdown the button is still locked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        phone.setText("13900000005");
        // Typing a different valid number while the countdown runs must not enable sending again.
        assertFalse(send.isEnabled());

        // After 60 more seconds, 65 in all, the countdown has ended, and the button is enabled
        // with its original text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(send.isEnabled());
        assertEquals("获取验证码", send.getText().toString());
    }

    @Test
    public void sendingACodeNeedsTheAgreement() {
        LoginAppActivity activity = launch(LoginAppActivity.class);
        CountdownView send = activity.findViewById(R.id.tv_send_code);
        ((EditText) activity.findViewById(R.id.ed_phone)).setText("13900000006");
        ((CheckBox) activity.findViewById(R.id.checkbox)).setChecked(false);
        send.performClick();
        // Running the looper to the end rules out a send that arrives late.
        settle();
        assertNull(api.smsCode("13900000006"));
        assertFalse(send.isRun());
        // The toast's text is read from its message view.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("请先阅读并同意协议", toast.getText().toString());
    }
}
