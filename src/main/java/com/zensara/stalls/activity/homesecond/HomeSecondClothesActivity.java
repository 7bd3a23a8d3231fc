/*
 * Shows a clothing listing screen whose title and contents HomeSecondClothViewModle loads from the
 * intent's "mId" extra, with a search entry and three sortable column headers. getViewModel
 * inflates the layout, passes the binding to the view model, initialises it and asks for the
 * title. initView runs the base setup and then wires the handlers. Each header click sets one of
 * two sort ids, restyles the headers and reloads with doGetDetail(1). Three per-header flags carry
 * the alternation between clicks.
 */
package com.zensara.stalls.activity.homesecond;

import android.graphics.Typeface;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;

import com.zensara.stalls.R;
import com.zensara.stalls.activity.SearchActivity;
import com.zensara.stalls.base.BaseActivity;
import com.zensara.stalls.base.ViewModelHelper;
import com.zensara.stalls.binding.HomeSecondClothesBinding;
import com.zensara.stalls.kit.cache.CacheManager;
import com.zensara.stalls.util.ActivityUtils;
import com.zensara.stalls.viewmodle.HomeSecondClothViewModle;

public class HomeSecondClothesActivity extends BaseActivity {

    private HomeSecondClothesBinding binding;
    private HomeSecondClothViewModle viewModel;
    /**
     * Every flag begins true and flips only when its own header is clicked. Switching headers
     * leaves the others' flags as they were, so clicking rank, then star, then rank sends "2",
     * "4", "3".
     */
    private boolean rankSortToggle = true;
    private boolean distanceSortToggle = true;
    private boolean starSortToggle = true;

    /**
     * Builds a bundle from the cached "mLat", "mLng" and "mCity" values and opens SearchActivity
     * with it.
     */
    private void jumpToSearch(){
        Bundle bundle = new Bundle();
        bundle.putString("mLat", CacheManager.get().getStr("mLat"));
        bundle.putString("mLng", CacheManager.get().getStr("mLng"));
        bundle.putString("mCity", CacheManager.get().getStr("mCity"));
        ActivityUtils.jump(HomeSecondClothesActivity.this, SearchActivity.class,bundle);
    }

    @Override
    protected ViewModel getViewModel() {

        // initView reads this binding, so it is only usable after this method has assigned it.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_home_second_clothes);
        viewModel = ViewModelHelper.of(this,HomeSecondClothViewModle.class);
        viewModel.setHomeSecondClothesBinding(binding);
        viewModel.init();

        // The id comes straight from the intent; when the extra is missing, null is handed to
        // doGetTitle.
        viewModel.doGetTitle(getIntent().getStringExtra("mId"));

        return viewModel;
    }

    @Override
    protected void initView() {
        // The base class's own initView work runs before the handlers below are attached.
        super.initView();

        setTitle(getIntent().getStringExtra("mTitle"));

        binding.searchLayout.setOnClickListener(view ->jumpToSearch());

        binding.addressFirstLayout.setOnClickListener(view -> {
            // The first click sends "7" and lights the bottom arrow; the following click sends "6"
            // and lights the top arrow.
            if(distanceSortToggle){
                viewModel.setMSortId("7");
                binding.distanceTopIcon.setImageResource(R.mipmap.ic_home_sort_unselect_top);
                binding.distanceBottomIcon.setImageResource(R.mipmap.ic_home_sort_select_bottom);
                distanceSortToggle = false;
            }else{
                viewModel.setMSortId("6");
                binding.distanceTopIcon.setImageResource(R.mipmap.ic_home_sort_select_top);
                binding.distanceBottomIcon.setImageResource(R.mipmap.ic_home_sort_unselect_bottom);
                distanceSortToggle = true;
            }
            // The clicked label turns bold while the rank and star labels return to normal and
            // their arrows are cleared.
            binding.distanceText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.multipleRankText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.stallStarText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            binding.multipleRankTopIcon.setImageResource(R.mipmap.ic_home_sort_unselect_top);
            binding.multipleRankBottomIcon.setImageResource(R.mipmap.ic_home_sort_unselect_bottom);

            binding.starTopIcon.setImageResource(R.mipmap.ic_home_sort_unselect_top);
            binding.starBottomIcon.setImageResource(R.mipmap.ic_home_sort_unselect_bottom);


            binding.starTopIcon.setImageResource(R.mipmap.ic_home_sort_unselect_top);
            binding.starBottomIcon.setImageResource(R.mipmap.ic_home_sort_unselect_bottom);
            // The reload is requested only after the new sort id has been stored.
            viewModel.doGetDetail(1);

        });
        binding.multipleRankLayout.setOnClickListener(view -> {

            // Alternates "2" with the top arrow lit and "3" with the bottom arrow lit, beginning
            // with "2".
            if(rankSortToggle){
                viewModel.setMSortId("2");
                binding.multipleRankTopIcon.setImageResource(R.mipmap.ic_home_sort_select_top);
                binding.multipleRankBottomIcon.setImageResource(R.mipmap.ic_home_sort_unselect_bottom);
                rankSortToggle = false;
            }else{
                viewModel.setMSortId("3");
                binding.multipleRankTopIcon.setImageResource(R.mipmap.ic_home_sort_unselect_top);
                binding.multipleRankBottomIcon.setImageResource(R.mipmap.ic_home_sort_select_bottom);
                rankSortToggle = true;
            }
            // Only the rank label stays bold; the distance and star headers are cleared.
            binding.distanceText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.multipleRankText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.stallStarText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            binding.distanceTopIcon.setImageResource(R.mipmap.ic_home_sort_unselect_top);
            binding.distanceBottomIcon.setImageResource(R.mipmap.ic_home_sort_unselect_bottom);

            binding.starTopIcon.setImageResource(R.mipmap.ic_home_sort_unselect_top);
            binding.starBottomIcon.setImageResource(R.mipmap.ic_home_sort_unselect_bottom);
            viewModel.doGetDetail(1);

        });



        binding.stallStarLayout.setOnClickListener(view -> {

            // The other two headers are cleared before the toggle here, whereas the distance and
            // rank handlers clear them afterwards.
            binding.multipleRankTopIcon.setImageResource(R.mipmap.ic_home_sort_unselect_top);
            binding.multipleRankBottomIcon.setImageResource(R.mipmap.ic_home_sort_unselect_bottom);
            binding.distanceTopIcon.setImageResource(R.mipmap.ic_home_sort_unselect_top);
            binding.distanceBottomIcon.setImageResource(R.mipmap.ic_home_sort_unselect_bottom);

            binding.distanceText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.multipleRankText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.stallStarText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            // Alternates "4" with the top arrow lit and "5" with the bottom arrow lit, beginning
            // with "4".
            if(starSortToggle){
                viewModel.setMSortId("4");
                binding.starTopIcon.setImageResource(R.mipmap.ic_home_sort_select_top);
                binding.starBottomIcon.setImageResource(R.mipmap.ic_home_sort_unselect_bottom);
                starSortToggle = false;
            }else{
                viewModel.setMSortId("5");
                binding.starTopIcon.setImageResource(R.mipmap.ic_home_sort_unselect_top);
                binding.starBottomIcon.setImageResource(R.mipmap.ic_home_sort_select_bottom);
                starSortToggle = true;
            }


            viewModel.doGetDetail(1);

        });

    }

}
