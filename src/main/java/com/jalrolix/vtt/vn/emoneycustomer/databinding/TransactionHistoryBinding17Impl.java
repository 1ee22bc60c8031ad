/*
 * Builds a transaction-detail panel out of 11 included row bindings inside a LinearLayout and
 * fills them from a TransactionHistory. setHistory flags bit 0x1 and schedules a rebind.
 * executeBindings reads the history once and picks KHR or USD formatting for the amount and fee
 * from the currency code. It also marks the amount row when the direction is "out". It pushes the
 * texts into the child rows and then runs each child's pending bindings in the same pass.
 * invalidateAll and hasPendingBindings also reach every child, so the parent and the rows stay in
 * step.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.TransactionHistory;

public class TransactionHistoryBinding17Impl extends TransactionHistoryBinding17  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 12 slots are slot 0 for the root and slots 1..11 for the included layouts, which
        // setIncludes declares under index 0. Each layout name is paired with a slot number and a
        // layout resource, so mapBindings returns the child bindings themselves, not bare views.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"item_info_line", "item_info_line", "item_divider_line", "item_info_line_history", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11},
            new int[] {com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line_history, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextValueBinding tidLine;
    @NonNull
    private final TextValueBinding timeLine;
    @NonNull
    private final IntegerValueBinding lastDivider;
    @NonNull
    private final TextValueBinding phoneLine;
    @NonNull
    private final IntegerValueBinding phoneDivider;
    @NonNull
    private final TextValueBinding2 amountLine;
    @NonNull
    private final IntegerValueBinding amountDivider;
    @NonNull
    private final TextValueBinding feeLine;
    @NonNull
    private final IntegerValueBinding feeDivider;
    @NonNull
    private final TextValueBinding discountLine;
    @NonNull
    private final IntegerValueBinding discountDivider;
    @NonNull
    private final LinearLayout rootLayout;

    public TransactionHistoryBinding17Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TransactionHistoryBinding17Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The slot order differs from the field order. Slots 1 and 2 are the tid and phone lines,
        // 3 is the phone divider, 4 is the amount line, 5 to 9 are the amount divider, fee line,
        // fee divider, discount line and discount divider, 10 is the time line and 11 is the last
        // divider. setContainedBinding attaches each child to this parent.
        this.tidLine = (TextValueBinding) bindings[1];
        setContainedBinding(this.tidLine);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeLine = (TextValueBinding) bindings[10];
        setContainedBinding(this.timeLine);
        this.lastDivider = (IntegerValueBinding) bindings[11];
        setContainedBinding(this.lastDivider);
        this.phoneLine = (TextValueBinding) bindings[2];
        setContainedBinding(this.phoneLine);
        this.phoneDivider = (IntegerValueBinding) bindings[3];
        setContainedBinding(this.phoneDivider);
        this.amountLine = (TextValueBinding2) bindings[4];
        setContainedBinding(this.amountLine);
        this.amountDivider = (IntegerValueBinding) bindings[5];
        setContainedBinding(this.amountDivider);
        this.feeLine = (TextValueBinding) bindings[6];
        setContainedBinding(this.feeLine);
        this.feeDivider = (IntegerValueBinding) bindings[7];
        setContainedBinding(this.feeDivider);
        this.discountLine = (TextValueBinding) bindings[8];
        setContainedBinding(this.discountLine);
        this.discountDivider = (IntegerValueBinding) bindings[9];
        setContainedBinding(this.discountDivider);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 on its own refreshes the static labels and, through the history block, every
        // value. Each child is invalidated too, so its own views are redrawn in the same pass.
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        this.tidLine.invalidateAll();
        this.phoneLine.invalidateAll();
        this.phoneDivider.invalidateAll();
        this.amountLine.invalidateAll();
        this.amountDivider.invalidateAll();
        this.feeLine.invalidateAll();
        this.feeDivider.invalidateAll();
        this.discountLine.invalidateAll();
        this.discountDivider.invalidateAll();
        this.timeLine.invalidateAll();
        this.lastDivider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The panel still counts as pending while any child row has unapplied bindings, even after
        // this class's own flags are clear.
        if (tidLine.hasPendingBindings()) {
                return true;
            }
            if (phoneLine.hasPendingBindings()) {
                return true;
            }
            if (phoneDivider.hasPendingBindings()) {
                return true;
            }
            if (amountLine.hasPendingBindings()) {
                return true;
            }
            if (amountDivider.hasPendingBindings()) {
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
            if (timeLine.hasPendingBindings()) {
                return true;
            }
            if (lastDivider.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 49 is the id that setHistory reports through notifyPropertyChanged. Any other id
        // returns false.
        if (49 == variableId) {
            setHistory((TransactionHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistory(@Nullable TransactionHistory History) {
        this.history = History;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String historyTransDirection = null;
        java.lang.String historyCreatDateText = null;
        int historyCurrency = 0;
        java.lang.String historyDiscountFormatNumber = null;
        java.lang.String historyTransId = null;
        java.lang.String historyTransMsisdn = null;
        boolean historyTransDirectionEqualsOut = false;
        boolean currencyEQUALSKHRCurrencyHistoryCurrency = false;
        java.lang.String discountTextHangX = null;
        java.lang.String feeFeeFormatNumber = null;
        java.lang.String feeStringUsdX2 = null;
        java.lang.String feeStringKhrX2 = null;
        java.lang.String amountFormatNumber3 = null;
        java.lang.String amountStringKhrX3 = null;
        java.lang.String amountStringUsdX2 = null;
        java.lang.String amountTextHang2 = null;
        java.lang.String feeAmountText = null;
        TransactionHistory history = this.history;

        // The mask 0x3 means history changed or invalidate all. With a null history every field
        // keeps its default, so the currency is 0 (the USD branch) and the direction is not "out".
        if ((dirtyFlags & 0x3L) != 0) {

                if (history != null) {
                    historyTransDirection = history.getTransDirection();
                    historyCreatDateText = history.creatDateText();
                    historyCurrency = history.getCurrency();
                    historyDiscountFormatNumber = history.getDiscountFormatNumber();
                    historyTransId = history.getTransId();
                    historyTransMsisdn = history.getTransMsisdn();
                }


                // A null direction leaves the flag false, so the amount row is not selected. Only
                // the exact lowercase string "out" sets it.
                if (historyTransDirection != null) {
                    historyTransDirectionEqualsOut = historyTransDirection.equals("out");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(historyTransDirectionEqualsOut) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // currency 1 is shown in KHR, any other in USD
                currencyEQUALSKHRCurrencyHistoryCurrency = (historyCurrency) == (1);

                // The discount is formatted with the x_percent string on every history or
                // invalidate-all pass, whatever the currency.
                discountTextHangX = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_percent, historyDiscountFormatNumber);
            // Exactly one pair of currency bits is added to the local copy. These bits decide
            // whether the blocks below format the amount and fee with x_khr or with x_usd.
            if((dirtyFlags & 0x3L) != 0) {
                if(currencyEQUALSKHRCurrencyHistoryCurrency) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // The mask 0xc0 means the fee is needed in one of the two currencies. The fee number is
        // read once and formatted only with the string resource for the chosen currency.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (history != null) {
                    feeFeeFormatNumber = history.getFeeFormatNumber();
                }

            if ((dirtyFlags & 0x40L) != 0) {
                feeStringUsdX2 = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_usd, feeFeeFormatNumber);
            }
            if ((dirtyFlags & 0x80L) != 0) {
                feeStringKhrX2 = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_khr, feeFeeFormatNumber);
            }
        }
        // As an example, a currency of 1 sets 0x20 and 0x80, so the amount and fee use x_khr. A
        // currency of 2 sets 0x10 and 0x40, so both use x_usd. The other string stays null.
        if ((dirtyFlags & 0x30L) != 0) {

                if (history != null) {
                    amountFormatNumber3 = history.getAmountFormatNumber();
                }

            if ((dirtyFlags & 0x20L) != 0) {
                amountStringKhrX3 = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_khr, amountFormatNumber3);
            }
            if ((dirtyFlags & 0x10L) != 0) {
                amountStringUsdX2 = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_usd, amountFormatNumber3);
            }
        }
        // The selection below matches the bits set above, so it always picks the string that was
        // actually formatted.
        if ((dirtyFlags & 0x3L) != 0) {

                if(currencyEQUALSKHRCurrencyHistoryCurrency) {
                    amountTextHang2 = amountStringKhrX3;
                    feeAmountText = feeStringKhrX2;
                }
                else {
                    amountTextHang2 = amountStringUsdX2;
                    feeAmountText = feeStringUsdX2;
                }
        }
        // The row labels come only from resources and never depend on history, so they are written
        // only on invalidate-all passes and not on each setHistory.
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the tid row has its enabled flag set here. The other rows keep whatever their
            // own layouts give them.
            this.tidLine.setEnabledFlag(true);
            this.tidLine.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.tid));
            this.timeLine.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.time));
            this.phoneLine.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.phone_account_number));
            this.amountLine.setLabel(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.amount));
            this.feeLine.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.fee));
            this.discountLine.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.discount));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tidLine.setSecondText(historyTransId);
            this.timeLine.setSecondText(historyCreatDateText);
            this.phoneLine.setSecondText(historyTransMsisdn);
            // The amount row's selected state follows the "out" check, so outgoing transactions
            // show it as selected.
            this.amountLine.setSelected(historyTransDirectionEqualsOut);
            this.amountLine.setValue(amountTextHang2);
            this.feeLine.setSecondText(feeAmountText);
            this.discountLine.setSecondText(discountTextHangX);
        }
        // Each child's bindings run now, so the values just pushed into the rows reach their views
        // in this pass instead of waiting for separate frames. The divider rows get no variables
        // here and only apply their own pending state.
        ViewDataBinding.executeBindingsOn(this.tidLine);
        ViewDataBinding.executeBindingsOn(this.phoneLine);
        ViewDataBinding.executeBindingsOn(this.phoneDivider);
        ViewDataBinding.executeBindingsOn(this.amountLine);
        ViewDataBinding.executeBindingsOn(this.amountDivider);
        ViewDataBinding.executeBindingsOn(this.feeLine);
        ViewDataBinding.executeBindingsOn(this.feeDivider);
        ViewDataBinding.executeBindingsOn(this.discountLine);
        ViewDataBinding.executeBindingsOn(this.discountDivider);
        ViewDataBinding.executeBindingsOn(this.timeLine);
        ViewDataBinding.executeBindingsOn(this.lastDivider);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): history
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): transDirection is not "out"
        flag 3 (0x8L): transDirection is "out"
        flag 4 (0x10L): amount in USD
        flag 5 (0x20L): amount in KHR
        flag 6 (0x40L): fee in USD
        flag 7 (0x80L): fee in KHR
    flag mapping end*/
}
