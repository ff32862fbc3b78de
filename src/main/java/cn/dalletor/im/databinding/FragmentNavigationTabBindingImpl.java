/*
 * Fills the fields of FragmentNavigationTabBinding from an inflated layout and keeps the dirty
 * state that says a rebind is pending. mapBindings collects the root and the seven ids in
 * sViewsWithIds into an 8-slot array. The private constructor then casts each slot into its field.
 * Nothing is bound to data, so the remaining overrides only set or clear mDirtyFlags.
 */
package cn.dalletor.im.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.dalletor.im.R;

public class FragmentNavigationTabBindingImpl extends FragmentNavigationTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // rg_tab takes slot 1 and me_num takes slot 7. Slot 0 is the root, so the array size
        // passed to mapBindings is 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rg_tab, 1);
        sViewsWithIds.put(R.id.rb_msg, 2);
        sViewsWithIds.put(R.id.rb_contact, 3);
        sViewsWithIds.put(R.id.rb_mine, 4);
        sViewsWithIds.put(R.id.msg_num, 5);
        sViewsWithIds.put(R.id.contact_num, 6);
        sViewsWithIds.put(R.id.me_num, 7);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentNavigationTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNavigationTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order: contactNum takes
        // slot 6, meNum slot 7 and msgNum slot 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[1]
            );
        // The root FrameLayout from slot 0 has its tag cleared before setRootTag stores this
        // binding on the root.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1L replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag, including the starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is reported as accepted and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field changes are observed, so a rebind is never requested from here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to apply, executing only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
