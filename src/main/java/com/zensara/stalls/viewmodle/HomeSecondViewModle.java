/*
 * Drives a second-level home screen. It loads a row of category tabs, then, for the selected tab,
 * fetches a praised-vendor grid and a paged vendor list from the repository into three adapters
 * bound to the screen's views. setHomeSecondBinding must come before init, and init before
 * doGetTitle, because each method reads the binding and the adapters those calls create. Tab
 * clicks, pull-to-refresh and load-more all lead into doGetDetail, which stores the page in mPage
 * so getCommenData can tell a reload from an append. Row children open a map-app navigation popup
 * or dial a phone number.
 */
package com.zensara.stalls.viewmodle;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.popwindow.library.CustomPopWindow;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONObject;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zensara.stalls.R;
import com.zensara.stalls.StallsApplication;
import com.zensara.stalls.activity.BusinessDetailActivity;
import com.zensara.stalls.activity.LoginActivity;
import com.zensara.stalls.activity.homesecond.HomeSecondActivity;
import com.zensara.stalls.adapter.HomeBusinessAdapter;
import com.zensara.stalls.adapter.home.CategoryAdapter;
import com.zensara.stalls.adapter.home.FavorAdapter;
import com.zensara.stalls.base.BaseViewModel;
import com.zensara.stalls.binding.ActivityHomeSecondBinding;
import com.zensara.stalls.bean.HomeSecondDetailBean;
import com.zensara.stalls.datasource.remote.HomeViewModel;
import com.zensara.stalls.repository.HomeRepository;
import com.zensara.stalls.kit.cache.CacheManager;
import com.zensara.stalls.listener.MapType;
import com.zensara.stalls.util.ActivityUtils;
import com.zensara.stalls.util.CryptoUtil;
import com.zensara.stalls.util.DialUtils;
import com.zensara.stalls.util.MapNavigator;

