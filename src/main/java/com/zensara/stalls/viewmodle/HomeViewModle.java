/*
 * Drives the home screen: it fills a category grid, a banner and a stall list from two encrypted
 * requests, and sends taps to detail, category, login or map navigation. setHomeBinding must be
 * called before init, because initView creates the two adapters and attaches listeners on that
 * binding, and the request callbacks write into those adapters. Categories are kept in two lists,
 * a short one of at most nine entries plus a synthetic id-99 entry and the full one. Tapping id 99
 * or rlSectionThree swaps the grid between those two lists. Pull-to-refresh reloads only the stall
 * list.
 */
package com.zensara.stalls.viewmodle;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.popwindow.library.CustomPopWindow;

import cn.hutool.json.JSONObject;

import com.zensara.stalls.R;
import com.zensara.stalls.StallsApplication;
import com.zensara.stalls.activity.BusinessDetailActivity;
import com.zensara.stalls.activity.LoginActivity;
import com.zensara.stalls.activity.MainActivity;
import com.zensara.stalls.activity.homesecond.HomeSecondActivity;
import com.zensara.stalls.activity.homesecond.HomeSecondClothesActivity;
import com.zensara.stalls.adapter.BannerImageAdapter;
import com.zensara.stalls.adapter.HomeBusinessAdapter;
import com.zensara.stalls.adapter.HomeCategoryAdapter;
import com.zensara.stalls.base.BaseViewModel;
import com.zensara.stalls.bean.HomeIndexBean;
import com.zensara.stalls.bean.LoginBean;
import com.zensara.stalls.binding.FragmentHomeBinding;
import com.zensara.stalls.datasource.remote.HomeViewModel;
import com.zensara.stalls.repository.HomeRepository;
import com.zensara.stalls.util.ActivityUtils;
import com.zensara.stalls.util.CryptoUtil;
import com.zensara.stalls.util.DialUtils;
import com.zensara.stalls.util.ImageLoader;
import com.zensara.stalls.util.MapNavigator;
import com.zensara.stalls.kit.cache.CacheManager;
import com.zensara.stalls.listener.MapType;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own refresh listener: initView registers it on refreshLayout, and onRefresh reloads
 * the stall list.
 */
public class HomeViewModle extends BaseViewModel implements SwipeRefreshLayout.OnRefreshListener {

    private HomeRepository homeRepo;
    private String mUseId = null; //用户ID
    /**
     * Sent as the sort field of the stall-list request; setMSortId only changes what later calls
     * of initStallsList send and does not reload by itself.
     */
    private String mSortId = "6";
    private FragmentHomeBinding homeBinding;
    private HomeCategoryAdapter homeCategoryAdapter;
    private HomeBusinessAdapter homeBusinessAdapter;
    private CustomPopWindow customPopWindow;
    /**
     * Collapsed grid content when more than nine categories arrive: the first nine plus the id-99
     * entry, ten items in all.
     */
    private List<HomeIndexBean.CategoryListBean> categoryNineListBeanList = new ArrayList<>();
    /**
     * Full category list, shown when the grid is expanded.
     */
    private List<HomeIndexBean.CategoryListBean> categoryListBeanList = new ArrayList<>();
    /**
     * True only when the last index response had more than nine categories; the id-99 tap expands
     * the grid only in that case.
     */
    private boolean isNine = false;

    public void setHomeBinding(FragmentHomeBinding homeBinding) {
        this.homeBinding = homeBinding;
    }

    public void setMSortId(String mSortId) {
        this.mSortId = mSortId;
    }

    public HomeViewModle() {
        homeRepo = new HomeRepository(new HomeViewModel(this));
    }

    /**
     * initView has to run before initStallsList, because the list callback writes into
     * homeBusinessAdapter, which initView creates. initIndex is a separate public call and also
     * needs init to have run first, since its callback uses homeCategoryAdapter.
     */
    public void init() {
        initView();
        initStallsList();
    }

