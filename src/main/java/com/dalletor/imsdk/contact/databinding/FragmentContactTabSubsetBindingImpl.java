/*
 * Builds the data-binding object for a fragment layout that holds a loading view and a recycler
 * view inside a FrameLayout root. The constructor fills a three-slot array from the ID table and
 * hands the typed views to the superclass. The layout has no binding variables or observed fields.
 * The dirty-flag cycle therefore only records that a rebind was requested: invalidateAll sets the
 * flag, hasPendingBindings reads it, and executeBindings clears it without applying anything.
 */
package com.dalletor.imsdk.contact.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalletor.imsdk.contact.R;

public class FragmentContactTabSubsetBindingImpl extends FragmentContactTabSubsetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, and these two IDs take slots 1 and 2. That is why mapBindings is
        // asked for exactly 3 entries and the constructor reads bindings[0] to bindings[2].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_loading, 1);
        sViewsWithIds.put(R.id.rv_group, 2);
    }

    public FragmentContactTabSubsetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentContactTabSubsetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalletor.base.view.custom.LoadingView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The root's tag is cleared before setRootTag stores this binding on it, so the view can
        // later be mapped back to this object.
        this.root.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable ID is reported as accepted, although nothing is stored, because the
        // layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // This uses the same lock as invalidateAll and hasPendingBindings, so a rebind request
        // that races with execution is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
