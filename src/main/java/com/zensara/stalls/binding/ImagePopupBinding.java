/*
 * Binds the image popup layout, a LinearLayout root with a submit text, an image and a close icon.
 * mapBindings walks the root once into a four-slot array, with slot 0 for the root and slots 1 to
 * 3 for the views listed in the id table. The private constructor hands the three views to the
 * base class, records this binding on the root and marks one dirty bit. Because the layout has no
 * variables, executeBindings only clears that bit.
 */
package com.zensara.stalls.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensara.stalls.R;

public class ImagePopupBinding extends ImagePopupBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings only fills slots from the id table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_submit, 1);
        sViewsWithIds.put(R.id.iv_image, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
    }
    private final LinearLayout rootLayout;

    public ImagePopupBinding(DataBindingComponent bindingComponent, View root) {
        // The count 4 equals the root slot plus the three ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImagePopupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes iv_close (slot 3), iv_image (slot 2) and tv_submit (slot 1) in that order; a view
        // whose type does not match its cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and asks for a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is reported as accepted and the value is dropped, as this layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all 64 bits set, so any check that runs before invalidateAll already sees
     * pending work.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
