/*
 * Declares the binding for a single gallery cell: one image view and one bindable Image. The
 * concrete subclass implements setItem to record the change and schedule the rebind, and getItem
 * returns the stored field. The static factories inflate or attach the item_vendor_gallery layout
 * through ViewDataBinding and return this base type.
 */
package com.prilelin.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelin.shopping.R;
import com.prilelin.shopping.common.models.entities.Image;

public abstract class ItemVendorGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * The layout's only bindable value: an Image that the subclass passes to the image view on each
   * rebind.
   */
  @Bindable
  protected Image mItem;

  /**
   * The subclass passes the image view from slot 1 of its bindings array.
   */
  protected ItemVendorGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setItem(@Nullable Image item);

  @Nullable
  public Image getItem() {
    return mItem;
  }

  /**
   * With a parent and attachToRoot false, the parent only lends its layout parameters, and the
   * caller adds the cell itself.
   */
  @NonNull
  public static ItemVendorGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVendorGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVendorGalleryBinding>inflateInternal(inflater, R.layout.item_vendor_gallery, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout parameters are applied until the cell is added to a
   * container.
   */
  @NonNull
  public static ItemVendorGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVendorGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVendorGalleryBinding>inflateInternal(inflater, R.layout.item_vendor_gallery, null, false, component);
  }

  /**
   * Wraps a view that was already inflated instead of creating a new one.
   */
  public static ItemVendorGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVendorGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVendorGalleryBinding)bind(component, view, R.layout.item_vendor_gallery);
  }
}
