/*
 * Edits a stored loan debt through the loan form and checks what is saved and shown afterwards.
 * Each test adds a type 1 debt through HttpModule, opens the form with it as JSON, uses the
 * platform list, a three-column date dialog and yes/no lists, then commits. It then reads the debt
 * back by id, and some tests reopen it in the detail screen. The form shows the picked date with
 * an unpadded month, while the detail screen shows it zero-padded.
 */
package com.prinevia.dept.view;

import static com.prinevia.dept.view.CardRecordDetailActivityTest.showing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.prinevia.dept.R;
import com.prinevia.dept.bean.DeptBean;

import org.junit.Test;

public class NewDeptAppActivityTest extends RecordScreenSteps {
    /**
     * Fixes type, platform, amount, name and remaining amount in the first 10 slots and appends
     * any extra pairs after index 10, in the same way as the card helper.
     */
    private static DeptBean.ListDTO loan(String... more) {
        String[] all = java.util.Arrays.copyOf(new String[]{"type", "1", "platform", "惠信小额贷款", "amount", "12000",
                "realname", "卫七", "remainingAmount", "800"}, 10 + more.length);
        System.arraycopy(more, 0, all, 10, more.length);
        return addDebt(all);
    }

    @Test
    public void loanDebtIsUpdatedAtTheStandIn() {
        loginAs("13703000701");
        DeptBean.ListDTO debt = loan("repaymentDate", "5", "repaidThisMonth", "1");
        NewDeptAppActivity activity = launch(NewDeptAppActivity.class, editing(debt));
        // The stored repaid-this-month value "1" is shown as yes when the form opens.
        assertEquals("是", text(activity, R.id.tv_month_pay));
        openList(activity, R.id.ll_plat_name);
        pick("速易借");
        tap(activity, R.id.ll_data);
        assertEquals("请选择借款日期", text(shownDialog(), R.id.tv_ui_title));
        // Each date column is a list picked by its integer value, so the entries are matched as
        // integers, not as text.
        pick(2021, R.id.rv_date_year);
        pick(3, R.id.rv_date_month);
        pick(20, R.id.rv_date_day);
        answer(R.id.tv_ui_confirm);
        tap(activity, R.id.ll_back_data);
        // The repayment day list holds integers, so 28 is matched by value as an Integer.
        pick(28);
        tap(activity, R.id.ll_line_overdue);
        pick("是");
        tap(activity, R.id.ll_month_pay);
        pick("否");
        // The form shows the date as picked, with no zero padding on the month.
        assertEquals("速易借 2021-3-20 28", text(activity, R.id.tv_plat_name) + " " + text(activity, R.id.tv_time) + " " + text(activity, R.id.tv_back_data));
        tap(activity, R.id.btn_commit);
        waitUntil("screen closed", activity::isFinishing);
        assertEquals(1, changes.count);

        DeptBean.ListDTO d = debt(debt.getId());
        // The repayment day is stored as 28 and the answer no as "0". The remaining amount of 800
        // comes back unchanged because the form keeps it.
        assertEquals("1 速易借 28 800 0", String.join(" ", d.getType(), d.getPlatform(),
                d.getRepaymentDate(), d.getRemainingAmount(), d.getRepaidThisMonth()));
        assertTrue(d.isOverdue());
        // Reopening the saved debt in the detail screen shows the same date zero-padded, which
        // shows the stored time round-trips.
        assertEquals("2021-03-20", text(launch(DeptRecordDetailActivity.class, showing(d)), R.id.tv_time));
    }

    @Test
    public void dateStaysInItsMonthAndUnknownRepaymentIsNotSent() {
        loginAs("13703000702");
        DeptBean.ListDTO debt = loan();
        NewDeptAppActivity activity = launch(NewDeptAppActivity.class, editing(debt));
        // No repaid-this-month value was stored, so the label is empty.
        assertEquals("", text(activity, R.id.tv_month_pay));
        tap(activity, R.id.ll_data);
        pick(2021, R.id.rv_date_year);
        pick(1, R.id.rv_date_month);
        // Picking day 31 in month 1 and then switching to month 2 must not keep 31. The form shows
        // 28, so the day is clamped to the new month's length in that year.
        pick(31, R.id.rv_date_day);
        pick(2, R.id.rv_date_month);
        answer(R.id.tv_ui_confirm);
        assertEquals("2021-2-28", text(activity, R.id.tv_time));
        tap(activity, R.id.btn_commit);
        waitUntil("screen closed", activity::isFinishing);
        DeptBean.ListDTO saved = debt(debt.getId());
        assertEquals("2021-02-28", text(launch(DeptRecordDetailActivity.class, showing(saved)), R.id.tv_time));
        // The repaid-this-month question was never answered, so it is saved as null.
        assertNull(saved.getRepaidThisMonth());
    }

    @Test
    public void missingRequiredFieldShowsNotCompletedAndSendsNothing() {
        loginAs("13703000703");
        DeptBean.ListDTO debt = loan();
        NewDeptAppActivity activity = launch(NewDeptAppActivity.class, editing(debt));
        // Name, contract amount and remaining amount are each cleared alone, committed, refused
        // and restored.
        for (int field : new int[]{R.id.et_name, R.id.et_contract_money, R.id.et_not_yet}) {
            String before = text(activity, field);
            type(activity, field, "");
            tap(activity, R.id.btn_commit);
            assertNotCompleted();
            type(activity, field, before);
        }
        // This JSON lacks a platform while every other required field is present, so the platform
        // alone is what is missing.
        NewDeptAppActivity noPlatform = launch(NewDeptAppActivity.class,
                editing("{\"id\":\"" + debt.getId() + "\",\"amount\":\"1\",\"realname\":\"卫七\",\"remainingAmount\":\"1\"}"));
        tap(noPlatform, R.id.btn_commit);
        assertNotCompleted();
        settle();
        assertFalse(activity.isFinishing() || noPlatform.isFinishing());
        assertEquals(0, changes.count);
        // The stored amount is unchanged after all the refused commits.
        assertEquals("12000", debt(debt.getId()).getAmount());
    }
}
