/*
 * Runs the address book flow. From the My tab it opens ReceivingAddressActivity and adds a first
 * address one required field at a time to see each validation toast. It then adds a second
 * address, moves the default to it, renames the first and deletes the second. Child screens are
 * started for a result; back hands their result to the list by hand and idles the main looper so
 * the list's result handling runs. Server state is checked separately through addresses, which
 * posts uid and token to the address-list endpoint.
 */
package com.evrilix.smallnail.activitymy.dzgl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activitymy.dzgl.add.AddAddressActivity;
import com.evrilix.smallnail.activitymy.dzgl.edit.EditAddressActivity;
import com.evrilix.smallnail.base.BaseUrl;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest {

    /** L18: addresses — add (form checks, region from the bundled province data), set default, edit, delete. */
    @Test
    public void manageAddresses() throws Exception {
        Activity main = AppRobot.login("13911600161");
        AppRobot.click(main, R.id.tv_per_jump);
        main = AppRobot.follow(main);
        AppRobot.click(main, R.id.ll_main_my);
        AppRobot.click(main, R.id.ll_my_wddz);
        ReceivingAddressActivity list = AppRobot.follow(main);
        RecyclerView rows = list.findViewById(R.id.rece_recycle);
        // A new user starts with no addresses, so the empty-state label shows.
        AppRobot.waitUntil(() -> list.findViewById(R.id.tv_rece_nodata).getVisibility() == View.VISIBLE);

        AppRobot.click(list, R.id.ll_bass_add);
        AddAddressActivity add = AppRobot.follow(list);
        String[] toasts = {"请输入收货人", "请输入手机号码", "请选择地址", "请输入详细地址"};
        // Each pass taps confirm with one more field still missing. The toast names the first
        // empty field in the order name, phone, region, detail; that field is then filled so the
        // next pass moves on.
        for (int i = 0; i < 4; i++) {
            AppRobot.click(add, R.id.but_qd);
            assertEquals(toasts[i], AppRobot.toast());
            if (i == 0) AppRobot.type(add, R.id.et_add_shr, "周一");
            if (i == 1) AppRobot.type(add, R.id.et_add_phone, "13911600011");
            if (i == 2) region(add, R.id.et_add_ress);
            if (i == 3) AppRobot.type(add, R.id.et_add_details, "长安街1号");
        }
        // region confirms the picker's first choice, which comes out as province, city and
        // district joined with no separators.
        assertEquals("北京市北京市东城区", ((TextView) add.findViewById(R.id.et_add_ress)).getText().toString());
        AppRobot.click(add, R.id.but_qd);
        shown("添加成功");
        back(list, add);
        AppRobot.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);

        AppRobot.click(list, R.id.ll_bass_add);
        AddAddressActivity second = AppRobot.follow(list);
        AppRobot.type(second, R.id.et_add_shr, "周一");
        // Tapping the name row clears the typed name and keeps the field shown, as the empty-text
        // check below expects.
        AppRobot.click(second, R.id.ll_add_shr);
        TextView name = second.findViewById(R.id.et_add_shr);
        assertTrue(name.isShown());
        assertEquals("", name.getText().toString());
        AppRobot.type(second, R.id.et_add_shr, "周二");
        AppRobot.type(second, R.id.et_add_phone, "13911600012");
        region(second, R.id.et_add_ress);
        AppRobot.type(second, R.id.et_add_details, "长安街2号");
        ShadowToast.reset();
        AppRobot.click(second, R.id.but_qd);
        shown("添加成功");
        back(list, second);
        AppRobot.waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        JsonArray saved = addresses();
        // The first address added carries district code 110101 from the bundled region data and is
        // the default.
        assertEquals("110101", saved.get(0).getAsJsonObject().get("areaID").getAsString());
        assertEquals(1, saved.get(0).getAsJsonObject().get("isDefault").getAsInt());

        // Tapping the second row's default label moves the default, so the server then reports row
        // 1 as default and row 0 as not.
        row(rows, 1).findViewById(R.id.tv_rece_item_type).performClick();
        shown("修改默认地址成功");
        assertEquals(1, addresses().get(1).getAsJsonObject().get("isDefault").getAsInt());
        assertEquals(0, addresses().get(0).getAsJsonObject().get("isDefault").getAsInt());

        row(rows, 0).findViewById(R.id.tv_rece_item_edit).performClick();
        EditAddressActivity edit = AppRobot.follow(list);
        assertEquals("周一", ((TextView) edit.findViewById(R.id.et_edit_shr)).getText().toString());
        AppRobot.type(edit, R.id.et_edit_shr, "周一改");
        AppRobot.click(edit, R.id.but_edit_qd);
        shown("编辑成功");
        back(list, edit);
        // The list refreshes after back, so row 0 is measured and read again on each poll.
        AppRobot.waitUntil(() -> "周一改".equals(((TextView) row(rows, 0).findViewById(R.id.tv_rece_item_name)).getText().toString()));

        row(rows, 1).findViewById(R.id.tv_rece_item_edit).performClick();
        EditAddressActivity del = AppRobot.follow(list);
        AppRobot.click(del, R.id.but_edit_del);
        // The delete button opens a confirm dialog, and its right button confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_tip_right).performClick();
        shown("删除成功");
        back(list, del);
        AppRobot.waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("周一改", addresses().get(0).getAsJsonObject().get("consignee").getAsString());
        // After the default address is deleted, the remaining address reads as default again.
        assertEquals(1, addresses().get(0).getAsJsonObject().get("isDefault").getAsInt());
    }

    /** Opens the region picker once the bundled province data has loaded and confirms its first choice. */
    /** Waits for the toast; other screens' reloads may toast after it. */
    private static void shown(String text) {
        // showedToast matches any toast recorded since the last reset, not only the latest, so a
        // later toast from a reloading screen cannot hide this one.
        AppRobot.waitUntil(() -> ShadowToast.showedToast(text));
    }

    /**
     * The form loads province data on the thread held in its field named thread; joining it first
     * means the picker opens with data loaded.
     */
    private static void region(Activity form, int field) throws InterruptedException {
        ((Thread) ReflectionHelpers.getField(form, "thread")).join();
        AppRobot.click(form, field);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
    }

    private static void back(Activity to, Activity from) {
        assertTrue(from.isFinishing());
        // Passes the child's own launch intent, with its result code and data, to the list's
        // result handling, then idles so the posted work runs.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // AT_MOST 8000 lets the list size itself to its content, and the layout uses that measured
        // height; findViewByPosition returns null for a row that was not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static JsonArray addresses() throws Exception {
        // setDoOutput makes HttpURLConnection send a POST, and uid and token go in the
        // form-encoded body.
        HttpURLConnection c = (HttpURLConnection) new URL(BaseUrl.APP_URL + "/shop/User/addressList").openConnection();
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) {
            o.write(("uid=" + UserHelper.getUserid() + "&token=" + UserHelper.getToken()).getBytes(StandardCharsets.UTF_8));
        }
        // The \A delimiter makes Scanner return the whole response as a single token.
        try (Scanner s = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return JsonParser.parseString(s.next()).getAsJsonObject().getAsJsonArray("res");
        }
    }
}
