/*
 * Declares the order screen's binding, which holds the screen's views as final fields and has one
 * bindable boolean, mLoading. A subclass implements setLoading to store that flag and schedule a
 * rebind, and getLoading reads the stored value back. Static inflate and bind factories pass
 * DataBindingUtil's default component on to ViewDataBinding, which inflates or binds
 * activity_order and returns the matching binding.
 */
package com.prilelin.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.prilelin.shopping.R;

public abstract class ActivityOrderBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton buttonApplyCoupon;

    @NonNull
    public final MaterialButton buttonOrder;

    @NonNull
    public final MaterialCheckBox checkCredit;

    @NonNull
    public final LinearLayout groupOnlinePayments;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final MaterialRadioButton radioCash;

    @NonNull
    public final MaterialRadioButton radioOnline;

    @NonNull
    public final TextInputEditText textCouponDescription;

    @NonNull
    public final TextView textDeliveryAddress;

    @NonNull
    public final TextView textDeliveryFee;

    @NonNull
    public final TextInputEditText textNotesDescription;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected boolean mLoading;

    /**
     * Views arrive already resolved, in parameter order; each is stored once and never replaced.
     */
    protected ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton buttonApplyCoupon, MaterialButton buttonOrder,
            MaterialCheckBox checkCredit, LinearLayout groupOnlinePayments, ProgressBar progress,
            MaterialRadioButton radioCash, MaterialRadioButton radioOnline,
            TextInputEditText textCouponDescription, TextView textDeliveryAddress,
            TextView textDeliveryFee, TextInputEditText textNotesDescription, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonApplyCoupon = buttonApplyCoupon;
        this.buttonOrder = buttonOrder;
        this.checkCredit = checkCredit;
        this.groupOnlinePayments = groupOnlinePayments;
        this.progress = progress;
        this.radioCash = radioCash;
        this.radioOnline = radioOnline;
        this.textCouponDescription = textCouponDescription;
        this.textDeliveryAddress = textDeliveryAddress;
        this.textDeliveryFee = textDeliveryFee;
        this.textNotesDescription = textNotesDescription;
        this.toolbar = toolbar;
    }

    /**
     * Left to the subclass, which stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setLoading(boolean loading);

    /**
     * Returns the last stored value; the progress bar shows that value only after the next binding
     * pass.
     */
    public boolean getLoading() {
        return mLoading;
    }

    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default component so callers do not have to pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params, and attachToRoot decides whether the inflated
        // tree is added to it.
        return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the tree is inflated detached.
        return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, null, false, component);
    }

    public static ActivityOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing activity_order view tree instead of inflating a new one.
        return (ActivityOrderBinding)bind(component, view, R.layout.activity_order);
    }
}
