/*
 * Account and security menu that shows the masked phone number. Its entries open
 * UpdatePhoneActivity or the account cancellation screen, or show a not-yet-available toast for
 * the password entry.
 */
package com.zensara.stalls.activity.setting;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;

import com.zensara.stalls.R;
import com.zensara.stalls.StallsApplication;
import com.zensara.stalls.base.BaseActivity;
import com.zensara.stalls.binding.SecuritySettingActivityBinding;
import com.zensara.stalls.util.ActivityUtils;
import qiu.niorgai.StatusBarCompat;

/**
 * 设置账号与安全界面
 */
public class SettingSecurityActivity extends BaseActivity {

    private SecuritySettingActivityBinding binding;

    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_security);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_white));
        StatusBarCompat.changeToLightStatusBar(this);
        setLeftBack(true);
        setTitle("账号与安全");

        // Masked the same way as on the cancellation screen: 12345678901 shows as 123****8901, and
        // tel needs at least 11 characters.
        binding.tvTitle.setText(
                StallsApplication.getApplication().getLoginBean().getTel().substring(0,3) +
                "****" + StallsApplication.getApplication().getLoginBean().getTel().substring(7,11)
        );
        // The rlEmail row opens the phone update screen, and rlPhone below opens account
        // cancellation.
        binding.rlEmail.setOnClickListener(v -> {
            ActivityUtils.jump(this, UpdatePhoneActivity.class);
        });

        binding.rlPhone.setOnClickListener(v -> {
            ActivityUtils.jump(this, SettingCancelActivity.class);
        });

        binding.rlPassword.setOnClickListener(v -> {
            showToast("暂未开通，请稍候");
        });
    }
}
