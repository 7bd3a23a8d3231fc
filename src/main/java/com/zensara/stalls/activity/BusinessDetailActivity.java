/*
 * Shows one vendor's details, goods and comments, and lets the user post a comment or reply,
 * toggle a favorite, call, pick a map app for navigation, open the stall address list or play the
 * vendor video. getViewModel inflates the layout, requests the detail with the intent's vendor_id
 * and status_id, and subscribes four LiveData streams, so it must run before initView, which uses
 * the binding it creates. Each successful post sets isCommentRefresh and requests the detail
 * again, after which bindVendorDetail only rebuilds the comment list. One input bar (llPhone)
 * serves both comments and replies, with isReplyMode and replyPosition choosing the target. The
 * bar closes on the back key, on a touch outside it, or after a successful post, and a global
 * layout listener lifts it above the keyboard.
 */
package com.zensara.stalls.activity;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.zensara.stalls.R;
import com.zensara.stalls.StallsApplication;
import com.zensara.stalls.adapter.BusinessCommentAdapter;
import com.zensara.stalls.adapter.BusinessGoodsAdapter;
import com.zensara.stalls.base.BaseActivity;
import com.zensara.stalls.base.ViewModelHelper;
import com.zensara.stalls.bean.BusinessDetailBean;
import com.zensara.stalls.binding.BusinessDetailActivityBinding;
import com.zensara.stalls.listener.MapType;
import com.zensara.stalls.util.ActivityUtils;
import com.zensara.stalls.util.DialUtils;
import com.zensara.stalls.util.ImageLoader;
import com.zensara.stalls.util.MapNavigator;
import com.zensara.stalls.viewmodle.CommonViewModle;

import qiu.niorgai.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements the comment adapter's reply listener so a reply tap on a comment row arrives in
 * onThreeReply with that row's position.
 */
