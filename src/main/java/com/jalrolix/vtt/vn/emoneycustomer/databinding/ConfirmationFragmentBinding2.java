/*
 * Binds a confirmation screen to a confirmation fragment and a transaction: a LinearLayout holding
 * nine included rows, which are info lines separated by dividers. Setters and observable-field
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes the
 * bits under the lock, recomputes only the values whose bits are set, pushes them into the
 * included bindings, and then runs each included binding's pending work. The fragment's fee,
 * discount and show-field observables are registered again on each pass that reads them, so their
 * later changes come back through onFieldChange. A transaction currency of 1 selects the KHR
 * string for both amount and fee; any other value selects the USD string.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConfirmationFragmentBinding2 extends ConfirmationFragmentBinding {

    /**
     * Describes the nine layouts included under root index 0 and is sized for all ten bound views,
     * the root included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Each include takes binding slot 1 to 9 in array order. The constructor casts bindings[1]
        // to bindings[9] to the row types in this same sequence, so reordering these arrays alone
        // makes those casts fail at runtime.
        sIncludes.setIncludes(0, new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line_right_color", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"},
                new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9},
                new int[]{com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line,
                        com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line_right_color, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line,
                        com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line});
        // No view outside the includes is looked up by id, so the id table is null.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding mItemInfo1;
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding mItemDivider1;
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding mItemInfo2;
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding mItemDivider2;
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TitleSubtitleCountBinding mItemInfoRightColor;
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding mItemDivider3;
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding mItemInfo3;
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding mItemDivider4;
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding mItemInfo4;
    /**
     * The root view that holds all nine rows.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /* dirty flags
        0x1L: fragment.feePassApp
        0x2L: fragment.discountPassApp
        0x4L: fragment.showPassAppField
        0x8L: fragment
        0x10L: transaction
        0x20L: invalidate all
        0x40L / 0x80L: transaction.isGonePartnerPhone() false / true
        0x100L / 0x200L: fragment.isShowPassAppField().get() false / true
        0x400L / 0x800L: transaction.currency == 1 false / true (amount)
        0x1000L / 0x2000L: transaction.currency == 1 false / true (fee)
    */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root for the ten views (the root plus nine included rows) and hands
     * them to the private constructor as an array indexed by slot.
     */
    public ConfirmationFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ConfirmationFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots that onFieldChange dispatches on: 0 for fee, 1
        // for discount and 2 for the show-field flag.
        super(bindingComponent, root, 3);
                this.mItemInfo1 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[1];
        // setContainedBinding registers each included row as a child of this binding; every row
        // below follows the same cast-then-register step.
        setContainedBinding(this.mItemInfo1);
                this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used while mapping; setRootTag below then tags the root with this
        // binding.
        this.mboundView0.setTag(null);
                this.mItemDivider1 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[2];
        setContainedBinding(this.mItemDivider1);
                this.mItemInfo2 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[3];
        setContainedBinding(this.mItemInfo2);
                this.mItemDivider2 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[4];
        setContainedBinding(this.mItemDivider2);
                this.mItemInfoRightColor = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TitleSubtitleCountBinding) bindings[5];
        setContainedBinding(this.mItemInfoRightColor);
                this.mItemDivider3 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[6];
        setContainedBinding(this.mItemDivider3);
                this.mItemInfo3 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[7];
        setContainedBinding(this.mItemInfo3);
                this.mItemDivider4 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[8];
        setContainedBinding(this.mItemDivider4);
                this.mItemInfo4 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[9];
        setContainedBinding(this.mItemInfo4);
                setRootTag(root);
        // Replaces the -1 start value of mDirtyFlags with 0x20, so the first executeBindings fills
        // every row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This is an assignment, not an OR. The 0x20 bit alone drives a full pass, because
                // every top-level mask in executeBindings either contains 0x20 or is fed by a
                // block that does.
                mDirtyFlags = 0x20L;
        }
        // Included rows keep their own dirty state, so each is invalidated separately.
        // requestRebind then schedules one pass for the whole tree.
        mItemInfo1.invalidateAll();
        mItemDivider1.invalidateAll();
        mItemInfo2.invalidateAll();
        mItemDivider2.invalidateAll();
        mItemInfoRightColor.invalidateAll();
        mItemDivider3.invalidateAll();
        mItemInfo3.invalidateAll();
        mItemDivider4.invalidateAll();
        mItemInfo4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding counts as pending if it has unprocessed bits here, or if any included
            // row below has pending work; the first hit returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mItemInfo1.hasPendingBindings()) {
            return true;
        }
        if (mItemDivider1.hasPendingBindings()) {
            return true;
        }
        if (mItemInfo2.hasPendingBindings()) {
            return true;
        }
        if (mItemDivider2.hasPendingBindings()) {
            return true;
        }
        if (mItemInfoRightColor.hasPendingBindings()) {
            return true;
        }
        if (mItemDivider3.hasPendingBindings()) {
            return true;
        }
        if (mItemInfo3.hasPendingBindings()) {
            return true;
        }
        if (mItemDivider4.hasPendingBindings()) {
            return true;
        }
        if (mItemInfo4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 25 routes to the fragment and 49 to the transaction. Any other id returns
        // false, so the caller knows the value was not consumed, and a value of the wrong type
        // fails in the cast.
        boolean variableSet = true;
        if (25 == variableId) {
            setConfirmationFragment((com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment) variable);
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
    public void setConfirmationFragment(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment ConfirmationFragment) {
        // The fragment itself is not observed. Only bit 0x8 is set, and the next pass rereads the
        // fragment and registers its three observables again.
        this.mConfirmationFragment = ConfirmationFragment;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setTransaction(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction Transaction) {
        // Bit 0x10 recomputes partner name, phone visibility, amount and fee on the next pass. The
        // Transaction is read once per pass and is not registered, so later edits to its fields do
        // not trigger a rebind on their own.
        this.mTransaction = Transaction;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Returning true
        // tells the caller that a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFeePassApp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDiscountPassApp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeShowPassAppField((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeePassApp(androidx.databinding.ObservableField<java.lang.String> FeePassApp, int fieldId) {
        // Only fieldId 0, the id an ObservableField reports when its value is set, counts here. It
        // maps to bit 0x1, which falls within mask 0x39 and so leads to the fee text being
        // rebuilt.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscountPassApp(androidx.databinding.ObservableField<java.lang.String> FragmentDiscountPassApp, int fieldId) {
        // Bit 0x2 falls only within masks 0x2e and 0x2a, so a discount change rebuilds just the
        // discount text and the second text of the last row.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowPassAppField(androidx.databinding.ObservableBoolean FragmentShowPassAppField, int fieldId) {
        // Bit 0x4 reaches mask 0x2c, so the visibility of divider 3, the fee row, divider 4 and
        // the discount row is refreshed together.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment confirmationFragment1 = mConfirmationFragment;
        com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction transaction1 = mTransaction;
        androidx.databinding.ObservableField<java.lang.String> confirmationFragmentDiscountPassApp = null;
        java.lang.String confirmationFragmentDiscountPassAppGet = null;
        java.lang.String discountPassAppText = null;
        androidx.databinding.ObservableBoolean confirmationFragmentShowPassAppField = null;
        boolean confirmationFragmentShowPassAppFieldGet = false;
        int confirmationFragmentShowPassAppFieldViewVISIBLEViewGONE = 0;
        int transactionCurrency = 0;
        boolean transactionCurrencyEquals1 = false;
        boolean transactionIsGonePartnerPhone = false;
        int transactionIsGonePartnerPhoneViewGONEViewVISIBLE = 0;
        java.lang.String transactionPhonePartner = null;
        java.lang.String transactionPartnerName = null;
        java.lang.String passAppAccountText = null;
        androidx.databinding.ObservableField<java.lang.String> confirmationFragmentFeePassApp = null;
        java.lang.String confirmationFragmentFeePassAppLocaliseformat = null;
        java.lang.String feePassAppUsd = null;
        java.lang.String feePassAppKhr = null;
        java.lang.String transactionAmount = null;
        java.lang.String transactionAmountLocaliseformat = null;
        java.lang.String transactionCurrencyEquals1ItemInfoRightColorSubtitleToLocaliseformatTransactionAmountKHR = null;
        java.lang.String transactionCurrencyEquals1ItemInfoRightColorSubtitleToLocaliseformatTransactionAmountUSD = null;
        java.lang.String amountText = null;
        java.lang.String feeText = null;

        // Fragment-derived values. 0x2e is the union of the discount mask 0x2a and the show-field
        // mask 0x2c, each of which includes the fragment bit 0x8 and the full-invalidate bit 0x20.
        if ((dirtyFlags & 0x2eL) != 0) {


            if ((dirtyFlags & 0x2aL) != 0) {

                    if (confirmationFragment1 != null) {
                        // read confirmationFragment.getDiscountPassApp()
                        confirmationFragmentDiscountPassApp = confirmationFragment1.getDiscountPassApp();
                    }
                    // Slot 1 is registered on each pass that reads the discount field, so after
                    // the fragment is replaced its new field is the one observed; with a null
                    // field nothing is observed in slot 1.
                    updateRegistration(1, confirmationFragmentDiscountPassApp);

                    if (confirmationFragmentDiscountPassApp != null) {
                        // read confirmationFragment.getDiscountPassApp().get()
                        confirmationFragmentDiscountPassAppGet = confirmationFragmentDiscountPassApp.get();
                    }

                    // read getRoot().getResources().getString(R.string.x_percent, confirmationFragment.getDiscountPassApp().get())
                    discountPassAppText = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_percent, confirmationFragmentDiscountPassAppGet);
            }

            // With a null fragment or a null flag, confirmationFragmentShowPassAppFieldGet stays
            // false and the four fee and discount views become GONE.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (confirmationFragment1 != null) {
                        // read confirmationFragment.isShowPassAppField()
                        confirmationFragmentShowPassAppField = confirmationFragment1.isShowPassAppField();
                    }
                    // Slot 2 follows the fragment's show-field observable in the same way.
                    updateRegistration(2, confirmationFragmentShowPassAppField);


                    if (confirmationFragmentShowPassAppField != null) {
                        // read confirmationFragment.isShowPassAppField().get()
                        confirmationFragmentShowPassAppFieldGet = confirmationFragmentShowPassAppField.get();
                    }
                    if ((dirtyFlags & 0x2cL) != 0) {
                        if(confirmationFragmentShowPassAppFieldGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read confirmationFragment.isShowPassAppField().get() ? View.VISIBLE : View.GONE
                    confirmationFragmentShowPassAppFieldViewVISIBLEViewGONE = ((confirmationFragmentShowPassAppFieldGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Transaction-derived values. Mask 0x39 also covers the fee bit 0x1 and the fragment bit
        // 0x8 because the fee text needs the currency. For example, with dirtyFlags 0x1 the
        // currency is read, but the 0x30 tests fail, so only a fee branch bit gets set.
        if ((dirtyFlags & 0x39L) != 0) {

                // A null transaction leaves the currency at 0, which takes the USD branch for both
                // amount and fee.
                if (transaction1 != null) {
                    // read transaction.currency
                    transactionCurrency = transaction1.getCurrency();
                }


                // read transaction.currency == 1
                transactionCurrencyEquals1 = (transactionCurrency) == (1);
            // These are the amount branch bits: 0x800 for currency 1 and 0x400 otherwise. They are
            // set only when the transaction changed or everything was invalidated, so on a
            // fee-only pass the 0xc00 block is skipped.
            if ((dirtyFlags & 0x30L) != 0) {
                if(transactionCurrencyEquals1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // These are the fee branch bits: 0x2000 for currency 1 and 0x1000 otherwise. The inner
            // test repeats the outer mask, so one of the two is always set here and the fee block
            // below runs.
            if ((dirtyFlags & 0x39L) != 0) {
                if(transactionCurrencyEquals1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            if ((dirtyFlags & 0x30L) != 0) {

                    // With a null transaction, isGonePartnerPhone stays false, so the phone row
                    // stays VISIBLE, and the partner name and phone are null.
                    if (transaction1 != null) {
                        // read transaction.isGonePartnerPhone()
                        transactionIsGonePartnerPhone = transaction1.isGonePartnerPhone();
                        // read transaction.phonePartner
                        transactionPhonePartner = transaction1.getPhonePartner();
                        // read transaction.partnerName
                        transactionPartnerName = transaction1.getPartnerName();
                    }
                    if ((dirtyFlags & 0x30L) != 0) {
                        if(transactionIsGonePartnerPhone) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read transaction.isGonePartnerPhone() ? View.GONE : View.VISIBLE
                    transactionIsGonePartnerPhoneViewGONEViewVISIBLE = ((transactionIsGonePartnerPhone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read getRoot().getResources().getString(R.string.pass_app_account, transaction.partnerName)
                    passAppAccountText = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.pass_app_account, transactionPartnerName);
            }
        }

        // Fee text: the fee observable is read, registered in slot 0 and formatted with
        // StringUtils.localiseformat. It is then wrapped in x_usd or x_khr according to the branch
        // bit chosen above, and only the selected currency's string is built.
        if ((dirtyFlags & 0x3000L) != 0) {

                if (confirmationFragment1 != null) {
                    // read confirmationFragment.getFeePassApp()
                    confirmationFragmentFeePassApp = confirmationFragment1.getFeePassApp();
                }
                // Slot 0 now follows the current fragment's fee field, so setting that field comes
                // back as bit 0x1.
                updateRegistration(0, confirmationFragmentFeePassApp);


                // read com.jalrolix.vtt.vn.emoneycustomer.util.StringUtils.localiseformat(confirmationFragment.getFeePassApp().get())
                confirmationFragmentFeePassAppLocaliseformat = com.jalrolix.vtt.vn.emoneycustomer.util.StringUtils.localiseformat(confirmationFragmentFeePassApp != null ? confirmationFragmentFeePassApp.get() : null);

                if ((dirtyFlags & 0x1000L) != 0) {

                    // read getRoot().getResources().getString(R.string.x_usd, com.jalrolix.vtt.vn.emoneycustomer.util.StringUtils.localiseformat(confirmationFragment.getFeePassApp().get()))
                    feePassAppUsd = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_usd, confirmationFragmentFeePassAppLocaliseformat);
                }
                if ((dirtyFlags & 0x2000L) != 0) {

                    // read getRoot().getResources().getString(R.string.x_khr, com.jalrolix.vtt.vn.emoneycustomer.util.StringUtils.localiseformat(confirmationFragment.getFeePassApp().get()))
                    feePassAppKhr = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_khr, confirmationFragmentFeePassAppLocaliseformat);
                }
        }

        // The amount text mirrors the fee: the transaction amount is formatted, then 0x800 wraps
        // it in x_khr and 0x400 in x_usd.
        if ((dirtyFlags & 0xc00L) != 0) {

                if (transaction1 != null) {
                    // read transaction.amount
                    transactionAmount = transaction1.getAmount();
                }

                // read com.jalrolix.vtt.vn.emoneycustomer.util.StringUtils.localiseformat(transaction.amount)
                transactionAmountLocaliseformat = com.jalrolix.vtt.vn.emoneycustomer.util.StringUtils.localiseformat(transactionAmount);

                if ((dirtyFlags & 0x800L) != 0) {

                    // read getRoot().getResources().getString(R.string.x_khr, com.jalrolix.vtt.vn.emoneycustomer.util.StringUtils.localiseformat(transaction.amount))
                    transactionCurrencyEquals1ItemInfoRightColorSubtitleToLocaliseformatTransactionAmountKHR = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_khr, transactionAmountLocaliseformat);
                }
                if ((dirtyFlags & 0x400L) != 0) {

                    // read getRoot().getResources().getString(R.string.x_usd, com.jalrolix.vtt.vn.emoneycustomer.util.StringUtils.localiseformat(transaction.amount))
                    transactionCurrencyEquals1ItemInfoRightColorSubtitleToLocaliseformatTransactionAmountUSD = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_usd, transactionAmountLocaliseformat);
                }
        }

        // The same boolean that chose which amount string to build picks it here, so the string
        // left null is never the one selected.
        if ((dirtyFlags & 0x30L) != 0) {

                // read transaction.currency == 1 ? amount in KHR : amount in USD
                amountText = ((transactionCurrencyEquals1) ? (transactionCurrencyEquals1ItemInfoRightColorSubtitleToLocaliseformatTransactionAmountKHR) : (transactionCurrencyEquals1ItemInfoRightColorSubtitleToLocaliseformatTransactionAmountUSD));
        }
        // Example: for currency 2, 0x1000 is set, feePassAppUsd is built, and feeText becomes that
        // USD string while feePassAppKhr stays null.
        if ((dirtyFlags & 0x39L) != 0) {

                // read transaction.currency == 1 ? fee in KHR : fee in USD
                feeText = ((transactionCurrencyEquals1) ? (feePassAppKhr) : (feePassAppUsd));
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Static labels, the enabled flags and the amount row's colour are applied only on a
            // full invalidation, because none of them depends on the variables.
            mItemInfo1.setEnabledFlag(true);
                this.mItemInfo1.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.service_code_company));
            mItemInfo2.setEnabledFlag(true);
                this.mItemInfoRightColor.setCount(getColorFromResource(getRoot(), com.jalrolix.vtt.vn.emoneycustomer.R.color.color_197e7e));
                this.mItemInfoRightColor.setTitle(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.amount));
            mItemInfo3.setEnabledFlag(true);
                this.mItemInfo3.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.fee));
            mItemInfo4.setEnabledFlag(true);
                this.mItemInfo4.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.discount));
        }

        // Transaction rows: the partner name, the phone row (hidden with GONE when
        // isGonePartnerPhone is true, with its label formatted from the partner name) and the
        // amount subtitle.
        if ((dirtyFlags & 0x30L) != 0) {

                this.mItemInfo1.setSecondText(transactionPartnerName);
                this.mItemInfo2.getRoot().setVisibility(transactionIsGonePartnerPhoneViewGONEViewVISIBLE);
                this.mItemInfo2.setFirstText(passAppAccountText);
                this.mItemInfo2.setSecondText(transactionPhonePartner);
                this.mItemInfoRightColor.setSubtitle(amountText);
        }

        if ((dirtyFlags & 0x2cL) != 0) {

                // The fee and discount rows and the dividers above them share one visibility
                // value, so turning the flag off removes all four as a block.
                this.mItemDivider3.getRoot().setVisibility(confirmationFragmentShowPassAppFieldViewVISIBLEViewGONE);
                this.mItemInfo3.getRoot().setVisibility(confirmationFragmentShowPassAppFieldViewVISIBLEViewGONE);
                this.mItemDivider4.getRoot().setVisibility(confirmationFragmentShowPassAppFieldViewVISIBLEViewGONE);
                this.mItemInfo4.getRoot().setVisibility(confirmationFragmentShowPassAppFieldViewVISIBLEViewGONE);
        }

        // The fee row's second text refreshes for any bit in 0x39: a change to the fee, the
        // fragment, the transaction, or everything.
        if ((dirtyFlags & 0x39L) != 0) {

                this.mItemInfo3.setSecondText(feeText);
        }

        // The discount row's second text is set only when its mask 0x2a matched above; otherwise
        // discountPassAppText is still null and this is skipped.
        if ((dirtyFlags & 0x2aL) != 0) {

                this.mItemInfo4.setSecondText(discountPassAppText);
        }
        // The rows' own pending bindings run after their variables were set above, so each row
        // shows this pass at once instead of waiting for its own scheduled rebind.
        executeBindingsOn(mItemInfo1);
        executeBindingsOn(mItemDivider1);
        executeBindingsOn(mItemInfo2);
        executeBindingsOn(mItemDivider2);
        executeBindingsOn(mItemInfoRightColor);
        executeBindingsOn(mItemDivider3);
        executeBindingsOn(mItemInfo3);
        executeBindingsOn(mItemDivider4);
        executeBindingsOn(mItemInfo4);
    }
}
