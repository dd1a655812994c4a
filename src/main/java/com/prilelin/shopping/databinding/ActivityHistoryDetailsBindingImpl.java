/*
 * Binds a time string and an Order to the history details screen's text views. Each setter stores
 * its value, ORs a bit into mDirtyFlags and asks for a rebind: 0x1 for time, 0x2 for order and 0x4
 * for a full rebind. executeBindings later swaps the flags to zero under the lock and writes only
 * the views whose inputs changed. The constructor resolves every view once through mapBindings and
 * then calls invalidateAll, so the first pass fills every text view. Amounts always pass through
 * the currency string resource, so a null order still shows formatted zeros.
 */
package com.prilelin.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.prilelin.shopping.R;
import com.prilelin.shopping.common.BR;
import com.prilelin.shopping.common.models.entities.Address;
import com.prilelin.shopping.common.models.entities.Order;
import com.prilelin.shopping.common.models.entities.OrderStatus;

/**
 * Shows the order's time, status, address and amounts; the discount is the vendor, item and coupon
 * discounts added. The items list and the review card are only resolved.
 */
public class ActivityHistoryDetailsBindingImpl extends ActivityHistoryDetailsBinding {

    /**
     * No layouts are included, so no included-binding slots are reserved.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no expression, each mapped to its slot in the bindings
     * array; slots 1 to 8 hold the text views with expressions, which mapBindings finds by their
     * binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.card_review, 11);
        sViewsWithIds.put(R.id.title_text, 12);
        sViewsWithIds.put(R.id.review_text, 13);
        sViewsWithIds.put(R.id.rating_bar, 14);
        sViewsWithIds.put(R.id.button_send, 15);
    }

    /**
     * Slot 0, the root; it has no expression and is used here only to clear its tag.
     */
    @NonNull
    private final LinearLayout mboundView0;

    // flag 0 (0x1L): time, flag 1 (0x2L): order, flag 2 (0x4L): full rebind
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated tree into 16 slots, 0 to 15, which matches the highest index used below,
     * and then hands them to the private constructor.
     */
    public ActivityHistoryDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityHistoryDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is fixed by the layout, and each cast must match the view at that index.
        // The 0 passed to super means no observable fields are tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[15]
                , (MaterialCardView) bindings[11]
                , (AppCompatRatingBar) bindings[14]
                , (RecyclerView) bindings[10]
                , (TextInputEditText) bindings[13]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[8]
                , (TextInputEditText) bindings[12]
                , (Toolbar) bindings[9]
        );
        mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views, so each view's tag is
        // null again.
        mboundView0.setTag(null);
        this.textAddress.setTag(null);
        this.textDiscount.setTag(null);
        this.textFee.setTag(null);
        this.textStatus.setTag(null);
        this.textSum.setTag(null);
        this.textTax.setTag(null);
        this.textTime.setTag(null);
        this.textTotal.setTag(null);
        // Tags the root with this binding so that a later lookup on the same root, such as
        // DataBindingUtil.getBinding, finds it.
        setRootTag(root);
        // Must come last: it sets the full-rebind bit, so the first executeBindings fills every
        // view even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 already falls inside both masks used in
            // executeBindings (0x5 and 0x6), so older bits add nothing.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-rebind bit left by the constructor, means
            // executeBindings has not yet run for the latest change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids this layout does not declare return false; a value of the wrong type fails its cast
        // with ClassCastException.
        if (BR.time == variableId) {
            setTime((String) variable);
        }
        else if (BR.order == variableId) {
            setOrder((Order) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTime(@Nullable String Time) {
        // Stores the value before raising bit 0x1, so the pass that sees the bit reads the new
        // value.
        this.mTime = Time;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.time);
        // Only schedules a rebind; the view changes when executeBindings runs, not when this
        // setter returns.
        super.requestRebind();
    }

    @Override
    public void setOrder(@Nullable Order Order) {
        // The Order's getters are read only in executeBindings, so later changes inside the same
        // Order object appear only after another rebind is requested.
        this.mOrder = Order;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the lock, so a setter that runs during this pass
            // raises a fresh bit and gets a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the current values once. The defaults below, null texts and 0.0 amounts, are what
        // a null order produces.
        String time = mTime;
        Order order = mOrder;
        OrderStatus orderStatus = null;
        String orderStatusName = null;
        Address orderAddress = null;
        String orderAddressAddress = null;
        double orderSumInitial = 0.0;
        double orderDiscount = 0.0;
        double orderFeeDelivery = 0.0;
        double orderFeeTax = 0.0;
        double orderSumFinal = 0.0;
        String textSumText = null;
        String textDiscountText = null;
        String textFeeText = null;
        String textTaxText = null;
        String textTotalText = null;

        // Mask 0x6 means order or full rebind. The order-derived texts are computed only then, so
        // a change to time alone leaves them untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            if (order != null) {
                orderStatus = order.getStatus();
                orderAddress = order.getAddress();
                orderSumInitial = order.getSumInitial();
                // read order.discountVendor + order.discountItem + order.discountCoupon
                orderDiscount = order.getDiscountVendor() + order.getDiscountItem() + order.getDiscountCoupon();
                orderFeeDelivery = order.getFeeDelivery();
                orderFeeTax = order.getFeeTax();
                orderSumFinal = order.getSumFinal();
            }
            // A null status or a null address leaves its text null, and setText then shows nothing
            // in that view.
            if (orderStatus != null) {
                // Shows the enum constant's declared name as it is, with no lookup in the
                // resources.
                orderStatusName = orderStatus.name();
            }
            if (orderAddress != null) {
                orderAddressAddress = orderAddress.getAddress();
            }
            // read @string/currency
            textSumText = textSum.getResources().getString(R.string.currency, orderSumInitial);
            textDiscountText = textDiscount.getResources().getString(R.string.currency, orderDiscount);
            textFeeText = textFee.getResources().getString(R.string.currency, orderFeeDelivery);
            textTaxText = textTax.getResources().getString(R.string.currency, orderFeeTax);
            textTotalText = textTotal.getResources().getString(R.string.currency, orderSumFinal);
        }
        // Mask 0x5 means time or full rebind, so setting time alone touches only textTime.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.textTime, time);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // TextViewBindingAdapter.setText skips a view whose current text already matches the
            // new text.
            TextViewBindingAdapter.setText(this.textAddress, orderAddressAddress);
            TextViewBindingAdapter.setText(this.textDiscount, textDiscountText);
            TextViewBindingAdapter.setText(this.textFee, textFeeText);
            TextViewBindingAdapter.setText(this.textStatus, orderStatusName);
            TextViewBindingAdapter.setText(this.textSum, textSumText);
            TextViewBindingAdapter.setText(this.textTax, textTaxText);
            TextViewBindingAdapter.setText(this.textTotal, textTotalText);
        }
    }
}
