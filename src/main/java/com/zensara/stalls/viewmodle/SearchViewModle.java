/*
 * Runs the vendor search screen: doSearch reads the query from the bound search field and packs
 * location, city, name and page into a JSON body. It encrypts that body and sends it through
 * HomeRepository, and getCommenData then either replaces the list for page 1 or appends later
 * pages. Pull-to-refresh restarts at page 1, and the adapter's load-more asks for the next page
 * with the stored location and city. setSerachResultBinding must be called before initAdapter or
 * any search, and initAdapter before results arrive, since getCommenData uses the adapter it
 * creates.
 */
package com.zensara.stalls.viewmodle;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.popwindow.library.CustomPopWindow;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONObject;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zensara.stalls.R;
import com.zensara.stalls.StallsApplication;
import com.zensara.stalls.activity.BusinessDetailActivity;
import com.zensara.stalls.activity.LoginActivity;
import com.zensara.stalls.activity.SerachResultActivity;
import com.zensara.stalls.adapter.HomeBusinessAdapter;
import com.zensara.stalls.base.BaseViewModel;
import com.zensara.stalls.bean.HomeCategoryBean;
import com.zensara.stalls.binding.ActivitySerachResultBinding;
import com.zensara.stalls.datasource.remote.HomeViewModel;
import com.zensara.stalls.listener.MapType;
import com.zensara.stalls.repository.HomeRepository;
import com.zensara.stalls.util.ActivityUtils;
import com.zensara.stalls.util.CryptoUtil;
import com.zensara.stalls.util.DialUtils;
import com.zensara.stalls.util.MapNavigator;

