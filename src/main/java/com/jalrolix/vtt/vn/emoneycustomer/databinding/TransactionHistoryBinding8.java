/*
 * Fills a transaction history detail screen made of fourteen included rows from one
 * TransactionHistory. setTransactionHistory stores the item in an inherited field, sets bit 0x1
 * and asks for a rebind. invalidateAll sets bit 0x2 and also invalidates each child.
 * executeBindings reads the id, direction, date text, discount, account, bank name, amount and
 * fee. It formats both amount and fee with x_khr when currency is 1 and with x_usd otherwise,
 * writes labels and values into the children, and then runs their bindings in layout order. The
 * amount row is a TextValueBinding2, which takes a label, a value and a selected flag.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.TransactionHistory;

public class TransactionHistoryBinding8 extends TransactionHistoryBinding6  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 14 alternate between a row and a divider. Slot 7 uses item_info_line_history
        // and is cast to TextValueBinding2; the other rows are cast to TextValueBinding and the
        // dividers to IntegerValueBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line_history", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14},
            new int[] {R.layout.item_info_line, R.layout.item_divider_line,
                R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line,
                R.layout.item_info_line_history, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line,
                R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line});
        sViewsWithIds = null;
    }

    private final LinearLayout mRoot;

    /**
     * The rows run in layout order: tid, sender name, phone account, amount, fee, discount and
     * time, each followed by a divider. timeDivider sits between the discount and time rows, and
     * lastDivider ends the list.
     */
    private final TextValueBinding tidLine;
    private final IntegerValueBinding tidDivider;
    private final TextValueBinding senderNameLine;
    private final IntegerValueBinding senderNameDivider;
    private final TextValueBinding phoneAccountLine;
    private final IntegerValueBinding phoneAccountDivider;
    private final TextValueBinding2 amountLine;
    private final IntegerValueBinding amountDividerLine;
    private final TextValueBinding feeLine;
    private final IntegerValueBinding feeDivider;
    private final TextValueBinding discountLine;
    private final IntegerValueBinding timeDivider;
    private final TextValueBinding timeLine;
    private final IntegerValueBinding lastDivider;

    public TransactionHistoryBinding8(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 15 slots: the root view in slot 0 and the included bindings in slots 1 to
        // 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TransactionHistoryBinding8(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Fields are assigned by slot number, not in layout order, and a cast that does not match
        // sIncludes throws ClassCastException. Each child is registered as a contained binding so
        // its rebind requests go through this binding.
        this.tidLine = (TextValueBinding) bindings[1];
        setContainedBinding(this.tidLine);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.feeDivider = (IntegerValueBinding) bindings[10];
        setContainedBinding(this.feeDivider);
        this.discountLine = (TextValueBinding) bindings[11];
        setContainedBinding(this.discountLine);
        this.timeDivider = (IntegerValueBinding) bindings[12];
        setContainedBinding(this.timeDivider);
        this.timeLine = (TextValueBinding) bindings[13];
        setContainedBinding(this.timeLine);
        this.lastDivider = (IntegerValueBinding) bindings[14];
        setContainedBinding(this.lastDivider);
        this.tidDivider = (IntegerValueBinding) bindings[2];
        setContainedBinding(this.tidDivider);
        this.senderNameLine = (TextValueBinding) bindings[3];
        setContainedBinding(this.senderNameLine);
        this.senderNameDivider = (IntegerValueBinding) bindings[4];
        setContainedBinding(this.senderNameDivider);
        this.phoneAccountLine = (TextValueBinding) bindings[5];
        setContainedBinding(this.phoneAccountLine);
        this.phoneAccountDivider = (IntegerValueBinding) bindings[6];
        setContainedBinding(this.phoneAccountDivider);
        this.amountLine = (TextValueBinding2) bindings[7];
        setContainedBinding(this.amountLine);
        this.amountDividerLine = (IntegerValueBinding) bindings[8];
        setContainedBinding(this.amountDividerLine);
        this.feeLine = (TextValueBinding) bindings[9];
        setContainedBinding(this.feeLine);
        setRootTag(root);
        // Runs only after all fourteen child fields are set, because invalidateAll touches each of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, covered by every mask below. It also replaces the
                // field's all-ones start value.
                mDirtyFlags = 0x2L;
        }
        // Each child is invalidated so its own pass rewrites all of its views.
        tidLine.invalidateAll();
        tidDivider.invalidateAll();
        senderNameLine.invalidateAll();
        senderNameDivider.invalidateAll();
        phoneAccountLine.invalidateAll();
        phoneAccountDivider.invalidateAll();
        amountLine.invalidateAll();
        amountDividerLine.invalidateAll();
        feeLine.invalidateAll();
        feeDivider.invalidateAll();
        discountLine.invalidateAll();
        timeDivider.invalidateAll();
        timeLine.invalidateAll();
        lastDivider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags, then each child in layout order, and stops at the first one with
        // pending work.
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
        if (senderNameLine.hasPendingBindings()) {
            return true;
        }
        if (senderNameDivider.hasPendingBindings()) {
            return true;
        }
        if (phoneAccountLine.hasPendingBindings()) {
            return true;
        }
        if (phoneAccountDivider.hasPendingBindings()) {
            return true;
        }
        if (amountLine.hasPendingBindings()) {
            return true;
        }
        if (amountDividerLine.hasPendingBindings()) {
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
        if (timeDivider.hasPendingBindings()) {
            return true;
        }
        if (timeLine.hasPendingBindings()) {
            return true;
        }
        if (lastDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The history item is not observed. Edits to its fields show only after the setter is
        // called again.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 49 is the transactionHistory variable id. Any other id returns false, and a value of the
        // wrong type throws ClassCastException.
        if (49 == variableId) {
            setTransactionHistory((com.jalrolix.vtt.vn.emoneycustomer.data.model.TransactionHistory) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTransactionHistory(TransactionHistory transactionHistory) {
        this.transactionHistory = transactionHistory;
        synchronized(this) {
            // OR keeps a full refresh (0x2) that is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock lets a setter call made during this pass
        // set a bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransactionHistory transactionHistory = this.transactionHistory;
        boolean transactionHistoryTransDirectionEqualsOut = false;
        java.lang.String transactionHistoryFeeFormatNumber = null;
        java.lang.String transactionHistoryAmountFormatNumber = null;
        java.lang.String transactionHistoryFeeFormatNumberJavaLangStringUSD = null;
        java.lang.String transactionHistoryFeeFormatNumberJavaLangStringKHR = null;
        java.lang.String transactionHistoryAmountFormatNumberJavaLangStringUSD = null;
        java.lang.String transactionHistoryAmountFormatNumberJavaLangStringKHR = null;
        java.lang.String transactionHistoryAmountText = null;
        java.lang.String transactionHistoryFeeText = null;
        int transactionHistoryCurrency = 0;
        java.lang.String transactionHistoryDiscountFormatNumber = null;
        java.lang.String transactionHistoryTimeText = null;
        java.lang.String transactionHistoryTransDirection = null;
        java.lang.String transactionHistoryTransId = null;
        java.lang.String transactionHistorySenderName = null;
        java.lang.String transactionHistoryPhoneAccount = null;

        // 0x10/0x20: amount as USD/KHR, 0x40/0x80: fee as USD/KHR
        if ((dirtyFlags & 0x3L) != 0) {



                // A null history leaves currency 0 and every text null, so the amount and fee are
                // formatted with x_usd and the amount row is not selected.
                if (transactionHistory != null) {
                    // read transactionHistory.currency
                    transactionHistoryCurrency = transactionHistory.getCurrency();
                    // read transactionHistory.transDirection
                    transactionHistoryTransDirection = transactionHistory.getTransDirection();
                    // read transactionHistory.creatDateText()
                    transactionHistoryTimeText = transactionHistory.creatDateText();
                    // read transactionHistory.discountFormatNumber
                    transactionHistoryDiscountFormatNumber = transactionHistory.getDiscountFormatNumber();
                    // read transactionHistory.benMsisdn
                    transactionHistoryPhoneAccount = transactionHistory.getBenMsisdn();
                    // read transactionHistory.transId
                    transactionHistoryTransId = transactionHistory.getTransId();
                    // read transactionHistory.bankName
                    transactionHistorySenderName = transactionHistory.getBankName();
                }


                // The match with "out" is exact and case-sensitive, so a null direction or any
                // other value, such as "OUT", leaves the amount row unselected.
                if (transactionHistoryTransDirection != null) {
                    // read transactionHistory.transDirection.equals("out")
                    transactionHistoryTransDirectionEqualsOut = transactionHistoryTransDirection.equals("out");
                }
                // read @string/x_percent
                transactionHistoryDiscountFormatNumber = getRoot().getResources().getString(R.string.x_percent, transactionHistoryDiscountFormatNumber);
            // Records the direction branch as 0x8 or 0x4 in the local copy. The view update below
            // reads the boolean directly.
            if((dirtyFlags & 0x3L) != 0) {
                if(transactionHistoryTransDirectionEqualsOut) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Currency 1 sets 0x20 and 0x80 (KHR for both), and any other value sets 0x10 and 0x40
            // (USD for both). The amount and fee therefore always share one currency format.
            if((dirtyFlags & 0x3L) != 0) {
                if((transactionHistoryCurrency) == (1)) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
        }


        // Reached only through a fee bit set by the branch above, so exactly one of the two fee
        // strings is non-null.
        if((dirtyFlags & 0xc0L) != 0) {


                if (transactionHistory != null) {
                    // read transactionHistory.feeFormatNumber
                    transactionHistoryFeeFormatNumber = transactionHistory.getFeeFormatNumber();
                }
                // read @string/x_usd
                transactionHistoryFeeFormatNumberJavaLangStringUSD = ((dirtyFlags & 0x40L) != 0) ? (getRoot().getResources().getString(R.string.x_usd, transactionHistoryFeeFormatNumber)) : null;
                // read @string/x_khr
                transactionHistoryFeeFormatNumberJavaLangStringKHR = ((dirtyFlags & 0x80L) != 0) ? (getRoot().getResources().getString(R.string.x_khr, transactionHistoryFeeFormatNumber)) : null;
        }


        // The amount works the same way. For example, currency 1 sets 0x20, so the amount is
        // formatted with x_khr and the USD string stays null.
        if((dirtyFlags & 0x30L) != 0) {



                if (transactionHistory != null) {
                    // read transactionHistory.amountFormatNumber
                    transactionHistoryAmountFormatNumber = transactionHistory.getAmountFormatNumber();
                }
                // read @string/x_khr
                transactionHistoryAmountFormatNumberJavaLangStringKHR = ((dirtyFlags & 0x20L) != 0) ? (getRoot().getResources().getString(R.string.x_khr, transactionHistoryAmountFormatNumber)) : null;
                // read @string/x_usd
                transactionHistoryAmountFormatNumberJavaLangStringUSD = ((dirtyFlags & 0x10L) != 0) ? (getRoot().getResources().getString(R.string.x_usd, transactionHistoryAmountFormatNumber)) : null;
        }
        // Takes the non-null string of each pair. Example: currency 2 sets 0x10 and 0x40, so the
        // amount row shows amountFormatNumber with x_usd and the fee row shows feeFormatNumber
        // with x_usd.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (currency) == (1)? x_khr : x_usd
                transactionHistoryAmountText = ((transactionHistoryCurrency) == (1))?(transactionHistoryAmountFormatNumberJavaLangStringKHR):(transactionHistoryAmountFormatNumberJavaLangStringUSD);
                // read (currency) == (1)? x_khr : x_usd
                transactionHistoryFeeText = ((transactionHistoryCurrency) == (1))?(transactionHistoryFeeFormatNumberJavaLangStringKHR):(transactionHistoryFeeFormatNumberJavaLangStringUSD);
        }
        // The labels never change, so they are written only on a full refresh. The amount row
        // takes its label through setLabel, because it is a TextValueBinding2 and not a
        // TextValueBinding.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tidLine.setFirstText(getRoot().getResources().getString(R.string.tid));
                this.discountLine.setFirstText(getRoot().getResources().getString(R.string.discount));
                this.timeLine.setFirstText(getRoot().getResources().getString(R.string.time));
                this.senderNameLine.setFirstText(getRoot().getResources().getString(R.string.sender_name));
                this.phoneAccountLine.setFirstText(getRoot().getResources().getString(R.string.phone_account_number));
                this.amountLine.setLabel(getRoot().getResources().getString(R.string.amount));
                this.feeLine.setFirstText(getRoot().getResources().getString(R.string.fee));
        }
        // Values are written on a new item or a full refresh. senderNameLine receives the bank
        // name and phoneAccountLine the benMsisdn read above.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tidLine.setSecondText(transactionHistoryTransId);
                // The discount was already passed through x_percent above, reusing the same local
                // variable.
                this.discountLine.setSecondText(transactionHistoryDiscountFormatNumber);
                this.timeLine.setSecondText(transactionHistoryTimeText);
                this.senderNameLine.setSecondText(transactionHistorySenderName);
                this.phoneAccountLine.setSecondText(transactionHistoryPhoneAccount);
                // The selected state follows the "out" check and is false when the direction is
                // null.
                this.amountLine.setSelected(transactionHistoryTransDirectionEqualsOut);
            this.amountLine.setValue(transactionHistoryAmountText);
                this.feeLine.setSecondText(transactionHistoryFeeText);
        }
        // Children run right away, after their inputs were set, so every row is up to date at the
        // end of this pass.
        executeBindingsOn(this.tidLine);
        executeBindingsOn(this.tidDivider);
        executeBindingsOn(this.senderNameLine);
        executeBindingsOn(this.senderNameDivider);
        executeBindingsOn(this.phoneAccountLine);
        executeBindingsOn(this.phoneAccountDivider);
        executeBindingsOn(this.amountLine);
        executeBindingsOn(this.amountDividerLine);
        executeBindingsOn(this.feeLine);
        executeBindingsOn(this.feeDivider);
        executeBindingsOn(this.discountLine);
        executeBindingsOn(this.timeDivider);
        executeBindingsOn(this.timeLine);
        executeBindingsOn(this.lastDivider);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
