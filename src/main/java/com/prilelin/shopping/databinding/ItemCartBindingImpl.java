/*
 * Turns the order line, item and discount into text, an image and a visibility on the cart row,
 * rebuilding only what the changed inputs affect. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose inputs are marked. invalidateAll sets the full-refresh
 * bit, which every mask in executeBindings includes, so the constructor's call to it makes the
 * first pass fill every view.
 */
package com.prilelin.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prilelin.shopping.R;
import com.prilelin.shopping.common.BR;

public class ItemCartBindingImpl extends ItemCartBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are found by id and placed in slots 6 to
        // 8 of the bindings array; the other slots are filled from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_minus, 6);
        sViewsWithIds.put(R.id.button_add, 7);
        sViewsWithIds.put(R.id.button_delete, 8);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the card root in 0, the five bound views in 1 to 5, and the three buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 8 and 6 go to add, delete and minus, matching the ids registered in the static
        // block. A local field count of 0 means no observable objects are watched.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that were used to find the bound views during mapping, then stores this
        // binding on the root so a later bind on the same view finds it.
        this.image.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textCount.setTag(null);
        this.textName.setTag(null);
        this.textPrice.setTag(null);
        this.textPriceWithDiscount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing into them: any pending partial bits are dropped in
        // favour of the full-refresh bit, which covers all of them.
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including the time between construction and the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller setting variables by id
        // can tell which ones were accepted.
        boolean variableSet = true;
        if (BR.order == variableId) {
            setOrder((com.prilelin.shopping.common.models.entities.OrderItem) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.prilelin.shopping.common.models.entities.Item) variable);
        }
        else if (BR.discount == variableId) {
            setDiscount((java.lang.Double) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.prilelin.shopping.common.models.entities.OrderItem Order) {
        // Stores the value before marking it dirty, so the next executeBindings reads the new
        // value; notifyPropertyChanged then informs any listeners on this binding.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.prilelin.shopping.common.models.entities.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setDiscount(@Nullable java.lang.Double Discount) {
        this.mDiscount = Discount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.discount);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter called while the views
        // below are being updated leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilelin.shopping.common.models.entities.OrderItem order = mOrder;
        com.prilelin.shopping.common.models.entities.Item item = mItem;
        java.lang.Double discount = mDiscount;
        int orderQuantity = 0;
        java.lang.String textCountText = null;
        java.lang.String itemName = null;
        com.prilelin.shopping.common.models.entities.Image itemImage = null;
        // These defaults apply when inputs are null: a null order gives quantity 0 and the text
        // "0", and a null item gives price 0.0 with a null name and image.
        double itemPrice = 0.0;
        double doubleDiscount = 0.0;
        java.lang.String textPriceText = null;
        java.lang.String textPriceWithDiscountText = null;
        int textPriceWithDiscountVisibility = 0;

        // 0x1 order, 0x2 item, 0x4 discount, 0x8 full refresh
        if ((dirtyFlags & 0x9L) != 0) {
            if (order != null) {
                // read order.quantity
                orderQuantity = order.getQuantity();
            }
            textCountText = java.lang.String.valueOf(orderQuantity);
        }
        // Entered when the item or discount changed, or on a full refresh, because the discounted
        // price depends on both. For example, setDiscount(5.0) alone sets 0x4, so the price is
        // reread but the name, image and plain price text are left as they are.
        if ((dirtyFlags & 0xeL) != 0) {
            if (item != null) {
                // read item.price
                itemPrice = item.getPrice();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (item != null) {
                    itemName = item.getName();
                    itemImage = item.getImage();
                }
                textPriceText = textPrice.getResources().getString(R.string.currency, itemPrice);
            }
            // safeUnbox turns a null discount into 0.0. With price 20.0 and discount 5.0, the
            // discounted text is the currency string formatted with 15.0 and the view is visible;
            // a discount of 0.0 or below hides it.
            doubleDiscount = safeUnbox(discount);
            // the discounted price is shown only when there is a discount
            textPriceWithDiscountText = textPriceWithDiscount.getResources().getString(R.string.currency, itemPrice - doubleDiscount);
            textPriceWithDiscountVisibility = ((doubleDiscount > 0D) ? (View.VISIBLE) : (View.GONE));
        }
        // The image, name and plain price change only with the item, so a change to the discount
        // alone skips these three views.
        if ((dirtyFlags & 0xaL) != 0) {
            com.prilelin.shopping.common.utils.DataBindingAdapters.setImage(this.image, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPrice, textPriceText);
        }
        // textCount depends only on the order line's quantity, so it is written only for the order
        // bit or a full refresh.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCount, textCountText);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPriceWithDiscount, textPriceWithDiscountText);
            this.textPriceWithDiscount.setVisibility(textPriceWithDiscountVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): item
        flag 2 (0x4L): discount
        flag 3 (0x8L): null
    flag mapping end*/
}