public class SearchViewModle extends BaseViewModel implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private HomeRepository homeRepo = new HomeRepository(new HomeViewModel(this));
    /**
     * Page number used by getCommenData to tell a first page from an appended one; each search
     * sets it to the page it asks for.
     */
    public int mPage = 1;
    //ui相关的
    private ActivitySerachResultBinding serachResultBinding;
    /**
     * Created in initAdapter and null before that call.
     */
    private HomeBusinessAdapter homeBusinessAdapter;
    /**
     * Holds the popup most recently shown by doCreatePop, so the click listener can dismiss it.
     */
    private CustomPopWindow customPopWindow;
    /**
     * Saved by doSearch so that refresh and load-more can repeat the same location and city; they
     * stay null until the first doSearch.
     */
    private String mLng, mLat, mCity;

    /**
     * Attaches one shared listener to the five entries of the navigation popup. Each map entry
     * starts navigation to the given lat and lng in that map app, and any click, cancel included,
     * first dismisses the popup.
     */
    private void handleLogic(View contentView, final String lat, final String lng) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                }
                switch (v.getId()) {
                    case R.id.tv_gaode:
                        MapNavigator.openThirdAppNavigation(serachResultBinding.getRoot().getContext(), lat, lng, "导航", MapType.GAODE);
                        customPopWindow.dissmiss();
                        break;
                    case R.id.tv_baidu:
                        MapNavigator.openThirdAppNavigation(serachResultBinding.getRoot().getContext(), lat, lng, "导航", MapType.BAIDU);
                        customPopWindow.dissmiss();
                        break;
                    case R.id.tv_tencent:
                        MapNavigator.openThirdAppNavigation(serachResultBinding.getRoot().getContext(), lat, lng, "导航", MapType.TENCENT);
                        customPopWindow.dissmiss();
                        break;
                    case R.id.tv_dog:
                        MapNavigator.openThirdAppNavigation(serachResultBinding.getRoot().getContext(), lat, lng, "导航", MapType.SOUGOU);
                        customPopWindow.dissmiss();
                        break;
                    case R.id.btn_cancel:
                        customPopWindow.dissmiss();
                        break;
                    default:
                        break;
                }
            }
        };
        contentView.findViewById(R.id.tv_gaode).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_baidu).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_tencent).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_dog).setOnClickListener(listener);
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(listener);
    }

    /**
     * Builds a new popup on each call, replacing customPopWindow, and shows it at the bottom of
     * the activity's decor view with a dimmed background. The cast requires the binding's root
     * context to be a SerachResultActivity.
     */
    public void doCreatePop(final String lat, final String lng) {

        View contentView = LayoutInflater.from(serachResultBinding.getRoot().getContext()).inflate(R.layout.layout_home_navi_pop, null);

        handleLogic(contentView, lat, lng);

        customPopWindow = new CustomPopWindow.PopupWindowBuilder(serachResultBinding.getRoot().getContext())
                .setView(contentView)
                .enableBackgroundDark(true)
                .create()
                .showAtLocation(((SerachResultActivity) serachResultBinding.getRoot().getContext()).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 搜索
     */
    public void doSearch(String lng, String lat, String city, int page) {
        // These are stored before the blank check, so a call with an empty query still moves
        // mPage. For example, load-more with a cleared field leaves mPage at 2 even though nothing
        // is sent.
        mLng = lng;
        mLat = lat;
        mCity = city;
        mPage = page;
        // The text is read again on every call, so refresh and load-more search for whatever the
        // field holds now, not the text of the first search.
        String vendorName = serachResultBinding.layoutSearch.etSearch.getText().toString().trim();
        // Blank or whitespace-only input stops here with a toast and sends no request; a refresh
        // spinner that is already showing is stopped.
        if (StrUtil.isEmpty(vendorName)) {
            serachResultBinding.swipeRefresh.setRefreshing(false);
            showToast("请输入搜索内容");
            return;
        }
        // If encryption throws, the exception is only printed, str stays null, and the request is
        // still made.
        String str = null;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("lng", mLng);
        jsonObject.put("lat", mLat);
        jsonObject.put("city", mCity);
        jsonObject.put("vendor_name", vendorName);
        jsonObject.put("page", page);
        // 请求参数加密后提交
        try {
            // Both getBytes() and new String(...) here use the platform default charset.
            str = new String(CryptoUtil.encrypt(jsonObject.toString().getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every call adds a new observer on lifecycleOwner; results are handled by getCommenData.
        homeRepo.getHomeSearchList(str).observe(lifecycleOwner, homeCategoryBean -> {
            getCommenData(homeCategoryBean);
        });
    }

    /**
     * Page 1 with a null or empty result hides the list, shows the empty view and stops the
     * spinner. Otherwise page 1 replaces the adapter data and later pages append to it. A page
     * with fewer than 10 items marks the end of loading: 7 results end it, while exactly 10 keep
     * load-more active, so the next page is requested.
     */
    protected void getCommenData(HomeCategoryBean dataBean) {
        if (mPage == 1){
            if (dataBean==null||dataBean.getList().size()<=0){
                serachResultBinding.recyclerView.setVisibility(View.GONE);
                serachResultBinding.emptyView.setVisibility(View.VISIBLE);
                serachResultBinding.swipeRefresh.setRefreshing(false);
                return;
            }
            serachResultBinding.recyclerView.setVisibility(View.VISIBLE);
            homeBusinessAdapter.getData().clear();
            homeBusinessAdapter.setNewData(dataBean.getList());
            serachResultBinding.swipeRefresh.setRefreshing(false);
            homeBusinessAdapter.loadMoreComplete();
            if (dataBean.getList().size()<10){
                // Footers are removed only on a short first page; an appended short page only
                // calls loadMoreEnd.
                homeBusinessAdapter.removeAllFooterView();
                homeBusinessAdapter.loadMoreEnd();
            }
            if (dataBean.getList().size()>0){
                serachResultBinding.emptyView.setVisibility(View.GONE);
            }else {
                serachResultBinding.emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            homeBusinessAdapter.addData(dataBean.getList());
            homeBusinessAdapter.loadMoreComplete();
            if (dataBean.getList().size()<10){
                homeBusinessAdapter.loadMoreEnd();
            }
        }
    }

    /**
     * 初始化RecyclerView
     */
    public void initAdapter() {
        // This object serves as both the refresh listener and the load-more listener, so both
        // gestures come back to doSearch.
        serachResultBinding.swipeRefresh.setOnRefreshListener(this);
        serachResultBinding.recyclerView.setLayoutManager(new LinearLayoutManager(serachResultBinding.getRoot().getContext()));

        homeBusinessAdapter = new HomeBusinessAdapter();
        homeBusinessAdapter.bindToRecyclerView(serachResultBinding.recyclerView);
        homeBusinessAdapter.setOnLoadMoreListener(this, serachResultBinding.recyclerView);
        homeBusinessAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The detail screen receives the vendor id as a string under "vendor_id".
            bundle.putString("vendor_id",String.valueOf(homeBusinessAdapter.getData().get(position).getId()));
            ActivityUtils.jump((SerachResultActivity)serachResultBinding.getRoot().getContext(), BusinessDetailActivity.class,bundle);
        });

        homeBusinessAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // When no login bean is present, any child tap opens LoginActivity instead of
            // navigating or dialing.
            if (StallsApplication.getApplication().getLoginBean() == null||String.valueOf(StallsApplication.getApplication().getLoginBean().getUser_id()) == null) {
                ActivityUtils.jump((SerachResultActivity)serachResultBinding.getRoot().getContext(), LoginActivity.class);
            } else {
                switch (view.getId()) {
                    case R.id.iv_nav:
                        // The item's latitude comes first, matching the (lat, lng) order of
                        // doCreatePop.
                        doCreatePop(homeBusinessAdapter.getData().get(position).getLat(),homeBusinessAdapter.getData().get(position).getLng());
                        break;
                    case R.id.ll_tel:
                        DialUtils.call((SerachResultActivity)serachResultBinding.getRoot().getContext(), homeBusinessAdapter.getData().get(position).getTel());
                        break;
                }
            }
        });
    }


    @Override
    public void onLoadMoreRequested() {
        // Pre-increment moves mPage from 1 to 2 before the call, so the request asks for the next
        // page, and doSearch stores the same value.
        doSearch(mLng, mLat, mCity, ++mPage);
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    /**
     * Reuses the location and city of the last doSearch, and the current search text.
     */
    public void refresh() {
        mPage = 1;
        doSearch(mLng, mLat, mCity, 1);
    }

    public void setSerachResultBinding(ActivitySerachResultBinding serachResultBinding) {
        this.serachResultBinding = serachResultBinding;
    }
}
