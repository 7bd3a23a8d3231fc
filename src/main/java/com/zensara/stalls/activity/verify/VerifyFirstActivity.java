/*
 * First verification step, which collects the stall name, sell category and phone number. An
 * optional VendorBean in the "mVendorBean" extra prefills the view model's VerifyVo before init
 * runs. The category is picked in ClassifyActivity with request code 1010, and onActivityResult
 * writes the result back. The next button checks the form in order and passes the VerifyVo, plus
 * the VendorBean when present, to VerifySecondActivity.
 */
package com.zensara.stalls.activity.verify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;

import cn.hutool.core.lang.Validator;
import cn.hutool.core.util.StrUtil;

import com.zensara.stalls.R;
import com.zensara.stalls.activity.ClassifyActivity;
import com.zensara.stalls.base.BaseActivity;
import com.zensara.stalls.base.ViewModelHelper;
import com.zensara.stalls.bean.VendorBean;
import com.zensara.stalls.binding.VerifyFirstBinding;
import com.zensara.stalls.util.ActivityUtils;
import com.zensara.stalls.viewmodle.VerifyViewModle;

public class VerifyFirstActivity extends BaseActivity {

    private VerifyViewModle viewModel;
    private VerifyFirstBinding binding;
    private VendorBean vendorBean;

    @Override
    protected ViewModel getViewModel() {

        // The extra is read here so the prefill happens before viewModel.init at the end of this
        // method.
        vendorBean= (VendorBean) getIntent().getSerializableExtra("mVendorBean");
        viewModel = ViewModelHelper.of(this, VerifyViewModle.class);
        binding.setVerifyViweModle(viewModel);
        viewModel.setVerifyFirstBinding(binding);
        if (null!=vendorBean){
            viewModel.getVerifyVo().getVendorName().set(vendorBean.getVendor_name());
            viewModel.getVerifyVo().getVendorSellTypeName().set(vendorBean.getVendor_sell_type_name());
            viewModel.getVerifyVo().getVendorSellType().set(vendorBean.getVendor_sell_type());
            viewModel.getVerifyVo().getVendorTel().set(vendorBean.getVendor_tel());
        }
        // init runs only after any prefilled values are set.
        viewModel.init();
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_first);
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initView() {
        qiu.niorgai.StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_white));
        qiu.niorgai.StatusBarCompat.changeToLightStatusBar(this);
        setLeftBack(true);
        setTitle("摊位信息");
        bindClickListeners();
    }

    private void bindClickListeners() {
        // 跳入分类页面
        binding.secondText.setOnClickListener(view -> {
            // The VendorBean is passed on, when present, to ClassifyActivity.
            Bundle bundle = new Bundle();
            if (vendorBean!=null){
                bundle.putSerializable("mVendorBean", vendorBean);
            }
            // Request code 1010 must match the check in onActivityResult, or the chosen category
            // is ignored.
            ActivityUtils.jump(this, ClassifyActivity.class, bundle,1010);
        });
        // 下一步
        binding.firstText.setOnClickListener(view -> {
            // Checks stop at the first failure, in this order: name, category, empty phone, then
            // phone format. For example, "1234" passes the empty check but fails
            // Validator.isMobile. These checks read the views, while the bundle carries
            // viewModel.getVerifyVo().
            if (StrUtil.isEmpty(binding.firstInput.getText().toString().trim())) {
                showToast("请填写名称");
                return;
            } else if (StrUtil.isEmpty(binding.secondText.getText().toString().trim())) {
                showToast("请选择分类");
                return;
            } else if (StrUtil.isEmpty(binding.secondInput.getText().toString().trim())) {
                showToast("请填写手机号");
                return;
            } else if (!Validator.isMobile(binding.secondInput.getText().toString().trim())) {
                showToast("请填写正确手机号");
            } else {
                Bundle bundle = new Bundle();
                // The VerifyVo travels on as a Serializable extra, and the later steps read it
                // back under the key "verifyVo".
                bundle.putSerializable("verifyVo", viewModel.getVerifyVo());
                if (vendorBean!=null){
                    bundle.putSerializable("mVendorBean", vendorBean);
                }
                ActivityUtils.jump(this, VerifySecondActivity.class, bundle);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent, as when the picker is left without a result, leaves the category
        // unchanged.
        if(data!=null) {
            if (resultCode== Activity.RESULT_OK&&requestCode==1010) {
                // The last character of both mName and mId is dropped before storing; a
                // four-character value, for example, is kept as its first three.
                viewModel.getVerifyVo().getVendorSellTypeName().set(data.getStringExtra("mName").substring(0, data.getStringExtra("mName").length() - 1));
                viewModel.getVerifyVo().getVendorSellType().set(data.getStringExtra("mId").substring(0, data.getStringExtra("mId").length() - 1));
            }
        }
    }
}
