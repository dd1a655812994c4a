/*
 * Holds the views of activity_cart: the item list, four summary text views, a next button and a
 * toolbar. None of them is filled by a binding expression, so their text and adapter change only
 * when code sets them. The static factories resolve the concrete class through ViewDataBinding by
 * layout id, using DataBindingUtil's default component when none is given.
 */
package com.prilelin.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.prilelin.shopping.R;

public abstract class ActivityCartBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton buttonNext;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textDiscount;

    @NonNull
    public final TextView textFinal;

    @NonNull
    public final TextView textSum;

    @NonNull
    public final TextView textTax;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The parameters come in alphabetical field order. ActivityCartBindingImpl passes slots 7, 2,
     * 4, 6, 3, 5 and 1 to match; for example, buttonNext is slot 7.
     */
    protected ActivityCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton buttonNext, RecyclerView recyclerView, TextView textDiscount,
            TextView textFinal, TextView textSum, TextView textTax, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonNext = buttonNext;
        this.recyclerView = recyclerView;
        this.textDiscount = textDiscount;
        this.textFinal = textFinal;
        this.textSum = textSum;
        this.textTax = textTax;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only lends its layout params and the view is returned
        // detached.
        return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view comes back unattached.
        return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, null, false, component);
    }

    public static ActivityCartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCartBinding bind(@NonNull View view, @Nullable Object component) {
        // This three-argument call is ViewDataBinding's inherited static bind, not the
        // two-argument overload above. The cast holds because the layout id selects the cart's
        // concrete binding.
        return (ActivityCartBinding)bind(component, view, R.layout.activity_cart);
    }
}
