/*
 * Declares the history list screen's binding, which holds its three views as final fields set once
 * by a subclass constructor. Static inflate and bind factories create instances. Each
 * non-deprecated factory passes DataBindingUtil's default component to its deprecated twin, which
 * calls ViewDataBinding to inflate or bind activity_history_list and return the matching binding.
 */
package com.prilelin.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prilelin.shopping.R;

/**
 * Base binding for activity_history_list: toolbar, tabs and pager, with no variables.
 */
public abstract class ActivityHistoryListBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Receives views that the subclass has already looked up; _localFieldCount is the number of
     * observable fields the base class tracks.
     */
    protected ActivityHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TabLayout tabs, Toolbar toolbar, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.viewpager = viewpager;
    }

    @NonNull
    public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated tree is added to root; a non-null root also
        // supplies the layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_history_list, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the tree is returned detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_history_list, null, false,
                bindingComponent);
    }

    @NonNull
    public static ActivityHistoryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHistoryListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds views that already exist rather than inflating new ones; view is expected to be
        // the root of an activity_history_list layout.
        return (ActivityHistoryListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_history_list);
    }
}
