/*
 * Copies a Vendor's description, address, minimum order and rating into four text views. setVendor
 * stores the vendor, sets dirty bit 0 and asks for a rebind, while invalidateAll sets bit 1.
 * executeBindings later copies and clears those flags under the lock, then reads the vendor and
 * formats strings outside the lock. A null vendor still leads to a rebind that writes null texts
 * and formats the zero defaults, so no earlier vendor's text is left behind.
 */
package com.prilelin.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.prilelin.shopping.R;
import com.prilelin.shopping.common.models.entities.Vendor;

public class FragmentVendorInfoBindingImpl extends FragmentVendorInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists only the seven views that get no text from this binding. Slots 1 to 4 are filled by
     * mapBindings from the layout itself, and with root slot 0 the array holds 12 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_information, 5);
        sViewsWithIds.put(R.id.label_information_title, 6);
        sViewsWithIds.put(R.id.image_location, 7);
        sViewsWithIds.put(R.id.text_location_title, 8);
        sViewsWithIds.put(R.id.image_location_map, 9);
        sViewsWithIds.put(R.id.image_description, 10);
        sViewsWithIds.put(R.id.text_description_title, 11);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Kept here rather than in the base class, so holders of the base type cannot reach it. It is
     * found at slot 2 and executeBindings fills it with the rating text.
     */
    @NonNull
    private final AppCompatTextView textRating;

    // Bit 0: vendor changed, bit 1: full rebind requested.
    private long mDirtyFlags = -1L;

    public FragmentVendorInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentVendorInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[10]
                , (ImageView) bindings[5]
                , (ImageView) bindings[7]
                , (ImageView) bindings[9]
                , (TextView) bindings[6]
                , (MaterialTextView) bindings[1]
                , (MaterialTextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[11]
                , (MaterialTextView) bindings[8]
        );

        // The root and each view that executeBindings writes to have their tag cleared once
        // captured, before setRootTag records this binding on the root.
        this.labelMinimum.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textRating = (AppCompatTextView) bindings[2];
        this.textRating.setTag(null);
        this.textAddressDescription.setTag(null);
        this.textDescriptionContent.setTag(null);

        setRootTag(root);
        // Bit 1 makes the first executeBindings fill all four texts even if setVendor is never
        // called.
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
        // Only id 11 is accepted, the same id that setVendor passes to notifyPropertyChanged. Any
        // other id returns false and changes nothing. A value that is not a Vendor throws
        // ClassCastException at the cast.
        if (11 == variableId) {
            setVendor((com.prilelin.shopping.common.models.entities.Vendor) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVendor(@Nullable com.prilelin.shopping.common.models.entities.Vendor Vendor) {
        this.mVendor = Vendor;
        synchronized (this) {
            // OR-ing keeps a pending full-rebind bit 1, so a setVendor right after construction
            // still refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 11 hear of the change at once, before the views are updated by the
        // later rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setVendor that arrives during this
        // pass sets a fresh bit and gets its own rebind, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vendorDescription = null;
        Object vendorRating = null;
        String vendorAddress = null;
        double vendorMinimumOrder = 0.0;
        String vendorMinimumOrderFormattedString = null;
        int vendorReviewCount = 0;
        String vendorRatingFormattedString = null;
        // Read into a local once, so every getter in this pass sees the same vendor even if
        // mVendor is replaced meanwhile.
        Vendor vendor = mVendor;
        String vendorMinimumOrderFormattedStringMinOrderCurrencyVendorMinimumOrder = null;

        // Mask 0x3 covers both bits. Flags 0x1 after setVendor or 0x2 after invalidateAll both
        // recompute, and flags 0 skips all work.
        if ((dirtyFlags & 0x3L) != 0) {
            if (vendor != null) {
                vendorDescription = vendor.getDescription();
            }
            if (vendor != null) {
                vendorRating = vendor.getRating();
            }
            if (vendor != null) {
                vendorAddress = vendor.getAddress();
            }
            if (vendor != null) {
                vendorMinimumOrder = vendor.getMinimumOrder();
            }
            if (vendor != null) {
                vendorReviewCount = vendor.getReviewCount();
            }
            // The minimum order is formatted in two steps: first into the currency string, then
            // that string into the min-order label text. With a null vendor the amount formatted
            // is 0.0.
            vendorMinimumOrderFormattedString = labelMinimum.getResources().getString(R.string.currency, java.lang.Double.valueOf(vendorMinimumOrder));
            // The rating goes in as an Object and the review count as an int. A null vendor gives
            // null and 0.
            vendorRatingFormattedString = textRating.getResources().getString(R.string.vendor_info_rating, vendorRating, vendorReviewCount);
            vendorMinimumOrderFormattedStringMinOrderCurrencyVendorMinimumOrder = labelMinimum.getResources().getString(R.string.vendor_info_min_order, vendorMinimumOrderFormattedString);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.labelMinimum, vendorMinimumOrderFormattedStringMinOrderCurrencyVendorMinimumOrder);
            TextViewBindingAdapter.setText(this.textRating, vendorRatingFormattedString);
            TextViewBindingAdapter.setText(this.textAddressDescription, vendorAddress);
            TextViewBindingAdapter.setText(this.textDescriptionContent, vendorDescription);
        }
    }
}
