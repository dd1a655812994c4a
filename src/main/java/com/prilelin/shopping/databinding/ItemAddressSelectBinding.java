/*
 * Declares the views of a selectable address row plus two bindable values, an Address and a boxed
 * fee. The views are the title, the address, a cost label and value inside a fee layout, a divider
 * and a select button. Inflation and binding go through ViewDataBinding with the
 * item_address_select layout id, and the shorter overloads supply the default component. A
 * subclass implements the two setters that move the address and fee into the views.
 */
package com.prilelin.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.prilelin.shopping.R;
import com.prilelin.shopping.common.models.entities.Address;

public abstract class ItemAddressSelectBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton buttonSelect;

    @NonNull
    public final ImageView divider;

    @NonNull
    public final TextView labelCost;

    @NonNull
    public final LinearLayout layoutFee;

    @NonNull
    public final TextView textAddress;

    @NonNull
    public final TextView textCost;

    @NonNull
    public final TextView textTitle;

    /**
     * Null until setAddress is called.
     */
    @Bindable
    protected Address mAddress;

    /**
     * A boxed Double, so null is possible and is distinct from a fee of zero.
     */
    @Bindable
    protected Double mFee;

    /**
     * Each view argument comes from the subclass already cast. _localFieldCount counts the
     * observable fields the subclass watches.
     */
    protected ItemAddressSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton buttonSelect, ImageView divider, TextView labelCost,
            LinearLayout layoutFee, TextView textAddress, TextView textCost, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSelect = buttonSelect;
        this.divider = divider;
        this.labelCost = labelCost;
        this.layoutFee = layoutFee;
        this.textAddress = textAddress;
        this.textCost = textCost;
        this.textTitle = textTitle;
    }

    public abstract void setAddress(@Nullable Address address);

    @Nullable
    public Address getAddress() {
        return mAddress;
    }

    /**
     * Set separately from setAddress, and either value may be null.
     */
    public abstract void setFee(@Nullable Double fee);

    @Nullable
    public Double getFee() {
        return mFee;
    }

    @NonNull
    public static ItemAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params, and the row is added to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_address_select, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller adds the root view
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_address_select, null, false,
                bindingComponent);
    }

    @NonNull
    public static ItemAddressSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddressSelectBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // view must be the root of an item_address_select layout, since the binding is found by
        // that layout id.
        return (ItemAddressSelectBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_address_select);
    }
}
