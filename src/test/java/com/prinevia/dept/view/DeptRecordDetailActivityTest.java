/*
 * Checks how the debt detail screen turns raw JSON values into display text. Each launch feeds a
 * JSON string through showing and reads the resulting text views: a loan time in epoch
 * milliseconds is formatted as a year-month-day date, and the flag "0" or "1" becomes no or yes. A
 * value that is missing or cannot be parsed shows the not-filled placeholder.
 */
package com.prinevia.dept.view;

import static com.prinevia.dept.view.CardRecordDetailActivityTest.showing;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.prinevia.dept.R;

import org.junit.Test;

public class DeptRecordDetailActivityTest extends RecordScreenSteps {

    @Test
    public void loanDateAndRepaidThisMonthAreShownAsText() {
        Activity detail = launch(DeptRecordDetailActivity.class,
                showing("{\"loanTime\":\"1615809600000\",\"repaidThisMonth\":\"0\",\"overdue\":true}"));
        // The millisecond string is read as a number and printed with a zero-padded month and day.
        assertEquals("2021-03-15", text(detail, R.id.tv_time));
        assertEquals("否", text(detail, R.id.tv_month_pay));
        assertEquals("是", text(detail, R.id.tv_line_overdue));
        // No remaining amount is given in this JSON, so that field shows the placeholder.
        assertEquals("未填写", text(detail, R.id.et_not_yet));

        detail = launch(DeptRecordDetailActivity.class, showing("{\"loanTime\":\"abc\",\"repaidThisMonth\":\"1\"}"));
        // A loan time that is not a number shows the placeholder rather than failing the screen.
        assertEquals("未填写", text(detail, R.id.tv_time));
        assertEquals("是", text(detail, R.id.tv_month_pay));
        detail = launch(DeptRecordDetailActivity.class, showing("{}"));
        // An empty object leaves the repaid-this-month flag missing, which also shows the
        // placeholder.
        assertEquals("未填写", text(detail, R.id.tv_month_pay));
    }
}
