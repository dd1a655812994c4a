/*
 * Declares the typed view handle for the cart row layout: eight views, three bindable values
 * (order line, item, discount) and static factories that inflate or attach that layout. The
 * setters are abstract, so the concrete subclass records which value changed and schedules the
 * rebind. The getters here only return the protected fields that the subclass writes. Every
 * factory ends in ViewDataBinding's inflateInternal or bind with the item_cart layout id, and the
 * data binding library uses that id to choose the concrete class.
 */
package com.prilelin.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.prilelin.shopping.R;
import com.prilelin.shopping.common.models.entities.Item;
import com.prilelin.shopping.common.models.entities.OrderItem;

/**
 * The view fields are final and set once in the constructor, so each one refers to the same widget
 * for the whole life of the binding.
 */
public abstract class ItemCartBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton buttonAdd;

    @NonNull
    public final MaterialButton buttonDelete;

    @NonNull
    public final MaterialButton buttonMinus;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView textCount;

    @NonNull
    public final TextView textName;

    @NonNull
    public final TextView textPrice;

    @NonNull
    public final TextView textPriceWithDiscount;

    /**
     * The subclass setters are the only writers of these fields, so a getter returns the last
     * value set even if the views have not been rebound yet.
     */
    @Bindable
    protected OrderItem mOrder;

    @Bindable
    protected Item mItem;

    @Bindable
    protected Double mDiscount;

    /**
     * The views arrive in the order the subclass takes them from its bindings array. Three
     * parameters share the MaterialButton type, so swapping two of them would put, say, the add
     * button into buttonDelete with no compile error.
     */
    protected ItemCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton buttonAdd, MaterialButton buttonDelete, MaterialButton buttonMinus,
            ImageView image, TextView textCount, TextView textName, TextView textPrice,
            TextView textPriceWithDiscount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAdd = buttonAdd;
        this.buttonDelete = buttonDelete;
        this.buttonMinus = buttonMinus;
        this.image = image;
        this.textCount = textCount;
        this.textName = textName;
        this.textPrice = textPrice;
        this.textPriceWithDiscount = textPriceWithDiscount;
    }

    public abstract void setOrder(@Nullable OrderItem order);

    @Nullable
    public OrderItem getOrder() {
        return mOrder;
    }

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
     * With a parent and attachToRoot false, the parent only supplies layout parameters, and the
     * caller adds the returned root view itself.
     */
    @NonNull
    public static ItemCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCartBinding>inflateInternal(inflater, R.layout.item_cart, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters until it is added to a
     * container.
     */
    @NonNull
    public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCartBinding>inflateInternal(inflater, R.layout.item_cart, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_cart instead of inflating a new one, using the
     * default binding component.
     */
    public static ItemCartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCartBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCartBinding)bind(component, view, R.layout.item_cart);
    }
}
