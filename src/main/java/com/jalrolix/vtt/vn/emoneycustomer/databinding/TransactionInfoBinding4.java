/*
 * Fills one transaction detail row: six labelled info lines for account, owner, amount, package
 * amount, fee and discount, each followed by a divider. setTransaction or setVariable stores a
 * Transaction and sets bit 1 of mDirtyFlags; invalidateAll sets bit 2 and resets every include.
 * executeBindings takes and clears the flags under the object lock, derives bits that pick riel or
 * dollar text for the fee and package amount, and shows or hides the package amount row. It then
 * writes titles and values into the includes and runs their bindings. Every read and write of
 * mDirtyFlags happens inside synchronized (this).
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;

/**
 * The mTransaction field written by setTransaction and read by executeBindings is inherited from
 * ItemTransactionBinding.
 */
public class TransactionInfoBinding4 extends ItemTransactionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    /**
     * Slots follow display order: account, owner, amount, package amount, fee and discount, each
     * followed by a divider, so discountLine sits in slot 11 after fifthDivider.
     */
    private final TextValueBinding accountLine;
    private final IntegerValueBinding fifthDivider;
    private final TextValueBinding discountLine;
    private final IntegerValueBinding sixthDivider;
    private final IntegerValueBinding firstDivider;
    private final TextValueBinding ownerLine;
    private final IntegerValueBinding secondDivider;
    private final TextValueBinding amountLine;
    private final IntegerValueBinding thirdDivider;
    private final TextValueBinding packageAmountLine;
    private final IntegerValueBinding fourthDivider;
    private final TextValueBinding feeLine;
    // bit 1: transaction changed, bit 2: full rebind; higher bits pick the values to format
    private long mDirtyFlags = -1L;

    static {
        // Thirteen slots: 0 is the root LinearLayout and 1 to 12 the includes; the public
        // constructor gives mapBindings the same count.
        sIncludes = new IncludedLayouts(13);
        // Parallel arrays: the n-th tag, slot and layout id describe one include. All six info
        // lines here use item_info_line, so every one is cast to TextValueBinding; the
        // constructor's casts by slot rely on this order.
        sIncludes.setIncludes(
                0,
                new String[]{
                        "item_info_line", "item_divider_line", "item_info_line", "item_divider_line",
                        "item_info_line", "item_divider_line", "item_info_line", "item_divider_line",
                        "item_info_line", "item_divider_line", "item_info_line", "item_divider_line"
                },
                new int[]{
                        1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12
                },
                new int[]{
                        R.layout.item_info_line, R.layout.item_divider_line,
                        R.layout.item_info_line, R.layout.item_divider_line,
                        R.layout.item_info_line, R.layout.item_divider_line,
                        R.layout.item_info_line, R.layout.item_divider_line,
                        R.layout.item_info_line, R.layout.item_divider_line,
                        R.layout.item_info_line, R.layout.item_divider_line
                }
        );
        sViewsWithIds = null;
    }

    /**
     * Requests a full rebind. It sets only bit 2, but that still passes every mask-3 test in executeBindings(),
     * so titles and all values are redone. Each include is reset too, because each one is bound
     * separately.
     */
    @Override
    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 2L;
        }
        accountLine.invalidateAll();
        firstDivider.invalidateAll();
        ownerLine.invalidateAll();
        secondDivider.invalidateAll();
        amountLine.invalidateAll();
        thirdDivider.invalidateAll();
        packageAmountLine.invalidateAll();
        fourthDivider.invalidateAll();
        feeLine.invalidateAll();
        fifthDivider.invalidateAll();
        discountLine.invalidateAll();
        sixthDivider.invalidateAll();


        requestRebind();
    }

    /**
     * Maps the inflated views into the thirteen-slot array and passes it to the private
     * constructor, which assigns the final fields from it.
     */
    public TransactionInfoBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));

    }

    private TransactionInfoBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        this.accountLine = (TextValueBinding) bindings[1];
        setContainedBinding(this.accountLine);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.fifthDivider = (IntegerValueBinding) bindings[10];
        setContainedBinding(this.fifthDivider);
        this.discountLine = (TextValueBinding) bindings[11];
        setContainedBinding(this.discountLine);
        this.sixthDivider = (IntegerValueBinding) bindings[12];
        setContainedBinding(this.sixthDivider);
        this.firstDivider = (IntegerValueBinding) bindings[2];
        setContainedBinding(this.firstDivider);
        this.ownerLine = (TextValueBinding) bindings[3];
        setContainedBinding(this.ownerLine);
        this.secondDivider = (IntegerValueBinding) bindings[4];
        setContainedBinding(this.secondDivider);
        this.amountLine = (TextValueBinding) bindings[5];
        setContainedBinding(this.amountLine);
        this.thirdDivider = (IntegerValueBinding) bindings[6];
        setContainedBinding(this.thirdDivider);
        this.packageAmountLine = (TextValueBinding) bindings[7];
        setContainedBinding(this.packageAmountLine);
        this.fourthDivider = (IntegerValueBinding) bindings[8];
        setContainedBinding(this.fourthDivider);
        this.feeLine = (TextValueBinding) bindings[9];
        setContainedBinding(this.feeLine);
        // Links the root view to this binding, so it can be found from the view later.
        setRootTag(root);
        // Starts with a full rebind, so titles are set on the first executeBindings() even if no transaction is
        // ever bound.
        invalidateAll();

    }

    /**
     * True if this row's own flags are set or any include still has work, returning on the first
     * hit.
     */
    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.accountLine.hasPendingBindings()) {
            return true;
        }
        if (this.firstDivider.hasPendingBindings()) {
            return true;
        }
        if (this.ownerLine.hasPendingBindings()) {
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
        if (this.packageAmountLine.hasPendingBindings()) {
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
        if (this.discountLine.hasPendingBindings()) {
            return true;
        }
        if (this.sixthDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 49 is accepted and routed to setTransaction; other ids return false. A value of the
     * wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            setTransaction((Transaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTransaction(Transaction transaction) {
        // The field is written before the dirty bit, so the next executeBindings() reads this transaction.
        this.mTransaction = transaction;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * Always false, so new data reaches the views only through setTransaction, setVariable or
     * invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Traced for currency 2 with showExtra false after setTransaction: flags start at 1, and the
     * first block adds 4 and then 16 and 64, giving 85. So the fee and package amount are
     * formatted only as dollars, the riel strings stay null, and the package amount row and its
     * divider are hidden. Currency 1 adds 32 and 128 instead.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together under the lock keeps a setter call made during this pass
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Transaction transaction = this.mTransaction;
        String sendingMsisdn = null;
        String senderName = null;
        String androidStringXPercentDisco = null;
        String androidStringXUsdSendingamoun = null;
        boolean currencyInt1JavaLangIntegerOne = false;
        int fieldsVisible = 0;
        String androidStringXUsdAmountExtr = null;
        String androidStringXKhrAmountExtr = null;
        String androidStringXKhrTranfee = null;
        String androidStringXUsdTranfee = null;
        String packageAmountText = null;
        String feeText = null;

        if ((dirtyFlags & 3L) != 0) {
            int currency = 0;
            boolean showExtra = false;
            String discount = null;
            String transAmount = null;

            // With no transaction the currency stays 0 and showExtra false, so the row takes the
            // dollar branch, hides the package amount, and account and owner get null.
            if (transaction != null) {
                currency = transaction.getCurrency();
                senderName = transaction.getSenderName();
                sendingMsisdn = transaction.getSenderMsisdn();
                discount = transaction.getDisCount();
                transAmount = transaction.getTransAmount();
                showExtra = transaction.isShowExtra();
            }
            if ((dirtyFlags & 3L) != 0) {
                if (showExtra) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // currency 1 is shown in riel, anything else in dollars
            currencyInt1JavaLangIntegerOne = currency == 1;
            androidStringXPercentDisco = getRoot().getResources().getString(R.string.x_percent, discount);
            // The main amount is always formatted with the dollar string, whatever the currency;
            // only the fee and package amount follow the currency.
            androidStringXUsdSendingamoun = getRoot().getResources().getString(R.string.x_usd, transAmount);
            // GONE rather than INVISIBLE, so the hidden row and its divider take no space.
            fieldsVisible = showExtra ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 3L) != 0) {
                if (currencyInt1JavaLangIntegerOne) {
                    dirtyFlags |= 32L | 128L;
                } else {
                    dirtyFlags |= 16L | 64L;
                }
            }
        }
        // 192 is bits 64 and 128: the package amount is read only when one of its two formats is
        // needed.
        if ((dirtyFlags & 192L) != 0) {
            String amountExtra = null;
            if (transaction != null) {
                amountExtra = transaction.getAmountExtra();
            }
            if ((dirtyFlags & 64L) != 0) {
                androidStringXUsdAmountExtr = getRoot().getResources().getString(R.string.x_usd, amountExtra);
            }
            if ((dirtyFlags & 128L) != 0) {
                androidStringXKhrAmountExtr = getRoot().getResources().getString(R.string.x_khr, amountExtra);
            }
        }
        // 48 is bits 16 and 32, the same scheme for the fee.
        if ((dirtyFlags & 48L) != 0) {
            String transfee = null;
            if (transaction != null) {
                transfee = transaction.getTransfee();
            }
            if ((dirtyFlags & 32L) != 0) {
                androidStringXKhrTranfee = getRoot().getResources().getString(R.string.x_khr, transfee);
            }
            if ((dirtyFlags & 16L) != 0) {
                androidStringXUsdTranfee = getRoot().getResources().getString(R.string.x_usd, transfee);
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            // Picks the string built for the chosen currency; the other one is still null.
            feeText = currencyInt1JavaLangIntegerOne ? androidStringXKhrTranfee : androidStringXUsdTranfee;
            packageAmountText = currencyInt1JavaLangIntegerOne ? androidStringXKhrAmountExtr : androidStringXUsdAmountExtr;
        }
        // Titles and the enabled flags on the account and owner lines do not depend on the
        // transaction, so they are written only on a full rebind.
        if ((dirtyFlags & 2L) != 0) {
            this.accountLine.setEnabledFlag(true);
            this.accountLine.setFirstText(getRoot().getResources().getString(R.string.metfone_bill_payment_account));
            this.discountLine.setFirstText(getRoot().getResources().getString(R.string.discount));
            this.ownerLine.setEnabledFlag(true);
            this.ownerLine.setFirstText(getRoot().getResources().getString(R.string.owner));
            this.amountLine.setFirstText(getRoot().getResources().getString(R.string.amount));
            this.packageAmountLine.setFirstText(getRoot().getResources().getString(R.string.mfbillPackageAmount));
            this.feeLine.setFirstText(getRoot().getResources().getString(R.string.fee));
        }
        if ((dirtyFlags & 3L) != 0) {


            this.accountLine.setSecondText(sendingMsisdn);
            this.discountLine.setSecondText(androidStringXPercentDisco);
            this.ownerLine.setSecondText(senderName);
            this.amountLine.setSecondText(androidStringXUsdSendingamoun);
            // The package amount row and fourthDivider, the divider below it, always get the same
            // visibility.
            this.packageAmountLine.getRoot().setVisibility(fieldsVisible);
            this.packageAmountLine.setSecondText(packageAmountText);
            this.fourthDivider.getRoot().setVisibility(fieldsVisible);
            this.feeLine.setSecondText(feeText);
        }
        // Runs each include's pending bindings now, so the text and visibility just set reach
        // their views in this same pass.
        ViewDataBinding.executeBindingsOn(accountLine);
        ViewDataBinding.executeBindingsOn(firstDivider);
        ViewDataBinding.executeBindingsOn(ownerLine);
        ViewDataBinding.executeBindingsOn(secondDivider);
        ViewDataBinding.executeBindingsOn(amountLine);
        ViewDataBinding.executeBindingsOn(thirdDivider);
        ViewDataBinding.executeBindingsOn(packageAmountLine);
        ViewDataBinding.executeBindingsOn(fourthDivider);
        ViewDataBinding.executeBindingsOn(feeLine);
        ViewDataBinding.executeBindingsOn(fifthDivider);
        ViewDataBinding.executeBindingsOn(discountLine);
        ViewDataBinding.executeBindingsOn(sixthDivider);
    }
}
