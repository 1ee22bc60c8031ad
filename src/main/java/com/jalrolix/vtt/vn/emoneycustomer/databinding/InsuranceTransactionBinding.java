/*
 * Binds a Transaction and its Insurances details onto a confirmation card made of a provider icon,
 * provider name and description views, and seven included info lines separated by six included
 * dividers. setTransaction stores the value in the inherited transaction field, raises dirty bit
 * 0x2 and requests a rebind; invalidateAll raises 0x4 and cascades to all thirteen includes.
 * executeBindings snapshots and clears the bits and derives every value from the transaction. It
 * picks an id-card or passport label for the id line by raising local bit 0x10 or 0x8, writes
 * labels only on a full rebind and finally runs each include.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Insurances;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Providers;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.ImageBindingAdapter;

public class InsuranceTransactionBinding extends TransactionRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eighteen slots: 0 root, 1 provider icon, 2 provider name, 3 description, 4 to 16 the
        // includes alternating info line and divider, and 17 the prevoirLayout found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"}, new int[]{4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16}, new int[]{R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.prevoirLayout, 17);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextValueBinding providerLine;
    @NonNull
    private final IntegerValueBinding contractDivider;
    @NonNull
    private final TextValueBinding idLine;
    @NonNull
    private final IntegerValueBinding idDivider;
    @NonNull
    private final TextValueBinding prevoirLine;
    @NonNull
    private final IntegerValueBinding providerDivider;
    @NonNull
    private final TextValueBinding packageTypeLine;
    @NonNull
    private final IntegerValueBinding packageTypeDivider;
    @NonNull
    private final TextValueBinding amountLine;
    @NonNull
    private final IntegerValueBinding amountDivider;
    @NonNull
    private final TextValueBinding customerLine;
    @NonNull
    private final IntegerValueBinding customerDivider;
    @NonNull
    private final TextValueBinding contractLine;
    @NonNull
    private final TextView providerNameText;
    @NonNull
    private final TextView descriptionText;

    // Dirty flags: 0x2 transaction, 0x4 full rebind, 0x8 passport number, 0x10 ID card number
    private long dirtyFlags = -1;

    public InsuranceTransactionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private InsuranceTransactionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives slot 1 as its image view and slot 17 as the layout found
        // by id; the rest are kept as fields here.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[17]
        );
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Fields are assigned out of slot order. By slot the rows run provider, package type,
        // amount, customer, contract, id and the fee row held in prevoirLine, with a divider after
        // each but the last.
        this.providerLine = (TextValueBinding) bindings[4];
        setContainedBinding(this.providerLine);
        this.contractDivider = (IntegerValueBinding) bindings[13];
        setContainedBinding(this.contractDivider);
        this.idLine = (TextValueBinding) bindings[14];
        setContainedBinding(this.idLine);
        this.idDivider = (IntegerValueBinding) bindings[15];
        setContainedBinding(this.idDivider);
        this.prevoirLine = (TextValueBinding) bindings[16];
        setContainedBinding(this.prevoirLine);
        this.providerDivider = (IntegerValueBinding) bindings[5];
        setContainedBinding(this.providerDivider);
        this.packageTypeLine = (TextValueBinding) bindings[6];
        setContainedBinding(this.packageTypeLine);
        this.packageTypeDivider = (IntegerValueBinding) bindings[7];
        setContainedBinding(this.packageTypeDivider);
        this.amountLine = (TextValueBinding) bindings[8];
        setContainedBinding(this.amountLine);
        this.amountDivider = (IntegerValueBinding) bindings[9];
        setContainedBinding(this.amountDivider);
        this.customerLine = (TextValueBinding) bindings[10];
        setContainedBinding(this.customerLine);
        this.customerDivider = (IntegerValueBinding) bindings[11];
        setContainedBinding(this.customerDivider);
        this.contractLine = (TextValueBinding) bindings[12];
        setContainedBinding(this.contractLine);
        this.providerNameText = (TextView) bindings[2];
        this.providerNameText.setTag(null);
        this.descriptionText = (TextView) bindings[3];
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Called last so every include is registered before the cascade and the first pass writes
        // both labels and values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4, which also matches the 0x6 value mask, so a full rebind refreshes
            // labels and values together.
            dirtyFlags = 0x4L;
        }
        providerLine.invalidateAll();
        providerDivider.invalidateAll();
        packageTypeLine.invalidateAll();
        packageTypeDivider.invalidateAll();
        amountLine.invalidateAll();
        amountDivider.invalidateAll();
        customerLine.invalidateAll();
        customerDivider.invalidateAll();
        contractLine.invalidateAll();
        contractDivider.invalidateAll();
        idLine.invalidateAll();
        idDivider.invalidateAll();
        prevoirLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checks own bits first, then each include in row order, stopping at the first pending
        // one.
        if (providerLine.hasPendingBindings()) {
            return true;
        }
        if (providerDivider.hasPendingBindings()) {
            return true;
        }
        if (packageTypeLine.hasPendingBindings()) {
            return true;
        }
        if (packageTypeDivider.hasPendingBindings()) {
            return true;
        }
        if (amountLine.hasPendingBindings()) {
            return true;
        }
        if (amountDivider.hasPendingBindings()) {
            return true;
        }
        if (customerLine.hasPendingBindings()) {
            return true;
        }
        if (customerDivider.hasPendingBindings()) {
            return true;
        }
        if (contractLine.hasPendingBindings()) {
            return true;
        }
        if (contractDivider.hasPendingBindings()) {
            return true;
        }
        if (idLine.hasPendingBindings()) {
            return true;
        }
        if (idDivider.hasPendingBindings()) {
            return true;
        }
        if (prevoirLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts the fragment and transaction ids; setFragment stores nothing, so only the
        // transaction affects what is shown.
        if (25 == variableId) {
            setFragment((ConfirmationFragment) variable);
        } else if (49 == variableId) {
            setTransaction((Transaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setFragment(@Nullable ConfirmationFragment fragment) {
    }

    @Override
    public void setTransaction(@Nullable Transaction transaction) {
        this.transaction = transaction;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Transaction transaction = this.transaction;
        // All derived values start null or false, so a pass without 0x2 or 0x4 computes nothing
        // and the value writes below are skipped.
        Insurances insurance = null;
        String feeText = null;
        String amountText = null;
        boolean isIdCard = false;
        String providerName = null;
        String providerIcon = null;
        String customer = null;
        String description = null;
        String contactPhone = null;
        String packageType = null;

        if ((dirtyFlags & 0x6L) != 0) {
            String transfee = null;
            String amount = null;
            int idType = 0;
            Providers providerInfo = null;

            // A null transaction leaves insurance null too, so every insurance-derived value stays
            // null and idType stays 0.
            if (transaction != null) {
                customer = transaction.customer();
                insurance = transaction.getInsurance();
                transfee = transaction.getTransfee();
            }

            // Amount, description, contact phone, id type, provider and package type come from the
            // insurance; the customer and fee come from the transaction itself.
            if (insurance != null) {
                amount = insurance.amount();
                description = insurance.getDescription();
                contactPhone = insurance.getContactPhone();
                idType = insurance.getIdType();
                providerInfo = insurance.getProviderInfo();
                packageType = insurance.getPackageType();
            }

            // The fee and the insurance amount are both formatted through the x_usd string
            // resource with the raw value as its argument.
            feeText = getRoot().getResources().getString(R.string.x_usd, transfee);
            amountText = getRoot().getResources().getString(R.string.x_usd, amount);
            // Only an idType of 1 counts as an id card; any other value, including the 0 left by a
            // null insurance, takes the passport path.
            isIdCard = idType == 1;

            // The choice is recorded as a local bit, 0x10 for id card or 0x8 for passport, so the
            // next step formats only the one label needed. These bits are never stored back into
            // the field.
            if ((dirtyFlags & 0x6L) != 0) {
                if (isIdCard) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            if (providerInfo != null) {
                providerName = providerInfo.nameByLanguage();
                providerIcon = providerInfo.getIcon();
            }
        }

        String idLineSecondText = null;
        String idCardText = null;
        // 0x18 covers both label bits; idNumber is read from the insurance captured above, which
        // is null unless the value block ran.
        if ((dirtyFlags & 0x18L) != 0) {
            String idNumber = null;
            if (insurance != null) {
                idNumber = insurance.getIdNumber();
            }
            if ((dirtyFlags & 0x8L) != 0) {
                idLineSecondText = getRoot().getResources().getString(R.string.passport, idNumber);
            }
            if ((dirtyFlags & 0x10L) != 0) {
                idCardText = getRoot().getResources().getString(R.string.id_card, idNumber);
            }
        }
        // Passport text was written straight into idLineSecondText, so only the id-card case needs
        // copying over. Example: idType 1 gives bit 0x10 and idCardText from the id_card resource,
        // which lands here; idType 2 gives 0x8 and the passport text stays.
        if ((dirtyFlags & 0x6L) != 0) {
            if (isIdCard) {
                idLineSecondText = idCardText;
            }
        } else {
            // Without 0x6 the id text is discarded; the writes below are skipped in that case
            // anyway.
            idLineSecondText = null;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // The provider icon is passed to ImageBindingAdapter even when null, and the provider
            // name feeds both its info line and the name view above the rows.
            ImageBindingAdapter.loadImage(this.imageView, providerIcon);
            this.providerLine.setSecondText(providerName);
            this.idLine.setSecondText(idLineSecondText);
            // prevoirLine carries the formatted fee and the contract line carries the insurance
            // contact phone.
            this.prevoirLine.setSecondText(feeText);
            this.packageTypeLine.setSecondText(packageType);
            this.amountLine.setSecondText(amountText);
            this.customerLine.setSecondText(customer);
            this.contractLine.setSecondText(contactPhone);
            TextViewBindingAdapter.setText(this.providerNameText, providerName);
            TextViewBindingAdapter.setText(this.descriptionText, description);
        }

        // Labels and enabled flags never change with the data, so they are set only when
        // invalidateAll raised 0x4.
        if ((dirtyFlags & 0x4L) != 0) {
            this.providerLine.setFirstText(getRoot().getResources().getString(R.string.metfone_exchange_data_package));
            this.idLine.setFirstText(getRoot().getResources().getString(R.string.upgrade_account_id));
            this.prevoirLine.setFirstText(getRoot().getResources().getString(R.string.fee));
            this.packageTypeLine.setEnabledFlag(true);
            this.packageTypeLine.setFirstText(getRoot().getResources().getString(R.string.insurance_detail_package_type));
            this.amountLine.setEnabledFlag(true);
            this.amountLine.setFirstText(getRoot().getResources().getString(R.string.amount));
            this.customerLine.setFirstText(getRoot().getResources().getString(R.string.insurance_detail_customer));
            this.contractLine.setFirstText(getRoot().getResources().getString(R.string.insurance_detail_contract));
        }
        // Includes run last so they bind the texts and flags assigned above in this same pass.
        executeBindingsOn(providerLine);
        executeBindingsOn(providerDivider);
        executeBindingsOn(packageTypeLine);
        executeBindingsOn(packageTypeDivider);
        executeBindingsOn(amountLine);
        executeBindingsOn(amountDivider);
        executeBindingsOn(customerLine);
        executeBindingsOn(customerDivider);
        executeBindingsOn(contractLine);
        executeBindingsOn(contractDivider);
        executeBindingsOn(idLine);
        executeBindingsOn(idDivider);
        executeBindingsOn(prevoirLine);
    }
}
