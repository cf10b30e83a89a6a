/*
 * Tests the read-only content screens: agreements, the about page, customer service, loan and
 * overdue-info details, the lead form, and two detail screens that take a JSON "data" extra and
 * choose between loading a URL and showing inline HTML. The static helpers title, web, html and
 * waitForToast are also used by the other screen tests in this package. Each test builds its
 * intent with to, launches through AppTest, then reads the title bar or the shadow web view. The
 * lead tests also read what the test server recorded through api.leads.
 */
package com.prinevia.dept.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.prinevia.dept.AppTest;
import com.prinevia.dept.MainAppActivity;
import com.prinevia.dept.R;
import com.prinevia.dept.util.MyUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

public class ContentScreensTest extends AppTest {

    static String title(Activity activity) {
        // The title text is the title bar's second child; the first child is the back control that
        // backControlClosesTheScreen taps.
        return ((TextView) ((ViewGroup) activity.findViewById(R.id.title_bar)).getChildAt(1)).getText().toString();
    }

    static ShadowWebView web(Activity activity, int id) {
        // The shadow records the last URL or HTML the web view was asked to load, without
        // rendering anything.
        return shadowOf((WebView) activity.findViewById(id));
    }

    /** Waits for HTML to be loaded into the web view and answers it. */
    static String html(Activity activity, int id) {
        // HTML arrives asynchronously and the recorded load is null until then, so the test polls
        // before reading its data.
        waitUntil("HTML loaded", () -> web(activity, id).getLastLoadDataWithBaseURL() != null);
        return web(activity, id).getLastLoadDataWithBaseURL().data;
    }

    public static void waitForToast(String text) {
        // Only the latest toast is compared, so a matching toast followed by another toast would
        // not satisfy the wait.
        waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static Intent to(Class<?> screen, String extra, Object value) {
        Intent intent = new Intent().setClassName("com.prinevia.dept", screen.getName());
        // Integer values go in as int extras so they can be read back with getIntExtra; any other
        // value is cast to String, which throws ClassCastException for other types.
        if (value instanceof Integer) intent.putExtra(extra, (int) (Integer) value);
        else intent.putExtra(extra, (String) value);
        return intent;
    }

    @Test
    public void protocolShowsTheAgreementOfItsType() {
        // Type 1 selects the user agreement, the same value AboutMe's user link passes.
        ProtocolActivity activity = launch(ProtocolActivity.class, to(ProtocolActivity.class, "type", 1));
        assertEquals("用户协议", title(activity));
        String html = html(activity, R.id.webView);
        assertTrue(html.startsWith("<h3 style=\"color:#1a5fb4\">用户协议</h3>"));
        assertTrue(html.contains("本应用提供的债务咨询信息仅供参考"));
    }

    @Test
    public void protocolPrivacyByDefaultAndUnknownTypeShowsReason() {
        // With no extra the screen falls back to the privacy agreement; type 7 has no agreement,
        // so only a toast appears and no HTML is loaded.
        ProtocolActivity privacy = launch(ProtocolActivity.class);
        assertEquals("个人信息保护协议", title(privacy));
        assertTrue(html(privacy, R.id.webView).contains("不会向无关第三方出售"));

        ProtocolActivity unknown = launch(ProtocolActivity.class, to(ProtocolActivity.class, "type", 7));
        waitForToast("协议不存在");
        assertNull(web(unknown, R.id.webView).getLastLoadDataWithBaseURL());
    }

    @Test
    public void aboutMeShowsArticleAndOpensAgreements() {
        AboutMeActivity activity = launch(AboutMeActivity.class);
        assertTrue(html(activity, R.id.webView).contains("专注个人债务咨询"));

        activity.findViewById(R.id.ll_user).performClick();
        Intent user = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProtocolActivity.class.getName(), user.getComponent().getClassName());
        // A default of -1 tells a missing extra apart from type 0, which the info link must pass.
        assertEquals(1, user.getIntExtra("type", -1));
        activity.findViewById(R.id.ll_info).performClick();
        assertEquals(0, shadowOf(activity).getNextStartedActivity().getIntExtra("type", -1));
    }

