/*
 * Fills a confirmation layout of four included rows from a Transaction. The rows are two
 * TextValueBinding rows and two IntegerValueBinding rows inside the root LinearLayout.
 * setTransaction and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings then formats two resource strings with the partner code, writes labels and
 * values into the text rows, and runs every child's bindings in the same pass. No observable is
 * watched, so edits inside the same Transaction show only after setTransaction or invalidateAll.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public class ConfirmationBindingImpl2 extends ConfirmationTransactionBinding2 {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: under index 0, the root, four layouts are included, and their
        // bindings land at indexes 1 to 4.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_info_line", "item_divider_line", "item_info_line", "item_divider_line"},
            new int[] {1, 2, 3, 4},
            new int[] { R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding mboundView01;
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding mboundView02;
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding mboundView03;
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding mboundView04;

    public ConfirmationBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ConfirmationBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView01 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[1];
        // Linking each child here ties its rebinds to this binding's pass.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView02 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[3];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[4];
        setContainedBinding(this.mboundView04);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The children are invalidated as well because each keeps its own dirty flags. 0x4
                // falls in mask 0x6, so the next pass writes both the labels and the values.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding first, then stops at the first row that still has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 25 and 49 are cast without a check; any other id returns false.
        if (25 == variableId) {
            setFragment((com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment) variable);
        }
        else if (49 == variableId) {
            setTransaction((com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment Fragment) {}
    @Override
    public void setTransaction(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction Transaction) {
        this.mTransaction = Transaction;
        synchronized(this) {
            // 0x2 is in mask 0x6, so a new transaction recomputes both strings and the value
            // texts, while the fixed labels tied to 0x4 are left alone.
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String transactionGetPartnerCode = null;
        java.lang.String resourcesGetStringLinkToPassappAccountTransactionGetPartnerCode = null;
        java.lang.String stringPassAppAccount = null;
        java.lang.String stringPassAppAccountTransactionGetPartnerCode = null;
        com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction transaction = mTransaction;
        java.lang.String transactionGetPhonePartner = null;

        // With a null transaction, partnerCode and phonePartner stay null, and getString is still
        // called with a null format argument.
        if ((dirtyFlags & 0x6L) != 0) {
                if (transaction != null) {
                    // read transaction.partnerCode
                    transactionGetPartnerCode = transaction.getPartnerCode();
                    // read transaction.phonePartner
                    transactionGetPhonePartner = transaction.getPhonePartner();
                }


                // read @string/link_to_passapp_account
                resourcesGetStringLinkToPassappAccountTransactionGetPartnerCode = getRoot().getResources().getString(R.string.link_to_passapp_account, transactionGetPartnerCode);
                // read @string/link_to_passapp_account transaction.partnerCode
                stringPassAppAccountTransactionGetPartnerCode = resourcesGetStringLinkToPassappAccountTransactionGetPartnerCode;
                // read @string/pass_app_account
                stringPassAppAccount = getRoot().getResources().getString(R.string.pass_app_account, transactionGetPartnerCode);
        }

        // Labels and enabled flags are constant, so they are set only on invalidate-all. Rows 2
        // and 4 get no values and only run their own bindings below.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView01.setEnabledFlag(true);
            this.mboundView01.setFirstText(getRoot().getResources().getString(R.string.function_name));
            this.mboundView03.setEnabledFlag(true);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView01.setSecondText(stringPassAppAccountTransactionGetPartnerCode);
            this.mboundView03.setFirstText(stringPassAppAccount);
            this.mboundView03.setSecondText(transactionGetPhonePartner);
        }
        // Children run after their values are set, so the new texts reach their views in this same
        // pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): transaction
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
