/*
 * Holds typed references to the signup layout's views: a MaterialButton, two TextViews, four
 * AutoCompleteTextView inputs, an EditText and five TextInputLayouts. A subclass constructor
 * receives these views already resolved and stores them in public final fields. The static helpers
 * inflate fragment_signup or bind an existing view from it, with the default-component overloads
 * forwarding to the component-taking ones.
 */
package com.prilelin.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.prilelin.shopping.R;

public abstract class FragmentSignupBinding extends ViewDataBinding {

    /**
     * Typed as a plain TextView although it is named as a button, so click handling goes through
     * the View API.
     */
    @NonNull
    public final TextView buttonLogin;

    @NonNull
    public final MaterialButton buttonSignUp;

    @NonNull
    public final AutoCompleteTextView email;

    @NonNull
    public final AutoCompleteTextView firstName;

    @NonNull
    public final TextView labelHaveAccount;

    @NonNull
    public final AutoCompleteTextView lastName;

    @NonNull
    public final TextInputLayout layoutCountryCode;

    @NonNull
    public final TextInputLayout layoutEmail;

    @NonNull
    public final TextInputLayout layoutFirstName;

    @NonNull
    public final TextInputLayout layoutLastName;

    @NonNull
    public final TextInputLayout layoutMobileNumber;

    @NonNull
    public final AutoCompleteTextView mobileNumber;

    /**
     * A plain EditText, unlike the four AutoCompleteTextView inputs, so it shows no suggestion
     * dropdown.
     */
    @NonNull
    public final EditText textCountryCode;

    /**
     * The thirteen views arrive in alphabetical order of field name. Several share a type, so a
     * subclass that swaps two of them still compiles but wires the wrong views.
     */
    protected FragmentSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView buttonLogin, MaterialButton buttonSignUp, AutoCompleteTextView email,
            AutoCompleteTextView firstName, TextView labelHaveAccount,
            AutoCompleteTextView lastName, TextInputLayout layoutCountryCode,
            TextInputLayout layoutEmail, TextInputLayout layoutFirstName,
            TextInputLayout layoutLastName, TextInputLayout layoutMobileNumber,
            AutoCompleteTextView mobileNumber, EditText textCountryCode) {
        // The fields are final and set only here, so each reference stays fixed for the binding's
        // lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLogin = buttonLogin;
        this.buttonSignUp = buttonSignUp;
        this.email = email;
        this.firstName = firstName;
        this.labelHaveAccount = labelHaveAccount;
        this.lastName = lastName;
        this.layoutCountryCode = layoutCountryCode;
        this.layoutEmail = layoutEmail;
        this.layoutFirstName = layoutFirstName;
        this.layoutLastName = layoutLastName;
        this.layoutMobileNumber = layoutMobileNumber;
        this.mobileNumber = mobileNumber;
        this.textCountryCode = textCountryCode;
    }

    @NonNull
    public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in the default component; attachToRoot chooses whether the new view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, R.layout.fragment_signup, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so nothing is attached and the caller places the returned root.
        return ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, R.layout.fragment_signup, null, false, component);
    }

    public static FragmentSignupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSignupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_signup.
        return (FragmentSignupBinding)bind(component, view, R.layout.fragment_signup);
    }
}
