/*
 * Builds the bound view set for activity_addresses. mapBindings walks the inflated tree and fills
 * a four-slot array with the root at 0, followed by the views mapped by id. The private
 * constructor casts each slot into the base fields, and invalidateAll queues the first, empty
 * binding pass. The dirty flags only track whether that pass has run.
 */
package com.prilelin.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.prilelin.shopping.R;
import com.tylersuehr.esr.EmptyStateRecyclerView;

/**
 * With no variables, this binding only resolves the toolbar, the list and the add button.
 */
public class ActivityAddressesBindingImpl extends ActivityAddressesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        // These slot numbers match the casts in the private constructor: 1 is the toolbar, 2 the
        // list and 3 the add button.
        sViewsWithIds.put(R.id.fab, 3);
    }

    @NonNull
    private final CoordinatorLayout mboundView0;

    /**
     * -1L sets every bit, so hasPendingBindings is true from construction until executeBindings
     * zeroes the flags.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddressesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityAddressesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ExtendedFloatingActionButton) bindings[3]
                , (EmptyStateRecyclerView) bindings[2]
                , (Toolbar) bindings[1]
        );
        mboundView0 = (CoordinatorLayout) bindings[0];
        // The root's lookup tag is cleared after mapping, and setRootTag then stores this binding
        // on the root view.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to evaluate; clearing the flag ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
