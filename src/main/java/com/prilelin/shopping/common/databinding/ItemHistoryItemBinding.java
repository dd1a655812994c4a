/*
 * Typed entry point for the item_history_item binding. All the static inflate and bind overloads
 * resolve to that one layout and return the concrete subclass the mapper picks. The single
 * bindable variable, an OrderItem, is stored here and set through the abstract setter.
 */
package com.prilelin.shopping.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelin.shopping.common.R;
import com.prilelin.shopping.common.models.entities.OrderItem;

public abstract class ItemHistoryItemBinding extends ViewDataBinding {
  /**
   * Read by getOrderItem and by the subclass when it rebinds; stays null until a caller sets it.
   */
  @Bindable
  protected OrderItem mOrderItem;

  protected ItemHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOrderItem(@Nullable OrderItem orderItem);

  @Nullable
  public OrderItem getOrderItem() {
    return mOrderItem;
  }

  @NonNull
  public static ItemHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass the default one from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryItemBinding>inflateInternal(inflater, R.layout.item_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root to a
    // view hierarchy.
    return ViewDataBinding.<ItemHistoryItemBinding>inflateInternal(inflater, R.layout.item_history_item, null, false, component);
  }

  @NonNull
  public static ItemHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry the layout tag that DataBinderMapperImpl checks, or the lookup throws.
    return (ItemHistoryItemBinding)bind(component, view, R.layout.item_history_item);
  }
}
