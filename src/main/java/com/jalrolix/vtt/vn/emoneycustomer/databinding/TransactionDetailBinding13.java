/*
 * Fills a transaction summary built from fifteen included rows inside a LinearLayout root: eight
 * label/value rows typed TextValueBinding and seven divider rows typed IntegerValueBinding.
 * setTransaction stores the Transaction, marks bit 0x2 and requests a rebind. executeBindings then
 * reads the transaction's fields, picks KHR or USD formatting for the fee and the total amount,
 * and writes each row's second text. It finishes by running each included row's own pending
 * bindings. Row labels come from string resources and are written only on the invalidate-all bit
 * 0x4, which the constructor and invalidateAll set; hasPendingBindings and invalidateAll both
 * reach every included row.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment;

public class TransactionDetailBinding13 extends ConfirmationFragmentBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root and slots 1 to 15 are the included rows. The three arrays are read
        // position by position, so the layout name, slot number and layout resource at each
        // position must stay aligned. The constructor's casts depend on which slot holds an info
        // line and which a divider line.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0
                , new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_info_line", "item_divider_line"}
                , new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15}
                , new int[]{R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_divider_line});
        sViewsWithIds = null;
    }

    // views
    private final android.widget.LinearLayout rootLayout;
    /**
     * Divider rows are typed IntegerValueBinding and label/value rows TextValueBinding, each
     * matching the layout loaded into its slot.
     */
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding dividerAfterAmount;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding dividerAfterBusCompany;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding dividerAfterDestination;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding dividerAfterDiscount;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding dividerAfterOrigin;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding dividerAfterPhone;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding dividerAfterFee;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding busCompanyInfo;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding departureDateInfo;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding destinationInfo;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding discountInfo;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding amountInfo;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding feeInfo;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding originInfo;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding phoneNumberInfo;
    // dirty flag
    private long dirtyFlags = -1;

    public TransactionDetailBinding13(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Sixteen slots cover the root plus the fifteen included rows.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private TransactionDetailBinding13(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Each included row is registered with setContainedBinding, so this binding owns it as a
        // child. Assignments follow slot numbers, not field order: slot 2 is the divider named
        // dividerAfterFee, and slot 13 is feeInfo.
        this.busCompanyInfo = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[1];
        setContainedBinding(this.busCompanyInfo);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerAfterAmount = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[12];
        setContainedBinding(this.dividerAfterAmount);
        this.dividerAfterBusCompany = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[10];
        setContainedBinding(this.dividerAfterBusCompany);
        this.dividerAfterDestination = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[8];
        setContainedBinding(this.dividerAfterDestination);
        this.dividerAfterDiscount = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[15];
        setContainedBinding(this.dividerAfterDiscount);
        this.dividerAfterOrigin = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[6];
        setContainedBinding(this.dividerAfterOrigin);
        this.dividerAfterPhone = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[4];
        setContainedBinding(this.dividerAfterPhone);
        this.dividerAfterFee = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[2];
        setContainedBinding(this.dividerAfterFee);
        this.departureDateInfo = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[9];
        setContainedBinding(this.departureDateInfo);
        this.destinationInfo = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[7];
        setContainedBinding(this.destinationInfo);
        this.discountInfo = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[14];
        setContainedBinding(this.discountInfo);
        this.amountInfo = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[11];
        setContainedBinding(this.amountInfo);
        this.feeInfo = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[13];
        setContainedBinding(this.feeInfo);
        this.originInfo = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[5];
        setContainedBinding(this.originInfo);
        this.phoneNumberInfo = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[3];
        setContainedBinding(this.phoneNumberInfo);

        setRootTag(root);
        // Sets the invalidate-all bit and invalidates every child, so the first pass writes the
        // labels and, while no transaction is set, formats the value strings with null arguments.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids other than 25 and 49 return false; id 25 is accepted but setFragment keeps nothing,
        // so only id 49 affects what is shown.
        switch (variableId) {
            case 25: {
                setFragment((ConfirmationFragment) variable);
                return true;
            }
            case 49: {
                setTransaction((Transaction) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable ConfirmationFragment Fragment) {
    }

    @Override
    public void setTransaction(@Nullable Transaction Transaction) {
        this.transaction = Transaction;
        synchronized (this) {
            // Bit 0x2 marks the transaction as changed; the lock pairs with the read-and-clear in
            // executeBindings and the check in hasPendingBindings.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The field is read once into a local, so every row in this pass uses the same
        // transaction.
        final com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction transaction = this.transaction;
        // 0x6 selects a pass in which the transaction changed (0x2) or everything was invalidated
        // (0x4); it gates both reading the transaction and writing the row values.
        long transactionDirtyFlags = dirtyFlags & 0x6L;
        String transactionOperatorName;
        boolean khrCurrency;
        String resourcesGetStringXPercentDiscount;
        String transactionDesinationName;
        String transactionFormatDepartureDate;
        String transactionOriginName;
        String transactionContactPhoneNumber;

        if (transactionDirtyFlags != 0) {
            String transactionDiscount;
            int transactionCurrency;
            // All seven fields are read together. Transaction is not observed here, so a change to
            // any single field shows only after a new setTransaction.
            if (transaction != null) {
                transactionDesinationName = transaction.getDesinationName();
                transactionFormatDepartureDate = transaction.formatDepartureDate();
                transactionOriginName = transaction.getOriginName();
                transactionCurrency = transaction.getCurrency();
                transactionOperatorName = transaction.getOperatorName();
                transactionDiscount = transaction.getDiscount();
                transactionContactPhoneNumber = transaction.getContactPhoneNumber();
            } else {
                // A null transaction leaves every value null and the currency 0, which falls into
                // the USD branch below.
                transactionCurrency = 0;
                transactionOperatorName = null;
                transactionDesinationName = null;
                transactionFormatDepartureDate = null;
                transactionOriginName = null;
                transactionDiscount = null;
                transactionContactPhoneNumber = null;
            }
            // currency 1 is shown in KHR, any other in USD
            khrCurrency = transactionCurrency == 1;
            // The discount is passed as the format argument of the x_percent resource, so the row
            // shows that resource's wording around the raw discount text.
            resourcesGetStringXPercentDiscount = getRoot().getResources().getString(R.string.x_percent, transactionDiscount);
            if (transactionDirtyFlags != 0) {
                // These higher bits live only in the local copy of the flags and decide which
                // currency strings get built. KHR sets 0x10 (fee) and 0x40 (amount); any other
                // currency sets 0x8 (fee) and 0x20 (amount).
                if (khrCurrency) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            khrCurrency = false;
            transactionOperatorName = null;
            transactionDesinationName = null;
            resourcesGetStringXPercentDiscount = null;
            transactionFormatDepartureDate = null;
            transactionOriginName = null;
            transactionContactPhoneNumber = null;
        }
        String totalAmountUsd;
        String totalAmountKhr;
        // Runs when either amount bit is set. Only the string for the chosen currency is built,
        // and the other stays null. Example: currency 1 with total amount "10,000" sets 0x40, so
        // x_khr is formatted with "10,000" and totalAmountUsd stays null.
        if ((dirtyFlags & 0x60L) != 0) {
            String transactionTotalAmount;
            if (transaction != null) {
                transactionTotalAmount = transaction.getTotalAmount();
            } else {
                transactionTotalAmount = null;
            }
            totalAmountUsd = (dirtyFlags & 0x20L) != 0
                    ? getRoot().getResources().getString(R.string.x_usd, transactionTotalAmount) : null;
            totalAmountKhr = (dirtyFlags & 0x40L) != 0
                    ? getRoot().getResources().getString(R.string.x_khr, transactionTotalAmount) : null;
        } else {
            totalAmountUsd = null;
            totalAmountKhr = null;
        }
        String feeKhr;
        String feeUsd;
        // The fee follows the same pattern: 0x18 covers the USD bit 0x8 and the KHR bit 0x10, and
        // since the branch above sets exactly one of them, exactly one fee string is built.
        if ((dirtyFlags & 0x18L) != 0) {
            String transactionFee;
            if (transaction != null) {
                transactionFee = transaction.getFee();
            } else {
                transactionFee = null;
            }
            feeKhr = (dirtyFlags & 0x10L) != 0
                    ? getRoot().getResources().getString(R.string.x_khr, transactionFee) : null;
            feeUsd = (dirtyFlags & 0x8L) != 0
                    ? getRoot().getResources().getString(R.string.x_usd, transactionFee) : null;
        } else {
            feeUsd = null;
            feeKhr = null;
        }
        long valuesDirtyFlags = dirtyFlags & 0x6L;
        String feeText;
        String amountText;
        // Picks the built string for the currency. The unchosen string is null, so this choice
        // must use the same khrCurrency test that set the bits, or the row would receive null.
        if (valuesDirtyFlags != 0) {
            feeText = khrCurrency ? feeKhr : feeUsd;
            amountText = khrCurrency ? totalAmountKhr : totalAmountUsd;
        } else {
            feeText = null;
            amountText = null;
        }
        // Labels depend on no variable, so they are written only on the invalidate-all bit and not
        // on every transaction change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.busCompanyInfo.setFirstText(getRoot().getResources().getString(R.string.bus_company));
            this.amountInfo.setFirstText(getRoot().getResources().getString(R.string.amount));
            this.feeInfo.setFirstText(getRoot().getResources().getString(R.string.fee));
            this.discountInfo.setFirstText(getRoot().getResources().getString(R.string.discount));
            this.phoneNumberInfo.setFirstText(getRoot().getResources().getString(R.string.phone_number));
            this.originInfo.setFirstText(getRoot().getResources().getString(R.string.origin));
            this.destinationInfo.setFirstText(getRoot().getResources().getString(R.string.destination));
            this.departureDateInfo.setFirstText(getRoot().getResources().getString(R.string.departure_date));
        }
        // Every value row is rewritten together, including rows whose transaction field did not
        // change.
        if (valuesDirtyFlags != 0) {
            this.busCompanyInfo.setSecondText(transactionOperatorName);
            this.amountInfo.setSecondText(amountText);
            this.feeInfo.setSecondText(feeText);
            this.discountInfo.setSecondText(resourcesGetStringXPercentDiscount);
            this.phoneNumberInfo.setSecondText(transactionContactPhoneNumber);
            this.originInfo.setSecondText(transactionOriginName);
            this.destinationInfo.setSecondText(transactionDesinationName);
            this.departureDateInfo.setSecondText(transactionFormatDepartureDate);
        }
        // Children are flushed after their texts are set, so the included rows show the new values
        // in this same pass instead of waiting for their own rebind.
        executeBindingsOn(this.busCompanyInfo);
        executeBindingsOn(this.dividerAfterFee);
        executeBindingsOn(this.phoneNumberInfo);
        executeBindingsOn(this.dividerAfterPhone);
        executeBindingsOn(this.originInfo);
        executeBindingsOn(this.dividerAfterOrigin);
        executeBindingsOn(this.destinationInfo);
        executeBindingsOn(this.dividerAfterDestination);
        executeBindingsOn(this.departureDateInfo);
        executeBindingsOn(this.dividerAfterBusCompany);
        executeBindingsOn(this.amountInfo);
        executeBindingsOn(this.dividerAfterAmount);
        executeBindingsOn(this.feeInfo);
        executeBindingsOn(this.discountInfo);
        executeBindingsOn(this.dividerAfterDiscount);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or any included row still has
        // unflushed bindings; the first hit returns true.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (busCompanyInfo.hasPendingBindings()) {
            return true;
        }
        if (dividerAfterFee.hasPendingBindings()) {
            return true;
        }
        if (phoneNumberInfo.hasPendingBindings()) {
            return true;
        }
        if (dividerAfterPhone.hasPendingBindings()) {
            return true;
        }
        if (originInfo.hasPendingBindings()) {
            return true;
        }
        if (dividerAfterOrigin.hasPendingBindings()) {
            return true;
        }
        if (destinationInfo.hasPendingBindings()) {
            return true;
        }
        if (dividerAfterDestination.hasPendingBindings()) {
            return true;
        }
        if (departureDateInfo.hasPendingBindings()) {
            return true;
        }
        if (dividerAfterBusCompany.hasPendingBindings()) {
            return true;
        }
        if (amountInfo.hasPendingBindings()) {
            return true;
        }
        if (dividerAfterAmount.hasPendingBindings()) {
            return true;
        }
        if (feeInfo.hasPendingBindings()) {
            return true;
        }
        if (discountInfo.hasPendingBindings()) {
            return true;
        }
        if (dividerAfterDiscount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any pending 0x2, but no change is lost because 0x4
            // also matches the 0x6 value mask.
            dirtyFlags = 0x4L;
        }
        busCompanyInfo.invalidateAll();
        dividerAfterFee.invalidateAll();
        phoneNumberInfo.invalidateAll();
        dividerAfterPhone.invalidateAll();
        originInfo.invalidateAll();
        dividerAfterOrigin.invalidateAll();
        destinationInfo.invalidateAll();
        dividerAfterDestination.invalidateAll();
        departureDateInfo.invalidateAll();
        dividerAfterBusCompany.invalidateAll();
        amountInfo.invalidateAll();
        dividerAfterAmount.invalidateAll();
        feeInfo.invalidateAll();
        discountInfo.invalidateAll();
        dividerAfterDiscount.invalidateAll();
        // One rebind request covers the whole tree: the children were only marked, and
        // executeBindings flushes them.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field change notifications never apply here.
        return false;
    }

}
