/*
 * Declares the views of the navigation tab layout and the static entry points that inflate or bind
 * it. The layout has a radio group, three radio buttons and three count text views. The inflate
 * overloads without a component pass DataBindingUtil's default component on to the overloads that
 * take one. Those call inflateInternal with R.layout.fragment_navigation_tab, and bind casts what
 * the library's bind returns for that same layout. The concrete subclass supplies every view
 * through the constructor, so the fields are set once and stay final.
 */
package cn.dalletor.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dalletor.im.R;

public abstract class FragmentNavigationTabBinding extends ViewDataBinding {

    @NonNull
    public final TextView contactNum;

    @NonNull
    public final TextView meNum;

    @NonNull
    public final TextView msgNum;

    @NonNull
    public final RadioButton rbContact;

    @NonNull
    public final RadioButton rbMine;

    @NonNull
    public final RadioButton rbMsg;

    @NonNull
    public final RadioGroup rgTab;

    /**
     * _localFieldCount is passed through to ViewDataBinding unchanged. Each view is stored in the
     * field of the same name.
     */
    public FragmentNavigationTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView contactNum, TextView meNum, TextView msgNum, RadioButton rbContact,
            RadioButton rbMine, RadioButton rbMsg, RadioGroup rgTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactNum = contactNum;
        this.meNum = meNum;
        this.msgNum = msgNum;
        this.rbContact = rbContact;
        this.rbMine = rbMine;
        this.rbMsg = rbMsg;
        this.rgTab = rgTab;
    }

    @NonNull
    @Deprecated
    public static FragmentNavigationTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToParent, @Nullable Object component) {
        // The parent and attachToParent go to inflateInternal together with this class's layout
        // id.
        return ViewDataBinding.<FragmentNavigationTabBinding>inflateInternal(inflater, R.layout.fragment_navigation_tab, root, attachToParent, component);
    }

    @NonNull
    public static FragmentNavigationTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToParent) {
        // The default component is used in place of an explicit one.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNavigationTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated two-argument overload, which inflates with a null parent and
        // without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNavigationTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentNavigationTabBinding>inflateInternal(inflater, R.layout.fragment_navigation_tab, null, false, component);
    }

    public static FragmentNavigationTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNavigationTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for the view belongs to this layout, whose id is
        // passed along.
        return (FragmentNavigationTabBinding)bind(component, view, R.layout.fragment_navigation_tab);
    }
}
