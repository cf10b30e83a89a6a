/*
 * Holds the steps shared by the record screen tests: calls made through HttpModule, rows of lists,
 * dialogs, list picks and started screens. Backend calls are made blocking by subscribing and
 * waiting for the first response, and seeded debts are parsed with Gson. UI steps run the main
 * looper after each click so that posted work runs before the next check. A fresh Changes counter
 * is registered on the default EventBus before each test and unregistered after it, so counts
 * never carry over between tests.
 */
package com.prinevia.dept.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prinevia.dept.AppTest;
import com.prinevia.dept.R;
import com.prinevia.dept.app.AppAdapter;
import com.prinevia.dept.bean.DeptBean;
import com.prinevia.dept.event.ChangeSuccessEvent;
import com.prinevia.dept.http.BaseResponse;
import com.prinevia.dept.http.HttpModule;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

import io.reactivex.Observable;

/** Steps shared by the address and debt screen tests: calls through HttpModule, rows, dialogs. */
abstract class RecordScreenSteps extends AppTest {
    /**
     * Every test method runs on a new instance, so this counter starts at zero for each test.
     */
    final Changes changes = new Changes();

    @Before
    public void listen() {
        // Registering before the test body runs means every change event posted by the screens is
        // counted.
        EventBus.getDefault().register(changes);
    }

    @After
    public void stopListening() {
        // Unregistering stops old counters from staying on the shared default bus and receiving
        // later tests' events.
        EventBus.getDefault().unregister(changes);
    }

    /**
     * Blocks until the request delivers a response by storing it in a one-slot array the lambda
     * can write to. Errors are given an empty handler, so they leave the slot null and only a
     * successful response ends the wait.
     */
    static BaseResponse call(Observable<BaseResponse> request) {
        BaseResponse[] answer = new BaseResponse[1];
        request.subscribe(r -> answer[0] = r, e -> { });
        waitUntil("answer of the stand-in", () -> answer[0] != null);
        return answer[0];
    }

    /**
     * Pairs the strings as key then value. Duplicate keys keep the last value, and an odd count
     * throws ArrayIndexOutOfBoundsException on the final key.
     */
    static HashMap<String, String> form(String... keysAndValues) {
        HashMap<String, String> form = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) form.put(keysAndValues[i], keysAndValues[i + 1]);
        return form;
    }

    static DeptBean.ListDTO addDebt(String... keysAndValues) {
        BaseResponse r = call(HttpModule.getInstance().setUserDept(form(keysAndValues)));
        // The response data is the failure message, so a refused save shows the backend's reason.
        assertEquals(r.getData(), 200, r.getCode());
        return new Gson().fromJson(r.getData(), DeptBean.ListDTO.class);
    }

    /** Sends the debts as one application; its id. */
    static String apply(DeptBean.ListDTO... debts) {
        StringBuilder ids = new StringBuilder();
        // Each id is followed by a comma, so two debts give "a,b," including the trailing comma.
        for (DeptBean.ListDTO d : debts) ids.append(d.getId()).append(',');
        return new Gson().fromJson(call(HttpModule.getInstance().addUserDebtApply(ids.toString())).getData(), DeptBean.ListDTO.class).getId();
    }

    static DeptBean.ListDTO debt(String id) {
        // An empty filter asks for all of the user's debts, which are then searched by id; a
        // missing id fails the test.
        for (DeptBean.ListDTO d : new Gson().fromJson(call(HttpModule.getInstance().getUserDept("")).getData(), DeptBean.class).getList()) {
            if (d.getId().equals(id)) return d;
        }
        throw new AssertionError("no debt " + id);
    }

    static JsonObject userInfo() {
        return JsonParser.parseString(call(HttpModule.getInstance().getUserInfo()).getData()).getAsJsonObject();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Scrolling and running the looper lays out the row first; without that the holder for an
     * off-screen position is null and the assertion fails.
     */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /** The text of the view in a row, a screen or a dialog. */
    static String text(Object in, int id) {
        // A screen or dialog is searched from its window's decor view, so views outside the
        // content area are found too. Any other object must be a View, or the cast fails.
        View root = in instanceof Activity ? ((Activity) in).getWindow().getDecorView()
                : in instanceof Dialog ? ((Dialog) in).getWindow().getDecorView() : (View) in;
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // The looper runs after the click so that the dialogs and screens the click posts exist
        // for the next step.
        idle();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a dialog that is still showing counts, so a dismissed dialog from an earlier step
        // is not picked up.
        assertTrue("a dialog is shown", dialog != null && dialog.isShowing());
        return dialog;
    }

    static void answer(int button) {
        shownDialog().findViewById(button).performClick();
        idle();
    }

    static void assertNotCompleted() {
        // The dialog must carry the required-fields message, and it is confirmed so that it does
        // not cover the next step.
        assertEquals("请将必填项信息完成，才可进行下一步操作！", text(shownDialog(), R.id.tv_message));
        answer(R.id.tv_ui_confirm);
    }

    /**
     * Taps the view until it opens a list dialog with entries (they come from the stand-in; a
     * platform list still loading opens none).
     */
    static void openList(Activity activity, int id) {
        // Each attempt taps again, and an empty dialog is dismissed so that the next tap opens a
        // fresh one with the loaded entries.
        waitUntil("list entries", () -> {
            tap(activity, id);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog == null || !dialog.isShowing()) return false;
            if (count(dialog.findViewById(R.id.rv_menu_list)) > 0) return true;
            dialog.dismiss();
            return false;
        });
    }

    /** Taps the entry of the shown list or date column. */
    static void pick(Object entry, int list) {
        RecyclerView rows = shownDialog().findViewById(list);
        // The entry is found with indexOf, which uses equals, so it must be of the same type as
        // the adapter's data, such as an Integer for a day and a String for a label.
        int position = ((AppAdapter<?>) rows.getAdapter()).getData().indexOf(entry);
        assertTrue("entry " + entry, position >= 0);
        row(rows, position).performClick();
        idle();
    }

    static void pick(Object entry) {
        pick(entry, R.id.rv_menu_list);
    }

    /** The next screen started, which must be of the given type. */
    static Intent nextScreen(Activity from, Class<? extends Activity> type) {
        // Taking the next started intent removes it, so a second call sees the screen started
        // after it.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("a screen was started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    static Intent startedAfterAnswer(Activity from, Class<? extends Activity> type) {
        // Peeking does not remove the intent, so the wait can poll before nextScreen takes it.
        waitUntil(type.getSimpleName() + " started", () -> shadowOf(from).peekNextStartedActivity() != null);
        return nextScreen(from, type);
    }

    /** A start of an edit screen with the debt (or JSON text) in "object". */
    static Intent editing(Object debt) {
        // A String is used as the JSON text as it is; any other object is serialised with Gson
        // first.
        return new Intent().putExtra("object", debt instanceof String ? (String) debt : new Gson().toJson(debt));
    }

    /** Counts the ChangeSuccessEvents posted during a test. */
    public static class Changes {
        /**
         * Counts events delivered while this object is registered on the bus.
         */
        int count;

        @Subscribe
        public void on(ChangeSuccessEvent event) {
            count++;
        }
    }
}
