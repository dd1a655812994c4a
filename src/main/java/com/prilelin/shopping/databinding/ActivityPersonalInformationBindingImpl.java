/*
 * Concrete binding that fills the first-name, last-name, e-mail and mobile-number inputs from the
 * bound User. setUser stores the user, raises bit 0x1 and requests a rebind, and the constructor
 * raises bit 0x2 through invalidateAll. executeBindings, on either bit, reads the four getters and
 * writes each input. Only the toolbar and the save button are found by id; the four inputs are
 * found by their binding tags. Data flows only from the User to the inputs, and this class never
 * copies typed text back into the User.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.prilelin.shopping.R;
import com.prilelin.shopping.common.BR;
import com.prilelin.shopping.common.models.entities.User;

/**
 * Copies the User's names, e-mail and mobile number into the four fields; a null user empties
 * them.
 */
public class ActivityPersonalInformationBindingImpl extends ActivityPersonalInformationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The toolbar goes to slot 5 and the save button to slot 6. Slots 1 to 4 are the inputs with
     * expressions, found by binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.button_save, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;

    // flag 0 (0x1L): user, flag 1 (0x2L): full rebind
    private long mDirtyFlags = -1L;

    public ActivityPersonalInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityPersonalInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view at its slot: first name is 1, last name 2, e-mail 3 and
        // mobile number 4.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[6]
                , (TextInputEditText) bindings[3]
                , (TextInputEditText) bindings[1]
                , (TextInputEditText) bindings[2]
                , (TextInputEditText) bindings[4]
                , (Toolbar) bindings[5]
        );
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        // Clears the binding tags on the four inputs now that they have been resolved.
        this.textEmail.setTag(null);
        this.textFirstName.setTag(null);
        this.textLastName.setTag(null);
        this.textMobileNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone meets the 0x3 mask, so the first pass writes all four inputs even when
            // no user has been set.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // A value that is not a User fails the cast with ClassCastException; other ids return
        // false.
        if (BR.user == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable User User) {
        // Keeps only the reference. The getters are read later, in executeBindings, so edits to
        // the same User object appear only after another setUser or invalidateAll.
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The User is not observed, so changes inside it never trigger a rebind on their own.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the lock, so a setUser during this pass leaves its
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = mUser;
        String userFirstName = null;
        String userLastName = null;
        String userEmail = null;
        String userMobileNumber = null;

        // Every pass rewrites all four inputs from the User, so text the person typed is replaced
        // whenever a pass brings a different value.
        if ((dirtyFlags & 0x3L) != 0) {
            if (user != null) {
                userFirstName = user.getFirstName();
                userLastName = user.getLastName();
                userEmail = user.getEmail();
                // read String.valueOf(user.mobileNumber)
                userMobileNumber = String.valueOf(user.getMobileNumber());
            }
            // setText skips an input whose current text already matches, so an unchanged value
            // keeps the cursor where the person left it.
            TextViewBindingAdapter.setText(this.textEmail, userEmail);
            TextViewBindingAdapter.setText(this.textFirstName, userFirstName);
            TextViewBindingAdapter.setText(this.textLastName, userLastName);
            TextViewBindingAdapter.setText(this.textMobileNumber, userMobileNumber);
        }
    }
}
