/*
 * Binds a saving-account add-money confirmation to a fixed screen: five text views plus fifteen
 * included layouts that alternate between info rows and divider rows. setConfirmation stores the
 * model, sets bit 0x1 in mDirtyFlags and requests a rebind. invalidateAll sets bit 0x2 and also
 * invalidates every included binding. executeBindings copies and clears those flags under the
 * lock, then derives extra currency bits so that only the USD or KHR strings it needs are
 * formatted. It then pushes labels on 0x2, values on 0x1 or 0x2, and finally runs each included
 * binding. Amount and fee follow the confirmation's currency, while balance and principle follow
 * the saved account's currency.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.InterestRate;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.RollOverType;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.SavingAccount;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.SavingAccountConfirmation;

public class ConfirmSavingAccountAddMoneyBinding extends
        SavingAccountConfirmationBinding2 {

    /**
     * Describes which slots of the 21-entry bindings array are filled by included layouts inside
     * root view 0. Slots 6 to 20 alternate between info-line and divider-line layouts, and slots 1
     * to 5 are the plain text views read in the private constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Stays null because every bound view is reached through tags or includes, so mapBindings has
     * no extra id lookups to do.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 21 must match the size passed to mapBindings in the public constructor, because the
        // private constructor reads indices up to 20.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes
                .setIncludes(0,
                        new String[]{"item_info_line", "item_divider_line",
                                "item_info_line", "item_divider_line",
                                "item_info_line", "item_divider_line",
                                "item_info_line", "item_divider_line",
                                "item_info_line", "item_divider_line",
                                "item_info_line", "item_divider_line",
                                "item_info_line", "item_divider_line",
                                "item_info_line"},
                        new int[]{6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17,
                                18, 19, 20},
                        new int[]{R.layout.item_info_line,
                                R.layout.item_divider_line,
                                R.layout.item_info_line,
                                R.layout.item_divider_line,
                                R.layout.item_info_line,
                                R.layout.item_divider_line,
                                R.layout.item_info_line,
                                R.layout.item_divider_line,
                                R.layout.item_info_line,
                                R.layout.item_divider_line,
                                R.layout.item_info_line,
                                R.layout.item_divider_line,
                                R.layout.item_info_line,
                                R.layout.item_divider_line,
                                R.layout.item_info_line});
        sViewsWithIds = null;
    }

    /**
     * Each TextValueBinding is one info row with a label (first text) and a value (second text).
     * Each IntegerValueBinding comes from a divider-line include. All fifteen are registered with
     * setContainedBinding and run at the end of executeBindings.
     */
    private final TextValueBinding accountNumberLine;
    private final IntegerValueBinding feeDivider;
    private final TextValueBinding feeLine;
    private final IntegerValueBinding openDateDivider;
    private final TextValueBinding openDateLine;
    private final IntegerValueBinding maturityDivider;
    private final TextValueBinding maturityLine;
    private final IntegerValueBinding addedAmountDivider;
    private final TextValueBinding addedAmountLine;
    private final TextView accountNumberText;
    private final IntegerValueBinding rollOverTypeDivider;
    private final TextValueBinding rollOverTypeLine;
    private final IntegerValueBinding termDivider;
    private final TextValueBinding termLine;
    private final IntegerValueBinding principleDivider;
    private final TextValueBinding principleLine;
    private final TextView termText;
    private final TextView periodText;
    private final TextView balanceText;
    private final TextView interestTypeText;
    // views
    private final LinearLayout rootLayout;
    /**
     * Pending-work bits, read and written only while synchronized on this. 0x1 means the
     * confirmation changed, and 0x2 means a full refresh including the static labels. Bits 0x4 to
     * 0x200 are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags;

    public ConfirmSavingAccountAddMoneyBinding(DataBindingComponent bindingComponent,
                                               View root) {
        // mapBindings walks the inflated root and fills a 21-slot array, which the private
        // constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21,
                sIncludes, sViewsWithIds));
    }

    private ConfirmSavingAccountAddMoneyBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, which is why
        // onFieldChange never reports a change.
        super(bindingComponent, root, 0);
        // invalidateAll at the end of this constructor overwrites this value with 0x2. The first
        // pass therefore writes both labels and values, and with no confirmation set the values
        // are cleared.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings relied on. The same is done for each plain text
        // view below.
        this.rootLayout.setTag(null);
        this.accountNumberLine = (TextValueBinding) bindings[6];
        // Marks each included binding as contained by this one, so its rebinds are driven from
        // this binding's pass.
        setContainedBinding(this.accountNumberLine);
        this.feeDivider = (IntegerValueBinding) bindings[15];
        setContainedBinding(this.feeDivider);
        this.feeLine = (TextValueBinding) bindings[16];
        setContainedBinding(this.feeLine);
        this.openDateDivider = (IntegerValueBinding) bindings[17];
        setContainedBinding(this.openDateDivider);
        this.openDateLine = (TextValueBinding) bindings[18];
        setContainedBinding(this.openDateLine);
        this.maturityDivider = (IntegerValueBinding) bindings[19];
        setContainedBinding(this.maturityDivider);
        this.maturityLine = (TextValueBinding) bindings[20];
        setContainedBinding(this.maturityLine);
        this.rollOverTypeDivider = (IntegerValueBinding) bindings[7];
        setContainedBinding(this.rollOverTypeDivider);
        this.rollOverTypeLine = (TextValueBinding) bindings[8];
        setContainedBinding(this.rollOverTypeLine);
        this.termDivider = (IntegerValueBinding) bindings[9];
        setContainedBinding(this.termDivider);
        this.termLine = (TextValueBinding) bindings[10];
        setContainedBinding(this.termLine);
        this.principleDivider = (IntegerValueBinding) bindings[11];
        setContainedBinding(this.principleDivider);
        this.principleLine = (TextValueBinding) bindings[12];
        setContainedBinding(this.principleLine);
        this.addedAmountDivider = (IntegerValueBinding) bindings[13];
        setContainedBinding(this.addedAmountDivider);
        this.addedAmountLine = (TextValueBinding) bindings[14];
        setContainedBinding(this.addedAmountLine);
        this.accountNumberText = (TextView) bindings[1];
        this.accountNumberText.setTag(null);
        this.termText = (TextView) bindings[2];
        this.termText.setTag(null);
        this.periodText = (TextView) bindings[3];
        this.periodText.setTag(null);
        this.balanceText = (TextView) bindings[4];
        this.balanceText.setTag(null);
        this.interestTypeText = (TextView) bindings[5];
        this.interestTypeText.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            setConfirmation((SavingAccountConfirmation) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setConfirmation(SavingAccountConfirmation confirmation) {
        // The field is written before the flag, so the pass that requestRebind schedules reads the
        // new value. Only bit 0x1 is set, so the labels are not rewritten.
        this.confirmation = confirmation;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        // Tells property listeners on this binding that id 49 changed. requestRebind then
        // schedules executeBindings instead of running it at once.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean usd, khr;
        String balance, termString, period, interestTypeName, accountTypeText;
        String amount, formattedAmount, formattedKhrAmount, formattedFee, accountNumber,
                openDate, maturityDate, interestName;
        SavingAccount account;
        InterestRate interestRate;
        RollOverType interestType;
        String formattedUsdBalance = null;
        String formattedKhrBalance = null;
        String formattedUsdPrinciple = null;
        String formattedKhrPrinciple = null;
        String formattedUsdFee = null;
        String formattedKhrFee = null;
        int currency;
        // The flags are copied and reset under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SavingAccountConfirmation confirmation = this.confirmation;

        // Either a new confirmation or a full refresh recomputes every value from the model. A
        // null confirmation gives currency 0 and null parts, so USD formatting is picked and all
        // values are null.
        if ((dirtyFlags & 0x3) != 0) {
            if (confirmation != null) {
                currency = confirmation.getCurrency();
                interestRate = confirmation.getInterestRate();
                account = confirmation.getSavingAccount();
            } else {
                currency = 0;
                interestRate = null;
                account = null;
            }
            // currency 1 is shown in KHR
            khr = currency == 1;
            if ((dirtyFlags & 0x3) != 0) {
                // A KHR confirmation sets local bit 0x20 (amount) and 0x80 (fee); otherwise 0x10
                // and 0x40 request USD. Only currency 1 gives KHR, so any other value, such as 2,
                // formats as USD.
                if (khr) {
                    dirtyFlags |= 0x20;
                    dirtyFlags |= 0x80;
                } else {
                    dirtyFlags |= 0x10;
                    dirtyFlags |= 0x40;
                }
            }
            if (interestRate != null) {
                // termString comes from the confirmation's interest rate. interestRate is replaced
                // by the account's own rate further down, and that rate feeds interestName
                // instead.
                termString = interestRate.newTermFormat();
            } else {
                termString = null;
            }

            if (account != null) {
                accountNumber = account.getAccountNumber();
                // currency is reassigned from the account, so balance and principle use the
                // account's currency rather than the confirmation's. With no account it falls back
                // to 0.
                currency = account.getCurrency();
                maturityDate = account.endDateText();
                interestType = account.getInterestType();
                openDate = account.startDateText();
                interestRate = account.getInterestRate();
                period = account.startDateWithEndDateText();
            } else {
                accountNumber = null;
                currency = 0;
                maturityDate = null;
                interestType = null;
                openDate = null;
                interestRate = null;
                period = null;
            }
            // currency 0 is shown in USD
            usd = currency == 0;
            if ((dirtyFlags & 0x3) != 0) {
                // Account currency 0 sets 0x8 (balance) and 0x200 (principle) for USD, and any
                // other value sets 0x4 and 0x100 for KHR. Example: confirmation currency 1 with
                // account currency 0 yields bits 0x20, 0x80, 0x8 and 0x200, so amount and fee show
                // KHR while balance and principle show USD.
                if (usd) {
                    dirtyFlags |= 0x8;
                    dirtyFlags |= 0x200;
                } else {
                    dirtyFlags |= 0x4;
                    dirtyFlags |= 0x100;
                }
            }
            if (interestType != null) {
                interestTypeName = interestType.nameText();
            } else {
                interestTypeName = null;
            }
            if (interestRate != null) {
                interestName = interestRate.toTermText();
            } else {
                interestName = null;
            }
            // The header term text is the saving_account_term_x string formatted with the account
            // rate's term text, read through the termText view's resources.
            accountTypeText = termText.getResources()
                    .getString(R.string.saving_account_term_x, interestName);
        } else {
            // Here neither 0x1 nor 0x2 was set, so none of these values is pushed to the views.
            // The nulls only keep the locals assigned.
            accountNumber = null;
            maturityDate = null;
            khr = false;
            openDate = null;
            interestTypeName = null;
            period = null;
            usd = false;
            termString = null;
            accountTypeText = null;
            account = null;
        }

        // 0x30 is 0x10 | 0x20. The amount text is read once and wrapped in exactly one of the USD
        // or KHR strings; the other string stays null.
        if ((dirtyFlags & 0x30) != 0) {
            if (confirmation != null) {
                amount = confirmation.amountFormatText();
            } else {
                amount = null;
            }
            if ((dirtyFlags & 0x10) != 0) {
                formattedAmount = getRoot().getResources()
                        .getString(R.string.x_usd, amount);
            } else {
                formattedAmount = null;
            }
            if ((dirtyFlags & 0x20) != 0) {
                formattedKhrAmount = getRoot().getResources().
                        getString(R.string.x_khr, amount);
            } else {
                formattedKhrAmount = null;
            }
        } else {
            formattedAmount = null;
            formattedKhrAmount = null;
        }

        // 0x30c combines 0x4, 0x8, 0x100 and 0x200. The single balanceFormatText value feeds both
        // the header balance and the principle row, each wrapped in the currency that the
        // account's currency selected.
        if ((dirtyFlags & 0x30c) != 0) {
            if (account != null) {
                balance = account.balanceFormatText();
            } else {
                balance = null;
            }
            if ((dirtyFlags & 0x4) != 0) {
                formattedKhrBalance = balanceText.getResources()
                        .getString(R.string.x_khr, balance);
            } else {
                formattedKhrBalance = null;
            }
            if ((dirtyFlags & 0x100) != 0) {
                formattedKhrPrinciple = getRoot().getResources()
                        .getString(R.string.x_khr, balance);
            } else {
                formattedKhrPrinciple = null;
            }
            if ((dirtyFlags & 0x200) != 0) {
                formattedUsdPrinciple = getRoot().getResources()
                        .getString(R.string.x_usd, balance);
            } else {
                formattedUsdPrinciple = null;
            }
            if ((dirtyFlags & 0x8) != 0) {
                formattedUsdBalance = balanceText.getResources()
                        .getString(R.string.x_usd, balance);
            } else {
                formattedUsdBalance = null;
            }
        } else {
            formattedKhrBalance = null;
            formattedUsdBalance = null;
            formattedKhrPrinciple = null;
            formattedUsdPrinciple = null;
        }

        // 0xc0 combines 0x40 and 0x80. The fee text is wrapped like the amount, following the
        // confirmation's currency.
        if ((dirtyFlags & 0xc0) != 0) {
            if (confirmation != null) {
                formattedFee = confirmation.feeFormatText();
            } else {
                formattedFee = null;
            }
            if ((dirtyFlags & 0x40) != 0) {
                formattedUsdFee = getRoot().getResources()
                        .getString(R.string.x_usd, formattedFee);
            } else {
                formattedUsdFee = null;
            }
            if ((dirtyFlags & 0x80) != 0) {
                formattedKhrFee = getRoot().getResources()
                        .getString(R.string.x_khr, formattedFee);
            } else {
                formattedKhrFee = null;
            }
        } else {
            formattedKhrFee = null;
            formattedUsdFee = null;
        }

        String balanceDisplay = null;
        String feeDisplay = null;
        String amountDisplay = null;
        String principleDisplay = null;
        // Picks the string each view shows. Only the chosen variant was computed above; the other
        // is null. Example: with currency 1 on both the confirmation and the account,
        // amountDisplay is formattedKhrAmount and balanceDisplay is formattedKhrBalance.
        if ((dirtyFlags & 0x3) != 0) {
            if (usd) {
                balanceDisplay = formattedUsdBalance;
            } else {
                balanceDisplay = formattedKhrBalance;
            }
            if (khr) {
                amountDisplay = formattedKhrAmount;
            } else {
                amountDisplay = formattedAmount;
            }
            if (khr) {
                feeDisplay = formattedKhrFee;
            } else {
                feeDisplay = formattedUsdFee;
            }
            if (usd) {
                principleDisplay = formattedUsdPrinciple;
            } else {
                principleDisplay = formattedKhrPrinciple;
            }
        }

        // The labels are constant, so they are written only on a full refresh (0x2), not when only
        // the confirmation changes. addedAmountLine also gets its enabled flag here.
        if ((dirtyFlags & 0x2) != 0) {
            accountNumberLine.setFirstText(getRoot().getResources()
                    .getString(R.string.saving_account_saving_account_number));
            feeLine.setFirstText(getRoot().getResources()
                    .getString(R.string.fee));
            openDateLine.setFirstText(getRoot().getResources()
                    .getString(R.string.open_date_label));
            maturityLine.setFirstText(getRoot().getResources()
                    .getString(R.string.maturity_label));
            rollOverTypeLine.setFirstText(getRoot().getResources()
                    .getString(R.string.saving_account_roll_over_type));
            termLine.setFirstText(getRoot().getResources()
                    .getString(R.string.saving_account_term));
            principleLine.setFirstText(getRoot().getResources()
                    .getString(R.string.principle));
            addedAmountLine.setEnabledFlag(true);
            addedAmountLine.setFirstText(getRoot().getResources()
                    .getString(R.string.saving_account_added_amount));
        }

        // Values are pushed on every change, so a null confirmation clears all rows and texts. They go
        // beside the rows' labels.
        if ((dirtyFlags & 0x3) != 0) {
            accountNumberLine.setSecondText(accountNumber);
            feeLine.setSecondText(feeDisplay);
            openDateLine.setSecondText(openDate);
            maturityLine.setSecondText(maturityDate);
            rollOverTypeLine.setSecondText(interestTypeName);
            termLine.setSecondText(termString);
            principleLine.setSecondText(principleDisplay);
            addedAmountLine.setSecondText(amountDisplay);
            TextViewBindingAdapter.setText(accountNumberText, accountNumber);
            TextViewBindingAdapter.setText(termText, accountTypeText);
            TextViewBindingAdapter.setText(periodText, period);
            TextViewBindingAdapter.setText(balanceText, balanceDisplay);
            TextViewBindingAdapter.setText(interestTypeText, interestTypeName);
        }
        // The included bindings run after their texts are set, so each row draws its new label and
        // value in this same pass.
        ViewDataBinding.executeBindingsOn(accountNumberLine);
        ViewDataBinding.executeBindingsOn(rollOverTypeDivider);
        ViewDataBinding.executeBindingsOn(rollOverTypeLine);
        ViewDataBinding.executeBindingsOn(termDivider);
        ViewDataBinding.executeBindingsOn(termLine);
        ViewDataBinding.executeBindingsOn(principleDivider);
        ViewDataBinding.executeBindingsOn(principleLine);
        ViewDataBinding.executeBindingsOn(addedAmountDivider);
        ViewDataBinding.executeBindingsOn(addedAmountLine);
        ViewDataBinding.executeBindingsOn(feeDivider);
        ViewDataBinding.executeBindingsOn(feeLine);
        ViewDataBinding.executeBindingsOn(openDateDivider);
        ViewDataBinding.executeBindingsOn(openDateLine);
        ViewDataBinding.executeBindingsOn(maturityDivider);
        ViewDataBinding.executeBindingsOn(maturityLine);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's own flags are non-zero or any of the fifteen
        // included bindings still has pending bindings. The first match returns true.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.accountNumberLine.hasPendingBindings()) {
            return true;
        }
        if (this.rollOverTypeDivider.hasPendingBindings()) {
            return true;
        }
        if (this.rollOverTypeLine.hasPendingBindings()) {
            return true;
        }
        if (this.termDivider.hasPendingBindings()) {
            return true;
        }
        if (this.termLine.hasPendingBindings()) {
            return true;
        }
        if (this.principleDivider.hasPendingBindings()) {
            return true;
        }
        if (this.principleLine.hasPendingBindings()) {
            return true;
        }
        if (this.addedAmountDivider.hasPendingBindings()) {
            return true;
        }
        if (this.addedAmountLine.hasPendingBindings()) {
            return true;
        }
        if (this.feeDivider.hasPendingBindings()) {
            return true;
        }
        if (this.feeLine.hasPendingBindings()) {
            return true;
        }
        if (this.openDateDivider.hasPendingBindings()) {
            return true;
        }
        if (this.openDateLine.hasPendingBindings()) {
            return true;
        }
        if (this.maturityDivider.hasPendingBindings()) {
            return true;
        }
        if (this.maturityLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 rather than OR-ing it in, which drops any pending 0x1. That is harmless
            // because 0x2 alone recomputes every value and label. Each included binding is also
            // invalidated so all rows redraw.
            this.mDirtyFlags = 0x2;
        }
        this.accountNumberLine.invalidateAll();
        this.rollOverTypeDivider.invalidateAll();
        this.rollOverTypeLine.invalidateAll();
        this.termDivider.invalidateAll();
        this.termLine.invalidateAll();
        this.principleDivider.invalidateAll();
        this.principleLine.invalidateAll();
        this.addedAmountDivider.invalidateAll();
        this.addedAmountLine.invalidateAll();
        this.feeDivider.invalidateAll();
        this.feeLine.invalidateAll();
        this.openDateDivider.invalidateAll();
        this.openDateLine.invalidateAll();
        this.maturityDivider.invalidateAll();
        this.maturityLine.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered. Changes inside the
        // confirmation model do not refresh the screen until setConfirmation is called again.
        return false;
    }
}
