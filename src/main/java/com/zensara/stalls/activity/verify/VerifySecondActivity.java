/*
 * Collects the stall holder's name, ID card number and photos of both sides of the ID card. It
 * then uploads any newly picked photos and forwards the accumulated VerifyVo to
 * VerifyThirdActivity. getViewModel copies an existing VendorBean's values into both the VerifyVo
 * and the form, and initView wires the next button and the two photo views. Tapping a photo view
 * records the side in photoTarget and opens a bottom popup whose choices start the picker; the
 * shared pictureCallBack then stores that side's local path. A side counts as provided when it has
 * either a new local path or an existing remote URL.
 */
package com.zensara.stalls.activity.verify;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;

import cn.hutool.core.util.IdcardUtil;
import cn.hutool.core.util.StrUtil;

import com.zensara.stalls.R;
import com.zensara.stalls.base.BaseActivity;
import com.zensara.stalls.bean.VendorBean;
import com.zensara.stalls.binding.VerifySecondBinding;
import com.zensara.stalls.util.ActivityUtils;
import com.zensara.stalls.util.AppServices;
import com.zensara.stalls.util.ImageLoader;
import com.zensara.stalls.rds.vo.VerifyVo;
import com.zensara.stalls.widget.picker.PictureCallBack;

/**
 * 摊位信息
 */
public class VerifySecondActivity extends BaseActivity {

    /**
     * Present only when editing an existing vendor; its values prefill the form and it is passed
     * on unchanged to the next step.
     */
    private VendorBean vendorBean;

    /**
     * Local paths of newly picked photos; when set they take precedence over the remote URLs below
     * and cause an upload on submit.
     */
    private String frontPath;
    private String backPath;
    /**
     * Remote images from the existing vendor, used to satisfy the required-photo checks when no
     * new photo was picked for that side.
     */
    private String frontUrl;
    private String backUrl;

    private VerifyVo verifyVo;

    private VerifySecondBinding binding;
    /**
     * Which ID side the next picker result fills: 101 is front and 102 is back; while it is still
     * 0 the result matches no case and is ignored.
     */
    private int          photoTarget = 0;

    private com.example.popwindow.library.CustomPopWindow popWindow;

    @Override
    protected ViewModel getViewModel() {
        // Reads the form state forwarded from the previous step; no ViewModel is supplied, hence
        // the null return. verifyVo is dereferenced whenever mVendorBean is present, so a caller
        // passing a vendor must also pass verifyVo.
        verifyVo = (VerifyVo) getIntent().getSerializableExtra("verifyVo");

        vendorBean = (VendorBean) getIntent().getSerializableExtra("mVendorBean");
        if (vendorBean != null) {
            verifyVo.getName().set(vendorBean.getName());
            binding.etName.setText(vendorBean.getName());

            verifyVo.getMasterCard().set(vendorBean.getMaster_card());
            binding.etIdCard.setText(vendorBean.getMaster_card());

            verifyVo.getMasterCardFront().set(vendorBean.getMaster_cardone());
            frontUrl = vendorBean.getMaster_cardone();
            ImageLoader.intoImageView(this, vendorBean.getMaster_cardone(), binding.ivIdCardFront, 20);

            verifyVo.getMasterCardBack().set(vendorBean.getMaster_cardtwo());
            backUrl = vendorBean.getMaster_cardtwo();
            ImageLoader.intoImageView(this, vendorBean.getMaster_cardtwo(), binding.ivIdCardBack, 20);

        }

        return null;
    }

    /**
     * Takes only the first picked item, preferring its non-empty Android Q copy path over the raw
     * path, and routes it to the side chosen in photoTarget.
     */
    final PictureCallBack pictureCallBack = list -> {
        String picPath;
        if (!TextUtils.isEmpty(list.get(0).getAndroidQToPath())) {
            picPath = list.get(0).getAndroidQToPath();
        } else {
            picPath = list.get(0).getPath();
        }
        switch (photoTarget) {
            case 101:
                frontPath = picPath;
                ImageLoader.intoImageView(this, picPath, binding.ivIdCardFront, 20);
                break;
            case 102:
                backPath = picPath;
                ImageLoader.intoImageView(this, picPath, binding.ivIdCardBack, 20);
                break;
        }
    };

