/*
 * Fills a transaction detail screen made of eleven included rows, which are label/value lines and
 * dividers, from one Transaction. setTransaction stores the transaction in an inherited field,
 * sets bit 0x1 and asks for a rebind. invalidateAll sets bit 0x2 and also invalidates every child
 * row. executeBindings reads the transaction and formats the amount, exchange amount, fee and
 * discount through string resources, picking USD or KHR formats from the currency codes. It pushes
 * labels and values into the child bindings and then runs each child's own bindings in layout
 * order. hasPendingBindings reports work pending here or in any child.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;

public class TransactionDetailBinding7 extends TransactionDetailBinding6  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes eleven layouts in slots 1 to 11. item_info_line rows are
        // cast to TextValueBinding and item_divider_line rows to IntegerValueBinding, so the
        // constructor's casts must follow this exact order.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11},
            new int[] {R.layout.item_info_line, R.layout.item_divider_line,
				R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line,
				R.layout.item_info_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line,
				R.layout.item_divider_line});
        // No extra view ids are needed, because every mapped slot is either the root or an
        // include.
        sViewsWithIds = null;
    }

    private final LinearLayout mRoot;

    /**
     * The rows run in layout order: tid, amount, rate, receive, fee and discount. Each row except
     * receiveLine is followed by its own divider.
     */
    private final TextValueBinding tidLine;
    private final IntegerValueBinding tidDivider;
    private final TextValueBinding amountLine;
    private final IntegerValueBinding amountDivider;
    private final TextValueBinding rateLine;
    private final IntegerValueBinding rateDivider;
    private final TextValueBinding receiveLine;
    private final TextValueBinding feeLine;
    private final IntegerValueBinding feeDivider;
    private final TextValueBinding discountLine;
    private final IntegerValueBinding discountDivider;

    public TransactionDetailBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 12 slots: slot 0 holds the root view and slots 1 to 11 hold the included
        // bindings declared in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TransactionDetailBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Fields are filled by slot number, not in layout order. Each child is registered as a
        // contained binding of this one, so its rebind requests go through this binding.
        this.tidLine = (TextValueBinding) bindings[1];
        setContainedBinding(this.tidLine);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.discountLine = (TextValueBinding) bindings[10];
        setContainedBinding(this.discountLine);
        this.discountDivider = (IntegerValueBinding) bindings[11];
        setContainedBinding(this.discountDivider);
        this.tidDivider = (IntegerValueBinding) bindings[2];
        setContainedBinding(this.tidDivider);
        this.amountLine = (TextValueBinding) bindings[3];
        setContainedBinding(this.amountLine);
        this.amountDivider = (IntegerValueBinding) bindings[4];
        setContainedBinding(this.amountDivider);
        this.rateLine = (TextValueBinding) bindings[5];
        setContainedBinding(this.rateLine);
        this.rateDivider = (IntegerValueBinding) bindings[6];
        setContainedBinding(this.rateDivider);
        this.receiveLine = (TextValueBinding) bindings[7];
        setContainedBinding(this.receiveLine);
        this.feeLine = (TextValueBinding) bindings[8];
        setContainedBinding(this.feeLine);
        this.feeDivider = (IntegerValueBinding) bindings[9];
        setContainedBinding(this.feeDivider);
        setRootTag(root);
        // Runs only after all eleven child fields are set, because invalidateAll calls into each
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It is tested on its own for the fixed labels and is
                // part of the 0x3 mask for the values, so this one bit rebuilds everything.
                mDirtyFlags = 0x2L;
        }
        // Each child is invalidated too, so its own pass rewrites all of its views, not just those
        // whose inputs changed.
        tidLine.invalidateAll();
        tidDivider.invalidateAll();
        amountLine.invalidateAll();
        amountDivider.invalidateAll();
        rateLine.invalidateAll();
        rateDivider.invalidateAll();
        receiveLine.invalidateAll();
        feeLine.invalidateAll();
        feeDivider.invalidateAll();
        discountLine.invalidateAll();
        discountDivider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags first, then each child in layout order, and returns on the first
        // one with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tidLine.hasPendingBindings()) {
            return true;
        }
        if (tidDivider.hasPendingBindings()) {
            return true;
        }
        if (amountLine.hasPendingBindings()) {
            return true;
        }
        if (amountDivider.hasPendingBindings()) {
            return true;
        }
        if (rateLine.hasPendingBindings()) {
            return true;
        }
        if (rateDivider.hasPendingBindings()) {
            return true;
        }
        if (receiveLine.hasPendingBindings()) {
            return true;
        }
        if (feeLine.hasPendingBindings()) {
            return true;
        }
        if (feeDivider.hasPendingBindings()) {
            return true;
        }
        if (discountLine.hasPendingBindings()) {
            return true;
        }
        if (discountDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The transaction is not observed. Edits to its fields show only after setTransaction is
        // called again or the view is invalidated.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 49 is the transaction variable id. Any other id returns false and the value is ignored;
        // a value of the wrong type throws ClassCastException.
        if (49 == variableId) {
            setTransaction((com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTransaction(Transaction transaction) {
        this.transaction = transaction;
        synchronized(this) {
            // OR keeps a full refresh (0x2) that has not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // A snapshot taken and cleared under the lock means a setTransaction call made during this
        // pass sets a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Transaction transaction = this.transaction;
        java.lang.String transactionAmountJavaLangStringKHR = null;
        java.lang.String transactionAmountJavaLangStringUSD = null;
        java.lang.String transactionExchangeRate = null;
        java.lang.String transactionDiscount = null;
        java.lang.String transactionAmountJavaLangStringTrue = null;
        int transactionCurrency = 0;
        java.lang.String transactionExchangeAmount = null;
        int transactionExchangeCurrency = 0;
        java.lang.String transactionTransId = null;
        java.lang.String transactionFeeTransaction = null;
        java.lang.String stringValueOfTransactionExchangeAmountTransactionExchangeAmountJavaLangStringUSD = null;
        java.lang.String stringValueOfTransactionExchangeAmountTransactionExchangeAmountJavaLangStringKHR = null;
        java.lang.String transactionDiscountJavaLangStringXPercent = null;
        boolean transactionExchangeCurrencyJavaLangIntegerEqual1 = false;
        boolean transactionCurrencyJavaLangIntegerEqual1 = false;

        // 0x10/0x20: exchange amount as USD/KHR, 0x40/0x80: fee as USD/KHR
        if ((dirtyFlags & 0x3L) != 0) {



                // A null transaction leaves both currency codes at 0, so neither equals 1. The fee
                // and exchange amount then take x_usd, the amount takes x_khr, and the id,
                // discount and rate stay null.
                if (transaction != null) {
                    // read transaction.currency
                    transactionCurrency = transaction.getCurrency();
                    // read transaction.transId
                    transactionTransId = transaction.getTransId();
                    // read transaction.exchangeCurrency
                    transactionExchangeCurrency = transaction.getExchangeCurrency();
                    // read transaction.discount
                    transactionDiscount = transaction.getDisCount();
                    // read transaction.exchangeRate
                    transactionExchangeRate = transaction.getExchangeRate();
                }


                // read transaction.currency == 1
                transactionCurrencyJavaLangIntegerEqual1 = (transactionCurrency) == (1);
                // read transaction.exchangeCurrency == 1
                transactionExchangeCurrencyJavaLangIntegerEqual1 = (transactionExchangeCurrency) == (1);
            // read @string/x_percent
            transactionDiscountJavaLangStringXPercent = getRoot().getResources().getString(R.string.x_percent, transactionDiscount);
        // Sets 0x80 or 0x40 in the local copy only, which picks the one fee string the 0xc0 block
        // below will build.
        if((dirtyFlags & 0x3L) != 0) {
            if(transactionCurrencyJavaLangIntegerEqual1) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        // Also sets 0x20 or 0x10, which picks KHR or USD for the exchange amount built under mask
        // 0x30. The paired 0x8 or 0x4 only records the same branch.
        if((dirtyFlags & 0x3L) != 0) {
            if(transactionExchangeCurrencyJavaLangIntegerEqual1) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
        }


            // read transaction.exchangeCurrency == 1? @string/x_usd : @string/x_khr, of transaction.transAmount
            transactionAmountJavaLangStringTrue = getRoot().getResources().getString((transactionExchangeCurrencyJavaLangIntegerEqual1) ? (R.string.x_usd) : (R.string.x_khr),
                    transaction != null ? transaction.getTransAmount() : null);
        }


        // Entered only when the branch above set 0x10 or 0x20. The exchange amount is then read
        // and formatted in exactly one currency, and the other string stays null.
        if((dirtyFlags & 0x30L) != 0) {



                if (transaction != null) {
                    // read transaction.exchangeAmount
                    transactionExchangeAmount = transaction.getExchangeAmount();
                }
                // read @string/x_usd
                stringValueOfTransactionExchangeAmountTransactionExchangeAmountJavaLangStringUSD = ((dirtyFlags & 0x10L) != 0) ? (getRoot().getResources().getString(R.string.x_usd, transactionExchangeAmount)) : null;
                // read @string/x_khr
                stringValueOfTransactionExchangeAmountTransactionExchangeAmountJavaLangStringKHR = ((dirtyFlags & 0x20L) != 0) ? (getRoot().getResources().getString(R.string.x_khr, transactionExchangeAmount)) : null;
        }


        // The same holds for the fee: exactly one of its USD and KHR strings is built, chosen by
        // whether currency is 1.
        if((dirtyFlags & 0xc0L) != 0) {


                if (transaction != null) {
                    // read transaction.fee
                    transactionFeeTransaction = transaction.getFee();
                }
                // read @string/x_usd
                transactionAmountJavaLangStringUSD = ((dirtyFlags & 0x40L) != 0) ? (getRoot().getResources().getString(R.string.x_usd, transactionFeeTransaction)) : null;
                // read @string/x_khr
                transactionAmountJavaLangStringKHR = ((dirtyFlags & 0x80L) != 0) ? (getRoot().getResources().getString(R.string.x_khr, transactionFeeTransaction)) : null;
        }
        // Takes the non-null string of each pair. Example: currency 1 and exchangeCurrency 2 set
        // 0x80 and 0x10. The receive line gets exchangeAmount with x_usd, the fee line gets the
        // fee with x_khr, and the amount line gets transAmount with x_khr.
        if ((dirtyFlags & 0x3L) != 0) {

                // read transaction.exchangeCurrency == 1? @string/x_khr : @string/x_usd
                stringValueOfTransactionExchangeAmountTransactionExchangeAmountJavaLangStringUSD = (transactionExchangeCurrencyJavaLangIntegerEqual1)?(stringValueOfTransactionExchangeAmountTransactionExchangeAmountJavaLangStringKHR):(stringValueOfTransactionExchangeAmountTransactionExchangeAmountJavaLangStringUSD);
                // read transaction.currency == 1? @string/x_khr : @string/x_usd
                transactionAmountJavaLangStringKHR = (transactionCurrencyJavaLangIntegerEqual1)?(transactionAmountJavaLangStringKHR):(transactionAmountJavaLangStringUSD);
        }
        else {
                // With neither 0x1 nor 0x2 set, none of these values was computed. Both are also
                // used only under mask 0x3.
                stringValueOfTransactionExchangeAmountTransactionExchangeAmountJavaLangStringUSD = null;
                transactionAmountJavaLangStringKHR = null;
        }
        // The labels never change, so they are written only on a full refresh (0x2), not on each
        // setTransaction. Only the tid, amount and rate rows get setEnabledFlag(true).
        if ((dirtyFlags & 0x2L) != 0) {

            this.tidLine.setEnabledFlag(true);
                this.tidLine.setFirstText(getRoot().getResources().getString(R.string.tid));
                this.discountLine.setFirstText(getRoot().getResources().getString(R.string.discount));
                this.amountLine.setEnabledFlag(true);
                this.amountLine.setFirstText(getRoot().getResources().getString(R.string.account_exchange_money_amount));
                this.rateLine.setEnabledFlag(true);
                this.rateLine.setFirstText(getRoot().getResources().getString(R.string.account_exchange_money_rate));
                this.receiveLine.setFirstText(getRoot().getResources().getString(R.string.account_exchange_money_receive_money));
                this.feeLine.setFirstText(getRoot().getResources().getString(R.string.fee));
        }
        // Values are written on a new transaction or a full refresh. A null transaction writes a
        // null id and rate, plus strings formatted from null arguments.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tidLine.setSecondText(transactionTransId);
                this.discountLine.setSecondText(transactionDiscountJavaLangStringXPercent);
                // The amount line shows the amount exchanged in the currency it left, the one
                // exchangeCurrency does not name (1 gives @string/x_usd).
                this.amountLine.setSecondText(transactionAmountJavaLangStringTrue);
                // The exchange rate is shown as the raw string from the transaction, with no
                // resource format around it.
                this.rateLine.setSecondText(transactionExchangeRate);
                this.receiveLine.setSecondText(stringValueOfTransactionExchangeAmountTransactionExchangeAmountJavaLangStringUSD);
                this.feeLine.setSecondText(transactionAmountJavaLangStringKHR);
        }
        // Children run right away, after their inputs were set above, so every row is up to date
        // when this pass ends instead of waiting for a later scheduled rebind.
        executeBindingsOn(this.tidLine);
        executeBindingsOn(this.tidDivider);
        executeBindingsOn(this.amountLine);
        executeBindingsOn(this.amountDivider);
        executeBindingsOn(this.rateLine);
        executeBindingsOn(this.rateDivider);
        executeBindingsOn(this.receiveLine);
        executeBindingsOn(this.feeLine);
        executeBindingsOn(this.feeDivider);
        executeBindingsOn(this.discountLine);
        executeBindingsOn(this.discountDivider);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
