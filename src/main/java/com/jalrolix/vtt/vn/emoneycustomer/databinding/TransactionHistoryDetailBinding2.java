/*
 * Fills a transaction detail screen from one TransactionHistory, using eight included label-value
 * rows and seven included divider rows under one LinearLayout. The history object is set through
 * setTransactionHistory or setVariable, which sets a dirty bit and requests a rebind. Nothing
 * inside the object is observed, so later changes to it appear only after it is set again.
 * executeBindings reads the values, picks the amount and fee texts by currency, hides the
 * receiver-name row when the name is flagged null, passes the values into each include, and then
 * runs every included binding.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.TransactionHistory;

/**
 * Passes 0 as its observable field count, so only its own setter and invalidateAll mark it dirty.
 */
public class TransactionHistoryDetailBinding2 extends TransactionHistoryBinding9 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means the history was replaced and 0x2 means a full rebind. Bits 4 to 512 are added
     * inside executeBindings for the current pass only: 64 and 256 request the USD texts, and 128
     * and 512 the KHR texts.
     */
    private long dirtyFlags;

    private final TextValueBinding transactionIdLine;
    private final LinearLayout rootLayout;
    private final TextValueBinding feeLine;
    private final IntegerValueBinding feeDivider;
    private final TextValueBinding contentLine;
    private final IntegerValueBinding contentDivider;
    private final TextValueBinding timeLine;
    private final IntegerValueBinding timeDivider;
    private final TextValueBinding receiverAccountLine;
    private final IntegerValueBinding receiverAccountDivider;
    private final TextValueBinding receiverNameLine;
    private final IntegerValueBinding receiverNameDivider;
    private final TextValueBinding2 amountLine;
    private final IntegerValueBinding amountDivider;
    private final TextValueBinding discountLine;
    private final IntegerValueBinding discountDivider;

    static {
        // There are sixteen slots: 0 is the root LinearLayout, and 1 to 15 are the includes in
        // layout order. Slot 6 uses the history row layout, which is bound as TextValueBinding2.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0,
                new String[]{"item_info_line", "item_info_line", "item_divider_line", "item_info_line",
                        "item_divider_line", "item_info_line_history", "item_divider_line", "item_info_line",
                        "item_divider_line", "item_info_line", "item_divider_line", "item_info_line",
                        "item_divider_line", "item_info_line", "item_divider_line"},
                new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15},
                new int[]{R.layout.item_info_line, R.layout.item_info_line, R.layout.item_divider_line,
                        R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line_history,
                        R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line,
                        R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line,
                        R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line});
        // No views are bound by id; every binding comes from the include table.
        sViewsWithIds = null;
    }

    public TransactionHistoryDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private TransactionHistoryDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Set after the super call; invalidateAll at the end of the constructor replaces it with
        // 0x2.
        this.dirtyFlags = -1;


        // Row slots are: 1 id, 2 receiver account, 4 receiver name, 6 amount, 8 discount, 10 fee,
        // 12 content and 14 time. The odd slots from 3 to 15 hold the dividers.
        this.transactionIdLine = ((TextValueBinding) bindings[1]);
        setContainedBinding(this.transactionIdLine);

        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);

        this.feeLine = ((TextValueBinding) bindings[10]);
        setContainedBinding(this.feeLine);

        this.feeDivider = ((IntegerValueBinding) bindings[11]);
        setContainedBinding(this.feeDivider);

        this.contentLine = ((TextValueBinding) bindings[12]);
        setContainedBinding(this.contentLine);

        this.contentDivider = ((IntegerValueBinding) bindings[13]);
        setContainedBinding(this.contentDivider);

        this.timeLine = ((TextValueBinding) bindings[14]);
        setContainedBinding(this.timeLine);

        this.timeDivider = ((IntegerValueBinding) bindings[15]);
        setContainedBinding(this.timeDivider);

        this.receiverAccountLine = ((TextValueBinding) bindings[2]);
        setContainedBinding(this.receiverAccountLine);

        this.receiverAccountDivider = ((IntegerValueBinding) bindings[3]);
        setContainedBinding(this.receiverAccountDivider);

        this.receiverNameLine = ((TextValueBinding) bindings[4]);
        setContainedBinding(this.receiverNameLine);

        this.receiverNameDivider = ((IntegerValueBinding) bindings[5]);
        setContainedBinding(this.receiverNameDivider);

        this.amountLine = ((TextValueBinding2) bindings[6]);
        setContainedBinding(this.amountLine);

        this.amountDivider = ((IntegerValueBinding) bindings[7]);
        setContainedBinding(this.amountDivider);

        this.discountLine = ((TextValueBinding) bindings[8]);
        setContainedBinding(this.discountLine);

        this.discountDivider = ((IntegerValueBinding) bindings[9]);
        setContainedBinding(this.discountDivider);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 49 is the only variable id accepted; any other id returns false.
        if (49 == variableId) {
            setTransactionHistory((TransactionHistory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTransactionHistory(TransactionHistory transactionHistory) {
        this.mTransactionHistory = transactionHistory;
        synchronized (this) {
            // Bit 0x1 falls within mask 3, so a new history recomputes every value row. The fixed
            // labels, which depend on bit 0x2, are not set again.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation here, so there are no field changes to handle.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int receiverNameVisibility = 0;
        boolean transactionHistoryTransDirectionOut = false;
        String transactionHistoryCreatDateText = null;
        String transactionHistoryContentByTwoDot = null;
        String transactionHistoryTransMsisdn = null;
        int currencyFlag = 0;
        String transactionHistoryAmountFormatNumber = null;
        String transactionHistoryFeeFormatNumber = null;
        String discountText = null;
        String transactionHistoryTransId = null;
        String transactionHistoryBenCustName = null;
        String feeUsdText = null;
        String feeKhrText = null;
        String amountKhrText = null;
        String amountUsdText = null;
        synchronized (this) {
            // Copies and clears the flags under the lock. The currency and direction bits added
            // below exist only in this local copy.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TransactionHistory transactionHistory = this.mTransactionHistory;

        // For example, after setTransactionHistory dirtyFlags is 0x1. This block reads the
        // history, and a currency of 1 adds 128 and 512 so that the KHR amount and fee texts are
        // built below.
        if ((dirtyFlags & 3) != 0) {
            String transactionHistoryTransDirection = null;
            boolean transactionHistoryBenCusNameIsNull = false;
            int transactionHistoryCurrency = 0;
            String transactionHistoryDiscountFormatNumber = null;

            // With a null history every value stays null, false or 0. The direction is then not
            // "out", the name row stays visible, and the x_usd formats are used with null numbers.
            if (transactionHistory != null) {

                transactionHistoryBenCustName = transactionHistory.getBenCustName();
                transactionHistoryTransDirection = transactionHistory.getTransDirection();
                transactionHistoryBenCusNameIsNull = transactionHistory.isBenCusNameIsNull();
                transactionHistoryCreatDateText = transactionHistory.creatDateText();
                transactionHistoryCurrency = transactionHistory.getCurrency();
                transactionHistoryDiscountFormatNumber = transactionHistory.getDiscountFormatNumber();
                transactionHistoryContentByTwoDot = transactionHistory.getContentByTwoDot();
                transactionHistoryTransId = transactionHistory.getTransId();
                transactionHistoryTransMsisdn = transactionHistory.getTransMsisdn();
            }


            if (transactionHistoryTransDirection != null) {
                // Only the exact lowercase text "out" counts as outgoing; it sets the amount row's
                // selected state below.
                transactionHistoryTransDirectionOut = transactionHistoryTransDirection.equals("out");
            }


            if ((dirtyFlags & 3) != 0) {
                if (transactionHistoryTransDirectionOut) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }


            // 8 is View.GONE and 0 is View.VISIBLE, so a history flagged as having a null name
            // hides the whole receiver-name row.
            receiverNameVisibility = (transactionHistoryBenCusNameIsNull) ? 8 : 0;

            // Any currency code other than 1, including the 0 left by a null history, selects the
            // x_usd formats.
            currencyFlag = (transactionHistoryCurrency == 1) ? 1 : 0;

            // The discount text is built on every data pass, whatever the currency.
            discountText = getRoot().getResources().getString(R.string.x_percent, transactionHistoryDiscountFormatNumber);

            if ((dirtyFlags & 3) != 0) {
                if (transactionHistoryBenCusNameIsNull) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }

            // Currency 1 marks the KHR texts (128, 512) as needed, any other currency the USD texts (64, 256).
            if ((dirtyFlags & 3) != 0) {
                if (currencyFlag != 0) {
                    dirtyFlags |= 128;
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 64;
                    dirtyFlags |= 256;
                }
            }
        }


        // 768 is 256 or 512, so the fee number is read only when a fee text will be built. The
        // inner checks use x_usd for 256 and x_khr for 512.
        if ((dirtyFlags & 768) != 0) {

            if (transactionHistory != null) {
                transactionHistoryFeeFormatNumber = transactionHistory.getFeeFormatNumber();
            }

            if ((dirtyFlags & 256) != 0) {
                feeUsdText = getRoot().getResources().getString(R.string.x_usd, transactionHistoryFeeFormatNumber);
            }

            if ((dirtyFlags & 512) != 0) {
                feeKhrText = getRoot().getResources().getString(R.string.x_khr, transactionHistoryFeeFormatNumber);
            }
        }


        // 192 is 64 or 128, so the amount number is read only when needed. Bit 128 builds the
        // x_khr text and bit 64 the x_usd text.
        if ((dirtyFlags & 192) != 0) {

            if (transactionHistory != null) {
                transactionHistoryAmountFormatNumber = transactionHistory.getAmountFormatNumber();
            }

            if ((dirtyFlags & 128) != 0) {
                amountKhrText = getRoot().getResources().getString(R.string.x_khr, transactionHistoryAmountFormatNumber);
            }

            if ((dirtyFlags & 64) != 0) {
                amountUsdText = getRoot().getResources().getString(R.string.x_usd, transactionHistoryAmountFormatNumber);
            }

        }


        String feeText;
        String amountText;
        long dirtyFlags_2 = dirtyFlags & 3;
        // Picks the text prepared for the current currency; the other one was never built and
        // stays null. For example, currency 1 sets 128 and 512, so feeKhrText and amountKhrText
        // are filled and chosen here.
        if (dirtyFlags_2 != 0) {

            feeText = (currencyFlag != 0) ? feeKhrText : feeUsdText;

            amountText = (currencyFlag != 0) ? amountKhrText : amountUsdText;
        } else {

            feeText = null;
            amountText = null;
        }
        // The labels are fixed resource strings, so they are set only on a full rebind.
        dirtyFlags_2 = dirtyFlags & 2;
        if (dirtyFlags_2 != 0) {

            // Only the transaction id row gets its enabled flag set.
            this.transactionIdLine.setEnabledFlag(true);
            this.transactionIdLine.setFirstText(getRoot().getResources().getString(R.string.tid));
            this.feeLine.setFirstText(getRoot().getResources().getString(R.string.fee));
            this.contentLine.setFirstText(getRoot().getResources().getString(R.string.content));
            this.timeLine.setFirstText(getRoot().getResources().getString(R.string.time));
            this.receiverAccountLine.setFirstText(getRoot().getResources().getString(R.string.receiver_account));
            this.receiverNameLine.setFirstText(getRoot().getResources().getString(R.string.receiver_name));
            this.amountLine.setLabel(getRoot().getResources().getString(R.string.amount));
            this.discountLine.setFirstText(getRoot().getResources().getString(R.string.discount));
        }


        if ((dirtyFlags & 3) != 0) {

            this.transactionIdLine.setSecondText(transactionHistoryTransId);

            this.feeLine.setSecondText(feeText);

            this.contentLine.setSecondText(transactionHistoryContentByTwoDot);

            this.timeLine.setSecondText(transactionHistoryCreatDateText);

            this.receiverAccountLine.setSecondText(transactionHistoryTransMsisdn);

            // Visibility is set on the include's root view, so the label and value are hidden
            // together.
            this.receiverNameLine.getRoot().setVisibility(receiverNameVisibility);
            this.receiverNameLine.setSecondText(transactionHistoryBenCustName);

            this.amountLine.setSelected(transactionHistoryTransDirectionOut);
            this.amountLine.setValue(amountText);

            this.discountLine.setSecondText(discountText);
        }


        // Flushes each include after its values were set, so the rows show them in this same pass.
        ViewDataBinding.executeBindingsOn(this.transactionIdLine);
        ViewDataBinding.executeBindingsOn(this.receiverAccountLine);
        ViewDataBinding.executeBindingsOn(this.receiverAccountDivider);
        ViewDataBinding.executeBindingsOn(this.receiverNameLine);
        ViewDataBinding.executeBindingsOn(this.receiverNameDivider);
        ViewDataBinding.executeBindingsOn(this.amountLine);
        ViewDataBinding.executeBindingsOn(this.amountDivider);
        ViewDataBinding.executeBindingsOn(this.discountLine);
        ViewDataBinding.executeBindingsOn(this.discountDivider);
        ViewDataBinding.executeBindingsOn(this.feeLine);
        ViewDataBinding.executeBindingsOn(this.feeDivider);
        ViewDataBinding.executeBindingsOn(this.contentLine);
        ViewDataBinding.executeBindingsOn(this.contentDivider);
        ViewDataBinding.executeBindingsOn(this.timeLine);
        ViewDataBinding.executeBindingsOn(this.timeDivider);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's own bits remain or any of the fifteen includes
        // still has changes to apply.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (transactionIdLine.hasPendingBindings()) {
            return true;
        }
        if (receiverAccountLine.hasPendingBindings()) {
            return true;
        }
        if (receiverAccountDivider.hasPendingBindings()) {
            return true;
        }
        if (receiverNameLine.hasPendingBindings()) {
            return true;
        }
        if (receiverNameDivider.hasPendingBindings()) {
            return true;
        }
        if (amountLine.hasPendingBindings()) {
            return true;
        }
        if (amountDivider.hasPendingBindings()) {
            return true;
        }
        if (discountLine.hasPendingBindings()) {
            return true;
        }
        if (discountDivider.hasPendingBindings()) {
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
        if (timeDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 rather than ORing it in. The next pass therefore sets the labels, and
            // through mask 3 all the values. Each include is also invalidated before the rebind
            // request.
            dirtyFlags = 0x2;
        }
        transactionIdLine.invalidateAll();
        receiverAccountLine.invalidateAll();
        receiverAccountDivider.invalidateAll();
        receiverNameLine.invalidateAll();
        receiverNameDivider.invalidateAll();
        amountLine.invalidateAll();
        amountDivider.invalidateAll();
        discountLine.invalidateAll();
        discountDivider.invalidateAll();
        feeLine.invalidateAll();
        feeDivider.invalidateAll();
        contentLine.invalidateAll();
        contentDivider.invalidateAll();
        timeLine.invalidateAll();
        timeDivider.invalidateAll();
        requestRebind();
    }

}
