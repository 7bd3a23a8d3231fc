/*
 * Shows the profile tab, with a user panel, a vendor panel and a monthly sign-in calendar, and
 * opens related screens, web pages and popups. getViewModel creates the binding and view model and
 * registers observers; inflateContentView then wires the views through bindViews, so binding
 * exists only after getViewModel has run. Taps call view-model methods, whose replies return
 * through the observers to showSignList, onSignSuccess, onSubmitFeedbackSuccess and
 * handleVendorStatus. The isVendor flag is shared by bindViews, the identity switch,
 * handleVendorStatus and the settings tap.
 */
package com.zensara.stalls.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.GridLayoutManager;

import com.example.popwindow.library.CustomPopWindow;

import cn.hutool.core.date.DateUtil;

import com.blankj.utilcode.util.AppUtils;
import com.zensara.stalls.R;
import com.zensara.stalls.StallsApplication;
import com.zensara.stalls.activity.BusinessDetailActivity;
import com.zensara.stalls.activity.MainActivity;
import com.zensara.stalls.activity.MessageActivity;
import com.zensara.stalls.activity.StallScriptctivity;
import com.zensara.stalls.activity.WebActivity;
import com.zensara.stalls.activity.my.MyCollectionActivity;
import com.zensara.stalls.activity.my.MyCommentActivity;
import com.zensara.stalls.activity.my.MyFootPrintActivity;
import com.zensara.stalls.activity.my.MyOpenActivity;
import com.zensara.stalls.activity.my.MyReleaseActivity;
import com.zensara.stalls.activity.my.StallRenovaActivity;
import com.zensara.stalls.activity.setting.SettingActivity;
import com.zensara.stalls.activity.verify.VerifyFirstActivity;
import com.zensara.stalls.base.BaseFragment;
import com.zensara.stalls.base.ViewModelHelper;
import com.zensara.stalls.bean.LoginBean;
import com.zensara.stalls.bean.MySignListBean;
import com.zensara.stalls.bean.SignSuccessBean;
import com.zensara.stalls.bean.VendorBean;
import com.zensara.stalls.adapter.SignCalendarAdapter;
import com.zensara.stalls.binding.FragmentStallBinding;
import com.zensara.stalls.util.DialUtils;
import com.zensara.stalls.util.ImageLoader;
import com.zensara.stalls.util.ActivityUtils;
import com.zensara.stalls.kit.cache.CacheMod;
import com.zensara.stalls.kit.cache.CacheManager;
import com.zensara.stalls.viewmodle.MyCommonViewModle;

public class MyFragment extends BaseFragment {
    /**
     * Created in getViewModel and reused for the fragment's lifetime; every view method here reads
     * it.
     */
    private   FragmentStallBinding binding;
    private   MyCommonViewModle viewModel;

