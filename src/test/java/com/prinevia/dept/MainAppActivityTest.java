/*
 * Drives the main screen under Robolectric: the free-consultation button, the lead form dialog it
 * opens, tab switching and new intents. Sessions are set up with loginAs or by writing the token
 * into SPUtils. Results are checked against the started intents, the toasts, SPUtils entries and
 * the leads recorded by api. The helpers share one pattern: click a view, then idle the main
 * looper so the work the click posts, such as showing the dialog or handling a list click, has run
 * before the next assertion.
 */
package com.prinevia.dept;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.prinevia.dept.util.MyUtils;
import com.prinevia.dept.view.KeFuActivity;
import com.prinevia.dept.view.login.LoginTwoActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainAppActivityTest extends AppTest {
    /**
     * Waits for the channel answer to be stored in SPUtils under isOpen, because the consultation
     * button's choice between the form and direct consultation follows that flag. Clicking before
     * the answer arrives would test the wrong branch.
     */
    private static MainAppActivity launchWithChannel() {
        MainAppActivity activity = launch(MainAppActivity.class);
        waitUntil("channel flags", () -> SPUtils.getInstance().contains("isOpen"));
        return activity;
    }

    /**
     * Returns the most recently shown dialog. Idling first lets the click's posted work finish, so
     * the form is already showing when it is returned.
     */
    private static Dialog openForm(Activity activity) {
        activity.findViewById(R.id.home_dialog).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Clicks the row at position in the RecyclerView with id group.
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so position
     * must be one of the rows currently laid out.
     */
    private static void choose(Dialog dialog, int group, int position) {
        RecyclerView list = dialog.findViewById(group);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads every row's label in adapter order, assuming each item view is itself a TextView. For
     * rv_one this yields the five debt-amount ranges asserted below.
     */
    private static List<String> options(Dialog dialog, int group) {
        RecyclerView list = dialog.findViewById(group);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView).getText().toString());
        }
        return out;
    }

    @Test
    public void leadFormSendsTheChoicesAndOpensConsultation() {
        loginAs("13900000201");
        MainAppActivity activity = launchWithChannel();
        Dialog dialog = openForm(activity);
        assertTrue(dialog.isShowing());
        assertEquals(Arrays.asList("5万以下", "5-10万", "10-30万", "30-50万", "50万以上"), options(dialog, R.id.rv_one));
        assertEquals("网贷", options(dialog, R.id.rv_two).get(1));
        assertEquals("逾期3-6个月", options(dialog, R.id.rv_three).get(2));

        // Picks the second amount, the second type and the third overdue option, so the stored
        // lead must carry 5-10万, 网贷 and 逾期3-6个月.
        choose(dialog, R.id.rv_one, 1);
        choose(dialog, R.id.rv_two, 1);
        choose(dialog, R.id.rv_three, 2);
        // Submitting closes the dialog and starts KeFuActivity straight away, while the lead and
        // the success toast arrive later and are awaited below.
        dialog.findViewById(R.id.stv_get).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(started(activity, KeFuActivity.class));
        waitUntil("lead stored", () -> api.leads("13900000201").size() == 1);
        JsonObject lead = api.leads("13900000201").get(0);
        assertEquals("5-10万", lead.get("debtAmount").getAsString());
        assertEquals("网贷", lead.get("debtType").getAsString());
        assertEquals("逾期3-6个月", lead.get("overdue").getAsString());
        waitUntil("submitted notice", () -> "已提交！稍后客服会联系您".equals(ShadowToast.getTextOfLatestToast()));

        // Clears the recorded starts so the next check sees only what the second click opens. With
        // a lead already submitted, the button goes straight to consultation instead of showing
        // the form again.
        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(R.id.home_dialog).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(started(activity, KeFuActivity.class));
    }

    @Test
    public void aSubmitTheServerRejectsShowsItsReason() {
        loginAs("13900000205");
        MainAppActivity activity = launchWithChannel();
        // Calls the submit path directly with empty fields, skipping the form's own checks, so the
        // only refusal comes from the server and its message is what gets toasted.
        activity.newUserDebtApply("", "", "");
        waitUntil("server reason", () -> "请填写完整的信息".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aNewIntentSelectsItsTab() {
        loginAs("13900000206");
        ActivityController<MainAppActivity> screen = control(MainAppActivity.class, null);
        // newIntent redelivers to the running activity, and an index extra of 1 must move the
        // pager to its second page.
        screen.newIntent(new Intent().putExtra("index", 1));
        assertEquals(1, ((ViewPager) screen.get().findViewById(R.id.main_pager)).getCurrentItem());
    }

    @Test
    public void leadFormNeedsAChoiceInEachGroup() {
        loginAs("13900000202");
        MainAppActivity activity = launchWithChannel();
        Dialog dialog = openForm(activity);
        // Each submit with a group still unset toasts the first missing group, in the order
        // amount, type, overdue, and leaves the dialog up without starting anything.
        dialog.findViewById(R.id.stv_get).performClick();
        assertEquals("请选择负债金额", ShadowToast.getTextOfLatestToast());
        choose(dialog, R.id.rv_one, 0);
        dialog.findViewById(R.id.stv_get).performClick();
        assertEquals("请选择负债类型", ShadowToast.getTextOfLatestToast());
        choose(dialog, R.id.rv_two, 0);
        dialog.findViewById(R.id.stv_get).performClick();
        assertEquals("请选择逾期情况", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(activity).peekNextStartedActivity());
        // settle lets any stray request finish before checking that no lead reached api.
        settle();
        assertTrue(api.leads("13900000202").isEmpty());
    }

    @Test
    public void expiredTokenOnSubmitGoesToLoginAndKeepsTheForm() {
        loginAs("13900000203");
        // Replaces the session token with one the server does not accept. Submitting then makes
        // the app remove the token, open login and leave MyUtils.isCanShowDialog true.
        SPUtils.getInstance().put("token", "expired-token");
        MainAppActivity activity = launchWithChannel();
        Dialog dialog = openForm(activity);
        choose(dialog, R.id.rv_one, 0);
        choose(dialog, R.id.rv_two, 0);
        choose(dialog, R.id.rv_three, 0);
        dialog.findViewById(R.id.stv_get).performClick();
        waitUntil("login opened", () -> started(activity, LoginTwoActivity.class));
        assertFalse(SPUtils.getInstance().contains("token"));
        assertTrue(MyUtils.isCanShowDialog());
    }

    @Test
    public void withTheFormSwitchedOffConsultationOpensDirectly() {
        loginAs("13900000204");
        MainAppActivity activity = launchWithChannel();
        // Turning isOpen off after the channel answer has arrived makes the button skip the form
        // and start consultation directly, so no dialog is ever created.
        SPUtils.getInstance().put("isOpen", false);
        activity.findViewById(R.id.home_dialog).performClick();
        assertTrue(started(activity, KeFuActivity.class));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void freeConsultationWithoutTokenGoesToLogin() {
        // There is no loginAs here, so no token exists: the button opens login, finishes the main
        // screen and shows no dialog.
        MainAppActivity activity = launch(MainAppActivity.class);
        activity.findViewById(R.id.home_dialog).performClick();
        assertTrue(started(activity, LoginTwoActivity.class));
        assertTrue(activity.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void mineTabWithoutTokenGoesToLogin() {
        MainAppActivity activity = launch(MainAppActivity.class);
        activity.findViewById(R.id.ll_two).performClick();
        assertTrue(started(activity, LoginTwoActivity.class));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tabsSwitchPagesAndMarkTheSelectedOne() {
        loginAs("13900000205");
        // Clearing the stored phone makes the later check prove that the mine tab fetched the
        // phone from the server and wrote it back to SPUtils.
        SPUtils.getInstance().put("phone", "");
        MainAppActivity activity = launch(MainAppActivity.class);
        activity.findViewById(R.id.ll_two).performClick();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.main_pager)).getCurrentItem());
        TextView phone = activity.findViewById(R.id.tv_phone);
        waitUntil("phone shown", () -> "13900000205".equals(phone.getText().toString()));
        assertEquals("13900000205", SPUtils.getInstance().getString("phone"));
        assertFalse(activity.isFinishing());
        // Only the selected tab's indicator is VISIBLE, and the other is INVISIBLE.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.view_one).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_two).getVisibility());

        activity.findViewById(R.id.ll_one).performClick();
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.main_pager)).getCurrentItem());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_one).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.view_two).getVisibility());
    }
}
