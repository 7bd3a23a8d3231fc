/*
 * Holds one city row, built in code: an optional letter header above the city name. A tap on the
 * name reports the name text through the listener set on the holder.
 */
package com.zensara.stalls.adapter.city;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 城市行：字母标题（每个字母的第一个城市）和城市名
 */
public class CityViewHolder extends RecyclerView.ViewHolder {
    private final TextView letter;
    private final TextView name;
    private OnCityClickListener listener;

    public CityViewHolder(Context context) {
        super(new LinearLayout(context));
        LinearLayout root = (LinearLayout) itemView;
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(30, 0, 30, 0);
        letter = new TextView(context);
        name = new TextView(context);
        name.setTextSize(16);
        name.setPadding(0, 25, 0, 25);
        root.addView(letter);
        root.addView(name);
        name.setOnClickListener(v -> {
            if (listener != null) {
                // The name sent is whatever bind last put on screen, so a recycled holder always
                // reports its current city.
                listener.onCityClick(name.getText().toString());
            }
        });
    }

    void bind(String letterText, String city) {
        // A null letter uses GONE rather than INVISIBLE, so the header takes no space on rows that
        // are not the first of their letter.
        letter.setVisibility(letterText == null ? View.GONE : View.VISIBLE);
        letter.setText(letterText);
        name.setText(city);
    }

    public void setOnCityClickListener(OnCityClickListener listener) {
        this.listener = listener;
    }

    public interface OnCityClickListener {
        void onCityClick(String city);
    }
}
