/*
 * Shows a Transaction as ten label/value rows, such as bus company, origin, destination, departure
 * date, amount and fee. Each row is an included info-line layout, and nine divider includes
 * separate them inside a root LinearLayout. setTransaction and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, reads the
 * transaction once and formats fee and total amount as KHR or USD depending on whether currency
 * equals 1. It then pushes the texts into the child bindings and flushes each child in the same
 * pass. Row labels are written only on a full invalidation, while row values follow every new
 * transaction.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;

/**
 * The transaction field written and read here is inherited from SuccessTransactionBinding10, along
 * with the setTransaction and setFragment signatures this class overrides.
 */
public class BusTicketTransactionBinding extends SuccessTransactionBinding10 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes =
                new ViewDataBinding.IncludedLayouts(20);
        // Slot 0 is the root view and slots 1 to 19 hold the includes in screen order: odd slots
        // are item_info_line and even slots are item_divider_line, so the constructor's casts must
        // follow this same parity.
        sIncludes.setIncludes(0,
                new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"},
                new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19},
                new int[]{R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line});
        // With no extra id views, the array built by mapBindings holds only the root at slot 0
        // plus one binding per include, which is why 20 slots are enough.
        sViewsWithIds = null;
    }

    /**
     * Root container; after the constructor clears its tag it is never read again in this class.
     */
    private final android.widget.LinearLayout mRoot;
    /**
     * Each field gets its child binding from the slot index chosen in the constructor, not from
     * this declaration order, so a field's name does not decide where its row sits on screen.
     */
    private final TextValueBinding mPhoneNumberLine;
    private final IntegerValueBinding mPhoneNumberDivider;
    private final TextValueBinding mBusCompanyLine;
    private final IntegerValueBinding mBusCompanyDivider;
    private final TextValueBinding mOriginLine;
    private final IntegerValueBinding mOriginDivider;
    private final TextValueBinding mDestinationLine;
    private final IntegerValueBinding mTransactionIdDivider;
    private final TextValueBinding mDepartureDateLine;
    private final IntegerValueBinding mDepartureDateDivider;
    private final TextValueBinding mAmountLine;
    private final IntegerValueBinding mAmountDivider;
    private final TextValueBinding mFeeLine;
    private final IntegerValueBinding mFeeDivider;
    private final TextValueBinding mDiscountLine;
    private final IntegerValueBinding mDiscountDivider;
    private final TextValueBinding mTimeLine;
    private final IntegerValueBinding mTimeDivider;
    private final TextValueBinding mTransactionIdLine;

    public BusTicketTransactionBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and fills a 20-entry array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private BusTicketTransactionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last argument 0 declares no observed local fields, which matches onFieldChange never
        // reacting to a field change.
        super(bindingComponent, root, 0
                );
        // Each cast must agree with the layout listed for that slot in sIncludes, or a
        // ClassCastException is thrown. setContainedBinding registers the child as contained in
        // this binding.
        this.mTransactionIdLine = (TextValueBinding) bindings[1];
        setContainedBinding(this.mTransactionIdLine);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the data binding layout puts on the root view; setRootTag below then
        // tags the root with this binding instead.
        this.mRoot.setTag(null);
        this.mTransactionIdDivider = (IntegerValueBinding) bindings[10];
        setContainedBinding(this.mTransactionIdDivider);
        this.mDepartureDateLine = (TextValueBinding) bindings[11];
        setContainedBinding(this.mDepartureDateLine);
        this.mDepartureDateDivider = (IntegerValueBinding) bindings[12];
        setContainedBinding(this.mDepartureDateDivider);
        this.mAmountLine = (TextValueBinding) bindings[13];
        setContainedBinding(this.mAmountLine);
        this.mAmountDivider = (IntegerValueBinding) bindings[14];
        setContainedBinding(this.mAmountDivider);
        this.mFeeLine = (TextValueBinding) bindings[15];
        setContainedBinding(this.mFeeLine);
        this.mFeeDivider = (IntegerValueBinding) bindings[16];
        setContainedBinding(this.mFeeDivider);
        this.mDiscountLine = (TextValueBinding) bindings[17];
        setContainedBinding(this.mDiscountLine);
        this.mDiscountDivider = (IntegerValueBinding) bindings[18];
        setContainedBinding(this.mDiscountDivider);
        this.mTimeLine = (TextValueBinding) bindings[19];
        setContainedBinding(this.mTimeLine);
        // Slot 2 is the divider that directly follows the transaction-id row (slot 1), whatever
        // this field's name suggests.
        this.mTimeDivider = (IntegerValueBinding) bindings[2];
        setContainedBinding(this.mTimeDivider);
        this.mPhoneNumberLine = (TextValueBinding) bindings[3];
        setContainedBinding(this.mPhoneNumberLine);
        this.mPhoneNumberDivider = (IntegerValueBinding) bindings[4];
        setContainedBinding(this.mPhoneNumberDivider);
        this.mBusCompanyLine = (TextValueBinding) bindings[5];
        setContainedBinding(this.mBusCompanyLine);
        this.mBusCompanyDivider = (IntegerValueBinding) bindings[6];
        setContainedBinding(this.mBusCompanyDivider);
        this.mOriginLine = (TextValueBinding) bindings[7];
        setContainedBinding(this.mOriginLine);
        this.mOriginDivider = (IntegerValueBinding) bindings[8];
        setContainedBinding(this.mOriginDivider);
        this.mDestinationLine = (TextValueBinding) bindings[9];
        setContainedBinding(this.mDestinationLine);
        setRootTag(root);
        // Runs only after every child field is assigned, because invalidateAll dereferences all
        // nineteen of them.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x4 remains. That single bit still passes
                // every 0x6 test in executeBindings, so labels and all transaction-derived values
                // are recomputed together.
                mDirtyFlags = 0x4L;
        }
        // Each child is invalidated too, so its own views refresh when executeBindingsOn reaches
        // it.
        mTransactionIdLine.invalidateAll();
        mTimeDivider.invalidateAll();
        mPhoneNumberLine.invalidateAll();
        mPhoneNumberDivider.invalidateAll();
        mBusCompanyLine.invalidateAll();
        mBusCompanyDivider.invalidateAll();
        mOriginLine.invalidateAll();
        mOriginDivider.invalidateAll();
        mDestinationLine.invalidateAll();
        mTransactionIdDivider.invalidateAll();
        mDepartureDateLine.invalidateAll();
        mDepartureDateDivider.invalidateAll();
        mAmountLine.invalidateAll();
        mAmountDivider.invalidateAll();
        mFeeLine.invalidateAll();
        mFeeDivider.invalidateAll();
        mDiscountLine.invalidateAll();
        mDiscountDivider.invalidateAll();
        mTimeLine.invalidateAll();
        // Schedules executeBindings rather than running it now; several invalidations before that
        // pass collapse into one bind.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits first, then each child in turn, returning at the first one with
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mTransactionIdLine.hasPendingBindings()) {
            return true;
        }
        if (mTimeDivider.hasPendingBindings()) {
            return true;
        }
        if (mPhoneNumberLine.hasPendingBindings()) {
            return true;
        }
        if (mPhoneNumberDivider.hasPendingBindings()) {
            return true;
        }
        if (mBusCompanyLine.hasPendingBindings()) {
            return true;
        }
        if (mBusCompanyDivider.hasPendingBindings()) {
            return true;
        }
        if (mOriginLine.hasPendingBindings()) {
            return true;
        }
        if (mOriginDivider.hasPendingBindings()) {
            return true;
        }
        if (mDestinationLine.hasPendingBindings()) {
            return true;
        }
        if (mTransactionIdDivider.hasPendingBindings()) {
            return true;
        }
        if (mDepartureDateLine.hasPendingBindings()) {
            return true;
        }
        if (mDepartureDateDivider.hasPendingBindings()) {
            return true;
        }
        if (mAmountLine.hasPendingBindings()) {
            return true;
        }
        if (mAmountDivider.hasPendingBindings()) {
            return true;
        }
        if (mFeeLine.hasPendingBindings()) {
            return true;
        }
        if (mFeeDivider.hasPendingBindings()) {
            return true;
        }
        if (mDiscountLine.hasPendingBindings()) {
            return true;
        }
        if (mDiscountDivider.hasPendingBindings()) {
            return true;
        }
        if (mTimeLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 25 routes to the fragment setter and 49 to the transaction setter. Any other id
        // leaves the binding untouched and returns false so the caller knows the variable was not
        // used here.
        if (25 == variableId) {
            setFragment((com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment) variable);
        }
        else if (49 == variableId) {
            // A non-Transaction value for id 49 fails this cast with ClassCastException; null
            // passes and is stored as is.
            setTransaction((Transaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransaction(Transaction transaction) {
        // Stored before the dirty bit is set, so the pass started by requestRebind already sees
        // the new value.
        this.transaction = transaction;
        synchronized(this) {
            // The lock pairs with the one in executeBindings, so a bit set during a bind pass is
            // kept for the next pass rather than lost.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding under the same id 49 that setVariable accepts for the
        // transaction.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the constructor passed 0 local fields), so no field change can ever
        // dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the pending bits atomically; everything below works on the local copy
        // only.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String transactionDesinationName = null;
        java.lang.String transactionFormatDepartureDate = null;
        java.lang.String transactionOriginName = null;
        java.lang.String myTransactionadapterDiscountLineSecondTextXPercentDiscount = null;
        java.lang.String totalAmountUsdText = null;
        java.lang.String totalAmountKhrText = null;
        java.lang.String feeKhrText = null;
        java.lang.String feeUsdText = null;
        java.lang.String amountLineSecondText = null;
        java.lang.String feeLineSecondText = null;
        // A single local copy is read, so a transaction swapped in mid-pass cannot mix values from
        // two objects.
        com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction transaction = this.transaction;

        int transactionCurrency = 0;
        java.lang.String transactionTransactionId = null;
        java.lang.String transactionOperatorName = null;
        java.lang.String transactionDiscount = null;
        boolean transactionCurrency1 = false;
        java.lang.String transactionTransTime = null;
        java.lang.String transactionContactPhoneNumber = null;
        java.lang.String transactionTotalAmount = null;
        java.lang.String transactionFee = null;

        // Entered for a new transaction (0x2) or a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null transaction every value stays null and currency stays 0, so the USD
                // branch is taken and the formatters receive null arguments.
                if (transaction != null) {
                    // read transaction.desinationName
                    transactionDesinationName = transaction.getDesinationName();
                    // read transaction.formatDepartureDate()
                    transactionFormatDepartureDate = transaction.formatDepartureDate();
                    // read transaction.originName
                    transactionOriginName = transaction.getOriginName();
                    // read transaction.currency
                    transactionCurrency = transaction.getCurrency();
                    // read transaction.transId
                    transactionTransactionId = transaction.getTransId();
                    // read transaction.operatorName
                    transactionOperatorName = transaction.getOperatorName();
                    // read transaction.discount
                    transactionDiscount = transaction.getDiscount();
                    // read transaction.transTime
                    transactionTransTime = transaction.getTransTime();
                    // read transaction.contactPhoneNumber
                    transactionContactPhoneNumber = transaction.getContactPhoneNumber();
                }

                // currency 1 selects the KHR format, anything else the USD format
                transactionCurrency1 = (transactionCurrency) == (1);
            // These bits are added only to the local dirtyFlags and never reach mDirtyFlags.
            // Example: currency 1 adds 0x10 and 0x40 (KHR fee and KHR total); currency 2 or 0 adds
            // 0x8 and 0x20 (USD fee and USD total).
            if((dirtyFlags & 0x6L) != 0) {
                if(transactionCurrency1) {
                    dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read @string/x_percent
                myTransactionadapterDiscountLineSecondTextXPercentDiscount = getRoot().getResources().getString(R.string.x_percent, transactionDiscount);
        }
        // The total amount is read only when one of its currency bits was just set, that is, only
        // in a pass that also entered the 0x6 block.
        if ((dirtyFlags & 0x60L) != 0) {

                if (transaction != null) {
                    // read transaction.totalAmount
                    transactionTotalAmount = transaction.getTotalAmount();
                }

            // With currency other than 1, only the x_usd text is built, so totalAmountKhrText
            // stays null in that pass and is not used.
            if ((dirtyFlags & 0x20L) != 0) {
                // read @string/x_usd
                totalAmountUsdText = getRoot().getResources().getString(R.string.x_usd, transactionTotalAmount);
            }
            // With currency 1, only the x_khr text is built, so totalAmountUsdText stays null in
            // that pass.
            if ((dirtyFlags & 0x40L) != 0) {
                // read @string/x_khr
                totalAmountKhrText = getRoot().getResources().getString(R.string.x_khr, transactionTotalAmount);
            }
        }
        // Same currency split as for the total amount, keyed on bits 0x8 (USD) and 0x10 (KHR).
        // Exactly one of the two fee strings is built in a pass.
        if ((dirtyFlags & 0x18L) != 0) {

                if (transaction != null) {
                    // read transaction.fee
                    transactionFee = transaction.getFee();
                }

            if ((dirtyFlags & 0x10L) != 0) {
                // read @string/x_khr
                feeKhrText = getRoot().getResources().getString(R.string.x_khr, transactionFee);
            }
            if ((dirtyFlags & 0x8L) != 0) {
                // read @string/x_usd
                feeUsdText = getRoot().getResources().getString(R.string.x_usd, transactionFee);
            }
        }
        // Selects the one fee string and the one amount string that were actually built. Example:
        // currency 1 uses feeKhrText and totalAmountKhrText, and the USD pair is ignored.
        if ((dirtyFlags & 0x6L) != 0) {

            if (transactionCurrency1) {
                feeLineSecondText = feeKhrText;
                amountLineSecondText = totalAmountKhrText;
            } else {
                feeLineSecondText = feeUsdText;
                amountLineSecondText = totalAmountUsdText;
            }
        }
        // Labels do not depend on the transaction, so they are written only on a full invalidation
        // and not when setTransaction alone sets 0x2.
        if ((dirtyFlags & 0x4L) != 0) {

                // Only the transaction id, amount, fee, discount and phone number rows get
                // setEnabledFlag(true) here. The departure date, time, bus company, origin and
                // destination rows keep whatever their own binding holds.
                mTransactionIdLine.setEnabledFlag(true);
                // read @string/tid
                mTransactionIdLine.setFirstText(getRoot().getResources().getString(R.string.tid));
                // read @string/departure_date
                mDepartureDateLine.setFirstText(getRoot().getResources().getString(R.string.departure_date));
                mAmountLine.setEnabledFlag(true);
                // read @string/amount
                mAmountLine.setFirstText(getRoot().getResources().getString(R.string.amount));
                mFeeLine.setEnabledFlag(true);
                // read @string/fee
                mFeeLine.setFirstText(getRoot().getResources().getString(R.string.fee));
                mDiscountLine.setEnabledFlag(true);
                // read @string/discount
                mDiscountLine.setFirstText(getRoot().getResources().getString(R.string.discount));
                // read @string/time_bus_ticket
                mTimeLine.setFirstText(getRoot().getResources().getString(R.string.time_bus_ticket));
                mPhoneNumberLine.setEnabledFlag(true);
                // read @string/phone_number
                mPhoneNumberLine.setFirstText(getRoot().getResources().getString(R.string.phone_number));
                // read @string/bus_company
                mBusCompanyLine.setFirstText(getRoot().getResources().getString(R.string.bus_company));
                // read @string/origin
                mOriginLine.setFirstText(getRoot().getResources().getString(R.string.origin));
                // read @string/destination
                mDestinationLine.setFirstText(getRoot().getResources().getString(R.string.destination));
        }
        // Each value row gets its text here. Amount and fee take the currency-formatted strings
        // and discount takes the x_percent text built above. The other rows take the transaction's
        // values unchanged, or null when there is no transaction.
        if ((dirtyFlags & 0x6L) != 0) {

            mTransactionIdLine.setSecondText(transactionTransactionId);
            mDepartureDateLine.setSecondText(transactionFormatDepartureDate);
            mAmountLine.setSecondText(amountLineSecondText);
            mFeeLine.setSecondText(feeLineSecondText);
            mDiscountLine.setSecondText(myTransactionadapterDiscountLineSecondTextXPercentDiscount);
            mTimeLine.setSecondText(transactionTransTime);
            mPhoneNumberLine.setSecondText(transactionContactPhoneNumber);
            mBusCompanyLine.setSecondText(transactionOperatorName);
            mOriginLine.setSecondText(transactionOriginName);
            mDestinationLine.setSecondText(transactionDesinationName);
        }
        // Flushes every child binding now, so the texts set above reach their views in this same
        // pass instead of waiting for each child's own scheduled rebind.
        executeBindingsOn(mTransactionIdLine);
        executeBindingsOn(mTimeDivider);
        executeBindingsOn(mPhoneNumberLine);
        executeBindingsOn(mPhoneNumberDivider);
        executeBindingsOn(mBusCompanyLine);
        executeBindingsOn(mBusCompanyDivider);
        executeBindingsOn(mOriginLine);
        executeBindingsOn(mOriginDivider);
        executeBindingsOn(mDestinationLine);
        executeBindingsOn(mTransactionIdDivider);
        executeBindingsOn(mDepartureDateLine);
        executeBindingsOn(mDepartureDateDivider);
        executeBindingsOn(mAmountLine);
        executeBindingsOn(mAmountDivider);
        executeBindingsOn(mFeeLine);
        executeBindingsOn(mFeeDivider);
        executeBindingsOn(mDiscountLine);
        executeBindingsOn(mDiscountDivider);
        executeBindingsOn(mTimeLine);
    }

    // The fragment variable is accepted but not bound in this layout.
    @Override
    public void setFragment(SuccessTransactionFragment fragment) {}

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): transaction
        flag 2 (0x4L): null
        flag 3 (0x8L): transaction.getCurrency() == 1 ? false (fee)
        flag 4 (0x10L): transaction.getCurrency() == 1 ? true (fee)
        flag 5 (0x20L): transaction.getCurrency() == 1 ? false (total amount)
        flag 6 (0x40L): transaction.getCurrency() == 1 ? true (total amount)
    flag mapping end*/
}
