/*
 * Main screen with three bottom tabs: home, forum and my. Taps on the tab widget are handled here,
 * so a repeat tap on home posts a scroll-to-top event and the other two tabs open login when no
 * user id is known. onTabChanged keeps currentTabIndex in step with the selected tab. A back press
 * has to be repeated within two seconds before all activities close.
 */
package com.zensara.stalls.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TabHost;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;

import cn.hutool.core.util.StrUtil;

import com.zensara.stalls.R;
import com.zensara.stalls.StallsApplication;
import com.zensara.stalls.base.BaseActivity;
import com.zensara.stalls.binding.ActivityMainBinding;
import com.zensara.stalls.fragment.FormTabFragment;
import com.zensara.stalls.fragment.HomeFragment;
import com.zensara.stalls.fragment.MyFragment;
import com.zensara.stalls.util.ActivityUtils;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends BaseActivity {
    private ActivityMainBinding binding;

    /**
     * onTabChanged turns a tab id into currentTabIndex by its position in this array.
     */
    private String[] tabTags = {"home", "form", "stall", "my"};
    /**
     * 当前底部导航选项位置
     */
    private int currentTabIndex;
    /**
     * 再次点击首页标签时是否滚动到顶部
     */
    private boolean homeScrolledToTop = false;
    /**
     * 上次按返回键的时间
     */
    private long lastBackPressedTime;
    /**
     * Refreshed from the application's login bean on every tap of a guarded tab.
     */
    private String userId = null;

    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    @Override
    protected void initView() {
        binding.tabHost.setup(this, getSupportFragmentManager(), binding.tabContent.getId());
        binding.tabHost.getTabWidget().setDividerDrawable(R.color.transparent);
        View homeIndicator = getLayoutInflater().inflate(R.layout.indicator_main_home, null);
        binding.tabHost.addTab(binding.tabHost.newTabSpec("home")
                .setIndicator(homeIndicator), HomeFragment.class, null);

        View formIndicator = getLayoutInflater().inflate(R.layout.indicator_main_forum, null);
        binding.tabHost.addTab(binding.tabHost.newTabSpec("form")
                .setIndicator(formIndicator), FormTabFragment.class, null);

        View myIndicator = getLayoutInflater().inflate(R.layout.indicator_main_my, null);
        binding.tabHost.addTab(binding.tabHost.newTabSpec("my")
                .setIndicator(myIndicator), MyFragment.class, null);

        binding.tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                for (int i = 0; i < tabTags.length; i++) {
                    if (tabId.equals(tabTags[i])) {
                        currentTabIndex = i;
                        // Switching to home clears the flag; the home click handler sets it again
                        // just after this, so only a later tap on home counts as a repeat.
                        if (currentTabIndex == 0)
                            homeScrolledToTop = false;
                        break;
                    }
                }
            }
        });

        binding.tabHost.getTabWidget().getChildAt(0).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Trace: from the forum tab, a tap on home posts nothing, switches to home
                        // and sets the flag. A second tap on home finds index 0 and the flag set,
                        // so it posts "homeScrollTop" for the home page to handle.
                        if (currentTabIndex == 0 && homeScrolledToTop) {
                            EventBus.getDefault().post("homeScrollTop");
                        }
                        binding.tabHost.setCurrentTab(0);
                        homeScrolledToTop = true;
                    }
                });

        binding.tabHost.getTabWidget().getChildAt(1).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // userId follows the login bean and is cleared once it is missing.
                        if (StallsApplication.getApplication().getLoginBean() != null &&
                                String.valueOf(StallsApplication.getApplication().getLoginBean().getUser_id()) != null){
                            userId = String.valueOf(StallsApplication.getApplication().getLoginBean().getUser_id());
                        } else {
                            userId = null;
                        }
                        // isEmpty treats both null and "" as no login, so the user goes to
                        // LoginActivity and the tab does not change.
                        if (StrUtil.isEmpty(userId)) {
                            ActivityUtils.jump(MainActivity.this, LoginActivity.class);
                            return;
                        }
                        binding.tabHost.setCurrentTab(1);
                    }
                });

        binding.tabHost.getTabWidget().getChildAt(2).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (StallsApplication.getApplication().getLoginBean() != null &&
                                String.valueOf(StallsApplication.getApplication().getLoginBean().getUser_id()) != null){
                            userId = String.valueOf(StallsApplication.getApplication().getLoginBean().getUser_id());
                        } else {
                            userId = null;
                        }
                        if (StrUtil.isEmpty(userId)) {
                            ActivityUtils.jump(MainActivity.this, LoginActivity.class);
                            return;
                        }
                        // Switches to the tab at index 2.
                        binding.tabHost.setCurrentTab(2);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // lastBackPressedTime starts at 0, so the first press always shows the toast. A second
            // press 1500 ms later is within 2000 ms and closes every activity, while one 2500 ms
            // later only shows the toast again.
            if (System.currentTimeMillis() - lastBackPressedTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                lastBackPressedTime = System.currentTimeMillis();
            } else {
                StallsApplication.getApplication().closeAllActivity();
            }

            // Returning true consumes the back key, so the default finish never runs here.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