    /**
     * Builds a bottom-anchored popup with a dimmed background; hiding the video row leaves only
     * album, camera and cancel.
     */
    public void doCreatePop() {
        View cameraView = LayoutInflater.from(this).inflate(R.layout.layout_form_camera_pop, null);
        LinearLayout linearVideo = cameraView.findViewById(R.id.ll_video);
        linearVideo.setVisibility(View.GONE);
        bindPopupClicks(cameraView);
        popWindow = new com.example.popwindow.library.CustomPopWindow.PopupWindowBuilder(this)
                .setView(cameraView)
                .enableBackgroundDark(true)
                .create().showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * One listener serves all three popup buttons: it closes the popup, then dispatches on the
     * clicked view's id to the album picker, the camera or nothing.
     */
    private void bindPopupClicks(View cameraView) {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popWindow != null) {
                    popWindow.dissmiss();
                }
                switch (v.getId()) {
                    case R.id.btn_cancel:
                        popWindow.dissmiss();
                        break;
                    case R.id.tv_select_album:
                        AppServices.getPicture().create(VerifySecondActivity.this).takePhoto(pictureCallBack);
                        break;
                    case R.id.tv_take_photo:
                        AppServices.getPicture().create(VerifySecondActivity.this).takeCamera(pictureCallBack);
                        break;
                }
            }
        };
        // 绑定点击事件
        cameraView.findViewById(R.id.tv_take_photo).setOnClickListener(clickListener);
        cameraView.findViewById(R.id.tv_select_album).setOnClickListener(clickListener);
        cameraView.findViewById(R.id.btn_cancel).setOnClickListener(clickListener);
    }

    @Override
    protected void initView() {
        qiu.niorgai.StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_white));
        qiu.niorgai.StatusBarCompat.changeToLightStatusBar(this);
        setLeftBack(true);
        setTitle("摊位信息");

        binding.btnNext.setOnClickListener(v -> {
            // Checks run in this order: name, ID number, ID number validity via hutool's
            // IdcardUtil, front photo, back photo. The first failure shows a toast and stops the
            // submit.
            if (StrUtil.isEmpty(binding.etName.getText().toString().trim())) {
                showToast("请输入姓名");
                return;
            }
            if (StrUtil.isEmpty(binding.etIdCard.getText().toString().trim())) {
                showToast("请输入身份证号码");
                return;
            }
            if (!IdcardUtil.isValidCard(binding.etIdCard.getText().toString().trim())) {
                showToast("请输入正确身份证号码");
                return;
            }

            if (StrUtil.isEmpty(frontPath) && StrUtil.isEmpty(frontUrl)) {
                showToast("请上传身份证正面");
                return;
            }
            if (StrUtil.isEmpty(backPath) && StrUtil.isEmpty(backUrl)) {
                showToast("请上传身份证反面");
                return;
            }
            verifyVo.getName().set(binding.etName.getText().toString().trim());
            verifyVo.getMasterCard().set(binding.etIdCard.getText().toString().trim());
            // Four cases, chosen by which sides have new local photos. Each new photo gets an
            // object key of verify/ plus a random UUID plus a side suffix, written into verifyVo
            // before its upload starts. A side without a new photo keeps the URL copied from the
            // vendor in getViewModel. For example, editing a vendor and repicking only the back
            // uploads just the back and forwards the front's old URL.
            if (!StrUtil.isEmpty(frontPath) && !StrUtil.isEmpty(backPath)) {
                String frontPic = "verify/" + StrUtil.uuid() + "idCardFont.jpg";
                verifyVo.getMasterCardFront().set(frontPic);
                String backPic = "verify/" + StrUtil.uuid() + "idCardBack.jpg";
                verifyVo.getMasterCardBack().set(backPic);
                // The uploads are chained: the back upload starts on the UI thread inside the
                // front's callback, and navigation happens only in the back's callback.
                AppServices.ossKit(VerifySecondActivity.this).asyncPutImage(frontPic, frontPath, s -> {
                    runOnUiThread(
                            () -> AppServices.ossKit(VerifySecondActivity.this).asyncPutImage(backPic, backPath, s1 -> {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("verifyVo", verifyVo);
                                if (vendorBean != null) {
                                    bundle.putSerializable("mVendorBean", vendorBean);
                                }
                                ActivityUtils.jump(VerifySecondActivity.this, VerifyThirdActivity.class, bundle);
                            }));
                });
            } else if (!StrUtil.isEmpty(frontPath) && StrUtil.isEmpty(backPath)) {
                String frontPic = "verify/" + StrUtil.uuid() + "idCardFont.jpg";
                verifyVo.getMasterCardFront().set(frontPic);
                AppServices.ossKit(VerifySecondActivity.this).asyncPutImage(frontPic, frontPath, s -> {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("verifyVo", verifyVo);
                    if (vendorBean != null) {
                        bundle.putSerializable("mVendorBean", vendorBean);
                    }
                    ActivityUtils.jump(VerifySecondActivity.this, VerifyThirdActivity.class, bundle);
                });
            } else if (StrUtil.isEmpty(frontPath) && !StrUtil.isEmpty(backPath)) {
                String backPic = "verify/" + StrUtil.uuid() + "idCardBack.jpg";
                verifyVo.getMasterCardBack().set(backPic);
                runOnUiThread(() -> AppServices.ossKit(VerifySecondActivity.this).asyncPutImage(backPic, backPath, s1 -> {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("verifyVo", verifyVo);
                    if (vendorBean != null) {
                        bundle.putSerializable("mVendorBean", vendorBean);
                    }
                    ActivityUtils.jump(VerifySecondActivity.this, VerifyThirdActivity.class, bundle);
                }));
            } else {
                // Neither side was repicked, so both existing URLs are already in verifyVo and the
                // step is forwarded without uploading.
                Bundle bundle = new Bundle();
                bundle.putSerializable("verifyVo", verifyVo);
                if (vendorBean != null) {
                    bundle.putSerializable("mVendorBean", vendorBean);
                }
                ActivityUtils.jump(VerifySecondActivity.this, VerifyThirdActivity.class, bundle);
            }
        });

        // The target must be set before the popup opens because the shared callback reads it when
        // the picker returns.
        binding.ivIdCardFront.setOnClickListener(v -> {
            photoTarget = 101;
            doCreatePop();
        });
        binding.ivIdCardBack.setOnClickListener(v -> {
            photoTarget = 102;
            doCreatePop();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is created before the superclass setup because getViewModel and initView
        // both dereference it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_second);
        super.onCreate(savedInstanceState);
    }

}
