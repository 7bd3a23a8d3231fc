/*
 * Message centre list. The right-hand title icon marks all messages read, and the read-all
 * LiveData then triggers a reload of the list. The message LiveData fills the adapter or shows the
 * empty layout. The list is also requested on every onResume, and tapping an item opens a form or
 * a business detail page by its vendor flag.
 */
package com.zensara.stalls.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensara.stalls.R;
import com.zensara.stalls.activity.form.FormDetailActivity;
import com.zensara.stalls.adapter.MessageListAdapter;
import com.zensara.stalls.base.BaseActivity;
import com.zensara.stalls.base.ViewModelHelper;
import com.zensara.stalls.bean.MessageBean;
import com.zensara.stalls.binding.MessageActivityBinding;
import com.zensara.stalls.util.ActivityUtils;
import com.zensara.stalls.viewmodle.CommonViewModle;

import qiu.niorgai.StatusBarCompat;

/**
 * 消息中心
 */
public class MessageActivity extends BaseActivity {

    private MessageActivityBinding binding;

    private CommonViewModle viewModel;

    private MessageListAdapter adapter;
    /**
     * 消息已读
     */
    private void markAllRead() {
        viewModel.doReadALl();
    }

    /**
     * 全部已读接口成功调用这个方法，加载消息列表
     * @param o
     */
    private void loadMessageList(Object o) {
        // The argument is ignored; any read-all result just triggers a fresh fetch, so the read
        // state shown comes from the server.
        viewModel.doGetMessageList();
    }

    private void showMessageList(MessageBean messageBean) {
        // A null or empty list shows only the no-data layout; the adapter keeps its old rows,
        // which are just hidden.
        if (messageBean.getList() != null && messageBean.getList().size() > 0) {
            adapter.setNewData(messageBean.getList());
            binding.noDataLayout.setVisibility(View.GONE);
            binding.messageRecyclerView.setVisibility(View.VISIBLE);
        } else {
            binding.noDataLayout.setVisibility(View.VISIBLE);
            binding.messageRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    protected ViewModel getViewModel() {
        viewModel = ViewModelHelper.of(this, CommonViewModle.class);
        // Both observers are registered here so that each fetch result reaches the screen through
        // LiveData instead of callbacks.
        viewModel.getMessageBeanMutableLiveData().observe(this, this::showMessageList);
        viewModel.getReadAllMutableLiveData().observe(this, this::loadMessageList);
        return viewModel;
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this,R.color.color_message_color));
        StatusBarCompat.changeToLightStatusBar(this);
        setLeftBack(true);
        setTitle("消息中心");
        setRightClick(R.mipmap.ic_message_clear, view -> markAllRead());
        binding.messageRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new MessageListAdapter();
        adapter.bindToRecyclerView(binding.messageRecyclerView);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            // is_vendor 0 opens FormDetailActivity with jump_id as "formId"; any other value opens
            // BusinessDetailActivity with jump_id as "vendor_id". Both get the message id as
            // "status_id".
            if (adapter.getData().get(position).getIs_vendor() == 0) {
                Bundle bundle = new Bundle();
                bundle.putString("formId", String.valueOf(adapter.getData().get(position).getJump_id()));
                bundle.putString("status_id", String.valueOf(adapter.getData().get(position).getId()));
                ActivityUtils.jump(this,FormDetailActivity.class,bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("vendor_id", String.valueOf(adapter.getData().get(position).getJump_id()));
                bundle.putString("status_id", String.valueOf(adapter.getData().get(position).getId()));
                ActivityUtils.jump(this,BusinessDetailActivity.class,bundle);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_message);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after returning from a detail page as well, so any status change made there shows
        // up in the list.
        viewModel.doGetMessageList();
    }
}
