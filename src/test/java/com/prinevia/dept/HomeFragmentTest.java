/*
 * Exercises the home screen inside MainAppActivity against the local ApiServer. It covers what the
 * screen shows from server data, how the server config replaces bundled pictures, where each tap
 * leads, the lead form and its submission, the inline video and the complaint flow. The helpers
 * wait for asynchronous state instead of sleeping fixed times: launchHome waits for the stored
 * channel flags, list waits for enough bound rows, and launchConfiguredHome also waits for a
 * configured picture. The expected texts and ids are those the ApiServer serves.
 */
package com.prinevia.dept;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.prinevia.dept.bean.HomeDataBean;
import com.prinevia.dept.util.MyUtils;
import com.prinevia.dept.view.CaseShowActivity;
import com.prinevia.dept.view.ContentDetailActivity;
import com.prinevia.dept.view.CooperationUnitActivity;
import com.prinevia.dept.view.HomeTopTwoContentDetailActivity;
import com.prinevia.dept.view.KeFuActivity;
import com.prinevia.dept.view.OnlineLoanDetailsActivity;
import com.prinevia.dept.view.YQZXDetailActivity;
import com.prinevia.dept.view.YuQiZiXunActivity;
import com.prinevia.dept.view.login.LoginTwoActivity;
import com.stx.xhb.androidx.XBanner;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;
import java.util.List;

public class HomeFragmentTest extends AppTest {

    private static MainAppActivity launchHome() {
        MainAppActivity activity = launch(MainAppActivity.class);
        // The isNewLink key appears in SPUtils only after the app has stored the channel flags,
        // which marks the startup answers as handled.
        waitUntil("channel flags", () -> SPUtils.getInstance().contains("isNewLink"));
        return activity;
    }

    private static RecyclerView list(MainAppActivity activity, int id, int rows) {
        RecyclerView list = activity.findViewById(id);
        // Waits for the item count and also for a view holder at the last wanted position, so text
        // and tap can use findViewHolderForAdapterPosition without getting null.
        waitUntil("rows of " + activity.getResources().getResourceEntryName(id), () ->
                list.getAdapter() != null && list.getAdapter().getItemCount() >= rows
                        && list.findViewHolderForAdapterPosition(rows - 1) != null);
        return list;
    }

