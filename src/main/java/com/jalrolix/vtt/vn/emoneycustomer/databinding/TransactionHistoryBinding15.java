/*
 * Fills one transaction-history row, a vertical list of twelve included layouts: six labelled info
 * lines, each followed by a divider. A caller passes a TransactionHistory to setTransactionHistory
 * or setVariable, which sets bit 1 of mDirtyFlags and asks for a rebind; invalidateAll sets bit 2
 * instead. executeBindings later takes and clears those flags under the object lock. It derives
 * extra bits that choose riel or dollar text for the fee and amount, writes titles and values into
 * the included bindings, then runs each include's own bindings. mDirtyFlags is the state shared
 * between the setters and the binding pass, and every read and write of it happens inside
 * synchronized (this).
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
 * The mTransactionHistory field written by the setter and read by executeBindings is inherited
 * from ItemTransactionHistoryBinding, not declared here.
 */
public class TransactionHistoryBinding15 extends ItemTransactionHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    /**
     * Include fields are named by role, not slot: the time line sits in slot 11 and its divider in
     * slot 12, so time is the last info row shown, after the fee row.
     */
    private final TextValueBinding tidLine;
    private final IntegerValueBinding fifthDivider;
    private final TextValueBinding timeLine;
    private final IntegerValueBinding sixthDivider;
    private final IntegerValueBinding firstDivider;
    private final TextValueBinding serviceCodeLine;
    private final IntegerValueBinding secondDivider;
    /**
     * The amount row is inflated from item_info_line_history, so its binding type differs and it
     * takes setLabel, setValue and setSelected rather than first and second text.
     */
    private final TextValueBinding2 amountLine;
    private final IntegerValueBinding thirdDivider;
    private final TextValueBinding discountLine;
    private final IntegerValueBinding fourthDivider;
    private final TextValueBinding feeLine;
    // bit 1: history changed, bit 2: full rebind; higher bits pick the values to format
    private long mDirtyFlags = -1L;

    static {
        // Thirteen slots: slot 0 is the root LinearLayout and slots 1 to 12 hold the includes; the
        // public constructor passes the same count to mapBindings.
        sIncludes = new IncludedLayouts(13);
        // The three arrays run in parallel, so the n-th tag, slot and layout id describe one
        // include, alternating info line and divider, with slot 5 using the history variant. The
        // constructor casts by slot, so reordering these without changing the casts throws
        // ClassCastException.
        sIncludes.setIncludes(
                0,
                new String[]{
                        "item_info_line", "item_divider_line", "item_info_line", "item_divider_line",
                        "item_info_line_history", "item_divider_line", "item_info_line", "item_divider_line",
                        "item_info_line", "item_divider_line", "item_info_line", "item_divider_line"
                },
                new int[]{
                        1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12
                },
                new int[]{
                        R.layout.item_info_line, R.layout.item_divider_line,
                        R.layout.item_info_line, R.layout.item_divider_line,
                        R.layout.item_info_line_history, R.layout.item_divider_line,
                        R.layout.item_info_line, R.layout.item_divider_line,
                        R.layout.item_info_line, R.layout.item_divider_line,
                        R.layout.item_info_line, R.layout.item_divider_line
                }
        );
        sViewsWithIds = null;
    }

    /**
     * Requests a full rebind. It sets only bit 2, but that still passes every mask-3 test in executeBindings(),
     * so titles and all values are redone. Each include is reset too.
     */
    @Override
    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // Each include keeps its own dirty state, so each one is invalidated here; a full rebind
        // of this row also redoes their contents.
        tidLine.invalidateAll();
        firstDivider.invalidateAll();
        serviceCodeLine.invalidateAll();
        secondDivider.invalidateAll();
        amountLine.invalidateAll();
        thirdDivider.invalidateAll();
        discountLine.invalidateAll();
        fourthDivider.invalidateAll();
        feeLine.invalidateAll();
        fifthDivider.invalidateAll();
        timeLine.invalidateAll();
        sixthDivider.invalidateAll();


        requestRebind();
    }

    /**
     * Maps the inflated view tree into the thirteen-slot array and hands it to the private
     * constructor, which assigns every final field from it.
     */
    public TransactionHistoryBinding15(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));

    }

    private TransactionHistoryBinding15(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        this.tidLine = (TextValueBinding) bindings[1];
        setContainedBinding(this.tidLine);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.fifthDivider = (IntegerValueBinding) bindings[10];
        setContainedBinding(this.fifthDivider);
        this.timeLine = (TextValueBinding) bindings[11];
        setContainedBinding(this.timeLine);
        this.sixthDivider = (IntegerValueBinding) bindings[12];
        setContainedBinding(this.sixthDivider);
        this.firstDivider = (IntegerValueBinding) bindings[2];
        setContainedBinding(this.firstDivider);
        this.serviceCodeLine = (TextValueBinding) bindings[3];
        setContainedBinding(this.serviceCodeLine);
        this.secondDivider = (IntegerValueBinding) bindings[4];
        setContainedBinding(this.secondDivider);
        this.amountLine = (TextValueBinding2) bindings[5];
        setContainedBinding(this.amountLine);
        this.thirdDivider = (IntegerValueBinding) bindings[6];
        setContainedBinding(this.thirdDivider);
        this.discountLine = (TextValueBinding) bindings[7];
        setContainedBinding(this.discountLine);
        this.fourthDivider = (IntegerValueBinding) bindings[8];
        setContainedBinding(this.fourthDivider);
        this.feeLine = (TextValueBinding) bindings[9];
        setContainedBinding(this.feeLine);
        // Links the root view to this binding, so the binding can be found from the view later.
        setRootTag(root);
        // Starts with a full rebind, so titles are set on the first executeBindings() even if no history is ever
        // bound.
        invalidateAll();

    }

    /**
     * True if this row's own flags are set or any include still has work, checked in display order
     * and returning on the first hit.
     */
    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.tidLine.hasPendingBindings()) {
            return true;
        }
        if (this.firstDivider.hasPendingBindings()) {
            return true;
        }
        if (this.serviceCodeLine.hasPendingBindings()) {
            return true;
        }
        if (this.secondDivider.hasPendingBindings()) {
            return true;
        }
        if (this.amountLine.hasPendingBindings()) {
            return true;
        }
        if (this.thirdDivider.hasPendingBindings()) {
            return true;
        }
        if (this.discountLine.hasPendingBindings()) {
            return true;
        }
        if (this.fourthDivider.hasPendingBindings()) {
            return true;
        }
        if (this.feeLine.hasPendingBindings()) {
            return true;
        }
        if (this.fifthDivider.hasPendingBindings()) {
            return true;
        }
        if (this.timeLine.hasPendingBindings()) {
            return true;
        }
        if (this.sixthDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 49 is accepted and routed to setTransactionHistory; any other id returns
     * false and changes nothing. A value of the wrong type for id 49 throws ClassCastException at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            setTransactionHistory((TransactionHistory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTransactionHistory(TransactionHistory history) {
        // The field is written before the dirty bit, so the next executeBindings() reads this history.
        this.mTransactionHistory = history;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * Always false: no observed field triggers a rebind, so new data reaches the views only
     * through setTransactionHistory, setVariable or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * One binding pass, traced for currency 1 after setTransactionHistory: flags start at 1, the
     * first block adds 8 and 128 to give 137, so only the riel fee and riel amount strings are
     * formatted and the dollar ones stay null. With any other currency it adds 4 and 64, and only
     * the dollar strings are built. A pass with neither bit 1 nor bit 2 set only runs the
     * includes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together under the lock means a setter call during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransactionHistory transactionHistory = this.mTransactionHistory;
        boolean bLeftClassJavaLangStringTransdirectionTine = false;
        String creatdateText = null;
        String androidStringXPercentDiscount = null;
        String transxcustname = null;
        String transId = null;
        boolean transactionHistoryCurrencyInt1JavaLangIntegerOne = false;
        String androidStringXKhrTransactionh = null;
        String androidStringXUsdTransactionh = null;
        String androidStringXKhrAmountForma = null;
        String androidStringXUsdAmountForma = null;
        String feeLineJavaLangStringIsUsd = null;
        String amountText = null;

        if ((dirtyFlags & 3L) != 0) {
            String transactionHistoryTransDirection = null;
            int transactionHistoryCurrencyInt1 = 0;
            String discountFormatNumber = null;

            // With no history, the tid, time and service values stay null and the currency stays
            // 0, so the row takes the dollar branch.
            if (transactionHistory != null) {
                transxcustname = transactionHistory.getTransCustName();
                transactionHistoryTransDirection = transactionHistory.getTransDirection();
                creatdateText = transactionHistory.creatDateText();
                transactionHistoryCurrencyInt1 = transactionHistory.getCurrency();
                discountFormatNumber = transactionHistory.getDiscountFormatNumber();
                transId = transactionHistory.getTransId();
            }

            if (transactionHistoryTransDirection != null) {
                // Only the exact, case-sensitive string "out" marks the row as outgoing; a null
                // direction leaves it false.
                bLeftClassJavaLangStringTransdirectionTine = transactionHistoryTransDirection.equals("out");
            }

            if ((dirtyFlags & 3L) != 0) {
                if (bLeftClassJavaLangStringTransdirectionTine) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            // currency 1 is shown in riel, anything else in dollars
            transactionHistoryCurrencyInt1JavaLangIntegerOne = transactionHistoryCurrencyInt1 == 1;
            androidStringXPercentDiscount = getRoot().getResources().getString(R.string.x_percent, discountFormatNumber);
            if ((dirtyFlags & 3L) != 0) {
                if (transactionHistoryCurrencyInt1JavaLangIntegerOne) {
                    dirtyFlags |= 8L | 128L;
                } else {
                    dirtyFlags |= 4L | 64L;
                }
            }
        }
        // 0xc is bits 4 and 8: the fee is read only when one of its two formats was chosen above.
        if ((dirtyFlags & 0xcL) != 0) {
            String transactionHistoryFeeFormatNumberDeeplink = null;
            if (transactionHistory != null) {
                transactionHistoryFeeFormatNumberDeeplink = transactionHistory.getFeeFormatNumberDeeplink();
            }
            if ((dirtyFlags & 8L) != 0) {
                androidStringXKhrTransactionh = getRoot().getResources().getString(R.string.x_khr, transactionHistoryFeeFormatNumberDeeplink);
            }
            if ((dirtyFlags & 4L) != 0) {
                androidStringXUsdTransactionh = getRoot().getResources().getString(R.string.x_usd, transactionHistoryFeeFormatNumberDeeplink);
            }
        }
        // 0xc0 is bits 64 and 128, the same scheme for the amount.
        if ((dirtyFlags & 0xc0L) != 0) {
            String amountFormatNumber = null;
            if (transactionHistory != null) {
                amountFormatNumber = transactionHistory.getAmountFormatNumber();
            }
            if ((dirtyFlags & 128L) != 0) {
                androidStringXKhrAmountForma = getRoot().getResources().getString(R.string.x_khr, amountFormatNumber);
            }
            if ((dirtyFlags & 64L) != 0) {
                androidStringXUsdAmountForma = getRoot().getResources().getString(R.string.x_usd, amountFormatNumber);
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            // Picks the string built for the chosen currency; the other one is still null from its
            // declaration.
            feeLineJavaLangStringIsUsd = transactionHistoryCurrencyInt1JavaLangIntegerOne ? androidStringXKhrTransactionh : androidStringXUsdTransactionh;
            amountText = transactionHistoryCurrencyInt1JavaLangIntegerOne ? androidStringXKhrAmountForma : androidStringXUsdAmountForma;
        }
        // Titles come from string resources and are written only on a full rebind, since none of
        // them depend on the history.
        if ((dirtyFlags & 2L) != 0) {
            this.tidLine.setFirstText(getRoot().getResources().getString(R.string.tid));
            this.timeLine.setFirstText(getRoot().getResources().getString(R.string.time));
            this.serviceCodeLine.setFirstText(getRoot().getResources().getString(R.string.service_code_company));
            this.amountLine.setLabel(getRoot().getResources().getString(R.string.amount));
            this.discountLine.setFirstText(getRoot().getResources().getString(R.string.discount));
            this.feeLine.setFirstText(getRoot().getResources().getString(R.string.fee));
        }
        if ((dirtyFlags & 3L) != 0) {


            this.tidLine.setSecondText(transId);
            this.timeLine.setSecondText(creatdateText);
            this.serviceCodeLine.setSecondText(transxcustname);
            // An outgoing history selects the amount row; any other direction clears the
            // selection.
            this.amountLine.setSelected(bLeftClassJavaLangStringTransdirectionTine);
            this.amountLine.setValue(amountText);
            this.discountLine.setSecondText(androidStringXPercentDiscount);
            this.feeLine.setSecondText(feeLineJavaLangStringIsUsd);
        }
        // Runs each include's pending bindings now, so the values just set on them reach their
        // views in this same pass.
        ViewDataBinding.executeBindingsOn(tidLine);
        ViewDataBinding.executeBindingsOn(firstDivider);
        ViewDataBinding.executeBindingsOn(serviceCodeLine);
        ViewDataBinding.executeBindingsOn(secondDivider);
        ViewDataBinding.executeBindingsOn(amountLine);
        ViewDataBinding.executeBindingsOn(thirdDivider);
        ViewDataBinding.executeBindingsOn(discountLine);
        ViewDataBinding.executeBindingsOn(fourthDivider);
        ViewDataBinding.executeBindingsOn(feeLine);
        ViewDataBinding.executeBindingsOn(fifthDivider);
        ViewDataBinding.executeBindingsOn(timeLine);
        ViewDataBinding.executeBindingsOn(sixthDivider);
    }
}
