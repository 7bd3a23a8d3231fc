/*
 * Lists the addresses and times at which one stall has opened, for the vendor id passed in the
 * intent. getViewModel creates the view model and subscribes the adapter to its result. initView
 * then sets up the list and asks for the data, so the field set in getViewModel must exist before
 * initView runs.
 */
package com.zensara.stalls.activity;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zensara.stalls.R;
import com.zensara.stalls.adapter.StallAddressAdapter;
import com.zensara.stalls.base.BaseActivity;
import com.zensara.stalls.base.ViewModelHelper;
import com.zensara.stalls.binding.StallAddressListBinding;
import com.zensara.stalls.viewmodle.CommonViewModle;

import qiu.niorgai.StatusBarCompat;

/**
 * 摊位地址：摊位开过摊的地址和时间，extra "vendor_id"
 */
public class StallAddressListActivity extends BaseActivity {

    private StallAddressListBinding binding;

    private CommonViewModle viewModel;

    private final StallAddressAdapter adapter = new StallAddressAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is assigned before super.onCreate because initView reads
        // binding.recyclerView.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stall_address_list);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ViewModel getViewModel() {
        viewModel = ViewModelHelper.of(this, CommonViewModle.class);
        // Each response replaces the whole list. Nothing is appended.
        viewModel.getStallAddressBeanMutableLiveData().observe(this, bean -> adapter.setNewData(bean.getList()));
        return viewModel;
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_white));
        StatusBarCompat.changeToLightStatusBar(this);
        setLeftBack(true);
        setTitle("摊位地址");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(binding.recyclerView);
        // A missing "vendor_id" extra is passed on as null.
        viewModel.doGetStallAddressList(getIntent().getStringExtra("vendor_id"));
    }
}
