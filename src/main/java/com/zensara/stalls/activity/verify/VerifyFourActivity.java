/*
 * Final verification step: the user picks a license photo and submits the whole form. The step
 * takes the VerifyVo from the earlier steps and an optional VendorBean; when the bean is present,
 * its license and id are copied into the VerifyVo and its license image is shown. A camera or
 * album pick sets licensePath. On submit, no new pick opens the confirm dialog at once; otherwise
 * the picture is uploaded under a random key first. Confirming calls doVerifyStall, and the
 * observed LiveData then opens VerifyComleteActivity.
 */
package com.zensara.stalls.activity.verify;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;

import com.example.popwindow.library.CustomPopWindow;
import cn.hutool.core.util.StrUtil;

import com.zensara.stalls.R;
import com.zensara.stalls.base.BaseActivity;
import com.zensara.stalls.base.ViewModelHelper;
import com.zensara.stalls.bean.VendorBean;
import com.zensara.stalls.binding.VerifyFourBinding;
import com.zensara.stalls.util.ImageLoader;
import com.zensara.stalls.util.ActivityUtils;
import com.zensara.stalls.util.AppServices;
import com.zensara.stalls.rds.vo.VerifyVo;
import com.zensara.stalls.viewmodle.VerifyViewModle;
import com.zensara.stalls.widget.picker.PictureCallBack;
import com.zensara.stalls.widget.view.CommonDialog;

public class VerifyFourActivity extends BaseActivity {

    private VerifyViewModle viewModel;
    private VerifyFourBinding binding;
    private CustomPopWindow popupWindow;
    private CommonDialog submitDialog;
    /**
     * Local path of a newly picked license photo. While it is empty, the license value already
     * held in verifyVo is submitted unchanged.
     */
    private String licensePath;
    private VendorBean vendorBean;
    private VerifyVo verifyVo;

    @Override
    protected ViewModel getViewModel() {
        // The same VerifyVo instance is prefilled here and then handed to the view model through
        // setVerifyVo.
        verifyVo = (VerifyVo) getIntent().getSerializableExtra("verifyVo");
        vendorBean= (VendorBean) getIntent().getSerializableExtra("mVendorBean");
        if (null!=vendorBean){
            verifyVo.getVendorLicense().set(vendorBean.getVendor_license());
            ImageLoader.intoImageView(this,vendorBean.getVendor_license(),binding.ivLicense,20);
            // The numeric bean id is stored as a String through String.valueOf.
            verifyVo.getVendorId().set(String.valueOf(vendorBean.getId()));
        }
        viewModel = ViewModelHelper.of(this, VerifyViewModle.class);
        viewModel.setVerifyVo(verifyVo);
        // Every value emitted on this LiveData leads to the completion page; the result itself is
        // not used.
        viewModel.getDoSubmitVerifyMutableLiveData().observe(this, result -> gotoCompletePage(result));
        return viewModel;
    }

    private void gotoCompletePage(Object result) {
        ActivityUtils.jump(VerifyFourActivity.this, VerifyComleteActivity.class);
    }

    private void showSubmitDialog() {
        // A new dialog is built on each call, and its buttons are looked up only after show.
        submitDialog = new CommonDialog(this, R.layout.layout_common_dialog);
        submitDialog.show();
        TextView cancel = submitDialog.findViewById(R.id.cancel);
        TextView tvContent = submitDialog.findViewById(R.id.tv_content);
        TextView ok = submitDialog.findViewById(R.id.ok);
        tvContent.setText("提交审核信息");
        // 点击确定
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before doVerifyStall is called.
                submitDialog.dismiss();
                viewModel.doVerifyStall();
            }
        });
        // 点击取消
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitDialog.dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_four);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        qiu.niorgai.StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_white));
        qiu.niorgai.StatusBarCompat.changeToLightStatusBar(this);
        setLeftBack(true);
        setTitle("摊位信息");

        binding.tvSubmit.setOnClickListener(view -> {
            // With no new photo, submission goes straight to confirmation using whatever license
            // verifyVo already holds.
            if (StrUtil.isEmpty(licensePath)) {
               showSubmitDialog();
            }else {
                // The key is written into verifyVo before the upload starts, replacing any
                // prefilled license value. The dialog opens from the upload's result callback.
                String path = "verify/" + StrUtil.uuid() + "vendorLicense.jpg";
                verifyVo.getVendorLicense().set(path);
                AppServices.ossKit(this).asyncPutImage(path, licensePath,
                        result -> showSubmitDialog()
                );
            }

        });

        binding.rlSelectLicense.setOnClickListener(v->{
            doCreatePop();
        });

    }

    public void doCreatePop() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_form_camera_pop, null);
        LinearLayout llVideo = view.findViewById(R.id.ll_video);
        // The ll_video row is hidden so the shared popup offers only picture sources.
        llVideo.setVisibility(View.GONE);
        bindCameraPopClicks(view);
        popupWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .enableBackgroundDark(true)
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }


    private void bindCameraPopClicks(View view) {
        // Any tap closes the popup first; both picker branches report to pictureCallback.
        View.OnClickListener listener = v -> {
            if (popupWindow != null) {
                popupWindow.dissmiss();
            }
            switch (v.getId()) {
                case R.id.tv_take_photo:
                    AppServices.getPicture().create(this).takeCamera(pictureCallback);
                    break;
                case R.id.tv_select_album:
                    // 选择照片上传
                    AppServices.getPicture().create(this).takePhoto(pictureCallback);
                    break;
                case R.id.btn_cancel:
                    popupWindow.dissmiss();
                    break;
                default:
                    break;
            }
        };
        view.findViewById(R.id.tv_take_photo).setOnClickListener(listener);
        view.findViewById(R.id.tv_select_album).setOnClickListener(listener);
        view.findViewById(R.id.btn_cancel).setOnClickListener(listener);
    }
    // 照片回调
    final PictureCallBack pictureCallback = medias -> {
        if (!TextUtils.isEmpty(medias.get(0).getAndroidQToPath())) {
            licensePath = medias.get(0).getAndroidQToPath();
        } else {
            licensePath = medias.get(0).getPath();
        }
        ImageLoader.intoImageView(this, licensePath , binding.ivLicense, 20);
    };
}
