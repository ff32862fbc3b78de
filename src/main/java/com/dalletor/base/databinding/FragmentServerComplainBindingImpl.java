/*
 * Turns an inflated fragment_server_complain tree into a binding: mapBindings walks the tree into
 * a 9-slot array by the ids listed below, and the constructor casts those slots into the base
 * class's fields. Since nothing is bound, the rebind cycle is bookkeeping only: invalidateAll sets
 * the flag and requests a rebind, and executeBindings clears it without touching any view.
 */
package com.dalletor.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalletor.base.R;

/**
 * Generated binding with no variables; it holds views and a single dirty flag.
 */
public class FragmentServerComplainBindingImpl extends FragmentServerComplainBinding  {

    /**
     * Null because the layout has no include tags to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers feed the constructor casts; slot 0 is the LinearLayout root.
        sViewsWithIds.put(R.id.service_complain_content_edt, 1);
        sViewsWithIds.put(R.id.service_complain_content_num_tv, 2);
        sViewsWithIds.put(R.id.service_complain_email_edt, 3);
        sViewsWithIds.put(R.id.service_complain_photo_num_tv, 4);
        sViewsWithIds.put(R.id.service_complain_photo_rv, 5);
        sViewsWithIds.put(R.id.service_complain_server_edt, 6);
        sViewsWithIds.put(R.id.service_complain_submit_btn, 7);
        sViewsWithIds.put(R.id.service_complain_type_tv, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentServerComplainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentServerComplainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, which is why onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag set at inflation is cleared before the binding tag is attached.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind or getBinding on that view returns it
        // instead of mapping the tree again.
        setRootTag(root);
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
            // The field starts at all ones and the constructor's invalidateAll replaces that with
            // 0x1, so a new binding reports pending work until executeBindings runs.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
