/*
 * Drives the debt record screen from a logged-in account and checks its two tab pages and the
 * detail screens they open. The tab strip and the pager are checked in both directions: a tapped
 * tab moves the pager, and a moved pager moves the tab underline. The tests then check rows from
 * debts already stored for the account or added through HttpModule before launch. Each test logs
 * in with its own number first, because the lists are fetched for the current user.
 */
package com.prinevia.dept.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.prinevia.dept.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class DeptRecordActivityTest extends RecordScreenSteps {

    /**
     * Returns the view with the given id inside the first fragment of the given type held by the
     * screen's fragment manager. If no such fragment exists the test fails with that type's name,
     * so a renamed or removed page is reported by name rather than as a null view.
     */
    private static View page(DeptRecordActivity activity, Class<? extends Fragment> type, int id) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView().findViewById(id);
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /**
     * A tab counts as selected when the underline view in its row is visible; the title text is
     * not used for this.
     */
    private static boolean selected(RecyclerView tabs, int position) {
        return row(tabs, position).findViewById(R.id.v_tab_design_line).getVisibility() == View.VISIBLE;
    }

    @Test
    public void tabsFollowThePagerAndMoveIt() {
        loginAs("13703000201");
        DeptRecordActivity activity = launch(DeptRecordActivity.class);
        ViewPager pager = activity.findViewById(R.id.vp_pager);
        RecyclerView tabs = activity.findViewById(R.id.rv_tab);
        assertEquals("民间债务", text(row(tabs, 1), R.id.tv_tab_design_title));
        // The first tab starts selected before any tap.
        assertTrue(selected(tabs, 0));
        row(tabs, 1).performClick();
        // The tap's effect on the pager is posted, so the main looper must run before the current
        // item is read.
        idle();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(selected(tabs, 1) && !selected(tabs, 0));
        pager.setCurrentItem(0);
        idle();
        assertTrue(selected(tabs, 0) && !selected(tabs, 1));

        // This account has no debts, so both pages must reach their empty view; the wait covers
        // the lists loading after launch.
        waitUntil("empty pages", () -> page(activity, CardAndDeptRecordListFragment.class, R.id.ll_empty).getVisibility() == View.VISIBLE
                && page(activity, FolkDeptRecordListFragment.class, R.id.ll_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void seededAccountShowsItsApplicationAndEachDebt() {
        // This account already has one application and one business debt, so neither list is
        // empty.
        loginAs("13800000000");
        DeptRecordActivity activity = launch(DeptRecordActivity.class);
        RecyclerView list = (RecyclerView) page(activity, CardAndDeptRecordListFragment.class, R.id.recycle);
        RecyclerView folk = (RecyclerView) page(activity, FolkDeptRecordListFragment.class, R.id.recycle);
        // Both lists load asynchronously, so their rows are read only after each adapter reports
        // exactly one item.
        waitUntil("application and business debt rows", () -> count(list) == 1 && count(folk) == 1);
        // The application row sums its debts, and the text expects 2, matching the two debt rows
        // checked below.
        assertEquals("共2笔债务", text(row(list, 0), R.id.tv_content));
        assertTrue(text(row(list, 0), R.id.tv_title).startsWith("提交时间：20"));
        row(list, 0).performClick();
        // The intent the row tap recorded is launched by hand, so the detail screen receives the
        // same extras the list sent.
        DebtDetailsActivity apply = launch(DebtDetailsActivity.class, nextScreen(activity, DebtDetailsActivity.class));
        RecyclerView debts = apply.findViewById(R.id.recycle);
        waitUntil("debt rows", () -> count(debts) == 2);

        // Row 0 of the application is the card debt and row 1 the loan debt; each opens a
        // different detail screen type.
        row(debts, 0).performClick();
        Activity card = launch(CardRecordDetailActivity.class, nextScreen(apply, CardRecordDetailActivity.class));
        assertEquals("招商银行 6-12个月 是 是 否", String.join(" ", text(card, R.id.tv_bank), text(card, R.id.tv_time),
                text(card, R.id.tv_cuishou), text(card, R.id.tv_lawyer), text(card, R.id.tv_sue)));
        row(debts, 1).performClick();
        Activity loan = launch(DeptRecordDetailActivity.class, nextScreen(apply, DeptRecordDetailActivity.class));
        assertEquals("速易借 2025-03-18", text(loan, R.id.tv_plat_name) + " " + text(loan, R.id.tv_time));
        assertEquals("供应商货款", text(row(folk, 0), R.id.tv_title));
    }

    @Test
    public void secondTabListsBusinessDebtsAndOpensTheirDetail() {
        loginAs("13703000203");
        // A type 0 card debt and a type 2 business debt are added, and only the type 2 one must
        // reach the second tab.
        addDebt("type", "0", "platform", "招商银行", "amount", "3000", "realname", "周九");
        addDebt("type", "2", "platform", "供应商货款", "amount", "50000", "realname", "周九",
                "repaymentDate", "10", "contactPhone", "13700002222");
        DeptRecordActivity activity = launch(DeptRecordActivity.class);
        row(activity.findViewById(R.id.rv_tab), 1).performClick();
        RecyclerView list = (RecyclerView) page(activity, FolkDeptRecordListFragment.class, R.id.recycle);
        waitUntil("business debt row", () -> count(list) > 0);
        // Exactly one row is expected, which shows the card debt was filtered out of this page.
        assertEquals(1, count(list));
        assertEquals("供应商货款", text(row(list, 0), R.id.tv_title));
        assertEquals("经营贷/民间", text(row(list, 0), R.id.tv_content));
        // The amount is shown with a unit suffix, while the detail screen below shows the bare
        // number.
        assertEquals("50000元", text(row(list, 0), R.id.tv_amount));

        row(list, 0).performClick();
        BusinessDetailActivity detail = launch(BusinessDetailActivity.class, nextScreen(activity, BusinessDetailActivity.class));
        assertEquals("周九", text(detail, R.id.et_name));
        assertEquals("供应商货款", text(detail, R.id.tv_wetype));
        assertEquals("50000", text(detail, R.id.et_amount));
        assertEquals("10", text(detail, R.id.tv_line_back_data));
        assertEquals("13700002222", text(detail, R.id.et_phone));
    }

    @Test
    public void arrivingFromASubmittedDebtShowsTheHandler() {
        loginAs("13703000204");
        // The "from" extra set to 1 marks arrival from a submitted debt, which makes the screen
        // show a dialog with the handler's phone number.
        launch(DeptRecordActivity.class, new Intent().putExtra("from", 1));
        waitUntil("handler dialog", () -> ShadowDialog.getLatestDialog() != null);
        assertEquals("400-123-4567", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_phone)).getText().toString());
    }
}
