/*
 * Binds a Transaction and a SuccessTransactionFragment to a screen showing insurance details. The
 * details appear as included info-line bindings separated by divider bindings, with a status
 * message whose text and colour follow the insurance status. Setters mark 0x1 for the fragment and
 * 0x2 for the transaction, and invalidateAll marks 0x4 for the fixed titles and the click
 * listener. executeBindings takes and clears the flags, then derives extra bits from the data:
 * 0x80 or 0x100 pick passport or ID-card text, and 0x8 through 0x10000 choose among the opening,
 * pending, activated and closed status. A tap on the layoutVisibility view calls the fragment's
 * showMoreInsurance, and all twenty included bindings are executed at the end.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Insurances;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Providers;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;

public class SuccessTransactionBindingImpl extends SuccessTransactionBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twenty-six slots are used. The root (slot 0) includes eleven layouts in slots 4 to 14,
        // alternating info line and divider.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"}, new int[]{4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14}, new int[]{R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line});
        // Slot 1 includes nine more layouts in slots 15 to 23: two dividers, then info lines at
        // 17, 19, 21 and 23 with dividers between them.
        sIncludes.setIncludes(1, new String[]{"item_divider_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"}, new int[]{15, 16, 17, 18, 19, 20, 21, 22, 23}, new int[]{R.layout.item_divider_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line});
        sViewsWithIds = new SparseIntArray();
        // These two views have ids but no expressions of their own; slots 24 and 25 are passed
        // straight to the base class constructor.
        sViewsWithIds.put(R.id.layoutVisibility, 24);
        sViewsWithIds.put(R.id.imageShowMoreSuccess, 25);
    }

    /**
     * Uses id 1, and clicks are routed to onClick(int, View) on this binding.
     */
    private final View.OnClickListener mCallback;
    // views
    private final LinearLayout layoutRoot;
    /**
     * This field takes slot 3, the view that receives the click listener; it is a different slot
     * from 24, which the id table maps to R.id.layoutVisibility.
     */
    private final LinearLayout layoutVisibility;
    private final TextValueBinding requestIdLine;
    private final IntegerValueBinding dividerAfterRequestId;
    private final TextValueBinding feeLine;
    private final IntegerValueBinding dividerAfterFee;
    private final TextValueBinding packageLine;
    private final IntegerValueBinding dividerAfterPackage;
    private final TextValueBinding customerLine;
    private final IntegerValueBinding dividerAfterCustomer;
    private final TextValueBinding contractLine;
    private final IntegerValueBinding dividerAfterContract;
    private final TextValueBinding amountLine;
    private final IntegerValueBinding dividerAfterAmount;
    private final IntegerValueBinding dividerBeforePackageType;
    private final TextValueBinding packageTypeLine;
    private final IntegerValueBinding dividerAfterPackageType;
    private final TextValueBinding upgradeAccountLine;
    private final IntegerValueBinding dividerAfterUpgradeAccount;
    private final TextValueBinding requestDateLine;
    private final IntegerValueBinding dividerAfterRequestDate;
    private final TextValueBinding approveDateLine;

    /**
     * Starts with all bits set, but the constructor's invalidateAll reduces it to 4.
     */
    private long mDirtyFlags = -1L;

    public SuccessTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private SuccessTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; that is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[25], (LinearLayout) bindings[24], (LinearLayout) bindings[1], (TextView) bindings[2]);
        // views
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);

        // Each included binding is cast from its slot and made a child, so its lifecycle and
        // rebinds follow this binding. The field names do not follow slot order; feeLine, for
        // example, is slot 14.
        this.requestIdLine = (TextValueBinding) bindings[4];
        setContainedBinding(this.requestIdLine);

        this.dividerAfterAmount = (IntegerValueBinding) bindings[13];
        setContainedBinding(this.dividerAfterAmount);

        this.feeLine = (TextValueBinding) bindings[14];
        setContainedBinding(this.feeLine);

        this.dividerAfterRequestId = (IntegerValueBinding) bindings[5];
        setContainedBinding(this.dividerAfterRequestId);

        this.packageLine = (TextValueBinding) bindings[6];
        setContainedBinding(this.packageLine);

        this.dividerAfterPackage = (IntegerValueBinding) bindings[7];
        setContainedBinding(this.dividerAfterPackage);

        this.customerLine = (TextValueBinding) bindings[8];
        setContainedBinding(this.customerLine);

        this.dividerAfterCustomer = (IntegerValueBinding) bindings[9];
        setContainedBinding(this.dividerAfterCustomer);

        this.contractLine = (TextValueBinding) bindings[10];
        setContainedBinding(this.contractLine);

        this.dividerAfterContract = (IntegerValueBinding) bindings[11];
        setContainedBinding(this.dividerAfterContract);

        this.amountLine = (TextValueBinding) bindings[12];
        setContainedBinding(this.amountLine);

        this.dividerAfterFee = (IntegerValueBinding) bindings[15];
        setContainedBinding(this.dividerAfterFee);

        this.dividerBeforePackageType = (IntegerValueBinding) bindings[16];
        setContainedBinding(this.dividerBeforePackageType);

        this.packageTypeLine = (TextValueBinding) bindings[17];
        setContainedBinding(this.packageTypeLine);

        this.dividerAfterPackageType = (IntegerValueBinding) bindings[18];
        setContainedBinding(this.dividerAfterPackageType);

        this.upgradeAccountLine = (TextValueBinding) bindings[19];
        setContainedBinding(this.upgradeAccountLine);

        this.dividerAfterUpgradeAccount = (IntegerValueBinding) bindings[20];
        setContainedBinding(this.dividerAfterUpgradeAccount);

        this.requestDateLine = (TextValueBinding) bindings[21];
        setContainedBinding(this.requestDateLine);

        this.dividerAfterRequestDate = (IntegerValueBinding) bindings[22];
        setContainedBinding(this.dividerAfterRequestDate);

        this.approveDateLine = (TextValueBinding) bindings[23];
        setContainedBinding(this.approveDateLine);

        this.layoutVisibility = (LinearLayout) bindings[3];
        this.layoutVisibility.setTag(null);

        // container and messageText are not assigned in this class; they are reached through the
        // base class, which receives slots 1 and 2 in the super call.
        this.container.setTag(null);

        this.messageText.setTag(null);


        // Associates this binding with the root view so it can be retrieved from that view.
        setRootTag(root);

        // listeners
        this.mCallback = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);

        // invalidate the data binding
        invalidateAll();
    }

    /**
     * Pending if this binding has bits left, or if any of the twenty included bindings reports
     * pending work; checking stops at the first that does.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        if (requestIdLine.hasPendingBindings()) {
            return true;
        }

        if (dividerAfterRequestId.hasPendingBindings()) {
            return true;
        }

        if (packageLine.hasPendingBindings()) {
            return true;
        }

        if (dividerAfterPackage.hasPendingBindings()) {
            return true;
        }

        if (customerLine.hasPendingBindings()) {
            return true;
        }

        if (dividerAfterCustomer.hasPendingBindings()) {
            return true;
        }

        if (contractLine.hasPendingBindings()) {
            return true;
        }

        if (dividerAfterContract.hasPendingBindings()) {
            return true;
        }

        if (amountLine.hasPendingBindings()) {
            return true;
        }

        if (dividerAfterAmount.hasPendingBindings()) {
            return true;
        }

        if (feeLine.hasPendingBindings()) {
            return true;
        }

        if (dividerAfterFee.hasPendingBindings()) {
            return true;
        }

        if (dividerBeforePackageType.hasPendingBindings()) {
            return true;
        }

        if (packageTypeLine.hasPendingBindings()) {
            return true;
        }

        if (dividerAfterPackageType.hasPendingBindings()) {
            return true;
        }

        if (upgradeAccountLine.hasPendingBindings()) {
            return true;
        }

        if (dividerAfterUpgradeAccount.hasPendingBindings()) {
            return true;
        }

        if (requestDateLine.hasPendingBindings()) {
            return true;
        }

        if (dividerAfterRequestDate.hasPendingBindings()) {
            return true;
        }

        if (approveDateLine.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set. The 0x6 mask used by the data sections includes it, so a full
            // invalidate also recomputes every transaction-derived value.
            mDirtyFlags = 4L;
        }

        requestIdLine.invalidateAll();
        dividerAfterRequestId.invalidateAll();
        packageLine.invalidateAll();
        dividerAfterPackage.invalidateAll();
        customerLine.invalidateAll();
        dividerAfterCustomer.invalidateAll();
        contractLine.invalidateAll();
        dividerAfterContract.invalidateAll();
        amountLine.invalidateAll();
        dividerAfterAmount.invalidateAll();
        feeLine.invalidateAll();
        dividerAfterFee.invalidateAll();
        dividerBeforePackageType.invalidateAll();
        packageTypeLine.invalidateAll();
        dividerAfterPackageType.invalidateAll();
        upgradeAccountLine.invalidateAll();
        dividerAfterUpgradeAccount.invalidateAll();
        requestDateLine.invalidateAll();
        dividerAfterRequestDate.invalidateAll();
        approveDateLine.invalidateAll();
        // Each child is invalidated before the rebind is requested, so the whole screen is redrawn
        // in one pass.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 25 takes the fragment and id 49 the transaction. Other ids return false, meaning the
        // variable is not declared here.
        if (25 == variableId) {
            setFragment((SuccessTransactionFragment) variable);
        } else if (49 == variableId) {
            setTransaction((Transaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(SuccessTransactionFragment fragment) {
        // The fragment is only read by onClick; no view text depends on it.
        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setTransaction(Transaction transaction) {
        // The transaction is not observed, so only a new call to this setter marks 0x2.
        this.mTransaction = transaction;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void onClick(int index, View view) {
        SuccessTransactionFragment fragment = this.mFragment;
        boolean isNotNullFragment = fragment != null;
        // With no fragment bound, a click does nothing.
        if (isNotNullFragment) {
            fragment.showMoreInsurance();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are snapshotted and cleared under lock, so a setter that runs during
            // binding schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        Transaction transaction = this.mTransaction;

        // variable fields
        Insurances insurance = null;
        int insuranceIdType = 0;
        String amountInsurance = null;
        String transFee = null;
        long insuranceApproveDate = 0L;
        Providers providerInfo = null;
        String customer = null;
        long insuranceReferralDate = 0L;

        // variable bindings of text
        String feeText = null;
        String passport = null;
        String requestDateText = null;
        String approveDateText = null;
        String providerNameByLana = null;

        // insurance status
        int insuranceStatus = 0;
        boolean isOpening = false;
        boolean isPending = false;
        String statusText = null;
        int statusColor = 0;

        // id-card
        String id_card = null;

        String insurancePackageType = null;
        String insuranceContactPhone = null;
        String insuranceIdNumber = null;

        if ((dirtyFlags & 0x6L) != 0L) {
            // A null transaction leaves the insurance null as well, so all insurance values keep
            // the defaults above: type 0, status 0, dates 0 and null strings.
            if (transaction != null) {
                // read Transaction
                insurance = transaction.getInsurance();
                transFee = transaction.getTransfee();
                customer = transaction.customer();
            }
            if (insurance != null) {
                // read Insurances
                amountInsurance = insurance.amount();
                insuranceApproveDate = insurance.getApproveDate();
                insuranceIdType = insurance.getIdType();
                providerInfo = insurance.getProviderInfo();
                insuranceReferralDate = insurance.getReferralDate();
                insurancePackageType = insurance.getPackageType();
                insuranceStatus = insurance.getStatus();
                insuranceContactPhone = insurance.getContactPhone();
                insuranceIdNumber = insurance.getIdNumber();
            }

            // formatted fee and amount
            feeText = getRoot().getResources().getString(R.string.x_usd, transFee);
            amountInsurance = getRoot().getResources().getString(R.string.x_usd, amountInsurance);
            // id type and insurance status
            boolean isIdCard = (insuranceIdType == 1);
            // Status 1 means opening. It adds 0x10 and 0x10000; any other status adds 0x8 and
            // 0x8000, which the pending and activated checks below rely on.
            isOpening = (insuranceStatus == 1);
            if ((dirtyFlags & 0x6L) != 0L) {
                if (isIdCard) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0L) {
                if (isOpening) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x8000L;
                }
            }
            // requestDate & approveDate
            if (insurance != null) {
                // Both dates go through the insurance's own asDate; with no insurance they stay
                // null.
                approveDateText = insurance.asDate(insuranceApproveDate);
                requestDateText = insurance.asDate(insuranceReferralDate);
            }
            // provider name
            providerNameByLana = providerInfo != null ? providerInfo.nameByLanguage() : null;
        }

        // Built only when 0x80 was derived, that is, for an ID type other than 1.
        if ((dirtyFlags & 0x80L) != 0L) {
            // passport id
            passport = getRoot().getResources().getString(R.string.passport, insuranceIdNumber);
        }
        if ((dirtyFlags & 0x100L) != 0L) {
            id_card = getRoot().getResources().getString(R.string.id_card, insuranceIdNumber);
        }

        // cond: pending status
        if ((dirtyFlags & 0x8008L) != 0L) {
            if (transaction != null) {
                insurance = transaction.getInsurance();
            }
            if (insurance != null) {
                insuranceStatus = insurance.getStatus();
            }
            // Status 2 is pending. Because 0x8 and 0x8000 are always set together, both checks
            // below fire: pending adds 0x40 and 0x400, anything else adds 0x20 and 0x200.
            isPending = (insuranceStatus == 2);
            if ((dirtyFlags & 0x8000L) != 0L) {
                if (isPending) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x8L) != 0L) {
                if (isPending) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        }

        if ((dirtyFlags & 0x6L) != 0L) {
            // Whichever text was built is chosen here, so id_card ends up holding either the
            // ID-card or the passport text for upgradeAccountLine.
            id_card = (insuranceIdType != 1) ? passport : id_card;
        }

        // cond: STATUS & COLOR of insurance
        if ((dirtyFlags & 0x220L) != 0L) {
            boolean isActivated = (insuranceStatus == 3);
            if ((dirtyFlags & 0x20L) != 0L) {
                dirtyFlags |= isActivated ? 4096L : 2048L;
            }
            if ((dirtyFlags & 0x200L) != 0L) {
                dirtyFlags |= isActivated ? 16384L : 8192L;
            }
            statusText = (dirtyFlags & 0x20L) != 0 ? messageText.getResources().getString(isActivated ? R.string.insurance_activated : R.string.insurance_closed) : null;
            statusColor = (dirtyFlags & 0x200L) != 0L ? ViewDataBinding.getColorFromResource(messageText, isActivated ? R.color.insurance_activated : R.color.insurance_close) : 0;
        }

        // With 0x8000 set, a pending status overrides the text; otherwise the activated or closed
        // text from above is kept. When 0x8000 is absent the text is reset, and the opening branch
        // below fills it in.
        if ((dirtyFlags & 0x8000L) != 0L) {
            // insurance status: PENDING
            if (isPending) {
                statusText = messageText.getResources().getString(R.string.insurance_payment_pending);
            }
        } else {
            statusText = null;
        }
        // Same pattern for the colour: pending uses newPrimaryColor, and when 0x8 is absent the
        // colour is reset to 0.
        if ((dirtyFlags & 0x8L) != 0L) {
            // insurance status: PENDING
            if (isPending) {
                statusColor = ViewDataBinding.getColorFromResource(messageText, R.color.newPrimaryColor);
            }
        } else {
            statusColor = 0;
        }

        // Opening wins over everything above. For example, status 1 always shows the opening text
        // in the opening colour, while status 2 shows the pending text in newPrimaryColor.
        if ((dirtyFlags & 0x6L) != 0L) {
            statusColor = isOpening ? ViewDataBinding.getColorFromResource(messageText, R.color.insurance_opening) : statusColor;
            statusText = isOpening ? messageText.getResources().getString(R.string.insurance_openning) : statusText;
        }

        // Bit 0x4 comes only from invalidateAll, so the titles, the enabled flags and the click
        // listener are set once per full invalidate.
        if ((dirtyFlags & 0x4) != 0L) {
            // static titles
            this.requestIdLine.setEnabledFlag(true);
            this.requestIdLine.setFirstText(getRoot().getResources().getString(R.string.insurance_detail_request_id));
            this.feeLine.setFirstText(getRoot().getResources().getString(R.string.fee));
            this.packageLine.setEnabledFlag(true);
            this.packageLine.setFirstText(getRoot().getResources().getString(R.string.metfone_exchange_data_package));
            this.customerLine.setEnabledFlag(true);
            this.customerLine.setFirstText(getRoot().getResources().getString(R.string.insurance_detail_customer));
            this.contractLine.setFirstText(getRoot().getResources().getString(R.string.insurance_detail_contract));
            this.amountLine.setFirstText(getRoot().getResources().getString(R.string.amount));
            this.packageTypeLine.setFirstText(getRoot().getResources().getString(R.string.insurance_detail_package_type));
            this.upgradeAccountLine.setFirstText(getRoot().getResources().getString(R.string.upgrade_account_id));
            this.requestDateLine.setFirstText(getRoot().getResources().getString(R.string.insurance_request_date));
            this.approveDateLine.setFirstText(getRoot().getResources().getString(R.string.insurance_approve_date));

            // cond: CLICK
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.layoutVisibility, this.mCallback);
        }

        if ((dirtyFlags & 0x6) != 0L) {
            // dynamic values
            this.requestIdLine.setSecondText(insuranceIdNumber);
            this.feeLine.setSecondText(feeText);
            this.packageLine.setSecondText(providerNameByLana);
            this.customerLine.setSecondText(customer);
            this.contractLine.setSecondText(insuranceContactPhone);
            this.amountLine.setSecondText(amountInsurance);
            this.packageTypeLine.setSecondText(insurancePackageType);
            this.upgradeAccountLine.setSecondText(id_card);
            this.requestDateLine.setSecondText(requestDateText);
            this.approveDateLine.setSecondText(approveDateText);

            // status text and color
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, statusText);
            this.messageText.setTextColor(statusColor);
        }
        // Every child is executed after the parent set its values, so the info lines render in
        // this same pass; the order follows the slot layout, not the field order.
        ViewDataBinding.executeBindingsOn(requestIdLine);
        ViewDataBinding.executeBindingsOn(dividerAfterRequestId);
        ViewDataBinding.executeBindingsOn(packageLine);
        ViewDataBinding.executeBindingsOn(dividerAfterPackage);
        ViewDataBinding.executeBindingsOn(customerLine);
        ViewDataBinding.executeBindingsOn(dividerAfterCustomer);
        ViewDataBinding.executeBindingsOn(contractLine);
        ViewDataBinding.executeBindingsOn(dividerAfterContract);
        ViewDataBinding.executeBindingsOn(amountLine);
        ViewDataBinding.executeBindingsOn(dividerAfterAmount);
        ViewDataBinding.executeBindingsOn(feeLine);
        ViewDataBinding.executeBindingsOn(dividerAfterFee);
        ViewDataBinding.executeBindingsOn(dividerBeforePackageType);
        ViewDataBinding.executeBindingsOn(packageTypeLine);
        ViewDataBinding.executeBindingsOn(dividerAfterPackageType);
        ViewDataBinding.executeBindingsOn(upgradeAccountLine);
        ViewDataBinding.executeBindingsOn(dividerAfterUpgradeAccount);
        ViewDataBinding.executeBindingsOn(requestDateLine);
        ViewDataBinding.executeBindingsOn(dividerAfterRequestDate);
        ViewDataBinding.executeBindingsOn(approveDateLine);
    }
}
