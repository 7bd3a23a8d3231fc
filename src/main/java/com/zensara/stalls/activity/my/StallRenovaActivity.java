/*
 * Loads the stall details for the vendor whose id is cached, shows them for editing, and sends
 * back the edited goods images, introduction text and optional video. getViewModel starts the
 * detail request, and showBusinessDetail fills the header, the horizontal image list and the
 * introduction when the result arrives. Picked media come back through pictureCallback. Images are
 * appended to mediaList. A video is uploaded at once by uploadMedia, cover first and video second,
 * which sets videoUrl. The submit label builds photoUrl from mediaList, uploads pending images if
 * there are any, and passes photoUrl, videoUrl, the cover key and the trimmed text to
 * doUpdateStallPicture.
 */
package com.zensara.stalls.activity.my;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.hutool.core.util.StrUtil;

import com.luck.picture.lib.entity.LocalMedia;
import com.zensara.stalls.R;
import com.zensara.stalls.activity.PlayVideoActivity;
import com.zensara.stalls.adapter.PictureGridAdapter;
import com.zensara.stalls.base.BaseActivity;
import com.zensara.stalls.base.ViewModelHelper;
import com.zensara.stalls.binding.StallRenovaBinding;
import com.zensara.stalls.bean.BusinessDetailBean;
import com.zensara.stalls.kit.cache.CacheManager;
import com.zensara.stalls.util.AppServices;
import com.zensara.stalls.util.ActivityUtils;
import com.zensara.stalls.util.ImageLoader;
import com.zensara.stalls.util.MediaUtils;
import com.zensara.stalls.viewmodle.CommonViewModle;
import com.zensara.stalls.widget.picker.PictureCallBack;
import qiu.niorgai.StatusBarCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 摊位装修页面
 */
public class StallRenovaActivity extends BaseActivity {

    private StallRenovaBinding binding;
    private CommonViewModle viewModel;
    /**
     * Path of the video to play or upload: the server's vendor_video after loading, or the picked
     * file's path after a pick; set to "" by the delete icon.
     */
    private String videoPath;
    private String videoThumbnail;
    private PictureGridAdapter imageAdapter;
    //图片集合
    private List<LocalMedia> mediaList = new ArrayList<>();
    //文件路径地址
    private List<String> stringList = new ArrayList<>();
    /**
     * Upper bound kept by the etSearch text watcher and shown in the counter as count/200.
     */
    private int maxTextLength = 200; // 最大文字限制
    /**
     * Passed to MediaUtils.getPhotoUrl on submit, then uploaded by asyncPutImages when non-empty;
     * no other code here adds to it.
     */
    private HashMap<String, String> imageUploads = new HashMap<>();
    /**
     * Passed to MediaUtils.getVideoUrl in uploadMedia and not read anywhere else here.
     */
    private HashMap<String, String> videoUploads = new HashMap<>();
    /**
     * Fixed once per activity instance, so every video picked on this screen writes its cover to
     * the same key, imagePath + ".jpg", and submit sends that same key.
     */
    private String imagePath = "renovation/" + StrUtil.uuid();
    private String photoUrl;
    /**
     * Set by uploadMedia from the picked video and reset to null by the delete icon; submit sends
     * a cover key only while this is non-empty.
     */
    private String videoUrl;
    /**
     * Local path of the first-frame image taken from the picked video; uploadMedia uploads this
     * file as the cover.
     */
    private String videoFile;
    /**
     * Holds the picked video as a LocalMedia for MediaUtils.getVideoUrl; the delete icon clears it
     * and each new pick appends to it.
     */
    private List<LocalMedia> localMediaList = new ArrayList<>();
    /**
     * True while a loaded or picked video is shown; it decides whether tapping ivMenu plays the
     * video or opens the video picker.
     */
    private boolean isVideo = false;



    @Override
    protected ViewModel getViewModel() {
        viewModel = ViewModelHelper.of(this, CommonViewModle.class);
        // The request starts at once; the cached int vendorId defaults to 0 when absent and is
        // sent as a string, e.g. 42 becomes "42".
        viewModel.doGetHomeBusinessDetail(String.valueOf(CacheManager.get().getInt("vendorId", Integer.valueOf(0))), null);
        viewModel.getBusinessDetailBeanMutableLiveData().observe(this, businessDetailBean -> {
            showBusinessDetail(businessDetailBean);
        });
        // Any value on the collect live data shows the success toast; the value itself is not
        // read.
        viewModel.getCollectMutableLiveData().observe(this, o -> {
            onUpdateSuccess(o);
        });
        return viewModel;
    }

