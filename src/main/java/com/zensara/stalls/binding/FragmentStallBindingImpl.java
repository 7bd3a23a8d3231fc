/*
 * Concrete binding for fragment_stall. The public constructor has mapBindings walk the view tree
 * into a 36-slot array, using the id table built in the static block. The private constructor
 * casts each slot to its view type and passes the views to the superclass in field-name order.
 * Nothing is data-bound, so the cycle of invalidateAll, requestRebind and executeBindings only
 * sets and clears a single flag bit.
 */
package com.zensara.stalls.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensara.stalls.R;

public class FragmentStallBindingImpl extends FragmentStallBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so there is no include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to one slot of the bindings array; slot 0 is kept for the root and the ids
        // take slots 1 through 35, which gives the array size of 36 below.
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.rl_login, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.iv_message, 5);
        sViewsWithIds.put(R.id.iv_custom, 6);
        sViewsWithIds.put(R.id.iv_setting, 7);
        sViewsWithIds.put(R.id.rl_change, 8);
        sViewsWithIds.put(R.id.tv_change_identity, 9);
        sViewsWithIds.put(R.id.ll_user_four, 10);
        sViewsWithIds.put(R.id.tv_collect, 11);
        sViewsWithIds.put(R.id.tv_comment, 12);
        sViewsWithIds.put(R.id.tv_foot, 13);
        sViewsWithIds.put(R.id.tv_release, 14);
        sViewsWithIds.put(R.id.ll_vendor_function, 15);
        sViewsWithIds.put(R.id.tv_stallsTrim, 16);
        sViewsWithIds.put(R.id.tv_stallsDetail, 17);
        sViewsWithIds.put(R.id.tv_stallsKnow, 18);
        sViewsWithIds.put(R.id.tv_stallsRights, 19);
        sViewsWithIds.put(R.id.tv_stallsFeedBack, 20);
        sViewsWithIds.put(R.id.tv_stallsInfo, 21);
        sViewsWithIds.put(R.id.tv_stallsScript, 22);
        sViewsWithIds.put(R.id.tv_stallsRelease, 23);
        sViewsWithIds.put(R.id.tv_stallsOpen, 24);
        sViewsWithIds.put(R.id.tv_stallsCollect, 25);
        sViewsWithIds.put(R.id.ll_user_function, 26);
        // tv_my_noitce goes to slot 27, which the constructor passes as the argument for
        // tvMyNotice.
        sViewsWithIds.put(R.id.tv_my_noitce, 27);
        sViewsWithIds.put(R.id.tv_my_equity, 28);
        sViewsWithIds.put(R.id.tv_feedBack, 29);
        sViewsWithIds.put(R.id.tv_my_version, 30);
        sViewsWithIds.put(R.id.tv_isSign, 31);
        sViewsWithIds.put(R.id.tv_noSign, 32);
        sViewsWithIds.put(R.id.tv_sign_grade, 33);
        sViewsWithIds.put(R.id.tv_data, 34);
        sViewsWithIds.put(R.id.rv_calendar, 35);
    }
    // views
    private final androidx.core.widget.NestedScrollView nestedScrollView;

    public FragmentStallBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A listed id that mapBindings does not find leaves its slot null, and the casts below
        // pass that null through unchanged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentStallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass's fields, not slot numbers: the first view passed is
        // slot 6 (iv_custom) for ivCustom, and the second is slot 3 (iv_head) for ivHead.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.zensara.stalls.widget.view.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            );
        // Slot 0 holds the root view, a NestedScrollView.
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's layout tag once mapping has used it; setRootTag then associates this
        // binding with root.
        this.nestedScrollView.setTag(null);
        setRootTag(root);
        // Called last so the first rebind is scheduled only after every view reference is in
        // place.
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Replaces the flags with the single bit 0x1 rather than adding a bit, then asks for
     * executeBindings to be scheduled.
     */
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so no field
        // change ever calls for a rebind.
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and value without storing either, and returns true in every case.
        return true;
    }

    @Override
    protected void executeBindings() {
        // A full rebind only clears the flag; no view is written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
