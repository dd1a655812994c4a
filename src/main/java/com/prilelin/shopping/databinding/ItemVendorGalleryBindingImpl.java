/*
 * Pushes one Image into the cell's ImageView through DataBindingAdapters.setImage. setItem stores
 * the value, sets bit 0x1 and requests a rebind; invalidateAll, called from the constructor, sets
 * 0x2. executeBindings takes and clears the bits under the lock and calls the adapter when either
 * bit is present. With a single input there is no partial update: any change reruns that one call.
 */
package com.prilelin.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemVendorGalleryBindingImpl extends ItemVendorGalleryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; every mapped view comes from the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemVendorGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the FrameLayout root and the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemVendorGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the lookup tags and then stores this binding on the root view.
        this.image.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set, and the mask in executeBindings includes it.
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
        // Any other id returns false and changes nothing.
        boolean variableSet = true;
        // 4: item
        if (4 == variableId) {
            setItem((com.prilelin.shopping.common.models.entities.Image) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prilelin.shopping.common.models.entities.Image Item) {
        // Stores the value, sets bit 0x1, announces the change, then schedules the rebind that
        // applies it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilelin.shopping.common.models.entities.Image item = mItem;

        // 0x3 covers the item bit and the full refresh. A null Image is passed to setImage
        // unchanged, so that adapter decides what a cell with no image shows.
        if ((dirtyFlags & 0x3L) != 0) {
            com.prilelin.shopping.common.utils.DataBindingAdapters.setImage(this.image, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
