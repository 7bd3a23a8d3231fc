/*
 * Typed holder for activity_play_video that exposes the JzvdStd player view as jzVideo. Its bind
 * and inflate overloads delegate to the data binding library with R.layout.activity_play_video,
 * and the library constructs the subclass.
 */
package com.zensara.stalls.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;

import com.zensara.stalls.R;

public abstract class ActivityPlayVideoBinding
  extends ViewDataBinding
{
  /**
   * Final reference to the player view found when the binding was created.
   */
  public final JzvdStd jzVideo;
  
  /**
   * localFieldCount goes to ViewDataBinding; the subclass passes 0.
   */
  protected ActivityPlayVideoBinding(Object bindingComponent, View root, int localFieldCount, JzvdStd jzVideo)
  {
    super(bindingComponent, root, localFieldCount);
    this.jzVideo = jzVideo;
  }
  
  public static ActivityPlayVideoBinding bind(View view)
  {
    // Uses the default component; the view must be the root of activity_play_video.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ActivityPlayVideoBinding bind(View view, Object component)
  {
    // The cast relies on the library's lookup for this layout id.
    return (ActivityPlayVideoBinding)ViewDataBinding.bind(component, view, R.layout.activity_play_video);
  }
  
  public static ActivityPlayVideoBinding inflate(LayoutInflater inflater)
  {
    // No parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  public static ActivityPlayVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
  {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ActivityPlayVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component)
  {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_play_video, root, attachToRoot, component);
  }
  
  @Deprecated
  public static ActivityPlayVideoBinding inflate(LayoutInflater inflater, Object component)
  {
    // Equivalent to the parent form with a null root and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_play_video, null, false, component);
  }
}
