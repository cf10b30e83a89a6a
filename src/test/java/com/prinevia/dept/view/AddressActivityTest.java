/*
 * Covers the address list and its editor: adding, validating, editing, deleting and choosing the
 * default address, with api holding the saved addresses. Addresses are created and read straight
 * through HttpModule, so each test can set up rows and check what the server kept. The list starts
 * the editor for a result, and the test launches the editor from the captured intent.
 * saveAndReturn then hands the editor's OK result back to the list by hand, after which the list
 * reloads.
 */
package com.prinevia.dept.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.prinevia.dept.R;
import com.prinevia.dept.http.HttpModule;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@Config(shadows = AddressActivityTest.StartIfNeeded.class)
public class AddressActivityTest extends RecordScreenSteps {

    /** The host's activity manager drops startActivityIfNeeded; a device starts the screen for the result. */
    @Implements(Activity.class)
    public static class StartIfNeeded extends ShadowActivity {
        /**
         * Forwards to startActivityForResult with the same request code, so the start is recorded
         * as a result request, and returns true as though the screen started.
         */
        @Implementation
        protected boolean startActivityIfNeeded(Intent intent, int requestCode, Bundle options) {
            realActivity.startActivityForResult(intent, requestCode, options);
            return true;
        }
    }

    /**
     * Every address gets the same phone, region and detail, so editing one shows 江苏省 南京市 玄武区
     * prefilled.
     */
    private static void addAddresses(String... names) {
        for (String name : names) {
            assertEquals(200, call(HttpModule.getInstance().addAddressData(form("name", name, "phone", "13800138000",
                    "province", "江苏省", "city", "南京市", "area", "玄武区", "address", "中山路8号"))).getCode());
        }
    }

    /**
     * getAddress's data is a JSON array string, and parsing it gives the saved addresses in the
     * server's order.
     */
    private static JsonArray addresses() {
        return JsonParser.parseString(call(HttpModule.getInstance().getAddress()).getData()).getAsJsonArray();
    }

    private static String saved(int position, String key) {
        return addresses().get(position).getAsJsonObject().get(key).getAsString();
    }

    private static RecyclerView list(AddressActivity activity) {
        return activity.findViewById(R.id.recycle_address);
    }

    /**
     * Waits until the list shows exactly rows items, which for a non-zero count means the server
     * load has completed.
     */
    private static AddressActivity launchWithRows(int rows) {
        AddressActivity activity = launch(AddressActivity.class);
        waitUntil(rows + " rows", () -> count(list(activity)) == rows);
        return activity;
    }

    /**
     * Retries the tap inside waitUntil until a dialog is showing, so an early tap that opens
     * nothing does not fail the test. The names are then picked in order: province, city, area.
     */
    private static void pickRegion(EditAddressActivity editor, String... names) {
        waitUntil("region list", () -> {
            tap(editor, R.id.ll_address);
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        for (String name : names) pick(name);
    }

    /**
     * The editor must finish with RESULT_OK. Because both screens were launched separately, the
     * result is delivered to the list through receiveResult, and that delivery is what makes the
     * list reload.
     */
    private static void saveAndReturn(AddressActivity activity, EditAddressActivity editor) {
        tap(editor, R.id.btn_commit);
        waitUntil("editor closed", editor::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        shadowOf(activity).receiveResult(new Intent(activity, EditAddressActivity.class), Activity.RESULT_OK, null);
    }

    private static boolean checked(AddressActivity activity, int position) {
        return ((CheckBox) row(list(activity), position).findViewById(R.id.checkbox)).isChecked();
    }

    @Test
    public void addressAddedInEditorIsListed() {
        loginAs("13703000001");
        AddressActivity activity = launchWithRows(0);
        tap(activity, R.id.btn_add);
        EditAddressActivity editor = launch(EditAddressActivity.class, nextScreen(activity, EditAddressActivity.class));
        type(editor, R.id.et_name, "李四");
        type(editor, R.id.et_phone, "13912345678");
        pickRegion(editor, "浙江省", "杭州市", "西湖区");
        // The region field joins the three names with spaces, while the list row below joins them
        // and the detail address with no spaces at all.
        assertEquals("浙江省 杭州市 西湖区", text(editor, R.id.tv_address));
        type(editor, R.id.et_address, "文三路1号");
        saveAndReturn(activity, editor);

        waitUntil("new row", () -> count(list(activity)) == 1);
        View row = row(list(activity), 0);
        assertEquals("李四", text(row, R.id.tv_name));
        assertEquals("13912345678", text(row, R.id.tv_phone));
        assertEquals("浙江省杭州市西湖区文三路1号", text(row, R.id.tv_address));
        // The only address is shown checked as the default.
        assertTrue(checked(activity, 0));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_empty).getVisibility());
    }

    @Test
    public void emptyFieldsAreRefusedWithoutRequest() {
        loginAs("13703000002");
        EditAddressActivity editor = launch(EditAddressActivity.class);
        // Each commit with a field missing toasts the first missing one, checked in the order
        // name, phone, region, detail.
        tap(editor, R.id.btn_commit);
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());
        type(editor, R.id.et_name, "王五");
        tap(editor, R.id.btn_commit);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        type(editor, R.id.et_phone, "13912345678");
        tap(editor, R.id.btn_commit);
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        pickRegion(editor, "广东省", "深圳市", "南山区");
        tap(editor, R.id.btn_commit);
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        settle();
        // Nothing was sent: the editor stays open and the server holds no address.
        assertFalse(editor.isFinishing());
        assertEquals(0, addresses().size());
    }

