package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.success.SuccessFragment;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class SuccessBinding2 extends SuccessBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Fifteen binding slots. The eight per-type success layouts are included inside the view
        // at slot 1 and take slots 5 to 12, in the same order as the names and layout ids.
        includes = new ViewDataBinding.IncludedLayouts(15);
        includes.setIncludes(1
            , new String[] {"layout_exchange_money_success", "layout_metfone_bill_payment_success", "layout_metfone_bill_invoice_payment_success", "layout_pincode_success", "layout_topup_success", "layout_exchange_turn_success", "layout_lucky_dragon_success", "layout_insurance_payment_success"},
            new int[] {5, 6, 7, 8, 9, 10, 11, 12},
            new int[] {com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_exchange_money_success, com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_metfone_bill_payment_success, com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_metfone_bill_invoice_payment_success, com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_pincode_success, com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_topup_success, com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_exchange_turn_success, com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_lucky_dragon_success, com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_insurance_payment_success});
        // The save-as-template layout is included inside the view at slot 2 and takes slot 13.
        includes.setIncludes(2
            , new String[] {"view_save_as_template_topup"},
            new int[] {13},
            new int[] {com.jalrolix.vtt.vn.emoneycustomer.R.layout.view_save_as_template_topup});
        viewsWithIds = new SparseIntArray();
        // btnShare is found by id into slot 14 and handed to the base class; slots 3 and 4 are the
        // tagged action buttons.
        viewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.btnShare, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionDetailBinding6 mboundView5;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionBinding8 mboundView6;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionItemBinding5 mboundView7;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.SuccessBinding3 mboundView8;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionItemBinding mboundView9;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionInfoBinding2 mboundView10;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionListItemBinding mboundView11;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionSummaryBinding6 mboundView12;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.SuccessFragmentBinding2 mboundView13;
    @NonNull
    private final Button mboundView3;
    @NonNull
    private final Button mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;

    public SuccessBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills fifteen slots, placing a child binding object in each slot that holds
        // an included layout. The constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }
    private SuccessBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[14]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionDetailBinding6) bindings[5];
        // Links the child to this binding, so the child's rebind requests are routed here and it
        // runs inside this binding's executeBindings.
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionBinding8) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionItemBinding5) bindings[7];
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.SuccessBinding3) bindings[8];
        setContainedBinding(this.mboundView8);
        this.mboundView9 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionItemBinding) bindings[9];
        setContainedBinding(this.mboundView9);
        this.mboundView10 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionInfoBinding2) bindings[10];
        setContainedBinding(this.mboundView10);
        this.mboundView11 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionListItemBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionSummaryBinding6) bindings[12];
        setContainedBinding(this.mboundView12);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView13 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.SuccessFragmentBinding2) bindings[13];
        setContainedBinding(this.mboundView13);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-bind bit alone passes the 0x6, 0x5 and 0x4 checks in executeBindings,
                // so the first pass sets visibilities, variables and listeners.
                mDirtyFlags = 0x4L;
        }
        // Included bindings keep their own dirty bits, so each is invalidated too; otherwise their
        // views would not be fully rebound along with this one.
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        mboundView9.invalidateAll();
        mboundView10.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any bit set or if any included binding reports pending work;
        // the checks stop at the first true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the id of the fragment variable, 49 the id of the transaction variable
        if (25 == variableId) {
            setFragment((SuccessFragment) variable);
        }
        else if (49 == variableId) {
            setTransaction((Transaction) variable);
        }
        else {
            variableSet = false;
        }
            // Any other id returns false, telling the caller that neither variable was set.
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable SuccessFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        // Bit 0x1 feeds only the 0x5 check, so a new fragment reaches mboundView8 and mboundView13
        // without any visibility being recomputed.
        super.requestRebind();
    }
    @Override
    public void setTransaction(@Nullable Transaction Transaction) {
        this.transaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        // Bit 0x2 feeds the 0x6 checks, so a new transaction recomputes every visibility and
        // reaches all eight type layouts.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Both cases do nothing when no fragment is set, and any other id is ignored.
        switch(sourceId) {
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                SuccessFragment fragment = this.fragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    // Triggered by mboundView3, through mCallback1.
                    fragment.newTransaction();
                }
                break;
            }
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull1 = false;
                // fragment
                SuccessFragment fragment1 = fragment;

                fragmentJavaLangObjectNull1 = (fragment1) != (null);
                if (fragmentJavaLangObjectNull1) {

                    // Triggered by mboundView4, through mCallback2.
                    fragment1.onBackPressed();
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
            // Taking and clearing the bits under the lock lets a setter called during this pass
            // set fresh bits and schedule another pass.
            mDirtyFlags = 0;
        }
        SuccessFragment fragment = this.fragment;
        java.lang.String transactionTransType = null;
        Transaction transaction = this.transaction;
        boolean transTypeIsExchangeMoney;
        boolean transTypeIsLuckyDragon;
        int metfoneBillPaymentVisibility;
        int topupVisibility;
        int pincodeVisibility;
        int exchangeMoneyVisibility;
        int metfoneBillInvoicePaymentVisibility;
        int insuranceVisibility;
        int luckyDragonVisibility;
        int exchangeTurnVisibility;

        // Runs when the transaction changed or on the full bind.
        if ((dirtyFlags & 0x6L) != 0) {

                if (transaction != null) {
                    // read transaction.transType
                    transactionTransType = transaction.getTransType();
                }

                // equalsIgnoreCase returns false for null, so a null transaction or transType
                // matches no type: every type layout becomes GONE and the save-as-template view
                // stays VISIBLE. Example: a transType of "topup" matches TOPUP despite the case,
                // so only mboundView9 becomes visible.
                boolean transTypeIsMetfoneBillPayment = ("METFONE_BILL_PAYMENT").equalsIgnoreCase(transactionTransType);
                boolean transTypeIsTopup = ("TOPUP").equalsIgnoreCase(transactionTransType);
                boolean transTypeIsPincode = ("PINCODE").equalsIgnoreCase(transactionTransType);
                transTypeIsExchangeMoney = ("EXCHANGE_MONEY").equalsIgnoreCase(transactionTransType);
                boolean transTypeIsMetfoneBillInvoicePayment = ("METFONE_BILL_INVOICE_PAYMENT").equalsIgnoreCase(transactionTransType);
                boolean transTypeIsInsurance = ("INSURANCE").equalsIgnoreCase(transactionTransType);
                transTypeIsLuckyDragon = ("LUCKY_DRAGON").equalsIgnoreCase(transactionTransType);
                boolean transTypeIsExchangeTurn = ("EXCHANGE_TURN").equalsIgnoreCase(transactionTransType);
            if((dirtyFlags & 0x6L) != 0) {
                if(transTypeIsMetfoneBillPayment) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(transTypeIsTopup) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(transTypeIsPincode) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(transTypeIsExchangeMoney) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(transTypeIsMetfoneBillInvoicePayment) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(transTypeIsInsurance) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(transTypeIsLuckyDragon) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(transTypeIsExchangeTurn) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // Each type layout is VISIBLE only for its own name. The eight names differ even
                // ignoring case, so at most one layout is shown.
                metfoneBillPaymentVisibility = (transTypeIsMetfoneBillPayment) ? (View.VISIBLE) : (View.GONE);
                topupVisibility = (transTypeIsTopup) ? (View.VISIBLE) : (View.GONE);
                pincodeVisibility = (transTypeIsPincode) ? (View.VISIBLE) : (View.GONE);
                exchangeMoneyVisibility = (transTypeIsExchangeMoney) ? (View.VISIBLE) : (View.GONE);
                metfoneBillInvoicePaymentVisibility = (transTypeIsMetfoneBillInvoicePayment) ? (View.VISIBLE) : (View.GONE);
                insuranceVisibility = (transTypeIsInsurance) ? (View.VISIBLE) : (View.GONE);
                luckyDragonVisibility = (transTypeIsLuckyDragon) ? (View.VISIBLE) : (View.GONE);
                exchangeTurnVisibility = (transTypeIsExchangeTurn) ? (View.VISIBLE) : (View.GONE);
        }
        else {
                // Reached when only the fragment changed. These placeholder values are never
                // applied, because the visibility block below also requires 0x6.
                insuranceVisibility = 0;
                transTypeIsLuckyDragon = false;
                exchangeTurnVisibility = 0;
                metfoneBillPaymentVisibility = 0;
                topupVisibility = 0;
                pincodeVisibility = 0;
                transTypeIsExchangeMoney = false;
                metfoneBillInvoicePaymentVisibility = 0;
                exchangeMoneyVisibility = 0;
                luckyDragonVisibility = 0;
        }
        // the save-as-template view is hidden for exchange money and lucky dragon transactions
        int saveAsTemplateVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {

                // Example: EXCHANGE_MONEY makes hideSaveAsTemplate true, so
                // saveAsTemplateVisibility is GONE. TOPUP leaves both inputs false, so it is
                // VISIBLE.
                boolean hideSaveAsTemplate = (transTypeIsExchangeMoney) ? (true) : (transTypeIsLuckyDragon);
            if((dirtyFlags & 0x6L) != 0) {
                if(hideSaveAsTemplate) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                saveAsTemplateVisibility = (hideSaveAsTemplate) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each type layout gets both its visibility and the transaction, so even hidden
            // layouts hold the current transaction.
            this.mboundView5.getRoot().setVisibility(exchangeMoneyVisibility);
            this.mboundView5.setTransaction(transaction);
            this.mboundView6.getRoot().setVisibility(metfoneBillPaymentVisibility);
            this.mboundView6.setTransaction(transaction);
            this.mboundView7.getRoot().setVisibility(metfoneBillInvoicePaymentVisibility);
            this.mboundView7.setTransaction(transaction);
            this.mboundView8.getRoot().setVisibility(pincodeVisibility);
            this.mboundView8.setTransaction(transaction);
            this.mboundView9.getRoot().setVisibility(topupVisibility);
            this.mboundView9.setTransaction(transaction);
            this.mboundView10.getRoot().setVisibility(exchangeTurnVisibility);
            this.mboundView10.setTransaction(transaction);
            this.mboundView11.getRoot().setVisibility(luckyDragonVisibility);
            this.mboundView11.setTransaction(transaction);
            this.mboundView12.getRoot().setVisibility(insuranceVisibility);
            this.mboundView12.setTransaction(transaction);
            // mboundView13 gets only its visibility here; it receives the fragment in the 0x5
            // block.
            this.mboundView13.getRoot().setVisibility(saveAsTemplateVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Only the pincode layout and the save-as-template layout take the fragment.
            this.mboundView8.setFragment(fragment);
            this.mboundView13.setFragment(fragment);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached on the full bind only. onClick reads the fragment at click
            // time, so later fragment changes need no reattaching.
            BindingAdapters.setDebouncedClickListener(this.mboundView3, mCallback1);
            BindingAdapters.setDebouncedClickListener(this.mboundView4, mCallback2);
        }
        // Runs each included binding's pending work now, after the variables above were set, so
        // the children show the new transaction in this same pass.
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView8);
        executeBindingsOn(mboundView9);
        executeBindingsOn(mboundView10);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): transaction
        flag 2 (0x4L): null
        flags 3-22 (0x8L - 0x400000L): branch results of the transType checks
    flag mapping end*/
}
