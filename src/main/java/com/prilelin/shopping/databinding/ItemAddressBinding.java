/*
 * Declares the views of one address row (title, address text, divider, edit and delete buttons)
 * plus the bindable Address shown in it. The static inflate and bind methods reach the
 * item_address layout through ViewDataBinding, with the short overloads adding the default binding
 * component, and the result is cast to this type. Nothing here reacts to the edit or delete
 * buttons; they are only exposed as fields.
 */
package com.prilelin.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.prilelin.shopping.R;
import com.prilelin.shopping.common.models.entities.Address;

public abstract class ItemAddressBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton buttonDelete;

    @NonNull
    public final MaterialButton buttonEdit;

    @NonNull
    public final ImageView divider;

    @NonNull
    public final TextView textAddress;

    @NonNull
    public final TextView textTitle;

    /**
     * Stays null until setAddress runs, and getAddress returns it as is.
     */
    @Bindable
    protected Address mAddress;

    protected ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton buttonDelete, MaterialButton buttonEdit, ImageView divider,
            TextView textAddress, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDelete = buttonDelete;
        this.buttonEdit = buttonEdit;
        this.divider = divider;
        this.textAddress = textAddress;
        this.textTitle = textTitle;
    }

    /**
     * The subclass stores the address, sets dirty bit 0 and requests a rebind, so the texts change
     * later, not during this call.
     */
    public abstract void setAddress(@Nullable Address address);

    @Nullable
    public Address getAddress() {
        return mAddress;
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With root set and attachToRoot false, the row takes root's layout params without being
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_address, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no parent, the row's layout params are not resolved against any container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_address, null, false,
                bindingComponent);
    }

    @NonNull
    public static ItemAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The lookup goes by the item_address layout id, so view must be that layout's root.
        return (ItemAddressBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_address);
    }
}
