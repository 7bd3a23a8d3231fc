/*
 * Connects the form-create layout's views to a FormCreateViewModle. It maps the inflated view tree
 * into the fields of ActivityFormCreateBinding, puts a click listener on each of ivCreatePop,
 * ivDeleteVideo and tvPublish, and forwards those clicks to the view model. Its state is a
 * dirty-flag word guarded by synchronized(this): invalidateAll and setViewModle set bits and
 * request a rebind, and executeBindings takes the bits and clears them. Listeners are attached
 * only on a full invalidation, and each click reads mViewModle when it happens, so swapping the
 * view model needs no listener rebinding.
 */
package com.zensara.stalls.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensara.stalls.BR;
import com.zensara.stalls.R;
import com.zensara.stalls.viewmodle.FormCreateViewModle;

public class ActivityFormCreateBindingImpl extends ActivityFormCreateBinding implements com.zensara.stalls.callback.PositionClickListener.Callback {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final LinearLayout llRoot;

  private final android.view.View.OnClickListener mCallbackSubmitCamera;

  private final android.view.View.OnClickListener mCallbackCreatePop;

  private final android.view.View.OnClickListener mCallbackDeleteVideo;

  /**
   * Bit 0x1 marks a new view model and bit 0x2 a full invalidation; the starting value -1 is
   * replaced by 0x2 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Views with an id go to binding slots 4 to 16; slots 0 to 3, not listed here, hold the root
    // LinearLayout and the three clickable views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titles_bar, 4);
    sViewsWithIds.put(R.id.iv_left, 5);
    sViewsWithIds.put(R.id.rl_thumbnail, 6);
    sViewsWithIds.put(R.id.iv_thumbnail, 7);
    sViewsWithIds.put(R.id.rv_camera, 8);
    sViewsWithIds.put(R.id.et_title, 9);
    sViewsWithIds.put(R.id.tv_titleNum, 10);
    sViewsWithIds.put(R.id.et_content, 11);
    sViewsWithIds.put(R.id.tv_numContent, 12);
    sViewsWithIds.put(R.id.rv_topic, 13);
    sViewsWithIds.put(R.id.rl_addLocation, 14);
    sViewsWithIds.put(R.id.tv_address, 15);
    sViewsWithIds.put(R.id.iv_right, 16);
  }

  public ActivityFormCreateBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ActivityFormCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.EditText) bindings[11], (android.widget.EditText) bindings[9], (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[16], (android.widget.ImageView) bindings[7], (android.widget.RelativeLayout) bindings[14], (android.widget.RelativeLayout) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[8], (androidx.recyclerview.widget.RecyclerView) bindings[13], (android.widget.RelativeLayout) bindings[4], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[10]);
    this.ivCreatePop.setTag(null);
    this.ivDeleteVideo.setTag(null);
    this.llRoot = (android.widget.LinearLayout) bindings[0];
    this.llRoot.setTag(null);
    this.tvPublish.setTag(null);
    setRootTag(root);
    // listeners
    mCallbackSubmitCamera = new com.zensara.stalls.callback.PositionClickListener(this, 3);
    mCallbackCreatePop = new com.zensara.stalls.callback.PositionClickListener(this, 1);
    mCallbackDeleteVideo = new com.zensara.stalls.callback.PositionClickListener(this, 2);
    // invalidate target notations
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing discards a pending 0x1 bit, which loses nothing because
        // executeBindings acts only on 0x2.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // BR.viewModle is the generated id for the viewModle variable; any other id is reported as not set.
    if (BR.viewModle == variableId) {
      setViewModle((FormCreateViewModle) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModle(@Nullable FormCreateViewModle ViewModle) {
    // Setting 0x1 only schedules a rebind that executeBindings ignores; the new model takes effect
    // through the click handlers, which read mViewModle on every click.
    this.mViewModle = ViewModle;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModle);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the super constructor receives a local field count of 0),
    // so there is never a field change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so a change made while views are being
    // updated sets fresh bits and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {

      this.ivCreatePop.setOnClickListener(mCallbackCreatePop);
      this.ivDeleteVideo.setOnClickListener(mCallbackDeleteVideo);
      this.tvPublish.setOnClickListener(mCallbackSubmitCamera);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Reading mViewModle once keeps a concurrent setViewModle from switching models partway
    // through one click. If it is null the click does nothing, and a source id other than 1, 2 or
    // 3 also does nothing.
    FormCreateViewModle callbackTarget = this.mViewModle;
    switch(sourceId) {
      case 1: {
        // viewModle != null
        boolean viewModleJavaLangObjectNull = false;

        viewModleJavaLangObjectNull = (callbackTarget) != (null);
        if (viewModleJavaLangObjectNull) {

          callbackTarget.doCreatePop();
        }
        break;
      }
      case 2: {
        // viewModle != null
        boolean viewModleJavaLangObjectNull = false;

        viewModleJavaLangObjectNull = (callbackTarget) != (null);
        if (viewModleJavaLangObjectNull) {

          callbackTarget.doDeleteVidoe();
        }
        break;
      }
      case 3: {
        // viewModle != null
        boolean viewModleJavaLangObjectNull = false;

        viewModleJavaLangObjectNull = (callbackTarget) != (null);
        if (viewModleJavaLangObjectNull) {

          callbackTarget.doSubmitCamera();
        }
        break;
      }
    }
  }

}
