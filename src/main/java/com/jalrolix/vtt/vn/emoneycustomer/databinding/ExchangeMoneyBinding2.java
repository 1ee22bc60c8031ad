/*
 * Renders one Transaction as an exchange summary by pushing strings into the included row
 * bindings. setTransaction and invalidateAll record work as bits in mDirtyFlags and call
 * requestRebind. executeBindings later takes and clears those bits under the object lock, reads
 * mTransaction once, builds the texts, and writes them into the rows before running each row's own
 * bindings. getExchangeCurrency decides which unit wraps the exchanged amount and which wraps the
 * received amount. Row labels do not depend on the transaction, so they are written only after a
 * full invalidation.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;

/**
 * Binds a Transaction into nine included rows that show a currency exchange: the amount exchanged
 * with its currency, the rate, the received amount, the fee and the discount.
 */
public class ExchangeMoneyBinding2 extends TransactionDetailBinding5 {

    /**
     * Describes the includes of the root at binding index 0, so mapBindings can put each included
     * layout's binding into slots 1 to 9. Info lines and divider lines alternate, except at slots
     * 5 and 6, which are both info lines.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line});
        // No plain view besides the includes needs an id, so mapBindings gets no id table.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    // included layouts
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding mboundView1;
    /**
     * Slots 2, 4, 7 and 9 hold the divider-line bindings; they get no values here and are only
     * invalidated, checked and executed along with the others.
     */
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding mboundView2;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding mboundView3;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding mboundView4;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding mboundView5;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding mboundView6;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding mboundView7;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding mboundView8;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding mboundView9;

    // dirty flag bits: 0x1 transaction, 0x2 invalidate all; higher bits select the USD or KHR texts
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills an array of ten slots, with the root layout at index 0 and the nine
     * includes after it, and the private constructor reads the fields from that array.
     */
    public ExchangeMoneyBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast assumes the inflated layout matches sIncludes; a different include at a slot fails
     * here with a ClassCastException.
     */
    private ExchangeMoneyBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView1 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[1];
        // Registers the included binding as contained in this one; every row gets the same call
        // right after its cast.
        setContainedBinding(this.mboundView1);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        this.mboundView9 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[9];
        setContainedBinding(this.mboundView9);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the initial -1 flags with the full-invalidation bit and schedules the first
        // bind, so labels and values are all written once before any transaction is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock orders writes to mDirtyFlags against the snapshot taken in executeBindings,
        // which may run on a different thread than the caller of a setter.
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. No work is lost,
                // because executeBindings masks with 0x3 and reloads the transaction on 0x2 as
                // well.
                mDirtyFlags = 0x2L;
        }
        // Each row is invalidated too, so its own bindings rerun when executeBindingsOn reaches
        // it.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        mboundView9.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags first, then the rows in slot order, and returns true at
        // the first one with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // 49 is the binding variable id of the transaction
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only the transaction id is accepted. Any other id returns false so the caller knows this
        // binding did not take the variable; a value of another type fails the cast.
        if (49 == variableId) {
            setTransaction((Transaction) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTransaction(Transaction transaction) {
        // The field is written before the flag so that any executeBindings that sees 0x1 also sees
        // the new transaction.
        this.mTransaction = transaction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of id 49; requestRebind then schedules executeBindings.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear happen together under the lock. A setTransaction arriving
            // afterwards sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Transaction transaction = mTransaction;
        // Nonzero when the transaction was set (0x1) or everything was invalidated (0x2).
        long transactionChanged = dirtyFlags & 0x3L;
        boolean isUsdExchange;
        String discountPercent;
        String currencyLabel;
        String exchangeRate;
        String feeTransaction;
        if (transactionChanged != 0) {
            String disCount;
            int exchangeCurrency;
            // A null transaction yields currency 0, so it takes the non-USD path, and its strings
            // are null; those nulls are still passed on as format arguments.
            if (transaction != null) {
                exchangeCurrency = transaction.getExchangeCurrency();
                disCount = transaction.getDisCount();
                exchangeRate = transaction.getExchangeRate();
                feeTransaction = transaction.getFee();
            } else {
                exchangeCurrency = 0;
                disCount = null;
                exchangeRate = null;
                feeTransaction = null;
            }
            // Example: getExchangeCurrency() == 1 makes isUsdExchange true, so the exchanged
            // amount is wrapped by x_usd and the received amount by x_khr. A value of 0, or any
            // other value, swaps the two.
            isUsdExchange = exchangeCurrency == 1;
            discountPercent = getRoot().getResources().getString(R.string.x_percent, disCount);
            if (transactionChanged != 0) {
                if (isUsdExchange) {
                    // 0x8 asks the next block for the KHR received text and 0x4 asks for the USD
                    // one, so only the variant that will be shown gets formatted.
                    dirtyFlags |= 0x8L | 0x20L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L;
                }
            }
            // The amount being exchanged with its currency, which is the opposite of the currency used
            // in receiveText.
            currencyLabel = getRoot().getResources().getString(isUsdExchange ? R.string.x_usd : R.string.x_khr,
                    transaction != null ? transaction.getTransAmount() : null);
        } else {
            isUsdExchange = false;
            discountPercent = null;
            currencyLabel = null;
            exchangeRate = null;
            feeTransaction = null;
        }
        String receiveUsd;
        String receiveKhr;
        // Runs only when the branch above chose a received-amount variant; getExchangeAmount is
        // read once for whichever of the two is needed.
        if ((dirtyFlags & 0xcL) != 0) {
            String exchangeAmount = transaction != null ? transaction.getExchangeAmount() : null;
            receiveUsd = (dirtyFlags & 0x4L) != 0
                    ? getRoot().getResources().getString(R.string.x_usd, exchangeAmount) : null;
            receiveKhr = (dirtyFlags & 0x8L) != 0
                    ? getRoot().getResources().getString(R.string.x_khr, exchangeAmount) : null;
        } else {
            receiveKhr = null;
            receiveUsd = null;
        }
        long transactionDirty = dirtyFlags & 0x3L;
        // Picks the received text in the currency opposite to the exchanged amount; for example, a
        // USD exchange shows receiveKhr.
        String receiveText = transactionDirty != 0 ? (isUsdExchange ? receiveKhr : receiveUsd) : null;
        // Labels and enabled flags are constant, so they are written only on full invalidation and
        // not on every transaction change.
        if ((dirtyFlags & 0x2L) != 0) {
            mboundView1.setEnabledFlag(true);
            mboundView1.setFirstText(getRoot().getResources().getString(R.string.account_exchange_money_amount));
            mboundView3.setEnabledFlag(true);
            mboundView3.setFirstText(getRoot().getResources().getString(R.string.account_exchange_money_rate));
            mboundView5.setFirstText(getRoot().getResources().getString(R.string.account_exchange_money_receive_money));
            mboundView6.setFirstText(getRoot().getResources().getString(R.string.fee));
            mboundView8.setFirstText(getRoot().getResources().getString(R.string.discount));
        }
        // Values are pushed only when the transaction changed; otherwise the rows keep their
        // previous texts.
        if (transactionDirty != 0) {
            mboundView1.setSecondText(currencyLabel);
            mboundView3.setSecondText(exchangeRate);
            mboundView5.setSecondText(receiveText);
            mboundView6.setSecondText(feeTransaction);
            mboundView8.setSecondText(discountPercent);
        }
        // Runs each row's pending bindings now so the new texts reach the views in this same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView8);
        executeBindingsOn(mboundView9);
    }

}
