/*
 * Binds the first verification step, where two EditTexts and a TextView show three ObservableField
 * strings from a VerifyVo, and typing in the EditTexts writes back into it. executeBindings reads
 * the fields, observes them under local ids 0 to 2 and sets the view texts. A later set on any of
 * those fields reaches onFieldChange, which marks the binding dirty and schedules a rebind. Bit
 * 0x1 marks a changed VerifyVo or field, and bit 0x2 marks a full invalidation. The included white
 * header binding is invalidated, checked and executed alongside this one.
 */
package com.zensara.stalls.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.zensara.stalls.BR;
import com.zensara.stalls.R;
import com.zensara.stalls.rds.vo.VerifyVo;
import com.zensara.stalls.viewmodle.VerifyViewModle;

public class ActivityVerifyFirstBinding extends VerifyFirstBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_header_common_white"}, new int[]{1},
                new int[]{R.layout.layout_header_common_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_input, 2);
        sViewsWithIds.put(R.id.second_text, 3);
        sViewsWithIds.put(R.id.second_input, 4);
        sViewsWithIds.put(R.id.first_text, 5);
    }

    private final HeaderCommonWhiteBinding layoutHeaderCommonWhite;

    /**
     * Provides two-way binding from first_input: on each text change it copies the current text
     * into the VerifyVo's vendor name field. It does nothing while no VerifyVo is set.
     */
    private final InverseBindingListener firstInputTextChanged = () -> {
        if (mVerifyVo != null) {
            mVerifyVo.getVendorName().set(TextViewBindingAdapter.getTextString(firstInput));
        }
    };

    /**
     * Works the same way for second_input, writing its text into the field returned by
     * getVendorTel.
     */
    private final InverseBindingListener secondInputTextChanged = () -> {
        if (mVerifyVo != null) {
            mVerifyVo.getVendorTel().set(TextViewBindingAdapter.getTextString(secondInput));
        }
    };

    private long mDirtyFlags = -1L;

    public ActivityVerifyFirstBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityVerifyFirstBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (EditText) bindings[2]
                , (TextView) bindings[5]
                , (EditText) bindings[4]
                , (TextView) bindings[3]
        );
        this.layoutHeaderCommonWhite = (HeaderCommonWhiteBinding) bindings[1];
        setContainedBinding(this.layoutHeaderCommonWhite);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit. executeBindings writes all three texts whatever the
            // bits, and 0x2 additionally reattaches the watchers.
            mDirtyFlags = 0x2L;
        }
        layoutHeaderCommonWhite.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return layoutHeaderCommonWhite.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.verifyViweModle == variableId) {
            setVerifyViweModle((VerifyViewModle) variable);
        } else if (BR.verifyVo == variableId) {
            setVerifyVo((VerifyVo) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setVerifyViweModle(@Nullable VerifyViewModle verifyViweModle) {
        // Stores the view model and notifies property listeners, but sets no dirty bit and
        // requests no rebind.
        this.mVerifyViweModle = verifyViweModle;
        notifyPropertyChanged(BR.verifyViweModle);
    }

    @Override
    public void setVerifyVo(@Nullable VerifyVo verifyVo) {
        this.mVerifyVo = verifyVo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.verifyVo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeaderCommonWhite.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change to any registered field, whichever of the three, sets the same bit. Returning
        // true asks the base class to schedule a rebind.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the flags under the lock, so a change that arrives during the pass
            // sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VerifyVo verifyVo = mVerifyVo;
        ObservableField<String> vendorName = verifyVo == null ? null : verifyVo.getVendorName();
        ObservableField<String> vendorSellTypeName = verifyVo == null ? null : verifyVo.getVendorSellTypeName();
        ObservableField<String> vendorTel = verifyVo == null ? null : verifyVo.getVendorTel();
        // Each call observes the given field under that local id and drops the field previously
        // observed there, so swapping the VerifyVo moves the listeners. A null field just clears
        // the slot.
        updateRegistration(0, vendorName);
        updateRegistration(1, vendorSellTypeName);
        updateRegistration(2, vendorTel);
        TextViewBindingAdapter.setText(firstInput, vendorName == null ? null : vendorName.get());
        TextViewBindingAdapter.setText(secondText, vendorSellTypeName == null ? null : vendorSellTypeName.get());
        TextViewBindingAdapter.setText(secondInput, vendorTel == null ? null : vendorTel.get());
        // Watchers are attached only on a full invalidation, such as the first bind; a typed edit
        // sets only 0x1, so the watchers already in place are kept. Example: typing in first_input
        // sets vendorName, onFieldChange sets 0x1, and the rebind writes the text back without
        // adding watchers.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(firstInput, null, null, null, firstInputTextChanged);
            TextViewBindingAdapter.setTextWatcher(secondInput, null, null, null, secondInputTextChanged);
        }
        executeBindingsOn(layoutHeaderCommonWhite);
    }
}
