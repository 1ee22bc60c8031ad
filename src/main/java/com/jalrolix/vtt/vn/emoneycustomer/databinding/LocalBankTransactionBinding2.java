/*
 * Binds the local bank transfer screen to a LocalBankTransactionFragment. It shows the chosen
 * bank's icon and name, shows or hides the target information header, the account info type
 * section and the loan payment row, enables the continue button, and sends three kinds of taps
 * back to the fragment. setFragment and the observables reported through onFieldChange set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and recomputes only the groups whose mask they hit. Each pass ends by flushing the
 * six included layouts, which hasPendingBindings and invalidateAll also walk in the same order.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LocalBank;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutMoneyAmountHandler;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTargetInformationHandler;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.localbank.transaction.LocalBankTransactionFragment;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.ImageBindingAdapter;

/**
 * Implements ClickHandler so the three ClickListener objects made in the constructor can route
 * taps, by source id, into onClick.
 */
public class LocalBankTransactionBinding2 extends LocalBankTransactionBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x40 before
     * any pass runs. The bits are: 0x1 target handler change, 0x2 local slot 1, 0x4 continue flag,
     * 0x8 money handler, 0x10 loan flag, 0x20 new fragment and 0x40 full invalidation.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mRootLayout;
    private final ItemBigDividerLineBinding viewTop;
    private final ItemBigDividerLineBinding viewMiddle;
    private final ItemBigDividerLineBinding viewBottom;
    private final ImageView mTvBankIcon;
    private final TextView mTvBankName;
    private final LinearLayout mChangeBankLayout;
    private final LinearLayout mAccountInfoContainer;
    private final LocalBankTransactionBinding4 mAccountInfoType;
    private final MoneyAmountBinding mMoneyAmountLayout;
    private final Button mContinueButton;
    private final LinearLayout mLoanPaymentLayout;
    /**
     * The three callbacks carry source ids 2, 1 and 3 and never change after construction, so they
     * are attached only on a full invalidation. onClick reads the current fragment at tap time, so
     * a later setFragment needs no new listeners.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback3;

    static {
        // Thirteen slots for mapBindings. The root in slot 0 holds three divider includes in slots
        // 7, 11 and 12. The container in slot 4 holds the target information, account info type
        // and money amount includes in slots 8, 9 and 10. The constructor reads each slot back
        // with the matching cast.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"item_big_divider_line", "item_big_divider_line", "item_big_divider_line"},
                new int[]{7, 11, 12},
                new int[]{R.layout.item_big_divider_line,
                R.layout.item_big_divider_line,
                R.layout.item_big_divider_line});
        sIncludes.setIncludes(4, new String[]{"layout_target_information", "layout_account_info_type", "layout_money_amount"},
                new int[]{8, 9, 10},
                new int[]{R.layout.layout_target_information,
                R.layout.layout_account_info_type,
                R.layout.layout_money_amount});
        // Null, so mapBindings finds no views by id alone; every bound view is reached through its
        // numbered slot.
        sViewsWithIds = null;
    }

    public LocalBankTransactionBinding2(@Nullable DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 13-entry array from the inflated root, and the private constructor
        // unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * Only field id 0, a change of the whole observable, marks a bit, here 0x2. Returning true
     * tells the base class to schedule a rebind. Any other field id returns false and leaves the
     * flags alone; the same pattern holds for the four methods below.
     */
    private boolean onChangeTargetInfoView(LocalBankTransactionBinding4 targetInfoView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x8, which falls in the 0x68 group, so the money amount include is handed the
     * fragment's current handler again.
     */
    private boolean onChangeFragmentLayoutMoneyAmountHandler(LayoutMoneyAmountHandler handler, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x4, which falls in the 0x64 group; that group rereads the ObservableBoolean and sets
     * the continue button's enabled state.
     */
    private boolean onChangeFragmentShouldEnableContinueButton(ObservableBoolean shouldEnableContinueButton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x10 for the 0x70 group, which sets the loan payment row's visibility.
     */
    private boolean onChangeFragmentShouldShowLoanPaymentOption(ObservableBoolean shouldShowLoanPaymentOption, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x1 for the 0x61 group, which passes the handler to the header include.
     */
    private boolean onChangeFragmentTargetInformationHandler(LayoutTargetInformationHandler handler, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the target handler, 2 the
        // continue flag, 3 the money handler and 4 the loan flag, while slot 1 goes to
        // onChangeTargetInfoView. Unknown slots return false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeFragmentTargetInformationHandler((LayoutTargetInformationHandler) object, fieldId);
            case 1:
                return onChangeTargetInfoView((LocalBankTransactionBinding4) object, fieldId);
            case 2:
                return onChangeFragmentShouldEnableContinueButton((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeFragmentLayoutMoneyAmountHandler((LayoutMoneyAmountHandler) object, fieldId);
            case 4:
                return onChangeFragmentShouldShowLoanPaymentOption((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, so the caller knows this binding does not hold that
        // variable. For id 25, an object that is not a LocalBankTransactionFragment fails the
        // cast.
        boolean variableSet = true;
        // 25 is the id of the "fragment" binding variable
        if (25 == variableId) {
            setFragment((LocalBankTransactionFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case copies the field into a local before the null check, so the call uses the same
        // reference that was checked; with no fragment set, a tap does nothing. Ids 1, 2 and 3
        // come from the callbacks on the change bank row, the continue button and the loan payment
        // row.
        switch (sourceId) {
            case 1: {
                LocalBankTransactionFragment fragment = this.fragment;
                boolean fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {
                    fragment.onChangeBankClick();
                }
                break;
            }
            case 2: {
                LocalBankTransactionFragment fragment1 = fragment;
                boolean fragmentNotNull1 = (fragment1) != (null);
                if (fragmentNotNull1) {
                    fragment1.onContinueClick();
                }
                break;
            }
            case 3: {
                LocalBankTransactionFragment fragment2 = fragment;
                boolean fragmentNotNull2 = (fragment2) != (null);
                if (fragmentNotNull2) {
                    fragment2.onLoanPaymentClicked();
                }
                break;
            }
        }
    }

    /**
     * Bit 0x20 is in every group mask in executeBindings. A new fragment, or null, therefore
     * refreshes every view and moves each observable registration to the new fragment's objects.
     * requestRebind schedules the pass rather than running it here.
     */
    public void setFragment(@Nullable LocalBankTransactionFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed inside the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LocalBankTransactionFragment fragment = this.fragment;
        LayoutTargetInformationHandler targetInformationHandler;
        LayoutMoneyAmountHandler layoutMoneyAmountHandler;
        int loanPaymentVisibility;
        String bankName;
        String bankIcon;
        int accountInfoTypeVisibility;
        boolean continueEnabled;
        int targetInfoVisibility;
        // 0x7d covers every bit that the apply blocks below test. When none is set, all locals
        // take the defaults in the last else branch and no view is touched.
        if ((dirtyFlags & 0x7dL) != 0L) {
            if ((dirtyFlags & 0x61L) != 0L) {
                if (fragment != null) {
                    targetInformationHandler = fragment.getTargetInformationHandler();
                } else {
                    targetInformationHandler = null;
                }
                // updateRegistration moves the slot 0 listener to the current handler, or drops it
                // when the handler is null. Changes on a replaced handler then no longer reach
                // onFieldChange.
                updateRegistration(0, targetInformationHandler);
            } else {
                targetInformationHandler = null;
            }
            // Bank name, icon and both visibilities come from plain fragment getters, not
            // observables. They refresh only when the fragment is set or everything is
            // invalidated.
            long fragmentDirty = dirtyFlags & 0x60L;
            if (fragmentDirty != 0L) {
                boolean shouldShowReceiverAccountNumberTextBox;
                LocalBank bank;
                if (fragment != null) {
                    shouldShowReceiverAccountNumberTextBox = fragment.getShouldShowReceiverAccountNumberTextBox();
                    bank = fragment.getBank();
                } else {
                    shouldShowReceiverAccountNumberTextBox = false;
                    bank = null;
                }
                if (fragmentDirty != 0L) {
                    dirtyFlags |= shouldShowReceiverAccountNumberTextBox ? 256L : 128L;
                }
                // 0 and 8 are View.VISIBLE and View.GONE. With the receiver account flag false, or
                // no fragment, the header include is taken out of the layout.
                targetInfoVisibility = shouldShowReceiverAccountNumberTextBox ? 0 : 8;
                boolean acledaBank;
                if (bank != null) {
                    bankName = bank.getBankName();
                    acledaBank = bank.isAcledaBank();
                    bankIcon = bank.getIcon();
                } else {
                    acledaBank = false;
                    bankName = null;
                    bankIcon = null;
                }
                if ((dirtyFlags & 0x60L) != 0L) {
                    dirtyFlags |= acledaBank ? 1024L : 512L;
                }
                // the account info type section is only shown for ACLEDA
                if (acledaBank) {
                    accountInfoTypeVisibility = 0;
                } else {
                    accountInfoTypeVisibility = 8;
                }
            } else {
                // These defaults never reach the views: the block that applies the bank fields
                // uses the same 0x60 mask. When this branch is skipped, those views keep their
                // last values.
                targetInfoVisibility = 0;
                accountInfoTypeVisibility = 0;
                bankName = null;
                bankIcon = null;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                ObservableBoolean shouldEnableContinueButton;
                if (fragment != null) {
                    shouldEnableContinueButton = fragment.getShouldEnableContinueButton();
                } else {
                    shouldEnableContinueButton = null;
                }
                // Re-registering here means a later toggle of the ObservableBoolean sets 0x4.
                // Example: with only 0x4 dirty, 0x4 & 0x64 is nonzero while 0x4 & 0x60 is zero, so
                // just the continue button is updated.
                updateRegistration(2, shouldEnableContinueButton);
                if (shouldEnableContinueButton != null) {
                    continueEnabled = shouldEnableContinueButton.get();
                } else {
                    continueEnabled = false;
                }
            } else {
                continueEnabled = false;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                if (fragment != null) {
                    layoutMoneyAmountHandler = fragment.getLayoutMoneyAmountHandler();
                } else {
                    layoutMoneyAmountHandler = null;
                }
                updateRegistration(3, layoutMoneyAmountHandler);
            } else {
                layoutMoneyAmountHandler = null;
            }
            long loanPaymentDirty = dirtyFlags & 0x70L;
            if (loanPaymentDirty != 0L) {
                // A null fragment or a null observable hides the row: showLoanPayment falls back
                // to false, which gives visibility 8.
                ObservableBoolean shouldShowLoanPaymentOption = fragment != null ? fragment.getShouldShowLoanPaymentOption() : null;
                updateRegistration(4, shouldShowLoanPaymentOption);
                boolean showLoanPayment;
                if (shouldShowLoanPaymentOption != null) {
                    showLoanPayment = shouldShowLoanPaymentOption.get();
                } else {
                    showLoanPayment = false;
                }
                if (loanPaymentDirty != 0L) {
                    dirtyFlags |= showLoanPayment ? 4096L : 2048L;
                }
                loanPaymentVisibility = showLoanPayment ? 0 : 8;
            } else {
                loanPaymentVisibility = 0;
            }
        } else {
            bankIcon = null;
            bankName = null;
            targetInformationHandler = null;
            layoutMoneyAmountHandler = null;
            accountInfoTypeVisibility = 0;
            targetInfoVisibility = 0;
            continueEnabled = false;
            loanPaymentVisibility = 0;
        }
        // The account info type include also receives the fragment itself, so it can bind its own
        // views from the same source.
        if ((dirtyFlags & 0x60L) != 0L) {
            this.header.getRoot().setVisibility(targetInfoVisibility);
            ImageBindingAdapter.loadImage(this.mTvBankIcon, bankIcon);
            TextViewBindingAdapter.setText(this.mTvBankName, bankName);
            this.mAccountInfoType.getRoot().setVisibility(accountInfoTypeVisibility);
            this.mAccountInfoType.setFragment(fragment);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            this.header.setHandler(targetInformationHandler);
        }
        // Runs only when 0x40 is set, since the callback objects stay the same for the life of the
        // binding.
        if ((dirtyFlags & 0x40L) != 0L) {
            BindingAdapters.setDebouncedClickListener(this.mChangeBankLayout, mCallback1);
            BindingAdapters.setDebouncedClickListener(this.mContinueButton, mCallback2);
            BindingAdapters.setDebouncedClickListener(this.mLoanPaymentLayout, mCallback3);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            this.mMoneyAmountLayout.setHandler(layoutMoneyAmountHandler);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            this.mContinueButton.setEnabled(continueEnabled);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            this.mLoanPaymentLayout.setVisibility(loanPaymentVisibility);
        }
        // Includes are flushed after their handlers and fragment were set above, so each one shows
        // the new values in this same pass.
        executeBindingsOn(viewTop);
        executeBindingsOn(header);
        executeBindingsOn(mAccountInfoType);
        executeBindingsOn(mMoneyAmountLayout);
        executeBindingsOn(viewMiddle);
        executeBindingsOn(viewBottom);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first. Then each include is asked in turn, and the
        // method returns true at the first one with pending work.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (viewTop.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (mAccountInfoType.hasPendingBindings()) {
            return true;
        }
        if (mMoneyAmountLayout.hasPendingBindings()) {
            return true;
        }
        if (viewMiddle.hasPendingBindings()) {
            return true;
        }
        if (viewBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x40 lies in every group mask, so overwriting other
            // pending bits loses nothing. Each include is invalidated as well before the single
            // rebind request.
            mDirtyFlags = 0x40L;
        }
        viewTop.invalidateAll();
        header.invalidateAll();
        mAccountInfoType.invalidateAll();
        mMoneyAmountLayout.invalidateAll();
        viewMiddle.invalidateAll();
        viewBottom.invalidateAll();
        requestRebind();
    }

    private LocalBankTransactionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the target info binding from slot 8 and assigns header, so
        // the next line can register it. 5 is the count of local observable ids.
        super(bindingComponent, root, 5, (TargetInformationBinding) bindings[8]);
        setContainedBinding(this.header);
        this.mRootLayout = (LinearLayout) bindings[0];
        // Each directly bound view was found through a layout tag, and the tag is cleared once the
        // reference is stored.
        this.mRootLayout.setTag(null);
        this.viewTop = (ItemBigDividerLineBinding) bindings[7];
        setContainedBinding(this.viewTop);
        this.viewMiddle = (ItemBigDividerLineBinding) bindings[11];
        setContainedBinding(this.viewMiddle);
        this.viewBottom = (ItemBigDividerLineBinding) bindings[12];
        setContainedBinding(this.viewBottom);
        this.mTvBankIcon = (ImageView) bindings[1];
        this.mTvBankIcon.setTag(null);
        this.mTvBankName = (TextView) bindings[2];
        this.mTvBankName.setTag(null);
        this.mChangeBankLayout = (LinearLayout) bindings[3];
        this.mChangeBankLayout.setTag(null);
        this.mAccountInfoContainer = (LinearLayout) bindings[4];
        this.mAccountInfoContainer.setTag(null);
        this.mAccountInfoType = (LocalBankTransactionBinding4) bindings[9];
        setContainedBinding(this.mAccountInfoType);
        this.mMoneyAmountLayout = (MoneyAmountBinding) bindings[10];
        setContainedBinding(this.mMoneyAmountLayout);
        this.mContinueButton = (Button) bindings[5];
        this.mContinueButton.setTag(null);
        this.mLoanPaymentLayout = (LinearLayout) bindings[6];
        this.mLoanPaymentLayout.setTag(null);
        // setRootTag ties this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        mCallback3 = new ClickListener(this, 3);
        // Schedules the first full bind, replacing the all-ones starting flags with 0x40.
        invalidateAll();
    }
}
