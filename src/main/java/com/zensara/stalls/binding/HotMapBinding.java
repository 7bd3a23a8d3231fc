/*
 * Abstract binding that exposes a single MapView, set once by a subclass constructor; callers
 * reach the map through the public mapView field.
 */
package com.zensara.stalls.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;

public abstract class HotMapBinding extends ViewDataBinding {
  @NonNull
  public final MapView mapView;

  protected HotMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
  }
}
