/*
 * Shows a footprint screen: a seven-column grid of days that have footprints and a three-column
 * grid of the stalls seen on the chosen day, with a mode for selecting and deleting stalls.
 * getViewModel asks the view model for the day list and for today's stalls, then observes three
 * LiveData results whose handlers fill the adapters and binding set up in onCreate and initView.
 * Selection lives in selectedItems and allSelected. Select-all and the observer's onNext rebuild
 * that state from each stall's delete flag. The delete button joins the selected ids into one
 * comma-separated string for the view model, and the title's right button flips selectMode through
 * toggleSelectMode.
 */
package com.zensara.stalls.activity.my;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.hutool.core.date.DateUtil;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zensara.stalls.R;
import com.zensara.stalls.activity.BusinessDetailActivity;
import com.zensara.stalls.adapter.FootDateAdapter;
import com.zensara.stalls.adapter.FootStallAdapter;
import com.zensara.stalls.base.BaseActivity;
import com.zensara.stalls.base.ViewModelHelper;
import com.zensara.stalls.bean.FootPrintBean;
import com.zensara.stalls.bean.FootStallBean;
import com.zensara.stalls.binding.FootPrintBinding;
import com.zensara.stalls.util.ActivityUtils;
import com.zensara.stalls.viewmodle.MyCommonViewModle;
import qiu.niorgai.StatusBarCompat;

import io.reactivex.disposables.Disposable;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 我的足迹
 */
public class MyFootPrintActivity extends BaseActivity {

    private FootPrintBinding binding;

    private MyCommonViewModle viewModel;
    private FootDateAdapter dateAdapter;
    private FootStallAdapter stallAdapter;
    private boolean allSelected = false;
    /**
     * Key and value are both the stall id as a string, so the map works as a set and selecting one
     * id twice keeps a single entry.
     */
    private Map<String, String> selectedItems = new HashMap<>();
    /**
     * Reused for every delete; the delete click empties it before appending ids.
     */
    StringBuilder deleteIds = new StringBuilder();

    /**
     * Created in initView, so it is null before that. Only onNext does work: it ignores its
     * argument and rescans every stall's delete flag.
     */
    public io.reactivex.Observer<FootStallBean.FootprintBean> observer;


