/*
 * Fills the verify binding's view fields from a four-slot array built by
 * ViewDataBinding.mapBindings. Slot 0 is the root LinearLayout, and the other slots come from the
 * id map. No variables are bound; the dirty flag only drives one pass after construction, and that
 * pass writes to no view.
 */
package com.prilelin.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prilelin.shopping.R;

public class FragmentLoginVerifyBindingImpl extends FragmentLoginVerifyBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // code_input takes slot 1, button_cancel slot 2 and button_resend slot 3, so the array
        // size 4 below leaves room for the root at slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.code_input, 1);
        sViewsWithIds.put(R.id.button_cancel, 2);
        sViewsWithIds.put(R.id.button_resend, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLoginVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLoginVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Slots 2, 3 and 1 are passed in that order to match the parent's
        // cancel, resend and code input parameters.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.raycoarana.codeinputview.CodeInputView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id is reported as unset.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass, since no view depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
