/*
 * Backs two login screens: code login on ActivityLoginBinding and password login on
 * ActivityLoginPasswordBinding, each set through its setter before its methods are used. Each
 * action first checks its input fields. It then builds a JSON body from the phone, the code or
 * password, and the cached location values, encrypts it and sends it through LoginRepository. A
 * successful result is cached under the LoginBean class name and the screen is finished.
 * verifyClick also starts a 60-second resend countdown, and onCleared disposes it.
 */
package com.zensara.stalls.viewmodle;

import android.util.Log;

import androidx.core.content.ContextCompat;

import cn.hutool.core.lang.Validator;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONObject;

import com.alibaba.fastjson.JSONException;
import com.zensara.stalls.R;
import com.zensara.stalls.StallsApplication;
import com.zensara.stalls.activity.LoginActivity;
import com.zensara.stalls.base.BaseViewModel;
import com.zensara.stalls.bean.LoginBean;
import com.zensara.stalls.binding.ActivityLoginBinding;
import com.zensara.stalls.binding.ActivityLoginPasswordBinding;
import com.zensara.stalls.datasource.remote.LoginViewModel;
import com.zensara.stalls.repository.LoginRepository;
import com.zensara.stalls.util.CryptoUtil;
import com.zensara.stalls.kit.cache.CacheMod;
import com.zensara.stalls.kit.cache.CacheManager;
import com.zensara.stalls.rds.vo.LoginVo;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LoginViewModle extends BaseViewModel {

    /**
     * Holds the phone and code of the latest code-login attempt, exposed through getLoginVo.
     */
    private LoginVo loginVo;
    private LoginRepository loginRepo;
    private ActivityLoginBinding loginBinding;
    private ActivityLoginPasswordBinding loginPasswordBinding;
    private Disposable countdown;//验证码倒计时

    public LoginViewModle() {
        loginRepo = new LoginRepository(new LoginViewModel(this));
        loginVo = new LoginVo();
    }

    public LoginVo getLoginVo() {
        return loginVo;
    }

    public void setLoginBinding(ActivityLoginBinding loginBinding) {
        this.loginBinding = loginBinding;
    }

    public void setLoginPasswordBinding(ActivityLoginPasswordBinding loginPasswordBinding) {
        this.loginPasswordBinding = loginPasswordBinding;
    }

    /**
     * Does nothing when the field is empty or only spaces; otherwise it empties the field and sets
     * the hint again.
     */
    public void clearPhone() {
        if (StrUtil.isEmpty(loginBinding.etPhone.getText().toString().trim())) {
            return;
        }
        loginBinding.etPhone.setText("");
        loginBinding.etPhone.setHint("请输入手机号码");
    }

    /**
     * Same as clearPhone, but for the phone field of the password screen.
     */
    public void clearPhonePassword() {
        if (StrUtil.isEmpty(loginPasswordBinding.etPhone.getText().toString().trim())) {
            return;
        }
        loginPasswordBinding.etPhone.setText("");
        loginPasswordBinding.etPhone.setHint("请输入手机号码");
    }

    public void verifyClick() {
        String phone = loginBinding.etPhone.getText().toString().trim();
        if (StrUtil.isEmpty(phone)) {
            showToast("手机号不能为空");
            return;
        }
        if (!Validator.isMobile(phone)) {
            showToast("请输入正确手机号");
            return;
        }
        // The code request goes out before the countdown starts. The button is disabled at once,
        // whatever the request returns.
        verifyCode(phone);
        loginBinding.btnVerify.setEnabled(false);
        // interval(0, 1 s) emits 0, 1, 2 and so on, take(60) stops after 60 items, and map turns
        // elapsed time into the seconds left. The button therefore shows 60 first and 1 last, and
        // onComplete restores it about 59 seconds after the tap.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(elapsed -> 60 - elapsed)
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that onCleared can stop the timer.
                        countdown = d;
                    }

                    @Override
                    public void onNext(Long secondsLeft) {
                        // The grey text color and the sending background are applied again on
                        // every tick, along with the new text.
                        loginBinding.btnVerify.setText("重新发送(" + secondsLeft + ")");
                        loginBinding.btnVerify.setTextColor(ContextCompat.getColor(loginBinding.getRoot().getContext(), R.color.color_nine));
                        loginBinding.btnVerify.setBackgroundResource(R.drawable.bg_login_verify_send);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // The only place the button is enabled again.
                        loginBinding.btnVerify.setBackgroundResource(R.drawable.bg_login_verify);
                        loginBinding.btnVerify.setText("发送验证码");
                        loginBinding.btnVerify.setEnabled(true);
                    }

                });
    }

    public void doLoginPassword() {
        String phone = loginPasswordBinding.etPhone.getText().toString().trim();
        String password = loginPasswordBinding.etPassword.getText().toString().trim();
        if (StrUtil.isEmpty(phone)) {
            showToast("手机号不能为空");
            return;
        }

        if (!Validator.isMobile(phone)) {
            showToast("请输入正确手机号");
            return;
        }

        // The checks run in order and stop at the first failure, so an empty password is reported
        // only after the phone has passed both checks.
        if (StrUtil.isEmpty(password)) {
            showToast("密码不能为空");
            return;
        }

        // Besides the credentials, the cached values under mLng, mLat, mProvince, mCity, mCounty
        // and mAddress are sent as they are.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("tel", phone);
        jsonObject.put("pwd", password);
        jsonObject.put("lng", CacheManager.get().getStr("mLng"));
        jsonObject.put("lat", CacheManager.get().getStr("mLat"));
        jsonObject.put("province", CacheManager.get().getStr("mProvince"));
        jsonObject.put("city", CacheManager.get().getStr("mCity"));
        jsonObject.put("county", CacheManager.get().getStr("mCounty"));
        jsonObject.put("address", CacheManager.get().getStr("mAddress"));

        String encStr = null;
        try {
            encStr = new String(CryptoUtil.encrypt(jsonObject.toString().getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        loginRepo.loginPassword(encStr).observe(lifecycleOwner, loginBean -> {
            try {
                // Stored with CacheMod.All. LoginActivity is then closed through the application
                // and this screen is finished, whereas doLogin only finishes.
                CacheManager.get().put(LoginBean.class.getName(), loginBean, CacheMod.All);
                StallsApplication.getApplication().closeActivity(LoginActivity.class);
                finish();
            } catch (JSONException e) {
                e.printStackTrace();
            }

        });
    }

    public void doLogin() {
        String phone = loginBinding.etPhone.getText().toString().trim();
        String code = loginBinding.etCode.getText().toString().trim();
        if (StrUtil.isEmpty(phone)) {
            showToast("手机号不能为空");
            return;
        }
        if (!Validator.isMobile(phone)) {
            showToast("请输入正确手机号");
            return;
        }
        if (StrUtil.isEmpty(code)) {
            showToast("验证码不能为空");
            return;
        }

        // Phone and code go into loginVo and are read back from it for the request body.
        loginVo.setTel(phone);
        loginVo.setCode(code);

        Log.e("GG 登录viewmodel经纬度 ", CacheManager.get().getStr("mLng") + CacheManager.get().getStr("mLat"));

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("tel", loginVo.getTel().toString());
        jsonObject.put("code", loginVo.getCode().toString());
        jsonObject.put("lng", CacheManager.get().getStr("mLng"));
        jsonObject.put("lat", CacheManager.get().getStr("mLat"));
        jsonObject.put("province", CacheManager.get().getStr("mProvince"));
        jsonObject.put("city", CacheManager.get().getStr("mCity"));
        jsonObject.put("county", CacheManager.get().getStr("mCounty"));
        jsonObject.put("address", CacheManager.get().getStr("mAddress"));

        String encStr = null;
        try {
            encStr = new String(CryptoUtil.encrypt(jsonObject.toString().getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // On success the returned bean is cached under the same key the home screen updates, and
        // the screen is finished.
        loginRepo.loginVerify(encStr).observe(lifecycleOwner, loginBean -> {
            try {
                CacheManager.get().put(LoginBean.class.getName(), loginBean, CacheMod.All);
                finish();
            } catch (JSONException e) {
                e.printStackTrace();
            }

        });
    }

    /**
     * Clears the inherited showLoading flag before sending the code request.
     */
    private void verifyCode(String phone) {

        showLoading = false;

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("tel", phone);

        String encStr = null;
        try {
            encStr = new String(CryptoUtil.encrypt(jsonObject.toString().getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only a success toast is shown, and the result value itself is not used.
        loginRepo.verifyCode(encStr).observe(lifecycleOwner, result -> showToast("获取成功"));
    }

    /**
     * The screen is closed for good: the code countdown stops so it no longer touches its views.
     */
    @Override
    protected void onCleared() {
        if (countdown != null) {
            countdown.dispose();
        }
    }
}