    private static String text(RecyclerView list, int position, int id) {
        // Throws NullPointerException when the row is not bound, which list guards against.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static HomeFragment home(MainAppActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Returns the first HomeFragment attached to the activity, or null when there is none.
            if (f instanceof HomeFragment) return (HomeFragment) f;
        }
        return null;
    }

    /** Moves the clock past the one-second throttle of the config refresh, which counts from zero. */
    private static MainAppActivity launchConfiguredHome() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        MainAppActivity activity = launchHome();
        ImageView icon = activity.findViewById(R.id.iv_jingang_two);
        // The test takes a drawable on this icon as its sign that the config has been applied.
        waitUntil("configured icon picture", () -> icon.getDrawable() != null);
        return activity;
    }

    private static int pictureOf(MainAppActivity activity, int id) {
        // Compares resource ids rather than bitmaps, using the Robolectric shadow's record of the
        // id the drawable was created from.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static void tap(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling runs the work the click posted, such as showing a dialog or starting an activity.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeShowsTheContentOfTheServer() {
        MainAppActivity activity = launchHome();
        ViewPager banner = (ViewPager) ((XBanner) activity.findViewById(R.id.xbanner)).getChildAt(0);
        // Two pictures, plus a first page with a drawable, mean the banner has both counted and
        // loaded its images.
        waitUntil("banner pictures", () -> banner.getAdapter().getCount() == 2 && banner.getChildCount() > 0
                && ((ImageView) banner.getChildAt(0)).getDrawable() != null);

        RecyclerView cases = list(activity, R.id.recycle_example, 4);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_example).getVisibility());
        assertEquals(4, cases.getAdapter().getItemCount());
        assertEquals("信用卡逾期8个月，协商分60期还款", text(cases, 0, R.id.tv_title));
        assertEquals("经营贷周转困难，延期还款渡过难关", text(cases, 2, R.id.tv_title));

        RecyclerView news = list(activity, R.id.recycle_yuqi, 3);
        assertEquals("遇到暴力催收，可以这样维权", text(news, 1, R.id.info_item_title));

        RecyclerView partners = list(activity, R.id.recycle_partner, 4);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_partner).getVisibility());
        assertEquals("张**", text(partners, 0, R.id.partner_item_name));
        assertEquals("25.0万", text(partners, 2, R.id.partner_item_money));
        // The partner list scrolls by itself, so after 600 ms of looper time its offset must have
        // grown.
        int offset = partners.computeVerticalScrollOffset();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(partners.computeVerticalScrollOffset() > offset);
    }

    @Test
    public void homeBindsTheServerConfigOverTheBundledDefaults() {
        MainAppActivity activity = launchConfiguredHome();
        // The server's label replaces the bundled one, and each picture's resource id is checked
        // against the one the config selects.
        assertEquals("专属顾问1V1", ((TextView) activity.findViewById(R.id.tv_jingang_two)).getText().toString());
        assertEquals(R.mipmap.ic_home_wdyq, pictureOf(activity, R.id.iv_home_wdyq));
        assertEquals(R.mipmap.ic_home_xykyq, pictureOf(activity, R.id.iv_home_xykyq));
        assertEquals(R.drawable.g_jjfa, pictureOf(activity, R.id.sll_submit));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sll_submit).getVisibility());
        View video = activity.findViewById(R.id.home_video);
        waitUntil("video shown", () -> video.getVisibility() == View.VISIBLE);

        View four = activity.findViewById(R.id.ll_four);
        // Hiding the section by hand and then calling getIscs shows that getIscs sets the
        // visibility itself from the server's answer, rather than relying on the layout's default.
        four.setVisibility(View.GONE);
        home(activity).getIscs();
        waitUntil("section switched on", () -> four.getVisibility() == View.VISIBLE);
    }

    @Test
    public void homeTapsFollowTheirActionMode() {
        MainAppActivity activity = launchConfiguredHome();
        activity.findViewById(R.id.ll_jingang_one).performClick();
        // getNextStartedActivity consumes the intent, so each later check sees only what came
        // after it.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeTopTwoContentDetailActivity.class.getName(), detail.getComponent().getClassName());
        JsonObject item = new Gson().fromJson(detail.getStringExtra("data"), JsonObject.class);
        assertTrue(item.get("content").getAsString().startsWith("<h3>提交基础信息</h3>"));

        View circle = activity.findViewById(R.id.circle_button);
        // The consult button gets its listener only after an answer arrives, so the test waits for
        // it before clicking.
        waitUntil("consult button", circle::hasOnClickListeners);
        circle.performClick();
        assertEquals(KeFuActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // In this mode the tap opens the customer-service screen directly, with no dialog.
        assertNull(ShadowDialog.getLatestDialog());

        int[] products = {R.id.iv_home_wdyq, R.id.iv_home_xykyq};
        for (int type = 0; type < products.length; type++) {
            activity.findViewById(products[type]).performClick();
            Intent loan = shadowOf(activity).getNextStartedActivity();
            assertEquals(OnlineLoanDetailsActivity.class.getName(), loan.getComponent().getClassName());
            // The loop index doubles as the expected type extra: the first product sends 0 and the
            // second sends 1.
            assertEquals(type, loan.getIntExtra("type", -1));
        }
    }

    @Test
    public void tappingACaseOpensItsArticle() {
        MainAppActivity activity = launchHome();
        tap(list(activity, R.id.recycle_example, 3), 1);
        assertTrue(started(activity, ContentDetailActivity.class));
        // The second case row carries article id 41 from the server, passed as a string extra.
        assertEquals("41", shadowOf(activity).peekNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void tappingANewsRowOpensItsDetail() {
        MainAppActivity activity = launchHome();
        tap(list(activity, R.id.recycle_yuqi, 3), 2);
        assertTrue(started(activity, YQZXDetailActivity.class));
        // The third news row carries id 3.
        assertEquals("3", shadowOf(activity).peekNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void moreLinksOpenTheirLists() {
        MainAppActivity activity = launchHome();
        activity.findViewById(R.id.tv_case_more).performClick();
        assertTrue(started(activity, CaseShowActivity.class));
        activity.findViewById(R.id.tv_yuqi_more).performClick();
        assertTrue(started(activity, YuQiZiXunActivity.class));
        activity.findViewById(R.id.tv_unit_more).performClick();
        assertTrue(started(activity, CooperationUnitActivity.class));
    }

    @Test
    public void aCaseOpensItsLinkFirstAndNothingWithoutEither() {
        MainAppActivity activity = launchHome();
        list(activity, R.id.recycle_example, 3);
        HomeFragment home = home(activity);
        // The first case has both a link and an article id, the second has neither. The link is
        // expected to win, and the second tap is expected to start nothing.
        List<HomeDataBean> cases = new Gson().fromJson("[{\"title\":\"a\",\"linkUrl\":\"" + api.url()
                + "/kefu\",\"articleId\":40},{\"title\":\"b\",\"linkUrl\":\"\"}]", new TypeToken<List<HomeDataBean>>() {
        }.getType());
        home.setExampleList(cases);
        // Waiting for two rows confirms the adapter now holds the replacement list.
        RecyclerView grid = list(activity, R.id.recycle_example, 2);
        tap(grid, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(api.url() + "/kefu", next.getStringExtra("linkUrl"));
        assertNull(next.getStringExtra("id"));
        tap(grid, 1);
        // peek gives null because the first tap's intent was already consumed and the second tap
        // started nothing.
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void withNewLinkOneTheTapsOfferTheLeadFormInstead() {
        loginAs("13900000301");
        MainAppActivity activity = launchHome();
        // Written after launchHome has waited for the app to store its own flags, so the startup
        // answer does not overwrite this value.
        SPUtils.getInstance().put("isNewLink", 1);
        tap(list(activity, R.id.recycle_example, 3), 0);
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        assertNotNull(form.findViewById(R.id.stv_get));
        form.dismiss();
        tap(list(activity, R.id.recycle_yuqi, 3), 0);
        // The same dialog object comes back for each list, so isShowing after each tap proves the
        // form was offered again.
        assertTrue(form.isShowing());
        form.dismiss();
        tap(list(activity, R.id.recycle_partner, 4), 1);
        assertTrue(form.isShowing());
        // None of the three taps opened a screen.
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void solutionButtonSendsTheLead() {
        loginAs("13900000302");
        MainAppActivity activity = launchHome();
        activity.findViewById(R.id.sll_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog form = ShadowDialog.getLatestDialog();
        // Picks the fourth option in each of the three groups; the lead then carries the matching
        // texts asserted below.
        for (int group : new int[]{R.id.rv_one, R.id.rv_two, R.id.rv_three}) {
            ((RecyclerView) form.findViewById(group)).findViewHolderForAdapterPosition(3).itemView.performClick();
        }
        form.findViewById(R.id.stv_get).performClick();
        waitUntil("lead stored", () -> api.leads("13900000302").size() == 1);
        JsonObject lead = api.leads("13900000302").get(0);
        assertEquals("30-50万", lead.get("debtAmount").getAsString());
        assertEquals("经营贷", lead.get("debtType").getAsString());
        assertEquals("逾期6个月以上", lead.get("overdue").getAsString());
        // After a successful submit the app stops offering the form, which MyUtils.isCanShowDialog
        // reports.
        waitUntil("form not offered again", () -> !MyUtils.isCanShowDialog());
    }

    @Test
    public void withReviewPassedTheSentLeadOpensTheDestinationOnce() {
        loginAs("13900000304");
        // A passed review and a cached acquisition link make the submitted lead open that link.
        MyUtils.setReviewStatus(true);
        MyUtils.cacheAcquisitionLink("kf-304");
        MainAppActivity activity = launchHome();
        activity.findViewById(R.id.sll_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog form = ShadowDialog.getLatestDialog();
        for (int group : new int[]{R.id.rv_one, R.id.rv_two, R.id.rv_three}) {
            ((RecyclerView) form.findViewById(group)).findViewHolderForAdapterPosition(0).itemView.performClick();
        }
        form.findViewById(R.id.stv_get).performClick();
        waitUntil("lead stored", () -> api.leads("13900000304").size() == 1);
        settle();
        int opened = 0;
        // Drains every started intent and counts those for the cached kf-304 link, so a second
        // launch of the same destination fails the count.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (next.getDataString() != null && next.getDataString().startsWith("weixin://biz/ww/profile/kf-304")) opened++;
        }
        assertEquals(1, opened);
    }

    @Test
    public void fullscreenBeforeTheInlineVideoIsReadyKeepsOneStream() {
        MainAppActivity activity = launchConfiguredHome();
        ViewGroup video = activity.findViewById(R.id.home_video);
        waitUntil("video shown", () -> video.getVisibility() == View.VISIBLE);
        // The frame holds the inline player, cover, play text, spinner and fullscreen button.
        ViewGroup frame = (ViewGroup) video.getChildAt(0);
        VideoView inline = (VideoView) frame.getChildAt(0);
        // Play is tapped and then fullscreen, both before the inline player is prepared.
        frame.getChildAt(2).performClick();
        frame.getChildAt(4).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Simulates the inline player becoming ready late. It must stay stopped, so that only the
        // fullscreen dialog plays.
        shadowOf(inline).getOnPreparedListener().onPrepared(null);
        assertEquals(ShadowVideoView.STOP, shadowOf(inline).getCurrentVideoState());
    }

    @Test
    public void complaintsNeedLoginAndThenShowTheHandler() {
        MainAppActivity activity = launchHome();
        activity.findViewById(R.id.ll_complain).performClick();
        // Without a token, the complaint row sends the user to login and shows no dialog.
        assertTrue(started(activity, LoginTwoActivity.class));
        assertNull(ShadowDialog.getLatestDialog());

        loginAs("13900000303");
        activity.findViewById(R.id.ll_complain).performClick();
        // After login, the handler dialog depends on a server answer, so the test waits for it.
        waitUntil("handler dialog", () -> ShadowDialog.getLatestDialog() != null);
        TextView phone = ShadowDialog.getLatestDialog().findViewById(R.id.tv_phone);
        assertEquals("400-123-4567", phone.getText().toString());
        // The activity stays open behind the dialog.
        assertFalse(activity.isFinishing());
    }
}
