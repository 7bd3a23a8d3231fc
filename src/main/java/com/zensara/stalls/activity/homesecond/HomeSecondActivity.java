/*
 * Shows a second-level listing screen whose title and contents HomeSecondViewModle loads from the
 * intent's "mId" extra, with a search entry and three sortable column headers. getViewModel
 * inflates the layout, hands the binding to the view model and starts the title request. initView
 * then uses that binding and view model to attach its click handlers. Each header click picks one
 * of two sort ids, stores it with setMSortId, restyles all three headers and reloads through
 * doGetDetail(1). The three toggle flags are the only state kept between clicks.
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
import com.zensara.stalls.binding.ActivityHomeSecondBinding;
import com.zensara.stalls.kit.cache.CacheManager;
import com.zensara.stalls.util.ActivityUtils;
import com.zensara.stalls.viewmodle.HomeSecondViewModle;

public class HomeSecondActivity extends BaseActivity {

    private ActivityHomeSecondBinding binding;
    private HomeSecondViewModle viewModel;
    /**
     * Each flag starts true and flips on every click of its own header, choosing between that
     * header's two sort ids. Clicking another header never resets it, so clicking distance, then
     * rank, then distance sends "7", "2", "6".
     */
    private boolean rankSortToggle = true;
    private boolean distanceSortToggle = true;
    private boolean starSortToggle = true;

    /**
     * Copies the cached latitude, longitude and city values from CacheManager into the bundle for
     * SearchActivity, under the same key names.
     */
    private void jumpToSearch() {
        Bundle bundle = new Bundle();
        bundle.putString("mLat", CacheManager.get().getStr("mLat"));
        bundle.putString("mLng", CacheManager.get().getStr("mLng"));
        bundle.putString("mCity", CacheManager.get().getStr("mCity"));
        ActivityUtils.jump(HomeSecondActivity.this, SearchActivity.class, bundle);
    }

    @Override
    protected ViewModel getViewModel() {
        // The binding is created here rather than in initView, and initView dereferences it, so
        // this method has to have run first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_second);
        viewModel = ViewModelHelper.of(this,HomeSecondViewModle.class);
        viewModel.setHomeSecondBinding(binding);
        viewModel.init();

        // Requests the screen data with the id the caller put in the intent; if the extra is
        // absent, getStringExtra yields null and that is what is passed.
        viewModel.doGetTitle(getIntent().getStringExtra("mId"));

        return viewModel;
    }

    @Override
    protected void initView() {

        setTitle(getIntent().getStringExtra("mTitle"));

        binding.llSerach.setOnClickListener(view -> jumpToSearch());

        binding.llAddressFirst.setOnClickListener(view -> {
            // The first click sends "7" with the bottom arrow lit, the next sends "6" with the top
            // arrow lit, and clicks keep alternating from there.
            if(distanceSortToggle){
                viewModel.setMSortId("7");
                binding.ivDistanceTop.setImageResource(R.mipmap.ic_home_sort_unselect_top);
                binding.ivDistanceBottom.setImageResource(R.mipmap.ic_home_sort_select_bottom);
                distanceSortToggle = false;
            }else{
                viewModel.setMSortId("6");
                binding.ivDistanceTop.setImageResource(R.mipmap.ic_home_sort_select_top);
                binding.ivDistanceBottom.setImageResource(R.mipmap.ic_home_sort_unselect_bottom);
                distanceSortToggle = true;
            }
            // Only the clicked header's label is bold; the other two labels and their arrows get
            // the unselected look.
            binding.tvDistance.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tvMultipleRank.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.tvStallStar.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            binding.ivMultipleRankTop.setImageResource(R.mipmap.ic_home_sort_unselect_top);
            binding.ivMultipleRankBottom.setImageResource(R.mipmap.ic_home_sort_unselect_bottom);

            binding.ivStarTop.setImageResource(R.mipmap.ic_home_sort_unselect_top);
            binding.ivStarBottom.setImageResource(R.mipmap.ic_home_sort_unselect_bottom);


            binding.ivStarTop.setImageResource(R.mipmap.ic_home_sort_unselect_top);
            binding.ivStarBottom.setImageResource(R.mipmap.ic_home_sort_unselect_bottom);
            // The reload comes after setMSortId, the same order all three headers follow.
            viewModel.doGetDetail(1);

        });
        binding.llMultipleRank.setOnClickListener(view -> {

            // Rank alternates "2" with the top arrow lit and "3" with the bottom arrow lit,
            // starting with "2".
            if(rankSortToggle){
                viewModel.setMSortId("2");
                binding.ivMultipleRankTop.setImageResource(R.mipmap.ic_home_sort_select_top);
                binding.ivMultipleRankBottom.setImageResource(R.mipmap.ic_home_sort_unselect_bottom);
                rankSortToggle = false;
            }else{
                viewModel.setMSortId("3");
                binding.ivMultipleRankTop.setImageResource(R.mipmap.ic_home_sort_unselect_top);
                binding.ivMultipleRankBottom.setImageResource(R.mipmap.ic_home_sort_select_bottom);
                rankSortToggle = true;
            }
            binding.tvDistance.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.tvMultipleRank.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tvStallStar.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            binding.ivDistanceTop.setImageResource(R.mipmap.ic_home_sort_unselect_top);
            binding.ivDistanceBottom.setImageResource(R.mipmap.ic_home_sort_unselect_bottom);

            binding.ivStarTop.setImageResource(R.mipmap.ic_home_sort_unselect_top);
            binding.ivStarBottom.setImageResource(R.mipmap.ic_home_sort_unselect_bottom);
            viewModel.doGetDetail(1);

        });



        binding.llStallStar.setOnClickListener(view -> {

            // Unlike the distance and rank handlers, this one resets the other headers before its
            // toggle; the views end up in the same kind of state either way.
            binding.ivMultipleRankTop.setImageResource(R.mipmap.ic_home_sort_unselect_top);
            binding.ivMultipleRankBottom.setImageResource(R.mipmap.ic_home_sort_unselect_bottom);
            binding.ivDistanceTop.setImageResource(R.mipmap.ic_home_sort_unselect_top);
            binding.ivDistanceBottom.setImageResource(R.mipmap.ic_home_sort_unselect_bottom);

            binding.tvDistance.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.tvMultipleRank.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.tvStallStar.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            // Star alternates "4" with the top arrow lit and "5" with the bottom arrow lit,
            // starting with "4".
            if(starSortToggle){
                viewModel.setMSortId("4");
                binding.ivStarTop.setImageResource(R.mipmap.ic_home_sort_select_top);
                binding.ivStarBottom.setImageResource(R.mipmap.ic_home_sort_unselect_bottom);
                starSortToggle = false;
            }else{
                viewModel.setMSortId("5");
                binding.ivStarTop.setImageResource(R.mipmap.ic_home_sort_unselect_top);
                binding.ivStarBottom.setImageResource(R.mipmap.ic_home_sort_select_bottom);
                starSortToggle = true;
            }


            viewModel.doGetDetail(1);

        });

    }

}