    @Test
    public void addressPassedInBundleIsEdited() {
        loginAs("13703000003");
        addAddresses("赵六");
        AddressActivity activity = launchWithRows(1);
        // Editing passes the row's address to the editor, which prefills it, and saving changes
        // that record instead of adding a second one.
        row(list(activity), 0).findViewById(R.id.tv_edit).performClick();
        EditAddressActivity editor = launch(EditAddressActivity.class, nextScreen(activity, EditAddressActivity.class));
        assertEquals("赵六", text(editor, R.id.et_name));
        assertEquals("江苏省 南京市 玄武区", text(editor, R.id.tv_address));
        type(editor, R.id.et_address, "中山路9号");
        saveAndReturn(activity, editor);

        waitUntil("row reloaded", () -> text(row(list(activity), 0), R.id.tv_address).endsWith("中山路9号"));
        assertEquals(1, addresses().size());
        assertEquals("中山路9号", saved(0, "address"));
    }

    @Test
    public void deleteAsksFirstAndRemovesTheRow() {
        loginAs("13703000004");
        addAddresses("甲", "乙");
        AddressActivity activity = launchWithRows(2);
        row(list(activity), 0).findViewById(R.id.tv_delete).performClick();
        // Delete asks for confirmation first. Cancel leaves both addresses on the server, while
        // confirm removes the first so only 乙 remains.
        assertEquals("确认是否删除", text(shownDialog(), R.id.tv_message_message));
        answer(R.id.tv_ui_cancel);
        settle();
        assertEquals(2, addresses().size());

        row(list(activity), 0).findViewById(R.id.tv_delete).performClick();
        answer(R.id.tv_ui_confirm);
        waitUntil("row removed", () -> count(list(activity)) == 1);
        assertEquals("乙", text(row(list(activity), 0), R.id.tv_name));
        assertEquals(1, addresses().size());
        assertEquals("乙", saved(0, "name"));
    }

    @Test
    public void settingDefaultLeavesExactlyOne() {
        loginAs("13703000005");
        addAddresses("甲", "乙", "丙");
        AddressActivity activity = launchWithRows(3);
        // Both the row's default area and its checkbox set the default. After the second is
        // chosen, the server stores isDefault as the text "true" only at index 1.
        row(list(activity), 2).findViewById(R.id.ll_default).performClick();
        waitUntil("third is default", () -> checked(activity, 2));
        row(list(activity), 1).findViewById(R.id.checkbox).performClick();
        waitUntil("second is default", () -> !checked(activity, 2));
        assertTrue(checked(activity, 1) && !checked(activity, 0));
        for (int i = 0; i < 3; i++) assertEquals(String.valueOf(i == 1), saved(i, "isDefault"));
    }
}
