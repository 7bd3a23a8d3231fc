package com.zensara.stalls.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import com.zensara.stalls.AppTestBase;
import com.zensara.stalls.R;
import com.zensara.stalls.StallsApplication;

import org.junit.Test;

public class LoginActivityTest extends AppTestBase {

    /** J5, J6: the code the server sends logs the new phone in; the user is created and stored. */
    @Test
    public void smsCodeLoginStoresTheLogin() {
        LoginActivity activity = start(LoginActivity.class, null);
        type(activity, R.id.et_phone, "13700000001");
        TextView send = withText(activity, "发送验证码");
        send.performClick();
        // The code is read back from the fake server rather than fixed, so the test fails if no
        // send request reaches it.
        waitFor("the code", () -> backend.lastCode("13700000001") != null);
        // This is checked after the code has arrived, so the button must still be disabled then,
        // not only during the request.
        assertFalse(send.isEnabled());
        type(activity, R.id.et_code, backend.lastCode("13700000001"));
        tap(activity, "登录");
        waitFor("the login", activity::isFinishing);
        assertEquals("13700000001", StallsApplication.getApplication().getLoginBean().getTel());
    }

    /** J5: an empty or invalid phone asks for a valid one and sends nothing. */
    @Test
    public void invalidPhoneSendsNoCode() {
        LoginActivity activity = start(LoginActivity.class, null);
        tap(activity, "发送验证码");
        // The empty check comes before the format check, so "12345" fails only on format.
        assertEquals("手机号不能为空", lastToast());
        type(activity, R.id.et_phone, "12345");
        tap(activity, "发送验证码");
        assertEquals("请输入正确手机号", lastToast());
        // No code stored for the bad number means validation stopped before any request.
        assertNull(backend.lastCode("12345"));
        assertNull(StallsApplication.getApplication().getLoginBean());
    }
}
