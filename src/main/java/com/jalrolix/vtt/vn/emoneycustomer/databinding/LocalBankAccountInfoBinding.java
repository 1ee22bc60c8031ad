/*
 * Binds a layout that shows an account-info label and a clickable row to a
 * LocalBankTransactionFragment. The fragment, set through setFragment or setVariable, supplies an
 * ObservableInt whose value picks the label text. A click on the row calls the fragment's
 * showCardTypeSelectionDialog. Changes go through mDirtyFlags: the setter and the observable
 * callback OR in a bit and request a rebind, then executeBindings takes and clears the flags under
 * the lock and updates only the views those bits touch.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.localbank.transaction.LocalBankTransactionFragment;

public class LocalBankAccountInfoBinding extends com.jalrolix.vtt.vn.emoneycustomer.databinding.LocalBankTransactionBinding4 implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the edit text to index 3 of the bindings array so mapBindings finds it by id; it is
        // only handed to the superclass and never bound here.
        sViewsWithIds.put(R.id.et_account_info_number, 3);
    }
    // views
    private final RelativeLayout rootLayout2;
    /**
     * Shows the label chosen in executeBindings from the observed account info type.
     */
    private final TextView accountInfoLabel;
    // listeners
    private final View.OnClickListener clickListener;

    /**
     * Bits: 0x1 means field 0 of accountInfoType changed, 0x2 means the fragment was set, 0x4
     * means a full rebind. 0x8 and 0x10 only record the chosen label branch on the local copy in
     * executeBindings(). The -1 start is replaced by 0x4 when the constructor calls invalidateAll().
     */
    private long mDirtyFlags = -1L;

    public LocalBankAccountInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Reached through onFieldChange when the ObservableInt registered in slot 0 reports a change.
     * ObservableInt reports value changes with field id 0, so any other id is ignored and returns
     * false, which asks for no rebind.
     */
    private boolean onAccountInfoChanged(androidx.databinding.ObservableInt AccountInfo, int fieldId) {
        if (fieldId == 0) {

            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the slot accountInfo is passed to in executeBindings(). Every other slot is ignored.
        switch (localFieldId) {
            case 0:
                return onAccountInfoChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }



    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 25 is the id setFragment passes to notifyPropertyChanged; any other id returns false, so
        // the caller knows this layout has no such variable.
        if (25 == variableId) {
            setFragment((LocalBankTransactionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(LocalBankTransactionFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The flag is set before requestRebind, so the scheduled pass sees bit 0x2 and reads the
        // fragment's accountInfoType again.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Read once into a local so the null check and the call use the same reference even if
        // setFragment runs meanwhile. With no fragment set the click does nothing, and sourceId is
        // not checked because only one listener exists.
        LocalBankTransactionFragment fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            fragment.showCardTypeSelectionDialog();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt accountInfo = null;
        LocalBankTransactionFragment fragment = this.fragment;
        int ViewModelAccountInfoJavaLangObjectReadAccountInfoInversePaymentTypeInt = 0;
        boolean viewModelAccountInfoJavaLangObjectReadAccountInfoInversePaymentTypeInt2JavaLangInteger2 = false;
        String accountInfoLabelAndroidStringAccountNumberLabelAccountInfoLabelAndroidStringCardNumber = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (fragment != null) {
                    // read fragment.accountInfoType
                    accountInfo = fragment.getAccountInfoType();
                }
                // Moves the slot 0 listener to the current ObservableInt, so a new fragment or a
                // new accountInfoType object is observed; passing null leaves the slot with
                // nothing registered.
                updateRegistration(0, accountInfo);


                // With no fragment or no ObservableInt the value stays 0, which is not 2, so the
                // label falls back to card_number. Example: get() returning 2 gives
                // account_number_label, and returning 1 gives card_number.
                if (accountInfo != null) {
                    // read the value of fragment.accountInfoType
                    ViewModelAccountInfoJavaLangObjectReadAccountInfoInversePaymentTypeInt = accountInfo.get();
                }
                // account info type 2 is an account number
                viewModelAccountInfoJavaLangObjectReadAccountInfoInversePaymentTypeInt2JavaLangInteger2 = (ViewModelAccountInfoJavaLangObjectReadAccountInfoInversePaymentTypeInt) == (2);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelAccountInfoJavaLangObjectReadAccountInfoInversePaymentTypeInt2JavaLangInteger2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // type == 2 ? R.string.account_number_label : R.string.card_number
                accountInfoLabelAndroidStringAccountNumberLabelAccountInfoLabelAndroidStringCardNumber = ((viewModelAccountInfoJavaLangObjectReadAccountInfoInversePaymentTypeInt2JavaLangInteger2) ? (accountInfoLabel.getResources().getString(R.string.account_number_label)) : (accountInfoLabel.getResources().getString(R.string.card_number)));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountInfoLabel, accountInfoLabelAndroidStringAccountNumberLabelAccountInfoLabelAndroidStringCardNumber);
        }
        // Only a full rebind sets the click listener, because clickListener is final and never
        // changes after the constructor.
        if ((dirtyFlags & 0x4L) != 0) {

            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.rootLayout, clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so pending bits are dropped. 0x4 lies inside every
            // mask in executeBindings(), so nothing is skipped.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * mapBindings fills four entries: 0 is the root RelativeLayout, 1 the LinearLayout and 3 the
     * edit text (both handed to the superclass), and 2 the label. The 1 passed to super reserves
     * the single observable slot that executeBindings registers.
     */
    private LocalBankAccountInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (MaterialEditText) bindings[3]
            , (LinearLayout) bindings[1]
            );
        this.rootLayout2 = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.rootLayout2.setTag(null);
        this.accountInfoLabel = (TextView) bindings[2];
        this.accountInfoLabel.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        // Runs last, after every view field is set, because it requests the first rebind that
        // reads them.
        invalidateAll();
    }

}
