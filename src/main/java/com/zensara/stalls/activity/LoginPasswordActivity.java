/*
 * Shows the password login screen with the same LoginViewModle class as the code-login screen.
 * getViewModel joins the binding and the view model in both directions, and initView only styles
 * the status bar and wires the back button.
 */
package com.zensara.stalls.activity;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;

import com.zensara.stalls.R;
import com.zensara.stalls.base.BaseActivity;
import com.zensara.stalls.base.ViewModelHelper;
import com.zensara.stalls.binding.ActivityLoginPasswordBinding;
import com.zensara.stalls.viewmodle.LoginViewModle;

import qiu.niorgai.StatusBarCompat;

public class LoginPasswordActivity extends BaseActivity {

    private ActivityLoginPasswordBinding binding;
    private LoginViewModle viewModel;

    @Override
    protected ViewModel getViewModel() {
        viewModel = ViewModelHelper.of(this, LoginViewModle.class);
        binding.setViewModle(viewModel);
        // The view model gets this screen's binding through its own setter, separate from the one
        // used by the login screen.
        viewModel.setLoginPasswordBinding(binding);
        return viewModel;
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this,R.color.color_white));
        StatusBarCompat.changeToLightStatusBar(this);
        binding.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so that getViewModel can pass the binding to the view model.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_password);
        super.onCreate(savedInstanceState);
    }
}
