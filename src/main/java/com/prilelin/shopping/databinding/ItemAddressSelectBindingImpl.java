/*
 * Writes an Address and a fee into a card item through the data-binding dirty-flag cycle.
 * setAddress and setFee each store the value, set their own bit and ask for a rebind, and
 * invalidateAll sets a third bit that stands for everything. executeBindings then takes and clears
 * the bits under the lock and updates only the views whose bits are set. A fee change alone
 * therefore never rewrites the address texts.
 */
package com.prilelin.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.prilelin.shopping.R;
import com.prilelin.shopping.common.BR;
import com.prilelin.shopping.common.models.entities.Address;

/**
 * Copies the Address title and address string into the two texts, and shows the fee row only
 * while a fee is set. The fee text itself is set by the adapter.
 */
public class ItemAddressSelectBindingImpl extends ItemAddressSelectBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids here fill slots 4 to 7. Slots 1 to 3 come from views tagged in the layout, and the
     * size 8 passed below covers slot 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.label_cost, 4);
        sViewsWithIds.put(R.id.text_cost, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.button_select, 7);
    }

    @NonNull
    private final MaterialCardView mboundView0;

    // flag 0 (0x1L): address, flag 1 (0x2L): fee, flag 2 (0x4L): full rebind
    private long mDirtyFlags = -1L;

    public ItemAddressSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemAddressSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Slots are passed as 7, 6, 4, 3, 2, 5, 1 to follow the parent
        // constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[7]
                , (ImageView) bindings[6]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
        );
        mboundView0 = (MaterialCardView) bindings[0];
        mboundView0.setTag(null);
        // Clears the tags by which mapBindings found the three views this class writes to.
        this.layoutFee.setTag(null);
        this.textAddress.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit. Both masks in executeBindings include it, so the next
            // pass rewrites the texts and the fee row.
            mDirtyFlags = 0x4L;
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
        // Returns true for address and fee and false for any other id. A value of the wrong type
        // makes the cast throw ClassCastException, for example an Integer passed for fee.
        boolean variableSet = true;
        if (BR.address == variableId) {
            setAddress((Address) variable);
        }
        else if (BR.fee == variableId) {
            setFee((Double) variable);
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
            // OR-ing the bit under the lock keeps any other change that is still pending, such as
            // an unflushed fee.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.address);
        // Schedules executeBindings, so several setter calls made before it runs are handled in
        // one pass.
        super.requestRebind();
    }

    @Override
    public void setFee(@Nullable Double Fee) {
        this.mFee = Fee;
        synchronized (this) {
            // OR-ing keeps a pending address change alongside this one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fee);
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
            // Reads and clears the flags in one locked step, so a setter that runs during this
            // pass marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the values into locals once, so the whole pass works from one pair of values.
        Address address = mAddress;
        Double fee = mFee;
        String addressTitle = null;
        String addressAddress = null;
        // GONE is the default, so a null fee hides the row.
        int feeVisibility = View.GONE;

        // 0x5 is the address bit plus the full-rebind bit. For example, after setFee alone the
        // flags are 0x2, 0x2 & 0x5 is 0, and the texts stay as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null address leaves both strings null, and the setText calls below then clear both
            // TextViews.
            if (address != null) {
                addressTitle = address.getTitle();
                addressAddress = address.getAddress();
            }
        }
        // 0x6 is the fee bit plus the full-rebind bit. After setFee(null) the flags are 0x2, 0x2 &
        // 0x6 is 2, so this branch runs and the row is set to GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            // read fee == null ? View.GONE : View.VISIBLE
            feeVisibility = fee == null ? View.GONE : View.VISIBLE;
        }
        // Views are written only after every value is computed, using the same masks as the reads
        // above.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.textAddress, addressAddress);
            TextViewBindingAdapter.setText(this.textTitle, addressTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Only the row's visibility is written from the fee.
            this.layoutFee.setVisibility(feeVisibility);
        }
    }
}
