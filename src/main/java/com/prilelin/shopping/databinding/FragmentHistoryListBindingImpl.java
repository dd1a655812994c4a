/*
 * Maps the history list tree into a two-slot array, keeps the FrameLayout root from slot 0 and
 * passes the recycler view from slot 1 to the base class. Its single dirty flag marks a pending
 * rebind: it starts with all bits set, the constructor lowers it to bit 0, and executeBindings
 * resets it to zero without touching any view.
 */
package com.prilelin.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilelin.shopping.R;
import com.tylersuehr.esr.EmptyStateRecyclerView;

/**
 * With no variables, this binding only resolves the order list.
 */
public class FragmentHistoryListBindingImpl extends FragmentHistoryListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    @NonNull
    private final FrameLayout mboundView0;

    /**
     * -1L has every bit set, so hasPendingBindings is true from the moment the field is
     * initialized.
     */
    private long mDirtyFlags = -1L;

    public FragmentHistoryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentHistoryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EmptyStateRecyclerView) bindings[1]
        );
        mboundView0 = (FrameLayout) bindings[0];
        // Clears the marker tag on the root once mapping has used it.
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
        // Returns false for every id, since the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
