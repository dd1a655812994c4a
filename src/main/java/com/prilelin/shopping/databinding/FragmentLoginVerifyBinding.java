/*
 * Exposes the verify layout's cancel and resend buttons and its code input as public final fields,
 * set once by a subclass constructor. Static helpers inflate fragment_login_verify or bind a view
 * already inflated from it. Overloads without a component fill in DataBindingUtil's default and
 * forward to the component-taking forms.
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
import com.prilelin.shopping.R;
import com.raycoarana.codeinputview.CodeInputView;

public abstract class FragmentLoginVerifyBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton buttonCancel;

    @NonNull
    public final MaterialButton buttonResend;

    @NonNull
    public final CodeInputView codeInput;

    /**
     * Two arguments share the MaterialButton type, so swapping them would still compile but leave
     * buttonCancel pointing at the resend button. Subclasses must pass cancel, resend and code
     * input in that order.
     */
    protected FragmentLoginVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton buttonCancel, MaterialButton buttonResend, CodeInputView codeInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCancel = buttonCancel;
        this.buttonResend = buttonResend;
        this.codeInput = codeInput;
    }

    @NonNull
    public static FragmentLoginVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwarding with the default component keeps a single inflation path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLoginVerifyBinding>inflateInternal(inflater, R.layout.fragment_login_verify, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLoginVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the caller adds the returned root to a container.
        return ViewDataBinding.<FragmentLoginVerifyBinding>inflateInternal(inflater, R.layout.fragment_login_verify, null, false, component);
    }

    public static FragmentLoginVerifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginVerifyBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view inflated from fragment_login_verify, since the cast assumes that
        // layout.
        return (FragmentLoginVerifyBinding)bind(component, view, R.layout.fragment_login_verify);
    }
}
