/*
 * Declares the personal-information screen's binding, which holds its toolbar, save button and
 * four text inputs as final fields, plus a bindable User that a subclass copies into the inputs.
 * setUser is left abstract for that subclass, and getUser returns the stored reference, which may
 * be null. Static inflate and bind factories pass DataBindingUtil's default component on to
 * ViewDataBinding, which inflates or binds activity_personal_information.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.prilelin.shopping.R;
import com.prilelin.shopping.common.models.entities.User;

/**
 * Base binding for activity_personal_information. The four fields start from the bound User.
 */
public abstract class ActivityPersonalInformationBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton buttonSave;

    @NonNull
    public final TextInputEditText textEmail;

    @NonNull
    public final TextInputEditText textFirstName;

    @NonNull
    public final TextInputEditText textLastName;

    @NonNull
    public final TextInputEditText textMobileNumber;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected User mUser;

    /**
     * Stores the views handed over by the subclass; none of them is replaced afterwards.
     */
    protected ActivityPersonalInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton buttonSave, TextInputEditText textEmail,
            TextInputEditText textFirstName, TextInputEditText textLastName,
            TextInputEditText textMobileNumber, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSave = buttonSave;
        this.textEmail = textEmail;
        this.textFirstName = textFirstName;
        this.textLastName = textLastName;
        this.textMobileNumber = textMobileNumber;
        this.toolbar = toolbar;
    }

    /**
     * The subclass stores the user, marks it dirty and requests a rebind; the inputs change only
     * on the binding pass that follows.
     */
    public abstract void setUser(@Nullable User user);

    /**
     * Returns the reference that was set. The subclass never writes typed text back, so edits in
     * the inputs do not show up in this User.
     */
    @Nullable
    public User getUser() {
        return mUser;
    }

    @NonNull
    public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // A non-null root supplies layout params, and attachToRoot decides whether the inflated
        // tree is added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_personal_information, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_personal_information, null, false,
                bindingComponent);
    }

    @NonNull
    public static ActivityPersonalInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPersonalInformationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing activity_personal_information tree instead of inflating one.
        return (ActivityPersonalInformationBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_personal_information);
    }
}
