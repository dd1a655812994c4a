/*
 * Exposes the four views of the fragment_login layout as final fields that a subclass fills when
 * the tree is mapped: a country code picker, a text input for the cell number, and send and cancel
 * buttons. Static inflate overloads build the layout and bind overloads wrap an existing tree. The
 * non-deprecated forms supply DataBindingUtil's default component and forward to the deprecated
 * ones, which give ViewDataBinding the layout id.
 */
package com.prilelin.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;
import com.prilelin.shopping.R;

public abstract class FragmentLoginBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton buttonCancel;

    @NonNull
    public final MaterialButton buttonSendSms;

    @NonNull
    public final TextInputEditText textCellNumber;

    @NonNull
    public final CountryCodePicker textCountryCode;

    /**
     * Only subclasses call this, after casting each view from the mapped tree, and the fields
     * cannot be reassigned later.
     */
    protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton buttonCancel, MaterialButton buttonSendSms,
            TextInputEditText textCellNumber, CountryCodePicker textCountryCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCancel = buttonCancel;
        this.buttonSendSms = buttonSendSms;
        this.textCellNumber = textCellNumber;
        this.textCountryCode = textCountryCode;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or whether root only
        // supplies its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so the caller must attach getRoot() itself.
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
    }

    public static FragmentLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_login, since the layout id decides which binding
        // ViewDataBinding returns.
        return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
    }
}