    @Test
    public void kefuLoadsUrlExtraElseStoredCustomerUrl() {
        // The url extra wins when present, the stored customerUrl is the fallback, and with
        // neither nothing is loaded at all.
        SPUtils.getInstance().put("customerUrl", api.url() + "/kefu?stored");
        KeFuActivity extra = launch(KeFuActivity.class, to(KeFuActivity.class, "url", api.url() + "/kefu"));
        assertEquals(api.url() + "/kefu", web(extra, R.id.webView).getLastLoadedUrl());

        KeFuActivity stored = launch(KeFuActivity.class);
        assertEquals(api.url() + "/kefu?stored", web(stored, R.id.webView).getLastLoadedUrl());

        SPUtils.getInstance().remove("customerUrl");
        KeFuActivity none = launch(KeFuActivity.class);
        assertNull(web(none, R.id.webView).getLastLoadedUrl());
    }

    @Test
    public void onlineLoanTitleAndPictureFollowType() {
        // Types 0 to 5 index both arrays, and the bitmap size identifies which picture was chosen;
        // for example, types 2 and 4 both expect the overdue-info title and a 1171×3441 picture.
        String[] titles = {"详情", "详情", "逾期资讯", "逾期资讯", "详情", "详情"};
        int[][] sizes = {{1080, 5937}, {1080, 4536}, {1171, 3441}, {750, 3702}, {1171, 3441}, {750, 3702}};
        for (int type = 0; type < titles.length; type++) {
            OnlineLoanDetailsActivity activity = launch(OnlineLoanDetailsActivity.class,
                    to(OnlineLoanDetailsActivity.class, "type", type));
            assertEquals("type " + type, titles[type], title(activity));
            ImageView image = activity.findViewById(R.id.iv_image);
            // The picture is set asynchronously, so the drawable is null until it arrives.
            waitUntil("picture of type " + type, () -> image.getDrawable() != null);
            Bitmap picture = ((BitmapDrawable) image.getDrawable()).getBitmap();
            assertEquals("type " + type, sizes[type][0], picture.getWidth());
            assertEquals("type " + type, sizes[type][1], picture.getHeight());
        }
    }

    private static void submitLead(Activity activity, int choice) {
        activity.findViewById(R.id.sll_submit).performClick();
        // Idling the main looper lets the click's dialog be shown before it is read as the latest
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        // The same position is tapped in each of the three option lists, so choice 0 picks the
        // first option of every list and choice 1 the second.
        for (int group : new int[]{R.id.rv_one, R.id.rv_two, R.id.rv_three}) {
            ((RecyclerView) form.findViewById(group)).findViewHolderForAdapterPosition(choice).itemView.performClick();
        }
        form.findViewById(R.id.stv_get).performClick();
    }

