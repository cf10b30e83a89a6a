package com.prinevia.dept.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

    private static View page(DeptRecordActivity activity, Class<? extends Fragment> type, int id) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView().findViewById(id);
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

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
        assertTrue(selected(tabs, 0));
        row(tabs, 1).performClick();
        idle();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(selected(tabs, 1) && !selected(tabs, 0));
        pager.setCurrentItem(0);
        idle();
        assertTrue(selected(tabs, 0) && !selected(tabs, 1));

        waitUntil("empty pages", () -> page(activity, CardAndDeptRecordListFragment.class, R.id.ll_empty).getVisibility() == View.VISIBLE
                && page(activity, FolkDeptRecordListFragment.class, R.id.ll_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void firstTabListsApplicationsAndOpensTheirDebts() {
        loginAs("13703000202");
        String applyId = apply(addDebt("type", "0", "platform", "招商银行", "amount", "3000", "realname", "孙八"),
                addDebt("type", "1", "platform", "速易借", "amount", "2000", "realname", "孙八"));
        DeptRecordActivity activity = launch(DeptRecordActivity.class);
        RecyclerView list = (RecyclerView) page(activity, CardAndDeptRecordListFragment.class, R.id.recycle);
        waitUntil("application row", () -> count(list) == 1);
        assertEquals("共2笔债务", text(row(list, 0), R.id.tv_content));
        assertTrue(text(row(list, 0), R.id.tv_title).startsWith("提交时间：20"));
        row(list, 0).performClick();
        assertEquals(applyId, nextScreen(activity, DebtDetailsActivity.class).getStringExtra("id"));
    }

    @Test
    public void secondTabListsBusinessDebtsAndOpensTheirDetail() {
        loginAs("13703000203");
        addDebt("type", "0", "platform", "招商银行", "amount", "3000", "realname", "周九");
        addDebt("type", "2", "platform", "供应商货款", "amount", "50000", "realname", "周九",
                "repaymentDate", "10", "contactPhone", "13700002222");
        DeptRecordActivity activity = launch(DeptRecordActivity.class);
        row(activity.findViewById(R.id.rv_tab), 1).performClick();
        RecyclerView list = (RecyclerView) page(activity, FolkDeptRecordListFragment.class, R.id.recycle);
        waitUntil("business debt row", () -> count(list) > 0);
        assertEquals(1, count(list));
        assertEquals("供应商货款", text(row(list, 0), R.id.tv_title));
        assertEquals("经营贷/民间", text(row(list, 0), R.id.tv_content));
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
        launch(DeptRecordActivity.class, new Intent().putExtra("from", 1));
        waitUntil("handler dialog", () -> ShadowDialog.getLatestDialog() != null);
        assertEquals("400-123-4567", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_phone)).getText().toString());
    }
}
