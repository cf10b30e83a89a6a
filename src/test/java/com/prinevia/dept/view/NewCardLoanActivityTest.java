/*
 * Edits a stored card debt through the card loan form and checks what is saved. Each test adds a
 * card debt through HttpModule, opens the form with that debt as JSON in the "object" extra,
 * answers questions in list dialogs and commits. It then reads the stored debt back by id and
 * counts the change events posted. One test checks the normal update, one that unanswered
 * questions stay empty, and one that missing required fields block sending.
 */
package com.prinevia.dept.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.prinevia.dept.R;
import com.prinevia.dept.bean.DeptBean;

import org.junit.Test;

public class NewCardLoanActivityTest extends RecordScreenSteps {
    /**
     * Builds the key/value list for a card debt with fixed type, platform, amount and name in the
     * first 8 slots, then appends the extra pairs. For example, two extra pairs give an array of
     * 12 strings with the extras copied from index 8.
     */
    private static DeptBean.ListDTO card(String... more) {
        String[] all = java.util.Arrays.copyOf(new String[]{"type", "0", "platform", "工商银行", "amount", "5000", "realname", "陈四"}, 8 + more.length);
        System.arraycopy(more, 0, all, 8, more.length);
        return addDebt(all);
    }

    /**
     * A row tap opens its question dialog, and the entry is then picked from that dialog's list.
     */
    private static void answerRow(NewCardLoanActivity activity, int row, String entry) {
        tap(activity, row);
        pick(entry);
    }

    @Test
    public void cardDebtIsUpdatedAtTheStandIn() {
        loginAs("13703000601");
        DeptBean.ListDTO debt = card();
        NewCardLoanActivity activity = launch(NewCardLoanActivity.class, editing(debt));
        // The lower questions stay hidden until the overdue question is answered yes.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_card_bottom).getVisibility());
        // The bank list may still be loading, so openList taps until the dialog has entries before
        // picking one.
        openList(activity, R.id.ll_bank);
        pick("招商银行");
        answerRow(activity, R.id.ll_overdue, "是");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_card_bottom).getVisibility());
        answerRow(activity, R.id.ll_time, "6-12个月");
        answerRow(activity, R.id.ll_cs, "是");
        answerRow(activity, R.id.ll_lawyer, "否");
        answerRow(activity, R.id.ll_sue, "是");
        assertEquals("招商银行 6-12个月 否", text(activity, R.id.tv_bank) + " " + text(activity, R.id.tv_time) + " " + text(activity, R.id.tv_lawyer));
        type(activity, R.id.et_money, "5500");
        tap(activity, R.id.btn_commit);
        waitUntil("screen closed", activity::isFinishing);
        // One change event per commit is expected, which shows the save went through only once.
        assertEquals(1, changes.count);

        DeptBean.ListDTO d = debt(debt.getId());
        assertEquals("0 招商银行 5500 陈四 6-12个月",
                String.join(" ", d.getType(), d.getPlatform(), d.getAmount(), d.getRealname(), d.getOverdueTime()));
        // Each yes/no answer is stored as a boolean, and the lawyer letter answer no is stored as
        // false, not as missing.
        assertTrue(d.isOverdue() && d.getCollection() && !d.getLawyerLetter() && d.getSue());
    }

    @Test
    public void unansweredQuestionsStayBlankAndAreNotSent() {
        loginAs("13703000602");
        // The debt is stored with overdue yes and collection no, while the sue question is never
        // answered.
        DeptBean.ListDTO debt = card("overdue", "1", "collection", "0");
        NewCardLoanActivity activity = launch(NewCardLoanActivity.class, editing(debt));
        assertEquals("是", text(activity, R.id.tv_overdue));
        assertEquals("否", text(activity, R.id.tv_cuishou));
        // An unanswered question shows an empty label, not a placeholder.
        assertEquals("", text(activity, R.id.tv_sue));
        tap(activity, R.id.btn_commit);
        waitUntil("screen closed", activity::isFinishing);
        DeptBean.ListDTO saved = debt(debt.getId());
        assertFalse(saved.getCollection());
        // A question the user never answered is sent as nothing, so it reads back as null rather
        // than false.
        assertNull(saved.getSue());
        assertNull(saved.getLawyerLetter());
    }

    @Test
    public void missingRequiredFieldShowsNotCompletedAndSendsNothing() {
        loginAs("13703000603");
        DeptBean.ListDTO debt = card();
        NewCardLoanActivity activity = launch(NewCardLoanActivity.class, editing(debt));
        // Each required field is cleared alone and then restored, so every refusal is caused by
        // that one field.
        for (int field : new int[]{R.id.et_money, R.id.et_name}) {
            String before = text(activity, field);
            type(activity, field, "");
            tap(activity, R.id.btn_commit);
            assertNotCompleted();
            type(activity, field, before);
        }
        // This JSON has no platform, so the bank is the only missing required field.
        NewCardLoanActivity noBank = launch(NewCardLoanActivity.class,
                editing("{\"id\":\"" + debt.getId() + "\",\"amount\":\"1\",\"realname\":\"陈四\"}"));
        tap(noBank, R.id.btn_commit);
        assertNotCompleted();
        // The looper is run to the end before checking, so a late save or close would show up
        // here.
        settle();
        assertFalse(activity.isFinishing() || noBank.isFinishing());
        assertEquals(0, changes.count);
        // The stored amount is still the one given at creation.
        assertEquals("5000", debt(debt.getId()).getAmount());
    }
}
