/*
 * Drives the account screens: cancelling the account, changing the phone number with an SMS code
 * and a 60-second resend countdown, and saving personal and stall details. Each request encrypts a
 * JSON body with CryptoUtil, sends it through a RegisterRepository and is observed with
 * lifecycleOwner. Screens must pass in their binding through the matching setter before calling
 * the methods that read it: verifyClick and doLogin read updatePhoneBinding, doSubmitPersonInfo
 * reads settingPersonInfoBinding, and doUpdataStallInfo reads settingStallBinding. Successful
 * saves copy fields into the application's LoginBean and write it to CacheManager under the
 * LoginBean class name.
 */
package com.zensara.stalls.viewmodle;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import cn.hutool.core.lang.Validator;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONObject;

import com.zensara.stalls.R;
import com.zensara.stalls.StallsApplication;
import com.zensara.stalls.base.BaseViewModel;
import com.zensara.stalls.binding.PersonInfoBinding;
import com.zensara.stalls.binding.ActivitySettingStallBinding;
import com.zensara.stalls.binding.ActivityUpdatePhoneBinding;
import com.zensara.stalls.datasource.remote.VendorViewModel;
import com.zensara.stalls.repository.RegisterRepository;
import com.zensara.stalls.util.CryptoUtil;
import com.zensara.stalls.kit.cache.CacheManager;
import com.zensara.stalls.bean.LoginBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class MyViewModle extends BaseViewModel {

    private RegisterRepository myRepo;
    /**
     * User id text captured once in the constructor; null when no login bean existed at that
     * point.
     */
    private String mUseId;
    /**
     * Subscription of the running countdown, set in onSubscribe and disposed in onCleared; each
     * verifyClick overwrites it with the new one.
     */
    private Disposable countdown;//验证码倒计时

    public MyViewModle() {
        myRepo = new RegisterRepository(new VendorViewModel(this));

        if (StallsApplication.getApplication().getLoginBean() != null && String.valueOf(StallsApplication.getApplication().getLoginBean().getUser_id()) != null)
            mUseId = String.valueOf(StallsApplication.getApplication().getLoginBean().getUser_id());
    }

    private MutableLiveData<Object> cancelMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<Object> getCancelMutableLiveData() {
        return cancelMutableLiveData;
    }

    /**
     * Asks the repository to cancel the stored user's account and forwards the raw response.
     */
    public void doCancel() {
        String encryData = null;
        JSONObject object = new JSONObject();
        object.put("user_id", mUseId);

        try {
            encryData = new String(CryptoUtil.encrypt(object.toString().getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        myRepo.doCancel(encryData).observe(lifecycleOwner, o -> {
            cancelMutableLiveData.setValue(o);
        });
    }

    private PersonInfoBinding settingPersonInfoBinding;

    public void setSettingPersonInfoBinding(PersonInfoBinding settingPersonInfoBinding) {
        this.settingPersonInfoBinding = settingPersonInfoBinding;
    }

    //设置摊位状态
    private ActivitySettingStallBinding settingStallBinding;

    public void setSettingStallBinding(ActivitySettingStallBinding settingStallBinding) {
        this.settingStallBinding = settingStallBinding;
    }

    /**
     * 验证码
     */
    private ActivityUpdatePhoneBinding updatePhoneBinding;

    public void setUpdatePhoneBinding(ActivityUpdatePhoneBinding updatePhoneBinding) {
        this.updatePhoneBinding = updatePhoneBinding;
    }

    /**
     * Checks the phone field in order, empty first and then hutool's Validator.isMobile, stopping
     * at the first failure with a toast; only a number that passes both reaches verifyCode and
     * starts the countdown.
     */
    public void verifyClick() {
        String phone = updatePhoneBinding.etPhone.getText().toString().trim();
        if (StrUtil.isEmpty(phone)) {
            showToast("手机号不能为空");
            return;
        }

        if (!Validator.isMobile(phone)) {
            showToast("请输入正确手机号");
            return;
        }
        verifyCode(phone);

        // The button is disabled before the countdown starts and only onComplete enables it again,
        // so a second code cannot be requested while the timer runs.
        updatePhoneBinding.tvYanzheng.setEnabled(false);
        // interval emits 0, 1, 2 and so on once a second starting at once, take(60) keeps the
        // first sixty, and the map turns elapsed into remaining seconds: 0 becomes 60 and 59
        // becomes 1. The label therefore counts from 60 down to 1 and completes right after the
        // tick showing 1, about 59 seconds in. observeOn(mainThread) is needed because every
        // callback touches views.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(elapsed -> 60 - elapsed).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept so onCleared can stop the timer.
                countdown = d;
            }

            @Override
            public void onNext(Long secondsLeft) {

                // Each tick rewrites the label and re-applies the sent-state colour and
                // background, so the style is set every second rather than once.
                updatePhoneBinding.tvYanzheng.setText("重新发送(" + secondsLeft + ")");
                updatePhoneBinding.tvYanzheng.setTextColor(ContextCompat.getColor(updatePhoneBinding.getRoot().getContext(), R.color.color_nine));
                updatePhoneBinding.tvYanzheng.setBackgroundResource(R.drawable.bg_login_verify_send);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                // The idle background and label are restored before the button is enabled again.
                updatePhoneBinding.tvYanzheng.setBackgroundResource(R.drawable.bg_login_verify);
                updatePhoneBinding.tvYanzheng.setText("发送验证码");
                updatePhoneBinding.tvYanzheng.setEnabled(true);
            }
        });
    }

    /**
     * 获取验证码
     */
    private void verifyCode(String mobile) {
        showLoading = false;
        JSONObject object = new JSONObject();
        object.put("tel", mobile);
        String encryData = null;
        try {
            encryData = new String(CryptoUtil.encrypt(object.toString().getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The response value is not used; each emission only shows the success toast.
        myRepo.verifyCode(encryData).observe(lifecycleOwner, result -> showToast("获取成功"));

    }

    /**
     * 登录
     */

    public void doLogin() {

        // Phone and code are read together, then checked in order for an empty phone, a badly
        // formed phone and an empty code, returning on the first failure; the request sends tel,
        // code and the stored user_id to loginVerify.
        String phone = updatePhoneBinding.etPhone.getText().toString().trim();
        String code = updatePhoneBinding.etYanzheng.getText().toString().trim();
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

        String encryData = null;
        JSONObject object = new JSONObject();
        object.put("tel", phone);
        object.put("code", code);
        object.put("user_id",mUseId);
        try {
            encryData = new String(CryptoUtil.encrypt(object.toString().getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        myRepo.loginVerify(encryData).observe(lifecycleOwner, loginBean -> {
            LoginBean bean = StallsApplication.getApplication().getLoginBean();
            // Nickname and tel are copied into the application's login bean only when the response
            // carries a nickname; otherwise the bean is cached unchanged, and in both cases the
            // screen is finished afterwards.
            if (loginBean.getNickname() != null) {
                bean.setNickname(loginBean.getNickname());
                bean.setTel(loginBean.getTel());
            }
            CacheManager.get().put(LoginBean.class.getName(), bean);
            finish();
        });
    }

    /*
     * 个人信息提交
     * */
    public void doSubmitPersonInfo(String headImage) {
        // Sends the given image reference with the nickname and birthday read from the person-info
        // fields at call time.
        JSONObject object = new JSONObject();
        object.put("user_id", mUseId);

        object.put("headimage", headImage);
        object.put("nickname", settingPersonInfoBinding.tvNickname.getText().toString().trim());
        object.put("birthday", settingPersonInfoBinding.tvBirthday.getText().toString().trim());

        String encryData = null;
        try {
            encryData = new String(CryptoUtil.encrypt(object.toString().getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        myRepo.doSubmitPersonInfo(encryData).observe(lifecycleOwner, loginBean -> {
            LoginBean bean = StallsApplication.getApplication().getLoginBean();
            // Only the head image comes from the response, and only when it is non-null; birthday
            // and nickname are read from the fields again when the response arrives, so text
            // edited in between is what gets cached.
            if (loginBean.getHeadimage() != null){
                bean.setHeadimage(loginBean.getHeadimage());
            }
            bean.setBirthday(settingPersonInfoBinding.tvBirthday.getText().toString().trim());
            bean.setNickname(settingPersonInfoBinding.tvNickname.getText().toString().trim());
            CacheManager.get().put(LoginBean.class.getName(), bean);
            showToast("修改成功");

        });
    }
    /*
     * 摊位信息提交
     * */
    public void doUpdataStallInfo(String headImage) {
        JSONObject object = new JSONObject();
        // The vendor id comes from the cache key vendorId and defaults to 0 when absent.
        object.put("vendor_id", CacheManager.get().getInt("vendorId",0));

        object.put("vendor_image", headImage);
        // The stall name is read from the tvTel field of the stall binding, the same field that
        // supplies the cached name on success.
        object.put("vendor_name", settingStallBinding.tvTel.getText().toString().trim());

        String encryData = null;
        try {
            encryData = new String(CryptoUtil.encrypt(object.toString().getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        myRepo.doUpdataStallInfo(encryData).observe(lifecycleOwner, loginBean -> {

            LoginBean bean = StallsApplication.getApplication().getLoginBean();
            // The image is taken from the response only if present, but the name always comes
            // from the input field.
            if (loginBean.getVendor_image() != null){
                bean.setVendor_image(loginBean.getVendor_image());
            }
            bean.setVendor_name(settingStallBinding.tvTel.getText().toString().trim());
            CacheManager.get().put(LoginBean.class.getName(), bean);
            showToast("修改成功");
        });
    }

    /**
     * The screen is closed for good: the code countdown stops so it no longer touches its views.
     */
    @Override
    protected void onCleared() {
        // countdown stays null until the first verifyClick, so the check covers screens that never
        // started one.
        if (countdown != null) {
            countdown.dispose();
        }
    }
}
