/*
 * Holds one of the two rows at the top of the city list: a title above a horizontal row of city
 * names, built in code. CityListAdapter binds it with the located city or the hot cities. A tapped
 * name is passed to the listener set on the holder.
 */
package com.zensara.stalls.adapter.city;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 定位、热门两行：标题和一排城市
 */
public class CityLetterViewHolder extends RecyclerView.ViewHolder {
    private final TextView title;
    private final LinearLayout cities;
    private OnItemClickListener listener;

    public CityLetterViewHolder(Context context) {
        super(new LinearLayout(context));
        LinearLayout root = (LinearLayout) itemView;
        root.setOrientation(LinearLayout.VERTICAL);
        // Padding values are in pixels, since they are passed straight to setPadding.
        root.setPadding(30, 20, 30, 20);
        title = new TextView(context);
        cities = new LinearLayout(context);
        root.addView(title);
        root.addView(cities);
    }

    void bind(String name, List<String> list) {
        title.setText(name);
        // A recycled holder would otherwise keep the names from its previous bind next to the new
        // ones.
        cities.removeAllViews();
        for (String city : list) {
            TextView item = new TextView(itemView.getContext());
            item.setText(city);
            item.setTextSize(16);
            item.setPadding(0, 20, 50, 20);
            // The listener is read when the tap happens, so one set after bind still receives it.
            // With no listener set, taps do nothing.
            item.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemListener(city);
                }
            });
            cities.addView(item);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemListener(String city);
    }
}
