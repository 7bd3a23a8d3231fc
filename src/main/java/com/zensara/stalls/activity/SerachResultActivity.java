/*
 * Search result screen. getViewModel passes the binding to a SearchViewModle, prepares its
 * adapter, puts the incoming query in the search box and runs the first search. The search button
 * runs it again, always from page 1. The location and city used for every search are the ones in
 * the Intent extras from SearchActivity.
 */
package com.zensara.stalls.activity;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;

import com.zensara.stalls.R;
import com.zensara.stalls.base.BaseActivity;
import com.zensara.stalls.base.ViewModelHelper;
import com.zensara.stalls.binding.ActivitySerachResultBinding;
import com.zensara.stalls.viewmodle.SearchViewModle;

import qiu.niorgai.StatusBarCompat;

public class SerachResultActivity extends BaseActivity {
    private ActivitySerachResultBinding binding;
    private SearchViewModle viewModel;
    @Override
    protected ViewModel getViewModel() {
        viewModel = ViewModelHelper.of(this, SearchViewModle.class);
        // The view model gets the binding before initAdapter so it has the views it needs to set
        // up the list.
        viewModel.setSerachResultBinding(binding);
        viewModel.initAdapter();
        // The query text is set before the search and is not passed to doSearch, which suggests
        // the view model reads it from the search box through the binding.
        binding.layoutSearch.etSearch.setText(getIntent().getStringExtra("searchContent"));
        viewModel.doSearch(getIntent().getStringExtra("mLng"),getIntent().getStringExtra("mLat"),getIntent().getStringExtra("mCity"),1);
        return viewModel;
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this,R.color.color_white));
        StatusBarCompat.changeToLightStatusBar(this);
        // A new search keeps the original location and city, so only the query text can change,
        // and the results always start at page 1.
        binding.layoutSearch.tvSearch.setOnClickListener(v -> viewModel.doSearch(getIntent().getStringExtra("mLng"),getIntent().getStringExtra("mLat"),getIntent().getStringExtra("mCity"),1));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate because getViewModel uses the binding at once.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_serach_result);
        super.onCreate(savedInstanceState);
    }
}
