/*
 * Drives a second-hand category screen. It fills a fixed category strip, a two-column favourite
 * grid and a paged booth list from encrypted requests made through HomeRepository, and it also
 * sets up a local banner, pull-to-refresh and a map-navigation popup. setHomeSecondClothesBinding
 * must come first and init second, because every method reads the binding and init creates the
 * adapters that the response handlers fill. doGetTitle loads the categories, selects the first and
 * requests page 1. After that, taps, refresh and load-more all go through doGetDetail, which
 * shares mSortId, mCategoryId and mPage with getCommenData.
 */
package com.zensara.stalls.viewmodle;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.hutool.json.JSONObject;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.popwindow.library.CustomPopWindow;
import com.zensara.stalls.R;
import com.zensara.stalls.StallsApplication;
import com.zensara.stalls.activity.BusinessDetailActivity;
import com.zensara.stalls.activity.LoginActivity;
import com.zensara.stalls.activity.homesecond.HomeSecondClothesActivity;
import com.zensara.stalls.adapter.LocalBannerAdapter;
import com.zensara.stalls.adapter.HomeBusinessAdapter;
import com.zensara.stalls.adapter.home.FavorAdapter;
import com.zensara.stalls.adapter.home.CategoryAdapter;
import com.zensara.stalls.base.BaseViewModel;
import com.zensara.stalls.bean.BannerLoaclBean;
import com.zensara.stalls.bean.HomeSecondDetailBean;
import com.zensara.stalls.binding.HomeSecondClothesBinding;
import com.zensara.stalls.repository.HomeRepository;
import com.zensara.stalls.datasource.remote.HomeViewModel;
import com.zensara.stalls.kit.cache.CacheManager;
import com.zensara.stalls.listener.MapType;
import com.zensara.stalls.util.ActivityUtils;
import com.zensara.stalls.util.CryptoUtil;
import com.zensara.stalls.util.DialUtils;
import com.zensara.stalls.util.MapNavigator;
import com.youth.banner.util.BannerUtils;

/**
 * @desc ：二手衣服分类viewModle
 */
