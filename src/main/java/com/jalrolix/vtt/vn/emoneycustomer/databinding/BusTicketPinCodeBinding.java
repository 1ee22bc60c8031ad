/*
 * Concrete data binding for the bus ticket PIN code screen. It maps the inflated view tree into an
 * array and hands the root layout and the container to the parent binding. It tracks whether a
 * rebind is pending with a dirty-flag word. The constructor ends in invalidateAll, which marks the
 * binding dirty and schedules executeBindings; executeBindings only clears the flags, and
 * setVariable routes a single variable id to setActivity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.busticket.BusTicketPinCodeActivity;

public class BusTicketPinCodeBinding extends BusTicketPinCodeActivityBinding {

    /**
     * There are no included layouts, so null is passed to mapBindings as the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the container view's id to slot 1 of the bindings array; slot 0 holds the root,
        // which the private constructor casts to RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
    }

    /**
     * A nonzero value means bindings are pending; hasPendingBindings reads it and executeBindings
     * resets it to 0, both under the instance lock.
     */
    private long mDirtyFlags = -1L;

    public BusTicketPinCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 matches the two slots the private constructor reads: index 0 is the root
        // RelativeLayout and index 1 is the container FrameLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BusTicketPinCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (RelativeLayout) bindings[0]);
        this.relativeLayout.setTag(null);
        // Tags the root so DataBindingUtil.getBinding can later find this binding from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 25 is the binding variable id of the activity
        if (25 == variableId) {
            setActivity((BusTicketPinCodeActivity) variable);
        } else {
            // Unknown ids return false, so a caller can tell that the variable is not part of this
            // layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable BusTicketPinCodeActivity activity) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 2L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

}
