/*
 * Lists places near the user and returns the tapped place's name to the caller with RESULT_OK,
 * under the "address" extra. FormCreateActivity puts that name into its address field. onCreate
 * inflates the layout before super.onCreate. getViewModel then starts the nearby lookup, observes
 * its result and sets up the list adapter and its click handler.
 */
package com.zensara.stalls.activity.form;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensara.stalls.R;
import com.zensara.stalls.adapter.NearAddressAdapter;
import com.zensara.stalls.base.BaseActivity;
import com.zensara.stalls.base.ViewModelHelper;
import com.zensara.stalls.binding.FormNearAddressBinding;
import com.zensara.stalls.viewmodle.FormCreateViewModle;

public class FormNeanAddressActivity extends BaseActivity {

    private FormNearAddressBinding binding;
    private FormCreateViewModle viewModel;
    private NearAddressAdapter addressAdapter;

    @Override
    protected ViewModel getViewModel() {
        viewModel = ViewModelHelper.of(this, FormCreateViewModle.class);
        viewModel.doGetNearAddress();
        // A result without regeocode is ignored, leaving the list as it was.
        viewModel.getNearAddressBeanMutableLiveData().observe(this, bean -> {
            if (bean.getRegeocode() != null) {
                addressAdapter.setNewData(bean.getRegeocode().getPois());
            }
        });
        addressAdapter = new NearAddressAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        addressAdapter.bindToRecyclerView(binding.recyclerView);
        // Tapping a row closes this screen at once, returning that place's name as the result.
        addressAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("address", addressAdapter.getData().get(position).getName());
            setResult(RESULT_OK, intent);
            finish();
        });
        return viewModel;
    }

    @Override
    protected void initView() {
        qiu.niorgai.StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_white));
        qiu.niorgai.StatusBarCompat.changeToLightStatusBar(this);
        setLeftBack(true);
        setTitle("附近位置");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // binding is assigned here, before super.onCreate, because getViewModel and initView
        // dereference it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_form_nean_address);
        super.onCreate(savedInstanceState);
    }
}
