/*
 * Tests ContentDetailActivity through its two extras. "id" fetches an article and loads its HTML
 * into the web view, while "linkUrl" loads the given URL unchanged. An unknown id only raises a
 * toast. The submit button shows the form dialog until MyUtils.notShowDialog is called; after that
 * it opens customer service.
 */
package com.prinevia.dept.view;

import static com.prinevia.dept.view.ContentScreensTest.html;
import static com.prinevia.dept.view.ContentScreensTest.title;
import static com.prinevia.dept.view.ContentScreensTest.waitForToast;
import static com.prinevia.dept.view.ContentScreensTest.web;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.prinevia.dept.AppTest;
import com.prinevia.dept.R;
import com.prinevia.dept.util.MyUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ContentDetailActivityTest extends AppTest {

    /**
     * Launches with a single string extra; callers pick either "id" or "linkUrl".
     */
    private static ContentDetailActivity open(String extra, String value) {
        return launch(ContentDetailActivity.class, new Intent().putExtra(extra, value));
    }

    @Test
    public void articleIdShowsTheArticle() {
        ContentDetailActivity activity = open("id", "41");
        assertEquals("详情", title(activity));
        // The loaded HTML must equal the article body exactly, inline style included, so any
        // wrapping added around the content would fail here.
        assertEquals("<p style=\"color:#333\">李女士借款平台较多，顾问逐一沟通，多数平台同意停止计息并延长还款期限，月供降低75%。</p>",
                html(activity, R.id.webView));
    }

    @Test
    public void linkUrlIsLoadedAsIs() {
        ContentDetailActivity activity = open("linkUrl", api.url() + "/kefu");
        assertEquals(api.url() + "/kefu", web(activity, R.id.webView).getLastLoadedUrl());
    }

    @Test
    public void unknownArticleShowsTheReason() {
        ContentDetailActivity activity = open("id", "999");
        waitForToast("文章不存在");
        // For id 999 only the toast appears; the web view never receives HTML.
        assertNull(web(activity, R.id.webView).getLastLoadDataWithBaseURL());
    }

    @Test
    public void submitOffersTheFormUntilSentThenOpensCustomerService() {
        ContentDetailActivity activity = open("id", "41");
        // isOpen turns true only some time after launch, and the submit click depends on it, so
        // the test waits before clicking.
        waitUntil("channel flags stored", () -> SPUtils.getInstance().getBoolean("isOpen"));
        activity.findViewById(R.id.sll_submit).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        ShadowDialog.getLatestDialog().dismiss();
        // After the first dialog is dismissed, notShowDialog makes the second click skip the form
        // and start KeFuActivity directly.
        MyUtils.notShowDialog();
        activity.findViewById(R.id.sll_submit).performClick();
        assertEquals(KeFuActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
