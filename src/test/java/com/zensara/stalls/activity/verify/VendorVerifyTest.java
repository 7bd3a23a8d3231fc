/*
 * Drives the vendor application end to end through Robolectric against the in-process test
 * backend. The steps are step one's name, categories and phone; step two's name, ID number and ID
 * photos; step three's stall photo; and step four's licence and the submit dialog. Helpers play
 * the parts the framework doesn't run: gallery and category results are fed back with
 * receiveResult, and each next screen is started by hand from the intent the previous one fired.
 * The field first holds step one so pickCategories can reach it and the full run can check that it
 * finished.
 */
package com.zensara.stalls.activity.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zensara.stalls.AppTestBase;
import com.zensara.stalls.R;
import com.zensara.stalls.activity.ClassifyActivity;
import com.zensara.stalls.activity.MainActivity;
import com.zensara.stalls.rds.vo.VerifyVo;
import com.zensara.stalls.widget.view.CommonDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.function.Consumer;

/** J81–J86 (and J60's rejected case): applying as a vendor in four steps. */
public class VendorVerifyTest extends AppTestBase {

    /**
     * Gives each test a fresh folder for the PNG files that photo() writes; the rule deletes the
     * folder after the test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Set by toStepTwo or by the tests themselves; pickCategories clicks on it and delivers the
     * picker's result back into it.
     */
    private VerifyFirstActivity first;

    /** A user who has no stall yet. */
    private void loginNewUser() {
        // Inserts user 2 with no stall row, then logs in with the same phone number; the full-run
        // test later finds the new stall by user_id 2.
        synchronized (backend.data) {
            JSONObject user = new JSONObject();
            user.put("user_id", 2);
            user.put("tel", "13700000002");
            user.put("nickname", "老李");
            backend.data.table("users").put(2, user);
        }
        login("13700000002");
    }

