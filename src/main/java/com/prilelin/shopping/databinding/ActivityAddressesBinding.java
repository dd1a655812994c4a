/*
 * Exposes three views of activity_addresses as public final fields for the screen to wire up. The
 * binding has no variables, so nothing here changes after inflation. The four inflate overloads
 * and two bind overloads all end in ViewDataBinding, which finds the concrete subclass for the
 * layout id; those without a component pass DataBindingUtil's default.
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

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.prilelin.shopping.R;
import com.tylersuehr.esr.EmptyStateRecyclerView;

/**
 * Base binding for activity_addresses: toolbar, the address list and the add button, with no variables.
 */
public abstract class ActivityAddressesBinding extends ViewDataBinding {

    @NonNull
    public final ExtendedFloatingActionButton fab;

    @NonNull
    public final EmptyStateRecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The parameters come in name order (fab, recyclerView, toolbar). The subclass passes bindings
     * slots 3, 2 and 1 in that order to match.
     */
    protected ActivityAddressesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ExtendedFloatingActionButton fab, EmptyStateRecyclerView recyclerView,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityAddressesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddressesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // root may be null. When attachToRoot is true the new view is added under root; otherwise
        // root only supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_addresses, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddressesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddressesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates the layout with no parent, so it is returned unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_addresses, null, false,
                bindingComponent);
    }

    @NonNull
    public static ActivityAddressesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddressesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds because the mapper returns the binding class registered for
        // activity_addresses.
        return (ActivityAddressesBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_addresses);
    }
}
