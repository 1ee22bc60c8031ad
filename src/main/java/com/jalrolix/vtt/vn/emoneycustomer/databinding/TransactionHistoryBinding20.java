/*
 * Fills a transaction-detail list from one TransactionHistory. Fourteen included layouts alternate
 * between info rows and divider rows, and each info row gets a fixed label and a value taken from
 * the history. The fee and amount are formatted as KHR when the currency code is 1 and as USD
 * otherwise, the discount is formatted with x_percent, and the amount row is marked selected for
 * outgoing transactions. setHistory sets a dirty bit and requests a rebind. executeBindings pushes
 * texts into the included bindings and then runs them so the rows update in the same pass, and
 * invalidateAll and hasPendingBindings walk those children in the same slot order.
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
import com.jalrolix.vtt.vn.emoneycustomer.data.model.TransactionHistory;

public class TransactionHistoryBinding20 extends TransactionHistoryBinding19 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fifteen slots: the root at 0 and one per include. For slots 1 to 14 in order, the
        // parallel arrays give the include tag, the slot index and the layout resource. Only slot
        // 7 uses item_info_line_history, matching the TextValueBinding2 cast for the amount row.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0
                , new String[] {"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line_history", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line"}
                , new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14}
                , new int[] {R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line_history, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line});
        sViewsWithIds = null;
    }
    // include
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding mIncludeTid;
    /**
     * The root layout in slot 0. It receives no values; only its tag is cleared.
     */
    private final LinearLayout mboundView0;
    // include
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding mIncludeDivider1;
    // include
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding mIncludeFee;
    // include
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding mIncludeDivider2;
    // include
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding mIncludeTime;
    // include
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding mIncludeDivider3;
    // include
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding mIncludeDivider4;
    // include
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding mIncludeReceiverName;
    // include
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding mIncludeDivider5;
    // include
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding mIncludeReceiverPhone;
    // include
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding mIncludeDivider6;
    // include
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding2 mIncludeAmount;
    // include
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding mIncludeDivider7;
    // include
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding mIncludeDiscount;
    /**
     * Bit 0x1 means the history was set and 0x2 means a full rebind, which also writes the labels.
     * executeBindings adds derived bits to its local copy: 0x10 or 0x20 selects the USD or KHR
     * amount text, and 0x40 or 0x80 selects the USD or KHR fee text.
     */
    private long mDirtyFlags = -1L;

    public TransactionHistoryBinding20(
            @NonNull
            DataBindingComponent bindingComponent,
            @NonNull
            View root) {
        // The include slots hold child bindings rather than views, which is why the private
        // constructor casts them to binding types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private TransactionHistoryBinding20(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // No local fields are observed, so history changes arrive only through setHistory or
        // invalidateAll.
        super(bindingComponent, root, 0);
        // initialize components
        this.mIncludeTid = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[1];
        // Makes this binding the container of the include, so a rebind the child requests is
        // routed through this binding.
        setContainedBinding(this.mIncludeTid);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mIncludeDivider1 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[10];
        setContainedBinding(this.mIncludeDivider1);
        this.mIncludeFee = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[11];
        setContainedBinding(this.mIncludeFee);
        this.mIncludeDivider2 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[12];
        setContainedBinding(this.mIncludeDivider2);
        this.mIncludeTime = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[13];
        setContainedBinding(this.mIncludeTime);
        this.mIncludeDivider3 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[14];
        setContainedBinding(this.mIncludeDivider3);
        this.mIncludeDivider4 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[2];
        setContainedBinding(this.mIncludeDivider4);
        this.mIncludeReceiverName = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[3];
        setContainedBinding(this.mIncludeReceiverName);
        this.mIncludeDivider5 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[4];
        setContainedBinding(this.mIncludeDivider5);
        this.mIncludeReceiverPhone = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[5];
        setContainedBinding(this.mIncludeReceiverPhone);
        this.mIncludeDivider6 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[6];
        setContainedBinding(this.mIncludeDivider6);
        this.mIncludeAmount = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding2) bindings[7];
        setContainedBinding(this.mIncludeAmount);
        this.mIncludeDivider7 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[8];
        setContainedBinding(this.mIncludeDivider7);
        this.mIncludeDiscount = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[9];
        setContainedBinding(this.mIncludeDiscount);
        setRootTag(root);
        // Called last so that the first pass writes both labels and values into every row.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 49 carries the history. Any other id returns false and is not applied.
        if (49 == variableId) {
            setHistory((TransactionHistory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHistory(@Nullable TransactionHistory History) {
        // Setting null also marks 0x1, so the next pass clears every plain value. The fee and
        // amount then become x_usd formatted with a null number.
        this.mHistory = History;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransactionHistory history = this.mHistory;
        String historyFeatureName = null;
        String historyGetTransId = null;
        String historyGetTransMsisdn = null;
        String historyCreatDateText = null;
        boolean historyTransDirectionEqualsOut = false;
        boolean historyCurrencyIsKhr = false;
        String stringXPercentHistoryGetDis = null;
        String stringXUsdHistoryFeeForma = null;
        String stringXKhrHistoryFeeForma = null;
        String stringXKhrHistoryAmount = null;
        String stringXUsdHistoryAmount = null;
        String historyFeeText = null;
        String historyAmountText = null;

        // Either bit re-reads every history value, so invalidateAll refreshes the values along
        // with the labels.
        if ((dirtyFlags & 0x3L) != 0) {
            String historyTransDirection = null;
            int historyGetCurrency = 0;
            String historyDiscountFormatNumber = null;

            // With a null history these stay null and the currency reads as 0, which leads to the
            // USD branch.
            if (history != null) {
                // read history.getTransDirection()
                historyTransDirection = history.getTransDirection();
                // read history.creatDateText()
                historyCreatDateText = history.creatDateText();
                // read history.getCurrency()
                historyGetCurrency = history.getCurrency();
                // read history.getDiscountFormatNumber()
                historyDiscountFormatNumber = history.getDiscountFormatNumber();
                // read history.getFeatureName()
                historyFeatureName = history.getFeatureName();
                // read history.getTransId()
                historyGetTransId = history.getTransId();
                // read history.getTransMsisdn()
                historyGetTransMsisdn = history.getTransMsisdn();
            }

            // read history.getTransDirection().equals("out")
            historyTransDirectionEqualsOut = historyTransDirection != null ? historyTransDirection.equals("out") : false;
            if ((dirtyFlags & 0x3L) != 0) {
                if (historyTransDirectionEqualsOut) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // currency 1 is shown in KHR, anything else in USD
            historyCurrencyIsKhr = historyGetCurrency == 1;
            // read @string/x_percent
            stringXPercentHistoryGetDis = getRoot().getResources().getString(R.string.x_percent, historyDiscountFormatNumber);
            // Records which formatted strings must be built. Currency 1 sets 0x20 and 0x80 for the
            // KHR amount and fee; any other code sets 0x10 and 0x40 for USD. For example, currency
            // 2 adds 0x50, so only the x_usd strings are built.
            if ((dirtyFlags & 0x3L) != 0) {
                if (historyCurrencyIsKhr) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
        }
        // The fee number is read only when one fee bit is set, and only the matching currency
        // string is formatted; the other stays null.
        if ((dirtyFlags & 0xc0L) != 0) {
            String historyFeeFormatNumber = null;
            if (history != null) {
                // read history.getFeeFormatNumber()
                historyFeeFormatNumber = history.getFeeFormatNumber();
            }
            if ((dirtyFlags & 0x40L) != 0) {
                // read @string/x_usd
                stringXUsdHistoryFeeForma = getRoot().getResources().getString(R.string.x_usd, historyFeeFormatNumber);
            }
            if ((dirtyFlags & 0x80L) != 0) {
                // read @string/x_khr
                stringXKhrHistoryFeeForma = getRoot().getResources().getString(R.string.x_khr, historyFeeFormatNumber);
            }
        }
        // The same scheme as for the fee: 0x20 builds the KHR amount and 0x10 the USD amount, from
        // the history's formatted amount number.
        if ((dirtyFlags & 0x30L) != 0) {
            String historyAmountFormatNumber = null;
            if (history != null) {
                // read history.getAmountFormatNumber()
                historyAmountFormatNumber = history.getAmountFormatNumber();
            }
            if ((dirtyFlags & 0x20L) != 0) {
                // read @string/x_khr
                stringXKhrHistoryAmount = getRoot().getResources().getString(R.string.x_khr, historyAmountFormatNumber);
            }
            if ((dirtyFlags & 0x10L) != 0) {
                // read @string/x_usd
                stringXUsdHistoryAmount = getRoot().getResources().getString(R.string.x_usd, historyAmountFormatNumber);
            }
        }
        // Chooses using the same currency test that set the bits, so it always picks the string
        // that was built. For example, currency 1 yields the x_khr fee and amount texts.
        if ((dirtyFlags & 0x3L) != 0) {
            historyFeeText = historyCurrencyIsKhr ? stringXKhrHistoryFeeForma : stringXUsdHistoryFeeForma;
            historyAmountText = historyCurrencyIsKhr ? stringXKhrHistoryAmount : stringXUsdHistoryAmount;
        }
        // Labels are fixed resource strings written only on the full-rebind pass, so a plain
        // setHistory call leaves them untouched. The tid row is also enabled here.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mIncludeTid.setEnabledFlag(true);
            this.mIncludeTid.setFirstText(getRoot().getResources().getString(R.string.tid));
            this.mIncludeFee.setFirstText(getRoot().getResources().getString(R.string.fee));
            this.mIncludeTime.setFirstText(getRoot().getResources().getString(R.string.time));
            this.mIncludeReceiverName.setFirstText(getRoot().getResources().getString(R.string.receiver_name));
            this.mIncludeReceiverPhone.setFirstText(getRoot().getResources().getString(R.string.receiver_phone_number));
            this.mIncludeAmount.setLabel(getRoot().getResources().getString(R.string.amount));
            this.mIncludeDiscount.setFirstText(getRoot().getResources().getString(R.string.discount));
        }
        // The amount row is selected only when the direction equals "out" exactly; a null
        // direction counts as not out. The discount row gets the x_percent string, which is
        // formatted even when the history is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mIncludeTid.setSecondText(historyGetTransId);
            this.mIncludeFee.setSecondText(historyFeeText);
            this.mIncludeTime.setSecondText(historyCreatDateText);
            this.mIncludeReceiverName.setSecondText(historyFeatureName);
            this.mIncludeReceiverPhone.setSecondText(historyGetTransMsisdn);
            this.mIncludeAmount.setSelected(historyTransDirectionEqualsOut);
            this.mIncludeAmount.setValue(historyAmountText);
            this.mIncludeDiscount.setSecondText(stringXPercentHistoryGetDis);
        }
        // Runs each include in slot order, 1 to 14, so the values just pushed reach their views in
        // this same pass. The dividers run too because invalidateAll marks them dirty.
        ViewDataBinding.executeBindingsOn(mIncludeTid);
        ViewDataBinding.executeBindingsOn(mIncludeDivider4);
        ViewDataBinding.executeBindingsOn(mIncludeReceiverName);
        ViewDataBinding.executeBindingsOn(mIncludeDivider5);
        ViewDataBinding.executeBindingsOn(mIncludeReceiverPhone);
        ViewDataBinding.executeBindingsOn(mIncludeDivider6);
        ViewDataBinding.executeBindingsOn(mIncludeAmount);
        ViewDataBinding.executeBindingsOn(mIncludeDivider7);
        ViewDataBinding.executeBindingsOn(mIncludeDiscount);
        ViewDataBinding.executeBindingsOn(mIncludeDivider1);
        ViewDataBinding.executeBindingsOn(mIncludeFee);
        ViewDataBinding.executeBindingsOn(mIncludeDivider2);
        ViewDataBinding.executeBindingsOn(mIncludeTime);
        ViewDataBinding.executeBindingsOn(mIncludeDivider3);
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the lock, then each include in slot order, and
        // returns at the first child with pending work. Any dirty row therefore makes the whole
        // list report pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        if (mIncludeTid.hasPendingBindings()) {
            return true;
        }
        if (mIncludeDivider4.hasPendingBindings()) {
            return true;
        }
        if (mIncludeReceiverName.hasPendingBindings()) {
            return true;
        }
        if (mIncludeDivider5.hasPendingBindings()) {
            return true;
        }
        if (mIncludeReceiverPhone.hasPendingBindings()) {
            return true;
        }
        if (mIncludeDivider6.hasPendingBindings()) {
            return true;
        }
        if (mIncludeAmount.hasPendingBindings()) {
            return true;
        }
        if (mIncludeDivider7.hasPendingBindings()) {
            return true;
        }
        if (mIncludeDiscount.hasPendingBindings()) {
            return true;
        }
        if (mIncludeDivider1.hasPendingBindings()) {
            return true;
        }
        if (mIncludeFee.hasPendingBindings()) {
            return true;
        }
        if (mIncludeDivider2.hasPendingBindings()) {
            return true;
        }
        if (mIncludeTime.hasPendingBindings()) {
            return true;
        }
        if (mIncludeDivider3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Leaves only 0x2, which the 0x3 masks treat as needing every value and which alone
            // triggers the labels. Every include is invalidated before the single rebind request.
            mDirtyFlags = 0x2L;
        }
        mIncludeTid.invalidateAll();
        mIncludeDivider4.invalidateAll();
        mIncludeReceiverName.invalidateAll();
        mIncludeDivider5.invalidateAll();
        mIncludeReceiverPhone.invalidateAll();
        mIncludeDivider6.invalidateAll();
        mIncludeAmount.invalidateAll();
        mIncludeDivider7.invalidateAll();
        mIncludeDiscount.invalidateAll();
        mIncludeDivider1.invalidateAll();
        mIncludeFee.invalidateAll();
        mIncludeDivider2.invalidateAll();
        mIncludeTime.invalidateAll();
        mIncludeDivider3.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields there is never a field change to react to.
        return false;
    }
}