public class HomeSecondViewModle extends BaseViewModel implements
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Repository built around a HomeViewModel that is given this view model; its calls return data
     * that is observed with the base class's lifecycleOwner.
     */
    private HomeRepository homeRepo = new HomeRepository(new HomeViewModel(this));
    private ActivityHomeSecondBinding homeSecondBinding;
    /**
     * Holds the most recent navigation popup so the listener from handleLogic can close it; each
     * doCreatePop replaces it.
     */
    private CustomPopWindow customPopWindow;
    private CategoryAdapter homeCategoryAdapter;
    private FavorAdapter homeSecondFavorAdapter;
    private HomeBusinessAdapter homeBusinessAdapter;

    /**
     * Sort value sent with every detail request; a change made through setMSortId only takes
     * effect on the next request.
     */
    private String mSortId = "6";
    /**
     * Id of the selected tab, sent as category_id. It stays zero until doGetTitle sets it to the
     * first tab's id or a tab is clicked.
     */
    private int mCategoryId;
    /**
     * The page of the last request: load-more advances it, any page-1 request resets it.
     */
    private int mPage = 1;

    public void setMSortId(String sortId) {
        mSortId = sortId;
    }

    /**
     * Gives the five popup buttons one shared listener that first closes the popup and then, for
     * the four map entries, opens that app's navigation. The listener captures lat and lng, so
     * each popup navigates to the row it was built for.
     */
    private void handleLogic(View contentView, String lat, String lng) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // customPopWindow is assigned in doCreatePop only after handleLogic returns, but
                // clicks can only arrive once the popup is showing.
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                }
                switch (v.getId()) {
                    case R.id.tv_gaode:
                        MapNavigator.openThirdAppNavigation(homeSecondBinding.getRoot().getContext(), lat,
                                lng, "导航", MapType.GAODE);
                        customPopWindow.dissmiss();
                        break;
                    case R.id.tv_tencent:
                        MapNavigator.openThirdAppNavigation(homeSecondBinding.getRoot().getContext(), lat,
                                lng, "导航", MapType.TENCENT);
                        customPopWindow.dissmiss();
                        break;
                    case R.id.tv_baidu:
                        MapNavigator.openThirdAppNavigation(homeSecondBinding.getRoot().getContext(), lat,
                                lng, "导航", MapType.BAIDU);
                        customPopWindow.dissmiss();
                        break;
                    case R.id.tv_dog:
                        MapNavigator.openThirdAppNavigation(homeSecondBinding.getRoot().getContext(), lat,
                                lng, "导航", MapType.SOUGOU);
                        customPopWindow.dissmiss();
                        break;
                    case R.id.btn_cancel:
                        customPopWindow.dissmiss();
                        break;
                }
            }
        };
        (contentView.findViewById(R.id.tv_gaode)).setOnClickListener(listener);
        (contentView.findViewById(R.id.tv_baidu)).setOnClickListener(listener);
        (contentView.findViewById(R.id.tv_tencent)).setOnClickListener(listener);
        (contentView.findViewById(R.id.tv_dog)).setOnClickListener(listener);
        (contentView.findViewById(R.id.btn_cancel)).setOnClickListener(listener);
    }

    private void initAdapter() {
        //商圈标题列表适配器
        homeCategoryAdapter = new CategoryAdapter();
        // Tabs scroll sideways in a single row.
        homeSecondBinding.rvTitle.setLayoutManager(new LinearLayoutManager(homeSecondBinding.getRoot().getContext(), RecyclerView.HORIZONTAL, false));
        homeCategoryAdapter.bindToRecyclerView(homeSecondBinding.rvTitle);
        // Marks the tapped tab, redraws every tab so the old highlight clears, takes its id and
        // reloads the list from page 1. For example, tapping the third tab sends that tab's id
        // with page 1.
        homeCategoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            homeCategoryAdapter.setSelectedPosition(position);
            homeCategoryAdapter.notifyDataSetChanged();
            mCategoryId = homeCategoryAdapter.getData().get(position).getId();//知道点击的是哪个
            doGetDetail(1);
        });

        //商圈好评列表适配器
        homeSecondFavorAdapter = new FavorAdapter();
        // Praised vendors are laid out in a two-column grid.
        homeSecondBinding.rvFavor.setLayoutManager(new GridLayoutManager(homeSecondBinding.getRoot().getContext(), 2));
        homeSecondFavorAdapter.bindToRecyclerView(homeSecondBinding.rvFavor);

        //商圈自己的列表适配器
        homeBusinessAdapter = new HomeBusinessAdapter();
        homeSecondBinding.rvBusiness.setLayoutManager(new LinearLayoutManager(homeSecondBinding.getRoot().getContext()));
        homeBusinessAdapter.bindToRecyclerView(homeSecondBinding.rvBusiness);
        //判断是否有效   判断列表中的item数是否已经撑满整个RecyclerView，如果撑满则让RecyclerView显示整个FooterView，否则不显示FooterView
        //（如果我们设置了上述代码，当我们的FooterView为空或Loading又或者Fail和End的时候就不会根据RecyclerView滑动到底部而自动加载更多）
        homeBusinessAdapter.disableLoadMoreIfNotFullPage();
        // Registers this view model, so onLoadMoreRequested runs when the list scrolls to its end.
        homeBusinessAdapter.setOnLoadMoreListener(this, homeSecondBinding.rvBusiness);

        //好评item监听
        homeSecondFavorAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("vendor_id", String.valueOf(homeBusinessAdapter.getData().get(position).getId()));
            ActivityUtils.jump((HomeSecondActivity) homeSecondBinding.getRoot().getContext(), BusinessDetailActivity.class, bundle);
        });

        //列表item监听
        homeBusinessAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("vendor_id", String.valueOf(homeBusinessAdapter.getData().get(position).getId()));
            ActivityUtils.jump((HomeSecondActivity) homeSecondBinding.getRoot().getContext(), BusinessDetailActivity.class, bundle);
        });

        //列表控件监听
        homeBusinessAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            // Child clicks need a login bean; without one the user goes to LoginActivity and the
            // tapped action does not run.
            if (StallsApplication.getApplication().getLoginBean() == null || String.valueOf(StallsApplication.getApplication().getLoginBean().getUser_id()) == null) {
                ActivityUtils.jump((HomeSecondActivity) homeSecondBinding.getRoot().getContext(), LoginActivity.class);
                return;
            }

            String lat, lng, tel;
            switch (view.getId()) {
                // The navigation icon opens the popup for that row's coordinates.
                case R.id.iv_nav:
                    lat = homeBusinessAdapter.getData().get(position).getLat();
                    lng = homeBusinessAdapter.getData().get(position).getLng();
                    doCreatePop(lat, lng);
                    break;
                // The phone area dials the row's tel through DialUtils.
                case R.id.ll_tel:
                    tel = homeBusinessAdapter.getData().get(position).getTel();
                    DialUtils.call((HomeSecondActivity) homeSecondBinding.getRoot().getContext(), tel);
                    break;
            }
        });
        // Opens the detail screen for the tapped praised vendor, using that vendor's own id under
        // "vendor_id".
        homeSecondFavorAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("vendor_id", String.valueOf(homeSecondFavorAdapter.getData().get(position).getId()));
            ActivityUtils.jump((HomeSecondActivity) homeSecondBinding.getRoot().getContext(), BusinessDetailActivity.class, bundle);
        });
    }

    /**
     * Inflates the popup layout with no parent and wires its buttons before building the window.
     * It then shows the window at the bottom of the activity's decor view with the background
     * dimmed. The binding's context is cast to HomeSecondActivity.
     */
    public void doCreatePop(String lat, String lng) {
        // 创建popwindow
        View contentView = LayoutInflater.from(homeSecondBinding.getRoot().getContext()).inflate(R.layout.layout_home_navi_pop, null);
        handleLogic(contentView, lat, lng);
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(homeSecondBinding.getRoot().getContext())
                .setView(contentView)
                .enableBackgroundDark(true)
                .create()
                .showAtLocation(((HomeSecondActivity) homeSecondBinding.getRoot().getContext()).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void doGetDetail(int page) {
        // The page is stored before anything else, so the response handler, and a later load-more,
        // work from the page of this request.
        mPage = page;
        JSONObject jsobj = new JSONObject();
        String lat = CacheManager.get().getStr("mLat");
        String lng = CacheManager.get().getStr("mLng");
        String mCity = CacheManager.get().getStr("mCity");
        // Returns only when both coordinates are empty, stopping a pull-to-refresh spinner. If
        // just one is cached, the request is still sent with the other one empty.
        if (StrUtil.isEmpty(lat) && StrUtil.isEmpty(lng)) {
            homeSecondBinding.swipeRefreshLayout.setRefreshing(false);
            return;
        }

        // The request body carries location, city, sort, category and page; the city may be empty.
        jsobj.put("lng", lng);
        jsobj.put("lat", lat);
        jsobj.put("city", mCity);
        jsobj.put("sort", mSortId);
        jsobj.put("category_id", mCategoryId);
        jsobj.put("page", page);

        String data = null;

        // The JSON text is encrypted with CryptoUtil; if that throws, the trace is printed and
        // data stays null.
        try {
            data = new String(CryptoUtil.encrypt(jsobj.toString().getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each call registers a new observer. The praised grid is replaced on every page, while
        // the vendor list goes through getCommenData, which reads mPage.
        homeRepo.getHomeSecondDetail(data).observe(lifecycleOwner, homeSecondDetailBean -> {
            homeSecondFavorAdapter.setNewData(homeSecondDetailBean.getVendOrPraiseList());
            getCommenData(homeSecondDetailBean);
        });
    }

    /**
     * Fetches the tab list for the given category_id, using the same encrypted-JSON request form
     * as doGetDetail.
     */
    public void doGetTitle(String category_id) {
        JSONObject jsobj = new JSONObject();
        jsobj.put("category_id", category_id);

        String data = null;
        try {
            data = new String(CryptoUtil.encrypt(jsobj.toString().getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        homeRepo.getHomeSecondTitle(data).observe(lifecycleOwner, bean -> {
            homeCategoryAdapter.setNewData(bean.getList());
            // Selects the first tab and loads page 1 of its data; the list is expected to hold at
            // least one entry.
            homeCategoryAdapter.setSelectedPosition(0);//默认第一个选中
            homeCategoryAdapter.notifyDataSetChanged();
            mCategoryId = bean.getList().get(0).getId();//默认那个商圈的数据
            doGetDetail(1);
        });
    }

    /**
     * Applies a vendor-list response according to mPage. Page 1 replaces the rows or shows the
     * empty view, and later pages append. Lists shorter than 10 rows mark the end of the data.
     */
    protected void getCommenData(HomeSecondDetailBean homeSecondDetailBean) {
        // Page 1 comes from the first load, a tab change or a refresh, so earlier rows are cleared
        // rather than kept.
        if (mPage == 1) {
            if (homeSecondDetailBean.getBoothList() != null && homeSecondDetailBean.getBoothList().size() > 0) {
                homeSecondBinding.rvBusiness.setVisibility(View.VISIBLE);
                homeBusinessAdapter.getData().clear();
                homeBusinessAdapter.setNewData(homeSecondDetailBean.getBoothList());
                homeSecondBinding.swipeRefreshLayout.setRefreshing(false);
                // Clears any load-more state left over from the previous list before the new list
                // decides whether more pages follow.
                homeBusinessAdapter.loadMoreComplete();
                // Fewer than 10 rows means this is the last page. For example, 7 rows removes the
                // footers and ends load-more, while 10 rows leaves load-more on for page 2.
                if (homeSecondDetailBean.getBoothList().size() < 10) {
                    homeBusinessAdapter.removeAllFooterView();
                    homeBusinessAdapter.loadMoreEnd();
                }
                if (homeSecondDetailBean.getBoothList().size() > 0) {
                    homeSecondBinding.tvNoDatas.setVisibility(View.GONE);
                } else {
                    homeSecondBinding.tvNoDatas.setVisibility(View.VISIBLE);
                }
            } else {
                // A null or empty first page hides the list, shows the no-data text and stops the
                // refresh spinner.
                homeSecondBinding.rvBusiness.setVisibility(View.GONE);
                homeSecondBinding.tvNoDatas.setVisibility(View.VISIBLE);
                homeSecondBinding.swipeRefreshLayout.setRefreshing(false);
            }
        } else {
            // Later pages are appended to the rows already shown; a missing list, as on page 1,
            // means no more. Only the end-of-data check runs here; the empty view is not touched.
            if (homeSecondDetailBean.getBoothList() != null) {
                homeBusinessAdapter.addData(homeSecondDetailBean.getBoothList());
            }
            homeBusinessAdapter.loadMoreComplete();
            if (homeSecondDetailBean.getBoothList() == null || homeSecondDetailBean.getBoothList().size() < 10) {
                homeBusinessAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Moves to the next page: after page 1, this requests page 2, and that response is
        // appended.
        mPage++;
        doGetDetail(mPage);
    }

    @Override
    public void onRefresh() {
        // A refresh resets to page 1, so the response replaces the list instead of appending to
        // it.
        mPage = 1;
        doGetDetail(mPage);
    }

    public void setHomeSecondBinding(ActivityHomeSecondBinding homeSecondBinding) {
        this.homeSecondBinding = homeSecondBinding;
    }

    public void init() {
        // Pull-to-refresh is enabled only while the app bar is fully expanded (offset 0).
        // Collapsing gives negative offsets, which disable it, so a downward drag expands the bar
        // instead of refreshing.
        homeSecondBinding.appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (verticalOffset >= 0) {
                homeSecondBinding.swipeRefreshLayout.setEnabled(true);
            } else {
                homeSecondBinding.swipeRefreshLayout.setEnabled(false);
            }
        });
        homeSecondBinding.swipeRefreshLayout.setOnRefreshListener(this);
        // Builds the adapters that every response handler writes into, so init must run before the
        // first request.
        initAdapter();
    }
}