    @Override
    protected ViewModel getViewModel() {
        viewModel = ViewModelHelper.of(this, MyCommonViewModle.class);

        //查询历史足迹天数
        viewModel.doGetFootPrint();
        //获取当天的时间戳
        long nowMills = TimeUtils.getNowMills();

        viewModel.doGetTodayFootPrint(nowMills);


        viewModel.getFootPrintBeanMutableLiveData().observe(this, new Observer<FootPrintBean>() {
            @Override
            public void onChanged(FootPrintBean footPrintBean) {

                // Replaces the whole day list with the result's list; there is no null check on
                // the bean.
                dateAdapter.setNewData(footPrintBean.getList());
            }
        });


        //查询当天的足迹
        viewModel.getFootStallBeanMutableLiveData().observe(this, new Observer<FootStallBean>() {
            @Override
            public void onChanged(FootStallBean footStallBean) {

                // A non-empty list shows the stall grid, and a null or empty list shows the empty
                // layout instead.
                if (footStallBean.getList() != null && footStallBean.getList().size() > 0) {
                    binding.layoutEmpty.setVisibility(View.GONE);
                    binding.rvStall.setVisibility(View.VISIBLE);
                    stallAdapter.getData().clear();
                } else {
                    binding.layoutEmpty.setVisibility(View.VISIBLE);
                    binding.rvStall.setVisibility(View.GONE);
                }


                // Runs in both branches, so an empty result also replaces the stalls shown for the
                // previous day.
                stallAdapter.setNewData(footStallBean.getList());
            }
        });


        //删除足迹
        viewModel.getDeleteMutableLiveData().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {


                // After a delete, the screen returns to browsing mode and the selection map is
                // emptied; the reloaded stall items come with their show flags off.
                selectedItems.clear();
                // Sets the fields directly instead of calling toggleSelectMode, so the right
                // button always returns to the "删除" label whatever mode the screen was in.
                selectMode = false;
                binding.tvDelete.setVisibility(View.GONE);
                binding.tvSelectAll.setVisibility(View.GONE);
                setRightClick("删除", v -> {
                    toggleSelectMode();
                });

            }
        });

        return viewModel;

    }

    private boolean selectMode = false;

    /**
     * Each call flips selectMode, re-registers the right button with the label for the next
     * action, and sets every stall's show flag to match the new mode before one full adapter
     * refresh.
     */
    private void toggleSelectMode() {


        if (selectMode) {
            selectMode = false;
            //完成
            binding.tvDelete.setVisibility(View.GONE);
            binding.tvSelectAll.setVisibility(View.GONE);
            setRightClick("删除", v -> {
                toggleSelectMode();

            });

            for (int i = 0; i < stallAdapter.getData().size(); i++) {
                stallAdapter.getData().get(i).setShow(false);
            }

            stallAdapter.notifyDataSetChanged();
        } else {
            selectMode = true;
            //删除
            binding.tvDelete.setVisibility(View.VISIBLE);
            binding.tvSelectAll.setVisibility(View.VISIBLE);
            setRightClick("完成", v -> {
                toggleSelectMode();
            });


            for (int i = 0; i < stallAdapter.getData().size(); i++) {
                stallAdapter.getData().get(i).setShow(true);

            }

            stallAdapter.notifyDataSetChanged();
        }




    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The content view is set before super.onCreate, so binding already exists for anything
        // the base onCreate runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_foot_print);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {

        StatusBarCompat.setStatusBarColor(MyFootPrintActivity.this, ContextCompat.getColor(this, R.color.color_message_color));
        StatusBarCompat.changeToLightStatusBar(MyFootPrintActivity.this);

        setTitle("我的足迹");
        setLeftBack(true);

        setRightClick("删除", v -> {
            toggleSelectMode();
        });


        //日历
        dateAdapter = new FootDateAdapter();
        // Seven columns lay the day items out one week per row.
        binding.rvDate.setLayoutManager(new GridLayoutManager(this, 7));
        dateAdapter.bindToRecyclerView(binding.rvDate);

        //摊位
        stallAdapter = new FootStallAdapter(this);
        binding.rvStall.setLayoutManager(new GridLayoutManager(this, 3));
        stallAdapter.bindToRecyclerView(binding.rvStall);


        //当前年月
        Date today = DateUtil.parse(DateUtil.now());
        // Hutool's DateUtil.month is zero-based, so a March date returns 2 and shows as 3月 after
        // the +1.
        binding.tvDate.setText( DateUtil.year(today)+"年"+(DateUtil.month(today)+1)+"月");

        stallAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                Bundle bundle = new Bundle();
                // The detail screen gets the vendor id as a string under "vendor_id".
                bundle.putString("vendor_id", String.valueOf(stallAdapter.getData().get(position).getVendor_id()));
                ActivityUtils.jump(MyFootPrintActivity.this, BusinessDetailActivity.class, bundle);
            }
        });


        dateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Day times are in seconds, so 86400 becomes 86400000 ms for the request. The
                // clicked position is then marked as selected and the grid redraws.
                viewModel.doGetTodayFootPrint(dateAdapter.getData().get(position).getTime() * 1000L);
                dateAdapter.setSelectedPosition(position);
                dateAdapter.notifyDataSetChanged();
            }
        });


        //全选
        binding.tvSelectAll.setOnClickListener(v -> {

            // Acts as a toggle: clearing sets every delete flag false and removes each id, and
            // selecting sets every flag true and adds each id.
            if (allSelected) {
                allSelected = false;

                for (int i = 0; i < stallAdapter.getData().size(); i++) {

                    if (stallAdapter.getData().get(i).isDelete()) {
                        stallAdapter.getData().get(i).setDelete(false);
                    }

                    selectedItems.remove(String.valueOf(stallAdapter.getData().get(i).getId()));
                }

            } else {
                allSelected = true;
                for (int i = 0; i < stallAdapter.getData().size(); i++) {

                    if (!stallAdapter.getData().get(i).isDelete()) {
                        stallAdapter.getData().get(i).setDelete(true);
                    }
                    selectedItems.put(String.valueOf(stallAdapter.getData().get(i).getId()), String.valueOf(stallAdapter.getData().get(i).getId()));
                }
            }

            stallAdapter.notifyDataSetChanged();
        });


        //删除
        binding.tvDelete.setOnClickListener(v -> {

            // With nothing selected no request is sent.
            if (selectedItems.size() <= 0) {
                return;
            }

            deleteIds.setLength(0);
            // Ids 5 and 9 give "5,9," with a trailing comma. HashMap iteration order is not fixed,
            // so the ids can come in any order.
            for (String key : selectedItems.keySet()) {

                deleteIds.append(selectedItems.get(key));
                deleteIds.append(",");
                System.out.println("key= " + key + " and value= " + selectedItems.get(key));
            }

            viewModel.doDelete(deleteIds);

        });

        observer = new io.reactivex.Observer<FootStallBean.FootprintBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(FootStallBean.FootprintBean footprintBean) {


                for (int i = 0; i < stallAdapter.getData().size(); i++) {

                    if (stallAdapter.getData().get(i).isDelete()) {
                        selectedItems.put(String.valueOf(stallAdapter.getData().get(i).getId()), String.valueOf(stallAdapter.getData().get(i).getId()));

                    } else {
                        selectedItems.remove(String.valueOf(stallAdapter.getData().get(i).getId()));
                    }

                }

                // Equal sizes mark all as selected. An empty list with an empty map also counts,
                // because 0 equals 0.
                if (selectedItems.size() == stallAdapter.getData().size()) {
                    allSelected = true;
                } else {
                    allSelected = false;
                }



            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
    }


}
