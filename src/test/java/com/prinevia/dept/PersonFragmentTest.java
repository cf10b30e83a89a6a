/*
 * Covers the mine page inside the main screen: log-out and account cancellation from its menu
 * dialog, handling of a token the server rejects, the row links to other screens, and the call-us
 * dialog. openMine switches to the second tab and, when given a phone, waits until the profile
 * shows it. tap clicks a view and returns the latest dialog. codeForToken checks the server side
 * of log-out by requesting user info with a given token and returning the answer's code.
 */
package com.prinevia.dept;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.prinevia.dept.http.HttpModule;
import com.prinevia.dept.util.MyUtils;
import com.prinevia.dept.view.AboutMeActivity;
import com.prinevia.dept.view.AddressActivity;
import com.prinevia.dept.view.DeptRecordActivity;
import com.prinevia.dept.view.RefundMethodActivity;
import com.prinevia.dept.view.ServiceContentActivity;
import com.prinevia.dept.view.login.LoginTwoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PersonFragmentTest extends AppTest {

    /**
     * Pass null when the phone will not appear, as with a rejected token, or when the test does
     * not need the loaded profile.
     */
    private static MainAppActivity openMine(String phone) {
        MainAppActivity activity = launch(MainAppActivity.class);
        activity.findViewById(R.id.ll_two).performClick();
        TextView shown = activity.findViewById(R.id.tv_phone);
        if (phone != null) waitUntil("phone shown", () -> phone.equals(shown.getText().toString()));
        return activity;
    }

    private static Dialog tap(MainAppActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Writing the token replaces the session's token in SPUtils. code[0] starts at 0, so the wait
     * ends only on a real answer; the error callback is ignored, so a failed request ends in the
     * wait's timeout instead.
     */
    private static int codeForToken(String token) {
        SPUtils.getInstance().put("token", token);
        int[] code = new int[1];
        HttpModule.getInstance().getUserInfo().subscribe(r -> code[0] = r.getCode(), e -> { });
        waitUntil("user info answer", () -> code[0] != 0);
        return code[0];
    }

    @Test
    public void logOutEndsTheSessionAndOpensLogin() {
        String token = loginAs("13900000401");
        // Clears the can-show-dialog flag first, so the later assertion proves that log-out sets
        // it back.
        MyUtils.notShowDialog();
        MainAppActivity activity = openMine("13900000401");
        Dialog menu = tap(activity, R.id.login_out);
        menu.findViewById(R.id.tv_menu_confirm).performClick();
        waitUntil("login opened", () -> started(activity, LoginTwoActivity.class));
        // Login must be started with FLAG_ACTIVITY_CLEAR_TASK set, which is checked by masking the
        // intent's flags.
        assertTrue((shadowOf(activity).peekNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", SPUtils.getInstance().getString("token"));
        assertEquals("", SPUtils.getInstance().getString("phone"));
        assertTrue(MyUtils.isCanShowDialog());
        // Reusing the old token gets 8001, showing that the server ended the session and not just
        // the local copy.
        assertEquals(8001, codeForToken(token));
    }

    @Test
    public void cancelKeepsTheSessionAndCancellingTheAccountAlsoLogsOut() {
        String token = loginAs("13900000402");
        MainAppActivity activity = openMine("13900000402");
        Dialog menu = tap(activity, R.id.login_out);
        // Cancel only closes the menu: nothing is started and the token is unchanged.
        menu.findViewById(R.id.tv_menu_cancel).performClick();
        settle();
        assertFalse(menu.isShowing());
        assertNull(shadowOf(activity).peekNextStartedActivity());
        assertEquals(token, SPUtils.getInstance().getString("token"));

        // tv_menu_login_out cancels the account and logs out in one step, and toasts a combined
        // message.
        tap(activity, R.id.login_out).findViewById(R.id.tv_menu_login_out).performClick();
        waitUntil("login opened", () -> started(activity, LoginTwoActivity.class));
        assertEquals("退出登录成功并已完成注销", ShadowToast.getTextOfLatestToast());
        assertEquals("", SPUtils.getInstance().getString("token"));
        assertEquals(8001, codeForToken(token));
    }

    @Test
    public void anEndedTokenShowsTheReasonAndStillLogsOut() {
        // Uses a token the server never issued. Loading the profile toasts the server's reason and
        // the name falls back to 未登录, yet log-out still clears the local token and phone.
        SPUtils.getInstance().put("token", "ended-token");
        SPUtils.getInstance().put("phone", "13900000403");
        MainAppActivity activity = openMine(null);
        waitUntil("reason shown", () -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("未登录", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        tap(activity, R.id.login_out).findViewById(R.id.tv_menu_confirm).performClick();
        waitUntil("login opened", () -> started(activity, LoginTwoActivity.class));
        assertEquals("", SPUtils.getInstance().getString("token"));
        assertEquals("", SPUtils.getInstance().getString("phone"));
    }

    @Test
    public void eachRowOpensItsScreen() {
        loginAs("13955000011");
        MainAppActivity activity = openMine(null);
        int[] rows = {R.id.ll_address, R.id.ll_record, R.id.ll_about_us, R.id.ll_refund_method, R.id.ll_service_content};
        Class<?>[] screens = {AddressActivity.class, DeptRecordActivity.class, AboutMeActivity.class,
                RefundMethodActivity.class, ServiceContentActivity.class};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each iteration sees only
            // the start caused by its own row.
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void callUsShowsTheHandlerAndDials() {
        loginAs("13900000404");
        MainAppActivity activity = openMine("13900000404");
        activity.findViewById(R.id.ll_call_us).performClick();
        waitUntil("handler dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog shows the number. Confirming starts an ACTION_DIAL intent whose tel: URI
        // carries that number, and dismisses the dialog.
        assertEquals("400-123-4567", ((TextView) dialog.findViewById(R.id.tv_phone)).getText().toString());
        dialog.findViewById(R.id.tv_confirm).performClick();
        Intent dial = shadowOf(activity).peekNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-123-4567", dial.getDataString());
        assertFalse(dialog.isShowing());
    }
}
