/*
 * Fills a transaction success screen with fifteen included rows, alternating info lines and
 * divider lines, under a vertical LinearLayout, plus a secret code panel that holds a text and an
 * image. setFragment and setTransaction set dirty bits and request a rebind. executeBindings reads
 * every value from the Transaction in one pass, uses extra bits in the local copy of the flags to
 * choose the amount format, the fee format and the receiver label, writes labels and values into
 * the row bindings, then runs each child binding. A click on the image passes through a debounced
 * listener to onClick and on to the fragment's onSendClick. No observable field is registered, so
 * updates come only from setting a variable again or invalidating everything.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Bank;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class SuccessTransactionBinding5 extends TransactionBinding6 implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The fifteen rows are included under the root in slot 0, taking slots 4 to 18 in list
        // order.
        sIncludes.setIncludes(0,
                new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line",
                        "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line",
                        "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"},
                new int[]{4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18},
                new int[]{R.layout.item_info_line, R.layout.item_divider_line,
                        R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line,
                        R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line,
                        R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line,
                        R.layout.item_info_line});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextValueBinding tidLine;
    @NonNull
    private final IntegerValueBinding tidDivider;
    @NonNull
    private final TextValueBinding contentLine;
    @NonNull
    private final IntegerValueBinding contentDivider;
    @NonNull
    private final TextValueBinding feeLine;
    @NonNull
    private final IntegerValueBinding feeDivider;
    @NonNull
    private final TextValueBinding timeLine;
    @NonNull
    private final IntegerValueBinding timeDivider;
    @NonNull
    private final TextValueBinding bankLine;
    @NonNull
    private final IntegerValueBinding bankDivider;
    @NonNull
    private final TextValueBinding receiverNameLine;
    @NonNull
    private final IntegerValueBinding receiverNameDivider;
    @NonNull
    private final TextValueBinding receiverMsisdnLine;
    @NonNull
    private final IntegerValueBinding receiverMsisdnDivider;
    @NonNull
    private final TextValueBinding receiverAmountLine;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView secretCodeText;
    @NonNull
    private final ImageView mboundView3;
    /**
     * Click callback with source id 1, attached to the image through a debounced listener on a
     * full rebind.
     */
    private final View.OnClickListener mCallback;

    // field data
    private long mDirtyFlags = -1L;

    public SuccessTransactionBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19,
                sIncludes, sViewsWithIds));
    }

    private SuccessTransactionBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                       @NonNull Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Each field takes a fixed slot, and that slot decides which on-screen row shows its label
        // and value; the slot order is not the field order, so check both when the include list
        // changes.
        this.tidLine = (TextValueBinding) bindings[4];
        setContainedBinding(this.tidLine);
        this.tidDivider = (IntegerValueBinding) bindings[13];
        setContainedBinding(this.tidDivider);
        this.contentLine = (TextValueBinding) bindings[14];
        setContainedBinding(this.contentLine);
        this.contentDivider = (IntegerValueBinding) bindings[15];
        setContainedBinding(this.contentDivider);
        this.feeLine = (TextValueBinding) bindings[16];
        setContainedBinding(this.feeLine);
        this.feeDivider = (IntegerValueBinding) bindings[17];
        setContainedBinding(this.feeDivider);
        this.timeLine = (TextValueBinding) bindings[18];
        setContainedBinding(this.timeLine);
        this.timeDivider = (IntegerValueBinding) bindings[5];
        setContainedBinding(this.timeDivider);
        this.bankLine = (TextValueBinding) bindings[6];
        setContainedBinding(this.bankLine);
        this.bankDivider = (IntegerValueBinding) bindings[7];
        setContainedBinding(this.bankDivider);
        this.receiverNameLine = (TextValueBinding) bindings[8];
        setContainedBinding(this.receiverNameLine);
        this.receiverNameDivider = (IntegerValueBinding) bindings[9];
        setContainedBinding(this.receiverNameDivider);
        this.receiverMsisdnLine = (TextValueBinding) bindings[10];
        setContainedBinding(this.receiverMsisdnLine);
        this.receiverMsisdnDivider = (IntegerValueBinding) bindings[11];
        setContainedBinding(this.receiverMsisdnDivider);
        this.receiverAmountLine = (TextValueBinding) bindings[12];
        setContainedBinding(this.receiverAmountLine);


        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.secretCodeText = (TextView) bindings[2];
        this.secretCodeText.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
        // Sets the full-rebind bit, so the first pass writes the labels, enabled flags, click
        // listener and all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: 0x4 alone drives the label block and, through the 0x6
            // mask, every value computation, so earlier partial bits add nothing.
            mDirtyFlags = 0x4L;
        }
        // Each included row keeps its own dirty state and is reset here as well, or its views
        // would keep their old values.
        this.tidLine.invalidateAll();
        this.timeDivider.invalidateAll();
        this.bankLine.invalidateAll();
        this.bankDivider.invalidateAll();
        this.receiverNameLine.invalidateAll();
        this.receiverNameDivider.invalidateAll();
        this.receiverMsisdnLine.invalidateAll();
        this.receiverMsisdnDivider.invalidateAll();
        this.receiverAmountLine.invalidateAll();
        this.tidDivider.invalidateAll();
        this.contentLine.invalidateAll();
        this.contentDivider.invalidateAll();
        this.feeLine.invalidateAll();
        this.feeDivider.invalidateAll();
        this.timeLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any child row with work waiting makes this binding pending even when mDirtyFlags is
        // zero; the checks stop at the first true.
        if (this.tidLine.hasPendingBindings()) {
            return true;
        }
        if (this.timeDivider.hasPendingBindings()) {
            return true;
        }
        if (this.bankLine.hasPendingBindings()) {
            return true;
        }
        if (this.bankDivider.hasPendingBindings()) {
            return true;
        }
        if (this.receiverNameLine.hasPendingBindings()) {
            return true;
        }
        if (this.receiverNameDivider.hasPendingBindings()) {
            return true;
        }
        if (this.receiverMsisdnLine.hasPendingBindings()) {
            return true;
        }
        if (this.receiverMsisdnDivider.hasPendingBindings()) {
            return true;
        }
        if (this.receiverAmountLine.hasPendingBindings()) {
            return true;
        }
        if (this.tidDivider.hasPendingBindings()) {
            return true;
        }
        if (this.contentLine.hasPendingBindings()) {
            return true;
        }
        if (this.contentDivider.hasPendingBindings()) {
            return true;
        }
        if (this.feeLine.hasPendingBindings()) {
            return true;
        }
        if (this.feeDivider.hasPendingBindings()) {
            return true;
        }
        if (this.timeLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 25: fragment, 49: transaction
        if (25 == variableId) {
            // Unknown ids change nothing and return false; a value of the wrong type throws
            // ClassCastException.
            setFragment((SuccessTransactionFragment) variable);
        } else if (49 == variableId) {
            setTransaction((Transaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable SuccessTransactionFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            // Bit 0x1 is outside every mask that writes views, so a new fragment causes no view
            // update; onClick reads the field when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setTransaction(@Nullable Transaction Transaction) {
        this.transaction = Transaction;
        synchronized (this) {
            // Bit 0x2 falls inside the 0x6 mask, so a new transaction recomputes all row values
            // and the secret code panel but leaves the static labels alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing observable is registered, so no field change can reach this
        // binding.
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        SuccessTransactionFragment FragmentJavaLangObjectNull = fragment;
        // fragment != null
        boolean FragmentJavaLangObjectNullJavaLangObjectNull = false;


        // sourceId is not checked, since only one callback exists; a null fragment makes the click
        // do nothing.
        FragmentJavaLangObjectNullJavaLangObjectNull = (FragmentJavaLangObjectNull) != (null);
        if (FragmentJavaLangObjectNullJavaLangObjectNull) {


            FragmentJavaLangObjectNull.onSendClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter called during the pass leaves its
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Transaction transaction = this.transaction;
        // 0x6: transaction changed or full rebind
        long transactionDirtyFlags = dirtyFlags & 0x6L;
        String transactionTransDate;
        boolean receiverCurrencyZero;
        String secretCodeX;
        boolean currencyOne;
        boolean bankTypeTwo;
        int secretCodeVisibility;
        int bankType;
        String transactionReceiverMsisdn;
        String transactionContent;
        String transId;
        String transactionReceiverName;
        String bankCode;
        if (transactionDirtyFlags != 0) {
            Bank bankData;
            int receiverCurrency;
            String transactionPrivateCode;
            int transactionCurrency;
            // A null transaction leaves every text null and both currencies 0, so the rows are
            // empty, the amount takes the x_usd branch and the null private code hides the secret
            // code panel.
            if (transaction != null) {
                transactionReceiverMsisdn = transaction.getReceiverMsisdn();
                bankData = transaction.getBankData();
                transactionContent = transaction.getTransContent();
                receiverCurrency = transaction.getReceiverCurrency();
                transactionPrivateCode = transaction.getPrivateCode();
                transactionCurrency = transaction.getCurrency();
                transactionTransDate = transaction.getTransDate();
                transId = transaction.getTransId();
                transactionReceiverName = transaction.getReceiverName();
            } else {
                transactionCurrency = 0;
                receiverCurrency = 0;
                transactionTransDate = null;
                transactionReceiverMsisdn = null;
                bankData = null;
                transactionContent = null;
                transactionPrivateCode = null;
                transId = null;
                transactionReceiverName = null;
            }
            // Missing bank data gives bank type 0 and a null bank code, which leads to the phone
            // number label below.
            if (bankData != null) {
                bankCode = bankData.getCode();
                bankType = bankData.getType();
            } else {
                bankType = 0;
                bankCode = null;
            }
            receiverCurrencyZero = receiverCurrency == 0;
            boolean privateCodeEmpty = TextUtils.isEmpty(transactionPrivateCode);
            // Formatted even when the code is empty; in that case the panel is hidden, so the text
            // is not visible.
            secretCodeX = this.secretCodeText.getResources().getString(R.string.secret_code_x, transactionPrivateCode);
            currencyOne = transactionCurrency == 1;
            if (transactionDirtyFlags != 0) {
                // Receiver currency 0 picks 0x10, the amount formatted with x_usd; any other value
                // picks 0x8, formatted with x_vnd.
                if (receiverCurrencyZero) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // 0x400 marks an empty code and 0x200 a present one; no later mask reads either
                // bit.
                dirtyFlags |= privateCodeEmpty ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // Currency 1 picks 0x100, the fee formatted with x_khr; any other value picks
                // 0x80, formatted with x_usd.
                dirtyFlags |= currencyOne ? 0x100L : 0x80L;
            }
            bankTypeTwo = bankType == 2;
            // An empty or null private code hides the whole panel, the code text and image
            // included.
            secretCodeVisibility = privateCodeEmpty ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0x6L) != 0) {
                // Bank type 2 sets 0x1000 and every other type sets 0x800; only 0x800 is read,
                // when receiverIsAccount is computed.
                if (bankTypeTwo) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            // Reached only when the pass is caused by bit 0x1 alone, a new fragment; then none of
            // the amount, fee or value blocks run.
            currencyOne = false;
            bankTypeTwo = false;
            secretCodeVisibility = 0;
            bankType = 0;
            receiverCurrencyZero = false;
            secretCodeX = null;
            transactionReceiverMsisdn = null;
            transactionContent = null;
            transactionTransDate = null;
            transId = null;
            transactionReceiverName = null;
            bankCode = null;
        }
        // the receiver is shown as an account for bank types 1 and 2
        boolean receiverIsAccount = (dirtyFlags & 0x800L) != 0 && bankType == 1;

        String receiverAmountUsd;
        String receiverAmountVnd;
        // Only one of 0x8 and 0x10 is set in a pass. Example: receiver currency 0 and exchange
        // amount "50" give 0x10, so receiverAmountUsd is x_usd formatted with "50" and
        // receiverAmountVnd stays null.
        if ((dirtyFlags & 0x18L) != 0) {
            String exchangeAmount;
            if (transaction != null) {
                exchangeAmount = transaction.getExchangeAmount();
            } else {
                exchangeAmount = null;
            }
            if ((dirtyFlags & 0x10L) != 0) {
                receiverAmountUsd = getRoot().getResources().getString(R.string.x_usd, exchangeAmount);
            } else {
                receiverAmountUsd = null;
            }
            if ((dirtyFlags & 0x8L) != 0) {
                receiverAmountVnd = getRoot().getResources().getString(R.string.x_vnd, exchangeAmount);
            } else {
                receiverAmountVnd = null;
            }
        } else {
            receiverAmountVnd = null;
            receiverAmountUsd = null;
        }

        String feeKhr;
        String fee;
        // Only one of 0x80 and 0x100 is set in a pass, so exactly one of fee and feeKhr is
        // formatted from getTransfee and the other stays null.
        if ((dirtyFlags & 0x180L) != 0) {
            String transactionFee;
            if (transaction != null) {
                transactionFee = transaction.getTransfee();
            } else {
                transactionFee = null;
            }
            if ((dirtyFlags & 0x100L) != 0) {
                feeKhr = getRoot().getResources().getString(R.string.x_khr, transactionFee);
            } else {
                feeKhr = null;
            }
            fee = (dirtyFlags & 0x80L) != 0
                    ? getRoot().getResources().getString(R.string.x_usd, transactionFee) : null;
        } else {
            fee = null;
            feeKhr = null;
        }

        long receiverDirtyFlags = dirtyFlags & 0x6L;
        String receiverLabel;
        String receiverAmount;
        // Picks the formatted amount that matches the receiver currency and chooses the fee text
        // and the receiver label from the bits set above.
        if (receiverDirtyFlags != 0) {
            receiverAmount = receiverCurrencyZero ? receiverAmountUsd : receiverAmountVnd;
            // Example: currency 1 sets only 0x100, so fee is still null from the fee block and
            // takes feeKhr here.
            if (currencyOne) {
                fee = feeKhr;
            }
            if (bankTypeTwo) {
                // Bank type 2 makes the receiver an account whatever receiverIsAccount held
                // before.
                receiverIsAccount = true;
            }
            if (receiverDirtyFlags != 0) {
                // 0x40 and 0x20 record the label choice, but no later mask reads them.
                dirtyFlags |= receiverIsAccount ? 0x40L : 0x20L;
            }
            // Example: bank type 1 sets 0x800, so the label is receiver_account; type 0 gives
            // receiver_phone_number; type 2 gives receiver_account through bankTypeTwo.
            receiverLabel = getRoot().getResources()
                    .getString(receiverIsAccount ? R.string.receiver_account : R.string.receiver_phone_number);
        } else {
            // fee is cleared here as well, which drops any value left over from the fee block.
            fee = null;
            receiverLabel = null;
            receiverAmount = null;
        }

        // Only on a full rebind: the static labels, the enabled flags and the image's debounced
        // listener, none of which depend on the variables.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tidLine.setEnabledFlag(true);
            this.tidLine.setFirstText(getRoot().getResources().getString(R.string.tid));
            this.contentLine.setFirstText(getRoot().getResources().getString(R.string.content));
            this.feeLine.setFirstText(getRoot().getResources().getString(R.string.fee));
            this.timeLine.setFirstText(getRoot().getResources().getString(R.string.time));
            this.bankLine.setFirstText(getRoot().getResources().getString(R.string.bank));
            this.receiverNameLine.setFirstText(getRoot().getResources().getString(R.string.receiver_name));

            this.receiverMsisdnLine.setEnabledFlag(true);

            this.receiverAmountLine.setEnabledFlag(true);
            this.receiverAmountLine.setFirstText(getRoot().getResources().getString(R.string.receiver_amount));
            BindingAdapters.setDebouncedClickListener(this.mboundView3, mCallback);
        }
        // Also runs on a full rebind, because 0x4 is in the mask; the rows' second texts, the
        // panel visibility and the code text come from this pass's values.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tidLine.setSecondText(transId);
            this.contentLine.setSecondText(transactionContent);
            this.feeLine.setSecondText(fee);
            this.timeLine.setSecondText(transactionTransDate);
            this.bankLine.setSecondText(bankCode);
            this.receiverNameLine.setSecondText(transactionReceiverName);
            // The receiver row's label depends on the bank, so it is set here with the values, not
            // in the static label block.
            this.receiverMsisdnLine.setFirstText(receiverLabel);
            this.receiverMsisdnLine.setSecondText(transactionReceiverMsisdn);
            this.receiverAmountLine.setSecondText(receiverAmount);
            this.mboundView1.setVisibility(secretCodeVisibility);
            TextViewBindingAdapter.setText(this.secretCodeText, secretCodeX);
        }

        // Each child row runs after its texts were set, so the same pass shows them on screen.
        executeBindingsOn(this.tidLine);
        executeBindingsOn(this.timeDivider);
        executeBindingsOn(this.bankLine);
        executeBindingsOn(this.bankDivider);
        executeBindingsOn(this.receiverNameLine);
        executeBindingsOn(this.receiverNameDivider);
        executeBindingsOn(this.receiverMsisdnLine);
        executeBindingsOn(this.receiverMsisdnDivider);
        executeBindingsOn(this.receiverAmountLine);
        executeBindingsOn(this.tidDivider);
        executeBindingsOn(this.contentLine);
        executeBindingsOn(this.contentDivider);
        executeBindingsOn(this.feeLine);
        executeBindingsOn(this.feeDivider);
        executeBindingsOn(this.timeLine);
    }
}
