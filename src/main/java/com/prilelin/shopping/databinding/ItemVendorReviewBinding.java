/*
 * Holds typed references to the views of the item_vendor_review layout and the one Review it
 * binds. Callers inflate or bind through the static methods and then call setReview. The concrete
 * subclass schedules the view update. The view fields are final and set once by the constructor,
 * and getReview returns the last value passed to setReview.
 */
package com.prilelin.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.prilelin.shopping.R;
import com.prilelin.shopping.common.models.entities.Review;

public abstract class ItemVendorReviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRatingBar rating;

  @NonNull
  public final MaterialTextView textReview;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * Null until setReview is first called. The subclass treats null as empty text rather than
   * failing.
   */
  @Bindable
  protected Review mReview;

  protected ItemVendorReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRatingBar rating, MaterialTextView textReview, MaterialTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rating = rating;
    this.textReview = textReview;
    this.textTitle = textTitle;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so the text changes on
   * the next binding pass.
   */
  public abstract void setReview(@Nullable Review review);

  @Nullable
  public Review getReview() {
    return mReview;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, a non-null root only lends
   * layout parameters.
   */
  @NonNull
  public static ItemVendorReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVendorReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVendorReviewBinding>inflateInternal(inflater, R.layout.item_vendor_review, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, and returns the binding whose root view is not yet placed
   * in any hierarchy.
   */
  @NonNull
  public static ItemVendorReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVendorReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVendorReviewBinding>inflateInternal(inflater, R.layout.item_vendor_review, null, false, component);
  }

  /**
   * Binds an existing view. The cast assumes the view was inflated from item_vendor_review.
   */
  public static ItemVendorReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVendorReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVendorReviewBinding)bind(component, view, R.layout.item_vendor_review);
  }
}
