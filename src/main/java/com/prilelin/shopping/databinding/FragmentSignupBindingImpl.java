/*
 * Binds the sign-up screen's inflated layout to typed view fields and holds no data of its own.
 * The public constructor walks the view tree once, passes each view to the base class by its slot
 * number, then marks the binding dirty. With no variables or watched fields, a rebind only clears
 * the dirty flag, so whatever holds this binding drives the views directly.
 */
package com.prilelin.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.prilelin.shopping.R;

public class FragmentSignupBindingImpl extends FragmentSignupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so these
     * 13 ids plus the root make the 14 slots asked of mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_country_code, 1);
        sViewsWithIds.put(R.id.text_country_code, 2);
        sViewsWithIds.put(R.id.layout_mobile_number, 3);
        sViewsWithIds.put(R.id.mobile_number, 4);
        sViewsWithIds.put(R.id.layout_first_name, 5);
        sViewsWithIds.put(R.id.first_name, 6);
        sViewsWithIds.put(R.id.layout_last_name, 7);
        sViewsWithIds.put(R.id.last_name, 8);
        sViewsWithIds.put(R.id.layout_email, 9);
        sViewsWithIds.put(R.id.email, 10);
        sViewsWithIds.put(R.id.button_sign_up, 11);
        sViewsWithIds.put(R.id.label_have_account, 12);
        sViewsWithIds.put(R.id.button_login, 13);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so the binding counts as pending from the start; invalidateAll in
     * the constructor then narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentSignupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentSignupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched fields, and each cast takes the slot numbered in sViewsWithIds, e.g. the
        // sign-up button at slot 11. Changing one mapping means changing the matching index here.
        super(bindingComponent, root, 0
                , (TextView) bindings[13]
                , (MaterialButton) bindings[11]
                , (AutoCompleteTextView) bindings[10]
                , (AutoCompleteTextView) bindings[6]
                , (TextView) bindings[12]
                , (AutoCompleteTextView) bindings[8]
                , (TextInputLayout) bindings[1]
                , (TextInputLayout) bindings[9]
                , (TextInputLayout) bindings[5]
                , (TextInputLayout) bindings[7]
                , (TextInputLayout) bindings[3]
                , (AutoCompleteTextView) bindings[4]
                , (EditText) bindings[2]
        );

        rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag here, and it keeps hasPendingBindings true until
            // executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to read, binding is only clearing the flag so that hasPendingBindings
            // reports false.
            mDirtyFlags = 0;
        }
    }
}
