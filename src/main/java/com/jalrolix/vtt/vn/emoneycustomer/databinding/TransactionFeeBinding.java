package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;

/**
 * Shows bank, customer name, amount, content and fee of a transaction as five info lines with four
 * dividers between them, all from included layouts.
 */
public class TransactionFeeBinding extends com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionItemBinding8 {

    private static final ViewDataBinding.g_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.g_2(10);
        // Nine includes fill slots 1 to 9 under the root in slot 0, alternating item_info_line and
        // item_divider_line. B is given 10 slots to match.
        sIncludes.a(0,
            new String[] {"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line});
        sViewsWithIds = null;
    }
    // views
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding bankLine;
    private final LinearLayout rootLayout;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding bankDivider;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding nameLine;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding nameDivider;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding amountLine;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding amountDivider;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding contentLine;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding contentDivider;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding feeLine;

    /**
     * Bits: 0x1 is transaction, 0x2 is a full rebind, 0x4 is the amount in USD, 0x8 the amount in
     * KHR, 0x10 the fee in USD, 0x20 the fee in KHR. The last four are only set on the local copy
     * inside k().
     */
    private long mDirtyFlags = -1L;

    public TransactionFeeBinding(androidx.databinding.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.B(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }


    @Override
    protected boolean D(int localFieldId, Object object, int fieldId) {
        // No observables; only setTransaction schedules work.
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    public boolean R(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 49 is accepted; any other id returns false.
        if (49 == variableId) {
            setTransaction((com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransaction(com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction Transaction) {
        this.transaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.H();
    }

    @Override
    protected void k() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Transaction transaction = this.transaction;
        boolean transactionGetCurrency11 = false;
        String transactionGetTransContent = null;
        String transactionGetCustomerName = null;
        String transactionGetBankName = null;
        String feeUsdText = null;
        String feeKhrText = null;
        String amountUsdText = null;
        String amountKhrText = null;
        String amountText = null;
        String feeText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            int transactionCurrency = 0;
            // A null transaction leaves currency 0. Amount and fee then take the x_usd format with
            // a null number, and bank, name and content stay null.
            if (transaction != null) {
                // read transaction.transContent
                transactionGetTransContent = transaction.getTransContent();
                // read transaction.currency
                transactionCurrency = transaction.getCurrency();
                // read transaction.customerName
                transactionGetCustomerName = transaction.getCustomerName();
                // read transaction.bankName
                transactionGetBankName = transaction.getBankName();
            }

            // read transaction.currency == 1
            transactionGetCurrency11 = (transactionCurrency) == (1);
            // Currency 1 adds 0x28 (KHR amount and fee); any other value adds 0x14 (USD). Only the
            // chosen variant is formatted. The other stays null and is never picked, because the
            // same currency test selects the text below.
            if (transactionGetCurrency11) {
                dirtyFlags |= 0x8L | 0x20L;
            }
            else {
                dirtyFlags |= 0x4L | 0x10L;
            }
        }
        // This block is entered only when the branch above set 0x10 or 0x20, which itself needs
        // 0x1 or 0x2.
        if ((dirtyFlags & 0x30L) != 0) {
            String transactionGetFeeFormatNumber = null;
            if (transaction != null) {
                // read transaction.feeFormatNumber
                transactionGetFeeFormatNumber = transaction.getFeeFormatNumber();
            }
            if ((dirtyFlags & 0x10L) != 0) {
                feeUsdText = u().getResources().getString(R.string.x_usd, transactionGetFeeFormatNumber);
            }
            if ((dirtyFlags & 0x20L) != 0) {
                feeKhrText = u().getResources().getString(R.string.x_khr, transactionGetFeeFormatNumber);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            String transactionGetAmountFormatNumber = null;
            if (transaction != null) {
                // read transaction.amountFormatNumber
                transactionGetAmountFormatNumber = transaction.getAmountFormatNumber();
            }
            if ((dirtyFlags & 0x4L) != 0) {
                amountUsdText = u().getResources().getString(R.string.x_usd, transactionGetAmountFormatNumber);
            }
            if ((dirtyFlags & 0x8L) != 0) {
                amountKhrText = u().getResources().getString(R.string.x_khr, transactionGetAmountFormatNumber);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // currency 1 uses the x_khr format, any other the x_usd format
            amountText = transactionGetCurrency11 ? amountKhrText : amountUsdText;
            feeText = transactionGetCurrency11 ? feeKhrText : feeUsdText;
        }
        // Row titles are fixed strings, so they are set only on the full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            bankLine.setFirstText(u().getResources().getString(R.string.bank));
            nameLine.setFirstText(u().getResources().getString(R.string.name_khqr));
            amountLine.setEnabledFlag(true);
            amountLine.setFirstText(u().getResources().getString(R.string.amount));
            contentLine.setFirstText(u().getResources().getString(R.string.content));
            feeLine.setFirstText(u().getResources().getString(R.string.fee));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            bankLine.setSecondText(transactionGetBankName);
            nameLine.setSecondText(transactionGetCustomerName);
            amountLine.setSecondText(amountText);
            contentLine.setSecondText(transactionGetTransContent);
            feeLine.setSecondText(feeText);
        }
        // These calls run on every pass whatever bits are set, in slot order.
        m(bankLine);
        m(bankDivider);
        m(nameLine);
        m(nameDivider);
        m(amountLine);
        m(amountDivider);
        m(contentLine);
        m(contentDivider);
        m(feeLine);
    }

    @Override
    public boolean w() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in any included line also makes this binding report pending work.
        if (bankLine.w()) {
            return true;
        }
        if (bankDivider.w()) {
            return true;
        }
        if (nameLine.w()) {
            return true;
        }
        if (nameDivider.w()) {
            return true;
        }
        if (amountLine.w()) {
            return true;
        }
        if (amountDivider.w()) {
            return true;
        }
        if (contentLine.w()) {
            return true;
        }
        if (contentDivider.w()) {
            return true;
        }
        if (feeLine.w()) {
            return true;
        }
        return false;
    }

    @Override
    public void y() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The full rebind reaches every included line before H() here.
        bankLine.y();
        bankDivider.y();
        nameLine.y();
        nameDivider.y();
        amountLine.y();
        amountDivider.y();
        contentLine.y();
        contentDivider.y();
        feeLine.y();
        H();
    }

    /**
     * Field assignment follows the slot order fixed in sIncludes. A reordered include list would
     * cast the wrong binding type at some slot.
     */
    private TransactionFeeBinding(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.bankLine = (TextValueBinding) bindings[1];
        N(bankLine);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bankDivider = (IntegerValueBinding) bindings[2];
        N(bankDivider);
        this.nameLine = (TextValueBinding) bindings[3];
        N(nameLine);
        this.nameDivider = (IntegerValueBinding) bindings[4];
        N(nameDivider);
        this.amountLine = (TextValueBinding) bindings[5];
        N(amountLine);
        this.amountDivider = (IntegerValueBinding) bindings[6];
        N(amountDivider);
        this.contentLine = (TextValueBinding) bindings[7];
        N(contentLine);
        this.contentDivider = (IntegerValueBinding) bindings[8];
        N(contentDivider);
        this.feeLine = (TextValueBinding) bindings[9];
        N(feeLine);
        P(root);
        y();
    }

}
