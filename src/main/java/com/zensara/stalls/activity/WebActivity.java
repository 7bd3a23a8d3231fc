/*
 * Shows a web page whose address and title arrive as the "url" and "title" intent extras, with the
 * usual white status bar and back button.
 */
package com.zensara.stalls.activity;

import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;

import com.zensara.stalls.R;
import com.zensara.stalls.base.BaseActivity;
import com.zensara.stalls.binding.ActivityWebBinding;

import qiu.niorgai.StatusBarCompat;

/**
 * 网页：extras "url"、"title"
 */
public class WebActivity extends BaseActivity {

    private ActivityWebBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_white));
        StatusBarCompat.changeToLightStatusBar(this);
        setLeftBack(true);
        setTitle(getIntent().getStringExtra("title"));
        // JavaScript and DOM storage are turned on so pages that rely on scripts and web storage
        // work.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        // Links open inside this page rather than in a browser.
        binding.webView.setWebViewClient(new WebViewClient());
        // The URL is loaded exactly as passed in. Nothing checks it first.
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
