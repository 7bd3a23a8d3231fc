/*
 * Wires the login layout's clicks to a LoginViewModle. The constructor finds views by slot, clears
 * their tags and builds three PositionClickListener objects with source ids 1 to 3; the first
 * binding pass, on bit 0x2, attaches them to the slot 1 image, the verify button and the slot 3
 * text. Each click returns through _internalCallbackOnClick, which dispatches by source id to
 * whatever model is set at that moment.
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

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements PositionClickListener.Callback {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Only views without click expressions are listed; slots 1 to 3 are the expression-bound
        // views found through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
        sViewsWithIds.put(R.id.et_code, 6);
        sViewsWithIds.put(R.id.tv_password_login, 7);
        sViewsWithIds.put(R.id.tv_agreement, 8);
    }

    @NonNull
    private final ImageView mboundView1;

    @NonNull
    private final TextView mboundView3;

    private final View.OnClickListener mCallback1;

    private final View.OnClickListener mCallback2;

    private final View.OnClickListener mCallback3;

    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, not slot order: slot 2 is btnVerify, 6 etCode, 5
        // etPhone, 4 ivBack, 8 tvAgreement and 7 tvPasswordLogin.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (EditText) bindings[6]
                , (EditText) bindings[5]
                , (ImageView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.btnVerify.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The second argument is the source id that _internalCallbackOnClick switches on, so it
        // must match a case there.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything and is the only bit executeBindings tests.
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
        // Only BR.viewModle is handled; any other id returns false to report it was not consumed.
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
            // Bit 0x1 records a model change; listeners need no reattaching because they read
            // mViewModle when clicked.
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
            // Snapshot then clear under the lock, so bits set while this pass runs survive for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.btnVerify.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read once into a local so the whole dispatch uses one model; with no model set, the
        // click is dropped. For example, a tap on btnVerify arrives as id 2 and calls verifyClick.
        LoginViewModle viewModle = this.mViewModle;
        if (viewModle == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                viewModle.clearPhone();
                break;
            case 2:
                viewModle.verifyClick();
                break;
            case 3:
                viewModle.doLogin();
                break;
        }
    }
}
