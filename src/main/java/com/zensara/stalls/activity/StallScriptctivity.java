/*
 * Shows the stall sales scripts and lets the user redeem one with points. The list response
 * updates both the rows and integralNum. Tapping a row that has not been received opens one of two
 * popups, chosen by comparing the points with the item's cost. A successful redemption closes the
 * popup, shows a toast and reloads the list, which brings back new points and receive states.
 */
package com.zensara.stalls.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.popwindow.library.CustomPopWindow;
import com.zensara.stalls.R;
import com.zensara.stalls.adapter.StallScriptAdapter;
import com.zensara.stalls.base.BaseActivity;
import com.zensara.stalls.base.ViewModelHelper;
import com.zensara.stalls.bean.StallScriptBean;
import com.zensara.stalls.binding.ActivityStallScriptBinding;
import com.zensara.stalls.viewmodle.MyCommonViewModle;

import qiu.niorgai.StatusBarCompat;

/**
 * 摊位话术：列表，用积分领取
 */
public class StallScriptctivity extends BaseActivity {

    private ActivityStallScriptBinding binding;

    private MyCommonViewModle viewModel;

    private final StallScriptAdapter adapter = new StallScriptAdapter();

    /**
     * The user's points, from the last list.
     */
    private int integralNum;

    /**
     * Holds the popup shown most recently. The close button and the success observer both dismiss
     * it through this field.
     */
    private CustomPopWindow popup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stall_scriptctivity);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ViewModel getViewModel() {
        viewModel = ViewModelHelper.of(this, MyCommonViewModle.class);
        viewModel.getGetStallScriptListMutableLiveData().observe(this, bean -> {
            // The points are refreshed with every list, so the check in showReceivePop uses the
            // latest value.
            integralNum = bean.getIntegralNum();
            adapter.setNewData(bean.getList());
        });
        viewModel.getGetStallScriptMutableLiveData().observe(this, o -> {
            popup.dissmiss();
            showToast("领取成功");
            // The list is reloaded so the redeemed item shows as received and integralNum drops by
            // its cost.
            viewModel.doGetStallScriptList();
        });
        return viewModel;
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_white));
        StatusBarCompat.changeToLightStatusBar(this);
        setLeftBack(true);
        setTitle("摊位话术");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(binding.recyclerView);
        // The row's data is read at tap time, so it matches the list as it is after the latest
        // setNewData.
        adapter.setOnItemClickListener((a, view, position) -> showReceivePop(adapter.getData().get(position)));
        viewModel.doGetStallScriptList();
    }

    /**
     * An item not yet received: with enough points a confirm popup that redeems it, otherwise
     * one that says the points are short.
     */
    private void showReceivePop(StallScriptBean.ListBean item) {
        // An item with is_buy equal to 1 has already been received, so tapping it does nothing.
        if (item.getIs_buy() == 1) {
            return;
        }
        // The check uses >=. With 50 points, an item costing 50 gets the confirm layout and one
        // costing 51 gets the refuse layout.
        boolean enough = integralNum >= item.getIntegral();
        View view = LayoutInflater.from(this).inflate(
                enough ? R.layout.layout_stall_list_receive_pop : R.layout.layout_stall_list_refuse_pop, null);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> popup.dissmiss());
        if (enough) {
            ((TextView) view.findViewById(R.id.tv_content)).setText("使用" + item.getIntegral() + "积分领取「" + item.getTitle() + "」");
            // Submitting only sends the request, and the popup stays open. The success observer
            // closes it. A second tap before the response arrives sends a second request.
            view.findViewById(R.id.tv_submit).setOnClickListener(v -> viewModel.doGetStallScript(item.getId(), item.getIntegral()));
        } else {
            ((TextView) view.findViewById(R.id.tv_reason)).setText("积分不足，需要" + item.getIntegral() + "积分");
        }
        // The popup is 900 by 800 in the units CustomPopWindow takes, centred over the whole
        // window with the background dimmed. Each tap builds a new popup and overwrites the field.
        popup = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .enableBackgroundDark(true)
                .size(900, 800)
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
