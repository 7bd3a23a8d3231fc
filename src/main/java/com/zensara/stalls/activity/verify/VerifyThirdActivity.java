/*
 * Collects a photo of the stall, uploads it when newly picked, and forwards the VerifyVo received
 * from the previous step to VerifyFourActivity. getViewModel reads the forwarded VerifyVo. When an
 * existing VendorBean is being edited, it also copies the vendor's stall image into the VerifyVo
 * and the image view. Tapping the add-image view opens a bottom popup that starts the album or
 * camera picker, and pictureCallBack stores the chosen local path for the next button to upload.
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

import cn.hutool.core.util.StrUtil;

import com.zensara.stalls.R;
import com.zensara.stalls.base.BaseActivity;
import com.zensara.stalls.bean.VendorBean;
import com.zensara.stalls.binding.AddImageBinding;
import com.zensara.stalls.util.ActivityUtils;
import com.zensara.stalls.util.AppServices;
import com.zensara.stalls.util.ImageLoader;
import com.zensara.stalls.rds.vo.VerifyVo;
import com.zensara.stalls.widget.picker.PictureCallBack;

/**
 * 摊位信息
 */
public class VerifyThirdActivity extends BaseActivity {

    private VerifyVo verifyVo;

    private VendorBean vendorBean;
    /**
     * A newly picked local photo; when set it replaces the vendor's existing image URL on submit.
     */
    private String     vendorImagePath;
    private String     vendorImageUrl;
    private AddImageBinding binding;
    private com.example.popwindow.library.CustomPopWindow popWindow;

    @Override
    protected ViewModel getViewModel() {
        // As in the previous step, verifyVo must be forwarded whenever mVendorBean is, since it is
        // dereferenced below.
        verifyVo = (VerifyVo) getIntent().getSerializableExtra("verifyVo");

        vendorBean = (VendorBean) getIntent().getSerializableExtra("mVendorBean");
        if (vendorBean != null) {
            verifyVo.getVendorImage().set(vendorBean.getVendor_image());
            vendorImageUrl = vendorBean.getVendor_image();
            ImageLoader.intoImageView(this, vendorBean.getVendor_image(), binding.ivVendorImage, 20);
        }

        return null;
    }

    /**
     * Only the first picked item is used, preferring its non-empty Android Q copy path.
     */
    final PictureCallBack pictureCallBack = list -> {
        String picPath;
        if (!TextUtils.isEmpty(list.get(0).getAndroidQToPath())) {
            picPath = list.get(0).getAndroidQToPath();
        } else {
            picPath = list.get(0).getPath();
        }
        vendorImagePath = picPath;
        ImageLoader.intoImageView(this, picPath, binding.ivVendorImage, 20);
    };

    /**
     * Same popup as the ID card step: bottom-anchored, dimmed, with the video row hidden.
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

    private void bindPopupClicks(View cameraView) {
        // Closes the popup for every choice, then starts the album or camera picker according to
        // the clicked id.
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
                        AppServices.getPicture().create(VerifyThirdActivity.this).takePhoto(pictureCallBack);
                        break;
                    case R.id.tv_take_photo:
                        AppServices.getPicture().create(VerifyThirdActivity.this).takeCamera(pictureCallBack);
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
            // Passes when either a new photo or the existing vendor image is available.
            if (StrUtil.isEmpty(vendorImagePath) && StrUtil.isEmpty(vendorImageUrl)) {
                showToast("请上传摊位照片");
                return;
            }
            // No new photo: getViewModel already placed the vendor's URL in verifyVo, so the step
            // is forwarded without uploading.
            if (StrUtil.isEmpty(vendorImagePath) && !StrUtil.isEmpty(vendorImageUrl)) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("verifyVo", verifyVo);
                if (vendorBean != null) {
                    bundle.putSerializable("mVendorBean", vendorBean);
                }
                ActivityUtils.jump(VerifyThirdActivity.this, VerifyFourActivity.class, bundle);
            } else {
                // A new photo takes precedence even when an existing URL is present. Its key,
                // verify/ plus a random UUID plus vendorHeader.jpg, is stored in verifyVo before
                // the upload, and navigation waits for the upload callback.
                String vendorHeaderPic = "verify/" + StrUtil.uuid() + "vendorHeader.jpg";
                verifyVo.getVendorImage().set(vendorHeaderPic);
                AppServices.ossKit(VerifyThirdActivity.this).asyncPutImage(vendorHeaderPic, vendorImagePath, s -> {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("verifyVo", verifyVo);
                    if (vendorBean != null) {
                        bundle.putSerializable("mVendorBean", vendorBean);
                    }
                    ActivityUtils.jump(VerifyThirdActivity.this, VerifyFourActivity.class, bundle);
                });
            }
        });

        binding.viewAddImage.setOnClickListener(v -> doCreatePop());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created before the superclass setup because getViewModel and initView dereference it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_third);
        super.onCreate(savedInstanceState);
    }

}
