/*
 * Concrete binding for fragment_conversation that fills the fields of FragmentConversationBinding.
 * The static table gives each view id an index from 1 to 10. mapBindings uses it to fill an array
 * of 11 slots, and the private constructor casts each slot to its field type. The layout binds no
 * variables, so setVariable stores nothing, onFieldChange reports no change, and executeBindings
 * only clears the dirty flag that invalidateAll sets.
 */
package cn.dalletor.im.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalletor.im.R;

import com.dalletor.im.view.layoutmanager.CustomRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentConversationBindingImpl extends FragmentConversationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null tells mapBindings that there are no included layouts to resolve.
        sIncludes = null;
        // No id is mapped to index 0. The constructor reads slot 0 as the ConstraintLayout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_conversation_avatar, 1);
        sViewsWithIds.put(R.id.fragment_conversation_name_tv, 2);
        sViewsWithIds.put(R.id.ll_loading, 3);
        sViewsWithIds.put(R.id.v_point_loading, 4);
        sViewsWithIds.put(R.id.tv_loading_first, 5);
        sViewsWithIds.put(R.id.fragment_conversation_add_iv, 6);
        sViewsWithIds.put(R.id.fragment_conversation_search_iv, 7);
        sViewsWithIds.put(R.id.srl, 8);
        sViewsWithIds.put(R.id.fragment_conversation_rv, 9);
        sViewsWithIds.put(R.id.fragment_conversation_scroll_top_iv, 10);
    }

    public FragmentConversationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the highest index, 10, plus one for slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are tracked. The arguments
        // follow the parent constructor's order, not the table's order: for example, the add icon
        // is slot 6 but the second view argument.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[6]
            , (CircleImageView) bindings[1]
            , (TextView) bindings[2]
            , (CustomRecyclerView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[3]
            , (SmartRefreshLayout) bindings[8]
            , (TextView) bindings[5]
            , (View) bindings[4]
            );
        // Clears the plain tag on conversationRoot, and setRootTag then links root to this
        // binding.
        this.conversationRoot.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so the first executeBindings runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any earlier flags with the single dirty bit instead of
                // adding to them.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variableId as accepted but stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so there is
        // never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so clearing the flags is the whole rebind. After it,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