public class HomeSecondClothViewModle extends BaseViewModel implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Every method reads this binding, so it must be set before init or any request is made.
     */
    private HomeSecondClothesBinding homeSecondClothesBinding;

    /**
     * These three adapters are created only in initAdapter, so init must run before any title or
     * detail response arrives.
     */
    private CategoryAdapter homeCategoryAdapter;
    private FavorAdapter homeSecondFavorAdapter;
    private HomeBusinessAdapter homeBusinessAdapter;

    private HomeRepository homeRepo;

    /**
     * Holds the most recent navigation popup so that the click listener from handleLogic can close
     * it; each doCreatePop call replaces it.
     */
    private CustomPopWindow customPopWindow;

    /**
     * Sent as "sort" in every detail request. Changing it through setMSortId does not reload
     * anything; the next doGetDetail call picks it up.
     */
    private String mSortId = "6";
    /**
     * Sent as "category_id"; it stays 0 until the titles load or a category is tapped.
     */
    private int mCategoryId;

    /**
     * The page most recently requested. getCommenData reads it to choose between replacing the
     * booth list (page 1) and appending to it.
     */
    private int mPage = 1;

    /**
     * The repository is built around a HomeViewModel that wraps this instance.
     */
    public HomeSecondClothViewModle() {
        homeRepo = new HomeRepository(new HomeViewModel(this));
    }

    /**
     * Only stores the value; callers must request data again to see the new order.
     */
    public void setMSortId(String mSortId) {
        this.mSortId = mSortId;
    }

    public void setHomeSecondClothesBinding(HomeSecondClothesBinding homeSecondClothesBinding) {
        this.homeSecondClothesBinding = homeSecondClothesBinding;
    }

    public void init() {

        // Pull-to-refresh works only while the app bar is fully expanded, at offset 0. Any upward
        // collapse, such as an offset of -40, gives a negative value and disables it, so a
        // downward swipe then scrolls the page instead of refreshing.
        homeSecondClothesBinding.appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (verticalOffset >= 0) {
                homeSecondClothesBinding.swipeRefreshLayout.setEnabled(true);
            } else {
                homeSecondClothesBinding.swipeRefreshLayout.setEnabled(false);
            }
        });
        homeSecondClothesBinding.swipeRefreshLayout.setOnRefreshListener(this);
        initAdapter();
        initLoopView();
    }

    /**
     * 初始化列表适配器
     */
    private void initAdapter() {
        // The strip is forced to the full screen width, and its layout manager refuses horizontal
        // scrolling, so every category has to fit within one screen width.
        ViewGroup.LayoutParams layoutParams = homeSecondClothesBinding.rvCategory.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth();
        homeSecondClothesBinding.rvCategory.setLayoutParams(layoutParams);
        homeCategoryAdapter = new CategoryAdapter();
        homeSecondClothesBinding.rvCategory.setLayoutManager(new LinearLayoutManager(homeSecondClothesBinding.getRoot().getContext(), RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        homeCategoryAdapter.bindToRecyclerView(homeSecondClothesBinding.rvCategory);
        //分类点击事件
        homeCategoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Selecting a category moves the highlight, shows the banner picture of the same index
            // (the looping banner's pager index is the real index + 1) and reloads page 1 for that
            // category. This assumes the banner has at least as many pages as there are categories.
            homeCategoryAdapter.setSelectedPosition(position);
            homeCategoryAdapter.notifyDataSetChanged();
            // The stored id is sent by the doGetDetail call made below.
            mCategoryId = homeCategoryAdapter.getData().get(position).getId();
            homeSecondClothesBinding.banner.setCurrentItem(position + 1);
            doGetDetail(1);
        });


        // Favourites are shown in two columns, and the grid's data is replaced on every detail
        // response.
        homeSecondFavorAdapter = new FavorAdapter();
        homeSecondClothesBinding.rvFavor.setLayoutManager(new GridLayoutManager(homeSecondClothesBinding.getRoot().getContext(), 2));
        homeSecondFavorAdapter.bindToRecyclerView(homeSecondClothesBinding.rvFavor);


        homeBusinessAdapter = new HomeBusinessAdapter();
        homeSecondClothesBinding.rvBusiness.setLayoutManager(new LinearLayoutManager(homeSecondClothesBinding.getRoot().getContext()));
        homeBusinessAdapter.bindToRecyclerView(homeSecondClothesBinding.rvBusiness);
        // This check runs while the adapter is still empty, at bind time.
        homeBusinessAdapter.disableLoadMoreIfNotFullPage();
        // This class is the load-more listener, so scrolling to the end of the booth list calls
        // onLoadMoreRequested.
        homeBusinessAdapter.setOnLoadMoreListener(this, homeSecondClothesBinding.rvBusiness);

        //item点击
        homeBusinessAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The booth id is passed to BusinessDetailActivity as a string under "vendor_id".
            Bundle bundle = new Bundle();
            bundle.putString("vendor_id", String.valueOf(homeBusinessAdapter.getData().get(position).getId()));
            // The context is cast to HomeSecondClothesActivity, so the binding must have been
            // inflated with that activity's context.
            ActivityUtils.jump((HomeSecondClothesActivity) homeSecondClothesBinding.getRoot().getContext(), BusinessDetailActivity.class, bundle);
        });

        //item子控件点击
        homeBusinessAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Child buttons need a logged-in user. Without a login bean the user is sent to
            // LoginActivity and the click goes no further.
            if (StallsApplication.getApplication().getLoginBean() == null || String.valueOf(StallsApplication.getApplication().getLoginBean().getUser_id()) == null) {
                ActivityUtils.jump((HomeSecondClothesActivity) homeSecondClothesBinding.getRoot().getContext(), LoginActivity.class);
                return;
            }
            // The navigation icon opens the map chooser with the booth's coordinates, and the
            // phone row dials the booth's number.
            switch (view.getId()) {
                case R.id.iv_nav:
                    doCreatePop(homeBusinessAdapter.getData().get(position).getLat(), homeBusinessAdapter.getData().get(position).getLng());
                    break;
                case R.id.ll_tel:
                    DialUtils.call((HomeSecondClothesActivity) homeSecondClothesBinding.getRoot().getContext(), homeBusinessAdapter.getData().get(position).getTel());
                    break;
                default:
                    break;
            }
        });

        // A tap on a favourite opens the same booth-detail screen with the same "vendor_id" extra
        // as a tap on a booth row.
        homeSecondFavorAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("vendor_id", String.valueOf(homeSecondFavorAdapter.getData().get(position).getId()));
            ActivityUtils.jump((HomeSecondClothesActivity) homeSecondClothesBinding.getRoot().getContext(), BusinessDetailActivity.class, bundle);
        });
    }

    private void initLoopView() {
        // The banner shows local items rather than server data. The category click handler moves
        // it by index, so its page count must cover the categories.
        LocalBannerAdapter bannerAdapter = new LocalBannerAdapter(BannerLoaclBean.getTestData());
        homeSecondClothesBinding.banner.setAdapter(bannerAdapter);
        // Passing false keeps the indicator view from the layout instead of drawing one inside the
        // banner.
        homeSecondClothesBinding.banner.setIndicator(homeSecondClothesBinding.indicator, false);
        homeSecondClothesBinding.banner.setIndicatorSelectedColorRes(R.color.color_home_second_cloth);
        homeSecondClothesBinding.banner.setIndicatorNormalColorRes(R.color.color_nine);
        // Widths and spacing are converted from dp to pixels, while the radius is passed as a raw
        // 3.
        homeSecondClothesBinding.banner.setIndicatorNormalWidth(BannerUtils.dp2px(20));
        homeSecondClothesBinding.banner.setIndicatorSpace(BannerUtils.dp2px(10));
        homeSecondClothesBinding.banner.setIndicatorRadius(3);
    }

    /**
     * 获取二手分类标题
     *
     * @param categoryId 分类id
     */
    public void doGetTitle(String categoryId) {
        // str starts as null and stays null if encryption throws.
        String str = null;
        JSONObject object = new JSONObject();
        object.put("category_id", categoryId);
        try {
            // The JSON text is passed through CryptoUtil.encrypt and the result is sent as the
            // request body. On failure the stack trace is printed and str stays null, which is
            // still passed to the repository.
            str = new String(CryptoUtil.encrypt(object.toString().getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The categories replace the strip and the first one is selected. Its id is read from
        // index 0, so the response must hold at least one category, and page 1 of that category is
        // then requested.
        homeRepo.getHomeSecondTitle(str).observe(lifecycleOwner, homeSecondTitleBean -> {
            homeCategoryAdapter.setNewData(homeSecondTitleBean.getList());
            homeCategoryAdapter.setSelectedPosition(0);
            homeCategoryAdapter.notifyDataSetChanged();
            mCategoryId = homeSecondTitleBean.getList().get(0).getId();
            doGetDetail(1);
        });
    }

    /**
     * 获取分类详情数据
     *
     * @param page 页码
     */
    public void doGetDetail(int page) {
        // The page is stored before the request so that the response handler can tell whether this
        // is page 1 or a later page.
        mPage = page;
        // The location comes from CacheManager under the keys "mLat", "mLng" and "mCity".
        String mLat = CacheManager.get().getStr("mLat");
        String mLng = CacheManager.get().getStr("mLng");
        String mCity = CacheManager.get().getStr("mCity");
        // The request is skipped only when both cached coordinates are empty; one of the two
        // missing still sends a request. When skipped, a pull-to-refresh spinner is stopped here.
        if (cn.hutool.core.util.StrUtil.isEmpty(mLat) && cn.hutool.core.util.StrUtil.isEmpty(mLng)) {
            homeSecondClothesBinding.swipeRefreshLayout.setRefreshing(false);
            return;
        }
        String str = null;
        // The body holds the location, sort, category and page; it is encrypted the same way as in
        // doGetTitle.
        JSONObject object = new JSONObject();
        object.put("lng", mLng);
        object.put("lat", mLat);
        object.put("city", mCity);
        object.put("sort", mSortId);
        object.put("category_id", mCategoryId);
        object.put("page", page);
        try {
            str = new String(CryptoUtil.encrypt(object.toString().getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The favourite grid is replaced on every response, including later pages, and the booth
        // list then goes to getCommenData.
        homeRepo.getHomeSecondDetail(str).observe(lifecycleOwner, homeSecondDetailBean -> {
            homeSecondFavorAdapter.setNewData(homeSecondDetailBean.getVendOrPraiseList());
            getCommenData(homeSecondDetailBean);
        });
    }

    /**
     * 处理通用数据
     *
     * @param homeSecondDetailBean 详情数据
     */
    protected void getCommenData(HomeSecondDetailBean homeSecondDetailBean) {
        // Page 1 replaces the list and decides the empty view, while any later page only appends.
        if (mPage == 1) {
            // If page 1 is empty, the list is hidden, the empty view is shown and the spinner
            // stops. The method returns without clearing the adapter, so earlier rows stay in it
            // but are hidden.
            if (homeSecondDetailBean.getBoothList() == null || homeSecondDetailBean.getBoothList().size() <= 0) {
                homeSecondClothesBinding.rvBusiness.setVisibility(View.GONE);
                homeSecondClothesBinding.emptyView.setVisibility(View.VISIBLE);
                homeSecondClothesBinding.swipeRefreshLayout.setRefreshing(false);
                return;
            }
            homeSecondClothesBinding.rvBusiness.setVisibility(View.VISIBLE);
            // Page 1 clears the old rows before the new list is set, and any pending load-more
            // state is then closed.
            homeBusinessAdapter.getData().clear();
            homeBusinessAdapter.setNewData(homeSecondDetailBean.getBoothList());
            homeSecondClothesBinding.swipeRefreshLayout.setRefreshing(false);
            homeBusinessAdapter.loadMoreComplete();
            // A page size of 10 is assumed. Seven rows, for example, count as the last page: the
            // footer is removed and load-more ends. Exactly ten rows keep load-more active, and
            // the next request asks for page 2.
            if (homeSecondDetailBean.getBoothList().size() < 10) {
                homeBusinessAdapter.removeAllFooterView();
                homeBusinessAdapter.loadMoreEnd();
            }
            if (homeSecondDetailBean.getBoothList().size() > 0) {
                homeSecondClothesBinding.emptyView.setVisibility(View.GONE);
            } else {
                homeSecondClothesBinding.emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            // Later pages are appended to the current list; a missing list, as on page 1, means no
            // more. The empty view and refresh indicator are left as they were.
            if (homeSecondDetailBean.getBoothList() != null) {
                // Rows are appended only when the list is present.
                homeBusinessAdapter.addData(homeSecondDetailBean.getBoothList());
            }
            homeBusinessAdapter.loadMoreComplete();
            // For example, if page 3 returns 4 rows, they are appended and load-more then ends.
            if (homeSecondDetailBean.getBoothList() == null || homeSecondDetailBean.getBoothList().size() < 10) {
                homeBusinessAdapter.loadMoreEnd();
            }
        }
    }


    /**
     * Inflates the chooser layout, wires its buttons, then builds the popup with a dimmed
     * background and shows it at the bottom of the activity's decor view.
     */
    public void doCreatePop(String lat, String lng) {
        View view = LayoutInflater.from(homeSecondClothesBinding.getRoot().getContext()).inflate(R.layout.layout_home_navi_pop, null);
        // The listeners are attached before the popup exists. They read customPopWindow only when
        // clicked, by which time the builder has assigned it.
        handleLogic(view, lat, lng);
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(homeSecondClothesBinding.getRoot().getContext())
                .setView(view)
                .enableBackgroundDark(true)
                .create()
                .showAtLocation(((HomeSecondClothesActivity) homeSecondClothesBinding.getRoot().getContext()).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }


    private void handleLogic(View contentView, String lat, String lng) {
        // Any click first closes the popup if one exists. Each map option then opens MapNavigator
        // with the booth's coordinates, the label "导航" and its own MapType, while cancel only
        // closes.
        View.OnClickListener listener = v -> {
            if (customPopWindow != null) {
                customPopWindow.dissmiss();
            }
            switch (v.getId()) {
                case R.id.tv_baidu://百度地图
                    MapNavigator.openThirdAppNavigation(homeSecondClothesBinding.getRoot().getContext(), lat, lng, "导航", MapType.BAIDU);
                    customPopWindow.dissmiss();
                    break;
                case R.id.tv_gaode://高德地图
                    MapNavigator.openThirdAppNavigation(homeSecondClothesBinding.getRoot().getContext(), lat, lng, "导航", MapType.GAODE);
                    customPopWindow.dissmiss();
                    break;
                case R.id.tv_tencent://腾讯地图
                    MapNavigator.openThirdAppNavigation(homeSecondClothesBinding.getRoot().getContext(), lat, lng, "导航", MapType.TENCENT);
                    customPopWindow.dissmiss();
                    break;
                case R.id.tv_dog://搜狗地图
                    MapNavigator.openThirdAppNavigation(homeSecondClothesBinding.getRoot().getContext(), lat, lng, "导航", MapType.SOUGOU);
                    customPopWindow.dissmiss();
                    break;
                case R.id.btn_cancel:
                    customPopWindow.dissmiss();
                    break;
                default:
                    break;
            }

        };
        // All five views share one listener, which tells them apart by view id.
        contentView.findViewById(R.id.tv_gaode).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_baidu).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_tencent).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_dog).setOnClickListener(listener);
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(listener);
    }

    /**
     * Called by the booth adapter at the end of the list. After page 1, for example, mPage becomes
     * 2 and page 2 is requested and appended.
     */
    @Override
    public void onLoadMoreRequested() {
        // The page counter moves before the request is made.
        mPage = mPage + 1;
        doGetDetail(mPage);
    }

    /**
     * Called on a pull-to-refresh. Page 1 is requested, so its response replaces the booth list
     * and stops the spinner.
     */
    @Override
    public void onRefresh() {
        mPage = 1;
        doGetDetail(1);
    }
}
