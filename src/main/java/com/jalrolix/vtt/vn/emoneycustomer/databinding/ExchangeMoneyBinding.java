/*
 * Binds an exchange-money screen whose only dynamic part is an included amount layout: the
 * activity supplies a LayoutExchangeMoneyAmountHandler, which is forwarded to the nested
 * ExchangeMoneyAmountBinding. The handler is observed under local id 0, so a change notification
 * from it sets dirty bit 1. A new activity sets bit 2 and invalidateAll sets bit 8, and mask 11
 * combines these three. Each executeBindings pass ends by running the nested binding's own pass,
 * and pending and invalidated state is handled on both levels.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutExchangeMoneyAmountHandler;
import com.jalrolix.vtt.vn.emoneycustomer.feature.exchangemoney.ExchangeMoneyActivity;

public class ExchangeMoneyBinding extends ActivityExchangeMoneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final ExchangeMoneyAmountBinding exchangeMoneyAmount;
    private long dirtyFlags = -1L;

    static {
        // Two slots: the included layout_exchange_money hangs under the view in slot 0, and its
        // binding is stored in slot 1, which the private constructor casts to
        // ExchangeMoneyAmountBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"layout_exchange_money"}, new int[]{1}, new int[]{R.layout.layout_exchange_money});
        sViewsWithIds = null;
    }

    public ExchangeMoneyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    /**
     * Only local id 0, the handler, is registered for observation; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHandler((LayoutExchangeMoneyAmountHandler) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Id 25 sets the activity and 49 the transaction; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (25 == variableId) {
            this.setActivity((ExchangeMoneyActivity) value);
        } else if (49 == variableId) {
            this.setTransaction((Transaction) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Bit 2 makes the next pass fetch a fresh handler from this activity and hand it to the
     * included layout.
     */
    public void setActivity(@Nullable ExchangeMoneyActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    public void setTransaction(@Nullable Transaction Transaction) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ExchangeMoneyActivity Activity = this.mActivity;
        LayoutExchangeMoneyAmountHandler amountHandler = null;
        // With a null activity the handler stays null, and the nested binding then receives null.
        if ((dirtyFlags & 11L) != 0L) {
            if (Activity != null) {
                amountHandler = Activity.getLayoutExchangeMoneyAmountHandler();
            }

            // Re-registering on every matching pass keeps local id 0 pointed at the handler the
            // activity currently returns, so changes on a replaced handler no longer mark this
            // binding dirty.
            this.updateRegistration(0, amountHandler);
        }

        if ((dirtyFlags & 11L) != 0L) {
            this.exchangeMoneyAmount.setHandler(amountHandler);
        }

        // Runs the nested binding's pending updates at once, so its views show the new handler
        // within the same pass.
        executeBindingsOn(this.exchangeMoneyAmount);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The outer binding counts as pending while the included amount layout still has work,
        // even when its own flags are clear.
        return this.exchangeMoneyAmount.hasPendingBindings();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }

        // Invalidates the nested binding too, so a full refresh reaches the included layout.
        this.exchangeMoneyAmount.invalidateAll();
        super.requestRebind();
    }

    /**
     * Field id 0 reports a change to the whole handler object; a notification for any other
     * property id is ignored and returns false.
     */
    private boolean onChangeHandler(LayoutExchangeMoneyAmountHandler Handler, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private ExchangeMoneyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot used for the handler; setContainedBinding then
        // ties the nested binding to this outer one.
        super(bindingComponent, root, 1);
        this.exchangeMoneyAmount = (ExchangeMoneyAmountBinding) bindings[1];
        setContainedBinding(this.exchangeMoneyAmount);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
