/*
 * Shows a map with a heat layer built from points that the shared view model loads. getViewModel
 * starts the request and subscribes drawHeatmap to its LiveData, and each emission turns the
 * points into one tile overlay. initView sets up the map's location layer. The lifecycle overrides
 * pass each Activity callback on to the MapView so the map view tracks the Activity's state.
 */
package com.zensara.stalls.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Gradient;
import com.amap.api.maps.model.HeatmapTileProvider;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.TileOverlayOptions;
import com.zensara.stalls.R;
import com.zensara.stalls.base.BaseActivity;
import com.zensara.stalls.base.ViewModelHelper;
import com.zensara.stalls.bean.HotMapBean;
import com.zensara.stalls.binding.HotMapBinding;
import com.zensara.stalls.viewmodle.CommonViewModle;

import java.util.Arrays;

public class HotMapActivity extends BaseActivity {
    private HotMapBinding binding;
    private AMap map;
    private MyLocationStyle myLocationStyle;
    private CommonViewModle viewModel;
    /**
     * 热力一般格式
     */
    private static final int[] gradientColors = {
            Color.argb(0, 0, 255, 255),
            Color.argb(170, 0, 255, 0),
            Color.rgb(125, 191, 0),
            Color.rgb(185, 71, 0), Color.rgb(255, 0, 0) // red
    };

    /**
     * Must hold as many entries as gradientColors, in ascending order from 0 to 1, because the
     * Gradient pairs the two arrays index by index.
     */
    public static final float[] gradientPositions = {0.0f, 0.1f, 0.2f, 0.6f, 1.0f};
    public static final Gradient gradient = new Gradient(gradientColors, gradientPositions);

    /**
     * 绘制热力图
     * @param hotMapBean
     */
    private void drawHeatmap(HotMapBean hotMapBean) {
        // An empty list gives an empty array, so the provider is built with no points.
        int size = hotMapBean.getList().size();
        LatLng[] latLngs = new LatLng[size];
        for (int i = 0; i < size; i++){
            // Each point's coordinates go through Double.valueOf, so a value that cannot be parsed
            // as a number stops the whole drawing with an exception.
            latLngs[i] = new LatLng(Double.valueOf(hotMapBean.getList().get(i).getLat()),
                    Double.valueOf(hotMapBean.getList().get(i).getLng()));
        }
        HeatmapTileProvider.Builder builder = new HeatmapTileProvider.Builder();
        builder.data(Arrays.asList(latLngs))
                .gradient(gradient);
        // 构造热力图对象
        HeatmapTileProvider heatmapTileProvider = builder.build();
        // 初始化 TileOverlayOptions
        TileOverlayOptions tileOverlayOptions = new TileOverlayOptions();
        tileOverlayOptions.tileProvider(heatmapTileProvider);
        // 向地图上添加 TileOverlayOptions 类对象
        map.addTileOverlay(tileOverlayOptions);
    }

    @Override
    protected ViewModel getViewModel() {
        viewModel = ViewModelHelper.of(this, CommonViewModle.class);
        // The request is sent before the observer is attached; the result still reaches
        // drawHeatmap because LiveData gives its latest value to a new observer once it is active.
        viewModel.doGetHotMaoList();
        viewModel.getHotMapBeanMutableLiveData().observe(this, this::drawHeatmap);
        return viewModel;
    }

    @Override
    protected void initView() {
        setTitle("热力图");
        setLeftBack(true);
        // 获取地图对象
        if (map == null) {
            // The map is taken only once, and initView relies on binding already being set, which
            // onCreate does.
            map = binding.mapView.getMap();
        }
        // 实例化定位小蓝点对象
        myLocationStyle = new MyLocationStyle();
        // 定位一次，且将视角移动到地图中心点
        myLocationStyle.myLocationType(1);
        // 启用定位图层，不显示定位小蓝点
        map.setMyLocationEnabled(true);
        // The style is handed to the map once it is complete.
        myLocationStyle.showMyLocation(false);
        map.setMyLocationStyle(myLocationStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hot_map);
        super.onCreate(savedInstanceState);
        // The MapView must get onCreate with the saved state before it draws, and the other
        // overrides below pass on pause, resume, save and destroy in the same way.
        binding.mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }
}
