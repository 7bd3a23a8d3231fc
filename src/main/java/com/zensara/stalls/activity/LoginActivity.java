/*
 * Shows the login screen and connects its layout to a LoginViewModle in both directions. The
 * layout gets the view model for data binding, and the view model gets the binding. initView
 * styles the status bar and wires the back button, the jump to password login, and the agreement
 * dialog.
 */
package com.zensara.stalls.activity;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;

import com.zensara.stalls.R;
import com.zensara.stalls.base.BaseActivity;
import com.zensara.stalls.base.ViewModelHelper;
import com.zensara.stalls.binding.ActivityLoginBinding;
import com.zensara.stalls.util.ActivityUtils;
import com.zensara.stalls.viewmodle.LoginViewModle;
import com.zensara.stalls.widget.view.AgreementDialog;

import qiu.niorgai.StatusBarCompat;

public class LoginActivity extends BaseActivity {

    private ActivityLoginBinding binding;
    private LoginViewModle viewModel;

    @Override
    protected ViewModel getViewModel() {
        viewModel = ViewModelHelper.of(this, LoginViewModle.class);
        // Both links are set: the layout binds to the view model, and the view model keeps the
        // binding, which it can use to read or update the views.
        binding.setViewModle(viewModel);
        viewModel.setLoginBinding(binding);
        return viewModel;
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this,R.color.color_white));
        StatusBarCompat.changeToLightStatusBar(this);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvPasswordLogin.setOnClickListener(v -> ActivityUtils.jump(this,LoginPasswordActivity.class));
        binding.tvAgreement.setOnClickListener(v -> {
            // Argument 1 picks the agreement content. The dialog is shown full-screen with no
            // title under the fragment tag "legal".
            DialogFragment instance = AgreementDialog.getInstance(1);
            instance.setStyle(
                    DialogFragment.STYLE_NO_TITLE, R.style.Dialog_FullScreen);
            instance.show(getSupportFragmentManager(),"legal");
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is created before super.onCreate because getViewModel and initView both use
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        super.onCreate(savedInstanceState);
    }
}