    @Override
    protected void initView() {
        binding.toolbar.setNavigationIcon(R.mipmap.ic_back);
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        // With a video present, opens PlayVideoActivity with its path and thumbnail under the keys
        // mVideoPath and mVideoThum; otherwise opens the video picker, whose result arrives in
        // pictureCallback.
        binding.ivMenu.setOnClickListener(v -> {
            if (isVideo) {
                Bundle bundle = new Bundle();
                bundle.putString("mVideoPath", videoPath);
                bundle.putString("mVideoThum", videoThumbnail);
                ActivityUtils.jump(this, PlayVideoActivity.class, bundle);
            } else {
                AppServices.getPicture().create(StallRenovaActivity.this).takeVideo(pictureCallback);
            }
        });

        binding.tvLabel.setOnClickListener(v -> {
            //组合成 photoUrl
            photoUrl = MediaUtils.getPhotoUrl("renovation/", mediaList, imageUploads, false);
            //视频封面地址
            String coverKey = null;
            // The cover key is sent only when a video was uploaded here; it is the same key
            // uploadMedia uses for the first-frame image.
            if (!StrUtil.isEmpty(videoUrl)) {
                coverKey = imagePath + ".jpg";
            }

            // With images pending upload, the update request is sent from the asyncPutImages
            // callback. finalCoverKey exists because a lambda can capture only an effectively
            // final local.
            if (imageUploads.size() != 0) {
                String finalCoverKey = coverKey;
                AppServices.ossKit(this).asyncPutImages(imageUploads, observer -> {
                    viewModel.doUpdateStallPicture(photoUrl, videoUrl, finalCoverKey, binding.etSearch.getText().toString().trim());
                });
            } else {
                // With no pending images, the update is sent only when the trimmed introduction is
                // non-empty; otherwise nothing is sent, and the toast shows only when mediaList
                // has items.
                if (!StrUtil.isEmpty(binding.etSearch.getText().toString().trim())) {
                    viewModel.doUpdateStallPicture(photoUrl, videoUrl, coverKey, binding.etSearch.getText().toString().trim());
                }else {
                    if(mediaList.size() > 0) {
                        showToast("暂无添加");
                    }
                }
            }
        });


        //文本监听器
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            // Set by onTextChanged, which runs before afterTextChanged, so the length check sees
            // the text after the edit.
            CharSequence temp;  //当前文本
            int editStart;   //光标开始位置
            int editEnd;   //光标结束位置

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter updates on every change, e.g. 37 characters shows 37/200字.
                binding.tvHint.setText(s.length() + "/" + maxTextLength + "字");
                // On overflow the range from one before the cursor start to the cursor end is
                // deleted. For example, typing into a full 200-character field at position 50
                // gives start and end 51 and removes index 50. The text is then set back and the
                // cursor put at the old end.
                editStart = binding.etSearch.getSelectionStart();
                editEnd = binding.etSearch.getSelectionEnd();
                // 文本超过最大字数时
                if (temp.length() > maxTextLength) {
                    //删除多余的输入的字（不会显示出来）
                    s.delete(editStart - 1, editEnd);
                    //记录当前光标的位置
                    int tempSelection = editEnd;
                    //把未删除的字符全部重新填入输入框
                    binding.etSearch.setText(s);
                    //设置光标位置
                    binding.etSearch.setSelection(tempSelection);
                }
            }
        });

        // Removes the current video from the screen. With isVideo false and videoUrl null, the
        // next ivMenu tap opens the picker and submit sends no video or cover key.
        binding.ivFavorite.setOnClickListener(v -> {
            isVideo = false;
            videoPath = "";
            videoUrl = null;
            localMediaList.clear();
            binding.ivHeader.setVisibility(View.INVISIBLE);
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.ivFavorite.setVisibility(View.GONE);
        });

    }

    /**
     * Renders one detail result and expects getVendorDetails() to be non-null. Each call appends
     * the goods images to stringList and mediaList without clearing them, and builds a new
     * adapter.
     */
    private void showBusinessDetail(BusinessDetailBean businessDetailBean) {
        StatusBarCompat.translucentStatusBar(this);
        if (businessDetailBean.getVendorDetails().getVendor_image() != null) {
            ImageLoader.intoImageView(this, businessDetailBean.getVendorDetails().getVendor_image(), binding.ivBack);
        }

        binding.tvSubmit.setText(businessDetailBean.getVendorDetails().getVendor_name());

        if (businessDetailBean.getVendorDetails().getGoods() != null && businessDetailBean.getVendorDetails().getGoods().size() > 0) {
            // Each goods image URL becomes a LocalMedia path in mediaList and a string in
            // stringList, so the two lists stay index-aligned for the adapter.
            for (int i = 0; i < businessDetailBean.getVendorDetails().getGoods().size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(businessDetailBean.getVendorDetails().getGoods().get(i).getGoods_image());
                stringList.add(businessDetailBean.getVendorDetails().getGoods().get(i).getGoods_image());
                mediaList.add(localMedia);
            }
        }

        imageAdapter = new PictureGridAdapter(this, 9);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(imageAdapter);
        imageAdapter.setdata(stringList, mediaList);

        // The address is concatenated as it is, so a null address shows as the text "null"; the
        // phone line is set only when non-empty.
        binding.tvAddress.setText("开摊地点:" + businessDetailBean.getVendorDetails().getAddress());

        if (!StrUtil.isEmpty(businessDetailBean.getVendorDetails().getTel())) {
            binding.tvNumber.setText("联系方式:" + businessDetailBean.getVendorDetails().getTel());
        }
        // A non-empty thumbnail marks an existing video: its URL and thumbnail are kept for
        // playback, the delete icon appears and isVideo becomes true.
        if (businessDetailBean.getVendorDetails().getVideo_thumbnail() != null && !StrUtil.isEmpty(businessDetailBean.getVendorDetails().getVideo_thumbnail())) {
            videoPath = businessDetailBean.getVendorDetails().getVendor_video();
            videoThumbnail = businessDetailBean.getVendorDetails().getVideo_thumbnail();
            binding.ivFavorite.setVisibility(View.VISIBLE);
            binding.tvTitle.setVisibility(View.GONE);
            isVideo = true;
            ImageLoader.intoImageView(this, businessDetailBean.getVendorDetails().getVideo_thumbnail(), binding.ivHeader);
        }


        // Setting the text fires the watcher, so the counter reflects the loaded introduction.
        binding.etSearch.setText(businessDetailBean.getVendorDetails().getVendor_introduction());

        //图片点击事件
        imageAdapter.setOnRecyclerViewItemClickListener(new PictureGridAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The add tile opens the multi-photo picker; the delete icon removes that index
                // from mediaList.
                if (view.getId() == R.id.image_tag) {
                    AppServices.getPicture().create(StallRenovaActivity.this).takePhotos(pictureCallback);
                } else if (view.getId() == R.id.shanchu) {
                    //清除点击的图片
                    mediaList.remove(position);
                }
            }
        });

    }


    private void onUpdateSuccess(Object o) {
        showToast("修改成功");
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is created before super.onCreate, so it is already set for any code the base
        // onCreate runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stall_renova);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        super.onCreate(savedInstanceState);
    }

    /**
     * 选择图片或视频回调
     */
    final PictureCallBack pictureCallback = new PictureCallBack() {
        // Only the first item's MIME type picks the branch: exactly video/mp4 takes the video
        // path, and any other type, other video formats included, is handled as images.
        @Override
        public void onSuccess(List<LocalMedia> list) {
            String mimeType = list.get(0).getMimeType();
            if ("video/mp4".equals(mimeType)) {
                //图片集合
                ArrayList<String> imagePaths = new ArrayList<>();
                //视频
                if (!TextUtils.isEmpty(list.get(0).getAndroidQToPath())) {
                    // The Android Q copy path is used when present, otherwise getPath.
                    videoPath = list.get(0).getAndroidQToPath();
                } else {
                    videoPath = list.get(0).getPath();
                }

                // Wraps the video in a new LocalMedia with a fixed file name and adds it to
                // localMediaList, which uploadMedia turns into videoUrl.
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(videoPath);
                localMedia.setMimeType("video/mp4");
                localMedia.setFileName("aa.mp4");
                localMediaList.add(localMedia);
                binding.tvTitle.setVisibility(View.GONE);
                binding.ivFavorite.setVisibility(View.VISIBLE);
                //获取到视频的第一帧图片
                StallRenovaActivity.this.videoFile = MediaUtils.getVideoFile(videoPath).getPath();
                isVideo = true;
                ImageLoader.intoImageView(StallRenovaActivity.this, videoPath, binding.ivHeader);
                //先上传封面图片，再上传视频
                uploadMedia();
            } else {
                // Picks are appended when mediaList already has items; otherwise mediaList becomes
                // the picker's list. The path list is then rebuilt for all of mediaList, e.g. 3
                // loaded images plus 2 picks gives 5 paths.
                if (mediaList != null && mediaList.size() > 0) {
                    mediaList.addAll(list);
                } else {
                    mediaList = list;
                }
                ArrayList<String> imagePaths = new ArrayList<>();
                for (int i = 0; i < mediaList.size(); i++) {
                    if (!TextUtils.isEmpty(mediaList.get(i).getAndroidQToPath())) {
                        imagePaths.add(mediaList.get(i).getAndroidQToPath());
                    } else {
                        imagePaths.add(mediaList.get(i).getPath());
                    }
                }
                imageAdapter.setdata(imagePaths, mediaList);
                imageAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Runs only with a video path and computes videoUrl before any upload. The cover goes to
     * imagePath + ".jpg", and uploadVideo is called from that upload's callback, so the video
     * upload starts only after the cover upload reports back.
     */
    private void uploadMedia() {
        if (!StrUtil.isEmpty(videoPath)) {
            //组合成 videoUrl
            videoUrl = MediaUtils.getVideoUrl("renovation/", localMediaList, videoUploads, false);
            String coverKey = imagePath + ".jpg";
            AppServices.ossKit(StallRenovaActivity.this).asyncPutImage(coverKey, videoFile, observer -> {
                uploadVideo();
            });
        }
    }

    /**
     * Uploads the local video to the key held in videoUrl; the callback is empty, so completion
     * changes nothing on screen.
     */
    private void uploadVideo() {
        AppServices.ossKit(StallRenovaActivity.this).asyncPutVideo(videoUrl, videoPath, o -> {
        });
    }


}
