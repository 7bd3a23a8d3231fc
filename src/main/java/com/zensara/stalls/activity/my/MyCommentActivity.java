/*
 * Shows the user's comments in two swipeable tabs, each a fragment built with the same
 * MyCommonViewModle instance. getViewModel has to assign the view model before initView passes it
 * into both fragments. initView then binds the pager, the tab strip and a page listener that bolds
 * the selected tab's title.
 */
package com.zensara.stalls.activity.my;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.viewpager.widget.ViewPager;

import com.zensara.stalls.R;
import com.zensara.stalls.adapter.FragmentTabsAdapter;
import com.zensara.stalls.base.BaseActivity;
import com.zensara.stalls.base.ViewModelHelper;
import com.zensara.stalls.binding.ActivityMyCommentBinding;
import com.zensara.stalls.fragment.FormCommentFragment;
import com.zensara.stalls.fragment.StallCommentFragment;
import com.zensara.stalls.viewmodle.MyCommonViewModle;

import qiu.niorgai.StatusBarCompat;

import java.util.ArrayList;

public class MyCommentActivity extends BaseActivity {

    /**
     * The two titles line up with the two fragments added in initView, and the page listener walks
     * this array to reset every tab title.
     */
    private String[] titles = {"发现","摊位"};

    private FragmentTabsAdapter pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ActivityMyCommentBinding binding;

    private MyCommonViewModle viewModel;

    @Override
    protected ViewModel getViewModel() {
        viewModel = ViewModelHelper.of(this,MyCommonViewModle.class);
        return viewModel;
    }

    @Override
    protected void initView() {

        StatusBarCompat.translucentStatusBar(this,true);

        binding.tvTitle.setText("我的评论");

        binding.ivBack.setOnClickListener(view -> finish());


        fragments.add(FormCommentFragment.newInstance(viewModel));
        fragments.add(StallCommentFragment.newInstance(viewModel));
        pagerAdapter = new FragmentTabsAdapter(getSupportFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(pagerAdapter);

        binding.tabLayout.setViewPager(binding.viewPager, titles, this, fragments);
        // The listener is added after this call, so it styles tab titles only on later page
        // changes.
        binding.viewPager.setCurrentItem(0);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // 选中改变
                for (int i = 0, length = titles.length; i < length; i++) {
                    TextView tv = binding.tabLayout.getTitleView(i);
                    tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                binding.tabLayout.getTitleView(position).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 选中页面状态发生改变
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is assigned ahead of super.onCreate, so it is set if the base setup calls
        // initView.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_comment);
        super.onCreate(savedInstanceState);
    }

}
