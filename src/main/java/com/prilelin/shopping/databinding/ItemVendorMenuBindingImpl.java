/*
 * Applies an Item and an optional discount to a vendor menu card, showing or hiding the
 * description, the special badge, the quantity counter and the discounted price. Each setter
 * records a bit in mDirtyFlags (0x1 item, 0x2 discount, 0x4 all) and calls requestRebind.
 * executeBindings later takes and clears those bits under the object lock, derives each displayed
 * value, and writes only the views that depend on a changed input. Higher bits such as 0x8 or 0x40
 * are set only on the local copy during one pass, to record which branch a condition took. The add
 * and minus buttons and the count text are exposed but never written here.
 */
package com.prilelin.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilelin.shopping.R;
import com.prilelin.shopping.common.models.entities.ItemStatus;

public class ItemVendorMenuBindingImpl extends ItemVendorMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views are located by resource id into binding slots 8 to 11. Slots 0 to 7
        // hold the root and the views that carry bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_container, 8);
        sViewsWithIds.put(R.id.button_add, 9);
        sViewsWithIds.put(R.id.text_count, 10);
        sViewsWithIds.put(R.id.button_minus, 11);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemVendorMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indices 0 through 11 of the bindings array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemVendorMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked; this is also why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that were used to locate the bound views while the bindings array was
        // mapped.
        this.counterBackground.setTag(null);
        this.image.setTag(null);
        this.imgSpecial.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textDescription.setTag(null);
        this.textName.setTag(null);
        this.textPrice.setTag(null);
        this.textPriceWithDiscount.setTag(null);
        setRootTag(root);
        // Runs last so the first binding pass sees every flag set and fills all bound views, even
        // if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 matches both the 0x5 and 0x7 masks in executeBindings, so every view
                // group is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters use, so a bit set just before this
            // call is always seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones the setters pass to notifyPropertyChanged. Any other id is
        // rejected and returns false without touching state.
        if (4 == variableId) {
            setItem((com.prilelin.shopping.common.models.entities.Item) variable);
        }
        else if (2 == variableId) {
            setDiscount((java.lang.Double) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prilelin.shopping.common.models.entities.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only the item bit is set, so the next pass rewrites both the item views and the
            // discount views, because 0x1 is part of both the 0x5 and 0x7 masks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setDiscount(@Nullable java.lang.Double Discount) {
        this.mDiscount = Discount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change notification can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets the shared flags inside the lock, so a setter running
            // during this pass schedules a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double doubleItemPrice = 0.0;
        com.prilelin.shopping.common.models.entities.Item item = mItem;
        double doubleDiscount = 0.0;
        java.lang.Double discount = mDiscount;
        java.lang.String textPriceWithDiscountText = null;
        java.lang.String itemDescription = null;
        java.lang.String textPriceText = null;
        int textDescriptionVisibility = 0;
        int imgSpecialVisibility = 0;
        int textPriceWithDiscountVisibility = 0;
        int counterBackgroundVisibility = 0;
        java.lang.String itemName = null;
        double doublePriceMinusDiscount = 0.0;
        ItemStatus itemStatus = null;
        com.prilelin.shopping.common.models.entities.Image itemImage = null;
        boolean itemDescriptionEmpty = false;
        boolean itemAvailable = false;
        boolean itemSpecial = false;
        boolean itemUnavailable = false;
        boolean showDiscount = false;

        // Any input change, or a full invalidation, recomputes the price-related values.
        if ((dirtyFlags & 0x7L) != 0) {


            // This block runs only when the item changed or all views are invalidated. A change to
            // the discount alone skips it.
            if ((dirtyFlags & 0x5L) != 0) {
                    if (item != null) {
                        // read item.description
                        itemDescription = item.getDescription();
                        // read item.image
                        itemImage = item.getImage();
                        // read item.name
                        itemName = item.getName();
                    }


                    // read (item.description) != null ? item.description.isEmpty() : false
                    itemDescriptionEmpty = (itemDescription != null) ? (itemDescription.isEmpty()) : (false);
                    if((dirtyFlags & 0x5L) != 0) {
                        if(itemDescriptionEmpty) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // A null description counts as not empty, so the view stays visible with null
                    // text. Only an empty string hides it.
                    textDescriptionVisibility = ((itemDescriptionEmpty) ? (View.GONE) : (View.VISIBLE));
            }

            // This is read outside the item-only block, so a change to the discount alone still
            // uses the current price and status. A null item leaves the price at 0.0 and the
            // status null.
            if (item != null) {
                itemStatus = item.getStatus();
                doubleItemPrice = item.getPrice();
            }

                // safeUnbox turns a null discount into 0.0, so the subtraction below never throws.
                doubleDiscount = ViewDataBinding.safeUnbox(discount);
                // Only an exact Unavailable status makes this false. A null item or a null status
                // counts as available.
                itemAvailable = itemStatus != ItemStatus.Unavailable;
                doublePriceMinusDiscount = doubleItemPrice - doubleDiscount;
                if((dirtyFlags & 0x7L) != 0) {
                    if(itemAvailable) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // For price 12.5 and discount 2.5 this formats 10.0 with the currency string. A
                // null discount gives the full 12.5.
                textPriceWithDiscountText = textPriceWithDiscount.getResources().getString(R.string.currency, doublePriceMinusDiscount);


                if ((dirtyFlags & 0x5L) != 0) {

                        itemSpecial = itemStatus == ItemStatus.Special;
                        itemUnavailable = itemStatus == ItemStatus.Unavailable;
                        if((dirtyFlags & 0x5L) != 0) {
                            if(itemSpecial) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }
                        if((dirtyFlags & 0x5L) != 0) {
                            if(itemUnavailable) {
                                    // An unavailable item marks 0x10 instead of 0x8, so the plain
                                    // formatted price is not produced for it below.
                                    dirtyFlags |= 0x10L | 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x8L | 0x2000L;
                            }
                        }


                        imgSpecialVisibility = ((itemSpecial) ? (View.VISIBLE) : (View.GONE));
                        counterBackgroundVisibility = ((itemUnavailable) ? (View.GONE) : (View.VISIBLE));
            }
    }
        // This is null unless the item is not unavailable and the item branch ran. Unavailable
        // items get their text just below.
        textPriceText = ((dirtyFlags & 0x8L) != 0) ? textPrice.getResources().getString(R.string.currency, doubleItemPrice) : null;
        // the discounted price is shown only for available items with a positive discount
        showDiscount = ((dirtyFlags & 0x40L) != 0) && (doubleDiscount > 0D);
        // When the item did not change, textPrice is never written, so the null assigned in the
        // else branch has no visible effect.
        if ((dirtyFlags & 0x5L) != 0) {
            // Replaces the price with the unavailable message. For example, an Unavailable item
            // priced 8.0 shows that message instead of the formatted 8.0.
            if (itemUnavailable) {
                textPriceText = textPrice.getResources().getString(R.string.food_unavailable);
            }
        }
        else {
            textPriceText = null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // An unavailable item hides the discounted price whatever the discount. For example,
            // status Unavailable with discount 3.0 gives GONE.
            if (!itemAvailable) {
                showDiscount = false;
            }
            if(showDiscount) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            textPriceWithDiscountVisibility = ((showDiscount) ? (View.VISIBLE) : (View.GONE));
        }
        // Views that depend only on the item are written just when the item changed or everything
        // was invalidated.
        if ((dirtyFlags & 0x5L) != 0) {

            this.counterBackground.setVisibility(counterBackgroundVisibility);
            com.prilelin.shopping.common.utils.DataBindingAdapters.setImage(this.image, itemImage);
            this.imgSpecial.setVisibility(imgSpecialVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescription, itemDescription);
            this.textDescription.setVisibility(textDescriptionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPrice, textPriceText);
        }
        // The discounted price depends on both inputs, so it is rewritten when either one changes.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPriceWithDiscount, textPriceWithDiscountText);
            this.textPriceWithDiscount.setVisibility(textPriceWithDiscountVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): discount
        flag 2 (0x4L): null
    flag mapping end*/
}
