/*
 * Binds a TabLayout and an RtlViewPager from the view_tab_linear_layout layout, which is inflated
 * straight into a parent the caller supplies. The root this binding keeps is that parent itself,
 * not a newly created view. bind resolves both children by ID and throws a NullPointerException
 * naming the first one missing.
 */
package com.dalletor.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dalletor.base.view.rtlviewpager.RtlViewPager;
import com.dalletor.imsdk.contact.R;

public final class ViewTabLinearLayoutBinding implements ViewBinding {

    /**
     * Typed as plain View because bind stores whatever view it is given as the root, without a
     * cast.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final RtlViewPager vp;

    private ViewTabLinearLayoutBinding(@NonNull View rootView, @NonNull TabLayout tabLayout, @NonNull RtlViewPager vp) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.vp = vp;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTabLinearLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.vp;
            RtlViewPager vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            // No cast: rootView is kept as given, which after inflate is the parent container.
            return new ViewTabLinearLayoutBinding(rootView, tabLayout, vp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewTabLinearLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent is rejected up front, because the layout is attached to parent and bind
        // then searches parent for the children.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout's views to parent, so bind below finds
        // tab_layout and vp by searching parent itself.
        inflater.inflate(R.layout.view_tab_linear_layout, parent);
        return bind(parent);
    }
}
