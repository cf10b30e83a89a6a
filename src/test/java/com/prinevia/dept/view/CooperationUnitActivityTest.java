/*
 * Checks that CooperationUnitActivity puts the units of each type into their own grid, two per
 * grid in the order the server sends them. It also checks that the empty view stays hidden and the
 * section headers stay visible.
 */
package com.prinevia.dept.view;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinevia.dept.AppTest;
import com.prinevia.dept.R;

import org.junit.Test;

public class CooperationUnitActivityTest extends AppTest {

    private static String names(RecyclerView list) {
        // The grids fill after a response, so the test waits for exactly two bound rows, then
        // joins both names with a comma to check a grid in one assertion.
        waitUntil("units listed", () -> list.getChildCount() == 2);
        return ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText() + ","
                + ((TextView) list.getChildAt(1).findViewById(R.id.tv_name)).getText();
    }

    @Test
    public void unitsOfEachTypeFillTheirOwnGrid() {
        CooperationUnitActivity activity = launch(CooperationUnitActivity.class);
        assertEquals("明正律师事务所,和诚调解中心", names(activity.findViewById(R.id.recycle_one)));
        assertEquals("东明商业银行,江川农商银行", names(activity.findViewById(R.id.recycle_two)));
        assertEquals("安和消费金融,惠信小额贷款", names(activity.findViewById(R.id.recycle_three)));
        // The empty view must stay hidden when units exist.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_empty).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_one).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_three).getVisibility());
    }
}
