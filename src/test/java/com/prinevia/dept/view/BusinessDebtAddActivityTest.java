/*
 * Tests the business-debt entry screen from first launch to saved record. On the first launch the
 * screen asks one yes/no question, and the answer is stored under "inadmissible" on the user
 * profile. After that, the form takes a creditor type, a repayment day, an amount, a creditor name
 * and a phone number, and the tests read the saved debts back from the server with
 * getUserDept("2"). Each test logs in with its own phone number, so one test's stored answers and
 * saved debts never show up in another.
 */
package com.prinevia.dept.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.prinevia.dept.R;
import com.prinevia.dept.bean.DeptBean;
import com.prinevia.dept.http.HttpModule;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class BusinessDebtAddActivityTest extends RecordScreenSteps {

    /**
     * Types amount, name and phone in that order; callers pass an empty string for the field they
     * want left blank.
     */
    private static void fill(BusinessDebtAddActivity activity, String amount, String name, String phone) {
        type(activity, R.id.et_amount, amount);
        type(activity, R.id.et_name, name);
        type(activity, R.id.et_phone, phone);
    }

    /**
     * Reads back the type "2" debts the server holds for the logged-in user by parsing the
     * response data as a DeptBean, so an empty list means nothing was saved.
     */
    private static List<DeptBean.ListDTO> businessDebts() {
        return new Gson().fromJson(call(HttpModule.getInstance().getUserDept("2")).getData(), DeptBean.class).getList();
    }

    @Test
    public void businessDebtIsSubmittedAndRecordsOpen() {
        loginAs("13703000101");
        BusinessDebtAddActivity activity = launch(BusinessDebtAddActivity.class);
        // The question dialog is the first thing shown, before any form input; confirming it must
        // store true under "inadmissible", which is JSON null until then.
        assertEquals("四类不受理对象", text(shownDialog(), R.id.tv_message_link));
        answer(R.id.tv_ui_confirm);
        // The answer reaches the profile asynchronously, so the test polls until the field stops
        // being JSON null and only then reads it.
        waitUntil("answer stored", () -> !userInfo().get("inadmissible").isJsonNull());
        assertTrue(userInfo().get("inadmissible").getAsBoolean());

        openList(activity, R.id.ll_wetype);
        pick("民间借贷");
        tap(activity, R.id.ll_line_back_data);
        // Day 15 picked here must come back as repaymentDate "15" in the saved record.
        pick(15);
        fill(activity, "80000", "钱七", "13700001111");
        tap(activity, R.id.btn_commit);
        // A successful submit starts the record list with from=1 and finishes the form.
        assertEquals(1, startedAfterAnswer(activity, DeptRecordActivity.class).getIntExtra("from", 0));
        assertTrue(activity.isFinishing());

        List<DeptBean.ListDTO> saved = businessDebts();
        assertEquals(1, saved.size());
        DeptBean.ListDTO d = saved.get(0);
        // Joining the five saved fields with spaces checks them in one assertion, in the order
        // platform, amount, repayment day, name, phone.
        assertEquals("民间借贷 80000 15 钱七 13700001111",
                String.join(" ", d.getPlatform(), d.getAmount(), d.getRepaymentDate(), d.getRealname(), d.getContactPhone()));
    }

    @Test
    public void inadmissibleQuestionIsAskedOnce() {
        loginAs("13703000102");
        launch(BusinessDebtAddActivity.class);
        answer(R.id.tv_ui_cancel);
        waitUntil("answer stored", () -> !userInfo().get("inadmissible").isJsonNull());
        assertFalse(userInfo().get("inadmissible").getAsBoolean());

        // Cancelling also counts as an answer: the number of shown dialogs must not grow on the
        // second launch, so a stored false is enough to skip the question.
        int shown = ShadowDialog.getShownDialogs().size();
        launch(BusinessDebtAddActivity.class);
        settle();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void missingRequiredFieldShowsNotCompletedAndSendsNothing() {
        loginAs("13703000103");
        // Setting the flag locally skips the question, so the form can be used straight after
        // launch.
        SPUtils.getInstance().put("inadmissible", true);
        BusinessDebtAddActivity noCreditor = launch(BusinessDebtAddActivity.class);
        // This first form fills every text field but picks no creditor type.
        fill(noCreditor, "9", "钱七", "137");
        tap(noCreditor, R.id.btn_commit);
        assertNotCompleted();

        BusinessDebtAddActivity activity = launch(BusinessDebtAddActivity.class);
        openList(activity, R.id.ll_wetype);
        pick("银行经营贷");
        // Each row blanks exactly one of amount, name and phone while the picked type stays; fill
        // overwrites all three fields, so every try starts from a known state.
        String[][] forms = {{"", "钱七", "137"}, {"9", "", "137"}, {"9", "钱七", ""}};
        for (String[] form : forms) {
            fill(activity, form[0], form[1], form[2]);
            tap(activity, R.id.btn_commit);
            assertNotCompleted();
        }
        // After settling, no screen has been started and the server holds no business debt, so
        // none of the four rejected submits was sent.
        settle();
        assertNull(shadowOf(activity).peekNextStartedActivity());
        assertTrue(businessDebts().isEmpty());
    }
}
