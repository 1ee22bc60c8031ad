/*
 * Fills a success screen for money added to a saving account: fifteen included rows, alternating
 * info lines and divider lines, take their labels and values from one SavingAccountSuccess.
 * setSavingAccountSuccess or setVariable marks the object dirty and asks for a rebind. The
 * framework then runs executeBindings, which reads the object, picks KHR or USD wording for three
 * amounts, writes each row's texts and lets every row bind itself. A bit field guarded by the
 * binding's own lock records what is stale between these calls.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.SavingAccountSuccess;

/**
 * The savingAccountSuccess field that the setter writes and executeBindings reads is inherited
 * from SavingAccountSuccessBinding3; the view references, the dirty flags and every binding step
 * live in this class.
 */
public class LayoutSuccessSavingAccountAddMoneyBinding extends SavingAccountSuccessBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    static {
        // 16 is the root's slot 0 plus the fifteen includes, the same size that mapBindings
        // receives in the public constructor.
        INCLUDES = new ViewDataBinding.IncludedLayouts(16);
        // Item_info_line fills the odd slots and item_divider_line the even slots; the three
        // arrays match by position, so a name, a slot and a layout id must change together. The
        // constructor casts odd slots to TextValueBinding and even slots to IntegerValueBinding,
        // so a slot given another layout must still yield the type its cast expects.
        INCLUDES.setIncludes(0, new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"},
                new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15},
                new int[]{com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line});
        // Null means no view outside the includes is looked up by id, so only slots 0 to 15 are
        // filled.
        VIEW_IDS = null;
    }
    /**
     * Bit 0x1 marks a new SavingAccountSuccess and 0x2 a full invalidate; bits 0x4 to 0x80 are
     * only added to a local copy inside executeBindings, to pick currency strings. The -1 start
     * sets every bit, but the constructor's invalidateAll overwrites it with 0x2 before any bind
     * pass.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final TextValueBinding savingAccountNumberItem;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final IntegerValueBinding savingAccountNumberDivider;
    @NonNull
    private final TextValueBinding feeItem;
    @NonNull
    private final IntegerValueBinding feeDivider;
    @NonNull
    private final TextValueBinding openDateItem;
    @NonNull
    private final IntegerValueBinding openDateDivider;
    @NonNull
    private final TextValueBinding maturityDateItem;
    @NonNull
    private final IntegerValueBinding maturityDateDivider;
    @NonNull
    private final TextValueBinding rollOverTypeItem;
    @NonNull
    private final IntegerValueBinding rollOverTypeDivider;
    @NonNull
    private final TextValueBinding termItem;
    @NonNull
    private final IntegerValueBinding termDivider;
    @NonNull
    private final TextValueBinding addedAmountItem;
    @NonNull
    private final IntegerValueBinding addedAmountDivider;
    @NonNull
    private final TextValueBinding totalItem;

    public LayoutSuccessSavingAccountAddMoneyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, INCLUDES, VIEW_IDS));
    }
    private LayoutSuccessSavingAccountAddMoneyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which is why
        // onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
                );
        // Each included row is cast from its slot and then passed to setContainedBinding, which
        // links it to this binding so that the child's rebind requests go through this one.
        this.savingAccountNumberItem = (TextValueBinding) bindings[1];
        setContainedBinding(this.savingAccountNumberItem);
        // Clears the tag that marked the root LinearLayout for mapBindings, leaving the tag free
        // once mapping is done.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Fields do not take slots in the order they are listed: this divider is slot 10,
        // maturityDateDivider is slot 2 and maturityDateItem is slot 15. The slot number, not a
        // field's place here, decides which included row a field refers to.
        this.savingAccountNumberDivider = (IntegerValueBinding) bindings[10];
        setContainedBinding(this.savingAccountNumberDivider);
        this.feeItem = (TextValueBinding) bindings[11];
        setContainedBinding(this.feeItem);
        this.feeDivider = (IntegerValueBinding) bindings[12];
        setContainedBinding(this.feeDivider);
        this.openDateItem = (TextValueBinding) bindings[13];
        setContainedBinding(this.openDateItem);
        this.openDateDivider = (IntegerValueBinding) bindings[14];
        setContainedBinding(this.openDateDivider);
        this.maturityDateItem = (TextValueBinding) bindings[15];
        setContainedBinding(this.maturityDateItem);
        this.maturityDateDivider = (IntegerValueBinding) bindings[2];
        setContainedBinding(this.maturityDateDivider);
        this.rollOverTypeItem = (TextValueBinding) bindings[3];
        setContainedBinding(this.rollOverTypeItem);
        this.rollOverTypeDivider = (IntegerValueBinding) bindings[4];
        setContainedBinding(this.rollOverTypeDivider);
        this.termItem = (TextValueBinding) bindings[5];
        setContainedBinding(this.termItem);
        this.termDivider = (IntegerValueBinding) bindings[6];
        setContainedBinding(this.termDivider);
        this.addedAmountItem = (TextValueBinding) bindings[7];
        setContainedBinding(this.addedAmountItem);
        this.addedAmountDivider = (IntegerValueBinding) bindings[8];
        setContainedBinding(this.addedAmountDivider);
        this.totalItem = (TextValueBinding) bindings[9];
        setContainedBinding(this.totalItem);
        setRootTag(root);
        // Must run last, after every row is assigned, because invalidateAll calls invalidateAll on
        // each row and would otherwise reach a null field.
        invalidateAll();
    }

    /**
     * Handles only id 49, which goes through setSavingAccountSuccess; there a value of another
     * type fails the cast with ClassCastException, while null passes. Any other id changes nothing
     * and returns false, telling the caller the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setSavingAccountSuccess((SavingAccountSuccess) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSavingAccountSuccess(@Nullable SavingAccountSuccess SavingAccountSuccess) {
        // The object is stored before the flag is set under the lock, so a pass that picks up bit
        // 0x1 always finds the new object.
        this.savingAccountSuccess = SavingAccountSuccess;
        synchronized(this) {
            // Bit 0x1 reloads only the value texts. The fixed labels are written under 0x2, so
            // they stay as the last invalidateAll left them.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same id 49 that setVariable accepts, then schedules a
        // pass instead of binding at once.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the clear happen together under the lock, so bits a setter sets during this
        // pass are kept for the next pass rather than wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local that every later step uses, so one pass never mixes two objects.
        com.jalrolix.vtt.vn.emoneycustomer.data.model.SavingAccountSuccess savingAccountSuccess = this.savingAccountSuccess;
        java.lang.String savingAccountSuccessSavingAccountNumber = null;
        java.lang.String savingAccountSuccessStartDateFormatText = null;
        java.lang.String savingAccountSuccessTerm = null;
        java.lang.String savingAccountSuccessEndDateFormatText = null;
        java.lang.String savingAccountSuccessRollOverType = null;
        java.lang.String savingAccountSuccessCurrency1 = null;
        // Stays 0 when the object is null, which makes the currency test false and selects the USD
        // strings; every text read from the object then stays null too.
        int savingAccountSuccessCurrency2 = 0;
        java.lang.String savingAccountSuccessAddedAmountFormatText = null;
        java.lang.String savingAccountSuccessFeeFormatTextX = null;
        java.lang.String savingAccountSuccessFeeFormatTextX1 = null;
        java.lang.String savingAccountSuccessFeeFormatText = null;
        java.lang.String savingAccountSuccessTotal = null;
        boolean savingAccountSuccessCurrency3 = false;
        java.lang.String savingAccountSuccessAddedAmountFormatTextX = null;
        java.lang.String savingAccountSuccessAddedAmountFormatTextX1 = null;
        java.lang.String savingAccountSuccessSavingAmountFormatText = null;


        if ((dirtyFlags & 0x3L) != 0) {



                if (savingAccountSuccess != null) {
                    // read savingAccountSuccess.savingAccountNumber
                    savingAccountSuccessSavingAccountNumber = savingAccountSuccess.getSavingAccountNumber();
                    // read savingAccountSuccess.startDateFormatText()
                    savingAccountSuccessStartDateFormatText = savingAccountSuccess.startDateFormatText();
                    // read savingAccountSuccess.currency
                    savingAccountSuccessCurrency2 = savingAccountSuccess.getCurrency();
                    // read savingAccountSuccess.term
                    savingAccountSuccessTerm = savingAccountSuccess.getTerm();
                    // read savingAccountSuccess.rollOverType
                    savingAccountSuccessRollOverType = savingAccountSuccess.getRollOverType();
                    // read savingAccountSuccess.endDateFormatText()
                    savingAccountSuccessEndDateFormatText = savingAccountSuccess.endDateFormatText();
                }


                // read savingAccountSuccess.currency == 1
                savingAccountSuccessCurrency3 = (savingAccountSuccessCurrency2) == (1);
            // currency 1 is shown in KHR, any other in USD
            if((dirtyFlags & 0x3L) != 0) {
                // Each branch sets one bit of each pair: 0x8 or 0x4 for the added amount, 0x20 or
                // 0x10 for the total, and 0x80 or 0x40 for the fee. Only the chosen currency's
                // string is then formatted below. Example: currency 1 with flags 0x1 gives 0x1 |
                // 0x8 | 0x20 | 0x80 = 0xA9, which passes the 0xc, 0x30 and 0xc0 checks through
                // their KHR bits only.
                if(savingAccountSuccessCurrency3) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // 0xc covers both added-amount bits, so this block runs whenever values were reloaded,
        // whichever currency won.
        if ((dirtyFlags & 0xcL) != 0) {

                if (savingAccountSuccess != null) {
                    // read savingAccountSuccess.addedAmountFormatText()
                    savingAccountSuccessAddedAmountFormatText = savingAccountSuccess.addedAmountFormatText();
                }


                // Only one string of this pair is built in a pass and the other stays null; the
                // choice step never picks the null one, because it uses the same currency test.
                if ((dirtyFlags & 0x8L) != 0) {
                    // read getString(R.string.x_khr, savingAccountSuccess.addedAmountFormatText())
                    savingAccountSuccessAddedAmountFormatTextX = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_khr, savingAccountSuccessAddedAmountFormatText);
                }
                if ((dirtyFlags & 0x4L) != 0) {
                    // read getString(R.string.x_usd, savingAccountSuccess.addedAmountFormatText())
                    savingAccountSuccessAddedAmountFormatTextX1 = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_usd, savingAccountSuccessAddedAmountFormatText);
                }
        }
        // The fee texts follow the same pattern, but here X receives the USD text and X1 the KHR
        // text, the reverse of the added-amount pair; the choice step below follows that.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (savingAccountSuccess != null) {
                    // read savingAccountSuccess.feeFormatText()
                    savingAccountSuccessFeeFormatText = savingAccountSuccess.feeFormatText();
                }


                if ((dirtyFlags & 0x40L) != 0) {
                    // read getString(R.string.x_usd, savingAccountSuccess.feeFormatText())
                    savingAccountSuccessFeeFormatTextX = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_usd, savingAccountSuccessFeeFormatText);
                }
                if ((dirtyFlags & 0x80L) != 0) {
                    // read getString(R.string.x_khr, savingAccountSuccess.feeFormatText())
                    savingAccountSuccessFeeFormatTextX1 = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_khr, savingAccountSuccessFeeFormatText);
                }
        }
        // The total is built from savingAmountFormatText: the KHR text lands in
        // savingAccountSuccessTotal and the USD text in savingAccountSuccessCurrency1.
        if ((dirtyFlags & 0x30L) != 0) {

                if (savingAccountSuccess != null) {
                    // read savingAccountSuccess.savingAmountFormatText()
                    savingAccountSuccessSavingAmountFormatText = savingAccountSuccess.savingAmountFormatText();
                }


                if ((dirtyFlags & 0x20L) != 0) {
                    // read getString(R.string.x_khr, savingAccountSuccess.savingAmountFormatText())
                    savingAccountSuccessTotal = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_khr, savingAccountSuccessSavingAmountFormatText);
                }
                if ((dirtyFlags & 0x10L) != 0) {
                    // read getString(R.string.x_usd, savingAccountSuccess.savingAmountFormatText())
                    savingAccountSuccessCurrency1 = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_usd, savingAccountSuccessSavingAmountFormatText);
                }
        }
        // Reduces each pair to one text by reusing the variables, so that afterwards
        // savingAccountSuccessCurrency1, savingAccountSuccessFeeFormatTextX and
        // savingAccountSuccessAddedAmountFormatTextX hold the texts shown.
        if ((dirtyFlags & 0x3L) != 0) {
                // For the total, currency 1 takes the KHR text; any other value keeps the USD text
                // already in this variable.
                savingAccountSuccessCurrency1 = savingAccountSuccessCurrency3 ? savingAccountSuccessTotal : savingAccountSuccessCurrency1;
                // For the fee, currency 1 takes X1 (KHR); any other value takes X (USD).
                savingAccountSuccessFeeFormatTextX = savingAccountSuccessCurrency3 ? savingAccountSuccessFeeFormatTextX1 : savingAccountSuccessFeeFormatTextX;
                // For the added amount, currency 1 takes X (KHR); any other value takes X1 (USD),
                // the reverse of the fee pairing.
                savingAccountSuccessAddedAmountFormatTextX = savingAccountSuccessCurrency3 ? savingAccountSuccessAddedAmountFormatTextX : savingAccountSuccessAddedAmountFormatTextX1;
        }
        // Only bit 0x2 writes the fixed labels from string resources and turns the enabled flag on
        // for the account-number and total rows. setSavingAccountSuccess never sets this bit, so
        // the labels are not rewritten for each new object, and the divider rows get no calls in
        // this pass.
        if ((dirtyFlags & 0x2L) != 0) {

            this.savingAccountNumberItem.setEnabledFlag(true);
            this.savingAccountNumberItem.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.saving_account_saving_account_number));
            this.feeItem.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.fee));
            this.openDateItem.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.open_date_label));
            this.maturityDateItem.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.maturity_label));
            this.rollOverTypeItem.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.saving_account_roll_over_type));
            this.termItem.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.saving_account_term));
            this.addedAmountItem.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.saving_account_added_amount));
            this.totalItem.setEnabledFlag(true);
            this.totalItem.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.saving_account_saving_account_total));
        }
        // Pushes the value side of each info row, and a null object gives every row null. Only the
        // three amounts went through the currency step; the other values go in as read.
        if ((dirtyFlags & 0x3L) != 0) {

            this.savingAccountNumberItem.setSecondText(savingAccountSuccessSavingAccountNumber);

            this.feeItem.setSecondText(savingAccountSuccessFeeFormatTextX);
            this.openDateItem.setSecondText(savingAccountSuccessStartDateFormatText);
            this.maturityDateItem.setSecondText(savingAccountSuccessEndDateFormatText);
            this.rollOverTypeItem.setSecondText(savingAccountSuccessRollOverType);
            this.termItem.setSecondText(savingAccountSuccessTerm);
            this.addedAmountItem.setSecondText(savingAccountSuccessAddedAmountFormatTextX);
            this.totalItem.setSecondText(savingAccountSuccessCurrency1);
        }
        // Runs after the texts are pushed, so all fifteen rows apply them in this same pass rather
        // than later.
        executeBindingsOn(savingAccountNumberItem);
        executeBindingsOn(maturityDateDivider);
        executeBindingsOn(rollOverTypeItem);
        executeBindingsOn(rollOverTypeDivider);
        executeBindingsOn(termItem);
        executeBindingsOn(termDivider);
        executeBindingsOn(addedAmountItem);
        executeBindingsOn(addedAmountDivider);
        executeBindingsOn(totalItem);
        executeBindingsOn(savingAccountNumberDivider);
        executeBindingsOn(feeItem);
        executeBindingsOn(feeDivider);
        executeBindingsOn(openDateItem);
        executeBindingsOn(openDateDivider);
        executeBindingsOn(maturityDateItem);
    }

    /**
     * Reports pending work if this binding has any flag set or if any of the fifteen rows has
     * pending work; only the flag read is locked, and the first hit returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (savingAccountNumberItem.hasPendingBindings()) {
            return true;
        }
        if (maturityDateDivider.hasPendingBindings()) {
            return true;
        }
        if (rollOverTypeItem.hasPendingBindings()) {
            return true;
        }
        if (rollOverTypeDivider.hasPendingBindings()) {
            return true;
        }
        if (termItem.hasPendingBindings()) {
            return true;
        }
        if (termDivider.hasPendingBindings()) {
            return true;
        }
        if (addedAmountItem.hasPendingBindings()) {
            return true;
        }
        if (addedAmountDivider.hasPendingBindings()) {
            return true;
        }
        if (totalItem.hasPendingBindings()) {
            return true;
        }
        if (savingAccountNumberDivider.hasPendingBindings()) {
            return true;
        }
        if (feeItem.hasPendingBindings()) {
            return true;
        }
        if (feeDivider.hasPendingBindings()) {
            return true;
        }
        if (openDateItem.hasPendingBindings()) {
            return true;
        }
        if (openDateDivider.hasPendingBindings()) {
            return true;
        }
        if (maturityDateItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 0x2 instead of OR-ing it, which drops any pending 0x1. Nothing is lost, because 0x2
     * alone also reloads every value and adds the fixed labels. Every row is invalidated too, and
     * then a single rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        savingAccountNumberItem.invalidateAll();
        maturityDateDivider.invalidateAll();
        rollOverTypeItem.invalidateAll();
        rollOverTypeDivider.invalidateAll();
        termItem.invalidateAll();
        termDivider.invalidateAll();
        addedAmountItem.invalidateAll();
        addedAmountDivider.invalidateAll();
        totalItem.invalidateAll();
        savingAccountNumberDivider.invalidateAll();
        feeItem.invalidateAll();
        feeDivider.invalidateAll();
        openDateItem.invalidateAll();
        openDateDivider.invalidateAll();
        maturityDateItem.invalidateAll();
        requestRebind();
    }

    /**
     * With no observed fields there is never a change to react to, so this always reports that
     * nothing changed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
