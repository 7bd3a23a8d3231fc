/*
 * Backs a post-creation screen. It fills a media grid and a topic grid in the bound layout,
 * collects photos or a video from the picker, and on submit checks title, content and topic. It
 * then uploads the media to object storage and sends an encrypted create request.
 * setFormCreateBinding must run before init and before any other method that reads
 * formCreateBinding. mCameraimages, mVideoPath and uploadMap are shared by the picker callback,
 * the delete handlers and doSubmitCamera. A non-empty mVideoPath selects the video route, which
 * uploads the thumbnail, then the video, then calls doCreateFrom; otherwise the photos are
 * uploaded and then doCreateFrom runs.
 */
package com.zensara.stalls.viewmodle;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONObject;

import com.luck.picture.lib.entity.LocalMedia;
import com.zensara.stalls.R;
import com.zensara.stalls.StallsApplication;
import com.zensara.stalls.activity.form.FormCreateActivity;
import com.zensara.stalls.adapter.FormTopicAdapter;
import com.zensara.stalls.adapter.PictureGridAdapter;
import com.zensara.stalls.base.BaseViewModel;
import com.zensara.stalls.bean.FormIndexTitleBean;
import com.zensara.stalls.bean.FormNearAddressBean;
import com.zensara.stalls.binding.ActivityFormCreateBinding;
import com.zensara.stalls.datasource.remote.FormViewModel;
import com.zensara.stalls.repository.FormRepository;
import com.zensara.stalls.util.CryptoUtil;
import com.zensara.stalls.util.AppServices;
import com.zensara.stalls.util.MediaUtils;
import com.zensara.stalls.kit.cache.CacheManager;
import com.zensara.stalls.widget.picker.PictureCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.example.popwindow.library.CustomPopWindow;

public class FormCreateViewModle extends BaseViewModel {
    private ActivityFormCreateBinding formCreateBinding;
    private PictureGridAdapter baseMediaAdapter;
    private FormTopicAdapter formCreateTopicAdpater;
    /**
     * Built once per view model, so every request this class makes goes through the same
     * repository instance.
     */
    private FormRepository formRepo = new FormRepository(new FormViewModel(this));
    private String mTitle;
    private String mContent;
    /**
     * The value 100 means no topic chosen yet: doSubmitCamera refuses to submit while it is still
     * 100, and a tap in the topic grid overwrites it with that topic's id.
     */
    private int mTypeId = 100;//选中的话题ID
    private String mPic;//图片
    /**
     * Passed to the MediaUtils helpers in doSubmitCamera; on the photo route its size decides
     * whether anything is uploaded, and the same map is handed to asyncPutImages.
     */
    private HashMap<String, String> uploadMap = new HashMap<>();
    private List<LocalMedia> mCameraimages = new ArrayList<>();//选择的图片集
    private CustomPopWindow customPopWindow;//弹出框

    //视频对象
    private String mVideoPath = null;
    private String mVideoUpload = null;
    private String mVideoThum = null;
    /**
     * Fixed once per view model by a random UUID; the thumbnail is uploaded under this key plus
     * ".jpg", and doCreateFrom sends that same name as video_thumbnail.
     */
    private String mVideoKey = "formVideo/" + StrUtil.uuid();

    /**
     * Holds the latest nearby-address reply for observers reached through
     * getNearAddressBeanMutableLiveData.
     */
    private MutableLiveData<FormNearAddressBean> nearAddressBeanMutableLiveData = new MutableLiveData<>();


