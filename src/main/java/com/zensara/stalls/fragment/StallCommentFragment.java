/*
 * Lists the user's stall comments page by page, with open and delete on each row. loadData() asks
 * MyCommonViewModle for the current page, and its stall comment LiveData passes a PageBean to
 * bindData. Page 1 replaces the rows or shows the empty layout, and later pages are appended.
 * Tapping a row opens BusinessDetailActivity for its vendor id, and the delete icon asks for
 * confirmation. When the stall delete LiveData fires, the list reloads from page 1.
 */
package com.zensara.stalls.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zensara.stalls.R;
import com.zensara.stalls.activity.BusinessDetailActivity;
import com.zensara.stalls.adapter.MyCommentAdapter;
import com.zensara.stalls.base.ViewModelHelper;
import com.zensara.stalls.bean.MyCommentBean;
import com.zensara.stalls.bean.PageBean;
import com.zensara.stalls.util.ActivityUtils;
import com.zensara.stalls.viewmodle.MyCommonViewModle;
import com.zensara.stalls.widget.view.CommonDialog;

public class StallCommentFragment extends BaseListFragment {

    /**
     * Given to newInstance or, when still null, taken from the activity scope in getViewModel();
     * loadData() and the delete button need it, so getViewModel() must run first.
     */
    private MyCommonViewModle viewModel;
    private MyCommentAdapter commentAdapter;
    /**
     * Replaced on every delete tap; the field lets the shown dialog's buttons dismiss it.
     */
    private CommonDialog deleteDialog;

    /**
     * The view model is kept in a field, not in the bundle; a fragment the system recreates takes
     * the activity's view model in getViewModel() instead.
     */
    public static StallCommentFragment newInstance(MyCommonViewModle viewModel) {
        StallCommentFragment fragment = new StallCommentFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        fragment.viewModel = viewModel;
        return fragment;
    }

    /**
     * After a delete succeeds, reloads page 1 of stall comments as a fresh list.
     */
    private void onDeleteChanged(Object o) {
        onRefresh();
    }

    private void onCommentChanged(PageBean<MyCommentBean> pageBean) {
        bindData(pageBean);
    }

    @Override
    protected ViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = ViewModelHelper.of(getActivity(), MyCommonViewModle.class);
        }
        // Bound to the fragment's lifecycle: pages and delete results arrive only while it is
        // started, and these observers are dropped when it is destroyed.
        viewModel.getStallCommentBeanMutableLiveData().observe(this,pageBean -> onCommentChanged(pageBean));
        viewModel.getDeleteStallMutableLiveData().observe(this,obj -> onDeleteChanged(obj));
        return viewModel;
    }

    @Override
    protected void loadData() {
        // The page was just set by lazyLoad, onRefresh or onLoadMoreRequested; the rows arrive
        // later through the stall comment LiveData.
        viewModel.getStallCommentList(page);
    }

    @Override
    protected void setAdapter(BaseQuickAdapter adapter) {
        // The null handed in by the base class is ignored; super.setAdapter binds this new adapter
        // to the list and hooks up load-more.
        commentAdapter = new MyCommentAdapter();
        super.setAdapter(commentAdapter);

        commentAdapter.setOnItemClickListener((quickAdapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The vendor id comes from the tapped row's position in the adapter's current rows and
            // is passed as a string under vendor_id.
            bundle.putString("vendor_id",String.valueOf(commentAdapter.getData().get(position).getVendor_id()));
            ActivityUtils.jump(getActivity(), BusinessDetailActivity.class,bundle);
        });

        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
                if (view.getId() == R.id.iv_delete) {
                    deleteDialog = new CommonDialog(getActivity(),R.layout.layout_common_dialog);
                    deleteDialog.show();

                    TextView cancel = deleteDialog.findViewById(R.id.cancel);
                    TextView content = deleteDialog.findViewById(R.id.tv_content);
                    TextView ok = deleteDialog.findViewById(R.id.ok);

                    content.setText("要删除此条评论吗");
                    ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            deleteDialog.dismiss();
                            // The row is read by the position captured at the tap when OK is
                            // pressed; the list refreshes only after the stall delete LiveData
                            // reaches onDeleteChanged.
                            viewModel.doDeleteStallComment(commentAdapter.getData().get(position).getId());
                        }
                    });
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            deleteDialog.dismiss();
                        }
                    });
                }
            }
        });
    }

    /**
     * page decides replace or append, so this expects the result for the page most recently
     * requested.
     */
    protected void bindData(PageBean pageBean) {
        if (page == 1) {
            if (pageBean.getList() == null  || pageBean.getList().size() <= 0) {
                binding.recyclerView.setVisibility(View.GONE);
                binding.emptyLayout.setVisibility(View.VISIBLE);
                binding.emptyImage.setImageResource(R.mipmap.ic_comment_no_data);
                binding.emptyText.setText("您还没有任何评论噢~");
                binding.refreshLayout.setRefreshing(false);
            }else {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.emptyLayout.setVisibility(View.GONE);
                adapter.getData().clear();
                adapter.setNewData(pageBean.getList());
                binding.refreshLayout.setRefreshing(false);
                adapter.loadMoreComplete();
                // A first page of fewer than 10 rows is the only page: for example 3 rows are
                // shown and load-more ends at once.
                if (pageBean.getList().size() < 10) {
                    adapter.loadMoreEnd();
                }
            }
        } else if (pageBean.getList() == null) {
            // A later page without a list ends load-more, as an empty one does.
            adapter.loadMoreEnd();
        } else {
            // Later pages are appended.
            adapter.addData(pageBean.getList());
            adapter.loadMoreComplete();
            // Example: page 2 returns 10 rows, so load-more stays on and page 3 is asked for; 6
            // rows would end it.
            if (pageBean.getList().size() < 10) {
                adapter.loadMoreEnd();
            }
        }
    }
}
