/*
 * Edits the customer's avatar, nickname and birthday, starting from the cached login data. The
 * avatar popup sends album or camera photos to pictureCallback, which only stores the local path
 * in avatarPath and previews it. The nickname popup and the date picker only change the text
 * views. On submit a picked avatar is uploaded first, and doSubmitPersonInfo runs from the upload
 * callback with the new key; without an avatar it runs with null. popupWindow holds whichever
 * popup was opened last.
 */
package com.zensara.stalls.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;

import cn.hutool.core.util.StrUtil;

import com.luck.picture.lib.entity.LocalMedia;
import com.zensara.stalls.R;
import com.zensara.stalls.StallsApplication;
import com.zensara.stalls.base.BaseActivity;
import com.zensara.stalls.base.ViewModelHelper;
import com.zensara.stalls.binding.PersonInfoBinding;
import com.zensara.stalls.oss.OssServiceFactory;
import com.zensara.stalls.util.AppServices;
import com.zensara.stalls.util.ImageLoader;
import com.zensara.stalls.util.PickerUtils;
import com.zensara.stalls.viewmodle.MyViewModle;
import com.zensara.stalls.widget.picker.PictureCallBack;
import qiu.niorgai.StatusBarCompat;
import com.example.popwindow.library.CustomPopWindow;

import java.util.List;

/**
 * 设置顾客个人信息界面
 */
public class SettingPersonInfoActivity extends BaseActivity {

    private PersonInfoBinding binding;
    private MyViewModle viewModel;
    private CustomPopWindow popupWindow;
    private String avatarPath;

    @Override
    protected ViewModel getViewModel() {
        viewModel = ViewModelHelper.of(this, MyViewModle.class);
        // The view model receives the binding, so binding must already be set whenever this runs;
        // onCreate assigns it before super.onCreate.
        viewModel.setSettingPersonInfoBinding(binding);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_person_info);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_white));
        StatusBarCompat.changeToLightStatusBar(this);
        setTitle("个人信息");
        setLeftBack(true);

        // A null head image falls back to the bundled default picture.
        if(StallsApplication.getApplication().getLoginBean().getHeadimage() != null) {
            ImageLoader.intoImageView(this , StallsApplication.getApplication().getLoginBean().getHeadimage() , binding.ivHeader);
        }else {
            ImageLoader.intoImageView(this , R.mipmap.ic_default_header , binding.ivHeader);
        }
        binding.tvNickname.setText(StallsApplication.getApplication().getLoginBean().getNickname());
        binding.tvBirthday.setText(StallsApplication.getApplication().getLoginBean().getBirthday());

        binding.headerItem.setOnClickListener(v -> {
            doCreatePop();
        });

        binding.nicknameItem.setOnClickListener(v -> {
            doCreateUpdateNamePop();
        });

        binding.birthdayItem.setOnClickListener(v -> {
            // The picked date is written as its parts joined by dashes, e.g. 1990, 5 and 3 give
            // 1990-5-3.
            PickerUtils.onDownYearMonthDayPicker(this, this.binding.tvBirthday, (year, month, day) -> binding.tvBirthday.setText(year + "-" + month + "-" + day));
        });

        binding.submitButton.setOnClickListener(v -> {
            // A new key is made on each tap, so repeated submits upload to different keys.
            String objectKey = "personInfo/" + StrUtil.uuid() + "header.jpg";
            if(!StrUtil.isEmpty(avatarPath)) {
                //上传头像
                OssServiceFactory.get(this).asyncPutImage(objectKey ,avatarPath , o -> {
                    viewModel.doSubmitPersonInfo(objectKey);
                });
            }else {
                viewModel.doSubmitPersonInfo(null);
            }

        });

    }

    //弹出编辑框
    public void doCreateUpdateNamePop() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_edit_nick_pop, null);
        EditText nameEdit = view.findViewById(R.id.et_input);
        setupNameEditPopClicks(view, nameEdit);
        // The new popup replaces popupWindow, which the click handler dismisses; touching outside
        // does not dismiss it.
        popupWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .size(900, 500)
                .enableBackgroundDark(true)
                .enableOutsideTouchableDissmiss(false)
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    //编辑框点击回调
    private void setupNameEditPopClicks(View contentView, EditText nameEdit) {
        View.OnClickListener clickListener = new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dissmiss();
                }
                int id = view.getId();
                if (id == R.id.tv_submit) {
                    // A blank or whitespace-only name leaves the nickname unchanged; a non-blank
                    // one is trimmed and shown, and it is sent only on submit.
                    if (!StrUtil.isEmpty(nameEdit.getText().toString().trim())) {
                        binding.tvNickname.setText(nameEdit.getText().toString().trim());
                    }
                    popupWindow.dissmiss();
                }
            }
        };
        contentView.findViewById(R.id.tv_submit).setOnClickListener(clickListener);
    }


    public void doCreatePop() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_form_camera_pop , null);
        LinearLayout llVideo = view.findViewById(R.id.ll_video);
        // Hides the video option, so only camera and album are offered.
        llVideo.setVisibility(View.GONE);
        setupCameraPopClicks(view);
        popupWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .enableBackgroundDark(true)
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    //相机点击回调
    private void setupCameraPopClicks(View contentView) {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every button first dismisses the popup; album and camera then open the picker
                // with pictureCallback.
                if (popupWindow != null) {
                    popupWindow.dissmiss();
                }
                int id = view.getId();
                if (id == R.id.btn_cancel) {
                    popupWindow.dissmiss();
                } else if (id == R.id.tv_select_album) {
                    AppServices.getPicture().create(SettingPersonInfoActivity.this).takePhoto(pictureCallback);
                } else if (id == R.id.tv_take_photo) {
                    AppServices.getPicture().create(SettingPersonInfoActivity.this).takeCamera(pictureCallback);
                }
            }
        };
        contentView.findViewById(R.id.tv_take_photo).setOnClickListener(clickListener);
        contentView.findViewById(R.id.tv_select_album).setOnClickListener(clickListener);
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(clickListener);
    }

    final PictureCallBack pictureCallback = new PictureCallBack() {

        @Override
        public void onSuccess(List<LocalMedia> list) {
            // Uses the first picked item and prefers the Android Q copy path; the file is not
            // uploaded until submit.
            if (!TextUtils.isEmpty(list.get(0).getAndroidQToPath())) {
                avatarPath = list.get(0).getAndroidQToPath();
            } else {
                avatarPath = list.get(0).getPath();
            }
            ImageLoader.intoImageView(SettingPersonInfoActivity.this, avatarPath, binding.ivHeader);
        }
    };
}
