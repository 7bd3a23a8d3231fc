/*
 * Drives the city picker list. Positions 0 and 1 hold the located and hot cities, and every later
 * position maps to StallsApplication.cityData's list shifted by two. Subclasses attach click
 * handling to each new holder in initHolderData. A city row shows its letter header only when it
 * starts a new first letter, which depends on the list being sorted by pinyin.
 */
package com.zensara.stalls.adapter.city;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zensara.stalls.StallsApplication;
import com.zensara.stalls.bean.City;
import com.zensara.stalls.kit.cache.CacheManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 位置：切换城市。第0行定位城市，第1行热门城市，之后按拼音排列的城市
 */
public abstract class CityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_LETTER = 0;
    private static final int TYPE_CITY = 1;
    private static final List<String> HOT_CITIES = Arrays.asList("北京", "上海", "广州", "深圳", "杭州", "成都");
    private final Context context;

    public CityListAdapter(Context context) {
        this.context = context;
    }

    public abstract void initHolderData(RecyclerView.ViewHolder holder);

    @Override
    public int getItemViewType(int position) {
        // Two view types are used: the two top rows, and one type for every city row.
        return position < 2 ? TYPE_LETTER : TYPE_CITY;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // initHolderData runs once per created holder, not per bind, so listeners are attached
        // once and kept while the holder is recycled.
        RecyclerView.ViewHolder holder = viewType == TYPE_LETTER ? new CityLetterViewHolder(context) : new CityViewHolder(context);
        initHolderData(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            // mCity comes from SplashActivity's geocoding. When it is missing or empty, the
            // located row shows its title with no names.
            String city = CacheManager.get().getStr("mCity");
            ((CityLetterViewHolder) holder).bind("定位", city == null || city.isEmpty() ? Collections.<String>emptyList() : Collections.singletonList(city));
        } else if (position == 1) {
            ((CityLetterViewHolder) holder).bind("热门", HOT_CITIES);
        } else {
            List<City> list = StallsApplication.cityData.getList();
            // The first two positions are the top rows, so position 2 maps to list index 0.
            City city = list.get(position - 2);
            String letter = city.getPinyin().substring(0, 1);
            // 每个字母的第一个城市显示字母标题
            boolean first = position == 2 || !list.get(position - 3).getPinyin().startsWith(letter);
            ((CityViewHolder) holder).bind(first ? letter : null, city.getName());
        }
    }

    @Override
    public int getItemCount() {
        // The count includes the two top rows, so an empty city list still shows them.
        return StallsApplication.cityData.getList().size() + 2;
    }
}
