/*
 * Fills a QR-payment success layout made of nine included label/value lines and eight included
 * dividers under one LinearLayout, using a Transaction and a SuccessTransactionFragment.
 * setFragment() and setTransaction() store their variable, set that variable's dirty bit and
 * request a rebind. invalidateAll() sets only the title bit, but both data masks used in
 * executeBindings() include that bit, so a full pass also recomputes every value. In
 * executeBindings() the transaction's currency picks KHR formatting (currency 1) or USD formatting
 * for amount, fee, total and tip, and empty or "0" tip and content values hide particular views.
 * Each pass ends by running the included bindings so their views change in the same pass.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.QrCodeDataResponse;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;

/**
 * Binds a Transaction and a SuccessTransactionFragment onto a LinearLayout of 17 included lines.
 * Pending changes are kept as bits in mDirtyFlags, following the flag mapping at the end of the
 * class, and executeBindings() turns them into view updates.
 */
public class LayoutSuccessTransactionQrPaymentBinding extends com.jalrolix.vtt.vn.emoneycustomer.databinding.SuccessTransactionFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: slot 0 is the root LinearLayout and slots 1 to 17 are the included
        // layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The three arrays are read in parallel: entry k gives the layout name, the slot it fills
        // and the layout resource. Odd slots get item_info_line and even slots 2 to 16 get
        // item_divider_line.
        sIncludes.setIncludes(0, new String[] {"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17},
            new int[] {com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line});
        // Apart from the root and the includes, no other views need an id, so there is no id
        // table.
        sViewsWithIds = null;
    }
    /**
     * Each TextValueBinding field comes from an odd slot (item_info_line) and each
     * IntegerValueBinding field from an even slot (item_divider_line), as the constructor's casts
     * show.
     */
    private final TextValueBinding tidLine;
    private final IntegerValueBinding timeDivider;
    private final TextValueBinding payForLine;
    private final IntegerValueBinding payForDivider;
    private final TextValueBinding amountLine;
    private final IntegerValueBinding amountDivider;
    private final TextValueBinding tipLine;
    private final IntegerValueBinding tipDivider;
    private final TextValueBinding exchangeRateLine;
    private final IntegerValueBinding tidDivider;
    private final TextValueBinding totalAmountLine;
    private final IntegerValueBinding totalAmountDivider;
    private final TextValueBinding feeLine;
    private final IntegerValueBinding feeDivider;
    private final TextValueBinding contentLine;
    private final IntegerValueBinding contentDivider;
    private final TextValueBinding timeLine;
    /**
     * Slot 0 of the mapped bindings, the container that holds all seventeen includes.
     */
    private final LinearLayout rootLayout;

    /**
     * mapBindings walks the inflated root once and returns an 18-entry array laid out as sIncludes
     * describes. The private constructor then casts and stores each entry.
     */
    public LayoutSuccessTransactionQrPaymentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to super is the number of observable fields this binding watches, which is why
     * onFieldChange() has nothing to handle.
     */
    private LayoutSuccessTransactionQrPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tidLine = (TextValueBinding) bindings[1];
        // setContainedBinding links each include to this binding so that it follows this binding's
        // lifecycle owner and rebind scheduling.
        setContainedBinding(this.tidLine);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that the mapping step relied on, now that the root has been resolved to
        // rootLayout.
        this.rootLayout.setTag(null);
        this.tidDivider = (IntegerValueBinding) bindings[10];
        setContainedBinding(this.tidDivider);
        this.totalAmountLine = (TextValueBinding) bindings[11];
        setContainedBinding(this.totalAmountLine);
        this.totalAmountDivider = (IntegerValueBinding) bindings[12];
        setContainedBinding(this.totalAmountDivider);
        this.feeLine = (TextValueBinding) bindings[13];
        setContainedBinding(this.feeLine);
        this.feeDivider = (IntegerValueBinding) bindings[14];
        setContainedBinding(this.feeDivider);
        this.contentLine = (TextValueBinding) bindings[15];
        setContainedBinding(this.contentLine);
        this.contentDivider = (IntegerValueBinding) bindings[16];
        setContainedBinding(this.contentDivider);
        this.timeLine = (TextValueBinding) bindings[17];
        setContainedBinding(this.timeLine);
        this.timeDivider = (IntegerValueBinding) bindings[2];
        setContainedBinding(this.timeDivider);
        this.payForLine = (TextValueBinding) bindings[3];
        setContainedBinding(this.payForLine);
        this.payForDivider = (IntegerValueBinding) bindings[4];
        setContainedBinding(this.payForDivider);
        this.amountLine = (TextValueBinding) bindings[5];
        setContainedBinding(this.amountLine);
        this.amountDivider = (IntegerValueBinding) bindings[6];
        setContainedBinding(this.amountDivider);
        this.tipLine = (TextValueBinding) bindings[7];
        setContainedBinding(this.tipLine);
        this.tipDivider = (IntegerValueBinding) bindings[8];
        setContainedBinding(this.tipDivider);
        this.exchangeRateLine = (TextValueBinding) bindings[9];
        setContainedBinding(this.exchangeRateLine);
        // Attaches this binding to the root view so the binding can be found again from that view.
        setRootTag(root);
        // Must come last because invalidateAll() dereferences all seventeen include fields. Called
        // any earlier, it would hit unassigned finals and throw a NullPointerException.
        invalidateAll();
    }

    /**
     * Resets this binding to flag 2 only, then calls invalidateAll() on all seventeen included bindings before
     * requestRebind().
     */
    @Override
    public void invalidateAll() {
        // Replacing the flags with 0x4 also drops any pending 0x1 or 0x2 bit, and nothing is lost
        // by that: executeBindings() tests masks 0x5 and 0x6, which both contain 0x4, so the
        // fragment and transaction values are recomputed anyway.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        tidLine.invalidateAll();
        timeDivider.invalidateAll();
        payForLine.invalidateAll();
        payForDivider.invalidateAll();
        amountLine.invalidateAll();
        amountDivider.invalidateAll();
        tipLine.invalidateAll();
        tipDivider.invalidateAll();
        exchangeRateLine.invalidateAll();
        tidDivider.invalidateAll();
        totalAmountLine.invalidateAll();
        totalAmountDivider.invalidateAll();
        feeLine.invalidateAll();
        feeDivider.invalidateAll();
        contentLine.invalidateAll();
        contentDivider.invalidateAll();
        timeLine.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work pending if this binding's own flags are non-zero or any include still has
     * bindings pending. The checks stop at the first include that answers true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters and executeBindings() use, so a bit set on
            // another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tidLine.hasPendingBindings()) {
            return true;
        }
        if (timeDivider.hasPendingBindings()) {
            return true;
        }
        if (payForLine.hasPendingBindings()) {
            return true;
        }
        if (payForDivider.hasPendingBindings()) {
            return true;
        }
        if (amountLine.hasPendingBindings()) {
            return true;
        }
        if (amountDivider.hasPendingBindings()) {
            return true;
        }
        if (tipLine.hasPendingBindings()) {
            return true;
        }
        if (tipDivider.hasPendingBindings()) {
            return true;
        }
        if (exchangeRateLine.hasPendingBindings()) {
            return true;
        }
        if (tidDivider.hasPendingBindings()) {
            return true;
        }
        if (totalAmountLine.hasPendingBindings()) {
            return true;
        }
        if (totalAmountDivider.hasPendingBindings()) {
            return true;
        }
        if (feeLine.hasPendingBindings()) {
            return true;
        }
        if (feeDivider.hasPendingBindings()) {
            return true;
        }
        if (contentLine.hasPendingBindings()) {
            return true;
        }
        if (contentDivider.hasPendingBindings()) {
            return true;
        }
        if (timeLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by id to its typed setter and returns false for ids this layout does not
     * use. The ids 25 and 49 are the same ones the setters pass to notifyPropertyChanged(). A
     * variable of the wrong type fails with a ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setFragment((SuccessTransactionFragment) variable);
        }
        else if (49 == variableId) {
            setTransaction((Transaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before its bit is set, so a pass triggered by super.requestRebind() sees the new
     * fragment.
     */
    @Override
    public void setFragment(SuccessTransactionFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding before the rebind request. Repeated calls before a
        // pass only OR the same bit, so one pass handles them all.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Follows the same order as setFragment(), with bit 0x2. A null transaction is allowed;
     * executeBindings() then writes null texts and USD formatting, as traced there.
     */
    @Override
    public void setTransaction(Transaction Transaction) {
        this.mTransaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * Always returns false because no observable fields are registered (the constructor passes 0),
     * so no field change can ever arrive here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Computes every value first, then writes to the views, then runs the includes. Bits 0x1, 0x2
     * and 0x4 come from the snapshot, and bits 0x8 to 0x10000 are added to the local copy during
     * the pass to choose which formatted strings to build.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared together under the lock. A setter called while this pass
        // runs therefore sets a fresh bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null, 0 or false, so any branch not taken leaves its view text null
        // and its visibility View.VISIBLE.
        java.lang.String fragmentExchangeRate = null;
        boolean transactionTipAmountEmpty1 = false;
        // The variables are read once into locals so the whole pass works on one consistent
        // fragment and transaction.
        SuccessTransactionFragment fragment = mFragment;
        java.lang.String transactionTipAmount = null;
        java.lang.String transactionTransId = null;
        java.lang.String transactionTransDate = null;
        java.lang.String transactionTipAmounts = null;
        java.lang.String mergeTwoContentRootViewResourcesGetStringTransactionQrPaymentMerchantInfoCodeTransactionQrPaymentMerchantInfoName = null;
        java.lang.String transactionTotalAmount = null;
        java.lang.String transactionTransAmount = null;
        java.lang.String transactionTransfee = null;
        boolean transactionTransContentEmpty = false;
        long transactionQrPaymentMerchantInfoCode = 0;
        java.lang.String transactionQrPaymentMerchantInfoName = null;
        QrCodeDataResponse.MerchantInfo transactionQrPaymentMerchantInfo = null;
        boolean transactionTipAmountMatch = false;
        boolean transactionCurrencyEq1 = false;
        java.lang.String stringXKhrRootViewResourcesGetStringXKhrTransactionTipAmount = null;
        java.lang.String transactionTransContent = null;
        java.lang.String stringFeeRootViewResourcesGetStringXKhrTransactionTransfee = null;
        java.lang.String stringXUsdRootViewResourcesGetStringXUsdTransactionTipAmount = null;
        java.lang.String stringXKhrRootViewResourcesGetStringXKhrTransactionTransAmount = null;
        int transactionTipAmountEmptyViewGone = 0;
        java.lang.String stringXKhrRootViewResourcesGetStringXKhrTransactionTotalAmount = null;
        java.lang.String stringXUsdRootViewResourcesGetStringXUsdTransactionTotalAmount = null;
        java.lang.String stringFeeRootViewResourcesGetStringXUsdTransactionTransfee = null;
        java.lang.String stringXUsdRootViewResourcesGetStringXUsdTransactionTransAmount = null;
        Transaction transaction = mTransaction;
        int transactionCurrency = 0;
        int transactionTipAmountMatchViewGone = 0;
        int transactionTransContentEmptyViewGone = 0;

        // 0x5 means the fragment changed or everything was invalidated. Only the exchange rate
        // depends on the fragment.
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null fragment the exchange rate stays null and the exchangeRateLine value
                // is cleared.
                if (fragment != null) {
                    // read fragment.exchangeRate
                    fragmentExchangeRate = fragment.getExchangeRate();
                }
        }
        // 0x6 means the transaction changed or everything was invalidated. All transaction-derived
        // values are computed inside this block.
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null transaction every field stays null and currency stays 0. The content
                // and tip checks then count as empty, and the currency check fails, so USD
                // formatting is chosen.
                if (transaction != null) {
                    // read transaction.transContent
                    transactionTransContent = transaction.getTransContent();
                    // read transaction.tipAmount
                    transactionTipAmount = transaction.getTipAmount();
                    // read transaction.tipAmounts
                    transactionTipAmounts = transaction.getTipAmounts();
                    // read transaction.qrPaymentMerchantInfo
                    transactionQrPaymentMerchantInfo = transaction.getQrPaymentMerchantInfo();
                    // read transaction.currency
                    transactionCurrency = transaction.getCurrency();
                    // read transaction.transDate
                    transactionTransDate = transaction.getTransDate();
                    // read transaction.transId
                    transactionTransId = transaction.getTransId();
                }


                // read TextUtils.isEmpty(transaction.transContent)
                transactionTransContentEmpty = TextUtils.isEmpty(transactionTransContent);
                // read TextUtils.isEmpty(transaction.tipAmount)
                transactionTipAmountEmpty1 = TextUtils.isEmpty(transactionTipAmount);
                // read (transaction.currency) == (1)
                transactionCurrencyEq1 = transactionCurrency == 1;
            // Records the result of the content-empty test as bit 0x400 or bit 0x200 in the local
            // flags.
            if((dirtyFlags & 0x6L) != 0) {
                if(transactionTransContentEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Records the result of the tip-amount-empty test as bit 0x4000 or bit 0x2000.
            if((dirtyFlags & 0x6L) != 0) {
                if(transactionTipAmountEmpty1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // Sets exactly one group of four bits. Currency 1 sets the KHR bits for amount, fee,
            // total and tip (0x10, 0x100, 0x1000, 0x10000), and any other value, for example 2 or
            // 0, sets the USD bits (0x8, 0x80, 0x800, 0x8000). Later blocks build only the strings
            // whose bit is set.
            if((dirtyFlags & 0x6L) != 0) {
                if(transactionCurrencyEq1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
            }
                // Uses tipAmounts, a different getter from tipAmount. If it is null the match
                // stays false and the tip divider stays visible. Only the exact string "0" hides
                // it.
                if (transactionTipAmounts != null) {
                    // read transaction.tipAmounts.equals("0")
                    transactionTipAmountMatch = transactionTipAmounts.equals("0");
                }
            // Records the result of the "0" tip test as bit 0x40 or bit 0x20.
            if((dirtyFlags & 0x6L) != 0) {
                if(transactionTipAmountMatch) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // Without merchant info the code stays 0 and the name stays null, and both are
                // still passed to merge_two_content. The payForLine text is therefore always
                // produced from this format string.
                if (transactionQrPaymentMerchantInfo != null) {
                    // read transaction.qrPaymentMerchantInfo.code
                    transactionQrPaymentMerchantInfoCode = transactionQrPaymentMerchantInfo.getCode();
                    // read transaction.qrPaymentMerchantInfo.name
                    transactionQrPaymentMerchantInfoName = transactionQrPaymentMerchantInfo.getName();
                }


                    // read TextUtils.isEmpty(transaction.transContent) ? View.GONE : View.VISIBLE
                    transactionTransContentEmptyViewGone = transactionTransContentEmpty ? View.GONE : View.VISIBLE;
                    // read TextUtils.isEmpty(transaction.tipAmount) ? View.GONE : View.VISIBLE
                    transactionTipAmountEmptyViewGone = transactionTipAmountEmpty1 ? View.GONE : View.VISIBLE;
                    // read transaction.tipAmounts.equals("0") ? View.GONE : View.VISIBLE
                    transactionTipAmountMatchViewGone = transactionTipAmountMatch ? View.GONE : View.VISIBLE;


                    // read merge_two_content
                    mergeTwoContentRootViewResourcesGetStringTransactionQrPaymentMerchantInfoCodeTransactionQrPaymentMerchantInfoName = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.merge_two_content, transactionQrPaymentMerchantInfoCode, transactionQrPaymentMerchantInfoName);
        }
        // 0x1800 means one of the total-amount bits was chosen above, which only happens in a pass
        // that also ran the 0x6 block.
        if ((dirtyFlags & 0x1800L) != 0) {


                if (transaction != null) {
                    // read transaction.totalAmount
                    transactionTotalAmount = transaction.getTotalAmount();
                }
            // For example, with currency 2 only 0x800 is set, so only the USD total is formatted
            // and the KHR total stays null.
            if ((dirtyFlags & 0x800L) != 0) {


                    // read @string/x_usd
                    stringXUsdRootViewResourcesGetStringXUsdTransactionTotalAmount = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_usd, transactionTotalAmount);
            }
            if ((dirtyFlags & 0x1000L) != 0) {


                    // read @string/x_khr
                    stringXKhrRootViewResourcesGetStringXKhrTransactionTotalAmount = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_khr, transactionTotalAmount);
            }
        }
        // Reuses the tipAmount value read in the 0x6 block. The tip is not read from the
        // transaction again.
        if ((dirtyFlags & 0x8000L) != 0) {



                    // read @string/x_usd
                    stringXUsdRootViewResourcesGetStringXUsdTransactionTipAmount = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_usd, transactionTipAmount);
        }
        // 0x180 covers the two fee bits. The fee is read only when one of them was chosen.
        if ((dirtyFlags & 0x180L) != 0) {


                if (transaction != null) {
                    // read transaction.transfee
                    transactionTransfee = transaction.getTransfee();
                }
            if ((dirtyFlags & 0x100L) != 0) {


                    // read @string/x_khr
                    stringFeeRootViewResourcesGetStringXKhrTransactionTransfee = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_khr, transactionTransfee);
            }
            if ((dirtyFlags & 0x80L) != 0) {


                    // read @string/x_usd
                    stringFeeRootViewResourcesGetStringXUsdTransactionTransfee = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_usd, transactionTransfee);
            }
        }
        // KHR tip text for currency 1, built from the same tipAmount value as the USD case.
        if ((dirtyFlags & 0x10000L) != 0) {



                    // read @string/x_khr
                    stringXKhrRootViewResourcesGetStringXKhrTransactionTipAmount = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_khr, transactionTipAmount);
        }
        // 0x18 covers the two transaction-amount bits, which are set on the same currency test as
        // the others.
        if ((dirtyFlags & 0x18L) != 0) {


                if (transaction != null) {
                    // read transaction.transAmount
                    transactionTransAmount = transaction.getTransAmount();
                }
            if ((dirtyFlags & 0x8L) != 0) {


                    // read @string/x_usd
                    stringXUsdRootViewResourcesGetStringXUsdTransactionTransAmount = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_usd, transactionTransAmount);
            }
            if ((dirtyFlags & 0x10L) != 0) {


                    // read @string/x_khr
                    stringXKhrRootViewResourcesGetStringXKhrTransactionTransAmount = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_khr, transactionTransAmount);
            }
        }
        // feeKhr and amountKhr hold whichever currency text was chosen below, including the USD
        // text when currency is not 1.
        java.lang.String feeKhr = null;
        java.lang.String amountKhr = null;
        java.lang.String tipWithUnit = null;
        java.lang.String totalAmountWithUnit = null;
        // Picks the strings built for the chosen currency. The strings of the other currency were
        // never formatted in this pass and remain null, so the choice must match the bits set
        // earlier.
        if((dirtyFlags & 0x6L) != 0) {
            if(transactionCurrencyEq1) {
                    feeKhr = stringFeeRootViewResourcesGetStringXKhrTransactionTransfee;
                    tipWithUnit = stringXKhrRootViewResourcesGetStringXKhrTransactionTipAmount;
                    totalAmountWithUnit = stringXKhrRootViewResourcesGetStringXKhrTransactionTotalAmount;
                    amountKhr = stringXKhrRootViewResourcesGetStringXKhrTransactionTransAmount;
            }
            else {
                    feeKhr = stringFeeRootViewResourcesGetStringXUsdTransactionTransfee;
                    tipWithUnit = stringXUsdRootViewResourcesGetStringXUsdTransactionTipAmount;
                    totalAmountWithUnit = stringXUsdRootViewResourcesGetStringXUsdTransactionTotalAmount;
                    amountKhr = stringXUsdRootViewResourcesGetStringXUsdTransactionTransAmount;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Titles and highlighting are applied only on flag 2, which only invalidateAll() sets. The setters
            // never cause them to be rewritten.
            this.tidLine.setEnabledFlag(true);
            this.tidLine.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.tid));
            this.totalAmountLine.setEnabledFlag(true);
            this.totalAmountLine.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.total_amount));
            // feeLine, timeLine and tipLine receive a title here but no setEnabledFlag call,
            // unlike the other six lines.
            this.feeLine.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.fee));
            this.contentLine.setEnabledFlag(true);
            this.contentLine.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.content));
            this.timeLine.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.time));
            this.payForLine.setEnabledFlag(true);
            this.payForLine.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.pay_for));
            this.amountLine.setEnabledFlag(true);
            this.amountLine.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.amount));
            this.tipLine.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.tip));
            this.exchangeRateLine.setEnabledFlag(true);
            this.exchangeRateLine.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.exchange_rate));
        }
        // All transaction-driven texts and visibilities are written together, because one 0x6 pass
        // computes them all at once.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tidLine.setSecondText(transactionTransId);
            this.totalAmountLine.setSecondText(totalAmountWithUnit);
            this.feeLine.setSecondText(feeKhr);
            this.contentLine.setSecondText(transactionTransContent);
            // The contentDivider, not contentLine itself, is hidden when the content is null or
            // empty.
            this.contentDivider.getRoot().setVisibility(transactionTransContentEmptyViewGone);
            this.timeLine.setSecondText(transactionTransDate);
            this.payForLine.setSecondText(mergeTwoContentRootViewResourcesGetStringTransactionQrPaymentMerchantInfoCodeTransactionQrPaymentMerchantInfoName);
            this.amountLine.setSecondText(amountKhr);
            // tipLine is hidden when tipAmount is null or empty, and tipDivider is hidden
            // separately when tipAmounts equals "0". The two can therefore differ.
            this.tipLine.getRoot().setVisibility(transactionTipAmountEmptyViewGone);
            this.tipLine.setSecondText(tipWithUnit);
            this.tipDivider.getRoot().setVisibility(transactionTipAmountMatchViewGone);
        }
        // Written only on a fragment change or a full invalidate. A transaction change alone
        // leaves the exchange rate text as it was.
        if ((dirtyFlags & 0x5L) != 0) {

            this.exchangeRateLine.setSecondText(fragmentExchangeRate);
        }
        // Runs each include's pending bindings now, so the texts, enabled flags and visibilities
        // set above reach their views in this same pass.
        executeBindingsOn(tidLine);
        executeBindingsOn(timeDivider);
        executeBindingsOn(payForLine);
        executeBindingsOn(payForDivider);
        executeBindingsOn(amountLine);
        executeBindingsOn(amountDivider);
        executeBindingsOn(tipLine);
        executeBindingsOn(tipDivider);
        executeBindingsOn(exchangeRateLine);
        executeBindingsOn(tidDivider);
        executeBindingsOn(totalAmountLine);
        executeBindingsOn(totalAmountDivider);
        executeBindingsOn(feeLine);
        executeBindingsOn(feeDivider);
        executeBindingsOn(contentLine);
        executeBindingsOn(contentDivider);
        executeBindingsOn(timeLine);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): transaction
        flag 2 (0x4L): static line titles
        flag 3 (0x8L): transaction.currency != 1, amount in USD
        flag 4 (0x10L): transaction.currency == 1, amount in KHR
        flag 5 (0x20L): !transaction.tipAmounts.equals("0")
        flag 6 (0x40L): transaction.tipAmounts.equals("0")
        flag 7 (0x80L): transaction.currency != 1, fee in USD
        flag 8 (0x100L): transaction.currency == 1, fee in KHR
        flag 9 (0x200L): !TextUtils.isEmpty(transaction.transContent)
        flag 10 (0x400L): TextUtils.isEmpty(transaction.transContent)
        flag 11 (0x800L): transaction.currency != 1, total amount in USD
        flag 12 (0x1000L): transaction.currency == 1, total amount in KHR
        flag 13 (0x2000L): !TextUtils.isEmpty(transaction.tipAmount)
        flag 14 (0x4000L): TextUtils.isEmpty(transaction.tipAmount)
        flag 15 (0x8000L): transaction.currency != 1, tip in USD
        flag 16 (0x10000L): transaction.currency == 1, tip in KHR
    flag mapping end*/
}
