/*
 * Exposes the six views of the activity_vendor_details layout as final fields: a coordinator root,
 * an image banner, a toolbar, tabs, a view pager and an extended floating action button. Static
 * inflate overloads create the layout, with or without a parent, and bind overloads wrap a view
 * already inflated from it. The non-deprecated forms supply DataBindingUtil's default component
 * and forward to the deprecated ones, which call into ViewDataBinding with the layout id.
 */
package com.prilelin.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.prilelin.shopping.R;

public abstract class ActivityVendorDetailsBinding extends ViewDataBinding {
    /**
     * Root of the layout, which the subclass takes from slot 0 of the bindings array.
     */
    @NonNull
    public final CoordinatorLayout container;

    @NonNull
    public final ExtendedFloatingActionButton fab;

    @NonNull
    public final BGABanner imageBanner;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager viewpager;

    /**
     * The subclass passes 0 for _localFieldCount, since it watches no observable fields.
     */
    protected ActivityVendorDetailsBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            CoordinatorLayout container,
            ExtendedFloatingActionButton fab,
            BGABanner imageBanner,
            TabLayout tabs,
            Toolbar toolbar,
            ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.fab = fab;
        this.imageBanner = imageBanner;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.viewpager = viewpager;
    }

    @NonNull
    public static ActivityVendorDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or whether root only
        // supplies its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVendorDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVendorDetailsBinding>inflateInternal(inflater, R.layout.activity_vendor_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVendorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVendorDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // window or view group.
        return ViewDataBinding.<ActivityVendorDetailsBinding>inflateInternal(inflater, R.layout.activity_vendor_details, null, false, component);
    }

    public static ActivityVendorDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVendorDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from activity_vendor_details, because the
        // layout id picks which binding is built.
        return (ActivityVendorDetailsBinding)bind(component, view, R.layout.activity_vendor_details);
    }
}
