/*
 * Declares the views of activity_history_details as public final fields, plus two bindable
 * variables: an Order and a time string. Their setters are left to the concrete subclass, and the
 * getters return the last value held, which is null before anything is set. The static inflate and
 * bind methods pass the layout id to ViewDataBinding, which picks the concrete class; overloads
 * without a component use DataBindingUtil's default component.
 */
package com.prilelin.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.prilelin.shopping.R;
import com.prilelin.shopping.common.models.entities.Order;

/**
 * Base binding for activity_history_details. The summary texts come from the bound order and time; the review card is filled by the screen.
 */
public abstract class ActivityHistoryDetailsBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton buttonSend;

    @NonNull
    public final MaterialCardView cardReview;

    @NonNull
    public final AppCompatRatingBar ratingBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextInputEditText reviewText;

    @NonNull
    public final TextView textAddress;

    @NonNull
    public final TextView textDiscount;

    @NonNull
    public final TextView textFee;

    @NonNull
    public final TextView textStatus;

    @NonNull
    public final TextView textSum;

    @NonNull
    public final TextView textTax;

    @NonNull
    public final TextView textTime;

    @NonNull
    public final TextView textTotal;

    @NonNull
    public final TextInputEditText titleText;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Only subclass setters write this field; getTime reads it back.
     */
    @Bindable
    protected String mTime;

    /**
     * Only subclass setters write this field; getOrder reads it back, and it is null until one
     * runs.
     */
    @Bindable
    protected Order mOrder;

    /**
     * Fifteen views arrive in alphabetical field order, from buttonSend to toolbar, and the
     * subclass indexes its bindings array to fill them. _localFieldCount is the number of
     * observable fields that subclass watches.
     */
    protected ActivityHistoryDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton buttonSend, MaterialCardView cardReview,
            AppCompatRatingBar ratingBar, RecyclerView recyclerView,
            TextInputEditText reviewText, TextView textAddress, TextView textDiscount,
            TextView textFee, TextView textStatus, TextView textSum, TextView textTax,
            TextView textTime, TextView textTotal, TextInputEditText titleText, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSend = buttonSend;
        this.cardReview = cardReview;
        this.ratingBar = ratingBar;
        this.recyclerView = recyclerView;
        this.reviewText = reviewText;
        this.textAddress = textAddress;
        this.textDiscount = textDiscount;
        this.textFee = textFee;
        this.textStatus = textStatus;
        this.textSum = textSum;
        this.textTax = textTax;
        this.textTime = textTime;
        this.textTotal = textTotal;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    /**
     * Abstract, so the layout's concrete subclass decides which views a new time updates.
     */
    public abstract void setTime(@Nullable String time);

    @Nullable
    public String getTime() {
        return mTime;
    }

    /**
     * Abstract, so the concrete subclass decides which views react to a new order.
     */
    public abstract void setOrder(@Nullable Order order);

    @Nullable
    public Order getOrder() {
        return mOrder;
    }

    @NonNull
    public static ActivityHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // With attachToRoot true the view is added under root; with false, root only lends its
        // layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_history_details, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent, so the view comes back unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_history_details, null, false,
                bindingComponent);
    }

    @NonNull
    public static ActivityHistoryDetailsBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, the same as the inflate overloads without a
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHistoryDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast is to this abstract type; the object returned is the concrete binding found for
        // activity_history_details.
        return (ActivityHistoryDetailsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_history_details);
    }
}
