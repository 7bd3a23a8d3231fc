/*
 * Base for paged list screens: it inflates a list layout with pull-to-refresh around a vertical
 * RecyclerView and keeps a 1-based page counter. First visibility and pull-to-refresh set page to
 * 1, and the adapter's load-more callback adds one. Each of them then calls the subclass's
 * loadData(), which fetches by page.
 */
package com.zensara.stalls.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zensara.stalls.base.BaseFragment;
import com.zensara.stalls.binding.FragmentListBinding;

public abstract class BaseListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    public FragmentListBinding binding;
    /**
     * Read by loadData() and by the subclasses' bindData, where 1 means replace the rows and any
     * higher value means append.
     */
    public int page = 1;
    public BaseQuickAdapter adapter;

    /**
     * 加载数据
     */
    protected abstract void loadData();

    @Override
    protected View inflateContentView(LayoutInflater inflater, ViewGroup parent) {
        binding = FragmentListBinding.inflate(getLayoutInflater());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.recyclerView.setItemAnimator(null);
        // Called with null so that a subclass overriding setAdapter can install its own adapter
        // here; without an override, onAdapterEmpty() runs.
        setAdapter(null);
        return binding.getRoot();
    }

    @Override
    protected void lazyLoad() {
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMoreRequested() {
        page += 1;
        loadData();
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadData();
    }

    protected void setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
        if (adapter == null) {
            onAdapterEmpty();
            return;
        }
        adapter.bindToRecyclerView(binding.recyclerView);
        adapter.setOnLoadMoreListener(this, binding.recyclerView);
    }

    /**
     * 未设置适配器时调用
     */
    protected void onAdapterEmpty() {

    }
}
