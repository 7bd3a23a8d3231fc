/*
 * Binds the password login screen to a LoginViewModle. The phone and password inputs and the back
 * icon go to the ActivityLoginPasswordBinding parent, while two views in slots 1 and 2 get click
 * listeners that forward to the view model. Clicks arrive through PositionClickListener, which
 * calls _internalCallbackOnClick with the id given at construction (1 or 2), and that method picks
 * the view-model action. Two dirty bits drive rebinds: 0x1 when the view model changes and 0x2
 * from invalidateAll, and only 0x2 attaches the listeners.
 */
package com.zensara.stalls.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zensara.stalls.BR;
import com.zensara.stalls.R;
import com.zensara.stalls.callback.PositionClickListener;
import com.zensara.stalls.viewmodle.LoginViewModle;

public class LoginBindingImpl extends ActivityLoginPasswordBinding implements PositionClickListener.Callback {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Only slots 3 to 5 are looked up by id here. Slots 1 and 2 are filled by mapBindings
        // without an entry in this map, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.et_password, 5);
    }

    @NonNull
    private final ImageView mboundView1;

    @NonNull
    private final TextView mboundView2;

    private final View.OnClickListener mCallback1;

    private final View.OnClickListener mCallback2;

    private long mDirtyFlags = -1L;

    public LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, the two clickable views, and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[5]
                , (EditText) bindings[4]
                , (ImageView) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 passed here are the sourceId values that _internalCallbackOnClick
        // branches on.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2, the bit that makes executeBindings attach the click listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other id, so the caller knows the variable does not belong to this
        // layout.
        if (BR.viewModle == variableId) {
            setViewModle((LoginViewModle) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModle(@Nullable LoginViewModle viewModle) {
        this.mViewModle = viewModle;
        synchronized (this) {
            // 0x1 marks the view model as changed. executeBindings does not test this bit, because
            // the listeners read mViewModle only when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only after invalidateAll. A later setViewModle alone does not reattach
        // them, and it does not need to, since they look up the view model at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        LoginViewModle viewModle = this.mViewModle;
        // Clicks that arrive before a view model is set are ignored.
        if (viewModle == null) {
            return;
        }
        // sourceId 1 (mboundView1) calls clearPhonePassword. Any other id, in practice 2 from
        // mboundView2, calls doLoginPassword.
        if (sourceId == 1) {
            viewModle.clearPhonePassword();
        } else {
            viewModle.doLoginPassword();
        }
    }
}
