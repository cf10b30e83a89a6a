/*
 * Tests the two debt detail screens and the signing flow they share. A debt is added on the server
 * and passed to the screen as the "data" extra; the sign button opens a dialog, and confirming it
 * sends the name and ID number. A valid ID stores realname and idcard on the profile, sets the
 * local realNameStatus flag and opens the signing page for that debt. An invalid ID leaves the
 * screen open and shows a reason toast. The last test passes hand-written JSON to check how the
 * overdue fields are shown.
 */
package com.prinevia.dept.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prinevia.dept.R;
import com.prinevia.dept.bean.DeptBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CardRecordDetailActivityTest extends RecordScreenSteps {

    /**
     * Strings pass through unchanged, so tests can hand in partial JSON; any other object is
     * serialized with Gson first.
     */
    static Intent showing(Object debt) {
        return new Intent().putExtra("data", debt instanceof String ? (String) debt : new Gson().toJson(debt));
    }

    /** Taps btn_sign and confirms the name and ID number in the dialog it opens. */
    static void sign(Activity detail, String name, String idCard) {
        tap(detail, R.id.btn_sign);
        // Checking the title makes sure the fields below are filled on the sign dialog and not on
        // some other dialog that is showing.
        assertEquals("签约提示", text(shownDialog(), R.id.tv_ui_title));
        ((EditText) shownDialog().findViewById(R.id.ed_name)).setText(name);
        ((EditText) shownDialog().findViewById(R.id.ed_card)).setText(idCard);
        answer(R.id.tv_ui_confirm);
    }

    @Test
    public void signingOnEitherDetailScreenStoresRealNameAndOpensTheSigningPage() {
        loginAs("13703000401");
        DeptBean.ListDTO debt = addDebt("type", "0", "platform", "交通银行", "amount", "4000", "realname", "郑一");
        CardRecordDetailActivity detail = launch(CardRecordDetailActivity.class, showing(debt));
        sign(detail, "郑一", "11010519900307123X");
        Intent next = startedAfterAnswer(detail, ContentDetailActivity.class);
        // The signing page must receive the id the server assigned to this debt as "deptId".
        assertEquals(debt.getId(), next.getStringExtra("deptId"));
        assertTrue(detail.isFinishing());
        JsonObject user = userInfo();
        assertEquals("郑一", user.get("realname").getAsString());
        assertEquals("11010519900307123X", user.get("idcard").getAsString());
        assertTrue(SPUtils.getInstance().getBoolean("realNameStatus"));

        // Launching the started intent checks the page it loads: the test server's base URL plus
        // "/sign?id=" and the debt id. The load happens asynchronously, hence the wait.
        WebView web = launch(ContentDetailActivity.class, next).findViewById(R.id.webView);
        waitUntil("signing page", () -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals(api.url() + "/sign?id=" + debt.getId(), shadowOf(web).getLastLoadedUrl());

        // The same flow on the loan detail screen with a type "1" debt; the second signing
        // overwrites realname and idcard on the same profile, which the last line checks together.
        DeptBean.ListDTO loan = addDebt("type", "1", "platform", "速易借", "amount", "900", "realname", "冯三");
        DeptRecordDetailActivity loanDetail = launch(DeptRecordDetailActivity.class, showing(loan));
        sign(loanDetail, "冯三", "32010219851201002X");
        assertEquals(loan.getId(), startedAfterAnswer(loanDetail, ContentDetailActivity.class).getStringExtra("deptId"));
        assertEquals("冯三 32010219851201002X", userInfo().get("realname").getAsString() + " " + userInfo().get("idcard").getAsString());
    }

    @Test
    public void badIdNumberShowsTheReason() {
        loginAs("13703000402");
        DeptBean.ListDTO debt = addDebt("type", "0", "platform", "交通银行", "amount", "4000", "realname", "郑二");
        CardRecordDetailActivity detail = launch(CardRecordDetailActivity.class, showing(debt));
        sign(detail, "郑二", "1234");
        // A four-character ID is rejected with this toast, which arrives asynchronously.
        waitUntil("reason", () -> "身份证号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(detail.isFinishing());
        // Rejection must leave realNameStatus false on the profile, as well as keeping the screen
        // open.
        assertFalse(userInfo().get("realNameStatus").getAsBoolean());
    }

    @Test
    public void overdueDetailsShowOnlyForOverdueDebts() {
        // No login is needed here. With overdue false the bottom block stays hidden, false
        // booleans show the "no" label, and a missing realname shows the not-filled placeholder.
        Activity paid = launch(CardRecordDetailActivity.class, showing("{\"platform\":\"工商银行\",\"overdue\":false}"));
        assertEquals(View.GONE, paid.findViewById(R.id.ll_card_bottom).getVisibility());
        assertEquals("否", text(paid, R.id.tv_overdue));
        assertEquals("未填写", text(paid, R.id.et_name));

        // With overdue true the block shows: collection true and lawyerLetter false show the yes
        // and no labels, and the absent sue field falls back to the placeholder.
        Activity overdue = launch(CardRecordDetailActivity.class, showing("{\"overdue\":true,\"collection\":true,\"lawyerLetter\":false}"));
        assertEquals(View.VISIBLE, overdue.findViewById(R.id.ll_card_bottom).getVisibility());
        assertEquals("是", text(overdue, R.id.tv_cuishou));
        assertEquals("否", text(overdue, R.id.tv_lawyer));
        assertEquals("未填写", text(overdue, R.id.tv_sue));
    }
}
