/*
 * Exposes the tab strip and view pager of the vendor menu layout as final fields, with static
 * factories that inflate or bind fragment_vendor_menu through ViewDataBinding. The short overloads
 * add the default binding component. There are no bindable variables, and nothing here connects
 * the tabs to the pager.
 */
package com.prilelin.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prilelin.shopping.R;

public abstract class FragmentVendorMenuBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabCategories;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The subclass passes both views already found and cast from the inflated tree.
     * _localFieldCount is the number of observable fields it watches.
     */
    protected FragmentVendorMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TabLayout tabCategories, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabCategories = tabCategories;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentVendorMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVendorMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated tree is added to root. A null root gives the new
        // root no layout params from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vendor_menu, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentVendorMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVendorMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates detached, so the caller must add getRoot() to a parent itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vendor_menu, null,
                false, bindingComponent);
    }

    @NonNull
    public static FragmentVendorMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVendorMenuBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The binding is found by the fragment_vendor_menu layout id, so view must be that
        // layout's root for the cast to hold.
        return (FragmentVendorMenuBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_vendor_menu);
    }
}
