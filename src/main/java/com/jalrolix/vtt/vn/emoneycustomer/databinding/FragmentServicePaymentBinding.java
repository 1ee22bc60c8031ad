/*
 * Binds a service-payment screen whose root LinearLayout wraps one included recent-transaction
 * layout, and forwards a handler taken from the fragment, plus a Transaction, into that included
 * binding. Setters record a dirty bit and request a rebind; executeBindings later copies and
 * clears the bits under the lock and pushes only the values whose bits are set. The handler is
 * also observed: updateRegistration ties it to local field 0, so its change events arrive through
 * onFieldChange and set their own dirty bit. hasPendingBindings and invalidateAll also reach into
 * the included binding, so both report and refresh together.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler;
import com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.transaction.ServicePaymentFragment;

public class FragmentServicePaymentBinding extends ServicePaymentBinding  {

    /**
     * Describes the single include: the view at root index 0 holds the
     * layout_recent_transaction_service_payment include, whose binding lands in slot 1 of the
     * mapped array that the private constructor reads.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no plain views with ids are needed beyond the include.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"layout_recent_transaction_service_payment"}, new int[] {1}, new int[] {R.layout.layout_recent_transaction_service_payment});
        sViewsWithIds = null;
    }

    /**
     * Dirty bits are 0x1 for handler contents changed, 0x2 for a new fragment, 0x4 for a new
     * transaction and 0x8 for full invalidation. The field starts with every bit set, though the
     * constructor's invalidateAll overwrites it with 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final RecentTransactionItemBinding5 layoutRecent;

    /**
     * Maps 2 views, the root and the include, and hands the array to the private constructor.
     */
    public FragmentServicePaymentBinding(@NonNull androidx.databinding.DataBindingComponent componentBinding, @NonNull View view) {
        this(componentBinding, view, androidx.databinding.ViewDataBinding.mapBindings(componentBinding, view, 2, sIncludes, sViewsWithIds));
    }

    /**
     * Dispatches on the variable ids this layout declares: 25 is the fragment and 49 the
     * transaction. Any other id is left alone and reported as false so the caller knows it was not
     * consumed, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setFragment((ServicePaymentFragment) variable);
        } else if (49 == variableId) {
            setTransaction((Transaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replacing the fragment sets 0x2, which falls in mask 0xb, so the handler is re-read from the
     * new fragment and re-registered.
     */
    public void setFragment(@Nullable ServicePaymentFragment Fragment) {
        this.mServicePaymentFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Sets 0x4 only, so the handler is left alone: with dirty 0x4, 0x4 & 0xb = 0 skips the handler
     * while 0x4 & 0xc = 0x4 pushes the transaction.
     */
    public void setTransaction(@Nullable Transaction Transaction) {
        this.mTransaction = Transaction;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * Only a whole-object notification (fieldId 0) marks the handler dirty and returns true to
     * request a rebind; notifications for single properties return false and change nothing here.
     */
    private boolean onHandlerChanged(ItemRecentTransactionHandler Handler, int fieldId) {
        // 0 means every property of the handler changed
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot, the one updateRegistration fills with the
        // handler; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onHandlerChanged((ItemRecentTransactionHandler) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy-and-clear under the lock, so a setter running concurrently adds its bits for the
        // next pass instead of having them wiped mid-pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // fragment
        ServicePaymentFragment servicePaymentFragment = this.mServicePaymentFragment;
        // transaction
        Transaction transaction = this.mTransaction;
        // fragment.itemTransactionHandler
        ItemRecentTransactionHandler servicePaymentFragmentItemTransactionHandler = null;

        //noinspection PointlessBooleanExpression,ConstantConditions
        if ((dirtyFlags & 0xbL) != 0) {

            // A null fragment leaves the handler null, and that null is what both
            // updateRegistration and the included layout's setHandler receive.
            if (servicePaymentFragment != null) {
                // read fragment.itemTransactionHandler
                servicePaymentFragmentItemTransactionHandler = servicePaymentFragment.getItemTransactionHandler();
            }
            // Swapping the observed object here keeps onFieldChange listening to whichever handler
            // the current fragment returns.
            updateRegistration(0, servicePaymentFragmentItemTransactionHandler);
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            this.layoutRecent.setHandler(servicePaymentFragmentItemTransactionHandler);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.layoutRecent.setTransaction(transaction);
        }
        // Runs on every pass, even with no bits set, so pending changes inside the included
        // binding are flushed along with this binding's own.
        executeBindingsOn(layoutRecent);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if either this binding or the included one has unapplied
        // changes.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutRecent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 rather than OR-ing it loses nothing, because 0x8 falls in both masks
            // 0xb and 0xc and so re-pushes every value.
            mDirtyFlags = 0x8L;
        }
        layoutRecent.invalidateAll();
        requestRebind();
    }

    @SuppressLint({"RestrictedApi", "VisibleForTests"})
    private FragmentServicePaymentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 tells the base class there is one observable local field, slot 0, used for the
        // handler.
        super(bindingComponent, root, 1);
        this.layoutRecent = (RecentTransactionItemBinding5) bindings[1];
        setContainedBinding(this.layoutRecent);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the view, so the marker does not stay on
        // the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the included layout starts populated.
        invalidateAll();
    }

}
