/*
 * Concrete binding for fragment_contact. The public constructor has mapBindings collect the views
 * into a six-slot array: slot 0 holds the root, and slots 1 to 5 hold the ids listed in
 * sViewsWithIds. The private constructor casts each slot and passes it to the parent's fields. The
 * layout has no variables or observed fields, so the dirty-flag cycle only sets and clears a
 * single bit. invalidateAll sets the bit and requests a rebind, and executeBindings clears it
 * without touching any view.
 */
package com.dalletor.imsdk.contact.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalletor.imsdk.contact.R;

public class FragmentContactBindingImpl extends FragmentContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example, R.id.img_search lands
        // in bindings[3] and becomes imgSearch.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_action_bar, 1);
        sViewsWithIds.put(R.id.center_title_tv, 2);
        sViewsWithIds.put(R.id.img_search, 3);
        sViewsWithIds.put(R.id.title_right_icon, 4);
        sViewsWithIds.put(R.id.fragment_recyclerView, 5);
    }

    public FragmentContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dalletor.imsdk.contact.view.OuterRecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // The root's tag is cleared once the views are mapped, then setRootTag stores this binding
        // on the root, so the base class can find the binding from that view later.
        this.friendRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so 0x1 means a rebind is pending. hasPendingBindings reads
                // the flag under the same lock.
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
        // Returns true for any variable id; no value is stored and no flag changes.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flags is all a rebind does here, because no expression writes to the
        // views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
