/*
 * Binds one OrderItem to a row of two text views. One shows the item name with the quantity; the
 * other shows the line total, price times quantity, as a currency string. Setting the variable
 * marks a dirty bit and requests a rebind. executeBindings later snapshots and clears those bits
 * under the object's lock, then recomputes both strings and writes them.
 */
package com.prilelin.shopping.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilelin.shopping.common.BR;
import com.prilelin.shopping.common.R;
import com.prilelin.shopping.common.models.entities.OrderItem;

public class ItemHistoryItemBindingImpl extends ItemHistoryItemBinding {

  /**
   * Both stay null because the layout has no included layouts and no views looked up by id.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView1;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;

  public ItemHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gathers the layout's three tagged views into an array, with the root at index 0
    // and the text views at 1 and 2; the private constructor unpacks them in that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Schedules a first bind, so the text views are filled even before an OrderItem is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the "null" bit of the flag mapping, which forces a full rebind; it replaces
        // the all-ones starting value of mDirtyFlags.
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
    // Only orderItem (7) is accepted; other ids return false without touching state, and a value
    // of the wrong type fails the cast.
    if (BR.orderItem == variableId) {
      setOrderItem((com.prilelin.shopping.common.models.entities.OrderItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOrderItem(@Nullable com.prilelin.shopping.common.models.entities.OrderItem OrderItem) {
    this.mOrderItem = OrderItem;
    synchronized(this) {
      // OR-ing keeps a pending 0x2 full-rebind bit while adding 0x1 for orderItem.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.orderItem);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The super constructor got a local field count of 0, so no observed field exists and nothing
    // is handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock means a setOrderItem arriving mid-bind sets a fresh bit
    // and gets another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OrderItem orderItem = mOrderItem;
    java.lang.String orderItemItemName = null;
    double orderItemPriceSole = 0.0;
    int orderItemQuantity = 0;
    com.prilelin.shopping.common.models.entities.Item orderItemItem = null;
    double javaLangDoubleValueOfOrderItemPriceSoleOrderItemQuantity = 0.0;
    java.lang.String prilelinShoppingCommonStringHistoryItemAndCountOrderItemItemNameOrderItemQuantity = null;
    java.lang.String prilelinShoppingCommonStringCurrencyJavaLangDoubleValueOfOrderItemPriceSoleOrderItemQuantity = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null orderItem the defaults stand (quantity 0, price 0.0, null item), so the
        // strings are still built from those values.
        if (orderItem != null) {
          // read orderItem.priceSole
          orderItemPriceSole = orderItem.getPriceSole();
          // read orderItem.quantity
          orderItemQuantity = orderItem.getQuantity();
          // read orderItem.item
          orderItemItem = orderItem.getItem();
        }


        // read (double) orderItem.quantity
        javaLangDoubleValueOfOrderItemPriceSoleOrderItemQuantity = (double)(orderItemQuantity);
        if (orderItemItem != null) {
          // read orderItem.item.name
          orderItemItemName = orderItemItem.getName();
        }


        // read orderItem.priceSole * (double) orderItem.quantity
        javaLangDoubleValueOfOrderItemPriceSoleOrderItemQuantity = orderItemPriceSole * javaLangDoubleValueOfOrderItemPriceSoleOrderItemQuantity;

        // read @string/history_item_and_count
        prilelinShoppingCommonStringHistoryItemAndCountOrderItemItemNameOrderItemQuantity = mboundView1.getResources().getString(R.string.history_item_and_count, orderItemItemName, orderItemQuantity);
        // read @string/currency
        prilelinShoppingCommonStringCurrencyJavaLangDoubleValueOfOrderItemPriceSoleOrderItemQuantity = mboundView2.getResources().getString(R.string.currency, Double.valueOf(javaLangDoubleValueOfOrderItemPriceSoleOrderItemQuantity));
    }
    // Example: priceSole 2.5 and quantity 4 give 2.5 * 4.0 = 10.0, boxed for the currency string,
    // while the name and 4 fill the other string. Views are written only if 0x1 or 0x2 was set.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, prilelinShoppingCommonStringHistoryItemAndCountOrderItemItemNameOrderItemQuantity);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, prilelinShoppingCommonStringCurrencyJavaLangDoubleValueOfOrderItemPriceSoleOrderItemQuantity);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): orderItem
      flag 1 (0x2L): null
    flag mapping end*/
}
