/*
 * Settings menu that opens personal info, account security and stall settings, shows the user
 * agreement and privacy dialogs, and logs out. The isVendor intent extra decides whether the stall
 * entry is shown and how the personal section is labelled. Logging out drops the cached login and
 * restarts MainActivity.
 */
package com.zensara.stalls.activity.setting;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;

import com.zensara.stalls.R;
import com.zensara.stalls.StallsApplication;
import com.zensara.stalls.activity.MainActivity;
import com.zensara.stalls.base.BaseActivity;
import com.zensara.stalls.bean.LoginBean;
import com.zensara.stalls.binding.SettingBinding;
import com.zensara.stalls.kit.cache.CacheManager;
import com.zensara.stalls.util.ActivityUtils;
import com.zensara.stalls.widget.view.AgreementDialog;
import qiu.niorgai.StatusBarCompat;

/**
 * 设置界面
 */
public class SettingActivity extends BaseActivity {

    private SettingBinding binding;

    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is set before super.onCreate, so it exists for whatever the base onCreate
        // runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_white));
        StatusBarCompat.changeToLightStatusBar(this);
        setTitle("设置");
        setLeftBack(true);
        // A missing extra defaults to false, so callers that omit it get the customer layout
        // without the stall entry.
        if (getIntent().getBooleanExtra("isVendor", false)) {
            binding.stallInfoItem.setVisibility(View.VISIBLE);
            binding.personInfoLabel.setText("摊主信息");
        } else {
            binding.stallInfoItem.setVisibility(View.GONE);
            binding.personInfoLabel.setText("个人信息");
        }

        binding.personInfoItem.setOnClickListener(v -> {
            ActivityUtils.jump(this, SettingPersonInfoActivity.class);
        });

        binding.securityItem.setOnClickListener(v -> {
            ActivityUtils.jump(this, SettingSecurityActivity.class);
        });

        binding.stallInfoItem.setOnClickListener(v -> {
            ActivityUtils.jump(this, SettingStallActivity.class);
        });

        // The agreement and privacy items set up the dialog the same way; only the AgreementDialog
        // argument differs, 1 here and 2 below, and both use the tag legal.
        binding.agreementItem.setOnClickListener(v -> {
            DialogFragment dialogFragment = AgreementDialog.getInstance(1);
            dialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog_FullScreen);
            dialogFragment.show(getSupportFragmentManager(), "legal");
        });

        binding.privacyItem.setOnClickListener(v -> {
            DialogFragment dialogFragment = AgreementDialog.getInstance(2);
            dialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog_FullScreen);
            dialogFragment.show(getSupportFragmentManager(), "legal");
        });

        // Removes the LoginBean cached under its class name, finishes this screen, closes the
        // existing MainActivity through the application, then starts a new MainActivity.
        binding.logoutButton.setOnClickListener(v -> {
            CacheManager.get().remove(LoginBean.class.getName());
            finish();
            StallsApplication.getApplication().closeActivity(MainActivity.class);
            ActivityUtils.jump(this, MainActivity.class);
        });
    }
}