    @Test
    public void infoAndLoanDetailsSendTheLead() {
        String phone = "13955000021";
        loginAs(phone);
        YQZXDetailActivity info = launch(YQZXDetailActivity.class, to(YQZXDetailActivity.class, "id", "1"));
        // Only the presence of isOpen is awaited, whatever its value, as the sign that the channel
        // flags were fetched.
        waitUntil("channel flags", () -> SPUtils.getInstance().contains("isOpen"));
        submitLead(info, 0);
        assertEquals(KeFuActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        waitUntil("lead from the info detail", () -> api.leads(phone).size() == 1);
        // The first option of the amount list is recorded as the lead's debtAmount.
        assertEquals("5万以下", api.leads(phone).get(0).get("debtAmount").getAsString());

        // canShowDialog is called before the second launch, and submitLead then asserts that the
        // form shows on the loan screen.
        MyUtils.canShowDialog();
        OnlineLoanDetailsActivity loan = launch(OnlineLoanDetailsActivity.class, to(OnlineLoanDetailsActivity.class, "type", 1));
        submitLead(loan, 1);
        assertEquals(KeFuActivity.class.getName(), shadowOf(loan).getNextStartedActivity().getComponent().getClassName());
        // Leads for a phone accumulate on the server, so the second submit is index 1; choice 1
        // records the second option of each list.
        waitUntil("lead from the loan detail", () -> api.leads(phone).size() == 2);
        JsonObject lead = api.leads(phone).get(1);
        assertEquals("5-10万", lead.get("debtAmount").getAsString());
        assertEquals("网贷", lead.get("debtType").getAsString());
        assertEquals("逾期3个月内", lead.get("overdue").getAsString());
    }

    @Test
    public void xmLoginDetailLoadsUrlAndCloseGoesHome() {
        // jType 0 with a non-empty url loads the URL and ignores the content.
        XMLoginContentDetailActivity activity = launch(XMLoginContentDetailActivity.class,
                to(XMLoginContentDetailActivity.class, "data", "{\"jType\":0,\"url\":\"" + api.url() + "/kefu\",\"content\":\"<p>x</p>\"}"));
        assertEquals(api.url() + "/kefu", web(activity, R.id.webView).getLastLoadedUrl());

        // Closing starts MainAppActivity and also finishes this screen.
        activity.findViewById(R.id.iv_close).performClick();
        assertEquals(MainAppActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void xmLoginDetailShowsInlineContentUnlessJType0WithUrl() {
        // Three cases that all show inline content: jType 1 even with a url, jType 0 with an empty
        // url, and jType 1 with no url. The third also checks that quotes and the percent sign
        // pass through unchanged.
        String[] items = {"{\"jType\":1,\"url\":\"" + api.url() + "/kefu\",\"content\":\"<p>inline</p>\"}",
                "{\"jType\":0,\"url\":\"\",\"content\":\"<p>inline</p>\"}",
                "{\"jType\":1,\"content\":\"<p style='color:#333'>inline 100%</p>\"}"};
        String[] shown = {"<p>inline</p>", "<p>inline</p>", "<p style='color:#333'>inline 100%</p>"};
        int i = 0;
        for (String item : items) {
            XMLoginContentDetailActivity activity = launch(XMLoginContentDetailActivity.class,
                    to(XMLoginContentDetailActivity.class, "data", item));
            assertEquals(item, shown[i++], web(activity, R.id.webView).getLastLoadDataWithBaseURL().data);
            // Inline content must never also trigger a URL load.
            assertNull(item, web(activity, R.id.webView).getLastLoadedUrl());
        }
    }

    @Test
    public void homeBannerWithArticleIdShowsTheArticle() {
        // A banner with an empty url falls back to fetching article 38.
        HomeTopTwoContentDetailActivity activity = launch(HomeTopTwoContentDetailActivity.class,
                to(HomeTopTwoContentDetailActivity.class, "data", "{\"banner\":true,\"url\":\"\",\"articleId\":38}"));
        assertTrue(html(activity, R.id.webView).contains("提交资料、顾问评估"));
    }

    @Test
    public void homeDetailLinkInlineAndUnknownArticle() {
        // A banner with a url loads it even though an articleId is also given.
        HomeTopTwoContentDetailActivity link = launch(HomeTopTwoContentDetailActivity.class,
                to(HomeTopTwoContentDetailActivity.class, "data", "{\"banner\":true,\"url\":\"" + api.url() + "/kefu\",\"articleId\":38}"));
        assertEquals(api.url() + "/kefu", web(link, R.id.webView).getLastLoadedUrl());

        // With jType 0 the content itself is loaded as a URL, while with jType 1 below it is shown
        // as HTML.
        HomeTopTwoContentDetailActivity urlContent = launch(HomeTopTwoContentDetailActivity.class,
                to(HomeTopTwoContentDetailActivity.class, "data", "{\"jType\":0,\"content\":\"" + api.url() + "/kefu\"}"));
        assertEquals(api.url() + "/kefu", web(urlContent, R.id.webView).getLastLoadedUrl());

        HomeTopTwoContentDetailActivity inline = launch(HomeTopTwoContentDetailActivity.class,
                to(HomeTopTwoContentDetailActivity.class, "data", "{\"jType\":1,\"content\":\"<h3>提交基础信息</h3>\"}"));
        assertEquals("<h3>提交基础信息</h3>", web(inline, R.id.webView).getLastLoadDataWithBaseURL().data);

        // A banner whose article does not exist only raises the toast.
        launch(HomeTopTwoContentDetailActivity.class,
                to(HomeTopTwoContentDetailActivity.class, "data", "{\"banner\":true,\"articleId\":999}"));
        waitForToast("文章不存在");
    }

    @Test
    public void backControlClosesTheScreen() {
        // The raw Class array is accepted into the generic loop; each screen must finish when the
        // title bar's first child is clicked.
        for (Class<? extends Activity> screen : new Class[]{RefundMethodActivity.class, ServiceContentActivity.class, KeFuActivity.class}) {
            Activity activity = launch(screen);
            ((ViewGroup) activity.findViewById(R.id.title_bar)).getChildAt(0).performClick();
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
    }
}
