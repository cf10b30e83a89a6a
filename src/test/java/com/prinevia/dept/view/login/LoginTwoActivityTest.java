/*
 * Checks the one-tap login screen, its consent dialog and how the screen is set up and torn down.
 * The local phone number comes from the system property "dept.onekey.phone", and SPUtils
 * "first_enter" records consent. Until consent is given the screen shows a dialog and no number;
 * after it, the number appears masked, and a tap logs in and opens home. The tests also cover
 * network failures on every login path, a broadcast receiver tied to the screen's lifetime, and
 * the device id upload.
 */
package com.prinevia.dept.view.login;

import static com.prinevia.dept.view.ContentScreensTest.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.KeyEvent;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.prinevia.dept.AppTest;
import com.prinevia.dept.MainAppActivity;
import com.prinevia.dept.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginTwoActivityTest extends AppTest {
    @Test
    public void firstLaunchAsksConsentAndAgreeingStartsTheScreen() {
        // The property supplies the number the screen reads as the local one.
        System.setProperty("dept.onekey.phone", "13900000021");
        LoginTwoActivity activity = launch(LoginTwoActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("用户协议与隐私保护", ((TextView) dialog.findViewById(R.id.tv_ui_title)).getText().toString());
        settle();
        TextView number = activity.findViewById(R.id.login_one_phone);
        // Before consent no number is shown, even after the looper has run out.
        assertEquals("", number.getText().toString());

        dialog.findViewById(R.id.tv_ui_confirm).performClick();
        assertFalse(dialog.isShowing());
        // Confirming stores consent, so later launches skip the dialog.
        assertTrue(SPUtils.getInstance().getBoolean("first_enter"));
        // The number is masked to its first 3 and last 4 digits, with the middle 4 replaced by
        // stars.
        waitUntil("number shown", () -> "139****0021".equals(number.getText().toString()));
    }

    @Test
    public void consentDialogIgnoresBackAndRefusingClosesTheScreen() {
        LoginTwoActivity activity = launch(LoginTwoActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A full back press, key down then up, is sent to the dialog, and it must neither close
        // the dialog nor finish the screen.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());

        dialog.findViewById(R.id.tv_ui_cancel).performClick();
        assertTrue(activity.isFinishing());
        // Refusing leaves the consent flag unset, so the dialog shows again on the next launch.
        assertFalse(SPUtils.getInstance().getBoolean("first_enter"));
    }

    @Test
    public void oneKeyLoginWithTheLocalNumberOpensHome() {
        System.setProperty("dept.onekey.phone", "13900000022");
        // Consent is stored before launch, so no dialog blocks the screen.
        SPUtils.getInstance().put("first_enter", true);
        LoginTwoActivity activity = launch(LoginTwoActivity.class);
        TextView number = activity.findViewById(R.id.login_one_phone);
        waitUntil("number shown", () -> "139****0022".equals(number.getText().toString()));

        activity.findViewById(R.id.tv_login_one).performClick();
        waitUntil("home opened", () -> started(activity, MainAppActivity.class));
        assertEquals("13900000022", SPUtils.getInstance().getString("phone"));
        assertFalse(SPUtils.getInstance().getString("token").isEmpty());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFailedLoginExchangeIsShown() {
        System.setProperty("dept.onekey.phone", "13900000023");
        SPUtils.getInstance().put("first_enter", true);
        // A controller is kept so that the screen can be sent a new intent later.
        ActivityController<LoginTwoActivity> screen = control(LoginTwoActivity.class, null);
        LoginTwoActivity activity = screen.get();
        TextView number = activity.findViewById(R.id.login_one_phone);
        waitUntil("number shown", () -> "139****0023".equals(number.getText().toString()));
        // The backend is switched off only after the number is shown, so the failure comes from
        // the login exchange and not from the number lookup.
        offline();
        activity.findViewById(R.id.tv_login_one).performClick();
        waitForToast("网络异常，请稍后重试");

        // Each toast is cleared before the next path, so every wait needs a new toast.
        ShadowToast.reset();
        // A new intent carrying a "code" extra takes the code login path.
        screen.newIntent(new Intent().putExtra("code", "wx-code"));
        waitForToast("网络异常，请稍后重试");
        ShadowToast.reset();
        activity.wxLoginByCode("wx-code");
        waitForToast("网络异常，请稍后重试");
        // None of the three failed paths started a screen.
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void theWeChatRefreshReceiverEndsWithTheScreen() {
        SPUtils.getInstance().put("first_enter", true);
        ActivityController<LoginTwoActivity> screen = Robolectric.buildActivity(LoginTwoActivity.class).setup();
        // Setting up the screen registers exactly one receiver for the refresh broadcast, and
        // destroying it removes that receiver.
        assertEquals(1, wxRefreshReceivers());
        screen.destroy();
        assertEquals(0, wxRefreshReceivers());
    }

    private static int wxRefreshReceivers() {
        int n = 0;
        // Receivers are matched by the action in their filter, so other receivers of the app are
        // not counted.
        for (ShadowApplication.Wrapper receiver : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (receiver.getIntentFilter().hasAction("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")) n++;
        }
        return n;
    }

    @Test
    public void withoutALocalNumberNobodyIsLoggedIn() {
        SPUtils.getInstance().put("first_enter", true);
        LoginTwoActivity activity = launch(LoginTwoActivity.class);
        activity.findViewById(R.id.tv_login_one).performClick();
        settle();
        assertEquals("", ((TextView) activity.findViewById(R.id.login_one_phone)).getText().toString());
        assertNull(shadowOf(activity).peekNextStartedActivity());
        assertTrue(SPUtils.getInstance().getString("token").isEmpty());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void deviceIdIsStoredAndUploadedByEveryOpenLoginScreen() {
        // The secure settings value set here is what both screens read as the device id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "device-login-two-1");
        SPUtils.getInstance().put("first_enter", true);
        launch(LoginAppActivity.class);
        launch(LoginTwoActivity.class);
        waitUntil("uploads", () -> uploads("device-login-two-1") >= 2);
        settle();
        // After the looper settles the count must be exactly 2, one per open login screen, with no
        // extra uploads.
        assertEquals(2, uploads("device-login-two-1"));
        // The device id is also stored locally under "oaid".
        assertEquals("device-login-two-1", SPUtils.getInstance().getString("oaid"));
    }

    private static int uploads(String oaid) {
        int n = 0;
        for (JsonObject device : api.devices()) {
            // Only uploads that include an "oaid" equal to the given id are counted.
            if (device.has("oaid") && oaid.equals(device.get("oaid").getAsString())) n++;
        }
        return n;
    }
}