    private SignCalendarAdapter signAdapter;
    /**
     * Each holds the most recently shown popup of its kind so its listeners can dismiss it;
     * doSignSuccess keeps no reference to its own popup.
     */
    private CustomPopWindow customPopup, reportPopup, editInfoPopup;
    /**
     * Set from the login bean when views are bound and from the identity tap, which pick the layout,
     * and from the server's is_vendor flag in the vendor status response.
     */
    private boolean isVendor = false;
    /**
     * Last vendor status reply; handed to the verification screen when a rejected vendor
     * resubmits.
     */
    private VendorBean vendorBean;
    /**
     * Submit passes the trimmed input to submitFeedback, whose reply is handled by
     * onSubmitFeedbackSuccess; both buttons dismiss the popup first.
     */
    private void bindReportListeners(View view, EditText editText) {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reportPopup != null) {
                    reportPopup.dissmiss();
                }
                switch (v.getId()) {
                    case R.id.tv_submit:
                        submitFeedback(editText.getText().toString().trim());
                        break;
                    case R.id.iv_close:
                        reportPopup.dissmiss();
                        break;
                }
            }
        };

        view.findViewById(R.id.tv_submit).setOnClickListener(onClickListener);
        view.findViewById(R.id.iv_close).setOnClickListener(onClickListener);
    }


    // 初始化视图控件
    private void bindViews() {
        // The login bean's is_vendor value picks the starting panel: 0 shows the user panels and a
        // switch-to-vendor label, any other value shows the vendor panel and a switch-to-user
        // label. This requires a login bean to be present.
        if(StallsApplication.getApplication().getLoginBean().getIs_vendor()==0){
            binding.tvChangeIdentity.setText("切换摊主身份 >");
            binding.llVendorFunction.setVisibility(View.GONE);
            binding.llUserFour.setVisibility(View.VISIBLE);
            binding.llUserFunction.setVisibility(View.VISIBLE);
            isVendor=false;
        }else{
            binding.llVendorFunction.setVisibility(View.VISIBLE);
            binding.llUserFour.setVisibility(View.GONE);
            binding.llUserFunction.setVisibility(View.GONE);
            binding.tvChangeIdentity.setText("切换用户身份 >");
            isVendor=true;
            // Asks as the identity switch does, so the status-1 reply caches "vendorId".
            viewModel.doCheckVendorStatus();
        }
        // Hutool's month is zero-based, hence the +1: in March month is 2 and the label reads the
        // year followed by 3月.
        int year = DateUtil.year(DateUtil.parse(DateUtil.now()));
        int month = DateUtil.month(DateUtil.parse(DateUtil.now()));
        binding.tvData.setText(year + "年" + (month + 1) + "月");

        signAdapter = new SignCalendarAdapter();
        // Seven columns lay the calendar out one week per row.
        binding.rvCalendar.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        signAdapter.bindToRecyclerView(binding.rvCalendar);
        // A tap on any day requests today's sign-in; the position is not used.
        signAdapter.setOnItemClickListener((adapter, view, position) -> {
            viewModel.doSign();
        });

        binding.tvFoot.setOnClickListener(v -> {
            ActivityUtils.jump(getActivity(), MyFootPrintActivity.class);
        });

        binding.tvCollect.setOnClickListener(v -> {
            ActivityUtils.jump(getActivity(), MyCollectionActivity.class);
        });
        binding.tvStallsCollect.setOnClickListener(v -> {
            ActivityUtils.jump(getActivity(), MyCollectionActivity.class);
        });


        binding.tvComment.setOnClickListener(v -> {
            ActivityUtils.jump(getActivity(), MyCommentActivity.class);
        });
        binding.tvRelease.setOnClickListener(v -> {
            ActivityUtils.jump(getActivity(), MyReleaseActivity.class);

        });
        binding.tvStallsRelease.setOnClickListener(v -> {
            ActivityUtils.jump(getActivity(), MyReleaseActivity.class);
        });


        binding.tvMyNotice.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://app.example/index.php/api/h5/notice");
            bundle.putString("title", "用户须知");
            ActivityUtils.jump(getActivity(), WebActivity.class, bundle);
        });
        binding.tvMyEquity.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://app.example/index.php/api/h5/right");
            bundle.putString("title", "用户权益");
            ActivityUtils.jump(getActivity(), WebActivity.class, bundle);
        });
        binding.tvMyVersion.setOnClickListener(v -> {
            showToast("当前版本：" + AppUtils.getAppVersionName());
        });
        binding.tvStallsInfo.setOnClickListener(v -> {
            showToast("当前版本：" + AppUtils.getAppVersionName());
        });
        binding.tvStallsKnow.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://app.example/index.php/api/h5/vendorNotice");
            bundle.putString("title", "摊主须知");
            ActivityUtils.jump(getActivity(), WebActivity.class, bundle);
        });
        binding.tvStallsRights.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://app.example/index.php/api/h5/vendorRight");
            bundle.putString("title", "摊主权益");
            ActivityUtils.jump(getActivity(), WebActivity.class, bundle);
        });
        binding.tvStallsScript.setOnClickListener(v -> {
            ActivityUtils.jump(getActivity(), StallScriptctivity.class);
        });
        binding.tvFeedBack.setOnClickListener(v -> {
            doReport();
        });
        binding.tvStallsFeedBack.setOnClickListener(v -> {
            doReport();
        });


        //切换身份
        binding.tvChangeIdentity.setOnClickListener(v -> {
            // Going from vendor to user only changes the panels locally; going the other way asks
            // the server, and handleVendorStatus switches to the vendor panel only for status 1.
            if (isVendor) {
                binding.tvChangeIdentity.setText("切换摊主身份 >");
                binding.llVendorFunction.setVisibility(View.GONE);
                binding.llUserFour.setVisibility(View.VISIBLE);
                binding.llUserFunction.setVisibility(View.VISIBLE);
                isVendor=false;
            } else {
                viewModel.doCheckVendorStatus();
            }
        });

        //摊位开业
        binding.tvStallsOpen.setOnClickListener(v -> {
            ActivityUtils.jump(getActivity(), MyOpenActivity.class);
        });
        //摊位装修
        binding.tvStallsTrim.setOnClickListener(v -> {
            ActivityUtils.jump(getActivity(), StallRenovaActivity.class);
        });
        //设置
        binding.ivSetting.setOnClickListener(v -> {
            // The current isVendor value is passed on to the settings screen.
            Bundle bundle = new Bundle();
            bundle.putBoolean("isVendor",isVendor);
            ActivityUtils.jump(getActivity(), SettingActivity.class,bundle);
        });
        //跳转摊位详情
        binding.tvStallsDetail.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
           // Uses the vendorId cached by handleVendorStatus; if none was cached, the default 0 is
           // sent as "0".
           bundle.putString("vendor_id",String.valueOf( CacheManager.get().getInt("vendorId",0)));
            ActivityUtils.jump(getActivity(), BusinessDetailActivity.class,bundle);
        });
        //跳转消息
        binding.ivMessage.setOnClickListener(v -> {
            ActivityUtils.jump(getActivity(), MessageActivity.class);
        });
        binding.ivCustom.setOnClickListener(v -> {
            doCreatePop();
        });
    }

    //认证
    private void showEditInfoPopup(boolean isReject) {
        // isReject marks the resubmission case: the popup's submit then passes the stored
        // vendorBean to the verification screen.
        View view = LayoutInflater.from(binding.getRoot().getContext()).inflate(R.layout.layout_edit_info_pop, null);
        bindVerifyListener(view,isReject);
        // The popup is anchored to the host window's decor view, and the cast requires the
        // binding's context to be a MainActivity; the other popups rely on the same cast.
        editInfoPopup= new CustomPopWindow.PopupWindowBuilder(binding.getRoot().getContext())
                .setView(view)
                .enableBackgroundDark(true)
                .size(900, 700)
                .create()
                .showAtLocation(((MainActivity) binding.getRoot().getContext()).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
    /**
     * Ignores a null reply, sets isVendor from the server's is_vendor flag, and acts on the status
     * code. Status 0 caches the vendor id and opens the verification popup in resubmit mode. 1
     * updates the stored login bean and switches to the vendor panel. 2 and 3 only show a toast, 4
     * opens the popup without the stored bean, and any other value does nothing. For example, a
     * switch tap that returns status 2 leaves the user panel in place.
     */
    private void handleVendorStatus(VendorBean vendorBean) {
        if (vendorBean != null) {
            if(vendorBean.getIs_vendor()==0){
                isVendor=false;
            }else{
                isVendor=true;
            }
            this.vendorBean=vendorBean;
            if (vendorBean.getStatus() == 0) {
                CacheManager.get().put("vendorId", vendorBean.getId(), CacheMod.SharePref);
                showToast("审核被拒");
                showEditInfoPopup(true);
            } else if (vendorBean.getStatus() == 1) {
                LoginBean loginBean = StallsApplication.getApplication().getLoginBean();
                loginBean.setVendor_image(vendorBean.getVendor_image());
                loginBean.setVendor_name(vendorBean.getVendor_name());
                // The updated login bean is written back to the cache under its class name, so the
                // new vendor name and image are stored with it.
                CacheManager.get().put(LoginBean.class.getName(), loginBean);
                // Stored in SharedPreferences; the stall detail tap reads it back.
                CacheManager.get().put("vendorId", vendorBean.getId(), CacheMod.SharePref);
                binding.llVendorFunction.setVisibility(View.VISIBLE);
                binding.llUserFour.setVisibility(View.GONE);
                binding.llUserFunction.setVisibility(View.GONE);
                binding.tvChangeIdentity.setText("切换用户身份 >");
            } else if (vendorBean.getStatus() == 2) {
                showToast("正在审批中");
            } else if (vendorBean.getStatus() == 3) {
                showToast("已被封禁,请联系客服");
            }else if (vendorBean.getStatus() == 4) {
                showEditInfoPopup(false);
            }
        }
    }

    //签到成功
    private void onSignSuccess(SignSuccessBean signSuccessBean) {
        // Shows the reward popup and then reloads the sign info, so the calendar and totals are
        // fetched again.
        doSignSuccess(signSuccessBean.getIntegral(), signSuccessBean.getIs_seven(), signSuccessBean.getOtherIntegral());
        viewModel.doGetSignInfo();

    }
    //提交意见反馈成功
    private void onSubmitFeedbackSuccess(Object o) {
        // The report popup is created by doReport before a submit can happen. A recreated
        // fragment has none, so the reply its earlier instance already showed is not shown again.
        if (reportPopup == null) {
            return;
        }
        showToast("提交成功");
        reportPopup.dissmiss();
    }

    private void submitFeedback(String content) {
        // Hutool's isEmpty is true for null or empty text; because the content was trimmed,
        // whitespace-only input also ends here without a request.
        if (cn.hutool.core.util.StrUtil.isEmpty(content)) {
            showToast("请填写建议");
            return;
        }
        viewModel.doSubFeedBack(content);
    }
    /**
     * Shows the total points, toggles the signed and not-signed labels on is_sign_today (0 means
     * not yet signed), and replaces the calendar items with the returned list.
     */
    private void showSignList(MySignListBean mySignListBean) {
        binding.tvSignGrade.setText(String.valueOf(mySignListBean.getIntegralAll()));
        if (mySignListBean.getIs_sign_today() == 0) {
            binding.tvNoSign.setVisibility(View.VISIBLE);
            binding.tvIsSign.setVisibility(View.GONE);
        } else {
            binding.tvNoSign.setVisibility(View.GONE);
            binding.tvIsSign.setVisibility(View.VISIBLE);
        }
        signAdapter.setNewData(mySignListBean.getList());
    }

    /**
     * The verify popup has only a submit button; it closes the popup and opens
     * VerifyFirstActivity, adding the vendor bean only when isReject is true and a status reply
     * has been stored.
     */
    private void bindVerifyListener(View view,boolean isReject) {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editInfoPopup != null) {
                    editInfoPopup.dissmiss();
                }
                switch (v.getId()) {
                    case R.id.tv_submit:
                        editInfoPopup.dissmiss();
                        Bundle bundle = new Bundle();
                        if(isReject&&vendorBean!=null){
                            bundle.putSerializable("mVendorBean",vendorBean);
                        }
                        ActivityUtils.jump(getActivity(), VerifyFirstActivity.class,bundle);
                        break;
                }
            }
        };
        view.findViewById(R.id.tv_submit).setOnClickListener(onClickListener);
    }

    /**
     * Call dials the support line and cancel only closes; both close the popup first.
     */
    private void bindCustomPopupListeners(View view) {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customPopup != null) {
                    customPopup.dissmiss();
                }
                switch (v.getId()) {
                    case R.id.tv_call:
                        DialUtils.call(binding.getRoot().getContext(), "0000-0000000");
                        customPopup.dissmiss();
                        break;
                    case R.id.btn_cancel:
                        customPopup.dissmiss();
                        break;
                }
            }
        };
        view.findViewById(R.id.tv_call).setOnClickListener(onClickListener);
        view.findViewById(R.id.btn_cancel).setOnClickListener(onClickListener);
    }

    /**
     * A view can have only one parent, so the binding's root is detached from any earlier
     * container before it is returned again; bindViews then re-applies panels and listeners to the
     * same views.
     */
    @Override
    protected View inflateContentView(LayoutInflater inflater, @Nullable ViewGroup container) {
        if (binding.getRoot() != null) {
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (parent != null) {
                parent.removeView(binding.getRoot());
            }
        }
        bindViews();
        return binding.getRoot();
    }

    @Override
    protected ViewModel getViewModel() {
        binding = FragmentStallBinding.inflate(getLayoutInflater());
        // Obtained through ViewModelHelper using the host activity.
        viewModel = ViewModelHelper.of(getActivity(), MyCommonViewModle.class);
        // The fragment itself is the lifecycle owner, so observers live until the fragment is
        // destroyed, not just until its view is. A sign-in reply that an earlier instance of this
        // fragment already showed (e.g. before recreation) is not shown again.
        SignSuccessBean shownSign = viewModel.getDoSignMutableLiveData().getValue();
        viewModel.getGetSignListMutableLiveData().observe(this, mySignListBean -> showSignList(mySignListBean));
        viewModel.getDoSubReportMutableLiveData().observe(this, o -> onSubmitFeedbackSuccess(o));
        viewModel.getDoSignMutableLiveData().observe(this, signSuccessBean -> {
            // The comparison is by reference: the reply object held when the observer was
            // registered is skipped, and any other reply object is shown; if nothing was held,
            // shownSign is null and each delivered reply is shown.
            if (signSuccessBean != shownSign) {
                onSignSuccess(signSuccessBean);
            }
        });
        viewModel.getGetGetVendorStatusMutableLiveData().observe(this,vendorBean -> handleVendorStatus(vendorBean));
        return viewModel;
    }

    /**
     * Opens the customer-service popup at the bottom of the screen, anchored like the other
     * popups.
     */
    public void doCreatePop() {
        View view = LayoutInflater.from(binding.getRoot().getContext()).inflate(R.layout.layout_my_custom_pop, null);
        bindCustomPopupListeners(view);
        customPopup = new CustomPopWindow.PopupWindowBuilder(binding.getRoot().getContext())
                .setView(view)
                .enableBackgroundDark(true)
                .create()
                .showAtLocation(((MainActivity) binding.getRoot().getContext()).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Builds a new report popup on each call and stores it in reportPopup, which
     * onSubmitFeedbackSuccess also checks before reacting.
     */
    public void doReport() {
        View view = LayoutInflater.from(binding.getRoot().getContext()).inflate(R.layout.layout_my_pro_pop, null);
        EditText editText = view.findViewById(R.id.et_input);
        bindReportListeners(view, editText);
        reportPopup = new CustomPopWindow.PopupWindowBuilder(binding.getRoot().getContext())
                .setView(view)
                .enableBackgroundDark(true)
                .size(900, 800)
                .create()
                .showAtLocation(((MainActivity) binding.getRoot().getContext()).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }


    //签到成功
    public void doSignSuccess(int signInteregal, int is_seven, int other_integral) {
        // Fills the reward popup; tv_num shows the points earned by this sign-in.
        View view = LayoutInflater.from(binding.getRoot().getContext()).inflate(R.layout.layout_sign_success_pop, null);
        TextView tv_num = view.findViewById(R.id.tv_num);
        TextView tv_content = view.findViewById(R.id.tv_content);
        tv_num.setText(signInteregal + "积分");
        // is_seven of 0 shows the seven-day reminder; any other value shows the bonus, so
        // other_integral 20 gives 已连续签到7天了，奖励您20积分.
        if (is_seven == 0) {
            tv_content.setText("连续签到7天，可获得更多奖励噢~");
        } else {
            tv_content.setText("已连续签到7天了，奖励您" + other_integral + "积分");
        }
        new CustomPopWindow.PopupWindowBuilder(binding.getRoot().getContext())
                .setView(view)
                .enableBackgroundDark(true)
                .size(900, 790)
                .create()
                .showAtLocation(((MainActivity) binding.getRoot().getContext()).getWindow().getDecorView(), Gravity.BOTTOM, 0, 500);
    }

    /**
     * Each resume loads the avatar when the login bean has one, sets the nickname, and requests
     * the sign info, whose reply reaches showSignList.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(StallsApplication.getApplication().getLoginBean()!=null&&StallsApplication.getApplication().getLoginBean().getHeadimage()!=null){
            ImageLoader.intoImageView(getActivity(), StallsApplication.getApplication().getLoginBean().getHeadimage(), binding.ivHead);
        }
        binding.tvName.setText(StallsApplication.getApplication().getLoginBean().getNickname());
        viewModel.doGetSignInfo();
    }


}
