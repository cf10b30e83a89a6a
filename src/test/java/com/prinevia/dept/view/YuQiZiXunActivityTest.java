/*
 * Checks the advice list screen and its detail screen. The list loads three items, and tapping the
 * second starts the detail screen with an intent that is then launched by hand. The detail
 * screen's HTML content is checked as markup. A detail launched with an id the backend does not
 * know shows the backend's reason as a toast.
 */
package com.prinevia.dept.view;

import static com.prinevia.dept.view.ContentScreensTest.html;
import static com.prinevia.dept.view.ContentScreensTest.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinevia.dept.AppTest;
import com.prinevia.dept.R;

import org.junit.Test;

public class YuQiZiXunActivityTest extends AppTest {

    @Test
    public void listShowsInfosAndTapOpensTheDetail() {
        YuQiZiXunActivity activity = launch(YuQiZiXunActivity.class);
        RecyclerView list = activity.findViewById(R.id.yuqirecycle);
        // The rows are counted as laid-out child views, so the check needs all three on screen at
        // once.
        waitUntil("infos listed", () -> list.getChildCount() == 3);
        // With items present the empty view is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.llyuqi_empty).getVisibility());
        View second = list.getChildAt(1);
        assertEquals("遇到暴力催收，可以这样维权", ((TextView) second.findViewById(R.id.info_item_title)).getText().toString());

        second.performClick();
        // The tap only records the start, so the detail screen is launched from the recorded
        // intent to keep its extras.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(YQZXDetailActivity.class.getName(), next.getComponent().getClassName());
        YQZXDetailActivity detail = launch(YQZXDetailActivity.class, next);
        // The content is compared as markup, so its inline style is expected to be kept.
        assertEquals("<p style=\"color:#c00\">保留通话录音和短信截图，可向金融监管部门投诉，或拨打110报警。</p>", html(detail, R.id.yuqidetailcouese));
    }

    @Test
    public void detailOfUnknownIdShowsTheReason() {
        // The id is passed directly in the intent, and the wait expects a toast saying the item
        // does not exist.
        launch(YQZXDetailActivity.class, new Intent().putExtra("id", "99"));
        waitForToast("资讯不存在");
    }
}
