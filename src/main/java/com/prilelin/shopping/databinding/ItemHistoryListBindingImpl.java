/*
 * Fills the history row from a time string, an order and a vendor, updating only the text views
 * whose source changed. Each of the three setters sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the bits under the lock, derives the status name, total
 * and vendor name, then writes each text view whose mask matches. The constructor's invalidateAll
 * sets the full-refresh bit, which every mask includes, so all four texts are filled on the first
 * pass.
 */
package com.prilelin.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import com.prilelin.shopping.common.models.entities.Order;
import com.prilelin.shopping.common.models.entities.OrderStatus;
import com.prilelin.shopping.common.models.entities.Vendor;

/**
 * Shows the vendor's name, the order time, the order status by its name and the order total.
 */
public class ItemHistoryListBindingImpl extends ItemHistoryListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The details button has no binding expression, so it is found by its id and placed in slot 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.button_details, 5);
    }

    @NonNull
    private final MaterialCardView mboundView0;

    // flag 0 (0x1L): time, flag 1 (0x2L): order, flag 2 (0x4L): vendor, flag 3 (0x8L): full rebind
    private long mDirtyFlags = -1L;

    public ItemHistoryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the card root, four text views and the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemHistoryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the vendor name, 2 the time, 3 the status and 4 the total, as the casts passed
        // to the parent constructor show.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        mboundView0 = (MaterialCardView) bindings[0];
        // Clears the lookup tags, then stores this binding on the root so that a later bind on the
        // same view returns it.
        mboundView0.setTag(null);
        this.textStatus.setTag(null);
        this.textTime.setTag(null);
        this.textTotal.setTag(null);
        this.textVendorName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with the full-refresh bit, which every mask in
            // executeBindings includes.
            mDirtyFlags = 0x8L;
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
        // An unknown variable id changes nothing and returns false.
        boolean variableSet = true;
        if (BR.time == variableId) {
            setTime((String) variable);
        }
        else if (BR.order == variableId) {
            setOrder((Order) variable);
        }
        else if (BR.vendor == variableId) {
            setVendor((Vendor) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTime(@Nullable String Time) {
        // Each setter writes its field before setting its bit, so the following executeBindings
        // sees the new value.
        this.mTime = Time;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }

    @Override
    public void setOrder(@Nullable Order Order) {
        this.mOrder = Order;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    public void setVendor(@Nullable Vendor Vendor) {
        this.mVendor = Vendor;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vendor);
        super.requestRebind();
    }

    /**
     * Nothing observable is tracked, so a field change never causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the field is cleared here, a bit set by a setter during the updates below stays
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String time = mTime;
        Order order = mOrder;
        Vendor vendor = mVendor;
        String vendorName = null;
        OrderStatus orderStatus = null;
        String orderStatusName = null;
        double orderSumFinal = 0.0;
        String textTotalText = null;

        // Status and total come from the order alone, and 0xa is the order bit plus full refresh.
        // A null order leaves the status text null and formats the total from 0.0.
        if ((dirtyFlags & 0xaL) != 0) {
            if (order != null) {
                orderStatus = order.getStatus();
                orderSumFinal = order.getSumFinal();
            }
            if (orderStatus != null) {
                // Shows the enum constant's name() as it is, with no string resource lookup.
                orderStatusName = orderStatus.name();
            }
            // read @string/currency
            textTotalText = textTotal.getResources().getString(R.string.currency, orderSumFinal);
        }
        // 0xc is the vendor bit plus full refresh; a null vendor sets the name text to null.
        if ((dirtyFlags & 0xcL) != 0) {
            if (vendor != null) {
                vendorName = vendor.getName();
            }
        }
        // All values are derived first, and each write uses the same mask as its computation, so a
        // change to the time alone (0x1) touches only textTime.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.textTime, time);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.textStatus, orderStatusName);
            TextViewBindingAdapter.setText(this.textTotal, textTotalText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.textVendorName, vendorName);
        }
    }
}
