/*
 * Shows the user's releases as a paged list with pull-to-refresh and load-more. The page field
 * drives both: refresh resets it to 1, load-more increments it, and both call loadReleases. Every
 * response reaches showPage, which reads the current page to decide whether to replace the list or
 * append to it. A page with fewer than 10 items ends load-more. Tapping an item opens the form
 * detail screen with that item's id.
 */
package com.zensara.stalls.activity.my;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zensara.stalls.R;
import com.zensara.stalls.activity.form.FormDetailActivity;
import com.zensara.stalls.adapter.MyReleaseAdapter;
import com.zensara.stalls.base.BaseActivity;
import com.zensara.stalls.base.ViewModelHelper;
import com.zensara.stalls.bean.MyReleaseBean;
import com.zensara.stalls.bean.PageBean;
import com.zensara.stalls.binding.MyReleaseBinding;
import com.zensara.stalls.util.ActivityUtils;
import com.zensara.stalls.viewmodle.MyCommonViewModle;
import qiu.niorgai.StatusBarCompat;

/**
 * 我的发布
 */
public class MyReleaseActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private MyReleaseBinding binding;
    private MyCommonViewModle viewModel;
    /**
     * Holds the most recently requested page; showPage reads it when a response arrives, not the
     * page that response was for.
     */
    public  int page = 1 ;
    private MyReleaseAdapter adapter;

    @Override
    protected ViewModel getViewModel() {

        viewModel = ViewModelHelper.of(this, MyCommonViewModle.class);

        // The first request uses page 1.
        viewModel.getMyRelease(page);

        viewModel.getReleaseListMutableLiveData().observe(this, new Observer<PageBean<MyReleaseBean>>() {
            @Override
            public void onChanged(PageBean<MyReleaseBean> myReleaseBeans) {

                showReleases(myReleaseBeans);
            }
        });


        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_release);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {

        StatusBarCompat.setStatusBarColor(MyReleaseActivity.this, ContextCompat.getColor(this, R.color.color_message_color));
        StatusBarCompat.changeToLightStatusBar(MyReleaseActivity.this);
        setLeftBack(true);
        setTitle("我的发布");

        binding.rvRelease.setLayoutManager(new LinearLayoutManager(this));

        binding.swipeRefresh.setOnRefreshListener(this);

        binding.rvRelease.setItemAnimator(null);

        adapter = new MyReleaseAdapter();
        adapter.bindToRecyclerView(binding.rvRelease);

        adapter.setOnLoadMoreListener(this, binding.rvRelease);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Bundle bundle = new Bundle();
                // The form id is passed to the detail screen as a string under "formId".
                bundle.putString("formId",String.valueOf(MyReleaseActivity.this.adapter.getData().get(position).getId()));

                ActivityUtils.jump(MyReleaseActivity.this, FormDetailActivity.class,bundle);
            }
        });

    }


    @Override
    public void onLoadMoreRequested() {

        // For example page 1 becomes 2, and page 2 is requested.
        page += 1;
        loadReleases();
    }

    @Override
    public void onRefresh() {

        page = 1;
        loadReleases();
    }

    private void loadReleases() {


        viewModel.getMyRelease(page);

    }

    private void showReleases(PageBean<MyReleaseBean> bean) {

        showPage(bean);
    }


    protected void showPage(PageBean pageBean) {

        // Page 1 replaces the adapter's data; any later page is appended.
        if (page == 1) {

            if (pageBean.getList() != null && pageBean.getList().size() > 0) {
                binding.rvRelease.setVisibility(View.VISIBLE);
                binding.layoutEmpty.setVisibility(View.GONE);
                adapter.getData().clear();
                adapter.setNewData(pageBean.getList());

                binding.swipeRefresh.setRefreshing(false);
                adapter.loadMoreComplete();
                // Fewer than 10 items marks the last page; for example a first page of 7 items
                // stops further load-more.
                if (pageBean.getList().size() < 10) {
                    adapter.loadMoreEnd();
                }
            } else {

                binding.swipeRefresh.setRefreshing(false);
                // An empty first page hides the list until a later first page has data.
                binding.rvRelease.setVisibility(View.GONE);
                binding.layoutEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            // A later page without a list ends load-more, as a short page does.
            if (pageBean.getList() != null) {
                adapter.addData(pageBean.getList());
            }
            adapter.loadMoreComplete();
            if (pageBean.getList() == null || pageBean.getList().size() < 10) {
                adapter.loadMoreEnd();
            }
        }

    }

}
