/*
 * Serves a fixed list of fragments and matching tab titles to a ViewPager, one fragment per page;
 * the overridden destroy, position and instantiate methods only defer to FragmentPagerAdapter.
 */
package com.zensara.stalls.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 自定义的ViewPager的适配器
 */
public class FragmentTabsAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;// 每个Fragment对应一个Page
    private String[] titles;

    /**
     * Leaves fragments null while getCount reads its size, so this form cannot back a pager; the
     * three-argument constructor is the one that supplies pages.
     */
    public FragmentTabsAdapter(FragmentManager fm) {
        super(fm);
    }

    public FragmentTabsAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least as many entries as fragments, or a page index past its end throws;
        // a null array gives every tab the same fixed placeholder string.
        if (titles != null) {
            return titles[position];
        }
        return "此处应有空格";
    }

    @Override
    public int getCount() {//Fragment数量
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {//获取对应位置的Fragment
        return fragments.get(position);
    }

    /**
     * Returns the adapter's own list, not a copy, so changes to it change the pager's count and
     * pages.
     */
    public List<Fragment> getFragments() {
        return fragments;
    }

    public String[] getTitles() {
        return titles;
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

}
