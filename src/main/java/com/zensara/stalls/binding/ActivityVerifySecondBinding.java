/*
 * Binds the second verification step: et_name and et_id_card EditTexts, front and back card
 * ImageViews, a next button and an included white header layout. The public constructor maps seven
 * slots, hands five views to VerifySecondBinding in that class's parameter order, keeps the header
 * binding as a registered child and queues a rebind. The EditTexts are not tied to any data here,
 * so every state change only flips the single dirty bit and forwards to the header binding.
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
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zensara.stalls.R;

public class ActivityVerifySecondBinding extends VerifySecondBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Uses seven slots: root 0, header 1, and the five tagged views at 2 to 6 in the order
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_header_common_white"}, new int[]{1},
                new int[]{R.layout.layout_header_common_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_name, 2);
        sViewsWithIds.put(R.id.et_id_card, 3);
        sViewsWithIds.put(R.id.iv_id_card_front, 4);
        sViewsWithIds.put(R.id.iv_id_card_back, 5);
        sViewsWithIds.put(R.id.btn_next, 6);
    }

    private final HeaderCommonWhiteBinding layoutHeaderCommonWhite;

    /**
     * The value -1 keeps hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityVerifySecondBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityVerifySecondBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot 6 (btn_next) comes first and
        // slot 2 (et_name) third.
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (EditText) bindings[3]
                , (EditText) bindings[2]
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
        );
        this.layoutHeaderCommonWhite = (HeaderCommonWhiteBinding) bindings[1];
        setContainedBinding(this.layoutHeaderCommonWhite);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Raises the dirty bit and schedules the first rebind, which also binds the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Accepts any variable id and reports it as handled without storing it.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeaderCommonWhite.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutHeaderCommonWhite);
    }
}
