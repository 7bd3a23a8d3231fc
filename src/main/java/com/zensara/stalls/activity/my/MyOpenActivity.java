/*
 * Shows the vendor's stall status with an open or close button, the open and close times and
 * places, and the logged-in user's avatar and nickname. getViewModel requests the status for the
 * cached vendorId and observes the result; initView wires the two buttons to the open and close
 * requests. isSure starts false, so the first status result only updates the screen. After either
 * button is pressed, each status result also shows a popup: a closed status shows the close popup
 * and any other status shows the open popup. Each popup is built fresh and stored in closePopup or
 * openPopup so its dismiss listener can reach it.
 */
package com.zensara.stalls.activity.my;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.TimeUtils;
import com.zensara.stalls.R;
import com.zensara.stalls.StallsApplication;
import com.zensara.stalls.base.BaseActivity;
import com.zensara.stalls.base.ViewModelHelper;
import com.zensara.stalls.bean.OpenBean;
import com.zensara.stalls.binding.MyOpenBinding;
import com.zensara.stalls.kit.cache.CacheManager;
import com.zensara.stalls.util.ImageLoader;
import com.zensara.stalls.viewmodle.MyCommonViewModle;
import com.example.popwindow.library.CustomPopWindow;
import qiu.niorgai.StatusBarCompat;

/**
 * 我的开摊
 */
public class MyOpenActivity extends BaseActivity {
    private MyCommonViewModle viewModel;
    private MyOpenBinding binding;

    /**
     * Set true by either button; while it is true, every status update opens a popup.
     */
    private boolean isSure = false;


    private CustomPopWindow closePopup;
    private CustomPopWindow openPopup;


    @Override
    protected ViewModel getViewModel() {
        viewModel = ViewModelHelper.of(this, MyCommonViewModle.class);
        // The vendor id comes from the cache and falls back to 0 when none is stored.
        viewModel.doCheckOpenStatus(CacheManager.get().getInt("vendorId", 0));

        viewModel.getGetCheckStallStatusMutableLiveData().observe(this, new Observer<OpenBean>() {
            @Override
            public void onChanged(OpenBean openBean) {

                //0 闭摊 其他为开摊
                if (openBean.getIs_open() == 0) {

                    binding.btnOpenStall.setVisibility(View.VISIBLE);
                    binding.btnCloseStall.setVisibility(View.GONE);


                    //弹窗
                    if (isSure) {
                        showClosePopup();
                    }

                } else {
                    binding.btnOpenStall.setVisibility(View.GONE);
                    binding.btnCloseStall.setVisibility(View.VISIBLE);

                    if (isSure) {
                        showOpenPopup();
                    }

                }

                // start_time is a string of seconds, so "120" becomes 120000 ms. StrUtil.isEmpty
                // is true for null or "", which leaves the bare label, and a non-numeric string
                // makes Long.valueOf throw.
                if (!StrUtil.isEmpty(openBean.getStart_time())) {
                    binding.tvStartTime.setText("开摊时间：" + TimeUtils.millis2String(Long.valueOf(openBean.getStart_time()) * 1000L, "yyyy-MM-dd HH:mm:ss"));
                } else {
                    binding.tvStartTime.setText("开摊时间");
                }
                if (!StrUtil.isEmpty(openBean.getStart_address())) {
                    binding.tvStartAddress.setText("开摊地点：" + openBean.getStart_address());
                } else {
                    binding.tvStartAddress.setText("开摊地点");
                }

                if (!StrUtil.isEmpty(openBean.getEnd_time())) {
                    // Converted the same way as start_time: seconds times 1000 before formatting.
                    binding.tvEndTime.setText("闭摊时间：" + TimeUtils.millis2String(Long.valueOf(openBean.getEnd_time()) * 1000L, "yyyy-MM-dd  HH:mm:ss"));
                } else {
                    binding.tvEndTime.setText("闭摊时间");
                }

                if (!StrUtil.isEmpty(openBean.getEnd_address())) {
                    binding.tvEndAddress.setText("闭摊地点：" + openBean.getEnd_address());
                } else {
                    binding.tvEndAddress.setText("闭摊地点");
                }

            }
        });

        return viewModel;

    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_open);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {

        StatusBarCompat.setStatusBarColor(MyOpenActivity.this, ContextCompat.getColor(this, R.color.color_message_color));
        StatusBarCompat.changeToLightStatusBar(MyOpenActivity.this);

        setTitle("摊主开摊");
        setLeftBack(true);

        // The avatar loads only when a URL is present, but the nickname is always set.
        if (StallsApplication.getApplication().getLoginBean().getHeadimage() != null) {
            ImageLoader.intoImageView(this, StallsApplication.getApplication().getLoginBean().getHeadimage(), binding.ivAvatar);
        }

        binding.tvNickname.setText(StallsApplication.getApplication().getLoginBean().getNickname());

        //开摊
        binding.btnOpenStall.setOnClickListener(v -> {

            // isSure is set before the request so the status that comes back opens the result
            // popup.
            isSure = true;
            viewModel.doOpenStall(CacheManager.get().getInt("vendorId", 0));

        });

        //闭摊
        binding.btnCloseStall.setOnClickListener(v -> {

            isSure = true;
            viewModel.doCloseStall(CacheManager.get().getInt("vendorId", 0));

        });


    }


    /**
     * Both the confirm text and the close icon share one listener, so either of them dismisses the
     * close popup.
     */
    private void bindClosePopupListeners(View view) {
        View.OnClickListener closePopListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (closePopup != null) {
                    closePopup.dissmiss();
                }

                switch (v.getId()) {
                    case R.id.tv_know:
                        closePopup.dissmiss();
                        break;
                    case R.id.iv_close:
                        closePopup.dissmiss();
                        break;
                }
            }
        };
        view.findViewById(R.id.tv_know).setOnClickListener(closePopListener);
        view.findViewById(R.id.iv_close).setOnClickListener(closePopListener);

    }

    /**
     * Same wiring as bindClosePopupListeners, but for the open popup.
     */
    private void bindOpenPopupListeners(View view) {
        View.OnClickListener openPopListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (openPopup != null) {
                    openPopup.dissmiss();
                }

                switch (v.getId()) {
                    case R.id.tv_know:
                        openPopup.dissmiss();
                        break;
                    case R.id.iv_close:
                        openPopup.dissmiss();
                        break;
                }
            }
        };
        view.findViewById(R.id.tv_know).setOnClickListener(openPopListener);
        view.findViewById(R.id.iv_close).setOnClickListener(openPopListener);

    }

    /**
     * 闭摊弹窗
     */
    private void showClosePopup() {
        // Inflated without a parent, then shown centred over the decor view at a fixed 900 by 790
        // with the background dimmed. Listeners are bound before the popup is created.
        View popView = LayoutInflater.from(this).inflate(R.layout.layout_stall_close_pop, null);
        bindClosePopupListeners(popView);
        closePopup = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(popView)
                .enableBackgroundDark(true)
                .size(900, 790)
                .create().showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * 开摊弹窗
     */
    private void showOpenPopup() {
        View popView = LayoutInflater.from(this).inflate(R.layout.layout_stall_open_pop, null);
        bindOpenPopupListeners(popView);

        // The popup returned by showAtLocation is kept so its listeners can dismiss it.
        openPopup = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(popView)
                .enableBackgroundDark(true)
                .size(900, 790)
                .create().showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

    }

}
