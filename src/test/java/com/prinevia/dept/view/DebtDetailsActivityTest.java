/*
 * Adds three debts of types 0, 1 and 2 for one user, groups them into one application with apply,
 * and opens DebtDetailsActivity with the returned id. The rows are listed in the order the debts
 * were added. Each row opens the detail screen for its type, which shows that debt's own fields.
 */
package com.prinevia.dept.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.prinevia.dept.R;

import org.junit.Test;

public class DebtDetailsActivityTest extends RecordScreenSteps {

    @Test
    public void rowsOpenTheDetailScreenOfTheirType() {
        loginAs("13703000301");
        String applyId = apply(
                addDebt("type", "0", "platform", "建设银行", "amount", "6000", "realname", "吴十"),
                addDebt("type", "1", "platform", "安和消费金融", "amount", "12000", "realname", "吴十", "remainingAmount", "7000"),
                addDebt("type", "2", "platform", "民间借贷", "amount", "30000", "realname", "吴十", "repaymentDate", "5", "contactPhone", "13700003333"));
        DebtDetailsActivity activity = launch(DebtDetailsActivity.class, new Intent().putExtra("id", applyId));
        RecyclerView list = activity.findViewById(R.id.recycle);
        // Rows are bound after a network response, so the test waits for all three before reading
        // them.
        waitUntil("debt rows", () -> count(list) == 3);
        String[] types = {"信用卡", "网贷", "经营贷/民间"};
        // Each row's label follows its type: 0, 1 and 2 get the card, loan and business labels in
        // turn.
        for (int i = 0; i < 3; i++) assertEquals(types[i], text(row(list, i), R.id.tv_content));
        assertEquals("建设银行", text(row(list, 0), R.id.tv_plat_name));
        // The amount is shown with a currency suffix, so "6000" appears as "6000元".
        assertEquals("6000元", text(row(list, 0), R.id.tv_amount));

        row(list, 0).performClick();
        // The intent the row started is launched again to check what the detail screen shows.
        Activity card = launch(CardRecordDetailActivity.class, nextScreen(activity, CardRecordDetailActivity.class));
        assertEquals("吴十", text(card, R.id.et_name));
        assertEquals("建设银行", text(card, R.id.tv_bank));
        row(list, 1).performClick();
        Activity loan = launch(DeptRecordDetailActivity.class, nextScreen(activity, DeptRecordDetailActivity.class));
        assertEquals("安和消费金融", text(loan, R.id.tv_plat_name));
        // The loan detail shows remainingAmount, not the original amount, in the not-yet-repaid
        // field.
        assertEquals("7000", text(loan, R.id.et_not_yet));
        row(list, 2).performClick();
        Activity business = launch(BusinessDetailActivity.class, nextScreen(activity, BusinessDetailActivity.class));
        assertEquals("13700003333", text(business, R.id.et_phone));
    }
}
