/*
 * Builds the vendors list binding in one pass. mapBindings fills a six-slot array from the tree,
 * and the private constructor casts the slots to the drawer, banner, navigation view, tabs,
 * toolbar and pager before scheduling a first rebind. No variables are declared, so setVariable
 * rejects every id and executeBindings only resets the pending flag.
 */
package com.prilelin.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prilelin.shopping.R;

public class ActivityVendorsListBindingImpl extends ActivityVendorsListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers differ from the vendor details layout: here the toolbar is slot 1 and the
        // banner slot 2. Slot 0 stays reserved for the drawer root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.image_banner, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
        sViewsWithIds.put(R.id.nav_view, 5);
    }

    public ActivityVendorsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityVendorsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (cn.bingoogolapple.bgabanner.BGABanner) bindings[2]
            , (com.google.android.material.navigation.NavigationView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Clears the root's marker tag once the views are mapped.
        this.container.setTag(null);
        setRootTag(root);
        // Sets the flag to bit 0 and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
