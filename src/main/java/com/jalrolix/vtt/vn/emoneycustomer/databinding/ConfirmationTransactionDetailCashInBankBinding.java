/*
 * Binds a Transaction to a bank transfer summary: a direction label, a bank logo, the bank name
 * and code, and included amount and fee rows separated by dividers. setTransaction stores the
 * model, sets bit 0x1 and requests a rebind. invalidateAll sets 0x2 and invalidates the four
 * included bindings. executeBindings copies and clears the flags under the lock and derives bits
 * that choose USD or KHR formatting from the transaction's currency. It then pushes labels on 0x2
 * and values on 0x1 or 0x2, and finally runs the included bindings.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LocalBank;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class ConfirmationTransactionDetailCashInBankBinding extends
        TransactionSummaryBinding2 {

    /**
     * Slots 5 to 8 of the nine-slot bindings array are included layouts inside root view 0: a
     * medium divider, the amount row, a divider and the fee row. Slots 1 to 4 are the direction
     * text, the logo, the bank name and the bank code.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"item_medium_divider_line",
                        "item_info_line", "item_divider_line", "item_info_line"},
                new int[]{5, 6, 7, 8}, new int[]{R.layout.item_medium_divider_line,
                        R.layout.item_info_line, R.layout.item_divider_line,
                        R.layout.item_info_line});
        sViewsWithIds = null;
    }

    /**
     * All four included bindings are registered with setContainedBinding. amountLine and feeLine
     * carry a label and a value.
     */
    private final VisibilityContainerBinding mediumDivider;
    private final TextValueBinding amountLine;
    private final IntegerValueBinding amountDivider;
    private final TextValueBinding feeLine;
    private final TextView directionText;
    private final ImageView bankLogo;
    private final TextView bankNameText;
    private final TextView bankCodeText;
    // views
    private final LinearLayout rootLayout;
    /**
     * Pending-work bits, guarded by synchronizing on this: 0x1 for a new transaction and 0x2 for a
     * full refresh. Bits 0x4 to 0x80 are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags;

    public ConfirmationTransactionDetailCashInBankBinding(DataBindingComponent bindingComponent,
                                                          View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }

    private ConfirmationTransactionDetailCashInBankBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable fields, so onFieldChange below never reports a change.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mediumDivider = (VisibilityContainerBinding) bindings[5];
        setContainedBinding(this.mediumDivider);
        this.amountLine = (TextValueBinding) bindings[6];
        setContainedBinding(this.amountLine);
        this.amountDivider = (IntegerValueBinding) bindings[7];
        setContainedBinding(this.amountDivider);
        this.feeLine = (TextValueBinding) bindings[8];
        setContainedBinding(this.feeLine);
        this.directionText = (TextView) bindings[1];
        this.directionText.setTag(null);
        this.bankLogo = (ImageView) bindings[2];
        this.bankLogo.setTag(null);
        this.bankNameText = (TextView) bindings[3];
        this.bankNameText.setTag(null);
        this.bankCodeText = (TextView) bindings[4];
        this.bankCodeText.setTag(null);
        setRootTag(root);
        // Replaces the -1 flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 49 is accepted, and it is routed to setTransaction. Other ids return false.
        boolean variableSet = true;
        if (49 == variableId) {
            setTransaction((Transaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTransaction(Transaction transaction) {
        // Only 0x1 is set, so the row labels stay as they were written by the last full refresh.
        this.transaction = transaction;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        LocalBank bankInfo;
        boolean isCashIn, khr;
        String bankLogoUrl;
        String feeUsd;
        String feeKhr;
        String amountUsd;
        String amountKhr;
        String bankName, bankCode;
        String directionText1;
        int currency;
        // The flags are copied and reset under the lock, so a change made during this pass
        // triggers a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Transaction transaction = this.transaction;
        // A null transaction gives currency 0 and no bank info, so USD is chosen and every bank
        // field becomes null.
        if ((dirtyFlags & 0x3) != 0) {
            if (transaction != null) {
                currency = transaction.getCurrency();
                bankInfo = transaction.getLocalBank();
            } else {
                currency = 0;
                bankInfo = null;
            }
            // currency 1 is shown in KHR
            khr = currency == 1;

            if ((dirtyFlags & 0x3) != 0) {
                // Currency 1 sets 0x8 (amount) and 0x80 (fee) for KHR, and any other value sets
                // 0x4 and 0x40 for USD. Example: currency 0 sets 0x4 and 0x40, so amountUsd and
                // feeUsd are built and both KHR strings stay null.
                if (khr) {
                    dirtyFlags |= 0x8;
                    dirtyFlags |= 0x80;
                } else {
                    dirtyFlags |= 0x4;
                    dirtyFlags |= 0x40;
                }
            }
            String transactionType;
            if (bankInfo != null) {
                bankName = bankInfo.getBankName();
                bankCode = bankInfo.getBankCode();
                transactionType = bankInfo.getCashType();
            } else {
                bankName = null;
                bankCode = null;
                transactionType = null;
            }
            // The logo path is the local_bank_icon_asset_path string formatted with the bank code,
            // even when the code is null. The result goes to BindingAdapters.loadBankLogo below.
            bankLogoUrl = bankLogo.getResources()
                    .getString(R.string.local_bank_icon_asset_path, bankCode);
            // True only when the cash type equals "out", ignoring case. A null or any other type
            // gives false, because equalsIgnoreCase returns false for null.
            isCashIn = "out".equalsIgnoreCase(transactionType);
            if ((dirtyFlags & 0x3) != 0) {
                if (isCashIn) {
                    dirtyFlags |= 0x20;
                } else {
                    dirtyFlags |= 0x10;
                }
            }

            // A true isCashIn shows the to_with_two_dots string, and every other case shows
            // from_with_two_dots.
            if (isCashIn) {
                directionText1 = directionText.getResources()
                        .getString(R.string.to_with_two_dots);
            } else {
                directionText1 = directionText.getResources()
                        .getString(R.string.from_with_two_dots);
            }
        } else {
            khr = false;
            directionText1 = null;
            bankName = null;
            bankCode = null;
            bankLogoUrl = null;
        }


        // 0xc is 0x4 | 0x8. The transaction amount is wrapped in whichever currency string was
        // requested, and the other stays null.
        if ((dirtyFlags & 0xc) != 0) {
            String transAmount;
            if (transaction != null) {
                transAmount = transaction.getTransAmount();
            } else {
                transAmount = null;
            }
            if ((dirtyFlags & 0x4) != 0) {
                amountUsd = getRoot().getResources()
                        .getString(R.string.x_usd, transAmount);
            } else {
                amountUsd = null;
            }
            if ((dirtyFlags & 0x8) != 0) {
                amountKhr = getRoot().getResources().
                        getString(R.string.x_khr, transAmount);
            } else {
                amountKhr = null;
            }
        } else {
            amountUsd = null;
            amountKhr = null;
        }

        // 0xc0 is 0x40 | 0x80. The fee follows the same currency choice as the amount.
        if ((dirtyFlags & 0xc0) != 0) {
            String transFee;
            if (transaction != null) {
                transFee = transaction.getTransfee();
            } else {
                transFee = null;
            }
            if ((dirtyFlags & 0x80) != 0) {
                feeKhr = getRoot().getResources()
                        .getString(R.string.x_khr, transFee);
            } else {
                feeKhr = null;
            }
            if ((dirtyFlags & 0x40) != 0) {
                feeUsd = getRoot().getResources()
                        .getString(R.string.x_usd, transFee);
            } else {
                feeUsd = null;
            }
        } else {
            feeUsd = null;
            feeKhr = null;
        }

        String feeDisplay = null;
        String amountDisplay = null;
        // Picks the formatted string for each row. The variant that was not computed is null and
        // is never shown.
        if ((dirtyFlags & 0x3) != 0) {
            if (khr) {
                feeDisplay = feeKhr;
            } else {
                feeDisplay = feeUsd;
            }
            if (khr) {
                amountDisplay = amountKhr;
            } else {
                amountDisplay = amountUsd;
            }
        }

        // The labels and the amount row's enabled flag are constant, so they are written only on a
        // full refresh.
        if ((dirtyFlags & 0x2) != 0) {
            amountLine.setEnabledFlag(true);
            amountLine.setFirstText(getRoot().getResources()
                    .getString(R.string.amount));
            feeLine.setFirstText(getRoot().getResources()
                    .getString(R.string.fee));
        }

        // On a new transaction or a full refresh every value is pushed, so a null transaction
        // clears the texts and passes a path built from a null code to the logo loader.
        if ((dirtyFlags & 0x3) != 0) {
            amountLine.setSecondText(amountDisplay);
            feeLine.setSecondText(feeDisplay);
            TextViewBindingAdapter.setText(directionText, directionText1);
            BindingAdapters.loadBankLogo(bankLogo, bankLogoUrl);
            TextViewBindingAdapter.setText(bankNameText, bankName);
            TextViewBindingAdapter.setText(bankCodeText, bankCode);
        }
        // The included rows run after their texts are set, so the new amount and fee appear in
        // this same pass.
        ViewDataBinding.executeBindingsOn(mediumDivider);
        ViewDataBinding.executeBindingsOn(amountLine);
        ViewDataBinding.executeBindingsOn(amountDivider);
        ViewDataBinding.executeBindingsOn(feeLine);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding's own flags are non-zero or any of the four included
        // bindings still has pending bindings.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mediumDivider.hasPendingBindings()) {
            return true;
        }
        if (this.amountLine.hasPendingBindings()) {
            return true;
        }
        if (this.amountDivider.hasPendingBindings()) {
            return true;
        }
        if (this.feeLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 rather than OR-ing it in, which is enough because 0x2 recomputes every
            // value and label. The included bindings are invalidated as well.
            this.mDirtyFlags = 0x2;
        }
        this.mediumDivider.invalidateAll();
        this.amountLine.invalidateAll();
        this.amountDivider.invalidateAll();
        this.feeLine.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered. Changes inside the
        // Transaction model need another setTransaction call to refresh the screen.
        return false;
    }
}
