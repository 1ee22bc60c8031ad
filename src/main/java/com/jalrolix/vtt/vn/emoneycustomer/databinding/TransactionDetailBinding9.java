/*
 * Shows a transaction's account number, phone number, contract name and package name as four
 * label-value lines with dividers between them. Each line and each divider is its own included
 * child binding. setTransaction stores the transaction, sets a dirty bit and requests a rebind.
 * executeBindings reads the transaction's fields and writes the value text into each line. On a
 * full invalidation it also fills the fixed labels from string resources. Invalidation and
 * pending-binding checks are passed on to all eight children. executeBindings ends by running each
 * child's bindings, so the values it just set are applied in the same pass.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Extra;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;

public class TransactionDetailBinding9 extends TransactionSummaryBinding3 {

    @NonNull
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Uses nine slots. Slot 0 is the root, and the includes set on it put eight layouts in
        // slots 1 to 8, alternating an info line (odd slots) with a divider line (even slots).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8},
            new int[] {R.layout.item_info_line,
                R.layout.item_divider_line,
                R.layout.item_info_line,
                R.layout.item_divider_line,
                R.layout.item_info_line,
                R.layout.item_divider_line,
                R.layout.item_info_line,
                R.layout.item_divider_line});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding accountDivider;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding accountLine;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding contractDivider;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding contractLine;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding msisdnDivider;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding msisdnLine;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding packagesDivider;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding packagesLine;

    public TransactionDetailBinding9(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TransactionDetailBinding9(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Odd slots hold the TextValueBinding lines and even slots the IntegerValueBinding
        // dividers, in the include order: account 1/2, phone 3/4, contract 5/6, packages 7/8.
        this.accountLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[1];
        // Registers the child as contained by this binding, so the child's rebind requests go
        // through this one.
        setContainedBinding(this.accountLine);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.accountDivider = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[2];
        setContainedBinding(this.accountDivider);
        this.msisdnLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[3];
        setContainedBinding(this.msisdnLine);
        this.msisdnDivider = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[4];
        setContainedBinding(this.msisdnDivider);
        this.contractLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[5];
        setContainedBinding(this.contractLine);
        this.contractDivider = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[6];
        setContainedBinding(this.contractDivider);
        this.packagesLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[7];
        setContainedBinding(this.packagesLine);
        this.packagesDivider = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[8];
        setContainedBinding(this.packagesDivider);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. The children are invalidated as well, because their
                // bindings are run from this binding's executeBindings through executeBindingsOn.
                dirtyFlags = 0x2L;
        }
        accountLine.invalidateAll();
        accountDivider.invalidateAll();
        msisdnLine.invalidateAll();
        msisdnDivider.invalidateAll();
        contractLine.invalidateAll();
        contractDivider.invalidateAll();
        packagesLine.invalidateAll();
        packagesDivider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending if this binding or any of the eight children still has work, and stops
        // at the first child found pending.
        if (accountLine.hasPendingBindings()) {
            return true;
        }
        if (accountDivider.hasPendingBindings()) {
            return true;
        }
        if (msisdnLine.hasPendingBindings()) {
            return true;
        }
        if (msisdnDivider.hasPendingBindings()) {
            return true;
        }
        if (contractLine.hasPendingBindings()) {
            return true;
        }
        if (contractDivider.hasPendingBindings()) {
            return true;
        }
        if (packagesLine.hasPendingBindings()) {
            return true;
        }
        if (packagesDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 49 is accepted. Any other id returns false.
        if (49 == variableId) {
            setTransaction((Transaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransaction(@Nullable Transaction transaction) {
        this.transaction = transaction;
        synchronized(this) {
            // Bit 0x1 falls in mask 0x3, so a new transaction rewrites the four value texts but
            // not the labels.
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
            // Taking and clearing the flags under the lock means a setter racing with this pass
            // leaves a new bit for another pass.
            this.dirtyFlags = 0;
        }
        // field currentMsisdn
        java.lang.String currentMsisdn = null;
        // field currentAccountNo
        java.lang.String currentAccountNo = null;
        // field currentTransaction
        Transaction currentTransaction = transaction;
        // field currentTransactionExtra
        Extra currentTransactionExtra = null;
        // field currentTransactionContractName
        java.lang.String currentTransactionContractName = null;
        // field currentTransactionExtraName
        java.lang.String currentTransactionExtraName = null;
        // field currentTransactionExtraNameNull
        boolean currentTransactionExtraNameNull = false;
        // variables currentTransactionExtraNameNullCurrentTransactionExtraName
        java.lang.String currentTransactionExtraNameNullCurrentTransactionExtraName = null;

        // Mask 0x3 means either a new transaction or a full invalidation rereads every transaction
        // field.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null transaction leaves phone, account, extra and contract null. The account,
            // phone and contract values are then set to null.
            if (currentTransaction != null) {
                // read currentTransaction.msisdn
                currentMsisdn = currentTransaction.getMsisdn();
                // read currentTransaction.accountNo
                currentAccountNo = currentTransaction.getAccountNo();
                // read currentTransaction.extra
                currentTransactionExtra = currentTransaction.getExtra();
                // read currentTransaction.contractName
                currentTransactionContractName = currentTransaction.getContractName();
            }


            // The extra is optional. Without it the name stays null.
            if (currentTransactionExtra != null) {
                // read currentTransaction.extra.name
                currentTransactionExtraName = currentTransactionExtra.getName();
            }


            // read currentTransaction.extra.name == null
            currentTransactionExtraNameNull = (currentTransactionExtraName) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(currentTransactionExtraNameNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // A null extra name becomes an empty string. For example, a transaction with no extra
        // shows an empty packages value, not null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read currentTransaction.extra.name == null ? "" : currentTransaction.extra.name
                currentTransactionExtraNameNullCurrentTransactionExtraName = ((currentTransactionExtraNameNull) ? ("") : (currentTransactionExtraName));
        }
        // The labels and the enabled flag are fixed, so they are written only on a full
        // invalidation (bit 0x2), not when only the transaction changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.accountLine.setEnabledFlag(true);
            this.accountLine.setFirstText(getRoot().getResources().getString(R.string.tvInternetWIFIAccount));
            this.msisdnLine.setEnabledFlag(true);
            this.msisdnLine.setFirstText(getRoot().getResources().getString(R.string.user_phone_number));
            this.contractLine.setEnabledFlag(true);
            this.contractLine.setFirstText(getRoot().getResources().getString(R.string.tvContractName));
            this.packagesLine.setEnabledFlag(true);
            this.packagesLine.setFirstText(getRoot().getResources().getString(R.string.tvPackages));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the packages value has the empty-string fallback. Account, phone and contract
            // pass null straight through.
            this.accountLine.setSecondText(currentAccountNo);
            this.msisdnLine.setSecondText(currentMsisdn);
            this.contractLine.setSecondText(currentTransactionContractName);
            this.packagesLine.setSecondText(currentTransactionExtraNameNullCurrentTransactionExtraName);
        }
        // Runs each child's pending bindings now, so the labels and values just set reach the
        // child views in this same pass. The dividers get no setters here, so only their own
        // invalidation gives them work.
        executeBindingsOn(accountLine);
        executeBindingsOn(accountDivider);
        executeBindingsOn(msisdnLine);
        executeBindingsOn(msisdnDivider);
        executeBindingsOn(contractLine);
        executeBindingsOn(contractDivider);
        executeBindingsOn(packagesLine);
        executeBindingsOn(packagesDivider);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