public class BusinessDetailActivity extends BaseActivity implements BusinessCommentAdapter.OnThreeReplyClickListener {
    private BusinessDetailActivityBinding binding;
    private CommonViewModle viewModel;
    private BusinessGoodsAdapter vendorGoodsAdapter;
    private BusinessCommentAdapter commentAdapter;
    /**
     * 0 means not collected and 1 means collected; it is seeded from the server on the first load
     * and flipped locally before each collect request.
     */
    private int collectState;
    private String vendorTel;
    private com.example.popwindow.library.CustomPopWindow navigationPop;
    /**
     * The coordinates stay null until the first detail load, so navigation opened before then
     * receives nulls.
     */
    private String vendorLat, vendorLng,vendorId,videoPath,videoThumb;
    /**
     * Once set by a successful post it is never cleared, so every later detail emission only
     * refreshes comments.
     */
    private boolean isCommentRefresh = false;
    /**
     * Sent with a new comment; it stays 1.0 unless the rating bar reports a change.
     */
    private float rating = 1.0f;
    /**
     * Index into the comment adapter's data; read only when isReplyMode is true.
     */
    private int replyPosition;
    private boolean isReplyMode = false;
    /**
     * Each full detail load with a video thumbnail appends one entry; the play button only checks
     * that the list is non-empty.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Acting only on ACTION_DOWN means a drag or a finger lift never closes the bar.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            // A true result implies the focused view is a non-null EditText, so view is safe to
            // use below.
            if (isShouldHideInput(view, ev, binding.llPhone)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    // Hiding the bar also clears the draft, so reopening it starts from empty
                    // text.
                    binding.llPhone.setVisibility(View.GONE);
                    binding.etInput.setText("");
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    // True when the touch lands outside both the focused EditText and the input bar
    public boolean isShouldHideInput(View v, MotionEvent event, LinearLayout linearLayout) {
        // No focus, or focus on anything but an EditText, keeps the keyboard as it is.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = { 0, 0 };
            int[] barLeftTop = { 0, 0 };
            v.getLocationInWindow(leftTop);
            linearLayout.getLocationInWindow(barLeftTop);

            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();

            int leftL = barLeftTop[0];
            int topL = barLeftTop[1];
            int rightL = leftL + linearLayout.getWidth();
            int bottomL = topL + linearLayout.getHeight();

            // The bounds are strict, so a touch exactly on an edge counts as outside; with the
            // EditText at left 40 and width 200, only x from 41 to 239 keeps the bar open.
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                return false;
            } else if (event.getX() > leftL && event.getX() < rightL && event.getY() > topL && event.getY() < bottomL) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back event still goes to super afterwards, so the default back handling runs as
            // well.
            hideCommentInput();
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected ViewModel getViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_business_detail);
        viewModel = ViewModelHelper.of(this, CommonViewModle.class);
        // Only this first request passes status_id; the refreshes after a post pass null.
        viewModel.doGetHomeBusinessDetail(getIntent().getStringExtra("vendor_id"), getIntent().getStringExtra("status_id"));
        viewModel.getBusinessDetailBeanMutableLiveData().observe(this, this::bindVendorDetail);
        viewModel.getCommentMutableLiveData().observe(this, this::onCommentSuccess);
        viewModel.getCollectMutableLiveData().observe(this, this::onCollectSuccess);
        viewModel.getReplayMutableLiveData().observe(this, this::onReplySuccess);
        return viewModel;
    }

    @Override
    protected void initView() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.collapsingToolbar.setTitle("");
        StatusBarCompat.setStatusBarColorForCollapsingToolbar(this, binding.appBarLayout, binding.collapsingToolbar,
                binding.toolbar, ContextCompat.getColor(this, R.color.colorPrimary));
        binding.toolbar.setNavigationIcon(R.mipmap.ic_back);
        binding.toolbar.setNavigationOnClickListener(view -> finish());

        binding.rvGoods.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        vendorGoodsAdapter = new BusinessGoodsAdapter();
        vendorGoodsAdapter.bindToRecyclerView(binding.rvGoods);

        // The comment adapter is not made here; bindVendorDetail creates and binds a new one on
        // each detail emission.
        binding.rvComments.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // This view acts as the send button for both modes; blank or whitespace-only input only
        // shows a toast.
        binding.tvHours.setOnClickListener(view -> {
            String content = binding.etInput.getText().toString().trim();
            if (StrUtil.isEmpty(content)) {
                showToast("请输入评论内容");
                return;
            }
            if (isReplyMode) {
                // The reply targets the id of the comment at replyPosition in the current adapter
                // data.
                viewModel.doSendVendorReplay(content, commentAdapter.getData().get(replyPosition).getId());
            } else {
                viewModel.doSendVendorComment(getIntent().getStringExtra("vendor_id"), content, rating);
            }
        });

        // Opening from here always forces comment mode, even if a reply was pending.
        binding.tvCategory.setOnClickListener(view -> {
            isReplyMode = false;
            showCommentInput();
        });

        binding.ratingBar.setOnRatingChangeListener((ratingBar, rating, fromUser) -> {
            // The lambda parameter shadows the field, hence the explicit this.rating.
            this.rating = rating;
            Log.e("GG", "onRatingChange: " + rating);
        });

        // The state is flipped before the request so onCollectSuccess can pick its toast and icon
        // from it; for example 0 becomes 1, the request sends 1 and the filled star is shown.
        binding.ivPhoto2.setOnClickListener(view -> {
            if (collectState == 0) {
                collectState = 1;
            } else {
                collectState = 0;
            }
            viewModel.doCollectHomeBusiness(getIntent().getStringExtra("vendor_id"), collectState);
        });

        // vendorTel is null until the detail has loaded.
        binding.ivFavorite.setOnClickListener(view -> DialUtils.call(BusinessDetailActivity.this, vendorTel));

        binding.llContact.setOnClickListener(view -> doCreatePop(vendorLat, vendorLng));

        binding.llHours.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("vendor_id",vendorId);
            ActivityUtils.jump(this,StallAddressListActivity.class,bundle);
        });

        // Nothing happens without a video entry; videoThumb can still be null when the vendor has
        // no image.
        binding.ivShare.setOnClickListener(view -> {
            if (mediaList!=null&&mediaList.size()>0){
                Bundle bundle = new Bundle();
                bundle.putString("mVideoPath",videoPath);
                bundle.putString("mVideoThum",videoThumb);
                ActivityUtils.jump(this,PlayVideoActivity.class,bundle);
            }
        });
    }

    public void doCreatePop(String lat, String lng) {
        // A new popup is built on every tap and kept in navigationPop so the button listener can
        // dismiss it.
        View layout = LayoutInflater.from(binding.getRoot().getContext()).inflate(R.layout.layout_home_navi_pop, null);
        setupNavigationPop(layout, lat, lng);
        // The popup is anchored to this activity's decor view at the bottom with a darkened
        // background.
        navigationPop = new com.example.popwindow.library.CustomPopWindow.PopupWindowBuilder(binding.getRoot().getContext())
                .setView(layout)
                .enableBackgroundDark(true)
                .create()
                .showAtLocation(((BusinessDetailActivity) binding.getRoot().getContext()).getWindow().getDecorView(),
                        Gravity.BOTTOM, 0, 0);
    }

    /**
     * One listener serves all five popup buttons and dispatches on the view id; each map button
     * passes the captured coordinates, a fixed label and its own MapType.
     */
    private void setupNavigationPop(View layout, String lat, String lng) {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any tap dismisses the popup first, so the cancel button needs nothing more.
                if (navigationPop != null) {
                    navigationPop.dissmiss();
                }
                switch (view.getId()) {
                    case R.id.tv_baidu:
                        MapNavigator.openThirdAppNavigation(binding.getRoot().getContext(), lat, lng, "导航", MapType.BAIDU);
                        navigationPop.dissmiss();
                        break;
                    case R.id.tv_tencent:
                        MapNavigator.openThirdAppNavigation(binding.getRoot().getContext(), lat, lng, "导航", MapType.TENCENT);
                        navigationPop.dissmiss();
                        break;
                    case R.id.tv_gaode:
                        MapNavigator.openThirdAppNavigation(binding.getRoot().getContext(), lat, lng, "导航", MapType.GAODE);
                        navigationPop.dissmiss();
                        break;
                    case R.id.tv_dog:
                        MapNavigator.openThirdAppNavigation(binding.getRoot().getContext(), lat, lng, "导航", MapType.SOUGOU);
                        navigationPop.dissmiss();
                        break;
                    case R.id.btn_cancel:
                        navigationPop.dissmiss();
                        break;
                }
            }
        };

        layout.findViewById(R.id.tv_gaode).setOnClickListener(clickListener);
        layout.findViewById(R.id.tv_baidu).setOnClickListener(clickListener);
        layout.findViewById(R.id.tv_tencent).setOnClickListener(clickListener);
        layout.findViewById(R.id.tv_dog).setOnClickListener(clickListener);
        layout.findViewById(R.id.btn_cancel).setOnClickListener(clickListener);
    }

    /**
     * The callback value is ignored; collectState already holds the state that was just requested.
     */
    private void onCollectSuccess(Object o) {
        if (collectState == 0) {
            showToast("取消成功");
            ImageLoader.intoImageView(BusinessDetailActivity.this, R.mipmap.ic_business_star, binding.ivPhoto2);
        } else {
            showToast("收藏成功");
            ImageLoader.intoImageView(BusinessDetailActivity.this, R.mipmap.ic_business_star_collect, binding.ivPhoto2);
        }
    }

    private void onCommentSuccess(Object o) {
        // The flag is set before the re-request so the next bindVendorDetail replaces only the
        // comments.
        isCommentRefresh = true;
        hideCommentInput();
        binding.etInput.setText("");
        viewModel.doGetHomeBusinessDetail(getIntent().getStringExtra("vendor_id"), null);
    }

    private void onReplySuccess(Object o) {

        isCommentRefresh = true;
        // Clearing reply mode makes the next send a plain comment unless another reply is tapped.
        isReplyMode = false;
        hideCommentInput();
        binding.etInput.setText("");
        viewModel.doGetHomeBusinessDetail(getIntent().getStringExtra("vendor_id"), null);
    }

    /**
     * Runs for every detail emission, the first load and each refresh after a post.
     */
    private void bindVendorDetail(BusinessDetailBean businessDetailBean) {
        StatusBarCompat.translucentStatusBar(this);
        vendorTel = businessDetailBean.getVendorDetails().getTel();
        vendorId = String.valueOf(businessDetailBean.getVendorDetails().getId());
        if (businessDetailBean.getUser_is_vendor() == 1) {
            // A vendor user gets an adapter built with true and the llAddress row hidden; everyone
            // else gets false and the row shown.
            commentAdapter = new BusinessCommentAdapter(true);
            binding.llAddress.setVisibility(View.GONE);
        } else {
            binding.llAddress.setVisibility(View.VISIBLE);
            commentAdapter = new BusinessCommentAdapter(false);
        }
        commentAdapter.bindToRecyclerView(binding.rvComments);
        commentAdapter.setOnThreeReplyClickListener(this);
        // After posting a comment or reply only the comment list is refreshed
        if (isCommentRefresh) {
            // A null or empty comment list leaves the new adapter with whatever data it was built
            // with.
            if (businessDetailBean.getComment()!=null&&businessDetailBean.getComment().size() > 0) {
                // The data is cleared before setNewData.
                commentAdapter.getData().clear();
                commentAdapter.setNewData(businessDetailBean.getComment());
            }
        } else {
            vendorLat = businessDetailBean.getVendorDetails().getLat();
            vendorLng = businessDetailBean.getVendorDetails().getLng();
            // The favorite state is taken from the server only on the full load; later toggles
            // change it locally.
            collectState = businessDetailBean.getUser_is_collection();
            if (businessDetailBean.getUser_is_collection() == 0) {
                ImageLoader.intoImageView(BusinessDetailActivity.this, R.mipmap.ic_business_star, binding.ivPhoto2);
            } else {
                ImageLoader.intoImageView(BusinessDetailActivity.this, R.mipmap.ic_business_star_collect, binding.ivPhoto2);
            }
            // videoThumb is set only when a vendor image exists; videoPath is set again below with
            // the video itself.
            if (!StrUtil.isEmpty(businessDetailBean.getVendorDetails().getVendor_image())) {
                videoPath = businessDetailBean.getVendorDetails().getVendor_video();
                videoThumb = businessDetailBean.getVendorDetails().getVendor_image();
                ImageLoader.intoImageView(this, businessDetailBean.getVendorDetails().getVendor_image(), binding.ivBack);
            }
            binding.tvName.setText(businessDetailBean.getVendorDetails().getVendor_name());
            binding.tvDescription.setText(businessDetailBean.getVendor_star());
            // Shows giveLikeCount inside parentheses followed by a fixed suffix.
            binding.tvTag.setText("(" + businessDetailBean.getVendorDetails().getGiveLikeCount() + "人评)");
            vendorGoodsAdapter.setNewData(businessDetailBean.getVendorDetails().getGoods());
            binding.tvAddress.setText("开摊地点:"+businessDetailBean.getVendorDetails().getAddress());
            binding.tvReviewCount.setText("距您" + businessDetailBean.getVendorDetails().getDistance());
            binding.tvScore.setText(businessDetailBean.getVendorDetails().getVendor_introduction());
            // The video is attached only when a thumbnail exists; otherwise the video preview is
            // hidden.
            if (businessDetailBean.getVendorDetails().getVideo_thumbnail()!=null){
                videoPath = businessDetailBean.getVendorDetails().getVendor_video();
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(businessDetailBean.getVendorDetails().getVendor_video());
                localMedia.setMimeType("video/mp4");
                mediaList.add(localMedia);
                binding.ivPhoto3.setVisibility(View.VISIBLE);
                ImageLoader.intoImageView(this, businessDetailBean.getVendorDetails().getVideo_thumbnail(), binding.ivPhoto3,20);
            }else {
                binding.ivPhoto3.setVisibility(View.GONE);
            }

            // The header image comes from the logged-in user's profile, with a bundled default
            // when it is null.
            if (StallsApplication.getApplication().getLoginBean().getHeadimage()==null){
                ImageLoader.intoImageView(BusinessDetailActivity.this, R.mipmap.ic_default_header, binding.civLogo);

            }else {
                ImageLoader.intoImageView(BusinessDetailActivity.this, StallsApplication.getApplication().getLoginBean().getHeadimage(), binding.civLogo);

            }

            if (businessDetailBean.getComment()!=null&&businessDetailBean.getComment().size() > 0) {
                commentAdapter.setNewData(businessDetailBean.getComment());
            }
        }

    }

    private void hideCommentInput() {
        binding.llPhone.setVisibility(View.GONE);
        binding.etInput.setText("");
        // The keyboard is hidden for whichever view currently has focus; with no focus only the
        // bar is hidden.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) BusinessDetailActivity.this.getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void showCommentInput() {
        // The EditText is made focusable and given focus before the keyboard is requested.
        binding.llPhone.setVisibility(View.VISIBLE);
        binding.etInput.setFocusable(true);
        binding.etInput.setFocusableInTouchMode(true);
        binding.etInput.requestFocus();

        // Registers globalLayoutListener on the coordinator layout so the bar follows later
        // keyboard height changes.
        binding.coordinatorLayout.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        showKeyboard(this, binding.etInput);
    }

    // Moves the input bar above the soft keyboard while it is open
    ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect rect = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            int screenHeight = ScreenUtils.getScreenHeight();
            // Keyboard height is the screen height minus the visible frame height minus 120 px;
            // for a 2000 px screen with 1100 px visible that is 780, above 666, so the bar moves
            // up 780 px.
            int keyHeight = screenHeight - (rect.bottom - rect.top) - 120;
            // Below a third of the screen the keyboard is treated as closed and the bar is put
            // back at 0.
            if (keyHeight > screenHeight / 3) {
                binding.llPhone.animate().translationY(-keyHeight).setDuration(0).start();
            } else {
                binding.llPhone.animate().translationY(0).start();
            }
        }
    };

    public static void showKeyboard(final Context context, final View view) {
        // A new Timer fires once after 200 ms and calls showSoftInput from the timer's own
        // background thread, not the main thread.
        new Timer().schedule(new TimerTask() {
            public void run() {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
            }
        }, 200);
    }

    @Override
    public void onThreeReply(int position) {
        // Mode and position are set before the bar opens so the send button targets this comment.
        isReplyMode = true;
        replyPosition = position;
        showCommentInput();
    }
}
