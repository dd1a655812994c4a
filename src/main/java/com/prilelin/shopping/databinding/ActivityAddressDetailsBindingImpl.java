/*
 * Concrete binding for activity_address_details. setAddress, reached directly or through
 * setVariable, sets a dirty bit and requests a rebind. executeBindings later takes the dirty bits
 * under the lock and writes the Address's title and address into the two text fields. The
 * constructor maps six view slots, clears the lookup tags on the bound views, and calls
 * invalidateAll, so the first pass writes the fields even before any Address is set.
 */
package com.prilelin.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.prilelin.shopping.R;
import com.prilelin.shopping.common.BR;
import com.prilelin.shopping.common.models.entities.Address;

/**
 * Copies the Address title and address string into the name and address fields. The map fragment
 * is not a binding slot.
 */
public class ActivityAddressDetailsBindingImpl extends ActivityAddressDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3 to 5 are views found by id only. Slots 1 and 2, the text inputs, and slot 0, the
        // root, are found by their tags instead.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.layout_name, 4);
        sViewsWithIds.put(R.id.layout_address, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;

    // flag 0 (0x1L): address, flag 1 (0x2L): full rebind
    private long mDirtyFlags = -1L;

    public ActivityAddressDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root, two bound inputs and three id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityAddressDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextInputLayout) bindings[5]
                , (TextInputLayout) bindings[4]
                , (TextInputEditText) bindings[2]
                , (TextInputEditText) bindings[1]
                , (Toolbar) bindings[3]
        );
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        // Tags were only needed so mapBindings could find these views; they are cleared once the
        // views are found.
        this.textAddress.setTag(null);
        this.textName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2L is the full-rebind bit. It lies outside the address bit but still passes the
            // 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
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
        // Any id other than BR.address returns false and leaves the binding unchanged.
        if (BR.address == variableId) {
            setAddress((Address) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAddress(@Nullable Address Address) {
        this.mAddress = Address;
        synchronized (this) {
            // OR-ing the bit keeps a pending full-rebind bit (0x2) if one is already set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags together under the lock means a setAddress that lands
            // during this pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Address address = mAddress;
        String addressTitle = null;
        String addressAddress = null;

        // Either bit triggers the update. For example, after invalidateAll the flags are 0x2, and
        // 0x2 & 0x3 = 2, so the fields are written even while mAddress is null.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null Address leaves both strings null, so both fields are set empty.
            if (address != null) {
                addressTitle = address.getTitle();
                addressAddress = address.getAddress();
            }
            // TextViewBindingAdapter.setText skips the write when the field already holds the same
            // characters.
            TextViewBindingAdapter.setText(this.textAddress, addressAddress);
            TextViewBindingAdapter.setText(this.textName, addressTitle);
        }
    }
}
