/*
 * Binds a saving-account row: setAccount stores a SavingAccount and marks bit 4, and
 * executeBindings turns it into an account number, maturity and open-date texts from string
 * resources, and a balance line joining the currency-formatted balance, the term type and the
 * interest rate's term text. An included divider layout is kept as a contained binding, so pending
 * checks, invalidation and execution are passed on to it. The activity variable is accepted but
 * discarded.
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
import com.jalrolix.vtt.vn.emoneycustomer.data.model.SavingAccount;
import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.ESavingActivity;

public class SavingAccountItemBinding extends SavingAccountBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mRoot;
    private final TextView tvAccountNumber;
    private final TextView tvMaturity;
    private final TextView tvBalance;
    private final TextView tvOpenDate;
    private long mDirtyFlags = -1L;

    static {
        // Six slots; the item_divider_line layout is included under the root (index 0) and its
        // binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"item_divider_line"}, new int[]{5}, new int[]{R.layout.item_divider_line});
        sViewsWithIds = null;
    }

    public SavingAccountItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SavingAccountItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot; onFieldChange treats local field 0 as an IntegerValueBinding.
        super(bindingComponent, root, 1, (IntegerValueBinding) bindings[5]);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.tvAccountNumber = (TextView) bindings[1];
        this.tvAccountNumber.setTag(null);
        this.tvMaturity = (TextView) bindings[2];
        this.tvMaturity.setTag(null);
        this.tvBalance = (TextView) bindings[3];
        this.tvBalance.setTag(null);
        this.tvOpenDate = (TextView) bindings[4];
        this.tvOpenDate.setTag(null);
        // Makes this binding the divider binding's container, so the divider is executed as part
        // of this binding's passes through executeBindingsOn.
        setContainedBinding(this.headerBinding);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onDividerChanged(IntegerValueBinding Divider, int fieldId) {
        // Bit 1 is set on a whole-object change, but no mask in executeBindings tests it; the
        // divider is executed by executeBindingsOn either way.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onDividerChanged((IntegerValueBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 25:
                setActivity((ESavingActivity) variable);
                return true;
            case 49:
                setAccount((SavingAccount) variable);
                return true;
            default:
                return false;
        }
    }

    public void setActivity(ESavingActivity activity) {
    }

    /**
     * Bit 4 together with bit 8 from invalidateAll forms mask 12, which gates every text below.
     */
    public void setAccount(SavingAccount account) {
        this.mSavingAccount = account;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String tvMaturityResourcesString;
        String tvOpenDateResourcesString;
        long dirtyFlags;
        String interTypeText = null;
        String balanceFormatText = null;
        boolean currencyIsUSD = false;
        String accountNumberText = null;
        String endDate = null;
        String tvBalanceResourcesString = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SavingAccount account = this.mSavingAccount;
        // 12 is 8+4; when neither is set no account text is recomputed or written, and only the
        // divider is executed.
        long accountFlags = 12 & dirtyFlags;
        if (accountFlags != 0) {
            String accountNumber;
            String termType;
            InterestRate interestRate;
            int currency;

            if (account != null) {
                accountNumber = account.getAccountNumber();
                termType = account.interTypeText();
                interestRate = account.getInterestRate();
                endDate = account.endDateText();
                currency = account.getCurrency();
                tvOpenDateResourcesString = account.startDateText();
            } else {
                // A null account yields currency 0 and null parts, so the maturity and open-date
                // formats receive null arguments.
                currency = 0;
                accountNumber = null;
                termType = null;
                interestRate = null;
                tvOpenDateResourcesString = null;
            }
            // Currency 0 selects the R.string.x_usd format and any other value R.string.x_khr; a
            // null account also ends up with x_usd.
            currencyIsUSD = currency == 0;
            tvMaturityResourcesString = this.tvMaturity.getResources().getString(R.string.maturity_s, new Object[]{endDate});
            tvOpenDateResourcesString = this.tvOpenDate.getResources().getString(R.string.open_date, new Object[]{tvOpenDateResourcesString});
            if (accountFlags != 0) {
                // Bits 32 and 16 exist only in this local copy and choose which balance format the
                // next block applies.
                dirtyFlags = currencyIsUSD ? dirtyFlags | 32 : dirtyFlags | 16;
            }
            // balanceFormatText here holds interestRate.toTermText() (null without a rate) and
            // interTypeText the term type; the balance itself comes from balanceFormatText()
            // below.
            if (interestRate != null) {
                interTypeText = termType;
                balanceFormatText = interestRate.toTermText();
                accountNumberText = accountNumber;
            } else {
                interTypeText = termType;
                balanceFormatText = null;
                accountNumberText = accountNumber;
            }
        } else {
            tvMaturityResourcesString = null;
            tvOpenDateResourcesString = null;
        }
        // 48 is 32+16, so this runs whenever the account block ran; the account's
        // balanceFormatText() is wrapped in x_usd or x_khr, and a null account passes null into
        // that format.
        if ((48 & dirtyFlags) != 0) {
            if (account != null) {
                tvBalanceResourcesString = account.balanceFormatText();
            }
            if ((32 & dirtyFlags) != 0) {
                tvBalanceResourcesString = this.tvBalance.getResources().getString(R.string.x_usd, new Object[]{tvBalanceResourcesString});
            }
            if ((16 & dirtyFlags) != 0) {
                tvBalanceResourcesString = this.tvBalance.getResources().getString(R.string.x_khr, new Object[]{tvBalanceResourcesString});
            }
        }
        String balanceSummary = null;
        // Builds the balance line as balance, term type, rate term: with parts B, T and R the
        // result is "B, T, R".
        if ((dirtyFlags & 12) != 0) {
            StringBuilder firstPart = new StringBuilder();
            firstPart.append(new StringBuilder().append(tvBalanceResourcesString).append(", ").toString());
            firstPart.append(interTypeText);
            StringBuilder secondPart = new StringBuilder();
            secondPart.append(firstPart.toString());
            secondPart.append(", ");
            StringBuilder fullText = new StringBuilder();
            fullText.append(secondPart.toString());
            fullText.append(balanceFormatText);
            balanceSummary = fullText.toString();
        }
        if ((dirtyFlags & 12) != 0) {
            TextViewBindingAdapter.setText(this.tvAccountNumber, accountNumberText);
            TextViewBindingAdapter.setText(this.tvMaturity, tvMaturityResourcesString);
            TextViewBindingAdapter.setText(this.tvBalance, balanceSummary);
            TextViewBindingAdapter.setText(this.tvOpenDate, tvOpenDateResourcesString);
        }
        // Runs on every pass so the included divider's own pending changes are applied together
        // with this row.
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        boolean hasPendingBindings;
        synchronized (this) {
            hasPendingBindings = this.mDirtyFlags != 0;
        }
        if (hasPendingBindings) {
            return true;
        }
        // Pending if either this binding or the included divider has work.
        return this.headerBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        // Invalidates the divider too, so a full refresh also reaches the included layout.
        this.headerBinding.invalidateAll();
        requestRebind();
    }
}
