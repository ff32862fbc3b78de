/*
 * Concrete binding for fragment_contact_tab_friend. It fills its parent's four fields from a
 * four-slot array built by mapBindings. Slot 0 is the root FrameLayout, and slots 1 to 3 come from
 * the ids in sViewsWithIds. There are no variables or observed fields, so its binding cycle only
 * tracks whether a rebind is pending.
 */
package com.dalletor.imsdk.contact.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalletor.imsdk.contact.R;

public class FragmentContactTabFriendBindingImpl extends FragmentContactTabFriendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // content_loading maps to slot 1, rv_friend to slot 2 and sbv_friend to slot 3. The size 4
        // passed below leaves slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_loading, 1);
        sViewsWithIds.put(R.id.rv_friend, 2);
        sViewsWithIds.put(R.id.sbv_friend, 3);
    }

    public FragmentContactTabFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentContactTabFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalletor.base.view.custom.LoadingView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.dalletor.imsdk.contact.view.sidebar.SideBarLayout) bindings[3]
            );
        // Clears the root's tag and then tags the root with this binding, so the binding can later
        // be recovered from the view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one pending change and asks for a rebind; executeBindings clears the mark
                // again.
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
        // Accepts any variable id and reports success, while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flag is the whole rebind, because no view depends on a variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
