/*
 * Shows the result screen after a saving-account transaction. Three included sub-layouts (open
 * account, add money, finalize) all receive the same account, and each one's visibility is set
 * from its own comparison against the account's transaction type. Two buttons get click listeners
 * that call onBackPressed or finishESaving on the bound fragment. setFragment and setAccount mark
 * bits and request a rebind. executeBindings works out visibility from the account and then runs
 * each included binding's pending work. hasPendingBindings and invalidateAll also reach the three
 * included bindings, so the whole tree is refreshed together.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public class SavingAccountSuccessBinding6 extends SavingAccountSuccessBinding5 implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    /**
     * The 7 is the bindings array length: the root, the container in slot 1, two buttons and the
     * three includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Declares the includes inside the view in slot 1. The names, slots and layout resources
        // line up by position, so layout_success_open_saving_account lands in slot 4 and the
        // finalize layout in slot 6; the constructor casts these slots to their binding types.
        sIncludes.setIncludes(1
                , new String[] {"layout_success_open_saving_account", "layout_success_saving_account_add_money", "layout_success_saving_account_finalize"}
                , new int[] {4, 5, 6}
                , new int[] {R.layout.layout_success_open_saving_account, R.layout.layout_success_saving_account_add_money, R.layout.layout_success_saving_account_finalize});
        // No view is found by id; every slot comes from a binding tag or an include.
        sViewsWithIds = null;
    }

    // views
    private final SavingAccountSuccessBinding layoutOpenAccount;
    private final SavingAccountSuccessBinding3 layoutAddMoney;
    private final ItemSavingAccountSuccessBinding layoutFinalize;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.Button mboundView2;
    private final android.widget.Button mboundView3;
    // click listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public SavingAccountSuccessBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SavingAccountSuccessBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives no views here; this class keeps all of them in its own fields.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.layoutOpenAccount = (SavingAccountSuccessBinding) bindings[4];
        // Each included binding is registered with this one as its container, which ties it into
        // this binding's rebind passes.
        setContainedBinding(this.layoutOpenAccount);
        this.layoutAddMoney = (SavingAccountSuccessBinding3) bindings[5];
        setContainedBinding(this.layoutAddMoney);
        this.layoutFinalize = (ItemSavingAccountSuccessBinding) bindings[6];
        setContainedBinding(this.layoutFinalize);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        this.mCallback2 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or any of the three includes has some, checking in
        // order and stopping at the first true.
        if (layoutOpenAccount.hasPendingBindings()) {
            return true;
        }
        if (layoutAddMoney.hasPendingBindings()) {
            return true;
        }
        if (layoutFinalize.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // After setting its own full-rebind bit, it invalidates each include too, so the next
            // pass rebuilds the whole tree.
            mDirtyFlags = 0x4L;
        }
        layoutOpenAccount.invalidateAll();
        layoutAddMoney.invalidateAll();
        layoutFinalize.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 25 sets the fragment and 49 sets the account; any other id returns false.
        if (25 == variableId) {
            setFragment((com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.utils.success.SavingAccountSuccessFragment) variable);
        }
        else if (49 == variableId) {
            setAccount((com.jalrolix.vtt.vn.emoneycustomer.data.model.SavingAccountSuccess) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.utils.success.SavingAccountSuccessFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 is not in any mask that executeBindings tests, because the buttons read
            // mFragment only when tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setAccount(com.jalrolix.vtt.vn.emoneycustomer.data.model.SavingAccountSuccess Account) {
        this.mAccount = Account;
        synchronized(this) {
            // Bit 0x2 is inside the 0x6 mask, so the next pass works out visibility again and
            // gives the new account to every include.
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
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Id 1 comes from mCallback1 on mboundView2 and calls onBackPressed; id 2 comes from
        // mCallback2 on mboundView3 and calls finishESaving. Either tap is dropped when no
        // fragment is set.
        switch(sourceId) {
            case 1: {
                com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.utils.success.SavingAccountSuccessFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onBackPressed();
                }
                break;
            }
            case 2: {
                com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.utils.success.SavingAccountSuccessFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.finishESaving();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets its bit for the next pass.
            mDirtyFlags = 0;
        }
        // Account
        com.jalrolix.vtt.vn.emoneycustomer.data.model.SavingAccountSuccess account = mAccount;
        // Account.transactionType
        java.lang.String accountTransactionType = null;
        // Is add more
        boolean isAddMore = false;
        // Is open new
        boolean isOpenNew = false;
        // Is finalize account
        boolean isFinalizeAccount = false;
        // Account.transactionType == "SAVING_ACCOUNT_ADD_MORE_MONEY"
        boolean accountTransactionTypeComViettelVttVnEmoneycustomerDataModelSavingAccountSuccessSAVINGACCOUNTADDMOREMONEY = false;
        // isAddMore ? View.VISIBLE : View.GONE
        int isAddMoreViewVISIBLEViewGONE = 0;
        // Account.transactionType == "SAVING_ACCOUNT_FINALIZE_ACCOUNT"
        boolean accountTransactionTypeComViettelVttVnEmoneycustomerDataModelSavingAccountSuccessSAVINGACCOUNTFINALIZEACCOUNT = false;
        // isFinalizeAccount ? View.VISIBLE : View.GONE
        int isFinalizeAccountViewVISIBLEViewGONE = 0;
        // Account.transactionType == "SAVING_ACCOUNT_OPEN_SAVING_ACCOUNT"
        boolean accountTransactionTypeComViettelVttVnEmoneycustomerDataModelSavingAccountSuccessSAVINGACCOUNTOPENSAVINGACCOUNT = false;

        // isOpenNew ? View.VISIBLE : View.GONE
        int isOpenNewViewVISIBLEViewGONE = 0;



        // Runs on an account change or a full invalidate. A null account leaves transactionType
        // null, so all three comparisons are false and every include is hidden.
        if ((dirtyFlags & 0x6L) != 0) {



                if (account != null) {
                    // read Account.transactionType
                    accountTransactionType = account.getTransactionType();
                }


            if((dirtyFlags & 0x6L) != 0) {
                if(accountTransactionType == "SAVING_ACCOUNT_OPEN_SAVING_ACCOUNT") {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(accountTransactionType == "SAVING_ACCOUNT_FINALIZE_ACCOUNT") {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(accountTransactionType == "SAVING_ACCOUNT_ADD_MORE_MONEY") {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read Account.transactionType == "SAVING_ACCOUNT_OPEN_SAVING_ACCOUNT"
                accountTransactionTypeComViettelVttVnEmoneycustomerDataModelSavingAccountSuccessSAVINGACCOUNTOPENSAVINGACCOUNT = (accountTransactionType) == ("SAVING_ACCOUNT_OPEN_SAVING_ACCOUNT");
                // read Account.transactionType == "SAVING_ACCOUNT_FINALIZE_ACCOUNT"
                accountTransactionTypeComViettelVttVnEmoneycustomerDataModelSavingAccountSuccessSAVINGACCOUNTFINALIZEACCOUNT = (accountTransactionType) == ("SAVING_ACCOUNT_FINALIZE_ACCOUNT");
                // read Account.transactionType == "SAVING_ACCOUNT_ADD_MORE_MONEY"
                accountTransactionTypeComViettelVttVnEmoneycustomerDataModelSavingAccountSuccessSAVINGACCOUNTADDMOREMONEY = (accountTransactionType) == ("SAVING_ACCOUNT_ADD_MORE_MONEY");
        }

        // Turns each comparison into a visibility. Example: when only the add-more comparison is
        // true, isAddMore gives VISIBLE for layoutAddMoney, and the open and finalize layouts get
        // GONE.
        if ((dirtyFlags & 0x6L) != 0) {
                // read Is add more
                isAddMore = accountTransactionTypeComViettelVttVnEmoneycustomerDataModelSavingAccountSuccessSAVINGACCOUNTADDMOREMONEY;
                // read isAddMore ? View.VISIBLE : View.GONE
                isAddMoreViewVISIBLEViewGONE = ((isAddMore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Is open new
                isOpenNew = accountTransactionTypeComViettelVttVnEmoneycustomerDataModelSavingAccountSuccessSAVINGACCOUNTOPENSAVINGACCOUNT;
                // read isOpenNew ? View.VISIBLE : View.GONE
                isOpenNewViewVISIBLEViewGONE = ((isOpenNew) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Is finalize account
                isFinalizeAccount = accountTransactionTypeComViettelVttVnEmoneycustomerDataModelSavingAccountSuccessSAVINGACCOUNTFINALIZEACCOUNT;
                // read isFinalizeAccount ? View.VISIBLE : View.GONE
                isFinalizeAccountViewVISIBLEViewGONE = ((isFinalizeAccount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Every include receives the account even while hidden, so it already has the data if
            // a later pass shows it.
            this.layoutAddMoney.getRoot().setVisibility(isAddMoreViewVISIBLEViewGONE);
            this.layoutAddMoney.setSavingAccountSuccess(account);
            this.layoutFinalize.getRoot().setVisibility(isFinalizeAccountViewVISIBLEViewGONE);
            this.layoutFinalize.setSavingAccount(account);
            this.layoutOpenAccount.getRoot().setVisibility(isOpenNewViewVISIBLEViewGONE);
            this.layoutOpenAccount.setSavingAccountSuccess(account);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only on a full invalidate, because the two listeners are fixed at construction; they
            // are attached through BindingAdapters.setDebouncedClickListener instead of
            // setOnClickListener.
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.mboundView2, this.mCallback1);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.mboundView3, this.mCallback2);
        }
        // The included bindings run after the setters above, so whatever those setters left
        // pending is carried out within this same pass.
        executeBindingsOn(layoutOpenAccount);
        executeBindingsOn(layoutAddMoney);
        executeBindingsOn(layoutFinalize);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): account
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): add more money, false
        flag 4 (0x10L): add more money, true
        flag 5 (0x20L): finalize account, false
        flag 6 (0x40L): finalize account, true
        flag 7 (0x80L): open saving account, false
        flag 8 (0x100L): open saving account, true
    flag mapping end*/
}
