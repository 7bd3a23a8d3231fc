/*
 * Shows one post with its author, images or video, text, like count and comment thread, and lets
 * the user like it, comment, reply and open delete options. getViewModel requests the detail and
 * observes three results from the view model. The post goes to bindDetail, a like change to
 * updateLikeStatus, and any comment change to onCommentChanged, which clears reply mode, reloads
 * the post and hides the input. Taps on reply buttons set the reply flags and positions that the
 * send button later reads to pick the target. The input bar and keyboard close again on a touch
 * outside them, on back, or after a comment change.
 */
package com.zensara.stalls.activity.form;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.TimeUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.zensara.stalls.R;
import com.zensara.stalls.StallsApplication;
import com.zensara.stalls.activity.PlayVideoActivity;
import com.zensara.stalls.adapter.FormCommentAdapter;
import com.zensara.stalls.base.BaseActivity;
import com.zensara.stalls.base.ViewModelHelper;
import com.zensara.stalls.bean.FormDetailBean;
import com.zensara.stalls.bean.FormLikeStatusBean;
import com.zensara.stalls.binding.FormDetailBinding;
import com.zensara.stalls.util.ActivityUtils;
import com.zensara.stalls.util.ImageLoader;
import com.zensara.stalls.viewmodle.FormDetailViewModle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class FormDetailActivity extends BaseActivity implements FormCommentAdapter.OnThreeReplyClickListener {

    private FormDetailBinding binding;
    private FormDetailViewModle viewModel;
    /**
     * Index in commentAdapter's data of the top-level comment being answered. It is read only
     * while replyingToComment is set.
     */
    private int replyPosition;
    /**
     * childPosition and parentPosition locate the nested comment being answered. onThreeReply
     * stores them, and they are read only while replyingToChild is set.
     */
    private int childPosition;
    private int parentPosition;
    private FormCommentAdapter commentAdapter;
    /**
     * Reply mode flags. With both false, the send button posts a new top-level comment; if both
     * are true, replyingToComment is tested first.
     */
    private boolean replyingToComment = false;
    private boolean replyingToChild = false;
    private String postId;
    private ArrayList<String> imageUrls = new ArrayList<>();
    private String[] imageArray = null;
    private String videoPath, videoThumbnail;
    /**
     * 0 means the current user has not liked the post, and any other value means they have. It
     * decides the icon and which value the like button sends.
     */
    private int likeStatus;
    private List<LocalMedia> mediaList = new ArrayList<>();

    /**
     * Shows the input bar and makes the field focusable and focused, then asks for the keyboard
     * after a short delay.
     */
    private void showCommentInput() {
        binding.llComment.setVisibility(View.VISIBLE);
        binding.etComment.setFocusable(true);
        binding.etComment.setFocusableInTouchMode(true);
        binding.etComment.requestFocus();
        showKeyboard(this, binding.etComment);
    }

    /**
     * Reloads the post with a null status_id, unlike the first load in getViewModel. It also
     * resets reply mode and the bar, so the next send is a new top-level comment.
     */
    private void onCommentChanged(Object o) {
        replyingToComment = false;
        replyingToChild = false;
        viewModel.doGetFormDetail(getIntent().getStringExtra("formId"), null);
        hideCommentInput();
    }

    /**
     * Uses the same 0 / non-zero rule as bindDetail, but takes the like count from the like
     * response.
     */
    private void updateLikeStatus(FormLikeStatusBean likeStatusBean) {
        if (likeStatusBean.getIs_givelike() == 0) {
            likeStatus = 0;
            binding.ivLike.setImageResource(R.mipmap.ic_form_like);
        } else {
            likeStatus = 1;
            binding.ivLike.setImageResource(R.mipmap.ic_form_like_pressed);
        }
        binding.tvLike.setText(String.valueOf(likeStatusBean.getGivelike_num()));
    }

    /**
     * Runs on every reload; imageUrls and mediaList are refilled from the post each time.
     */
    private void bindDetail(FormDetailBean formDetailBean) {
        // Kept as a string because doLike and doSendVendorComment take it in that form.
        postId = String.valueOf(formDetailBean.getData().getId());
        viewModel.setMReport(formDetailBean.getReport_type());
        if (formDetailBean.getUserinfo().getHeadimage() != null) {
            ImageLoader.intoImageView(this, formDetailBean.getUserinfo().getHeadimage(), binding.ivHeader);
        } else {
            ImageLoader.intoImageView(this, R.mipmap.ic_default_header, binding.ivHeader);
        }
        binding.tvUserName.setText(formDetailBean.getUserinfo().getNickname());
        // Images take priority over video: the comma-separated image list is used when present,
        // otherwise the video if it has a thumbnail. With neither, both areas keep their previous
        // visibility.
        if (!StrUtil.isEmpty(formDetailBean.getData().getImages())) {
            imageArray = formDetailBean.getData().getImages().split(",");
            imageUrls.clear();
            mediaList.clear();
            imageUrls.addAll(com.annimon.stream.Stream.of(Arrays.asList(imageArray)).map(s -> s).toList());
            for (int i = 0; i < imageUrls.size(); i++) {
                // Each URL is wrapped as a LocalMedia with a JPEG mime type so the image layout
                // can take the list. For example, "a,b" gives two entries.
                LocalMedia localMedia = new LocalMedia();
                localMedia.setMimeType("image/jpeg");
                localMedia.setPath(imageUrls.get(i));
                mediaList.add(localMedia);
            }

            binding.securityImageLayout.setImageUrls(mediaList);
            binding.securityImageLayout.setVisibility(View.VISIBLE);
            binding.rlVideo.setVisibility(View.GONE);
        } else if (!StrUtil.isEmpty(formDetailBean.getData().getVideo_thumbnail())) {
            videoPath = formDetailBean.getData().getVideo();
            videoThumbnail = formDetailBean.getData().getVideo_thumbnail();
            ImageLoader.intoImageView(this, formDetailBean.getData().getVideo_thumbnail(), binding.ivThumbnail);
            binding.securityImageLayout.setVisibility(View.GONE);
            binding.rlVideo.setVisibility(View.VISIBLE);
        }

        binding.tvTheme.setText(formDetailBean.getData().getTitle());
        binding.tvContent.setText(formDetailBean.getData().getContent());
        binding.tvType.setText("#" + formDetailBean.getType().getName());
        binding.tvLike.setText(String.valueOf(formDetailBean.getGivelike_num()));
        likeStatus = formDetailBean.getIs_givelike();
        if (likeStatus == 0) {
            binding.ivLike.setImageResource(R.mipmap.ic_form_like);
        } else {
            binding.ivLike.setImageResource(R.mipmap.ic_form_like_pressed);
        }

        binding.tvLocation.setText(formDetailBean.getData().getAddress());
        // create_time is in seconds, so it is multiplied by 1000 to get milliseconds before being
        // formatted as year-month-day.
        binding.tvDate.setText("发布于" + TimeUtils.millis2String(Long.valueOf(formDetailBean.getData().getCreate_time()) * 1000, "yyyy-MM-dd"));
        binding.tvCommonAmount.setText("共有" + formDetailBean.getComment_num() + "条评论");
        // The avatar beside the input is the logged-in user's, or the default image when they have
        // none.
        if (StallsApplication.getApplication().getLoginBean().getHeadimage() == null) {
            ImageLoader.intoImageView(this, R.mipmap.ic_default_header, binding.ivPersonalHead);
        } else {
            ImageLoader.intoImageView(this, StallsApplication.getApplication().getLoginBean().getHeadimage(), binding.ivPersonalHead);
        }

        // An empty or null comment list shows the placeholder view and empties the list.
        if (formDetailBean.getComment() != null && formDetailBean.getComment().size() > 0) {
            binding.llNoComment.setVisibility(View.GONE);
            commentAdapter.setNewData(formDetailBean.getComment());
        } else {
            binding.llNoComment.setVisibility(View.VISIBLE);
            commentAdapter.setNewData(null);
        }
    }

    /**
     * Each call creates a fresh Timer that requests the keyboard for the given view 200 ms later,
     * on the timer's own thread. By then the caller's focus request on that view has already been
     * issued.
     */
    public static void showKeyboard(final Context context, final View view) {
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                InputMethodManager imm = (InputMethodManager)
                        context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
            }
        }, 200);
    }

    /**
     * Hides the keyboard only if some view has focus, but always hides and clears the input bar.
     */
    private void hideCommentInput() {
        View view = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        binding.llComment.setVisibility(View.GONE);
        binding.etComment.setText("");
    }

    @Override
    protected ViewModel getViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_form_detail);
        viewModel = ViewModelHelper.of(this, FormDetailViewModle.class);
        viewModel.setFormDetailBinding(binding);
        binding.setViewModle(viewModel);
        // status_id is passed only on this first load; later reloads pass null.
        viewModel.doGetFormDetail(getIntent().getStringExtra("formId"), getIntent().getStringExtra("status_id"));
        viewModel.getFormIndexBeanMutableLiveData().observe(this, formDetailBean -> bindDetail(formDetailBean));
        viewModel.getLikeMutableLiveData().observe(this, likeStatusBean -> updateLikeStatus(likeStatusBean));
        viewModel.getCommentMutableLiveData().observe(this, o -> onCommentChanged(o));
        return viewModel;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the start of a touch is checked. The event is always passed on afterwards, so a tap
        // outside closes the input and still reaches the touched view.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev, binding.llComment)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    binding.llComment.setVisibility(View.GONE);
                    binding.etComment.setText("");
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void initView() {
        qiu.niorgai.StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_message_color));
        qiu.niorgai.StatusBarCompat.changeToLightStatusBar(this);
        setTitle("发现详情");
        setLeftBack(true);
        binding.llLike.setOnClickListener(view -> {
            // Sends "1" for an unliked post and "0" for a liked one. This handler does not change
            // the icon or likeStatus; that happens when the like response reaches
            // updateLikeStatus.
            if (likeStatus == 0) {
                viewModel.doLike(postId, "1");
            } else {
                viewModel.doLike(postId, "0");
            }
        });
        binding.rvCommentList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        commentAdapter = new FormCommentAdapter();
        commentAdapter.bindToRecyclerView(binding.rvCommentList);

        binding.tvSend.setOnClickListener(view -> {
            String comment = binding.etComment.getText().toString().trim();
            // Whitespace-only input counts as empty because the text is trimmed first.
            if (StrUtil.isEmpty(comment)) {
                showToast("请输入评论内容");
                return;
            }
            if (replyingToComment) {
                // Reply to a top-level comment: its id is the first argument, and its author id
                // and its id are also sent as strings.
                viewModel.doSendVendorComment(
                        commentAdapter.getData().get(replyPosition).getId(),
                        comment,
                        postId,
                        String.valueOf(commentAdapter.getData().get(replyPosition).getUser_id()),
                        String.valueOf(commentAdapter.getData().get(replyPosition).getId()));
            } else if (replyingToChild) {
                // Reply to a nested comment: the first argument is the parent's id, while the user
                // id and comment id are the child's.
                viewModel.doSendVendorComment(commentAdapter.getData().get(parentPosition).getId(),
                        comment,
                        postId,
                        String.valueOf(commentAdapter.getData().get(parentPosition).getChildren().get(childPosition).getUser_id()),
                        String.valueOf(commentAdapter.getData().get(parentPosition).getChildren().get(childPosition).getId()));
            } else {
                // New top-level comment, sent with 0 as the first argument and "0" for the user
                // and comment ids.
                viewModel.doSendVendorComment(0, comment, postId, "0", "0");
            }
        });

        // Opening the input from the main comment button clears both reply flags.
        binding.tvComment.setOnClickListener(view -> {
            replyingToComment = false;
            replyingToChild = false;
            showCommentInput();
        });
        commentAdapter.setOnThreeReplyClickListener(this);
        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_reply) {
                replyPosition = position;
                replyingToComment = true;
                showCommentInput();
            } else if (view.getId() == R.id.tv_close) {
                // The tapped top-level comment's id and author are stored on the view model before
                // its option list is shown.
                viewModel.setMCommentId(commentAdapter.getData().get(position).getId());
                viewModel.setMSecondCommentUserId(commentAdapter.getData().get(position).getUser_id());
                viewModel.showPopListView(true);
            }
        });
        binding.ivAddVideo.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // videoPath and videoThumbnail are set only by a post that has a video; until then
            // they are null.
            bundle.putString("mVideoPath", videoPath);
            bundle.putString("mVideoThum", videoThumbnail);
            ActivityUtils.jump(this, PlayVideoActivity.class, bundle);
        });
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside both that
     * field and the given bar. It compares the event's x and y with each view's window position
     * and size. Bounds are exclusive: for a field at left 100 with width 500, x must be strictly
     * between 100 and 600 to count as inside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event, LinearLayout linearLayout) {
        boolean isClickEditText = false;
        boolean isClickLinearLayout = false;
        if ((v != null) && (v instanceof EditText)) {
            int[] inputLeftTop = {0, 0};
            int[] barLeftTop = {0, 0};
            // 获取输入框当前的location位置
            v.getLocationInWindow(inputLeftTop);
            linearLayout.getLocationInWindow(barLeftTop);
            int inputLeft = inputLeftTop[0];
            int inputTop = inputLeftTop[1];
            int inputBottom = inputTop + v.getHeight();
            int inputRight = inputLeft + v.getWidth();
            int barLeft = barLeftTop[0];
            int barTop = barLeftTop[1];
            int barBottom = barTop + linearLayout.getHeight();
            int barRight = barLeft + linearLayout.getWidth();
            // 判断点击事件是否在EditText的范围内，如果点击的是编辑框，则点击为true
            isClickEditText = (event.getX() > inputLeft && event.getX() < inputRight
                    && event.getY() > inputTop && event.getY() < inputBottom);

            // 判断点击事件是否在linearLayout的范围内，如果点击的是信息体范围内，则不隐藏软键盘操作
            isClickLinearLayout = (event.getX() > barLeft && event.getX() < barRight
                    && event.getY() > barTop && event.getY() < barBottom);
            if (isClickEditText) {
                return false;
            } else if (isClickLinearLayout) {
                return false;
            } else return true;
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Closes the input on back, then lets the default key handling run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            hideCommentInput();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onThreeDelete(int parentPosition, int childPosition) {
        // Same as the tv_close path, but for a nested comment taken from the parent's children.
        viewModel.setMCommentId(commentAdapter.getData().get(parentPosition).getChildren().get(childPosition).getId());
        viewModel.setMSecondCommentUserId(commentAdapter.getData().get(parentPosition).getChildren().get(childPosition).getUser_id());
        viewModel.showPopListView(true);
    }

    @Override
    public void onThreeReply(int parentPosition, int childPosition) {
        replyingToChild = true;
        showCommentInput();
        // The positions are read only when send is tapped, so setting them after the bar opens is
        // enough.
        this.parentPosition = parentPosition;
        this.childPosition = childPosition;
    }

    /**
     * Replaces only the field; the observers registered in getViewModel still watch the previous
     * view model.
     */
    public void setFormDetailViewModle(FormDetailViewModle viewModle) {
        this.viewModel = viewModle;
    }
}
