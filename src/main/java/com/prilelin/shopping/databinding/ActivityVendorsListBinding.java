/*
 * Exposes the six views of the activity_vendors_list layout as final fields set once by a subclass
 * constructor: a drawer root, a toolbar, an image banner, tabs, a view pager and a navigation
 * view. Static inflate overloads create the layout, attached to a parent or detached, and bind
 * overloads wrap an existing tree. Each non-deprecated overload adds DataBindingUtil's default
 * component and delegates to its deprecated twin, which passes the layout id to ViewDataBinding.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.prilelin.shopping.R;

public abstract class ActivityVendorsListBinding extends ViewDataBinding {
    /**
     * Root view of the layout, which the subclass reads from slot 0 of the bindings array.
     */
    @NonNull
    public final DrawerLayout container;

    @NonNull
    public final BGABanner imageBanner;

    @NonNull
    public final NavigationView navView;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Callers pass views already cast to these types. The subclass gives 0 for _localFieldCount
     * because it watches no observable fields.
     */
    protected ActivityVendorsListBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            DrawerLayout container,
            BGABanner imageBanner,
            NavigationView navView,
            TabLayout tabs,
            Toolbar toolbar,
            ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.imageBanner = imageBanner;
        this.navView = navView;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.viewpager = viewpager;
    }

    @NonNull
    public static ActivityVendorsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the returned view
        // is not yet added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVendorsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVendorsListBinding>inflateInternal(inflater, R.layout.activity_vendors_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVendorsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVendorsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityVendorsListBinding>inflateInternal(inflater, R.layout.activity_vendors_list, null, false, component);
    }

    public static ActivityVendorsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVendorsListBinding bind(@NonNull View view, @Nullable Object component) {
        // Only a view inflated from activity_vendors_list yields this type, because the layout id
        // tells ViewDataBinding which binding to build.
        return (ActivityVendorsListBinding)bind(component, view, R.layout.activity_vendors_list);
    }
}
