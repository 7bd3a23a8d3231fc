/*
 * Account cancellation screen: it shows the masked bound phone number, sends the cancel request on
 * the button tap and opens the cancellation agreement in WebActivity. When the view model reports
 * success, onCancelSuccess clears the cached login, closes this screen and the settings screens
 * that led here, and opens MainActivity.
 */
package com.zensara.stalls.activity.setting;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;

import com.zensara.stalls.R;
import com.zensara.stalls.StallsApplication;
import com.zensara.stalls.activity.MainActivity;
import com.zensara.stalls.activity.WebActivity;
import com.zensara.stalls.base.BaseActivity;
import com.zensara.stalls.base.ViewModelHelper;
import com.zensara.stalls.binding.BindPhoneBinding;
import com.zensara.stalls.bean.LoginBean;
import com.zensara.stalls.kit.cache.CacheManager;
import com.zensara.stalls.util.ActivityUtils;
import com.zensara.stalls.viewmodle.MyViewModle;
import qiu.niorgai.StatusBarCompat;

/**
 * 注销账号
 */
public class SettingCancelActivity extends BaseActivity {

    private MyViewModle viewModel;
    private BindPhoneBinding binding;

    @Override
    protected ViewModel getViewModel() {
        viewModel = ViewModelHelper.of(this, MyViewModle.class);
        viewModel.getCancelMutableLiveData().observe(this, o -> {
            onCancelSuccess(o);
        });
        return viewModel;
    }

    /**
     * The same logout steps as the settings screen, plus closing SettingActivity,
     * SettingSecurityActivity and this class through the application.
     */
    private void onCancelSuccess(Object o) {
        CacheManager.get().remove(LoginBean.class.getName());
        finish();
        StallsApplication.getApplication().closeActivity(SettingActivity.class);
        StallsApplication.getApplication().closeActivity(SettingSecurityActivity.class);
        StallsApplication.getApplication().closeActivity(SettingCancelActivity.class);
        ActivityUtils.jump(this, MainActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_cancel);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_white));
        StatusBarCompat.changeToLightStatusBar(this);
        setTitle("注销账号");
        setLeftBack(true);

        // Masks the middle of the phone number: 12345678901 keeps 123 and 8901 and gives
        // 123****8901. tel must have at least 11 characters, or substring throws.
        binding.cancelHintText.setText("将" + StallsApplication.getApplication().getLoginBean().getTel().substring(0, 3) +
                "****" + StallsApplication.getApplication().getLoginBean().getTel().substring(7, 11) + "所绑定的账号注销");

        binding.cancelButton.setOnClickListener(v -> {
            // The result arrives through the cancel live data observed in getViewModel.
            viewModel.doCancel();
        });

        // Passes url and title extras to WebActivity.
        binding.agreementText.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://app.vendor-service.example/api/h5/cutOff");
            bundle.putString("title", "注销协议");
            ActivityUtils.jump(this, WebActivity.class,bundle);
        });
    }
}