    /*获取附近地址列表*/
    public void doGetNearAddress() {
        // Coordinates are read back from the cache as strings under the keys mLat and mLng.
        String lat = CacheManager.get().getStr("mLat");
        String lng = CacheManager.get().getStr("mLng");
        JSONObject params = new JSONObject();
        params.put("lng", lng);
        params.put("lat", lat);
        String content = null;
        try {
            // The JSON text is turned into bytes with the platform default charset, encrypted, and
            // rebuilt as a String; if encryption throws, content stays null and the request is
            // still sent with null.
            content = new String(CryptoUtil.encrypt(params.toString().getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each call adds a new observer on the repository's LiveData; LiveData dispatches to
        // observers on the main thread, which setValue requires.
        formRepo.doGetNearAddress(content).observe(lifecycleOwner, bean -> {
            nearAddressBeanMutableLiveData.setValue(bean);
        });
    }

    /*获取可发布的所有话题*/
    public void doGetFormListTitle() {
        formRepo.getFormListTitle().observe(lifecycleOwner, bean -> {
            List<FormIndexTitleBean.TypeBean> topics = new ArrayList<>();
            // The first topic in the server list is dropped before the rest fill the grid, so a
            // reply of [A, B, C] shows B and C; an empty list makes remove(0) throw.
            bean.getList().remove(0);
            topics.addAll(bean.getList());
            // The adapter is created in init, so init must have run before this reply arrives.
            formCreateTopicAdpater.setNewData(topics);
        });
    }

    /*发视频帖子--上传数据到后台*/
    private void doCommitVideo() {
        // Uploads the local file at mVideoPath under the key mVideoUpload; doCreateFrom runs only
        // inside the callback, so the post is sent after this upload reports back.
        AppServices.ossKit((FormCreateActivity) formCreateBinding.getRoot().getContext()).asyncPutVideo(mVideoUpload, mVideoPath, result -> {
            doCreateFrom();
        });
    }

    /*提交帖子*/
    public void doCreateFrom() {
        String data = null;
        // Null when nobody is logged in; otherwise the numeric id is joined with "" to make a
        // string, so id 42 becomes "42".
        String uid = StallsApplication.getApplication().getLoginBean() == null ? null : (StallsApplication.getApplication().getLoginBean().getUser_id()) + "";
        try {
            JSONObject params = new JSONObject();
            params.put("user_id", uid);
            params.put("title", mTitle);
            params.put("content", mContent);
            params.put("video_thumbnail", mVideoKey + ".jpg");
            // mVideoUpload and mPic are each set by only one branch of doSubmitCamera; the other
            // keeps whatever an earlier call left, which is null at first.
            params.put("video", mVideoUpload);
            params.put("images", mPic);
            params.put("type_id", mTypeId);
            // The address is read from the text view at send time, trimmed.
            params.put("address", formCreateBinding.tvAddress.getText().toString().trim());
            // The same encryption step as doGetNearAddress; on failure data stays null and the
            // request still goes out.
            data = new String(CryptoUtil.encrypt(params.toString().getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        formRepo.doCreateFrom(data).observe(lifecycleOwner, bean -> {
            // The screen closes as soon as the returned LiveData emits; the bean itself is not
            // checked.
            finish();//关闭页面
        });
    }


    /*初始化*/
    public void init() {
        // The list passed here is the object present at init; onSuccess later assigns a new list
        // to mCameraimages, and this picker still holds the old one.
        AppServices.getPicture().create((FormCreateActivity)formCreateBinding.getRoot().getContext())
                .setSelectList(mCameraimages);//记录上次选中图片
        baseMediaAdapter = new PictureGridAdapter(((FormCreateActivity)formCreateBinding.getRoot().getContext()), 9, true);
        // Three media cells per row.
        formCreateBinding.rvCamera.setLayoutManager(new GridLayoutManager((FormCreateActivity)formCreateBinding.getRoot().getContext(), 3));
        formCreateBinding.rvCamera.setAdapter(baseMediaAdapter);
        baseMediaAdapter.setOnRecyclerViewItemClickListener(new PictureGridAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The add cell opens the album through the same callback as the popup's album
                // button.
                if (view.getId() == R.id.image_tag) {//添加图片
                    AppServices.getPicture().create((FormCreateActivity)formCreateBinding.getRoot().getContext()).takePhotos(iPictureCallBack);
                } else if (view.getId() == R.id.shanchu) {//删除图片
                    // Removing the last item brings back the add button, hides the grid and
                    // forgets a picked video.
                    mCameraimages.remove(position);
                    if (mCameraimages == null || mCameraimages.size() <= 0) {
                        formCreateBinding.ivCreatePop.setVisibility(View.VISIBLE);
                        formCreateBinding.rvCamera.setVisibility(View.GONE);
                        mVideoPath = "";
                    }
                }
            }
        });

        formCreateTopicAdpater = new FormTopicAdapter();
        formCreateBinding.rvTopic.setLayoutManager(new GridLayoutManager(formCreateBinding.getRoot().getContext(), 5));//每行5个图标
        // Attaches the adapter to rvTopic, so no separate setAdapter call is needed.
        formCreateTopicAdpater.bindToRecyclerView(formCreateBinding.rvTopic);
        formCreateTopicAdpater.setOnItemClickListener((adapter, view, position) -> {
            // The tapped topic's id replaces the sentinel 100, and the whole grid is redrawn so
            // the selected position shows.
            mTypeId = formCreateTopicAdpater.getData().get(position).getTopic_id();
            formCreateTopicAdpater.setSelectedPosition(position);
            formCreateTopicAdpater.notifyDataSetChanged();
        });
    }

    /**
     * Shared by every picker entry point. medias must be non-empty, since get(0) is read first,
     * and only that first item's MIME type decides: "video/mp4" treats the whole list as a video
     * pick. For each item the Android Q path is preferred and the plain path used when it is
     * empty, e.g. Q path "" and path "/x/a.jpg" gives "/x/a.jpg".
     */
    final PictureCallBack iPictureCallBack = new PictureCallBack() {
        @Override
        public void onSuccess(List<LocalMedia> medias) {
            if ("video/mp4".equals(medias.get(0).getMimeType())) {
                formCreateBinding.ivCreatePop.setVisibility(View.GONE);
                formCreateBinding.rvCamera.setVisibility(View.VISIBLE);
                mCameraimages = medias;
                ArrayList<String> images = new ArrayList<>();
                for (int i = 0; i < medias.size(); i++) {
                    if (!TextUtils.isEmpty(medias.get(i).getAndroidQToPath())) {
                        images.add(medias.get(i).getAndroidQToPath());
                    } else {
                        images.add(medias.get(i).getPath());
                    }
                }

                // A non-empty mVideoPath is what makes doSubmitCamera take the video branch.
                mVideoPath = images.get(0);
                baseMediaAdapter.setdata(images, mCameraimages);
                baseMediaAdapter.notifyDataSetChanged();
            } else {
                formCreateBinding.ivCreatePop.setVisibility(View.GONE);
                formCreateBinding.rvCamera.setVisibility(View.VISIBLE);
                mCameraimages = medias;
                // Images replace a video picked before, so submit takes the image branch.
                mVideoPath = "";
                ArrayList<String> images = new ArrayList<>();
                for (int i = 0; i < medias.size(); i++) {
                    if (!TextUtils.isEmpty(medias.get(i).getAndroidQToPath())) {
                        images.add(medias.get(i).getAndroidQToPath());
                    } else {
                        images.add(medias.get(i).getPath());
                    }
                }
                baseMediaAdapter.setdata(images, mCameraimages);
                baseMediaAdapter.notifyDataSetChanged();
            }

        }
    };


    /*上传媒体并提交帖子*/
    public void doSubmitCamera() {
        // Both inputs are trimmed, so a title of only spaces counts as empty.
        mTitle = formCreateBinding.etTitle.getText().toString().trim();
        mContent = formCreateBinding.etContent.getText().toString().trim();
        if (StrUtil.isEmpty(mTitle)) {
            showToast("请输入标题");
            return;
        }
        if (StrUtil.isEmpty(mContent)) {
            showToast("请输入正文");
            return;
        }
        if (mTypeId == 100) {
            showToast("请选择话题");
            return;
        }
        // StrUtil.isEmpty treats both null and "" as no video, so either value sends the submit
        // down the photo branch.
        if (!StrUtil.isEmpty(mVideoPath)) {
            // The returned key becomes mVideoUpload, which doCommitVideo uploads to and
            // doCreateFrom sends as video.
            mVideoUpload = MediaUtils.getVideoUrl("form/", mCameraimages, uploadMap, false);
            // The thumbnail source comes from the first picked item, with the same Android Q path
            // preference as the picker callback.
            if (!TextUtils.isEmpty(mCameraimages.get(0).getAndroidQToPath())) {
                mVideoThum = mCameraimages.get(0).getAndroidQToPath();
            } else {
                mVideoThum = mCameraimages.get(0).getPath();
            }

            // Order is thumbnail upload, then video upload, then create request; the callback hops
            // to the UI thread before doCommitVideo continues the chain.
            AppServices.ossKit(((FormCreateActivity)(formCreateBinding.getRoot().getContext()))).asyncPutImage(mVideoKey + ".jpg", MediaUtils.getVideoFile(mVideoThum).getPath(), val -> {
                ((FormCreateActivity)(formCreateBinding.getRoot().getContext())).runOnUiThread(() -> {
                    doCommitVideo();
                });
            });
        } else {
            //图片处理
            mPic = MediaUtils.getPhotoUrl("form/", mCameraimages, uploadMap, false);
            // An empty map means there is nothing to upload, so the user sees a toast and no
            // request is sent; otherwise the post is created on the UI thread after the images
            // upload.
            if (uploadMap.size() != 0) {
                AppServices.ossKit((FormCreateActivity)(formCreateBinding.getRoot().getContext())).asyncPutImages(uploadMap, val -> {
                    ((FormCreateActivity)(formCreateBinding.getRoot().getContext())).runOnUiThread(() -> {
                        doCreateFrom();
                    });

                });
            } else {
                showToast("请选择图片");
            }
        }
    }

    /*弹出选择框*/
    public void doCreatePop() {
        // Inflated with no parent, so the layout root's own layout params are not applied.
        View form_camera_pop = LayoutInflater.from(formCreateBinding.getRoot().getContext()).inflate(R.layout.layout_form_camera_pop, null);
        handleLogic(form_camera_pop);
        // Kept in a field so the click listener in handleLogic can dismiss it; shown at the bottom
        // of the activity's decor view over a dimmed background.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(formCreateBinding.getRoot().getContext()).setView(form_camera_pop).enableBackgroundDark(true).create().
                showAtLocation(((FormCreateActivity) formCreateBinding.getRoot().getContext()).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /*弹出框事件处理*/
    private void handleLogic(View contentView) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before any action, so it is already closed when a picker
                // opens; cancel then calls dismiss a second time.
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                }
                switch (v.getId()) {
                    case R.id.btn_cancel:
                        customPopWindow.dissmiss();
                        break;
                    case R.id.tv_select_album://跳转手机相册
                        AppServices.getPicture().create((FormCreateActivity)formCreateBinding.getRoot().getContext()).takePhotos(iPictureCallBack);
                        break;
                    case R.id.tv_take_photo://相机拍照
                        AppServices.getPicture().create((FormCreateActivity)formCreateBinding.getRoot().getContext()).takeCamera(iPictureCallBack);
                        break;
                    case R.id.tv_take_video://拍摄视频
                        AppServices.getPicture().create((FormCreateActivity)formCreateBinding.getRoot().getContext()).takeVideo(iPictureCallBack);
                        break;
                }
            }
        };
        // All four buttons share one listener, which tells them apart by view id.
        contentView.findViewById(R.id.tv_take_photo).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_take_video).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_select_album).setOnClickListener(listener);
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(listener);
    }

    public void doDeleteVidoe() {
        // Hides the thumbnail row and clears mVideoPath so the next submit takes the photo branch;
        // mCameraimages is left as it is.
        formCreateBinding.rlThumbnail.setVisibility(View.GONE);
        mVideoPath = "";
    }

    public void setFormCreateBinding(ActivityFormCreateBinding formCreateBinding) {
        // Must be called before init, which reads the binding at once.
        this.formCreateBinding = formCreateBinding;
    }

    public MutableLiveData<FormNearAddressBean> getNearAddressBeanMutableLiveData() {
        return nearAddressBeanMutableLiveData;
    }

    /**
     * Returns the current list object; because onSuccess replaces the field, a list fetched
     * earlier can be stale.
     */
    public List<LocalMedia> getMCameraimages() {
        return mCameraimages;
    }
}
