/*
 * Concrete binding for activity_call_video. One walk of the view tree fills a slot array, the
 * slots feed the parent constructor, and the root is tagged with this binding. There are no
 * variables and no observed fields, so the rebind cycle only tracks one dirty value: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is still nonzero.
 */
package com.dalletor.call.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalletor.call.R;

public class ActivityCallVideoBindingImpl extends ActivityCallVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root
        // FrameLayout, so the ids take slots 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.area_large, 1);
        sViewsWithIds.put(R.id.area_small, 2);
        sViewsWithIds.put(R.id.area_request_hangup, 3);
        sViewsWithIds.put(R.id.bt_camera, 4);
        sViewsWithIds.put(R.id.bt_mic, 5);
        sViewsWithIds.put(R.id.bt_switch, 6);
        sViewsWithIds.put(R.id.bt_hangup, 7);
        sViewsWithIds.put(R.id.ll_hangup_answer, 8);
        sViewsWithIds.put(R.id.ll_hangup_white, 9);
        sViewsWithIds.put(R.id.ll_answer, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityCallVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots, one for the root plus the ten ids above. mapBindings walks the
        // tree once and puts each matching view in its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCallVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange returns false. Slot order is not
        // argument order: bt_hangup is slot 7 but the fifth view argument. The two embedded areas,
        // slots 1 and 2, are wrapped by their own bind calls.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? com.dalletor.call.databinding.ItemVideoSingleBinding.bind((View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[3]
            , (bindings[2] != null) ? com.dalletor.call.databinding.ItemVideoSingleSmallBinding.bind((View) bindings[2]) : null
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared once mapping is done. setRootTag then stores this binding on
        // the root so the library can find it again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty value and schedules the first executeBindings pass.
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
            // Any nonzero value counts as pending. A fresh instance starts at all ones, so it
            // reports true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so clearing the dirty value is the whole pass; a later invalidateAll
        // sets it again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
