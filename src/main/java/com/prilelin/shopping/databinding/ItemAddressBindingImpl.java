/*
 * Fills an address row's title and address texts from a bound Address. setAddress stores the
 * value, sets dirty bit 0 and requests a rebind, and invalidateAll sets bit 1. executeBindings
 * copies and clears the flags under the lock and, if either bit was set, reads both getters and
 * writes the two texts. A null address writes null to both texts, so an earlier address's values
 * are not kept.
 */
package com.prilelin.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.prilelin.shopping.R;
import com.prilelin.shopping.common.models.entities.Address;

public class ItemAddressBindingImpl extends ItemAddressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the three views that get no text. Title and address fill slots 1 and 2 from the layout
     * itself, and root slot 0 brings the total to 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.button_edit, 4);
        sViewsWithIds.put(R.id.button_delete, 5);
    }

    @NonNull
    private final MaterialCardView rootCard;

    // Bit 0: address changed, bit 1: full rebind requested.
    private long mDirtyFlags = -1L;

    public ItemAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[5]
                , (MaterialButton) bindings[4]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );

        // The card root and both text views lose their tags once captured, then setRootTag records
        // this binding on the root.
        rootCard = (MaterialCardView) bindings[0];
        rootCard.setTag(null);
        this.textAddress.setTag(null);
        this.textTitle.setTag(null);

        setRootTag(root);
        // Bit 1 makes the first rebind write both texts even if no address is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only id 1 maps to the address, the same id passed to notifyPropertyChanged. Other ids
        // return false.
        if (1 == variableId) {
            setAddress((com.prilelin.shopping.common.models.entities.Address) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAddress(@Nullable com.prilelin.shopping.common.models.entities.Address Address) {
        this.mAddress = Address;
        synchronized (this) {
            // OR-ing keeps a pending full-rebind bit 1 from being dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setAddress that arrives mid-pass sets a
        // new bit and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = null;
        String addressAddress = null;
        // Read once, so both getters use the same address even if mAddress changes during the
        // pass.
        Address Address = mAddress;

        // Mask 0x3 means either bit recomputes, e.g. flags 0x1 from setAddress or 0x2 from
        // invalidateAll. Flags 0 leaves both texts untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Address != null) {
                addressAddress = Address.getAddress();
            }
            if (Address != null) {
                title = Address.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textAddress, addressAddress);
            TextViewBindingAdapter.setText(this.textTitle, title);
        }
    }
}
