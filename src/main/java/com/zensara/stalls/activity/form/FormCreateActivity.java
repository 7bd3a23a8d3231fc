/*
 * Screen for writing a new post. It has a title and a body whose character counters update while
 * typing and whose length is capped as the user types. It also takes a location picked on the
 * nearby-address screen and pictures handled by the picture service. getViewModel inflates the
 * layout, hands the binding to the view model and starts its setup and title-list request.
 * initView then attaches the listeners, which read that binding, so getViewModel must have run
 * first. Results from the child screens come back through onActivityResult.
 */
package com.zensara.stalls.activity.form;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;

import com.luck.picture.lib.config.PictureConfig;
import com.zensara.stalls.R;
import com.zensara.stalls.base.BaseActivity;
import com.zensara.stalls.base.ViewModelHelper;
import com.zensara.stalls.binding.ActivityFormCreateBinding;
import com.zensara.stalls.util.ActivityUtils;
import com.zensara.stalls.util.AppServices;
import com.zensara.stalls.viewmodle.FormCreateViewModle;

public class FormCreateActivity extends BaseActivity {

    private ActivityFormCreateBinding binding;
    private FormCreateViewModle viewModel;
    /**
     * Request code used when opening the nearby-address screen and matched again in
     * onActivityResult. It is not final, so it cannot be a switch case label.
     */
    private static int addressRequestCode = 100;
    /**
     * Maximum title length in characters, also shown in the counter, for example as 12/20字.
     */
    private int titleMaxLength = 20;
    private int contentMaxLength = 200;

    private void bindListeners() {
        binding.ivLeft.setOnClickListener(view -> {
            finish();
        });
        binding.rlAddLocation.setOnClickListener(view -> {
            //添加地址
            ActivityUtils.jump(this, FormNeanAddressActivity.class, addressRequestCode);
        });
        // Runs after each edit. It refreshes the counter and, when the text exceeds
        // titleMaxLength, removes the single character just before the cursor. Typing a 21st
        // character at the end leaves the cursor at 21, so delete(20, 21) drops it and the length
        // returns to 20.
        binding.etTitle.addTextChangedListener(new TextWatcher() {
            CharSequence lastText;
            int selectionStart;
            int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                lastText = s;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                binding.tvTitleNum.setText(editable.length() + "/" + titleMaxLength + "字");
                selectionStart = binding.etTitle.getSelectionStart();
                selectionEnd = binding.etTitle.getSelectionEnd();
                if (lastText.length() > titleMaxLength) {
                    editable.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    // setText runs this watcher again on the shortened text, so the counter and
                    // the limit check are applied once more.
                    binding.etTitle.setText(editable);
                    binding.etTitle.setSelection(tempSelection);
                }
            }
        });
        // Same capping as the title watcher, but using contentMaxLength and the body counter.
        binding.etContent.addTextChangedListener(new TextWatcher() {
            CharSequence lastText;
            int selectionStart;
            int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                lastText = s;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                binding.tvNumContent.setText(editable.length() + "/" + contentMaxLength + "字");
                selectionStart = binding.etContent.getSelectionStart();
                selectionEnd = binding.etContent.getSelectionEnd();
                if (lastText.length() > contentMaxLength) {
                    editable.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    binding.etContent.setText(editable);
                    binding.etContent.setSelection(tempSelection);
                }
            }
        });
    }

    @Override
    protected ViewModel getViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_form_create);
        viewModel = ViewModelHelper.of(this, FormCreateViewModle.class);
        viewModel.setFormCreateBinding(binding);
        binding.setViewModle(viewModel);
        viewModel.init();
        viewModel.doGetFormListTitle();
        return viewModel;
    }


    @Override
    protected void initView() {
        bindListeners();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // The placeholder is swapped for the image list before the chosen media is
                    // forwarded to the picture service.
                    binding.ivCreatePop.setVisibility(View.GONE);
                    binding.rvCamera.setVisibility(View.VISIBLE);
                    AppServices.getPicture().create(this).onActivityResult(requestCode, resultCode, data);
                    break;
                default:
                    break;
            }

            // Checked outside the switch because addressRequestCode is not a constant. The extra
            // holds the place name that FormNeanAddressActivity puts under "address".
            if (requestCode == addressRequestCode) {
                binding.tvAddress.setText(data.getStringExtra("address"));
            }
        }
    }
}
