/*
 * Exposes the seven named views of the activity_wallet layout and one bindable boolean, loading,
 * that the layout reads. The subclass stores the views in the final fields at construction and
 * implements setLoading, which writes mLoading and triggers a rebind; getLoading reads the same
 * field back. Inflate and bind overloads create or wrap a tree of activity_wallet. The
 * non-deprecated forms supply DataBindingUtil's default component before delegating to the
 * deprecated ones.
 */
package com.prilelin.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.prilelin.shopping.R;

public abstract class ActivityWalletBinding extends ViewDataBinding {

    @NonNull
    public final ExtendedFloatingActionButton fab;

    @NonNull
    public final LinearLayout groupOnlinePayments;

    /**
     * Its visibility follows loading: the subclass shows it when loading is true and sets it to
     * GONE otherwise.
     */
    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RadioGroup radioGroupCharges;

    @NonNull
    public final TextView textCredit;

    @NonNull
    public final TextInputEditText textCustomValue;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected boolean mLoading;

    protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ExtendedFloatingActionButton fab, LinearLayout groupOnlinePayments,
            ProgressBar progress, RadioGroup radioGroupCharges, TextView textCredit,
            TextInputEditText textCustomValue, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.groupOnlinePayments = groupOnlinePayments;
        this.progress = progress;
        this.radioGroupCharges = radioGroupCharges;
        this.textCredit = textCredit;
        this.textCustomValue = textCustomValue;
        this.toolbar = toolbar;
    }

    /**
     * Implementations must store the value and request a rebind so the progress bar's visibility
     * gets updated.
     */
    public abstract void setLoading(boolean loading);

    /**
     * Returns the last stored value, which the views may not show until the pending rebind has
     * run.
     */
    public boolean getLoading() {
        return mLoading;
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
    }

    public static ActivityWalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from activity_wallet, since the layout id selects the binding.
        return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
    }
}
