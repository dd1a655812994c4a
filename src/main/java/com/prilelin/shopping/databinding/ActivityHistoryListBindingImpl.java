/*
 * Concrete binding for the history list screen, which has no expressions to evaluate. The
 * constructor maps the toolbar, tabs and pager into slots 1 to 3 by id, clears the root's tag and
 * marks a full rebind. executeBindings then only clears that flag, so the views keep what the
 * layout gave them.
 */
package com.prilelin.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prilelin.shopping.R;

/**
 * With no variables, this binding only resolves the toolbar, the tabs and the pager.
 */
public class ActivityHistoryListBindingImpl extends ActivityHistoryListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All three child views are found by id; slot 0 is the root, which is found through its
     * binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityHistoryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityHistoryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TabLayout) bindings[2]
                , (Toolbar) bindings[1]
                , (ViewPager) bindings[3]
        );
        mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag on the root once the root has been resolved.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag and means a rebind is pending; no other code sets a bit.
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
        // There are no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so the pass only clears the pending bit, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
