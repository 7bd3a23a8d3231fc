/*
 * Lets a vendor edit the stall's name and picture, starting from the name and image stored in the
 * application's login bean. The name is edited in a centred popup, and only non-blank trimmed text
 * is copied into binding.tvTel. The picture comes from a bottom popup that offers the camera or
 * the album; the pick is stored in imagePath and shown in backImage. doUpLoad uploads that picture
 * under a random key and then passes the key to viewModel.doUpdataStallInfo, or passes null when
 * nothing was picked. Both popups share the popupWindow field, which holds whichever one was
 * created last.
 */
package com.zensara.stalls.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;

import com.example.popwindow.library.CustomPopWindow;
import cn.hutool.core.util.StrUtil;

import com.luck.picture.lib.entity.LocalMedia;
import com.zensara.stalls.R;
import com.zensara.stalls.StallsApplication;
import com.zensara.stalls.base.BaseActivity;
import com.zensara.stalls.base.ViewModelHelper;
import com.zensara.stalls.binding.ActivitySettingStallBinding;
import com.zensara.stalls.util.ImageLoader;
import com.zensara.stalls.util.AppServices;
import com.zensara.stalls.viewmodle.MyViewModle;
import com.zensara.stalls.widget.picker.PictureCallBack;

import java.util.List;

public class SettingStallActivity extends BaseActivity {

    private MyViewModle viewModel;
    private ActivitySettingStallBinding binding;
    /**
     * Holds whichever popup was created most recently; the click listeners of both popups dismiss
     * through this field.
     */
    private CustomPopWindow popupWindow;
    /**
     * Local path of the last picked picture. It stays null until a pick succeeds, and doUpLoad
     * uses its emptiness to decide whether to upload.
     */
    private String imagePath;

    /**
     * Reads only the first returned media item. It prefers getAndroidQToPath when that is
     * non-empty and falls back to getPath otherwise, then shows the chosen path in backImage.
     */
    final PictureCallBack pictureCallback = new PictureCallBack() {
        @Override
        public void onSuccess(List<LocalMedia> medias) {
            if (!TextUtils.isEmpty(medias.get(0).getAndroidQToPath())) {
                imagePath = medias.get(0).getAndroidQToPath();
            } else {
                imagePath = medias.get(0).getPath();
            }
            ImageLoader.intoImageView(SettingStallActivity.this, imagePath, binding.backImage);
        }
    };

    @Override
    protected ViewModel getViewModel() {
        viewModel = ViewModelHelper.of(this, MyViewModle.class);
        // The view model receives the binding that onCreate inflated before the base onCreate ran.
        viewModel.setSettingStallBinding(binding);
        return viewModel;
    }

    /**
     * Reuses the shared camera and album layout with the ll_video row hidden, so only picture
     * sources are offered, and anchors the popup to the bottom of the decor view over a dimmed
     * background.
     */
    public void doCreatePop() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_form_camera_pop, null);
        LinearLayout llVideo = view.findViewById(R.id.ll_video);
        llVideo.setVisibility(View.GONE);
        bindCameraPopClicks(view);
        popupWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .enableBackgroundDark(true)
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
    /**
     * The popup has a fixed size of 900 by 500, and outside touches do not close it. The only
     * listener bound here is on tv_submit.
     */
    public void doCreateUpdateNamePop() {
        View popView = LayoutInflater.from(this).inflate(R.layout.layout_edit_nick_pop, null);
        EditText inputEdit = popView.findViewById(R.id.et_input);
        TextView title = popView.findViewById(R.id.tv_title);
        title.setText("摊位名称");
        bindNamePopClicks(popView, inputEdit);

        popupWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(popView)
                .size(900, 500)
                .enableBackgroundDark(true)
                .enableOutsideTouchableDissmiss(false)
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Any of the three buttons closes the popup before the switch runs. Both picker branches
     * report to pictureCallback, so a successful pick always ends in imagePath and backImage.
     */
    private void bindCameraPopClicks(View view) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dissmiss();
                }
                switch (v.getId()) {
                    case R.id.tv_take_photo:
                        AppServices.getPicture().create(SettingStallActivity.this).takeCamera(pictureCallback);
                        break;
                    case R.id.tv_select_album:
                        AppServices.getPicture().create(SettingStallActivity.this).takePhoto(pictureCallback);
                        break;
                    case R.id.btn_cancel:
                        popupWindow.dissmiss();
                        break;
                    default:
                        break;
                }
            }
        };
        view.findViewById(R.id.tv_take_photo).setOnClickListener(listener);
        view.findViewById(R.id.tv_select_album).setOnClickListener(listener);
        view.findViewById(R.id.btn_cancel).setOnClickListener(listener);
    }

    /**
     * On submit, the trimmed input replaces the name shown in tvTel only when it is non-empty.
     * Blank input keeps the current name.
     */
    private void bindNamePopClicks(View popView, EditText inputEdit) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dissmiss();
                }
                if (v.getId() == R.id.tv_submit) {
                    if (!StrUtil.isEmpty(inputEdit.getText().toString().trim())) {
                        binding.tvTel.setText(inputEdit.getText().toString().trim());
                    }
                    popupWindow.dissmiss();
                }
            }
        };
        popView.findViewById(R.id.tv_submit).setOnClickListener(listener);
    }

    public void doUpLoad() {
        // The key combines a fresh uuid with a fixed suffix, so every save writes a new object
        // instead of overwriting an earlier one.
        String path = "personInfo/" + StrUtil.uuid() + "header.jpg";
        if (!StrUtil.isEmpty(imagePath)) {
            // The stall update is made from the upload's result callback rather than right away,
            // so it receives the key of the image just sent.
            AppServices.ossKit(this).asyncPutImage(path, imagePath, result -> viewModel.doUpdataStallInfo(path));
        } else {
            viewModel.doUpdataStallInfo(null);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is inflated before super.onCreate because getViewModel and initView both
        // read it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_stall);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        qiu.niorgai.StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_white));
        qiu.niorgai.StatusBarCompat.changeToLightStatusBar(this);
        setTitle("摊位信息");
        setLeftBack(true);
        // When the login bean has no vendor image, the ic_nodata placeholder is shown instead.
        if (StallsApplication.getApplication().getLoginBean().getVendor_image() != null) {
            ImageLoader.intoImageView(this, StallsApplication.getApplication().getLoginBean().getVendor_image(), binding.backImage);
        } else {
            ImageLoader.intoImageView(this, R.mipmap.ic_nodata, binding.backImage);
        }

        binding.tvTel.setText(StallsApplication.getApplication().getLoginBean().getVendor_name());
        // rlCancel opens the name editor, rlBind opens the picture chooser, and tvSecurity saves
        // through doUpLoad.
        binding.rlCancel.setOnClickListener(v -> doCreateUpdateNamePop());
        binding.rlBind.setOnClickListener(v -> doCreatePop());
        binding.tvSecurity.setOnClickListener(v -> doUpLoad());
    }

}
