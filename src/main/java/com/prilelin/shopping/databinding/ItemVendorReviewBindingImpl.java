/*
 * Shows a Review's title and text on a card. setReview stores the review, sets bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2 to force a full pass. executeBindings takes
 * and clears the flags under the object lock, then writes both text views whenever either bit is
 * present. The rating bar is exposed as a field but is not written by this class.
 */
package com.prilelin.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilelin.shopping.R;

public class ItemVendorReviewBindingImpl extends ItemVendorReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the rating bar is found by resource id, into slot 3. Slots 0 to 2 hold the root
        // card and the two bound text views.
        sViewsWithIds.put(R.id.rating, 3);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemVendorReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots match indices 0 through 3 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVendorReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textReview.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Ensures the first binding pass fills both text views even before setReview is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask checked in executeBindings, so both text views
                // are rewritten.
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
        // This is the same id setReview passes to notifyPropertyChanged. Other ids return false
        // and leave the review unchanged.
        if (8 == variableId) {
            setReview((com.prilelin.shopping.common.models.entities.Review) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReview(@Nullable com.prilelin.shopping.common.models.entities.Review Review) {
        this.mReview = Review;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting inside the lock means a setReview that runs during this pass sets a bit
            // that triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String reviewTitle = null;
        com.prilelin.shopping.common.models.entities.Review review = mReview;
        java.lang.String reviewReview = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null review both strings stay null, so the next setText calls clear any
                // earlier title and text.
                if (review != null) {
                    // read review.title
                    reviewTitle = review.getTitle();
                    // read review.review
                    reviewReview = review.getReview();
                }


                // read review.review
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textReview, reviewReview);
                // read review.title
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, reviewTitle);


        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): review
        flag 1 (0x2L): null
    flag mapping end*/
}
