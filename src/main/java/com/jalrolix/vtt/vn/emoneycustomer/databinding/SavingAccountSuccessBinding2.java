/*
 * Renders a saving-account confirmation as seven label/value lines and seven divider lines, all
 * included layouts under one root LinearLayout. One SavingAccountSuccess variable drives it:
 * setSavingAccountSuccess sets bit 0x1 and requests a rebind, and executeBindings reads account
 * number, dates, term, roll-over type and currency, formats the saving amount and fee into a USD
 * or KHR resource string, and writes texts into the line bindings. Labels are written on the
 * initial bind only. Nothing is observed, so only the setter or invalidateAll causes a rebind;
 * each pass ends by running all fourteen child bindings.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.SavingAccountSuccess;

public class SavingAccountSuccessBinding2 extends SavingAccountSuccessBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fifteen slots: the root at 0 hosts fourteen includes at slots 1–14, an info line on odd
        // slots and a divider line on even slots; no other view needs an id, so sViewsWithIds is
        // null.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
                new String[] {"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line"},
                new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14},
                new int[] {R.layout.item_info_line,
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
                R.layout.item_divider_line});
        sViewsWithIds = null;
    }

    // Dirty flags: 0x1 savingAccountSuccess, 0x2 initial bind,
    // 0x4 / 0x8 saving amount in USD / KHR, 0x10 / 0x20 fee in USD / KHR.
    private long mDirtyFlags = -1L;

    /**
     * Info lines are TextValueBinding and dividers IntegerValueBinding; names, not slot order,
     * give the position, e.g. accountNumberDivider comes from slot 10.
     */
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding accountNumberLine;
    @NonNull
    private final android.widget.LinearLayout layoutContent;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding accountNumberDivider;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding maturityLine;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding maturityDivider;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding feeLine;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding feeDivider;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding savingAmountDivider;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding savingAmountLine;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding rollOverDivider;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding rollOverLine;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding termDivider;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding termLine;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding openDateDivider;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding openDateLine;

    /**
     * mapBindings scans the inflated tree once and returns the fifteen-element array the private
     * constructor unpacks.
     */
    public SavingAccountSuccessBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * Observed-field count is 0 because nothing is registered for change notification. Each
     * include is attached with setContainedBinding so it shares this binding's lifecycle, and the
     * root's tag is cleared; the closing invalidateAll sets the initial-bind bit so the first pass
     * writes labels before any data arrives.
     */
    private SavingAccountSuccessBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        this.accountNumberLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[1];
        setContainedBinding(this.accountNumberLine);
        this.layoutContent = (android.widget.LinearLayout) bindings[0];
        this.layoutContent.setTag(null);
        this.accountNumberDivider = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[10];
        setContainedBinding(this.accountNumberDivider);
        this.maturityLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[11];
        setContainedBinding(this.maturityLine);
        this.maturityDivider = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[12];
        setContainedBinding(this.maturityDivider);
        this.feeLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[13];
        setContainedBinding(this.feeLine);
        this.feeDivider = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[14];
        setContainedBinding(this.feeDivider);
        this.savingAmountDivider = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[2];
        setContainedBinding(this.savingAmountDivider);
        this.savingAmountLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[3];
        setContainedBinding(this.savingAmountLine);
        this.rollOverDivider = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[4];
        setContainedBinding(this.rollOverDivider);
        this.rollOverLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[5];
        setContainedBinding(this.rollOverLine);
        this.termDivider = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[6];
        setContainedBinding(this.termDivider);
        this.termLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[7];
        setContainedBinding(this.termLine);
        this.openDateDivider = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[8];
        setContainedBinding(this.openDateDivider);
        this.openDateLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[9];
        setContainedBinding(this.openDateLine);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 alone; since executeBindings tests 0x3 for data and 0x2 for
     * labels, this one bit recomputes everything. All fourteen children are invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        accountNumberLine.invalidateAll();
        savingAmountDivider.invalidateAll();
        savingAmountLine.invalidateAll();
        rollOverDivider.invalidateAll();
        rollOverLine.invalidateAll();
        termDivider.invalidateAll();
        termLine.invalidateAll();
        openDateDivider.invalidateAll();
        openDateLine.invalidateAll();
        accountNumberDivider.invalidateAll();
        maturityLine.invalidateAll();
        maturityDivider.invalidateAll();
        feeLine.invalidateAll();
        feeDivider.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any own bit is set or any of the fourteen children reports pending work; the
     * first hit returns early.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (accountNumberLine.hasPendingBindings()) {
            return true;
        }
        if (savingAmountDivider.hasPendingBindings()) {
            return true;
        }
        if (savingAmountLine.hasPendingBindings()) {
            return true;
        }
        if (rollOverDivider.hasPendingBindings()) {
            return true;
        }
        if (rollOverLine.hasPendingBindings()) {
            return true;
        }
        if (termDivider.hasPendingBindings()) {
            return true;
        }
        if (termLine.hasPendingBindings()) {
            return true;
        }
        if (openDateDivider.hasPendingBindings()) {
            return true;
        }
        if (openDateLine.hasPendingBindings()) {
            return true;
        }
        if (accountNumberDivider.hasPendingBindings()) {
            return true;
        }
        if (maturityLine.hasPendingBindings()) {
            return true;
        }
        if (maturityDivider.hasPendingBindings()) {
            return true;
        }
        if (feeLine.hasPendingBindings()) {
            return true;
        }
        if (feeDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 49 is accepted and routed to setSavingAccountSuccess; any other id returns false and
     * changes nothing, and a wrong object type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setSavingAccountSuccess((com.jalrolix.vtt.vn.emoneycustomer.data.model.SavingAccountSuccess) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 alone makes the next pass re-read every value and rebuild both currency strings,
     * because each data block tests 0x3 or a bit derived from it.
     */
    @Override
    public void setSavingAccountSuccess(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.SavingAccountSuccess SavingAccountSuccess) {
        this.savingAccountSuccess = SavingAccountSuccess;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * Always false: with no observed fields there are no change callbacks to turn into dirty bits.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are snapshotted and cleared under the lock, so a setter running during the pass sets
     * new bits for a later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local stays null when its block is skipped; the setters below run only in blocks
        // where those values were computed.
        SavingAccountSuccess savingAccountSuccess = this.savingAccountSuccess;
        boolean currencyFlagKHR = false;
        java.lang.String savingAccountNumber = null;
        java.lang.String startDateText = null;
        java.lang.String termText = null;
        java.lang.String rollOverType = null;
        java.lang.String endDateText = null;
        java.lang.String feeUsdText = null;
        java.lang.String feeKhrText = null;
        java.lang.String savingAmountKhrText = null;
        java.lang.String savingAmountUsdText = null;
        java.lang.String savingAmountText = null;
        java.lang.String feeText = null;

        // A null savingAccountSuccess leaves every text null and currency 0, which picks the USD
        // strings formatted with a null argument.
        if ((dirtyFlags & 0x3L) != 0) {
                int savingAccountSuccessCurrency = 0;
                if (savingAccountSuccess != null) {
                    savingAccountNumber = savingAccountSuccess.getSavingAccountNumber();
                    startDateText = savingAccountSuccess.startDateFormatText();
                    savingAccountSuccessCurrency = savingAccountSuccess.getCurrency();
                    termText = savingAccountSuccess.getTerm();
                    rollOverType = savingAccountSuccess.getRollOverType();
                    endDateText = savingAccountSuccess.endDateFormatText();
                }
                // read (savingAccountSuccess.currency) == (1)
                currencyFlagKHR = savingAccountSuccessCurrency == 1;
            // One currency decision sets two derived bits, one for the amount and one for the fee:
            // currency 1 gives 0x8|0x20 (KHR), any other value 0x4|0x10 (USD). Example: after
            // setSavingAccountSuccess with currency 1, dirtyFlags goes from 0x1 to 0x29.
            if((dirtyFlags & 0x3L) != 0) {
                if(currencyFlagKHR) {
                        dirtyFlags = dirtyFlags | 0x8L | 0x20L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x4L | 0x10L;
                }
            }
        }

        // 0x30 covers both fee bits; the fee text is read once and only the string for the chosen
        // currency is built, the other stays null.
        if ((dirtyFlags & 0x30L) != 0) {
                java.lang.String savingAccountSuccessFeeFormatText = null;
                if (savingAccountSuccess != null) {
                    // read savingAccountSuccess.feeFormatText()
                    savingAccountSuccessFeeFormatText = savingAccountSuccess.feeFormatText();
                }
            if ((dirtyFlags & 0x10L) != 0) {
                // The root view's resources are used; x_usd and x_khr receive the formatted fee as
                // their format argument.
                feeUsdText = getRoot().getResources().getString(R.string.x_usd, savingAccountSuccessFeeFormatText);
            }
            if ((dirtyFlags & 0x20L) != 0) {
                feeKhrText = getRoot().getResources().getString(R.string.x_khr, savingAccountSuccessFeeFormatText);
            }
        }

        // 0xc covers both saving-amount bits and works like the fee block: one read, one formatted
        // string.
        if ((dirtyFlags & 0xcL) != 0) {
                java.lang.String savingAccountSuccessSavingAmountFormatText = null;
                if (savingAccountSuccess != null) {
                    // read savingAccountSuccess.savingAmountFormatText()
                    savingAccountSuccessSavingAmountFormatText = savingAccountSuccess.savingAmountFormatText();
                }
            if ((dirtyFlags & 0x8L) != 0) {
                savingAmountKhrText = getRoot().getResources().getString(R.string.x_khr, savingAccountSuccessSavingAmountFormatText);
            }
            if ((dirtyFlags & 0x4L) != 0) {
                savingAmountUsdText = getRoot().getResources().getString(R.string.x_usd, savingAccountSuccessSavingAmountFormatText);
            }
        }

        // Selects with the same flag that set the bits, so the string picked is the one just
        // built.
        if ((dirtyFlags & 0x3L) != 0) {
                savingAmountText = currencyFlagKHR ? savingAmountKhrText : savingAmountUsdText;
                feeText = currencyFlagKHR ? feeKhrText : feeUsdText;
        }
        // Labels come from string resources and do not depend on the data, so they are written
        // only on the initial bind. Account number, maturity, saving amount and open date lines
        // also get setEnabledFlag(true); fee, roll-over and term lines receive only a label.
        if ((dirtyFlags & 0x2L) != 0) {
            this.accountNumberLine.setEnabledFlag(true);
                this.accountNumberLine.setFirstText(getRoot().getResources().getString(R.string.saving_account_saving_account_number));
                this.maturityLine.setEnabledFlag(true);
                this.maturityLine.setFirstText(getRoot().getResources().getString(R.string.maturity_label));
                this.feeLine.setFirstText(getRoot().getResources().getString(R.string.fee));
                this.savingAmountLine.setEnabledFlag(true);
                this.savingAmountLine.setFirstText(getRoot().getResources().getString(R.string.saving_account_saving_amount));
                this.rollOverLine.setFirstText(getRoot().getResources().getString(R.string.saving_account_roll_over_type));
                this.termLine.setFirstText(getRoot().getResources().getString(R.string.saving_account_term));
                this.openDateLine.setEnabledFlag(true);
                this.openDateLine.setFirstText(getRoot().getResources().getString(R.string.open_date_label));
        }
        // Value texts are rewritten when the data object changes or on the initial bind; dividers
        // receive no variables here.
        if ((dirtyFlags & 0x3L) != 0) {
            this.accountNumberLine.setSecondText(savingAccountNumber);
                this.maturityLine.setSecondText(endDateText);
                this.feeLine.setSecondText(feeText);
                this.savingAmountLine.setSecondText(savingAmountText);
                this.rollOverLine.setSecondText(rollOverType);
                this.termLine.setSecondText(termText);
                this.openDateLine.setSecondText(startDateText);
        }
        // Children run last so they see the label and value texts set above in this same pass.
        executeBindingsOn(accountNumberLine);
        executeBindingsOn(savingAmountDivider);
        executeBindingsOn(savingAmountLine);
        executeBindingsOn(rollOverDivider);
        executeBindingsOn(rollOverLine);
        executeBindingsOn(termDivider);
        executeBindingsOn(termLine);
        executeBindingsOn(openDateDivider);
        executeBindingsOn(openDateLine);
        executeBindingsOn(accountNumberDivider);
        executeBindingsOn(maturityLine);
        executeBindingsOn(maturityDivider);
        executeBindingsOn(feeLine);
        executeBindingsOn(feeDivider);
    }
}
