/*
 * Concrete data binding for the successful-transaction detail view. It fills four info rows
 * (transaction id, amount, fee and time) plus a secret-code line from a Transaction, and forwards
 * taps on the send image to the fragment. Setters record which variable changed in mDirtyFlags and
 * request a rebind. executeBindings then snapshots and clears those flags, builds texts only for
 * the parts that changed, and pushes them into seven included row bindings before running those
 * bindings' own pending work. Bit 0x4 marks a full refresh from invalidateAll, which also sets the
 * fixed labels and the click listener.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class SuccessTransactionBinding11 extends SuccessTransactionDetailBinding3 implements ClickListener.ClickHandler {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The single click callback, with id 1. It is built in the constructor and attached to the
     * send image on a full refresh.
     */
    private final View.OnClickListener mCallback1;
    /**
     * Bits: 0x1 is the fragment, 0x2 the transaction and 0x4 a full refresh. executeBindings adds
     * 8 and 16 for the USD and KHR amount, 32 and 64 for the USD and KHR fee, and 128 or 256 for a
     * present or empty private code. The -1 start value is replaced by 0x4 when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    /**
     * Rows 3, 5, 7 and 9 are info lines (id, amount, fee and time). Rows 4, 6 and 8 are the
     * divider lines between them.
     */
    private final TextValueBinding mboundView3;
    private final IntegerValueBinding mboundView4;
    private final TextValueBinding mboundView5;
    private final IntegerValueBinding mboundView6;
    private final TextValueBinding mboundView7;
    private final IntegerValueBinding mboundView8;
    private final TextValueBinding mboundView9;
    private final TextView secretCode;
    private final ImageView send;

    static {
        // Ten slots match the ten-entry array that mapBindings fills: the root, secretCode, send
        // and seven includes.
        IncludedLayouts includedLayouts = new IncludedLayouts(10);
        sIncludes = includedLayouts;
        // All seven includes hang off slot 0, the root, and take slots 3 to 9, alternating
        // info-line and divider-line layouts.
        includedLayouts.setIncludes(0, new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"}, new int[]{3, 4, 5, 6, 7, 8, 9}, new int[]{R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line});
        sViewsWithIds = null;
    }

    public SuccessTransactionBinding11(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 25 and 49 are the same ones that setFragment and setTransaction pass to
        // notifyPropertyChanged. Unknown ids return false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (25 == variableId) {
            setFragment((SuccessTransactionFragment) variable);
        }
        else if (49 == variableId) {
            setTransaction((Transaction) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setFragment(SuccessTransactionFragment Fragment) {
        // No bind step reads bit 0x1. The fragment is read only when the send click fires, so a
        // new fragment takes effect on the next tap.
        this.fragment = Fragment;
        // Flags are changed under this object's lock because executeBindings swaps them out under
        // the same lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        // requestRebind schedules executeBindings rather than running it now, so several setter
        // calls fold into one pass.
        super.requestRebind();
    }

    @Override
    public void setTransaction(Transaction Transaction) {
        // Nothing inside Transaction is observed here, so changes within the same object show only
        // after setTransaction or invalidateAll is called again.
        this.transaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        SuccessTransactionFragment fragment = this.fragment;
        boolean hasFragment = (fragment != null) ? true : false;

        if (hasFragment) {
            fragment.onSendClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String transactionTransDate = null;
        int isKhrCurrency = 0;
        String secretCodeText = null;
        int secretCodeVisibility = 0;
        String transactionTransId = null;
        String amountUsd = null;
        String amountKhr = null;
        String feeKhr = null;
        String feeUsd = null;
        String amountText = null;
        String feeText = null;

        synchronized(this) {
            // Snapshot, then clear, so that a setter running during this pass sets fresh bits and
            // triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once into a local so the whole pass sees a single Transaction even if
        // setTransaction runs meanwhile.
        Transaction transaction = this.transaction;
        // Mask 6 is the transaction bit (0x2) or the full-refresh bit (0x4). The derived-text work
        // below runs only in those cases.
        long transactionDirty = dirtyFlags & 6L;
        if (transactionDirty != 0L) {
            int transactionCurrency = 0;
            String transactionPrivateCode = null;
            if (transaction != null) {
                transactionCurrency = transaction.getCurrency();
                transactionTransDate = transaction.getTransDate();
                transactionTransId = transaction.getTransId();
                transactionPrivateCode = transaction.getPrivateCode();
            }
            // Currency code 1 selects the KHR formats. Any other value, including the 0 left by a
            // null transaction, selects USD.
            isKhrCurrency = transactionCurrency == 1 ? 1 : 0;
            // Built on every transaction pass whether or not a private code exists. Visibility,
            // not the text, decides whether it shows.
            secretCodeText = secretCode.getResources().getString(R.string.secret_code_x, new Object[]{transactionPrivateCode});
            boolean isEmpty = TextUtils.isEmpty(transactionPrivateCode);
            if (transactionDirty != 0L) {
                // Example: currency 1 adds 16 and 64, so only the KHR amount and fee strings are
                // built below. Otherwise bits 8 and 32 pick the USD ones.
                if (isKhrCurrency != 0) {
                    dirtyFlags |= 16L;
                    dirtyFlags |= 64L;
                }
                else {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                }
            }

            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags = isEmpty ? dirtyFlags | 256L : dirtyFlags | 128L;
            }
            // hide the secret code line when there is no private code
            secretCodeVisibility = isEmpty ? 8 : 0;
        }
        // Mask 24 is 8|16, so the amount is fetched only when one of those currency bits was added
        // in this pass. Mask 96 below is the fee counterpart.
        if ((dirtyFlags & 24L) != 0L) {
            String transactionTransAmount = null;
            if (transaction != null) {
                transactionTransAmount = transaction.getTransAmount();
            }

            if ((dirtyFlags & 8L) != 0L) {
                amountUsd = getRoot().getResources().getString(R.string.x_usd, transactionTransAmount);
            }

            if ((dirtyFlags & 16L) != 0L) {
                amountKhr = getRoot().getResources().getString(R.string.x_khr, transactionTransAmount);
            }
        }
        if ((dirtyFlags & 96L) != 0L) {
            String transactionTransFee = null;
            if (transaction != null) {
                transactionTransFee = transaction.getTransfee();
            }

            if ((dirtyFlags & 64L) != 0L) {
                feeKhr = getRoot().getResources().getString(R.string.x_khr, transactionTransFee);
            }
            if ((dirtyFlags & 32L) != 0L) {
                feeUsd = getRoot().getResources().getString(R.string.x_usd, transactionTransFee);
            }
        }

        long bindingDirty = dirtyFlags & 6L;
        if (bindingDirty != 0L) {
            // Only the string for the chosen currency was built, so the other one is still null
            // and is never shown. Example: currency 1 with a fee of "500" gives feeText equal to
            // x_khr formatted with "500".
            feeText = isKhrCurrency != 0 ? feeKhr : feeUsd;
            amountText = isKhrCurrency != 0 ? amountKhr : amountUsd;
        }
        // Bit 0x4 is set only by invalidateAll, so the fixed labels, the enabled flags and the
        // click listener are applied on a full refresh, not on each transaction change.
        if ((dirtyFlags & 4L) != 0L) {
            this.mboundView3.setEnabledFlag(true);
            this.mboundView3.setFirstText(getRoot().getResources().getString(R.string.tid));
            this.mboundView5.setEnabledFlag(true);
            this.mboundView5.setFirstText(getRoot().getResources().getString(R.string.amount));
            this.mboundView7.setFirstText(getRoot().getResources().getString(R.string.fee));
            this.mboundView9.setFirstText(getRoot().getResources().getString(R.string.time));
            BindingAdapters.setDebouncedClickListener(this.send, this.mCallback1);
        }
        if (bindingDirty != 0L) {
            this.mboundView3.setSecondText(transactionTransId);
            this.mboundView5.setSecondText(amountText);
            this.mboundView7.setSecondText(feeText);
            this.mboundView9.setSecondText(transactionTransDate);
            TextViewBindingAdapter.setText(this.secretCode, secretCodeText);
            this.secretCode.setVisibility(secretCodeVisibility);
        }
        // Included bindings run their pending work now, in the same pass, so their new texts
        // appear together with secretCode's.
        executeBindingsOn(this.mboundView3);
        executeBindingsOn(this.mboundView4);
        executeBindingsOn(this.mboundView5);
        executeBindingsOn(this.mboundView6);
        executeBindingsOn(this.mboundView7);
        executeBindingsOn(this.mboundView8);
        executeBindingsOn(this.mboundView9);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first, then each included row, because a change
        // pending in any of them still needs a pass.
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.mboundView3.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView4.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView5.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView6.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView7.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView8.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed. 0x4 alone is enough because masks 6 and 4 both include it, so
            // every derived and fixed value gets rebuilt.
            this.mDirtyFlags = 0x4L;
        }
        this.mboundView3.invalidateAll();
        this.mboundView4.invalidateAll();
        this.mboundView5.invalidateAll();
        this.mboundView6.invalidateAll();
        this.mboundView7.invalidateAll();
        this.mboundView8.invalidateAll();
        this.mboundView9.invalidateAll();
        requestRebind();
    }

    private SuccessTransactionBinding11(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // A local field count of 0 means this binding observes no fields, which is why
        // onFieldChange always reports no change.
        super(bindingComponent, view, 0);
        LinearLayout linearLayout = (LinearLayout) objects[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        TextValueBinding textValueBinding = (TextValueBinding) objects[3];
        this.mboundView3 = textValueBinding;
        // setContainedBinding ties each included binding to this one, so the child's rebinds are
        // driven through this binding.
        setContainedBinding(textValueBinding);
        IntegerValueBinding integerValueBinding = (IntegerValueBinding) objects[4];
        this.mboundView4 = integerValueBinding;
        setContainedBinding(integerValueBinding);
        TextValueBinding textValueBinding2 = (TextValueBinding) objects[5];
        this.mboundView5 = textValueBinding2;
        setContainedBinding(textValueBinding2);
        IntegerValueBinding integerValueBinding2 = (IntegerValueBinding) objects[6];
        this.mboundView6 = integerValueBinding2;
        setContainedBinding(integerValueBinding2);
        TextValueBinding textValueBinding3 = (TextValueBinding) objects[7];
        this.mboundView7 = textValueBinding3;
        setContainedBinding(textValueBinding3);
        IntegerValueBinding integerValueBinding3 = (IntegerValueBinding) objects[8];
        this.mboundView8 = integerValueBinding3;
        setContainedBinding(integerValueBinding3);
        TextValueBinding textValueBinding4 = (TextValueBinding) objects[9];
        this.mboundView9 = textValueBinding4;
        setContainedBinding(textValueBinding4);
        TextView textView = (TextView) objects[1];
        this.secretCode = textView;
        textView.setTag(null);
        ImageView imageView = (ImageView) objects[2];
        this.send = imageView;
        imageView.setTag(null);
        setRootTag(view);
        this.mCallback1 = new ClickListener(this, 1);
        // Schedules the first full pass, which applies the fixed labels and the click listener
        // even before any transaction is set.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