    private static PopupWindow popup() {
        // The last popup window the application recorded, which may already be dismissed, so
        // callers check isShowing where that matters.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The screen the app started next, started with the app's intent. */
    private <T extends Activity> T next(Class<T> cls) {
        // A one-slot array lets the waitFor lambda hand back the intent it found, since a lambda
        // can't assign a local variable.
        Intent[] next = new Intent[1];
        waitFor(cls.getSimpleName(), () -> (next[0] = nextStarted()) != null);
        // Fails here if the app opened some other screen first.
        assertEquals(cls.getName(), next[0].getComponent().getClassName());
        return start(cls, next[0]);
    }

    private File photo(String name) throws IOException {
        File file = tmp.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes a real 64×48 PNG so the app has a decodable image file to upload.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Taps the photo view, "从相册选择" in the popup, and plays the gallery returning the file. */
    private void pickFromAlbum(Activity activity, int view, File file) throws InterruptedException {
        Thread.sleep(850); // PictureSelector ignores an open within 800 ms of the last one
        activity.findViewById(view).performClick();
        settle();
        // The popup must be showing after settle() for this lookup to find the album entry.
        popup().getContentView().findViewById(R.id.tv_select_album).performClick();
        // The gallery is launched for a result; the request is kept so its result can be delivered
        // back to the same activity.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PictureConfig.CHOOSE_REQUEST, request.requestCode);
        // Drains the plain started-intent record of the same launch, so a later nextStarted() or
        // next() doesn't see the gallery screen.
        nextStarted();
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setMimeType("image/png");
        // Plays the gallery returning one PNG as a LocalMedia list inside the result intent.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(media))));
        settle();
    }

    private void check(Activity classify, String category) {
        ((View) withText(classify, category).getParent()).performClick();
    }

    /** Step 1's category row: picks in ClassifyActivity, whose result goes back to step 1. */
    private void pickCategories(Consumer<ClassifyActivity> picks) {
        first.findViewById(R.id.second_text).performClick();
        ShadowActivity.IntentForResult request = shadowOf(first).getNextStartedActivityForResult();
        // The test expects request code 1010 for the category picker.
        assertEquals(1010, request.requestCode);
        nextStarted();
        // The picker isn't run automatically, so it is started by hand from the launch intent step
        // one fired.
        ClassifyActivity classify = start(ClassifyActivity.class, request.intent);
        // check() finds rows by their text, so this waits until the right-hand list has bound
        // rows.
        waitFor("the categories", () -> ((RecyclerView) classify.findViewById(R.id.rv_right)).getChildCount() > 0);
        picks.accept(classify);
        tap(classify, "确定");
        // Confirming must close the picker; its result code and intent are then forwarded to step
        // one by hand.
        assertTrue(classify.isFinishing());
        shadowOf(first).receiveResult(request.intent, shadowOf(classify).getResultCode(), shadowOf(classify).getResultIntent());
        settle();
    }

    private VerifySecondActivity toStepTwo() {
        // Fills step one with a valid name, one category and a valid phone, then returns the
        // started step two.
        first = start(VerifyFirstActivity.class, null);
        type(first, R.id.first_input, "老李炸串");
        pickCategories(c -> check(c, "烧烤"));
        type(first, R.id.second_input, "13700000002");
        tap(first, "下一步");
        return next(VerifySecondActivity.class);
    }

    /** J81, J82: step 1 asks for each field in turn; the categories come from the picker, at most five. */
    @Test
    public void stepOneChecksEachFieldAndTakesPickedCategories() {
        loginNewUser();
        first = start(VerifyFirstActivity.class, null);
        // With nothing filled in, the first missing field is reported; each later tap reports the
        // next missing one.
        tap(first, "下一步");
        assertEquals("请填写名称", lastToast());
        type(first, R.id.first_input, "老李炸串");
        tap(first, "下一步");
        assertEquals("请选择分类", lastToast());
        pickCategories(classify -> {
            for (String c : new String[]{"烧烤", "奶茶饮品", "麻辣烫"}) {
                check(classify, c);
            }
            // Switches the picker to another group so the next three names are on screen.
            tap(classify, "衣物回收");
            // This makes six picks in total; the expected set below has five names, and the last
            // pick is not kept.
            for (String c : new String[]{"旧衣回收", "鞋包回收", "被褥回收"}) {
                check(classify, c);
            }
        });
        TextView categories = first.findViewById(R.id.second_text);
        // The row shows the names joined by commas; they are compared as sets, so order doesn't
        // matter.
        assertEquals(new HashSet<>(Arrays.asList("烧烤", "奶茶饮品", "麻辣烫", "旧衣回收", "鞋包回收")),
                new HashSet<>(Arrays.asList(categories.getText().toString().split(","))));
        withText(first, "老李炸串");

        tap(first, "下一步");
        assertEquals("请填写手机号", lastToast());
        // A number this short is rejected, and no screen is started.
        type(first, R.id.second_input, "12345");
        tap(first, "下一步");
        assertEquals("请填写正确手机号", lastToast());
        assertNull(nextStarted());
        type(first, R.id.second_input, "13700000002");
        tap(first, "下一步");
        Intent second = nextStarted();
        assertEquals(VerifySecondActivity.class.getName(), second.getComponent().getClassName());
        // The answers travel to step two as a serializable VerifyVo; the categories are carried as
        // codes, not names.
        VerifyVo vo = (VerifyVo) second.getSerializableExtra("verifyVo");
        assertEquals("老李炸串", vo.getVendorName().get());
        assertEquals("13700000002", vo.getVendorTel().get());
        assertEquals(new HashSet<>(Arrays.asList("11", "13", "14", "21", "22")), new HashSet<>(Arrays.asList(vo.getVendorSellType().get().split(","))));
    }

    /** J83: step 2 asks for the name, a valid ID card number and both photos. */
    @Test
    public void stepTwoChecksNameIdCardAndPhotos() throws Exception {
        loginNewUser();
        VerifySecondActivity second = toStepTwo();
        tap(second, "下一步");
        assertEquals("请输入姓名", lastToast());
        type(second, R.id.et_name, "李四");
        tap(second, "下一步");
        assertEquals("请输入身份证号码", lastToast());
        // This number and the next differ only in the last character; the test expects the first
        // to be rejected and the second accepted.
        type(second, R.id.et_id_card, "110105194912310021");
        tap(second, "下一步");
        assertEquals("请输入正确身份证号码", lastToast());
        type(second, R.id.et_id_card, "11010519491231002X");
        tap(second, "下一步");
        assertEquals("请上传身份证正面", lastToast());
        pickFromAlbum(second, R.id.iv_id_card_front, photo("front.png"));
        tap(second, "下一步");
        assertEquals("请上传身份证反面", lastToast());
        // With the back photo missing, step three must not start.
        assertNull(nextStarted());
    }

    private static CommonDialog submitDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null unless the newest dialog is a showing CommonDialog, so waitFor keeps
        // polling until the submit dialog is up.
        return dialog instanceof CommonDialog && dialog.isShowing() ? (CommonDialog) dialog : null;
    }

    /** J85's dialog: "提交审核信息", then OK sends the application and opens the submitted screen. */
    private VerifyComleteActivity submit(VerifyFourActivity four) {
        // Tapping submit first shows a confirm dialog; its OK button then sends the application
        // and starts the submitted screen.
        tap(four, "提交审核");
        waitFor("the submit dialog", () -> submitDialog() != null);
        assertEquals("提交审核信息", ((TextView) submitDialog().findViewById(R.id.tv_content)).getText().toString());
        submitDialog().findViewById(R.id.ok).performClick();
        return next(VerifyComleteActivity.class);
    }

    /** J83–J86: the photos go to OSS, the application waits on the server, the submitted screen closes the steps and itself. */
    @Test
    public void applicationUploadsPhotosAndWaitsForReview() throws Exception {
        loginNewUser();
        VerifySecondActivity second = toStepTwo();
        type(second, R.id.et_name, "李四");
        type(second, R.id.et_id_card, "11010519491231002X");
        pickFromAlbum(second, R.id.iv_id_card_front, photo("front.png"));
        pickFromAlbum(second, R.id.iv_id_card_back, photo("back.png"));
        tap(second, "下一步");
        VerifyThirdActivity third = next(VerifyThirdActivity.class);
        tap(third, "下一步");
        // Step three requires a stall photo before it moves on.
        assertEquals("请上传摊位照片", lastToast());
        pickFromAlbum(third, R.id.view_add_image, photo("stall.png"));
        tap(third, "下一步");
        VerifyFourActivity four = next(VerifyFourActivity.class);
        pickFromAlbum(four, R.id.rl_select_license, photo("licence.png"));
        VerifyComleteActivity complete = submit(four);

        synchronized (backend.data) {
            // Finds the stall row created for the new user; get() fails the test if none was made.
            JSONObject stall = backend.data.table("stalls").values().stream().filter(s -> s.getIntValue("user_id") == 2).findFirst().get();
            // The test expects the same status that the resubmission in the reapply test ends in.
            assertEquals(2, stall.getIntValue("status"));
            assertEquals("李四", stall.getString("name"));
            assertEquals("11010519491231002X", stall.getString("master_card"));
            assertEquals("老李炸串", stall.getString("vendor_name"));
            assertEquals("13700000002", stall.getString("vendor_tel"));
            // Only the one category picked in toStepTwo is stored, as its code.
            assertEquals("11", stall.getString("vendor_sell_type"));
            // Each of the four photos is stored under a verify/ key, and the backend must hold
            // non-empty bytes for it.
            for (String k : new String[]{"master_cardone", "master_cardtwo", "vendor_image", "vendor_license"}) {
                assertTrue(k, stall.getString(k).startsWith("verify/"));
                assertTrue(k, backend.object(stall.getString(k)).length > 0);
            }
        }
        withText(complete, "提交成功");
        // Submitting closes all four step screens, including step one, while the submitted screen
        // stays open until the main looper has idled for three seconds.
        for (Activity step : new Activity[]{first, second, third, four}) {
            assertTrue(step.isFinishing());
        }
        assertFalse(complete.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(complete.isFinishing());
    }

    /** J60 rejected, then J81–J85 again: the earlier answers, categories and photos are kept and the new try waits for review. */
    @Test
    public void rejectedApplicantReappliesWithEarlierAnswers() {
        synchronized (backend.data) {
            // Gives stall 1 an ID number and four photo keys, so there are earlier answers to
            // keep.
            backend.data.table("stalls").get(1).putAll(new JSONObject()
                    .fluentPut("master_card", "11010519491231002X").fluentPut("master_cardone", "verify/front.jpg")
                    .fluentPut("master_cardtwo", "verify/back.jpg").fluentPut("vendor_image", "verify/stall.jpg")
                    .fluentPut("vendor_license", "verify/licence.jpg"));
        }
        // Records review outcome 0 for stall 1; the test then expects the rejection toast once the
        // popup opens.
        backend.data.review(1, 0);
        login("13800138000");
        MainActivity main = start(MainActivity.class, null);
        waitFor("the home page", () -> ((RecyclerView) main.findViewById(R.id.rv_category)).getAdapter().getItemCount() > 0);
        ((TabWidget) main.findViewById(android.R.id.tabs)).getChildAt(2).performClick();
        settle();
        tap(main, "切换摊主身份 >");
        waitFor("the verification popup", () -> popup() != null && popup().isShowing());
        assertEquals("审核被拒", lastToast());
        popup().getContentView().findViewById(R.id.tv_submit).performClick();

        // Step one opens prefilled from the existing stall with its name, categories and phone.
        first = next(VerifyFirstActivity.class);
        withText(first, "小王烧烤");
        withText(first, "烧烤,奶茶饮品");
        withText(first, "13800138000");
        // Adds a third category to the two that were kept.
        pickCategories(classify -> check(classify, "麻辣烫"));
        withText(first, "烧烤,奶茶饮品,麻辣烫");
        // Changes the name, so the saved row must show the new one.
        type(first, R.id.first_input, "小王烧烤总店");
        tap(first, "下一步");
        VerifySecondActivity second = next(VerifySecondActivity.class);
        withText(second, "王小明");
        withText(second, "11010519491231002X");
        // Steps two to four pass with no new input, so the kept ID number and photo keys must be
        // enough.
        tap(second, "下一步");
        tap(next(VerifyThirdActivity.class), "下一步");
        submit(next(VerifyFourActivity.class));

        synchronized (backend.data) {
            JSONObject stall = backend.data.table("stalls").get(1);
            assertEquals(2, stall.getIntValue("status"));
            assertEquals("小王烧烤总店", stall.getString("vendor_name"));
            // Compared as an exact string, so the order of the codes matters here.
            assertEquals("11,13,14", stall.getString("vendor_sell_type"));
            // Photo keys set before the rejection stay unchanged.
            assertEquals("verify/front.jpg", stall.getString("master_cardone"));
            assertEquals("verify/licence.jpg", stall.getString("vendor_license"));
        }
    }
}
