/*
 * Runs a first-use guide of four full-screen images in a ViewPager, with a page indicator, a start
 * button and two links to the legal texts. onCreate makes the status bar translucent and sets the
 * binding before super.onCreate; there is no view model. initView builds one ImageView per entry
 * of guideImages, and onPageSelected updates the indicator dots and shows the start area only on
 * the last page. The start button opens MainActivity and finishes this activity, so it is left out
 * of the back stack.
 */
package com.zensara.stalls.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;
import androidx.viewpager.widget.ViewPager;

import com.zensara.stalls.R;
import com.zensara.stalls.adapter.GuidePagerAdapter;
import com.zensara.stalls.base.BaseActivity;
import com.zensara.stalls.binding.ActivityGuideBinding;
import com.zensara.stalls.util.ActivityUtils;
import com.zensara.stalls.widget.view.AgreementDialog;

import qiu.niorgai.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    private ActivityGuideBinding binding;
    private GuidePagerAdapter pagerAdapter;
    private List<View> pages;

    /**
     * Page order follows this array; onPageSelected handles exactly positions 0 to 3, one case per
     * image.
     */
    private static final int[] guideImages = new int[]{
            R.mipmap.ic_guide_one,
            R.mipmap.ic_guide_two,
            R.mipmap.ic_guide_three,
            R.mipmap.ic_guide_four
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarCompat.translucentStatusBar(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guide);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    @Override
    protected void initView() {

        // One LayoutParams instance is shared by all the page ImageViews.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        pages = new ArrayList<>();
        for (int i = 0; i < guideImages.length; i++) {
            // Center-crop scaling fills each page while keeping the image's aspect ratio, cutting
            // off any overflow.
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(guideImages[i]);
            pages.add(imageView);
        }

        pagerAdapter = new GuidePagerAdapter(pages);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(this);

        binding.btnStart.setOnClickListener(view -> {
            ActivityUtils.jump(GuideActivity.this, MainActivity.class);
            finish();
        });

        binding.tvPrivacy.setOnClickListener(view -> {
            // The privacy link opens AgreementDialog with argument 2 and the user agreement link
            // with 1; both use the full-screen dialog style and the same fragment tag.
            DialogFragment dialog = AgreementDialog.getInstance(2);
            dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog_FullScreen);
            dialog.show(getSupportFragmentManager(), "legal");
        });
        binding.tvUserAgreement.setOnClickListener(view -> {
            DialogFragment dialog = AgreementDialog.getInstance(1);
            dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog_FullScreen);
            dialog.show(getSupportFragmentManager(), "legal");
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    // Updates the page indicator and shows the start button on the last page
    @Override
    public void onPageSelected(int position) {
        // Only the selected dot and its neighbors are reset, which is enough when moving one page
        // at a time; llIndicator must hold at least four ImageView children.
        switch (position) {
            // Page 0 has no left neighbor, so only dot 1 is cleared.
            case 0:
                ((ImageView) binding.llIndicator.getChildAt(0)).setImageResource(R.mipmap.ic_guide_select);
                ((ImageView) binding.llIndicator.getChildAt(1)).setImageResource(R.mipmap.ic_guide_unselect);
                binding.btnStart.setVisibility(View.GONE);
                binding.llStartArea.setVisibility(View.GONE);
                break;
            case 1:
                ((ImageView) binding.llIndicator.getChildAt(0)).setImageResource(R.mipmap.ic_guide_unselect);
                ((ImageView) binding.llIndicator.getChildAt(1)).setImageResource(R.mipmap.ic_guide_select);
                ((ImageView) binding.llIndicator.getChildAt(2)).setImageResource(R.mipmap.ic_guide_unselect);
                binding.btnStart.setVisibility(View.GONE);
                binding.llStartArea.setVisibility(View.GONE);
                break;
            case 2:
                ((ImageView) binding.llIndicator.getChildAt(1)).setImageResource(R.mipmap.ic_guide_unselect);
                ((ImageView) binding.llIndicator.getChildAt(2)).setImageResource(R.mipmap.ic_guide_select);
                ((ImageView) binding.llIndicator.getChildAt(3)).setImageResource(R.mipmap.ic_guide_unselect);
                binding.btnStart.setVisibility(View.GONE);
                binding.llStartArea.setVisibility(View.GONE);
                break;
            // On the last page only dot 2 is cleared, and the start button and its area become
            // visible.
            case 3:
                ((ImageView) binding.llIndicator.getChildAt(2)).setImageResource(R.mipmap.ic_guide_unselect);
                ((ImageView) binding.llIndicator.getChildAt(3)).setImageResource(R.mipmap.ic_guide_select);
                binding.btnStart.setVisibility(View.VISIBLE);
                binding.llStartArea.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
