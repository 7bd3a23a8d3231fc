/*
 * Screen for changing the account's phone number: it inflates its layout, gives the binding to
 * MyViewModle, and sends the confirm and tvYanzheng taps to viewModel.doLogin and
 * viewModel.verifyClick.
 */
package com.zensara.stalls.activity.setting;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;

import com.zensara.stalls.R;
import com.zensara.stalls.base.BaseActivity;
import com.zensara.stalls.base.ViewModelHelper;
import com.zensara.stalls.binding.ActivityUpdatePhoneBinding;
import com.zensara.stalls.viewmodle.MyViewModle;

public class UpdatePhoneActivity extends BaseActivity {

    private MyViewModle viewModel;
    private ActivityUpdatePhoneBinding binding;

    @Override
    protected ViewModel getViewModel() {
        viewModel = ViewModelHelper.of(this, MyViewModle.class);
        viewModel.setUpdatePhoneBinding(binding);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding must exist before super.onCreate, because getViewModel passes it on to the
        // view model and initView reads it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_phone);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        qiu.niorgai.StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_white));
        qiu.niorgai.StatusBarCompat.changeToLightStatusBar(this);
        setLeftBack(true);
        setTitle("更换手机号");
        binding.tvConfirm.setOnClickListener(v->viewModel.doLogin());
        binding.tvYanzheng.setOnClickListener(v->viewModel.verifyClick());
    }

}
