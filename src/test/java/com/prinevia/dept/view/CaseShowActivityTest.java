/*
 * Tests the case list screen. Cases load into a RecyclerView, and tapping one opens its article in
 * ContentDetailActivity. When the isLink and isOpen flags are set and review status is on, the tap
 * shows a dialog instead and starts no screen. Flags are written through SPUtils and MyUtils
 * before each launch, because the screen is read fresh on every launch.
 */
package com.prinevia.dept.view;

import static com.prinevia.dept.view.ContentScreensTest.html;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.prinevia.dept.AppTest;
import com.prinevia.dept.R;
import com.prinevia.dept.util.MyUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class CaseShowActivityTest extends AppTest {

    private static RecyclerView listed(CaseShowActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recycle);
        // The list fills from a network response after launch, so the test polls until at least
        // three rows are bound before tapping rows by index.
        waitUntil("cases listed", () -> list.getChildCount() >= 3);
        return list;
    }

    @Test
    public void casesListedAndTapOpensTheCaseArticle() {
        CaseShowActivity activity = launch(CaseShowActivity.class);
        RecyclerView list = listed(activity);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_empty).getVisibility());
        // Row 1 is the second case; its title and the article text checked below tie the tap to
        // that case.
        assertEquals("网贷多头借款，停息挂账减轻月供", ((TextView) list.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());

        list.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContentDetailActivity.class.getName(), next.getComponent().getClassName());
        ContentDetailActivity detail = launch(ContentDetailActivity.class, next);
        assertTrue(html(detail, R.id.webView).contains("李女士借款平台较多"));
    }

    @Test
    public void linkSwitchWithReviewShowsTheFormInsteadOfTheCase() {
        settle();
        SPUtils.getInstance().put("isLink", true);
        SPUtils.getInstance().put("isOpen", true);
        MyUtils.setReviewStatus(true);
        CaseShowActivity activity = launch(CaseShowActivity.class);
        listed(activity).getChildAt(0).performClick();
        // With review on, the tap starts nothing and the dialog is left showing instead.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        MyUtils.setReviewStatus(false);
        // Review off with the same flags still set makes the first row open its article, whose id
        // extra is "40".
        CaseShowActivity noReview = launch(CaseShowActivity.class);
        listed(noReview).getChildAt(0).performClick();
        assertEquals("40", shadowOf(noReview).getNextStartedActivity().getStringExtra("id"));
    }
}
