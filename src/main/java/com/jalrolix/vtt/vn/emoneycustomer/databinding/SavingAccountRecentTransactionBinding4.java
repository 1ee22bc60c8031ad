/*
 * Binds one recent saving-account transaction row plus an included divider layout, held in
 * toolbar. The setters store the fragment or the transactions object, set a dirty bit and request
 * a rebind, and changes on the included binding set bit 0x1. executeBindings reads the account
 * number from the fragment's recent-transaction response, and the date and amount from the
 * transactions object, choosing a USD or KHR format by currency. It then runs the included
 * binding's pending work. invalidateAll and hasPendingBindings also reach into the included
 * binding so the row and the divider stay in step.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.BR;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.SavingAccountRecentTransactions;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SavingAccountRecentTransactionResponse;
import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.accountinformation.SavingAccountRecentTransactionFragment;

public class SavingAccountRecentTransactionBinding4 extends SavingAccountRecentTransactionBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView accountNumberText;
    @NonNull
    private final TextView amountText;
    @NonNull
    private final TextView dateText;

    static {
        // Five slots are reserved; the include on root slot 0 places the item_divider_line binding
        // in slot 4, which the constructor casts to IntegerValueBinding.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"item_divider_line"}, new int[]{4}, new int[]{R.layout.item_divider_line});
        sViewsWithIds = null;
    }

    public SavingAccountRecentTransactionBinding4(@NonNull DataBindingComponent bindingComponent,
                                                  @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SavingAccountRecentTransactionBinding4(DataBindingComponent bindingComponent,
                                                   @NonNull View root,
                                                   Object[] bindings) {
        // The 1 is the single observed local field, the included divider binding, watched as field
        // 0.
        super(bindingComponent, root, 1, (IntegerValueBinding) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.accountNumberText = (TextView) bindings[1];
        this.accountNumberText.setTag(null);
        this.amountText = (TextView) bindings[2];
        this.amountText.setTag(null);
        this.dateText = (TextView) bindings[3];
        this.dateText.setTag(null);
        // This registers the included binding as a child of this one before the first rebind is
        // requested.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeDivider(IntegerValueBinding binding, int fieldId) {
        // Bit 0x1 is not in any mask that executeBindings tests; it only makes the binding
        // pending, so the next pass runs the included binding's bindings.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDivider((IntegerValueBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 25 goes to setFragment and 49 to setTransactions.
        if (25 == variableId) {
            setFragment((SavingAccountRecentTransactionFragment) variable);
        } else if (49 == variableId) {
            setTransactions((SavingAccountRecentTransactions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable SavingAccountRecentTransactionFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * A null transactions object is handled in executeBindings, where it gives currency 0 and a
     * null date.
     */
    public void setTransactions(SavingAccountRecentTransactions transactions) {
        this.mTransactions = transactions;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SavingAccountRecentTransactionFragment fragment = this.mFragment;
        SavingAccountRecentTransactions transactions = this.mTransactions;
        String accountNumber;
        // 0xa is the fragment bit 0x2 plus invalidate-all 0x8; a null fragment or response leaves
        // the account number null.
        if ((dirtyFlags & 0xaL) != 0) {
            SavingAccountRecentTransactionResponse recentTransResponse;
            if (fragment != null) {
                recentTransResponse = fragment.getRecentTransResponse();
            } else {
                recentTransResponse = null;
            }
            if (recentTransResponse != null) {
                accountNumber = recentTransResponse.getAccountNumber();
            } else {
                accountNumber = null;
            }
        } else {
            accountNumber = null;
        }
        // 0xc is the transactions bit 0x4 plus invalidate-all 0x8.
        long transactionsDirtyFlags = dirtyFlags & 0xcL;
        // currency 0 is shown in USD, any other value in KHR
        boolean isUsd;
        String date;
        if (transactionsDirtyFlags != 0) {
            int currency;
            if (transactions != null) {
                currency = transactions.getCurrency();
                date = transactions.dateText();
            } else {
                currency = 0;
                date = null;
            }
            // For example, null transactions give currency 0, so isUsd is true and the x_usd
            // format is used with a null amount.
            isUsd = currency == 0;
            if (transactionsDirtyFlags != 0) {
                // 0x20 selects the USD format and 0x10 the KHR format; the 0x30 check below builds
                // only the marked one.
                if (isUsd) {
                        dirtyFlags |= 0x20L;
                    }
                else {
                        dirtyFlags |= 0x10L;
                    }
            }
        } else {
            isUsd = false;
            date = null;
        }
        String khrAmount;
        String usdAmount;
        // For example, currency 1 sets 0x10, so khrAmount is the x_khr string built with the
        // amount and usdAmount stays null.
        if ((dirtyFlags & 0x30L) != 0) {
            String amount;
            if (transactions != null) {
                amount = transactions.amountText();
            } else {
                amount = null;
            }
            khrAmount = (dirtyFlags & 0x10L) != 0
                    ? amountText.getResources().getString(R.string.x_khr, amount) : null;
            usdAmount = (dirtyFlags & 0x20L) != 0
                    ? amountText.getResources().getString(R.string.x_usd, amount) : null;
        } else {
            usdAmount = null;
            khrAmount = null;
        }
        long amountDirtyFlags = dirtyFlags & 0xcL;
        // isUsd and the format bit come from the same currency test, so this picks the string that
        // was actually built.
        String amountDisplay = amountDirtyFlags != 0 ? (isUsd ? usdAmount : khrAmount) : null;
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.accountNumberText, accountNumber);
        }
        if (amountDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.amountText, amountDisplay);
            TextViewBindingAdapter.setText(this.dateText, date);
        }
        // This runs on every pass regardless of the flags, so a divider change that set only 0x1
        // still reaches the included view.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending when either its own flags or the included binding have work
        // left.
        if (toolbar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so both rebind fully on the next pass.
        this.toolbar.invalidateAll();
        super.requestRebind();
    }

}
