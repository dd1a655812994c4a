/*
 * Binds one Vendor to a card in a vendor list: its image, name, address, star rating, review
 * count, discount label, offline marker and within-free-radius marker. The constructor finds the
 * ten views through mapBindings, clears their tags and calls invalidateAll. setVendor, or
 * setVariable with id 11, stores the vendor, marks it dirty and requests a rebind that later runs
 * executeBindings. The views are written only from that method. mDirtyFlags, guarded by
 * synchronized(this), is the shared state: 0x1 means the vendor changed and 0x2 means rebind
 * everything, and executeBindings takes and clears it before reading the vendor.
 */
package com.prilelin.shopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilelin.shopping.R;

public class ItemVendorsListBindingImpl extends ItemVendorsListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // image_location has no bound expression but still needs a reference, so it takes slot 9,
        // the last of the 10 slots mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_location, 9);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView7;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView8;

    public ItemVendorsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the size of the bindings array; each index 0 to 9 is cast to a view below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemVendorsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange handling none.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags mapBindings used to locate each view.
        this.image.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.textview.MaterialTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rating.setTag(null);
        this.textLocation.setTag(null);
        this.textName.setTag(null);
        this.textReviews.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; invalidateAll replaces
        // that with 0x2 so the first executeBindings rebinds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask in executeBindings, so it triggers the same work
                // as a vendor change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value before the constructor
            // finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 11 is accepted; any other id leaves the binding unchanged and returns false.
        boolean variableSet = true;
        // 11: vendor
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
        // The views change only in the next executeBindings. A null vendor is accepted and later
        // shows the default values.
        this.mVendor = Vendor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property 11, the same id setVariable matches.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            default:
            // No observable fields are registered, so every field change report is ignored.
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setVendor after this point sets 0x1 again
        // and requests another rebind, so that change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vendorRatingInWholeInt = 0;
        int vendorRatingValue = 0;
        int vendorRatingHalfFlagViewVISIBLEViewGONE = 0;
        int viewsOfflineViewVISIBLEViewGONE = 0;
        com.prilelin.shopping.common.models.entities.Vendor vendor = mVendor;
        int viewsDiscountViewVISIBLEViewGONE = 0;
        java.lang.String stringFormatViewSReviewsStringVendorOffVendorOff = null;
        java.lang.String concAddressVendorAddress = null;
        com.prilelin.shopping.common.models.entities.Image vendorImage = null;
        java.lang.String concVendorRatingInWholeReviews = null;
        com.prilelin.shopping.common.models.entities.VendorStatus vendorStatus = null;
        int vendorReviewCount = 0;
        double vendorDiscountPercent = 0.0;
        java.lang.Integer vendorRating = null;
        boolean vendorRatingNotNull = false;
        java.lang.String vendorName = null;
        double vendorDeliveryRadiusFree = 0.0;
        boolean vendorDistanceNotNull = false;
        boolean vendorDiscountPercentGreater0 = false;
        boolean vendorDistanceLessVendorDeliveryRadiusFree = false;
        java.lang.Double vendorDistance = null;
        boolean vendorStatusVendorStatusOffline = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vendor the locals keep their defaults: name and address null, zero
                // stars, "(0 reviews)", a hidden discount label because 0.0 is not above 0, and a
                // hidden offline marker because a null status is not Offline.
                if (vendor != null) {
                    // read vendor.rating
                    vendorRating = vendor.getRating();
                    // read vendor.name
                    vendorName = vendor.getName();
                    // read vendor.image
                    vendorImage = vendor.getImage();
                    // read vendor.distance
                    vendorDistance = vendor.getDistance();
                    // read vendor.reviewCount
                    vendorReviewCount = vendor.getReviewCount();
                    // read vendor.status
                    vendorStatus = vendor.getStatus();
                    // read vendor.address
                    concAddressVendorAddress = vendor.getAddress();
                    // read vendor.discountPercent
                    vendorDiscountPercent = vendor.getDiscountPercent();
                }


                // read vendor.rating != null
                vendorRatingNotNull = (vendorRating) != (null);
                // read vendor.distance != null
                vendorDistanceNotNull = (vendorDistance) != (null);
                // read vendor.status == VendorStatus.Offline
                vendorStatusVendorStatusOffline = (vendorStatus) == (com.prilelin.shopping.common.models.entities.VendorStatus.Offline);
                // read vendor.discountPercent > 0
                vendorDiscountPercentGreater0 = (vendorDiscountPercent) > (0);
                // The discount text is formatted even when the label will be hidden; the percent
                // is boxed as a Double for the format argument.
                stringFormatViewSReviewsStringVendorOffVendorOff = mboundView7.getResources().getString(R.string.vendor_off, java.lang.Double.valueOf(vendorDiscountPercent));
            // These bits record which branch of each condition holds. Only 0x20 (rating present)
            // and 0x200 (distance present) are read later, to gate work that would otherwise unbox
            // null.
            if((dirtyFlags & 0x3L) != 0) {
                if(vendorRatingNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(vendorDistanceNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(vendorStatusVendorStatusOffline) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(vendorDiscountPercentGreater0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read "(" + vendor.reviewCount + " reviews)"
                concVendorRatingInWholeReviews = (("(" + vendorReviewCount) + " reviews)");
                // read vendor.status == VendorStatus.Offline ? View.VISIBLE : View.GONE
                viewsOfflineViewVISIBLEViewGONE = ((vendorStatusVendorStatusOffline) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vendor.discountPercent > 0 ? View.VISIBLE : View.GONE
                viewsDiscountViewVISIBLEViewGONE = ((vendorDiscountPercentGreater0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // This runs only when distance is non-null, so deliveryRadiusFree is read only then.
        // Example: distance 2.0 and radius 5.0 give true; distance 5.0 and radius 5.0 give false.
        if ((dirtyFlags & 0x200L) != 0) {



                if (vendor != null) {
                    // read vendor.deliveryRadiusFree
                    vendorDeliveryRadiusFree = vendor.getDeliveryRadiusFree();
                }


                // read vendor.distance < vendor.deliveryRadiusFree
                vendorDistanceLessVendorDeliveryRadiusFree = (androidx.databinding.ViewDataBinding.safeUnbox(vendorDistance) < vendorDeliveryRadiusFree);
        }
        // Integer division truncates: a rating of 90 gives 4 stars, 99 gives 4, and 19 gives 0.
        // This runs only when the rating is non-null.
        if ((dirtyFlags & 0x20L) != 0) {

                // read vendor.rating / 20
                vendorRatingInWholeInt = (androidx.databinding.ViewDataBinding.safeUnbox(vendorRating) / 20);
        }
        // Folds in the missing cases. A null rating shows 0 stars, and a null distance counts as
        // not inside the free radius, which hides mboundView8.
        if ((dirtyFlags & 0x3L) != 0) {



                // read vendor.rating != null ? vendor.rating / 20 : 0
                vendorRatingValue = ((vendorRatingNotNull) ? (vendorRatingInWholeInt) : (0));
                // read vendor.distance != null ? vendor.distance < vendor.deliveryRadiusFree : false
                vendorDistanceLessVendorDeliveryRadiusFree = ((vendorDistanceNotNull) ? (vendorDistanceLessVendorDeliveryRadiusFree) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(vendorDistanceLessVendorDeliveryRadiusFree) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read free delivery ? View.VISIBLE : View.GONE
                vendorRatingHalfFlagViewVISIBLEViewGONE = ((vendorDistanceLessVendorDeliveryRadiusFree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All computed values are written whenever 0x1 or 0x2 was set. mboundView2 shows only for
        // Offline, mboundView7 shows the discount text only above 0, and mboundView8 shows only
        // when the distance is within the free radius.
        if ((dirtyFlags & 0x3L) != 0) {

            // The image is passed even when null; the project's DataBindingAdapters.setImage
            // decides how the view handles it.
            com.prilelin.shopping.common.utils.DataBindingAdapters.setImage(this.image, vendorImage);
            this.mboundView2.setVisibility(viewsOfflineViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringFormatViewSReviewsStringVendorOffVendorOff);
            this.mboundView7.setVisibility(viewsDiscountViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(vendorRatingHalfFlagViewVISIBLEViewGONE);
            // Receives the whole-star count computed above, never a fraction.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rating, vendorRatingValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLocation, concAddressVendorAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, vendorName);
            // For example, a reviewCount of 12 gives "(12 reviews)".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textReviews, concVendorRatingInWholeReviews);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
