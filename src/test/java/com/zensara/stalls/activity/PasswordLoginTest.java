/*
 * Drives the code-login and password-login screens through the shared test base: typing into
 * fields, tapping by visible text, reading the last toast and the next started intent. The clear
 * helper taps the second child of the phone field's parent layout, so it depends on the clear icon
 * sitting right after the field on both screens. Login state is read from the application's login
 * bean, which stays null until a login succeeds.
 */
package com.zensara.stalls.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zensara.stalls.AppTestBase;
import com.zensara.stalls.R;
import com.zensara.stalls.StallsApplication;

import org.junit.Test;

public class PasswordLoginTest extends AppTestBase {

    /** J7: the code login screen clears the phone, shows the user agreement, opens password login and goes back. */
    @Test
    public void codeLoginScreenLinks() {
        // No extras are needed; the screen starts empty apart from the hint.
        LoginActivity activity = start(LoginActivity.class, null);
        type(activity, R.id.et_phone, "13800138000");
        // Clearing must empty the field and leave the hint showing.
        clear(activity);
        EditText phone = activity.findViewById(R.id.et_phone);
        assertEquals("", phone.getText().toString());
        assertEquals("请输入手机号码", phone.getHint().toString());
        tap(activity, "登录即代表同意《用户服务协议》");
        // The agreement opens as a fragment tagged "legal" in this activity, not as a new
        // activity, so its title is read from the fragment's view.
        TextView title = activity.getSupportFragmentManager().findFragmentByTag("legal").getView().findViewById(R.id.tv_title);
        assertEquals("用户服务协议", title.getText().toString());
        tap(activity, "密码登录");
        assertEquals(LoginPasswordActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The back icon finishes the code-login screen itself.
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    /** J8: phone and password log the seed user in and close both login screens. */
    @Test
    public void passwordLoginStoresTheLogin() {
        // The code-login screen is started first so the test can check that a successful password
        // login also finishes it.
        LoginActivity codeLogin = start(LoginActivity.class, null);
        LoginPasswordActivity activity = start(LoginPasswordActivity.class, null);
        type(activity, R.id.et_phone, "13800138000");
        // The clear icon works the same way here as on the code-login screen.
        clear(activity);
        assertEquals("", ((EditText) activity.findViewById(R.id.et_phone)).getText().toString());
        type(activity, R.id.et_phone, "13800138000");
        type(activity, R.id.et_password, "123456");
        tap(activity, "登录");
        // The login goes through the backend asynchronously, so the test waits for the screen to
        // finish rather than checking at once.
        waitFor("the login", activity::isFinishing);
        assertTrue(codeLogin.isFinishing());
        // The seed phone and password belong to user 1, nicknamed 摊主小王.
        assertEquals(1, StallsApplication.getApplication().getLoginBean().getUser_id());
        assertEquals("摊主小王", StallsApplication.getApplication().getLoginBean().getNickname());
    }

    /** J8: an empty or invalid phone, an empty password and a wrong password each stop the login. */
    @Test
    public void badInputIsRefused() {
        LoginPasswordActivity activity = start(LoginPasswordActivity.class, null);
        // Each check stops before the next one runs: an empty phone, then a 7-digit phone, then an
        // empty password. Only a wrong password reaches the server.
        tap(activity, "登录");
        assertEquals("手机号不能为空", lastToast());
        type(activity, R.id.et_phone, "1380013");
        tap(activity, "登录");
        assertEquals("请输入正确手机号", lastToast());
        type(activity, R.id.et_phone, "13800138000");
        tap(activity, "登录");
        assertEquals("密码不能为空", lastToast());
        type(activity, R.id.et_password, "654321");
        tap(activity, "登录");
        // This is the only toast that comes back from the server, hence the wait.
        waitFor("the server's answer", () -> "账号或者密码错误".equals(lastToast()));
        assertFalse(activity.isFinishing());
        // A refused login leaves no login bean behind.
        assertNull(StallsApplication.getApplication().getLoginBean());
    }

    /** Taps the clear icon beside the phone field. */
    private static void clear(android.app.Activity activity) {
        ((ViewGroup) activity.findViewById(R.id.et_phone).getParent()).getChildAt(1).performClick();
    }
}
