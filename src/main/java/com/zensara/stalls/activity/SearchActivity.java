/*
 * Search entry screen. A typed query from the search button, or a spoken one from the voice
 * button, becomes a jump to the result screen. The longitude, latitude and city this screen got in
 * its Intent are forwarded unchanged, so the result screen searches around the same place.
 */
package com.zensara.stalls.activity;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;

import com.zensara.stalls.R;
import com.zensara.stalls.base.BaseActivity;
import com.zensara.stalls.base.ViewModelHelper;
import com.zensara.stalls.binding.SearchActivityBinding;
import com.zensara.stalls.util.ActivityUtils;
import com.zensara.stalls.util.SpeechHelper;
import com.zensara.stalls.viewmodle.SearchViewModle;

import qiu.niorgai.StatusBarCompat;

/**
 * 搜索界面
 */
public class SearchActivity extends BaseActivity implements SpeechHelper.RecognitionListener {
    private SearchActivityBinding binding;

    private SearchViewModle viewModel;

    /**
     * 跳转到搜索结果列表界面
     * @param searchContent
     */
    private void openSearchResult(String searchContent) {
        // The query travels as "searchContent", together with the caller's "mLng", "mLat" and
        // "mCity" extras.
        Bundle bundle = new Bundle();
        bundle.putString("searchContent",searchContent);
        bundle.putString("mLng",getIntent().getStringExtra("mLng"));
        bundle.putString("mLat",getIntent().getStringExtra("mLat"));
        bundle.putString("mCity",getIntent().getStringExtra("mCity"));
        ActivityUtils.jump(this, SerachResultActivity.class, bundle);
    }
    @Override
    protected ViewModel getViewModel() {
        // The binding is created here instead of in onCreate, so initView depends on getViewModel
        // having run first.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_search);
        viewModel = ViewModelHelper.of(this, SearchViewModle.class);
        return viewModel;
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this,R.color.color_white));
        StatusBarCompat.changeToLightStatusBar(this);
        // The text is trimmed before use; an empty box still opens the result screen with an empty
        // query.
        binding.layoutSearch.tvSearch.setOnClickListener(v -> openSearchResult(binding.layoutSearch.etSearch.getText().toString().trim()));
        binding.layoutSearch.ivBack.setOnClickListener(v -> finish());
        binding.ivClose.setOnClickListener(v -> finish());
        binding.ivVoice.setOnClickListener(view -> SpeechHelper.getSingleton().startRecognitionWithDialog(this,
                binding.layoutSearch.etSearch,this));
    }

    @Override
    public void result(String msg) {
        // Only the text before the first Chinese full stop is kept; for example, "咖啡。" becomes
        // "咖啡". Text with no full stop is used as it is.
        openSearchResult(msg.split("。")[0]);
    }

    @Override
    public void error(String msg) {

    }
}
