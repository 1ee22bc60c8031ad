/*
 * Fills a transfer confirmation screen of nineteen included rows, alternating info lines and
 * divider lines, from a ConfirmationFragment and a Transaction. Setting either one marks a dirty
 * bit and requests a rebind. executeBindings then takes and clears the bits under the lock, widens
 * its local copy with derived bits that pick currency formats and a row label, and writes only the
 * rows whose inputs changed. The fragment drives only the exchange-rate row and the divider after
 * it, the transaction supplies the other values, and a full invalidation also writes the fixed row
 * labels before every row binding is executed.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Bank;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment;

public class ConfirmationBinding5 extends ConfirmationDetailBinding {

    /**
     * Describes the included row layouts placed under the root at binding index 0; the static
     * initializer fills it.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(20);

    /**
     * Left null, so no view is looked up by id alone; every mapped view is the root or an included
     * row.
     */
    private static final SparseIntArray sViewsWithIds;

    private final TextValueBinding bankLine;

    private final IntegerValueBinding bankDivider;

    private final IntegerValueBinding firstDivider;

    private final TextValueBinding receiverNameLine;

    private final IntegerValueBinding receiverNameDivider;

    private final TextValueBinding receiverAccountLine;

    private final IntegerValueBinding receiverAccountDivider;

    private final TextValueBinding amountLine;

    private final IntegerValueBinding amountDivider;

    private final TextValueBinding exchangeRateLine;

    private final TitleSubtitleCountBinding receivedAmountLine;

    private final IntegerValueBinding receivedAmountDivider;

    private final TextValueBinding feeLine;

    private final IntegerValueBinding feeDivider;

    private final TextValueBinding totalAmountLine;

    private final IntegerValueBinding totalAmountDivider;

    private final TextValueBinding purposeLine;

    private final IntegerValueBinding purposeDividerUnused;

    private final TextValueBinding contentLine;

    private final LinearLayout rootLayout;
    // Bit 1: fragment changed, bit 2: transaction changed, bit 4: full invalidation.
    private long mDirtyFlags;

    public ConfirmationBinding5(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills 20 slots: the root LinearLayout at 0 and the included rows at 1 to 19,
        // in the order given by sIncludes.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, sIncludes, sViewsWithIds));
    }

    private ConfirmationBinding5(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        // Starts with every bit set, but invalidateAll at the end of the constructor replaces this
        // with bit 4 alone.
        this.mDirtyFlags = -1L;
        this.bankLine = (TextValueBinding) bindings[1];
        // Registers the row binding as a child of this binding; each row below is registered the
        // same way right after its cast.
        setContainedBinding(this.bankLine);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that was used to find the root while the bindings were mapped.
        this.rootLayout.setTag(null);
        this.bankDivider = (IntegerValueBinding) bindings[10];
        setContainedBinding(this.bankDivider);
        this.receivedAmountLine = (TitleSubtitleCountBinding) bindings[11];
        setContainedBinding(this.receivedAmountLine);
        this.receivedAmountDivider = (IntegerValueBinding) bindings[12];
        setContainedBinding(this.receivedAmountDivider);
        this.feeLine = (TextValueBinding) bindings[13];
        setContainedBinding(this.feeLine);
        this.feeDivider = (IntegerValueBinding) bindings[14];
        setContainedBinding(this.feeDivider);
        this.totalAmountLine = (TextValueBinding) bindings[15];
        setContainedBinding(this.totalAmountLine);
        this.totalAmountDivider = (IntegerValueBinding) bindings[16];
        setContainedBinding(this.totalAmountDivider);
        this.purposeLine = (TextValueBinding) bindings[17];
        setContainedBinding(this.purposeLine);
        this.purposeDividerUnused = (IntegerValueBinding) bindings[18];
        setContainedBinding(this.purposeDividerUnused);
        this.contentLine = (TextValueBinding) bindings[19];
        setContainedBinding(this.contentLine);
        this.firstDivider = (IntegerValueBinding) bindings[2];
        setContainedBinding(this.firstDivider);
        this.receiverNameLine = (TextValueBinding) bindings[3];
        setContainedBinding(this.receiverNameLine);
        this.receiverNameDivider = (IntegerValueBinding) bindings[4];
        setContainedBinding(this.receiverNameDivider);
        this.receiverAccountLine = (TextValueBinding) bindings[5];
        setContainedBinding(this.receiverAccountLine);
        this.receiverAccountDivider = (IntegerValueBinding) bindings[6];
        setContainedBinding(this.receiverAccountDivider);
        this.amountLine = (TextValueBinding) bindings[7];
        setContainedBinding(this.amountLine);
        this.amountDivider = (IntegerValueBinding) bindings[8];
        setContainedBinding(this.amountDivider);
        this.exchangeRateLine = (TextValueBinding) bindings[9];
        setContainedBinding(this.exchangeRateLine);
        setRootTag(view);
        // Sets bit 4 and requests the first bind, so the fixed labels and all values are written
        // once before any setter runs.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 observable fields, so nothing is registered and there is never a
        // field change to report.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 25 carries the fragment and id 49 the transaction; any other id returns false to tell
        // the caller it was not handled.
        if (25 == variableId) {
            setFragment((ConfirmationFragment) variable);
        } else if (49 != variableId) {
            return false;
        } else {
            setTransaction((Transaction) variable);
        }
        return true;
    }

    @Override
    public void setFragment(ConfirmationFragment Fragment) {
        this.mFragment = Fragment;
        // Only the flag update is locked, because executeBindings reads and clears the flags under
        // the same lock.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        // requestRebind schedules executeBindings instead of running it now, so setting both
        // variables in a row leads to a single pass.
        super.requestRebind();
    }

    @Override
    public void setTransaction(Transaction Transaction) {
        this.mTransaction = Transaction;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags together means a setter called during this pass sets
            // fresh bits for the next pass and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ConfirmationFragment fragment = this.mFragment;
        Transaction transaction = this.mTransaction;

        int exchangeRateVisibility = 0;
        String exchangeRateDisplay = null;
        int bankType = 0;
        int receiverCurrency = 0;
        int currency = 0;
        String receiverName = null;
        String transContent = null;
        String purpose = null;
        String totalAmount = null;
        String khrTotalAmount = null;
        String usdTotalAmount = null;
        String exchangeAmount = null;
        String usdAmountExchanged = null;
        String vndAmountExchanged = null;
        String transFee = null;
        String khrTransFee = null;
        String usdTransFee = null;
        String transfAmount = null;
        String amountLabel = null;
        String amountValue = null;
        int isSameCurrency = 0;
        int isKhrCurrency = 0;
        int isBankType2 = 0;
        String receiverMobileNo = null;
        Bank bank = null;
        String bankCode = null;
        String string;
        String combinedTransactionAmountStr;

        // Mask 5 is bit 1 (fragment) or bit 4 (full invalidation), so a full invalidation also
        // recomputes the exchange-rate row.
        long l = 5 & dirtyFlags;
        if (l != 0) {
            if (fragment != null) {
                exchangeRateDisplay = fragment.getExchangeRateDisplay();
            }

            // A null fragment or an empty display string both give false, which hides the row.
            boolean hasExchange = !TextUtils.isEmpty(exchangeRateDisplay);
            if (l != 0) {
                if (hasExchange) {
                    // 16384 and 8192 record which visibility branch was taken.
                    dirtyFlags |= 16384;
                } else {
                    dirtyFlags |= 8192;
                }
            }

            if (hasExchange) {
                // 0 is View.VISIBLE and 8 is View.GONE.
                exchangeRateVisibility = 0;
            } else {
                exchangeRateVisibility = 8;
            }
        }

        // Mask 6 is bit 2 (transaction) or bit 4 (full invalidation).
        boolean hasTransaction = (dirtyFlags & 6) != 0;
        if (hasTransaction) {
            // With a null transaction the strings stay null and both currencies stay 0, so the
            // same-currency and USD branches are chosen.
            if (transaction != null) {
                receiverMobileNo = transaction.getReceiverMsisdn();
                bank = transaction.getBankData();
                transContent = transaction.getTransContent();
                purpose = transaction.getPurpose();
                receiverCurrency = transaction.getReceiverCurrency();
                currency = transaction.getCurrency();
                receiverName = transaction.getReceiverName();
            }

            if (bank != null) {
                bankCode = bank.getCode();
                bankType = bank.getType();
            }

            // Receiver currency 0 sets bit 64, which formats the received amount with x_usd; any
            // other value sets bit 32, which uses x_vnd.
            isSameCurrency = receiverCurrency == 0 ? 1 : 0;
            // Currency 1 selects bits 16, 1024 and 4096, the x_khr forms of amount, fee and total;
            // any other value selects 8, 512 and 2048, the x_usd forms.
            isKhrCurrency = currency == 1 ? 1 : 0;

            if (hasTransaction) {
                if (isSameCurrency == 0) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 64;
                }
            }

            if ((dirtyFlags & 6) != 0) {
                if (isKhrCurrency == 0) {
                    dirtyFlags |= 8 | 512 | 2048;
                } else {
                    dirtyFlags |= 16 | 1024 | 4096;
                }
            }

            // Type 2 sets bit 65536; other types set 32768, which lets the type 1 check below run.
            isBankType2 = bankType == 2 ? 1 : 0;
            if ((dirtyFlags & 6) != 0) {
                if (isBankType2 == 0) {
                    dirtyFlags |= 32768;
                } else {
                    dirtyFlags |= 65536;
                }
            }
        }

        // 6144 is 2048 or 4096, so the total is formatted only in the currency that was chosen
        // above.
        if ((dirtyFlags & 6144) != 0) {
            if (transaction != null) {
                totalAmount = transaction.getTotalAmount();
            }
            if ((dirtyFlags & 2048) != 0) {
                usdTotalAmount = getRoot().getResources().getString(R.string.x_usd, totalAmount);
            }
            if ((dirtyFlags & 4096) != 0) {
                khrTotalAmount = getRoot().getResources().getString(R.string.x_khr, totalAmount);
            }
        }

        int isBankTypeNonBank = 0;
        // Reached only for banks that are not type 2; type 2 sets the same flag further down, so
        // types 1 and 2 end up alike.
        if ((dirtyFlags & 32768) != 0) {
            if (bankType == 1) {
                isBankTypeNonBank = 1;
            }
        }

        // 96 is 32 or 64, the two received-amount formats.
        if ((96 & dirtyFlags) != 0) {
            if (transaction != null) {
                exchangeAmount = transaction.getExchangeAmount();
            }
            if ((dirtyFlags & 64) != 0) {
                usdAmountExchanged = getRoot().getResources().getString(R.string.x_usd, exchangeAmount);
            }
            if ((dirtyFlags & 32) != 0) {
                vndAmountExchanged = getRoot().getResources().getString(R.string.x_vnd, exchangeAmount);
            }
        }

        // 1536 is 512 or 1024, the USD and KHR fee formats.
        if ((1536 & dirtyFlags) != 0) {
            if (transaction != null) {
                transFee = transaction.getTransfee();
            }
            if ((dirtyFlags & 1024) != 0) {
                khrTransFee = getRoot().getResources().getString(R.string.x_khr, transFee);
            }
            if ((dirtyFlags & 512) != 0) {
                usdTransFee = getRoot().getResources().getString(R.string.x_usd, transFee);
            }
        }

        // 24 is 8 or 16; amountLabel gets the x_usd form and amountValue the x_khr form of the
        // transfer amount.
        if ((24 & dirtyFlags) != 0) {
            if (transaction != null) {
                transfAmount = transaction.getTransAmount();
            }
            if ((dirtyFlags & 8) != 0) {
                amountLabel = getRoot().getResources().getString(R.string.x_usd, transfAmount);
            }
            if ((dirtyFlags & 16) != 0) {
                amountValue = getRoot().getResources().getString(R.string.x_khr, transfAmount);
            }
        }

        // Collapses each currency pair into the single string that is shown.
        if ((6 & dirtyFlags) != 0) {
            if (isKhrCurrency == 0) {
                // Example: with currency 0, bit 8 was set, so amountValue takes the x_usd string
                // held in amountLabel.
                amountValue = amountLabel;
            }
            if (isSameCurrency != 0) {
                // Example: with receiver currency 0, the subtitle variable takes the x_usd
                // received amount.
                vndAmountExchanged = usdAmountExchanged;
            }
            if (isKhrCurrency != 0) {
                // Example: with currency 1, the fee variable takes the x_khr fee.
                usdTransFee = khrTransFee;
            }

            if (isKhrCurrency != 0) {
                combinedTransactionAmountStr = khrTotalAmount;
            } else {
                combinedTransactionAmountStr = usdTotalAmount;
            }

            if (isBankType2 != 0) {
                isBankTypeNonBank = 1;
            }

            if ((dirtyFlags & 6) != 0) {
                if (isBankTypeNonBank != 0) {
                    // 256 and 128 record which receiver label was chosen.
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }

            // Bank types 1 and 2 label the row as receiver account; any other type, or no bank,
            // labels it as receiver phone number. The value is always the receiver msisdn.
            string = getRoot().getResources().getString(
                    isBankTypeNonBank != 0 ? R.string.receiver_account : R.string.receiver_phone_number);
        } else {
            // When neither the transaction nor a full invalidation is pending, the transaction
            // rows are not written below, so these stay unset.
            usdTransFee = null;
            combinedTransactionAmountStr = null;
            string = null;
            amountValue = null;
            vndAmountExchanged = null;
        }

        // Bit 4 only, so the fixed row labels are written once per full invalidation and not on
        // each transaction change.
        if ((4 & dirtyFlags) != 0) {
            this.bankLine.setFirstText(getRoot().getResources().getString(R.string.bank));
            // The count is given a color value from resources, not text.
            this.receivedAmountLine.setCount(getColorFromResource(getRoot(), R.color.newPrimaryColor));
            this.receivedAmountLine.setTitle(getRoot().getResources().getString(R.string.received_amount));
            this.feeLine.setFirstText(getRoot().getResources().getString(R.string.fee));
            this.totalAmountLine.setEnabledFlag(true);
            this.totalAmountLine.setFirstText(getRoot().getResources().getString(R.string.total_transaction_amount));
            this.purposeLine.setFirstText(getRoot().getResources().getString(R.string.purpose));
            this.contentLine.setFirstText(getRoot().getResources().getString(R.string.content));
            this.receiverNameLine.setFirstText(getRoot().getResources().getString(R.string.receiver_name));
            this.receiverAccountLine.setEnabledFlag(true);
            this.amountLine.setEnabledFlag(true);
            this.amountLine.setFirstText(getRoot().getResources().getString(R.string.amount));
            this.exchangeRateLine.setFirstText(getRoot().getResources().getString(R.string.exchange_rate));
        }

        if ((6 & dirtyFlags) != 0) {
            this.bankLine.setSecondText(bankCode);
            this.receivedAmountLine.setSubtitle(vndAmountExchanged);
            this.feeLine.setSecondText(usdTransFee);
            this.totalAmountLine.setSecondText(combinedTransactionAmountStr);
            this.purposeLine.setSecondText(purpose);
            this.contentLine.setSecondText(transContent);
            this.receiverNameLine.setSecondText(receiverName);
            // This row's label depends on the bank type, so it is written with the transaction
            // values and not with the fixed labels.
            this.receiverAccountLine.setFirstText(string);
            this.receiverAccountLine.setSecondText(receiverMobileNo);
            this.amountLine.setSecondText(amountValue);
        }

        // The divider stored in bankDivider gets the same visibility value, so it is hidden and
        // shown together with the exchange-rate row.
        if ((5 & dirtyFlags) != 0) {
            this.bankDivider.setValue(exchangeRateVisibility);
            this.exchangeRateLine.getRoot().setVisibility(exchangeRateVisibility);
            this.exchangeRateLine.setSecondText(exchangeRateDisplay);
        }

        // Runs on every pass whatever the flags, after this binding has pushed its values, so each
        // row applies them in this same pass.
        executeBindingsOn(this.bankLine);
        executeBindingsOn(this.firstDivider);
        executeBindingsOn(this.receiverNameLine);
        executeBindingsOn(this.receiverNameDivider);
        executeBindingsOn(this.receiverAccountLine);
        executeBindingsOn(this.receiverAccountDivider);
        executeBindingsOn(this.amountLine);
        executeBindingsOn(this.amountDivider);
        executeBindingsOn(this.exchangeRateLine);
        executeBindingsOn(this.bankDivider);
        executeBindingsOn(this.receivedAmountLine);
        executeBindingsOn(this.receivedAmountDivider);
        executeBindingsOn(this.feeLine);
        executeBindingsOn(this.feeDivider);
        executeBindingsOn(this.totalAmountLine);
        executeBindingsOn(this.totalAmountDivider);
        executeBindingsOn(this.purposeLine);
        executeBindingsOn(this.purposeDividerUnused);
        executeBindingsOn(this.contentLine);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own bits first, then each row in turn; the first row with
            // pending work returns true.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.bankLine.hasPendingBindings()) {
            return true;
        } else if (this.firstDivider.hasPendingBindings()) {
            return true;
        } else if (this.receiverNameLine.hasPendingBindings()) {
            return true;
        } else if (this.receiverNameDivider.hasPendingBindings()) {
            return true;
        } else if (this.receiverAccountLine.hasPendingBindings()) {
            return true;
        } else if (this.receiverAccountDivider.hasPendingBindings()) {
            return true;
        } else if (this.amountLine.hasPendingBindings()) {
            return true;
        } else if (this.amountDivider.hasPendingBindings()) {
            return true;
        } else if (this.exchangeRateLine.hasPendingBindings()) {
            return true;
        } else if (this.bankDivider.hasPendingBindings()) {
            return true;
        } else if (this.receivedAmountLine.hasPendingBindings()) {
            return true;
        } else if (this.receivedAmountDivider.hasPendingBindings()) {
            return true;
        } else if (this.feeLine.hasPendingBindings()) {
            return true;
        } else if (this.feeDivider.hasPendingBindings()) {
            return true;
        } else if (this.totalAmountLine.hasPendingBindings()) {
            return true;
        } else if (this.totalAmountDivider.hasPendingBindings()) {
            return true;
        } else if (this.purposeLine.hasPendingBindings()) {
            return true;
        } else if (this.purposeDividerUnused.hasPendingBindings()) {
            return true;
        } else {
            if (this.contentLine.hasPendingBindings()) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, which drops pending bits 1 and 2; bit 4 falls in both
            // masks 5 and 6, so nothing goes unrecomputed.
            this.mDirtyFlags = 4;
        }
        // Each row binding is invalidated too, so it rebinds fully when executed at the end of the
        // next pass.
        this.bankLine.invalidateAll();
        this.firstDivider.invalidateAll();
        this.receiverNameLine.invalidateAll();
        this.receiverNameDivider.invalidateAll();
        this.receiverAccountLine.invalidateAll();
        this.receiverAccountDivider.invalidateAll();
        this.amountLine.invalidateAll();
        this.amountDivider.invalidateAll();
        this.exchangeRateLine.invalidateAll();
        this.bankDivider.invalidateAll();
        this.receivedAmountLine.invalidateAll();
        this.receivedAmountDivider.invalidateAll();
        this.feeLine.invalidateAll();
        this.feeDivider.invalidateAll();
        this.totalAmountLine.invalidateAll();
        this.totalAmountDivider.invalidateAll();
        this.purposeLine.invalidateAll();
        this.purposeDividerUnused.invalidateAll();
        this.contentLine.invalidateAll();
        requestRebind();
    }

    static {
        // Slots 1 to 19 under root 0; slot 11 uses the right-color layout, which matches the
        // TitleSubtitleCountBinding cast for receivedAmountLine.
        sIncludes.setIncludes(0, new String[] {"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line_right_color", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"}, new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19}, new int[] {com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line_right_color, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line});
        sViewsWithIds = null;
    }
}
