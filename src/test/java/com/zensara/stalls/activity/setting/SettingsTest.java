/*
 * Walks the settings screens for the seed account: the settings menu and logout, personal info,
 * the security menu, changing the phone, cancelling the account, and stall info. Each test logs
 * in, starts one screen and drives it through taps, typed text, popups and dialogs. It then checks
 * the users or stalls rows in backend.data, stored uploads through backend.object, and the login
 * bean held by StallsApplication. Three helpers reach widgets: row clicks the parent of a view
 * showing some text, rename fills and submits a popup's text input, and pickFromGallery picks the
 * album option and returns one JPEG as the gallery result.
 */
package com.zensara.stalls.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zensara.stalls.AppTestBase;
import com.zensara.stalls.R;
import com.zensara.stalls.StallsApplication;
import com.zensara.stalls.activity.MainActivity;
import com.zensara.stalls.activity.WebActivity;
import com.zensara.stalls.bean.LoginBean;
import com.zensara.stalls.kit.cache.CacheManager;
import com.zensara.stalls.kit.cache.CacheMod;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class SettingsTest extends AppTestBase {

    /**
     * Holds the JPEG each gallery pick returns; JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /** J73: a user's settings menu has no stall row; a vendor's opens its rows and the agreements; logging out restarts the main screen. */
    @Test
    public void settingsMenuAndLogout() {
        login("13800138000");
        SettingActivity user = start(SettingActivity.class, null);
        withText(user, "个人信息");
        // Without the isVendor extra, the stall info row stays GONE.
        assertEquals(View.GONE, user.findViewById(R.id.stall_info_item).getVisibility());
        MainActivity main = start(MainActivity.class, null);
        // The isVendor extra set to true makes the screen show the vendor rows that the following
        // taps open.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class).putExtra("isVendor", true);
        SettingActivity activity = start(SettingActivity.class, intent);
        // Clicks the row around the label rather than the label's own view.
        row(activity, "摊主信息");
        assertEquals(SettingPersonInfoActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(activity, "账号与安全");
        assertEquals(SettingSecurityActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(activity, "摊位信息");
        assertEquals(SettingStallActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(activity, "用户服务协议");
        // The agreements open as a DialogFragment tagged legal. dialogTitle reads its title and
        // dismisses it before the next agreement is tapped.
        assertEquals("用户服务协议", dialogTitle(activity));
        tap(activity, "隐私政策");
        assertEquals("隐私政策", dialogTitle(activity));
        tap(activity, "退出登录");
        // Logging out clears the login bean, finishes both this screen and the earlier main
        // screen, and starts a new main screen.
        assertNull(StallsApplication.getApplication().getLoginBean());
        assertTrue(activity.isFinishing());
        assertTrue(main.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** J74: a new avatar from the gallery, nickname and birthday are saved; a blank nickname is ignored. */
    @Test
    public void personInfoIsSaved() throws Exception {
        login("13800138000");
        SettingPersonInfoActivity activity = start(SettingPersonInfoActivity.class, null);
        TextView nickname = activity.findViewById(R.id.tv_nickname);
        TextView birthday = activity.findViewById(R.id.tv_birthday);
        assertEquals("摊主小王", nickname.getText().toString());
        // The seed birthday is shown without zero padding, and the picked date is shown the same
        // way.
        assertEquals("1990-5-1", birthday.getText().toString());
        // A single space counts as blank, so the shown nickname does not change.
        rename(activity, R.id.nickname_item, " ");
        assertEquals("摊主小王", nickname.getText().toString());
        rename(activity, R.id.nickname_item, "王老板");
        activity.findViewById(R.id.birthday_item).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 7 is August and the field shows 1991-8-9.
        picker.updateDate(1991, 7, 9);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("1991-8-9", birthday.getText().toString());
        pickFromGallery(activity, R.id.header_item);
        tap(activity, "保存");
        // The success toast marks the end of the save request, so the server checks below see its
        // writes.
        waitFor("the saved info", () -> "修改成功".equals(lastToast()));
        synchronized (backend.data) {
            JSONObject user = backend.data.table("users").get(1);
            assertEquals("王老板", user.getString("nickname"));
            assertEquals("1991-8-9", user.getString("birthday"));
            // The avatar is uploaded under a personInfo/ key, and the stored object must exist.
            assertTrue(user.getString("headimage").startsWith("personInfo/"));
            assertNotNull(backend.object(user.getString("headimage")));
        }
        // The login bean held by the application also reflects the saved nickname and avatar.
        assertEquals("王老板", StallsApplication.getApplication().getLoginBean().getNickname());
        assertTrue(StallsApplication.getApplication().getLoginBean().getHeadimage().contains("personInfo/"));
    }

    /** J75: the security menu shows the masked phone and leads to phone change and account cancel. */
    @Test
    public void securityMenu() {
        login("13800138000");
        SettingSecurityActivity activity = start(SettingSecurityActivity.class, null);
        // The phone row shows 13800138000 masked, keeping the first three and last four digits.
        row(activity, "138****8000");
        assertEquals(UpdatePhoneActivity.class.getName(), nextStarted().getComponent().getClassName());
        row(activity, "注销账号");
        assertEquals(SettingCancelActivity.class.getName(), nextStarted().getComponent().getClassName());
        row(activity, "登录密码");
        // The password row only shows a toast and starts no screen.
        assertEquals("暂未开通，请稍候", lastToast());
    }

    /** J76: a code sent to the new phone moves the account to it. */
    @Test
    public void phoneIsChanged() {
        login("13800138000");
        UpdatePhoneActivity activity = start(UpdatePhoneActivity.class, null);
        // A number different from the logged-in one; the code sent to it is read back from the
        // backend and typed in.
        type(activity, R.id.et_phone, "13700000002");
        TextView send = withText(activity, "发送验证码");
        send.performClick();
        waitFor("the code", () -> backend.lastCode("13700000002") != null);
        // The send button stays disabled once the code has been sent.
        assertFalse(send.isEnabled());
        type(activity, R.id.et_yanzheng, backend.lastCode("13700000002"));
        tap(activity, "确定");
        waitFor("the change", activity::isFinishing);
        synchronized (backend.data) {
            assertEquals("13700000002", backend.data.table("users").get(1).getString("tel"));
        }
        assertEquals("13700000002", StallsApplication.getApplication().getLoginBean().getTel());
    }

    /** J76: an empty or invalid phone, an empty code and a phone already bound are refused. */
    @Test
    public void badPhoneChangeIsRefused() {
        login("13800138000");
        UpdatePhoneActivity activity = start(UpdatePhoneActivity.class, null);
        // Sending with an empty phone field is refused with a toast.
        tap(activity, "发送验证码");
        assertEquals("手机号不能为空", lastToast());
        // A ten-digit number starting with 2 fails the format check on confirm.
        type(activity, R.id.et_phone, "2380013800");
        tap(activity, "确定");
        assertEquals("请输入正确手机号", lastToast());
        // The bound phone passes the format check, so the next refusal is for the missing code.
        type(activity, R.id.et_phone, "13800138000");
        tap(activity, "确定");
        assertEquals("验证码不能为空", lastToast());
        // Sending to the account's own, already bound number gets an error answer from the server,
        // and no code is recorded for it.
        tap(activity, "发送验证码");
        waitFor("the server's answer", () -> "该手机号已被绑定".equals(lastToast()));
        assertNull(backend.lastCode("13800138000"));
    }

    /** J77: cancelling removes the account and its stall, logs out and restarts the main screen. */
    @Test
    public void accountIsCancelled() {
        login("13800138000");
        SettingCancelActivity activity = start(SettingCancelActivity.class, null);
        tap(activity, "《注销协议》");
        Intent web = nextStarted();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("注销协议", web.getStringExtra("title"));
        // The cancel text shows the phone masked as on the security menu.
        withText(activity, "将138****8000所绑定的账号注销");
        tap(activity, "确认注销");
        waitFor("the cancel", activity::isFinishing);
        synchronized (backend.data) {
            // Both user 1 and stall 1 are gone from the server tables after cancelling.
            assertNull(backend.data.table("users").get(1));
            assertNull(backend.data.table("stalls").get(1));
        }
        assertNull(StallsApplication.getApplication().getLoginBean());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** J78: the stall's new name and image from the gallery are saved. */
    @Test
    public void stallInfoIsSaved() throws Exception {
        login("13800138000");
        // The my tab caches the vendor's stall id when it shows the vendor functions.
        CacheManager.get().put("vendorId", 1, CacheMod.SharePref);
        SettingStallActivity activity = start(SettingStallActivity.class, null);
        // rename opens rl_cancel's popup, types the new stall name and submits it.
        rename(activity, R.id.rl_cancel, "小王烧烤二号");
        pickFromGallery(activity, R.id.rl_bind);
        tap(activity, "保存");
        waitFor("the saved stall", () -> "修改成功".equals(lastToast()));
        synchronized (backend.data) {
            JSONObject stall = backend.data.table("stalls").get(1);
            assertEquals("小王烧烤二号", stall.getString("vendor_name"));
            assertNotNull(backend.object(stall.getString("vendor_image")));
        }
        LoginBean bean = StallsApplication.getApplication().getLoginBean();
        assertEquals("小王烧烤二号", bean.getVendor_name());
        // The stall image is uploaded under the personInfo/ prefix as well.
        assertTrue(bean.getVendor_image().contains("personInfo/"));
    }

    private static String dialogTitle(FragmentActivity activity) {
        // Finds the dialog by its fragment tag. If no fragment has that tag, dialog is null and
        // getView throws.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("legal");
        String title = ((TextView) dialog.getView().findViewById(R.id.tv_title)).getText().toString();
        // Dismissed after reading, so the next lookup by the tag finds the next agreement's dialog
        // rather than this one.
        dialog.dismiss();
        return title;
    }

    /** Taps the row that shows the text. */
    private void row(Activity activity, String text) {
        ((View) withText(activity, text).getParent()).performClick();
        settle();
    }

    /** Opens the row's name popup, types the text and confirms. */
    private void rename(Activity activity, int row, String text) {
        activity.findViewById(row).performClick();
        // The name popup is taken as the latest popup window the application shadow recorded.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.et_input)).setText(text);
        popup.findViewById(R.id.tv_submit).performClick();
        settle();
    }

    /** Opens the row's photo popup, chooses the album and plays the gallery returning one photo. */
    private void pickFromGallery(Activity activity, int row) throws Exception {
        activity.findViewById(row).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.tv_select_album).performClick();
        settle();
        // The album choice starts the gallery for a result, and that intent is answered directly
        // with a JPEG written to the temp folder.
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        File photo = temp.newFile("photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(media);
        // The picked list is sent under PictureConfig.EXTRA_RESULT_SELECTION, the extra
        // PictureSelector's results use.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, chosen));
        settle();
    }
}
