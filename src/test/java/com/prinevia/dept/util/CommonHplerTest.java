/*
 * Checks how CommonHpler.startExampleContentDetail picks its target for a case bean built from
 * JSON. A non-empty linkUrl opens ContentDetailActivity with that link and no id. Otherwise an
 * articleId opens it with the id, and with neither, nothing is started.
 */
package com.prinevia.dept.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.prinevia.dept.AppTest;
import com.prinevia.dept.bean.HomeDataBean;
import com.prinevia.dept.view.ContentDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CommonHplerTest extends AppTest {

    /**
     * Returns the intent the call started, or null if it started none. getNextStartedActivity also
     * consumes that intent, so the later calls do not see each other's intents.
     */
    private static Intent open(Activity activity, String caseJson) {
        CommonHpler.getInstance().startExampleContentDetail(activity, new Gson().fromJson(caseJson, HomeDataBean.class));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void caseOpensByLinkElseByArticleElseNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Intent link = open(activity, "{\"linkUrl\":\"http://127.0.0.1/case\",\"articleId\":40}");
        assertEquals(ContentDetailActivity.class.getName(), link.getComponent().getClassName());
        assertEquals("http://127.0.0.1/case", link.getStringExtra("linkUrl"));
        assertFalse(link.hasExtra("id"));

        // The numeric articleId 40 arrives as the string extra "40".
        assertEquals("40", open(activity, "{\"linkUrl\":\"\",\"articleId\":40}").getStringExtra("id"));
        assertNull(open(activity, "{\"linkUrl\":\"\"}"));
    }
}
