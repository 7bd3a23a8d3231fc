/*
 * City picker. Its list opens with a location section at position 0 and a popular section at
 * position 1, and then the cities from the application's cityData, grouped by letter. The side
 * letter bar scrolls to a section. The floating title follows the first visible item and is shown
 * only while the list moves. A tap on any city posts the name on EventBus, saves it under "mCity"
 * and closes the screen.
 */
package com.zensara.stalls.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensara.stalls.R;
import com.zensara.stalls.StallsApplication;
import com.zensara.stalls.adapter.city.CityLetterViewHolder;
import com.zensara.stalls.adapter.city.CityListAdapter;
import com.zensara.stalls.adapter.city.CityViewHolder;
import com.zensara.stalls.base.BaseActivity;
import com.zensara.stalls.bean.City;
import com.zensara.stalls.binding.SelectAddressBinding;
import com.zensara.stalls.kit.cache.CacheManager;
import com.zensara.stalls.widget.view.EdgeLabelView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import qiu.niorgai.StatusBarCompat;

/**
 * 选择地址
 */
public class SelectAddressActivity extends BaseActivity {
    private SelectAddressBinding binding;

    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    /**
     * 通过字母获取分区位置
     *
     * @param letter
     * @return
     */
    private int getSectionPosition(String letter) {
        // Maps a label to a list position: "定位" gives 0 and "热门" gives 1. Any other letter is
        // offset by the two leading sections, so a letter whose first city sits at 5 in cityData
        // gives 7.
        int index = 0;
        switch (letter) {
            case "定位":
                index = 0;
                break;
            case "热门":
                index = 1;
                break;
            default:
                index = StallsApplication.cityData.getPositionByLetter(letter) + 2;
                break;
        }
        return index;
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this,R.color.color_white));
        StatusBarCompat.changeToLightStatusBar(this);
        binding.ivLeft.setOnClickListener(v -> finish());
        binding.tv.setText("切换城市");
        binding.edgeLabel.setOnSlidingTouchListener(new EdgeLabelView.OnSlidingTouchListener() {
            @Override
            public void onSlidingTouch(String letter) {
                LinearLayoutManager linearLayoutManager =
                        (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                // Offset 0 puts the chosen section flush with the top of the list.
                linearLayoutManager.scrollToPositionWithOffset(getSectionPosition(letter), 0);
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The title shows only while the list is moving and hides once it settles.
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    binding.tvTitle.setVisibility(View.GONE);
                } else {
                    binding.tvTitle.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                switch (firstVisibleItemPosition) {
                    case 0:
                        // The text is compared first so that the title changes only when it
                        // crosses into a new section, not on every scroll.
                        if (!binding.tvTitle.getText().toString().equals("定位")) {
                            binding.tvTitle.setText("定位");
                        }
                        break;
                    case 1:
                        if (!binding.tvTitle.getText().toString().equals("热门")) {
                            binding.tvTitle.setText("热门");
                        }
                        break;
                    default:
                        //表示底部真实城市的zone分类 从0开始，顾要 -2
                        List<City> dataList = StallsApplication.cityData.getList();
                        // Removes the two leading sections; for example, position 4 reads cityData
                        // item 2 and shows the first letter of its pinyin.
                        String tag = dataList.get(firstVisibleItemPosition - 2).getPinyin().substring(0, 1);
                        if (!binding.tvTitle.getText().toString().equals(tag)) {
                            binding.tvTitle.setText(tag);
                        }
                        break;
                }
            }
        });
        binding.recyclerView.setAdapter(new CityListAdapter(this) {
            @Override
            public void initHolderData(RecyclerView.ViewHolder holder) {
                // Both holder types end the same way: the city is posted, cached and the screen
                // closed.
                if (holder instanceof CityLetterViewHolder) {
                    ((CityLetterViewHolder) holder).setOnItemClickListener(
                            new CityLetterViewHolder.OnItemClickListener() {
                                @Override
                                public void onItemListener(String city) {
                                    SelectAddressActivity.this.handleItemClick(city);
                                }
                            });
                } else if (holder instanceof CityViewHolder) {
                    ((CityViewHolder) holder).setOnCityClickListener(new CityViewHolder.OnCityClickListener() {
                        @Override
                        public void onCityClick(String city) {
                            EventBus.getDefault().post(city);
                            // The cached value lets other screens read the selected city later
                            // through CacheManager.
                            CacheManager.get().put("mCity", String.valueOf(city));
                            SelectAddressActivity.this.finish();
                        }
                    });
                }
            }
        });
    }

    /**
     * Handles clicks from the letter section holders, the same way as ordinary city clicks.
     */
    private void handleItemClick(String city) {
        EventBus.getDefault().post(city);
        CacheManager.get().put("mCity", city);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is created before super.onCreate because initView uses it.
        binding= DataBindingUtil.setContentView(this,R.layout.activity_select_address);
        super.onCreate(savedInstanceState);
    }
}
