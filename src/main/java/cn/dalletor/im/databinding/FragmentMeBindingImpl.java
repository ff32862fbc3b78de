/*
 * Connects the views of a layout, found by resource id, to the fields of FragmentMeBinding and
 * tracks whether a rebind is pending. The public constructor has mapBindings walk the inflated
 * tree into a 30-slot array. That array is indexed by the sViewsWithIds table, with slot 0 for the
 * root. The private constructor casts each slot to its view type and hands it to the superclass.
 * No variables or observable fields are bound, so the remaining overrides only set or clear the
 * dirty bit in mDirtyFlags, which hasPendingBindings reads.
 */
package cn.dalletor.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.dalletor.im.R;

public class FragmentMeBindingImpl extends FragmentMeBinding {

    /**
     * No included layouts are mapped, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array. Slots 1 to 29 are taken here and slot 0
        // is the root, which is why the array holds 30. Changing a slot number here needs the
        // matching index change in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_parent, 1);
        sViewsWithIds.put(R.id.v_status, 2);
        sViewsWithIds.put(R.id.fragment_me_bt_sign_in, 3);
        sViewsWithIds.put(R.id.fragment_me_qr_iv, 4);
        sViewsWithIds.put(R.id.fragment_me_system_tv, 5);
        sViewsWithIds.put(R.id.fragment_me_avatar, 6);
        sViewsWithIds.put(R.id.img_edit, 7);
        sViewsWithIds.put(R.id.tv_role_name, 8);
        sViewsWithIds.put(R.id.fragment_me_nickname_tv, 9);
        sViewsWithIds.put(R.id.ll_count, 10);
        sViewsWithIds.put(R.id.fragment_me_account_tv, 11);
        sViewsWithIds.put(R.id.fragment_me_copy_iv, 12);
        sViewsWithIds.put(R.id.fragment_me_team_ll, 13);
        sViewsWithIds.put(R.id.fragment_me_team_manage_tv, 14);
        sViewsWithIds.put(R.id.fragment_me_invite_tv, 15);
        sViewsWithIds.put(R.id.fragment_me_black_collect_ll, 16);
        sViewsWithIds.put(R.id.fragment_me_collect_tv, 17);
        sViewsWithIds.put(R.id.fragment_me_blacklist_tv, 18);
        sViewsWithIds.put(R.id.content_ll, 19);
        sViewsWithIds.put(R.id.fragment_me_translate_manager_tv, 20);
        sViewsWithIds.put(R.id.fragment_me_multi_ll, 21);
        sViewsWithIds.put(R.id.fragment_me_multi_tv, 22);
        sViewsWithIds.put(R.id.fragment_me_current_lan_tv, 23);
        sViewsWithIds.put(R.id.fragment_me_security_tv, 24);
        sViewsWithIds.put(R.id.fragment_me_privacy_tv, 25);
        sViewsWithIds.put(R.id.fragment_me_complain_tv, 26);
        sViewsWithIds.put(R.id.fragment_me_about_ll, 27);
        sViewsWithIds.put(R.id.fragment_me_about_tv, 28);
        sViewsWithIds.put(R.id.iv_has_update, 29);
    }
    /**
     * The root NestedScrollView, taken from slot 0.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the slot count: the root plus the 29 ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked. Arguments follow the
        // superclass parameter order, and each index picks the view: for example, bindings[1] is
        // the ConstraintLayout registered under R.id.cl_parent, and bindings[29] is the view
        // registered under R.id.iv_has_update.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[29]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root view so it
        // can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag this binding uses. It replaces the all-ones starting value
                // of the field.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is reported as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply to the views, so executing only clears the flags, which
            // ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
