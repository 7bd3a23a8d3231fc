/*
 * Builds the home screen. getViewModel() inflates the binding once, gives it to HomeViewModle and
 * initialises that view model; inflateContentView then reattaches the root and wires the clicks.
 * Each click handler except the scan icon's first checks userId, which onResume refreshes from the
 * application's login bean, and sends a user without one to LoginActivity. Three sort headers
 * switch between two sort ids on each tap, bold their own label, reset the other headers' arrows
 * and reload the stall list. An EventBus string event either scrolls back to the top or replaces
 * the title.
 */
package com.zensara.stalls.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;

import com.zensara.stalls.R;
import com.zensara.stalls.StallsApplication;
import com.zensara.stalls.activity.HotMapActivity;
import com.zensara.stalls.activity.LoginActivity;
import com.zensara.stalls.activity.SearchActivity;
import com.zensara.stalls.activity.SelectAddressActivity;
import com.zensara.stalls.activity.WebActivity;
import com.zensara.stalls.base.BaseFragment;
import com.zensara.stalls.base.ViewModelHelper;
import com.zensara.stalls.binding.FragmentHomeBinding;
import com.zensara.stalls.kit.cache.CacheManager;
import com.zensara.stalls.util.ActivityUtils;
import com.zensara.stalls.util.ImageLoader;
import com.zensara.stalls.viewmodle.HomeViewModle;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment {

    private FragmentHomeBinding binding;
    private HomeViewModle viewModel;
    /**
     * Toggle state for the three sort headers. A true flag makes the next tap take the first
     * branch of that header's click and flips it to false, so taps alternate between the two sort
     * ids.
     */
    private boolean distanceOrder = true;
    private boolean salesOrder = true;
    private boolean priceOrder = true;
    /**
     * Set on every onResume from the login bean; null or empty makes each guarded click open
     * LoginActivity instead.
     */
    private String userId = null;

    public static HomeFragment getInstance() {
        return new HomeFragment();
    }

    private void bindClicks() {
        // The title starts as the cached mCity value; onHomeEvent can replace it later.
        binding.tvTitle.setText(CacheManager.get().getStr("mCity"));
        // The scan icon only hides the second section and skips the login check.
        binding.ivScan.setOnClickListener(view -> binding.rlSectionTwo.setVisibility(View.GONE));

        // 选择地址
        binding.tvTitle.setOnClickListener(view -> {
            if (cn.hutool.core.util.StrUtil.isEmpty(userId)) {
                ActivityUtils.jump(getActivity(), LoginActivity.class);
                return;
            }
            // Started with request code 99, unlike the other jumps here.
            ActivityUtils.jump(getActivity(),SelectAddressActivity.class,99);
        });

        // 搜索
        binding.llMenuSix.setOnClickListener(view -> {
            if (cn.hutool.core.util.StrUtil.isEmpty(userId)) {
                ActivityUtils.jump(getActivity(), LoginActivity.class);
                return;
            }
            Bundle bundle = new Bundle();
            // The cached latitude, longitude and city are passed as strings under the same keys
            // they are cached with.
            bundle.putString("mLat", CacheManager.get().getStr("mLat"));
            bundle.putString("mLng", CacheManager.get().getStr("mLng"));
            bundle.putString("mCity", CacheManager.get().getStr("mCity"));
            ActivityUtils.jump(getActivity(), SearchActivity.class, bundle);
        });

        // 热力图
        binding.ivMessage.setOnClickListener(view -> {
            if (cn.hutool.core.util.StrUtil.isEmpty(userId)) {
                ActivityUtils.jump(getActivity(), LoginActivity.class);
                return;
            }
            ActivityUtils.jump(getActivity(), HotMapActivity.class);
        });

        // 天气预报
        binding.ivMore.setOnClickListener(view -> {
            if (cn.hutool.core.util.StrUtil.isEmpty(userId)) {
                ActivityUtils.jump(getActivity(), LoginActivity.class);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://widget-page.heweather.net/h5/index.html?bg=1&md=0142356&lc=auto&key=YOUR_HEWEATHER_KEY");
            bundle.putString("title", "天气预报");
            ActivityUtils.jump(getActivity(), WebActivity.class, bundle);
        });

        binding.llMenuOne.setOnClickListener(view -> {
            if (cn.hutool.core.util.StrUtil.isEmpty(userId)) {
                ActivityUtils.jump(getActivity(), LoginActivity.class);
                return;
            }
            // Example: the first tap (salesOrder true) sets sort 7 and the bottom icon's selected
            // image; the second tap sets 6 and the top icon's; the third goes back to 7.
            if (salesOrder) {
                viewModel.setMSortId("7");
                binding.ivSearch.setImageResource(R.mipmap.ic_home_sort_unselect_top);
                binding.ivHeaderBg.setImageResource(R.mipmap.ic_home_sort_select_bottom);
                salesOrder = false;
            } else {
                viewModel.setMSortId("6");
                binding.ivSearch.setImageResource(R.mipmap.ic_home_sort_select_top);
                binding.ivHeaderBg.setImageResource(R.mipmap.ic_home_sort_unselect_bottom);
                salesOrder = true;
            }
            // This header's label is bolded, and the other two headers' labels and arrow images
            // are reset, so only one header looks active.
            binding.tvCity.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tvPrice.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.tvLocation.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.ivCategory.setImageResource(R.mipmap.ic_home_sort_unselect_top);
            binding.ivNotice.setImageResource(R.mipmap.ic_home_sort_unselect_bottom);
            binding.ivFilter.setImageResource(R.mipmap.ic_home_sort_unselect_top);
            binding.ivShare.setImageResource(R.mipmap.ic_home_sort_unselect_bottom);

            // Called last, after the sort id and header images are set.
            viewModel.initStallsList();
        });

        binding.llMenuFour.setOnClickListener(view -> {
            if (cn.hutool.core.util.StrUtil.isEmpty(userId)) {
                ActivityUtils.jump(getActivity(), LoginActivity.class);
                return;
            }
            // Starts true, so taps here give 2, then 3, then 2 again.
            if (distanceOrder) {
                viewModel.setMSortId("2");
                binding.ivCategory.setImageResource(R.mipmap.ic_home_sort_select_top);
                binding.ivNotice.setImageResource(R.mipmap.ic_home_sort_unselect_bottom);
                distanceOrder = false;
            } else {
                viewModel.setMSortId("3");
                binding.ivCategory.setImageResource(R.mipmap.ic_home_sort_unselect_top);
                binding.ivNotice.setImageResource(R.mipmap.ic_home_sort_select_bottom);
                distanceOrder = true;
            }
            binding.tvCity.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.tvPrice.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tvLocation.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.ivSearch.setImageResource(R.mipmap.ic_home_sort_unselect_top);
            binding.ivHeaderBg.setImageResource(R.mipmap.ic_home_sort_unselect_bottom);
            binding.ivFilter.setImageResource(R.mipmap.ic_home_sort_unselect_top);
            binding.ivShare.setImageResource(R.mipmap.ic_home_sort_unselect_bottom);

            viewModel.initStallsList();
        });

        binding.llMenuTwo.setOnClickListener(view -> {
            if (cn.hutool.core.util.StrUtil.isEmpty(userId)) {
                ActivityUtils.jump(getActivity(), LoginActivity.class);
                return;
            }
            binding.ivCategory.setImageResource(R.mipmap.ic_home_sort_unselect_top);
            binding.ivNotice.setImageResource(R.mipmap.ic_home_sort_unselect_bottom);
            binding.ivSearch.setImageResource(R.mipmap.ic_home_sort_unselect_top);
            binding.ivHeaderBg.setImageResource(R.mipmap.ic_home_sort_unselect_bottom);
            binding.tvCity.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.tvPrice.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.tvLocation.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // Here the other headers are reset before the toggle, unlike the two headers above;
            // the result is the same, since the reset and the toggle touch different views.
            if (priceOrder) {
                viewModel.setMSortId("4");
                binding.ivFilter.setImageResource(R.mipmap.ic_home_sort_select_top);
                binding.ivShare.setImageResource(R.mipmap.ic_home_sort_unselect_bottom);
                priceOrder = false;
            } else {
                viewModel.setMSortId("5");
                binding.ivFilter.setImageResource(R.mipmap.ic_home_sort_unselect_top);
                binding.ivShare.setImageResource(R.mipmap.ic_home_sort_select_bottom);
                priceOrder = true;
            }

            viewModel.initStallsList();
        });
    }

    @Override
    protected View inflateContentView(LayoutInflater inflater, ViewGroup parent) {
        // binding comes from getViewModel(), which must run first. The cached root is taken out of
        // its old parent so it can be attached again.
        if(binding.getRoot()!=null){
            ViewGroup oldParent = (ViewGroup) binding.getRoot().getParent();
            if(oldParent!=null) {
                oldParent.removeView(binding.getRoot());
            }
        }
        // Listeners are set again on each view creation; setOnClickListener replaces the earlier
        // ones, so they do not pile up.
        bindClicks();
        return binding.getRoot();
    }

    @Override
    protected ViewModel getViewModel() {
        // Inflated with getLayoutInflater() and no parent, and kept for the fragment's life. It is
        // handed to the view model before init() runs.
        binding = FragmentHomeBinding.inflate(getLayoutInflater());
        viewModel = ViewModelHelper.of(getActivity(), HomeViewModle.class);
        viewModel.setHomeBinding(binding);
        viewModel.init();
        return viewModel;
    }

    public void doScrollTop() {
        // The app bar is expanded as well, since scrolling the list alone would leave a collapsed
        // header hidden at the top.
        binding.appBar.setExpanded(true);
        binding.rvCatalogue.scrollToPosition(0);
    }

    /**
     * 收到事件后更新标题文字；"homeScrollTop"（再次点击首页标签）则滚动到顶部
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeEvent(String userEvent) {
        if ("homeScrollTop".equals(userEvent)) {
            doScrollTop();
            return;
        }
        // Any other string, empty included, replaces the title that was taken from the cached
        // city.
        binding.tvTitle.setText(userEvent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, whether or not a user is logged in.
        viewModel.initIndex();

        if (StallsApplication.getApplication().getLoginBean() != null && String.valueOf(StallsApplication.getApplication().getLoginBean().getUser_id()) != null) {
            // Refreshed on each resume, together with the avatar from the login bean's head image,
            // so a login made on another screen takes effect on return here.
            userId = String.valueOf(StallsApplication.getApplication().getLoginBean().getUser_id());
            ImageLoader.intoImageView(binding.getRoot().getContext(), StallsApplication.getApplication().getLoginBean().getHeadimage(), binding.civAvatar);
        } else {
            // With no login bean, clearing it makes the guarded clicks send the user to
            // LoginActivity again.
            userId = null;
        }
    }
}
