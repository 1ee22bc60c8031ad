/*
 * Fills a transaction confirmation layout: a LinearLayout of ten included rows. Info lines
 * alternate with divider lines for service code, phone or account number, amount, fee and
 * discount, followed by a final divider. setTransaction stores a Transaction and raises bit 0x2,
 * while invalidateAll raises bit 0x4 and invalidates every included row. On a full rebind,
 * executeBindings writes fixed labels from string resources. When either bit is set, it writes the
 * transaction's values into each row. It then runs every row's own bindings, so all rows update in
 * the same pass.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment;

public class ConfirmationBinding7 extends TransactionItemBinding9{


    /**
     * Eleven slots. Slot 0 is the root LinearLayout, and slots 1 to 10 are the layouts included
     * directly inside it, matched by position across the three parallel arrays of include names,
     * slot numbers and layout ids.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(11);
    static {
        sIncludes.setIncludes(0,
                new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line_right_color", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line"},
                new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10},
                new int[]{R.layout.item_info_line
                        , R.layout.item_divider_line
                        , R.layout.item_info_line
                        , R.layout.item_divider_line
                        , R.layout.item_info_line_right_color
                        , R.layout.item_divider_line
                        , R.layout.item_info_line
                        , R.layout.item_divider_line
                        , R.layout.item_info_line
                        , R.layout.item_divider_line});
    }
    /**
     * No views are looked up by id, so every slot beyond the root comes from sIncludes.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final IntegerValueBinding bottomDivider;
    private final IntegerValueBinding serviceCodeDivider;
    private final TitleSubtitleCountBinding amountLine;
    private final IntegerValueBinding amountDivider;
    private final TextValueBinding discountLine;
    private final TextValueBinding feeLine;
    private final IntegerValueBinding feeDivider;
    private final IntegerValueBinding phoneNumberDivider;
    private final TextValueBinding phoneNumberLine;
    private final TextValueBinding serviceCodeLine;

    public ConfirmationBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ConfirmationBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Each row is registered with setContainedBinding so it belongs to this binding's tree.
        // Slot 5, the right-colored line, is held as TitleSubtitleCountBinding. The other info
        // lines are held as TextValueBinding and the dividers as IntegerValueBinding.
        this.serviceCodeLine = (TextValueBinding) bindings[1];
        setContainedBinding(this.serviceCodeLine);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomDivider = (IntegerValueBinding) bindings[10];
        setContainedBinding(this.bottomDivider);
        this.serviceCodeDivider = (IntegerValueBinding) bindings[2];
        setContainedBinding(this.serviceCodeDivider);
        this.phoneNumberLine = (TextValueBinding) bindings[3];
        setContainedBinding(this.phoneNumberLine);
        this.phoneNumberDivider = (IntegerValueBinding) bindings[4];
        setContainedBinding(this.phoneNumberDivider);
        this.amountLine = (TitleSubtitleCountBinding) bindings[5];
        setContainedBinding(this.amountLine);
        this.amountDivider = (IntegerValueBinding) bindings[6];
        setContainedBinding(this.amountDivider);
        this.feeLine = (TextValueBinding) bindings[7];
        setContainedBinding(this.feeLine);
        this.feeDivider = (IntegerValueBinding) bindings[8];
        setContainedBinding(this.feeDivider);
        this.discountLine = (TextValueBinding) bindings[9];
        setContainedBinding(this.discountLine);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x4 alone. Through the 0x6 mask, executeBindings treats 0x4 as both a label
            // pass and a transaction pass, so nothing is skipped.
            dirtyFlags = 0x4L;
        }
        // Each row is invalidated as well, since this binding's own flags say nothing about the
        // rows' internal state.
        serviceCodeLine.invalidateAll();
        serviceCodeDivider.invalidateAll();
        phoneNumberLine.invalidateAll();
        phoneNumberDivider.invalidateAll();
        amountLine.invalidateAll();
        amountDivider.invalidateAll();
        feeLine.invalidateAll();
        feeDivider.invalidateAll();
        discountLine.invalidateAll();
        bottomDivider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first, then each row in layout order, returning at the first that
        // still has work.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (serviceCodeLine.hasPendingBindings()) {
            return true;
        }
        if (serviceCodeDivider.hasPendingBindings()) {
            return true;
        }
        if (phoneNumberLine.hasPendingBindings()) {
            return true;
        }
        if (phoneNumberDivider.hasPendingBindings()) {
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
        if (bottomDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 25 and 49 are the only ones accepted, and any other id returns false. 49 is also the
        // id setTransaction passes to notifyPropertyChanged.
        if (25 == variableId) {
            setFragment((ConfirmationFragment) variable);
        }
        else if (49 == variableId) {
            setTransaction((Transaction) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(ConfirmationFragment fragment) {
    }
    public void setTransaction(Transaction transaction) {
        // The transaction is stored before the bit is raised under the lock, so the pass that
        // clears the bit reads this value.
        this.transaction = transaction;
        synchronized(this) {
            dirtyFlags |= 0x2L;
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
        // Snapshot and clear under the lock, so a setTransaction call during this pass raises a
        // new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String transactionPartnerCode = null;
        java.lang.String transactionAccountPartnerId = null;
        java.lang.String transactionAmount = null;
        java.lang.String transactionFee = null;
        java.lang.String transactionDiscount = null;
        Transaction transaction = this.transaction;

        // 0x6 covers a new transaction and a full rebind. Right after construction the flags are
        // 0x4, so labels are written below and transaction values are read here too. A later
        // setTransaction leaves only 0x2, so just the values are refreshed and the labels stay as
        // they were.
        if ((dirtyFlags & 0x6L) != 0) {


                // A null transaction leaves all five strings null, and that null is then passed to
                // each row's setter.
                if (transaction != null) {
                    // read transaction.partnerCode, accountPartnerId, amount, fee and discount
                    transactionPartnerCode = transaction.getPartnerCode();
                    transactionAccountPartnerId = transaction.getAccountPartnerId();
                    transactionAmount = transaction.getAmount();
                    transactionFee = transaction.getFee();
                    transactionDiscount = transaction.getDiscount();
                }
        }
        // Runs only on a full rebind, resolving labels through the root view's resources at bind
        // time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.serviceCodeLine.setEnabledFlag(true);
            this.serviceCodeLine.setFirstText(getRoot().getResources().getString(R.string.service_code_company));
            this.phoneNumberLine.setEnabledFlag(true);
            this.phoneNumberLine.setFirstText(getRoot().getResources().getString(R.string.phone_number_or_account_num));
            // setCount receives a color value resolved from R.color.newPrimaryColor, not a number
            // of items.
            this.amountLine.setCount(getColorFromResource(getRoot(), R.color.newPrimaryColor));
            this.amountLine.setTitle(getRoot().getResources().getString(R.string.amount));
            this.feeLine.setEnabledFlag(true);
            this.feeLine.setFirstText(getRoot().getResources().getString(R.string.fee));
            this.discountLine.setEnabledFlag(true);
            this.discountLine.setFirstText(getRoot().getResources().getString(R.string.discount));
        }
        // Uses the same 0x6 mask as the read above, so values are written exactly when they were
        // read.
        if ((dirtyFlags & 0x6L) != 0) {

            this.serviceCodeLine.setSecondText(transactionPartnerCode);
            this.phoneNumberLine.setSecondText(transactionAccountPartnerId);
            this.amountLine.setSubtitle(transactionAmount);
            this.feeLine.setSecondText(transactionFee);
            this.discountLine.setSecondText(transactionDiscount);
        }
        // Each row's pending changes are executed now, so the values set above reach the views
        // within this pass instead of waiting for the rows' own scheduled rebinds.
        executeBindingsOn(this.serviceCodeLine);
        executeBindingsOn(this.serviceCodeDivider);
        executeBindingsOn(this.phoneNumberLine);
        executeBindingsOn(this.phoneNumberDivider);
        executeBindingsOn(this.amountLine);
        executeBindingsOn(this.amountDivider);
        executeBindingsOn(this.feeLine);
        executeBindingsOn(this.feeDivider);
        executeBindingsOn(this.discountLine);
        executeBindingsOn(this.bottomDivider);
    }
    // dirty flags: 0x2 transaction, 0x4 full rebind
    private long dirtyFlags = 0xffffffffffffffffL;
}