    public void initIndex() {
        // String.valueOf never returns null, so only the login bean check can fail here. Without
        // a login bean (after a logout) the request goes out with no user id.
        mUseId = null;
        if (null != StallsApplication.getApplication().getLoginBean() && null != String.valueOf(StallsApplication.getApplication().getLoginBean().getUser_id())) {
            //将id转为字符串传出去
            mUseId = String.valueOf(StallsApplication.getApplication().getLoginBean().getUser_id());
        }
        // If encryption throws, the exception is only printed, encStr stays null, and the request
        // is still made with it.
        String encStr = null;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("user_id", mUseId);
            encStr = new String(CryptoUtil.encrypt(jsonObject.toString().getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The callback handles three parts of the response (user info, categories, banner), and
        // updates each only when that part is non-null.
        homeRepo.getHomeIndex(encStr).observe(lifecycleOwner, homeIndexBean -> {

            //刷新用户信息
            if (null != homeIndexBean.getUserInfo()) {
                // This expects a login bean to exist whenever userInfo comes back. The bean is
                // changed in place and stored again under the LoginBean class name, the same key
                // the login screens write to.
                LoginBean loginBean = StallsApplication.getApplication().getLoginBean();
                loginBean.setIs_vendor(homeIndexBean.getUserInfo().getIs_vendor());
                loginBean.setNickname(homeIndexBean.getUserInfo().getNickname());
                loginBean.setHeadimage(homeIndexBean.getUserInfo().getHeadimage());
                CacheManager.get().put(LoginBean.class.getName(), loginBean);
                ImageLoader.intoImageView(homeBinding.getRoot().getContext(), homeIndexBean.getUserInfo().getHeadimage(), homeBinding.civAvatar);
            }
            if (null != homeIndexBean.getCategoryList()) {
                // Each new category response starts collapsed, so the section shown after
                // expanding is hidden again.
                homeBinding.rlSectionThree.setVisibility(View.GONE);
                //清空原来数据
                homeCategoryAdapter.getData().clear();
                categoryNineListBeanList.clear();
                categoryListBeanList.clear();

                //分类
                if (homeIndexBean.getCategoryList().size() > 9) {

                    // Example: 14 categories give a grid of items 0 to 8 plus the id-99 entry, ten
                    // items and so two rows of the five-column grid. categoryListBeanList holds
                    // all 14.
                    isNine = true;

                    HomeIndexBean.CategoryListBean categoryListBean = new HomeIndexBean.CategoryListBean();
                    categoryListBean.setName("更多");
                    categoryListBean.setId(99);
                    categoryNineListBeanList.add(homeIndexBean.getCategoryList().get(0));
                    categoryNineListBeanList.add(homeIndexBean.getCategoryList().get(1));
                    categoryNineListBeanList.add(homeIndexBean.getCategoryList().get(2));
                    categoryNineListBeanList.add(homeIndexBean.getCategoryList().get(3));
                    categoryNineListBeanList.add(homeIndexBean.getCategoryList().get(4));
                    categoryNineListBeanList.add(homeIndexBean.getCategoryList().get(5));
                    categoryNineListBeanList.add(homeIndexBean.getCategoryList().get(6));
                    categoryNineListBeanList.add(homeIndexBean.getCategoryList().get(7));
                    categoryNineListBeanList.add(homeIndexBean.getCategoryList().get(8));
                    categoryNineListBeanList.add(categoryListBean);
                    homeCategoryAdapter.setNewData(categoryNineListBeanList);
                    // The full list is the response's own list and gets no id-99 entry, so the
                    // expanded grid has no such item. Collapsing goes through the rlSectionThree
                    // tap instead.
                    categoryListBeanList = homeIndexBean.getCategoryList();
                } else {

                    // With nine or fewer categories, the id-99 entry is appended to the response's
                    // own list. For example, 7 categories give 8 items, and tapping the last one
                    // does nothing because isNine is false.
                    isNine = false;

                    HomeIndexBean.CategoryListBean categoryListBean = new HomeIndexBean.CategoryListBean();
                    categoryListBean.setName("更多");
                    categoryListBean.setId(99);
                    categoryListBeanList = homeIndexBean.getCategoryList();
                    categoryListBeanList.add(categoryListBean);
                    homeCategoryAdapter.setNewData(categoryListBeanList);
                }
            }

            //轮播图
            if (null != homeIndexBean.getBanner()) {
                // The banner is rebuilt with a new adapter on each response that carries banner
                // data.
                initLoopView(homeIndexBean.getBanner());
            }

        });
    }

    /**
     * Builds the list request from the location cached under mLat, mLng and mCity plus the current
     * mSortId. It is called by init and by onRefresh.
     */
    public void initStallsList() {

        String mLat = CacheManager.get().getStr("mLat");
        String mLng = CacheManager.get().getStr("mLng");
        String city = CacheManager.get().getStr("mCity");
        Log.e("GG 首页经纬度 ",mLat + mLng);

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("lng", mLng);
        jsonObject.put("lat", mLat);
        jsonObject.put("sort", mSortId);
        jsonObject.put("city", city);

        String encStr = null;
        try {
            encStr = new String(CryptoUtil.encrypt(jsonObject.toString().getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The spinner is stopped only inside the result callback, so a pull-to-refresh keeps
        // spinning until a result arrives.
        homeRepo.getHomeStallList(encStr).observe(lifecycleOwner, homeCategoryBean -> {
            homeBinding.refreshLayout.setRefreshing(false);
            //只刷新列表
            homeBusinessAdapter.setNewData(homeCategoryBean.getList());
        });
    }

    /**
     * Indicator width and spacing are converted from dp through BannerUtils.dp2px, while the
     * radius 3 is passed unconverted.
     */
    private void initLoopView(List<HomeIndexBean.BannerBean> bannerBeans) {
        homeBinding.banner.setAdapter(new BannerImageAdapter(bannerBeans));
        homeBinding.banner.setIndicator(homeBinding.bannerIndicator, false);
        homeBinding.banner.setIndicatorSelectedColorRes(R.color.colorPrimary);
        homeBinding.banner.setIndicatorNormalColorRes(R.color.color_nine);
        homeBinding.banner.setIndicatorNormalWidth(BannerUtils.dp2px(20));
        homeBinding.banner.setIndicatorSpace(BannerUtils.dp2px(10));
        homeBinding.banner.setIndicatorRadius(3);
    }

    private void initView() {

        //appbar监听
        homeBinding.appBar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // Pull-to-refresh is enabled only while the app bar is fully expanded, at offset 0.
            // Once the bar scrolls up the offset turns negative, and swipes go to the scrolling
            // content instead.
            if (verticalOffset >= 0) {
                homeBinding.refreshLayout.setEnabled(true);
            } else {
                homeBinding.refreshLayout.setEnabled(false);
            }
        });

        homeBinding.refreshLayout.setOnRefreshListener(this);

        homeCategoryAdapter = new HomeCategoryAdapter();
        // Five columns, so the ten-item collapsed grid fills exactly two rows.
        homeBinding.rvContainer.setLayoutManager(new GridLayoutManager(homeBinding.getRoot().getContext(), 5));
        homeCategoryAdapter.bindToRecyclerView(homeBinding.rvContainer);

        homeBinding.rvCatalogue.setLayoutManager(new LinearLayoutManager(homeBinding.getRoot().getContext()));
        homeBusinessAdapter = new HomeBusinessAdapter();
        homeBusinessAdapter.bindToRecyclerView(homeBinding.rvCatalogue);

        // Opening a stall needs a login bean, and the stall id goes to the detail screen as the
        // string extra vendor_id. The context is cast to MainActivity, so this binding must belong
        // to that activity.
        homeBusinessAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (null != StallsApplication.getApplication().getLoginBean() && null != String.valueOf(StallsApplication.getApplication().getLoginBean().getUser_id())) {
                Bundle bundle = new Bundle();
                bundle.putString("vendor_id", String.valueOf(homeBusinessAdapter.getData().get(position).getId()));
                ActivityUtils.jump((MainActivity) homeBinding.getRoot().getContext(), BusinessDetailActivity.class, bundle);
            } else {
                ActivityUtils.jump((MainActivity) homeBinding.getRoot().getContext(), LoginActivity.class);
            }
        });

        homeCategoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (null != StallsApplication.getApplication().getLoginBean() && null != String.valueOf(StallsApplication.getApplication().getLoginBean().getUser_id())) {
                Bundle bundle = new Bundle();
                bundle.putString("mId", String.valueOf(homeCategoryAdapter.getData().get(position).getId()));
                bundle.putString("mTitle", String.valueOf(homeCategoryAdapter.getData().get(position).getName()));
                // The id decides the route: 2 opens the clothes screen, 99 is the synthetic entry
                // built in initIndex, and any other id opens HomeSecondActivity with mId and
                // mTitle.
                if (homeCategoryAdapter.getData().get(position).getId() == 2) {
                    //衣物回收
                    ActivityUtils.jump((MainActivity) homeBinding.getRoot().getContext(), HomeSecondClothesActivity.class, bundle);
                } else if (homeCategoryAdapter.getData().get(position).getId() == 99) {
                    //更多
                    if (isNine) {
                        // Shows the full list and reveals rlSectionThree, whose tap puts the
                        // ten-item list back.
                        homeCategoryAdapter.setNewData(categoryListBeanList);
                        homeBinding.rlSectionThree.setVisibility(View.VISIBLE);
                    }
                } else {
                    ActivityUtils.jump((MainActivity) homeBinding.getRoot().getContext(), HomeSecondActivity.class, bundle);
                }
            } else {
                ActivityUtils.jump((MainActivity) homeBinding.getRoot().getContext(), LoginActivity.class);
            }
        });

        homeBusinessAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            // The same login test as the item click, inverted, so both child buttons send a
            // logged-out user to LoginActivity first.
            if (null == StallsApplication.getApplication().getLoginBean() || null == String.valueOf(StallsApplication.getApplication().getLoginBean().getUser_id())) {
                ActivityUtils.jump((MainActivity) homeBinding.getRoot().getContext(), LoginActivity.class);
                return;
            }

            // Only ll_tel and iv_nav are handled; any other child id does nothing.
            switch (view.getId()) {
                case R.id.ll_tel:
                    DialUtils.call((MainActivity) homeBinding.getRoot().getContext(), homeBusinessAdapter.getData().get(position).getTel());
                    break;
                case R.id.iv_nav:
                    // The tapped stall's latitude and longitude strings become the navigation
                    // target of the popup.
                    doCreatePop(homeBusinessAdapter.getData().get(position).getLat(), homeBusinessAdapter.getData().get(position).getLng());
                    break;
            }
        });

        homeBinding.rlSectionThree.setOnClickListener(v -> {
            //还原
            homeCategoryAdapter.setNewData(categoryNineListBeanList);
            homeBinding.rlSectionThree.setVisibility(View.GONE);
        });
    }

    /**
     * Wires the five buttons of the inflated popup. The listener reads the customPopWindow field
     * when a button is clicked, so it acts on the window that doCreatePop creates after this
     * method returns.
     */
    private void handleLogic( View contentView , String lat , String lng ) {
        //自定义点击事件
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                }
                switch (v.getId()) {
                    // Each map button passes the same lat and lng and the same fixed label to
                    // MapNavigator, and only the MapType differs.
                    case R.id.tv_gaode:
                        MapNavigator.openThirdAppNavigation(
                                homeBinding.getRoot().getContext(), lat, lng, "导航", MapType.GAODE);
                        customPopWindow.dissmiss();
                        break;
                    case R.id.tv_baidu:
                        MapNavigator.openThirdAppNavigation(
                                homeBinding.getRoot().getContext(), lat, lng, "导航", MapType.BAIDU);
                        customPopWindow.dissmiss();
                        break;
                    case R.id.tv_tencent:
                        MapNavigator.openThirdAppNavigation(
                                homeBinding.getRoot().getContext(), lat, lng, "导航", MapType.TENCENT);
                        customPopWindow.dissmiss();
                        break;
                    case R.id.tv_dog:
                        MapNavigator.openThirdAppNavigation(
                                homeBinding.getRoot().getContext(), lat, lng, "导航", MapType.SOUGOU);
                        customPopWindow.dissmiss();
                        break;
                    case R.id.btn_cancel:
                        customPopWindow.dissmiss();
                        break;
                }
            }
        };

        //设置控件的点击事件
        contentView.findViewById(R.id.tv_gaode).setOnClickListener(clickListener);
        contentView.findViewById(R.id.tv_baidu).setOnClickListener(clickListener);
        contentView.findViewById(R.id.tv_tencent).setOnClickListener(clickListener);
        contentView.findViewById(R.id.tv_dog).setOnClickListener(clickListener);
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(clickListener);

    }

    /**
     * 显示Popwindow
     */
    public void doCreatePop( String lat , String lng ) {

        // Inflated with a null parent because the popup window, not a view group, hosts this
        // layout. The click listeners are attached before the window exists.
        View contentView = LayoutInflater.from(homeBinding.getRoot().getContext()).inflate(
                R.layout.layout_home_navi_pop, null);
        handleLogic(contentView, lat ,lng);

        //创建并显示popWindow
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(homeBinding.getRoot().getContext())
                .setView(contentView)
                .enableBackgroundDark(true)
                .create()
                .showAtLocation(((MainActivity) homeBinding.getRoot().getContext()).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onRefresh() {
        // Only the stall list reloads; the banner and categories keep the data from the last
        // initIndex.
        initStallsList();
    }
}
