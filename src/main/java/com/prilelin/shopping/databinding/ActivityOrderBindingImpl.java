/*
 * Concrete order-screen binding whose one expression shows the progress bar while loading is true
 * and hides it otherwise. The constructor maps the root and eleven views by id, clears the tags
 * and marks a full rebind. setLoading, also reached through setVariable, stores the flag, raises
 * bit 0x1 and requests a rebind. executeBindings then swaps the flags to zero and sets the
 * progress bar's visibility, and it changes no other view.
 */
package com.prilelin.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prilelin.shopping.R;
import com.prilelin.shopping.common.BR;

public class ActivityOrderBindingImpl extends ActivityOrderBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids for the eleven views with no expression, in slots 2 to 12. Slot 1, the progress bar,
        // carries an expression and is found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.text_delivery_address, 3);
        sViewsWithIds.put(R.id.text_delivery_fee, 4);
        sViewsWithIds.put(R.id.radio_cash, 5);
        sViewsWithIds.put(R.id.radio_online, 6);
        sViewsWithIds.put(R.id.group_online_payments, 7);
        sViewsWithIds.put(R.id.check_credit, 8);
        sViewsWithIds.put(R.id.text_notes_description, 9);
        sViewsWithIds.put(R.id.text_coupon_description, 10);
        sViewsWithIds.put(R.id.button_apply_coupon, 11);
        sViewsWithIds.put(R.id.button_order, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at index 0 up to the order button at index 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is fixed by the layout, and each cast must match the view at that index.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[1]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[5]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag on the progress bar, the only child view with an expression.
        this.progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the full-rebind bit; on its own it already meets the 0x3 mask in
            // executeBindings.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loading == variableId) {
            // The cast unboxes a Boolean: null throws NullPointerException, and another type
            // throws ClassCastException.
            setLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        // Stores the value first and then raises bit 0x1, so the pass that sees the bit reads this
        // value; the rebind is scheduled, not run at once.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a setLoading during this pass leaves a
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = mLoading;
        int loadingViewVISIBLEViewGONE = 0;

        // Mask 0x3 covers a loading change and a full rebind, so the first pass always sets the
        // visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            // read loading ? View.VISIBLE : View.GONE
            loadingViewVISIBLEViewGONE = ((loading) ? (View.VISIBLE) : (View.GONE));
            this.progress.setVisibility(loadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): null
    flag mapping end*/
}
