/*
 * Shows one category of forum posts as a two-column staggered list with pull-to-refresh and
 * load-more paging. The category comes from the arguments set by getInstance. onResume and
 * onRefresh reset page to 1 and onLoadMoreRequested advances it, and each then calls loadData.
 * loadData encrypts the user id, category and page into the request body and hands the returned
 * page to showPage on the main thread, which replaces the list or appends to it depending on page.
 * The page field is shared by all these paths, so it must hold the page being requested when
 * showPage or onError runs.
 */
package com.zensara.stalls.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.hutool.json.JSONObject;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.zensara.stalls.R;
import com.zensara.stalls.StallsApplication;
import com.zensara.stalls.activity.form.FormDetailActivity;
import com.zensara.stalls.bean.FormIndexContentBean;
import com.zensara.stalls.bean.PageBean;
import com.zensara.stalls.adapter.FormChildAdapter;
import com.zensara.stalls.api.ForumApi;
import com.zensara.stalls.util.CryptoUtil;
import com.zensara.stalls.util.ActivityUtils;
import com.zensara.stalls.network.config.ApiConfig;
import com.zensara.stalls.network.converter.JsonConverterFactory;
import com.zensara.stalls.network.result.ApiResponse;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

public class FormListFragment extends LazyFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private View rootView;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    /**
     * 1-based number of the page being requested; reset to 1 by onResume and onRefresh,
     * incremented by load-more and decremented again when a later page fails.
     */
    public int page = 1;
    public TextView emptyText;
    public LinearLayout emptyLayout;
    private FormChildAdapter adapter;
    /**
     * Read from the arguments on every loadData call; stays 0 if no arguments were set.
     */
    private int classifyType;
    /**
     * Filled from the logged-in user's id only when a login bean exists, otherwise left as it was,
     * which is null until a login is seen.
     */
    private String userId;


    private void loadData() {
        //获取fragment传送过来的值
        Bundle bundle = getArguments();
        if (bundle != null) {
            classifyType = bundle.getInt("CLASSIFY_TYPE");
        }
        // A new Retrofit client and API proxy are built on every call, using the configured API
        // URL, the project's JSON converter and RxJava 2 call adapters.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiConfig.get().getApiUrl())
                .addConverterFactory(JsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        ForumApi forumApi = retrofit.create(ForumApi.class);
        // If encryption throws, body stays null and the request below is still sent with it.
        String body = null;
        if (StallsApplication.getApplication().getLoginBean() != null
                && String.valueOf(StallsApplication.getApplication().getLoginBean().getUser_id()) != null) {
            userId = String.valueOf(StallsApplication.getApplication().getLoginBean().getUser_id());
        }
        try {
            JSONObject params = new JSONObject();
            params.put("user_id", userId);
            params.put("type_id", classifyType);
            params.put("page", page);
            // The JSON text is turned into bytes with the platform default charset, encrypted, and
            // the result is turned back into a String the same way to form the body.
            body = new String(CryptoUtil.encrypt(params.toString().getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Network work runs on the IO scheduler and callbacks on the main thread, so showPage and
        // onError can touch views directly.
        forumApi.getFormListContent(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<PageBean<FormIndexContentBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("GG", " Disposable onError");
                    }

                    @Override
                    public void onNext(ApiResponse<PageBean<FormIndexContentBean>> resultResponse) {
                        Log.d("GG", " onNext 请求成功");
                        // The response data may be null; showPage handles a null page on both the
                        // first and later pages.
                        showPage(resultResponse.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("GG", " onError onError");
                        // A failed request stops the spinner, and a failed later page is asked for
                        // again by the next load-more.
                        refreshLayout.setRefreshing(false);
                        if (page > 1) {
                            page--;
                            adapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onComplete() {
                        Log.d("GG", "onComplete 请求成功");
                    }
                });

    }

    /**
     * Stores the category in the arguments under CLASSIFY_TYPE, the key loadData reads back.
     */
    public static FormListFragment getInstance(int classify_type) {
        Bundle args = new Bundle();
        args.putInt("CLASSIFY_TYPE", classify_type);
        FormListFragment formChildFragment = new FormListFragment();
        formChildFragment.setArguments(args);
        return formChildFragment;
    }

    /**
     * Chooses by the shared page field rather than by the response: page 1 replaces the list,
     * later pages append. A page with fewer than 10 items is treated as the last, so a first page
     * of 7 items is set and then loadMoreEnd is called, while a third page of 10 items is appended
     * and load-more stays enabled.
     */
    protected void showPage(PageBean pageBean) {
        // An empty first page hides the list and shows the empty layout; a non-empty one shows
        // the list again.
        if (page == 1) {
            if (pageBean != null && pageBean.getList().size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
                adapter.getData().clear();
                adapter.setNewData(pageBean.getList());
                // Stops the pull-to-refresh spinner and resets the load-more footer for the new
                // list.
                refreshLayout.setRefreshing(false);
                adapter.loadMoreComplete();
                if (pageBean.getList().size() < 10) {
                    adapter.loadMoreEnd();
                }
                if (pageBean.getList().size() > 0) {
                    emptyText.setVisibility(View.GONE);
                } else {
                    emptyText.setVisibility(View.VISIBLE);
                }
            } else {
                recyclerView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.VISIBLE);
                emptyText.setText("暂无数据");
                refreshLayout.setRefreshing(false);
            }
        } else if (pageBean == null) {
            // A later page without data ends load-more, as an empty one does.
            adapter.loadMoreEnd();
        } else {
            adapter.addData(pageBean.getList());
            adapter.loadMoreComplete();
            if (pageBean.getList().size() < 10) {
                adapter.loadMoreEnd();
            }
        }
    }

    /**
     * Wires the layout's views: a two-column vertical staggered grid with gap handling off and no
     * item animator, this fragment as refresh and load-more listener, and a tap handler that opens
     * FormDetailActivity with the tapped post's id as a string under formId.
     */
    protected void initViews(View view) {
        recyclerView = view.findViewById(R.id.rv_list);
        refreshLayout = view.findViewById(R.id.swipre_fresh);
        emptyText = view.findViewById(R.id.tv_no_datas);
        emptyLayout = view.findViewById(R.id.ll_no_data);
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        gridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(gridLayoutManager);
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setItemAnimator(null);
        adapter = new FormChildAdapter();
        adapter.bindToRecyclerView(recyclerView);
        // Load-more calls onLoadMoreRequested when the list is scrolled to its end.
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setOnItemClickListener((adapter, itemView, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("formId", String.valueOf(((FormIndexContentBean) adapter.getData().get(position)).getId()));
            ActivityUtils.jump(getActivity(), FormDetailActivity.class, bundle);
        });
        adapter.setOnItemChildClickListener((adapter, childView, position) -> {
            int vId = childView.getId();
        });
    }

    @Override
    public void lazyLoad() {
        if (!lazyLoaded) {

        }
    }


    /**
     * Any root from an earlier view creation is first detached from its parent, since Android will
     * not add a view that already has one; a new layout is then inflated and wired.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = this.rootView;
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        //加载布局
        this.rootView = inflater.inflate(R.layout.fragment_template_item_list, container, false);
        initViews(this.rootView);
        // The loaded flag is set before lazyLoad is called; the data itself is fetched in
        // onResume.
        lazyLoaded = true;
        lazyLoad();
        return this.rootView;
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request; onError rolls it back if the request fails.
        page++;
        loadData();
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadData();
    }

    /**
     * Every resume reloads the first page, so returning from the detail screen refreshes the list.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        loadData();
    }
}
