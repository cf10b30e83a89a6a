/*
 * Calls MyUtils.startWX from the application context, where the target app is not installed, and
 * expects a failure notice; the text is read from the message view inside the toast's view.
 */
package com.prinevia.dept.util;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.prinevia.dept.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class MyUtilsTest extends AppTest {
    @Test
    public void openingWeChatWhereItIsNotInstalledShowsANotice() {
        MyUtils.startWX(RuntimeEnvironment.getApplication());
        waitUntil("notice", () -> ShadowToast.getLatestToast() != null);
        TextView notice = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("跳转失败，请检查微信是否正常运行", notice.getText().toString());
    }
}
