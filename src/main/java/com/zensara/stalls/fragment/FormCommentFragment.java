/*
 * Lists the user's forum comments page by page and lets each row be opened or deleted. loadData()
 * asks MyCommonViewModle for the current page, and its comment LiveData hands a PageBean to
 * bindData, which replaces the rows on page 1 and appends later pages. Tapping a row opens
 * FormDetailActivity for its forum id. The delete icon asks for confirmation, and when the delete
 * LiveData fires the list reloads from page 1.
 */
package com.zensara.stalls.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zensara.stalls.R;
import com.zensara.stalls.activity.form.FormDetailActivity;
import com.zensara.stalls.adapter.MyCommentAdapter;
import com.zensara.stalls.base.ViewModelHelper;
import com.zensara.stalls.bean.MyCommentBean;
import com.zensara.stalls.bean.PageBean;
import com.zensara.stalls.util.ActivityUtils;
import com.zensara.stalls.viewmodle.MyCommonViewModle;
import com.zensara.stalls.widget.view.CommonDialog;

public class FormCommentFragment extends BaseListFragment {

    /**
     * Set by newInstance or, if still null, taken from the activity scope in getViewModel().
     * loadData() and the delete button both use it, so getViewModel() has to run before either.
     */
    private MyCommonViewModle viewModel;
    private MyCommentAdapter commentAdapter;
    /**
     * A new dialog is made on each delete tap; the field lets that dialog's own buttons dismiss
     * the one shown.
     */
    private CommonDialog deleteDialog;

    /**
     * The view model is put straight into a field, not into the arguments bundle; a fragment the
     * system recreates takes the activity's view model in getViewModel() instead.
     */
    public static FormCommentFragment newInstance(MyCommonViewModle viewModel) {
        FormCommentFragment fragment = new FormCommentFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        fragment.viewModel = viewModel;
        return fragment;
    }

    /**
     * After a delete, reloads page 1 as a fresh list, so later pages are not appended again.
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
        // These observers follow the fragment's lifecycle: values arrive only while it is started,
        // and the observers are removed when it is destroyed.
        viewModel.getCommentBeanMutableLiveData().observe(this,pageBean -> onCommentChanged(pageBean));
        viewModel.getDeleteFormMutableLiveData().observe(this,obj -> onDeleteChanged(obj));
        return viewModel;
    }

    @Override
    protected void loadData() {
        // The page is the one lazyLoad, onRefresh or onLoadMoreRequested just set; the rows come
        // back through the comment LiveData, not as a return value.
        viewModel.getFormCommentList(page);
    }

    @Override
    protected void setAdapter(BaseQuickAdapter adapter) {
        // The base class passes null, which is ignored; super.setAdapter then binds this adapter
        // to the list and registers load-more.
        commentAdapter = new MyCommentAdapter();
        super.setAdapter(commentAdapter);

        commentAdapter.setOnItemClickListener((quickAdapter, view, position) -> {
            Bundle bundle = new Bundle();
            // position indexes the adapter's current rows, so the forum id comes from the tapped
            // row and is sent as a string under formId.
            bundle.putString("formId",String.valueOf(commentAdapter.getData().get(position).getForum_id()));
            ActivityUtils.jump(getActivity(), FormDetailActivity.class,bundle);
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
                            // The row is looked up when OK is pressed, by the position from the
                            // tap; the list reloads only once the delete LiveData fires
                            // onDeleteChanged.
                            viewModel.doDeleteFormComment(commentAdapter.getData().get(position).getId());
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
     * Reads page to choose between replace and append, so it expects the result of the page most
     * recently requested.
     */
    protected void bindData(PageBean pageBean) {
        // Page 1 replaces the list. An empty or null first page shows the empty layout and hides
        // the list until a later first page brings rows.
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
                // Fewer than 10 rows counts as the last page: with 7 rows, load-more is ended and
                // page 2 is never asked for.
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
            // Example: page 3 returns 4 rows; they are added after the existing rows and load-more
            // ends.
            if (pageBean.getList().size() < 10) {
                adapter.loadMoreEnd();
            }
        }
    }
}
