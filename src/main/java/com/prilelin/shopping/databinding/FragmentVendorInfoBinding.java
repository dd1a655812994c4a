/*
 * Declares the typed view handles and the bindable Vendor for the vendor-info layout, and leaves
 * it to a subclass to move the vendor into those views. Every static inflate and bind overload
 * ends in a ViewDataBinding call with the fragment_vendor_info layout id, and the result is cast
 * to this type. The shorter, non-deprecated overloads only add the default binding component. The
 * view fields are final and set once in the constructor.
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

import com.google.android.material.textview.MaterialTextView;
import com.prilelin.shopping.R;
import com.prilelin.shopping.common.models.entities.Vendor;

public abstract class FragmentVendorInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageDescription;

    @NonNull
    public final ImageView imageInformation;

    @NonNull
    public final ImageView imageLocation;

    @NonNull
    public final ImageView imageLocationMap;

    @NonNull
    public final TextView labelInformationTitle;

    @NonNull
    public final MaterialTextView labelMinimum;

    @NonNull
    public final MaterialTextView textAddressDescription;

    @NonNull
    public final TextView textDescriptionContent;

    @NonNull
    public final TextView textDescriptionTitle;

    @NonNull
    public final MaterialTextView textLocationTitle;

    @Bindable
    protected Vendor mVendor;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. Each view argument
     * arrives already cast from the subclass's bindings array.
     */
    protected FragmentVendorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageDescription, ImageView imageInformation, ImageView imageLocation,
            ImageView imageLocationMap, TextView labelInformationTitle, MaterialTextView labelMinimum,
            MaterialTextView textAddressDescription, TextView textDescriptionContent,
            TextView textDescriptionTitle, MaterialTextView textLocationTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageDescription = imageDescription;
        this.imageInformation = imageInformation;
        this.imageLocation = imageLocation;
        this.imageLocationMap = imageLocationMap;
        this.labelInformationTitle = labelInformationTitle;
        this.labelMinimum = labelMinimum;
        this.textAddressDescription = textAddressDescription;
        this.textDescriptionContent = textDescriptionContent;
        this.textDescriptionTitle = textDescriptionTitle;
        this.textLocationTitle = textLocationTitle;
    }

    /**
     * FragmentVendorInfoBindingImpl stores the value, marks it dirty and requests a rebind, so the
     * views change on the next executeBindings rather than during this call.
     */
    public abstract void setVendor(@Nullable Vendor vendor);

    @Nullable
    public Vendor getVendor() {
        // Returns null until setVendor has been given a value.
        return mVendor;
    }

    @NonNull
    public static FragmentVendorInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout params for the new tree, which is added to root only when
        // attachToRoot is true. With a null root, attachToRoot has no effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVendorInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vendor_info, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentVendorInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVendorInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes no parent and does not attach, so the caller must add the returned root view to a
        // container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vendor_info, null,
                false, bindingComponent);
    }

    @NonNull
    public static FragmentVendorInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVendorInfoBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The lookup goes by the fragment_vendor_info layout id, so view must be the root of that
        // layout for the cast to hold.
        return (FragmentVendorInfoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_vendor_info);
    }
}
