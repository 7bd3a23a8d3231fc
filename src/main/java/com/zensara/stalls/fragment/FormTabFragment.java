/*
 * Shows the forum screen as a pager with one tab per topic, each page a FormListFragment for that
 * topic id. getViewModel() inflates the binding, requests the topic titles and observes them, so
 * it must run before inflateContentView, which reuses that binding. When titles arrive, bindTitles
 * builds the pages and tabs and bolds the first. Selecting a page bolds its tab and passes its
 * topic id to the view model.
 */
package com.zensara.stalls.fragment;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.viewpager.widget.ViewPager;

import com.zensara.stalls.activity.form.FormCreateActivity;
import com.zensara.stalls.adapter.FragmentTabsAdapter;
import com.zensara.stalls.base.BaseFragment;
import com.zensara.stalls.base.ViewModelHelper;
import com.zensara.stalls.bean.FormIndexTitleBean;
import com.zensara.stalls.binding.FragmentForumBinding;
import com.zensara.stalls.util.ActivityUtils;
import com.zensara.stalls.viewmodle.FormViewModle;

import java.util.ArrayList;
import java.util.List;

public class FormTabFragment extends BaseFragment {

    private FragmentForumBinding binding;
    private List<String> titleList = new ArrayList<>();
    /**
     * Built from titleList in bindTitles; onPageSelected loops over it, so it stays null until the
     * first titles arrive.
     */
    private String[] titles;
    private FragmentTabsAdapter pagerAdapter;
    private List<FormIndexTitleBean.TypeBean> typeList = new ArrayList<>();
    private FormViewModle viewModel;

    private void bindTitles(FormIndexTitleBean titleBean) {
        ArrayList<Fragment> frags = new ArrayList<>();
        // The list is replaced rather than merged, so onPageSelected indexes the same topics that
        // built the pages.
        typeList = titleBean.getList();
        // A second delivery (e.g. after recreation) starts the titles afresh, as it does the pages.
        titleList.clear();
        for (int i = 0; i < typeList.size(); i++) {
            titleList.add(typeList.get(i).getTopic_name());
            frags.add(FormListFragment.getInstance(typeList.get(i).getTopic_id()));
        }
        titles = titleList.toArray(new String[titleList.size()]);
        pagerAdapter = new FragmentTabsAdapter(getParentFragmentManager(), frags, titles);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setViewPager(binding.viewPager,titles, getActivity(), frags);
        binding.viewPager.setCurrentItem(0);
        binding.tabLayout.getTitleView(0).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @Override
    protected View inflateContentView(LayoutInflater inflater, ViewGroup parent) {
        // The root was inflated once in getViewModel(). When the view is created again, it may
        // still be attached to its old parent, which has to release it before it is returned.
        if(binding.getRoot()!=null){
            ViewGroup oldParent = (ViewGroup) binding.getRoot().getParent();
            if(oldParent!=null) {
                oldParent.removeView(binding.getRoot());
            }
        }
        binding.titleText.setText("发现");
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // All tabs go back to normal and then the selected one is bolded, so one tab is
                // bold at a time.
                for (int i = 0, size = titles.length; i < size; i++) {
                    binding.tabLayout.getTitleView(i).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                binding.tabLayout.getTitleView(position).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // The position maps into typeList because bindTitles added the pages in that
                // list's order.
                viewModel.setMTypeId(String.valueOf(typeList.get(position).getTopic_id()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.backImage.setOnClickListener(view->ActivityUtils.jump(getActivity(), FormCreateActivity.class));
        return binding.getRoot();
    }

    @Override
    protected ViewModel getViewModel() {
        binding = FragmentForumBinding.inflate(getLayoutInflater());
        viewModel = ViewModelHelper.of(this, FormViewModle.class);
        // Requesting before observing still works, because LiveData hands its latest value to a
        // new observer once the fragment is started.
        viewModel.doGetFormListTitle();
        viewModel.getFormIndexBeanMutableLiveData().observe(this,titleBean -> bindTitles(titleBean));
        return viewModel;
    }
}
