/*
 * Sets the visibility of mboundView1 in a transaction history row from an ActionHandler's
 * shouldShowDivider value. The icon and text views are only mapped by id, so the parent class can
 * expose them. setActionHandler registers the handler for change notifications,
 * onActionHandlerChanged turns those notifications into dirty bits, and executeBindings reads the
 * value and applies it.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory.handle.ActionHandler;

public class TransactionItemBinding3 extends TransactionHistoryItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // These six views have no bound values and are mapped by id into slots 2 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.favoriteIcon, 2);
        sViewsWithIds.put(R.id.tvTransactionId, 3);
        sViewsWithIds.put(R.id.tvTransactionOption, 4);
        sViewsWithIds.put(R.id.tvTransactionAcc, 5);
        sViewsWithIds.put(R.id.tvTransactionTime, 6);
        sViewsWithIds.put(R.id.tvTransactionAmount, 7);
    }
    // views
    private final View mboundView1;

    public TransactionItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 is the container, 1 is mboundView1, and 2 to 7 are the id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TransactionItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by setActionHandler for the handler.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        this.container.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside the 0x7 mask, so a full invalidate rereads the value.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 25 is accepted; any other id returns false.
        if (25 == variableId) {
            setActionHandler((ActionHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActionHandler(ActionHandler ActionHandler) {
        // Watches the new handler in slot 0, so its notifications arrive in onFieldChange with
        // localFieldId 0.
        updateRegistration(0, ActionHandler);
        this.mActionHandler = ActionHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    private boolean onActionHandlerChanged(ActionHandler ActionHandler, int fieldId) {
        // field 0: whole object changed, field 66: divider visibility changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // True means the change was handled and a rebind follows; other field ids return
            // false.
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onActionHandlerChanged((ActionHandler) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so a notification during binding sets fresh bits for the
            // next pass.
            mDirtyFlags = 0;
        }
        ActionHandler handler = mActionHandler;
        // Stays 0 when no handler is set, and 0 is View.VISIBLE, so the view is shown by default.
        int ActionHandlerShouldShowDivider = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            if (handler != null) {
                // read actionHandler.shouldShowDivider
                ActionHandlerShouldShowDivider = handler.getShouldShowDivider();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // The int goes straight to setVisibility, so getShouldShowDivider must return
            // View.VISIBLE, View.INVISIBLE or View.GONE.
            this.mboundView1.setVisibility(ActionHandlerShouldShowDivider);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
