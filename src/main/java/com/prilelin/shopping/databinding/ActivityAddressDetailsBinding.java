/*
 * Declares the views of activity_address_details that the screen reads or edits, namely two text
 * inputs with their layouts and a toolbar, plus the bindable Address variable.
 * ActivityAddressDetailsBindingImpl fills the inputs from that Address. The static inflate and
 * bind methods pass the layout id to ViewDataBinding, which picks the concrete class; overloads
 * without a component use DataBindingUtil's default.
 */
package com.prilelin.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.prilelin.shopping.R;
import com.prilelin.shopping.common.models.entities.Address;

/**
 * Base binding for activity_address_details. The name and address fields start from the bound Address.
 */
public abstract class ActivityAddressDetailsBinding extends ViewDataBinding {

    @NonNull
    public final TextInputLayout layoutAddress;

    @NonNull
    public final TextInputLayout layoutName;

    @NonNull
    public final TextInputEditText textAddress;

    @NonNull
    public final TextInputEditText textName;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Only the subclass's setAddress writes this field. getAddress returns whatever was set last,
     * and null before any set.
     */
    @Bindable
    protected Address mAddress;

    /**
     * The view parameters come in alphabetical name order, and the subclass indexes its bindings
     * array to match. For example, layoutAddress is slot 5 and textName is slot 1.
     */
    protected ActivityAddressDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputLayout layoutAddress, TextInputLayout layoutName,
            TextInputEditText textAddress, TextInputEditText textName, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAddress = layoutAddress;
        this.layoutName = layoutName;
        this.textAddress = textAddress;
        this.textName = textName;
        this.toolbar = toolbar;
    }

    /**
     * ActivityAddressDetailsBindingImpl stores the value, sets dirty bit 0x1 and requests a
     * rebind. The text fields therefore change when executeBindings next runs, not during this
     * call.
     */
    public abstract void setAddress(@Nullable Address address);

    @Nullable
    public Address getAddress() {
        return mAddress;
    }

    @NonNull
    public static ActivityAddressDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddressDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // With attachToRoot true the new view is added under root; with false, root only lends its
        // layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_address_details, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddressDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddressDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent, so the view comes back unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_address_details, null, false,
                bindingComponent);
    }

    @NonNull
    public static ActivityAddressDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddressDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast is to this abstract type; the object returned is the concrete binding found for
        // this layout id.
        return (ActivityAddressDetailsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_address_details);
    }
}
