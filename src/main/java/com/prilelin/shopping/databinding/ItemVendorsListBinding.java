/*
 * Holds typed references to the views of the item_vendors_list layout and the Vendor that layout
 * binds. The static inflate and bind methods create or wrap the view tree. setVendor, which a
 * subclass implements, supplies the data shown. The view fields are final and assigned once in the
 * constructor, while mVendor holds the most recent vendor passed in and getVendor returns it.
 */
package com.prilelin.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.prilelin.shopping.R;
import com.prilelin.shopping.common.models.entities.Vendor;

public abstract class ItemVendorsListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageLocation;

  @NonNull
  public final AppCompatRatingBar rating;

  @NonNull
  public final MaterialTextView textLocation;

  @NonNull
  public final MaterialTextView textName;

  @NonNull
  public final TextView textReviews;

  /**
   * Null until setVendor is first called, and returned unchanged by getVendor.
   */
  @Bindable
  protected Vendor mVendor;

  /**
   * _localFieldCount is passed straight to the base class, and each view reference is stored in
   * its final field.
   */
  protected ItemVendorsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView imageLocation, AppCompatRatingBar rating,
      MaterialTextView textLocation, MaterialTextView textName, TextView textReviews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imageLocation = imageLocation;
    this.rating = rating;
    this.textLocation = textLocation;
    this.textName = textName;
    this.textReviews = textReviews;
  }

  /**
   * Abstract, so the concrete subclass decides how the vendor reaches the views. The getter only
   * reports the stored value.
   */
  public abstract void setVendor(@Nullable Vendor vendor);

  @Nullable
  public Vendor getVendor() {
    return mVendor;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, a supplied root only gives
   * layout parameters and the view is not added to it.
   */
  @NonNull
  public static ItemVendorsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVendorsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVendorsListBinding>inflateInternal(inflater, R.layout.item_vendors_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no parent layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static ItemVendorsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVendorsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVendorsListBinding>inflateInternal(inflater, R.layout.item_vendors_list, null, false, component);
  }

  /**
   * Wraps an already inflated view. The cast requires that it came from item_vendors_list.
   */
  public static ItemVendorsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVendorsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVendorsListBinding)bind(component, view, R.layout.item_vendors_list);
  }
}
