/*
 * Holds the views of the order history row and the three values it displays: a time string, the
 * order and its vendor. The setters are abstract; the concrete class implements them to mark what
 * changed and schedule the rebind. The getters return the protected fields that class writes. Each
 * static factory inflates or attaches the item_history_list layout through ViewDataBinding and
 * returns this base type.
 */
package com.prilelin.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.prilelin.shopping.R;
import com.prilelin.shopping.common.models.entities.Order;
import com.prilelin.shopping.common.models.entities.Vendor;

/**
 * Base binding for one order row: vendor name, time, status and total, and the details button.
 */
public abstract class ItemHistoryListBinding extends ViewDataBinding {

    /**
     * The button takes no value from the bound variables, so any action on it has to be attached
     * by whatever code holds the binding.
     */
    @NonNull
    public final MaterialButton buttonDetails;

    @NonNull
    public final TextView textStatus;

    @NonNull
    public final TextView textTime;

    @NonNull
    public final TextView textTotal;

    @NonNull
    public final TextView textVendorName;

    /**
     * The time arrives as an already formatted string; the implementation puts it into textTime
     * unchanged, without parsing or formatting it.
     */
    @Bindable
    protected String mTime;

    @Bindable
    protected Order mOrder;

    @Bindable
    protected Vendor mVendor;

    /**
     * The five views arrive in the order the subclass takes them from its bindings array, so
     * reordering these parameters requires the same change there.
     */
    protected ItemHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton buttonDetails, TextView textStatus, TextView textTime,
            TextView textTotal, TextView textVendorName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDetails = buttonDetails;
        this.textStatus = textStatus;
        this.textTime = textTime;
        this.textTotal = textTotal;
        this.textVendorName = textVendorName;
    }

    public abstract void setTime(@Nullable String time);

    @Nullable
    public String getTime() {
        return mTime;
    }

    public abstract void setOrder(@Nullable Order order);

    @Nullable
    public Order getOrder() {
        return mOrder;
    }

    public abstract void setVendor(@Nullable Vendor vendor);

    @Nullable
    public Vendor getVendor() {
        return mVendor;
    }

    /**
     * With a parent and attachToRoot false, the parent only supplies layout parameters, and the
     * caller adds the row view itself.
     */
    @NonNull
    public static ItemHistoryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHistoryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_history_list, root,
                attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so no layout parameters are applied until the view is added
     * somewhere.
     */
    @NonNull
    public static ItemHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHistoryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_history_list, null, false,
                bindingComponent);
    }

    /**
     * Binds a view that was already inflated, instead of inflating a new one, using the default
     * binding component.
     */
    @NonNull
    public static ItemHistoryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHistoryListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemHistoryListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_history_list);
    }
}
