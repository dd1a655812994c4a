/*
 * Holds typed references to the views of the item_vendor_menu layout, plus the two values that
 * layout binds: an Item and a nullable Double discount for one menu entry. Callers get an instance
 * from one of the static inflate or bind methods and then pass values through setItem and
 * setDiscount. The concrete subclass turns those calls into view updates. The view fields are
 * final and filled once by the constructor, while the two bindable fields change with each set
 * call and are read back by the getters.
 */
package com.prilelin.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelin.shopping.R;
import com.prilelin.shopping.common.models.entities.Item;

public abstract class ItemVendorMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton buttonAdd;

  @NonNull
  public final AppCompatImageButton buttonMinus;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final LinearLayout counterBackground;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgSpecial;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textPriceWithDiscount;

  /**
   * Last Item passed to setItem. It stays null until the first call, and getItem returns it as
   * stored.
   */
  @Bindable
  protected Item mItem;

  /**
   * Boxed so it can be null. The subclass unboxes null as 0.0, which means no discount is shown.
   */
  @Bindable
  protected Double mDiscount;

  protected ItemVendorMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton buttonAdd, AppCompatImageButton buttonMinus,
      ConstraintLayout cardContainer, LinearLayout counterBackground, ImageView image,
      ImageView imgSpecial, TextView textCount, TextView textDescription, TextView textName,
      TextView textPrice, TextView textPriceWithDiscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAdd = buttonAdd;
    this.buttonMinus = buttonMinus;
    this.cardContainer = cardContainer;
    this.counterBackground = counterBackground;
    this.image = image;
    this.imgSpecial = imgSpecial;
    this.textCount = textCount;
    this.textDescription = textDescription;
    this.textName = textName;
    this.textPrice = textPrice;
    this.textPriceWithDiscount = textPriceWithDiscount;
  }

  /**
   * The subclass stores the value and schedules a rebind, so the views change on the next binding
   * pass, not during this call.
   */
  public abstract void setItem(@Nullable Item item);

  @Nullable
  public Item getItem() {
    return mItem;
  }

  public abstract void setDiscount(@Nullable Double discount);

  @Nullable
  public Double getDiscount() {
    return mDiscount;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is false, a non-null root only
   * supplies layout parameters and the returned view is not added to it.
   */
  @NonNull
  public static ItemVendorMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVendorMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVendorMenuBinding>inflateInternal(inflater, R.layout.item_vendor_menu, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and carries no parent layout
   * parameters.
   */
  @NonNull
  public static ItemVendorMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVendorMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVendorMenuBinding>inflateInternal(inflater, R.layout.item_vendor_menu, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. The result of the
   * library bind call is cast to this type, so the view has to come from item_vendor_menu.
   */
  public static ItemVendorMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVendorMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVendorMenuBinding)bind(component, view, R.layout.item_vendor_menu);
  }
}
