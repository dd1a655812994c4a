/*
 * Gives callers typed access to the EmptyStateRecyclerView of the fragment_history_list layout.
 * Static inflate overloads build the layout and bind overloads wrap an existing tree. The short
 * forms add DataBindingUtil's default component and forward to the long ones, and a subclass fills
 * the recyclerView field when the tree is mapped.
 */
package com.prilelin.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelin.shopping.R;
import com.tylersuehr.esr.EmptyStateRecyclerView;

/**
 * Base binding for fragment_history_list: one order list, with no variables.
 */
public abstract class FragmentHistoryListBinding extends ViewDataBinding {

    /**
     * Set once by the subclass from slot 1 of the bindings array, so it refers to the list inside
     * this binding's own tree.
     */
    @NonNull
    public final EmptyStateRecyclerView recyclerView;

    protected FragmentHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EmptyStateRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentHistoryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only lends layout parameters and the caller adds the
        // view, as a fragment's onCreateView expects.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHistoryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_history_list, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHistoryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_history_list, null, false,
                bindingComponent);
    }

    @NonNull
    public static FragmentHistoryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHistoryListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Only a view inflated from fragment_history_list gives a binding of this type, so the
        // cast depends on the layout matching.
        return (FragmentHistoryListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_history_list);
    }
}
