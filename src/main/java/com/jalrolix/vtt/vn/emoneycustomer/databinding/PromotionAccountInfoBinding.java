/*
 * Shows a promotion account summary: package description, amount, fee and discount rows as
 * included info lines with dividers, inside an inner LinearLayout. setPromotionAccountInfo stores
 * the response and requests a rebind. executeBindings then reads the product, discount text,
 * currency, total amount and fee from it. It formats money with USD or KHR strings chosen by
 * currency and the discount with a percent string, pushes the texts into the rows and runs their
 * bindings. invalidateAll and hasPendingBindings cascade to all seven includes.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Localizations;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.MetfonePromotionAccount;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfonePromotionAccountInfoResponse;
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.StringKt;

/**
 * Binds a MetfonePromotionAccountInfoResponse to four label/value rows (package, amount, fee,
 * discount) separated by dividers. Own bits: 0x1 is a new response and 0x2 a full rebind. Bits 0x4
 * to 0x20 exist only in the local copy inside executeBindings(), where they pick the currency text.
 */
public class PromotionAccountInfoBinding extends MetfonePromotionAccountInfoBinding  {

    /**
     * Sized to the nine slots from mapBindings: 0 is the outer root, 1 is the inner layout and 2
     * to 8 are the includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // The includes are parented at slot 1, the inner LinearLayout, not the root. Odd slots are
        // info lines and even slots are dividers, matching the casts in the private constructor.
        sIncludes.setIncludes(1, new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line",
                "item_info_line", "item_divider_line", "item_info_line"}, new int[]{2, 3, 4, 5, 6, 7, 8},
                new int[]{com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line,
                com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line,
                com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line,
                com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line,
                com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line,
                com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line,
                com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line});
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextValueBinding mItemPackage;
    @NonNull
    private final IntegerValueBinding mItemDividerPackage;
    @NonNull
    private final TextValueBinding mItemAmount;
    @NonNull
    private final IntegerValueBinding mItemDividerAmount;
    @NonNull
    private final TextValueBinding mItemFee;
    @NonNull
    private final IntegerValueBinding mItemDividerFee;
    @NonNull
    private final TextValueBinding mItemDiscount;

    public PromotionAccountInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PromotionAccountInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are reserved, so only the setter can trigger a rebind.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mItemPackage = (TextValueBinding) bindings[2];
        setContainedBinding(this.mItemPackage);
        this.mItemDividerPackage = (IntegerValueBinding) bindings[3];
        setContainedBinding(this.mItemDividerPackage);
        this.mItemAmount = (TextValueBinding) bindings[4];
        setContainedBinding(this.mItemAmount);
        this.mItemDividerAmount = (IntegerValueBinding) bindings[5];
        setContainedBinding(this.mItemDividerAmount);
        this.mItemFee = (TextValueBinding) bindings[6];
        setContainedBinding(this.mItemFee);
        this.mItemDividerFee = (IntegerValueBinding) bindings[7];
        setContainedBinding(this.mItemDividerFee);
        this.mItemDiscount = (TextValueBinding) bindings[8];
        setContainedBinding(this.mItemDiscount);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2, so the first executeBindings() sets both the labels
        // and the values.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes inside the response object never refresh the rows. A new
        // value must come through setPromotionAccountInfo.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is accepted. Any other id returns false, and a value of another type
        // fails at the cast.
        if (25 == variableId) {
            setPromotionAccountInfo(((MetfonePromotionAccountInfoResponse) variable));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPromotionAccountInfo(@Nullable MetfonePromotionAccountInfoResponse PromotionAccountInfo) {
        // The field is written before the bit is set, so the pass scheduled by requestRebind sees
        // the new response.
        this.mPromotionAccountInfo = PromotionAccountInfo;
        synchronized(this) {
            // Only this bit is set. The 0x3 mask in executeBindings() still recomputes every value row from it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setter that runs during executeBindings() therefore
        // marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String packageDescriptionText = null;
        int isUsdCurrency = 0;
        // The field is read once into a local, so the whole pass uses one response even if the
        // setter runs again meanwhile.
        MetfonePromotionAccountInfoResponse promotionAccountInfo = this.mPromotionAccountInfo;
        String discountText = null;
        String amountString1 = null;
        String amountString0 = null;
        Localizations packageDescription = null;
        String feeString1 = null;
        MetfonePromotionAccount.Package Package = null;
        String feeString0 = null;

        long dirtyFlag2 = dirtyFlags & 0x3L;
        // Runs on a new response (0x1) or a full rebind (0x2). A null response leaves the package
        // and discount text null and the currency 0, which selects USD.
        if (dirtyFlag2 != 0) {
            int currency = 0;

            if (promotionAccountInfo != null) {
                // read promotionAccountInfo.getProduct()
                Package = promotionAccountInfo.getProduct();
                // read promotionAccountInfo.disCountFormatText()
                discountText = promotionAccountInfo.disCountFormatText();
                // read promotionAccountInfo.getCurrency()
                currency = promotionAccountInfo.getCurrency();
            }

            // read promotionAccountInfo.Package.description
            packageDescription = (Package != null) ? Package.getDescription() : null;

            // format the discount text as a percentage
            discountText = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_percent, discountText);
            // For example, currency 0 gives 1 (USD), while currency 1 or any other value gives 0
            // (KHR).
            isUsdCurrency = (currency == 0) ? 1 : 0;
            if (dirtyFlag2 != 0) {
                // currency 0 selects the USD strings (0x8/0x20), otherwise the KHR ones (0x4/0x10)
                if (isUsdCurrency != 0) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }

            // read promotionAccountInfo.Package.description != null ? promotionAccountInfo.Package.description.value : null
            packageDescriptionText = (packageDescription != null) ? packageDescription.value() : null;

        }

        String amountString2 = null;
        // Mask 0xc holds the amount's KHR bit 0x4 and USD bit 0x8, and only one is set per pass.
        // For example, currency 1 sets 0x4, so only the x_khr string is built into amountString0.
        long dirtyFlag3 = dirtyFlags & 0xcL;

        if (dirtyFlag3 != 0) {

            // read formatNumberOrZero(promotionAccountInfo.totalAmount)
            amountString1 = StringKt.formatNumberOrZero((promotionAccountInfo != null)
                    ? promotionAccountInfo.getTotalAmount()
                    : null);
            if ((dirtyFlags & 0x4L) != 0) {
                amountString0 = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_khr, amountString1);
            }
            if ((dirtyFlags & 0x8L) != 0) {
                amountString2 = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_usd, amountString1);
            }

        }

        // Mask 0x30 covers the fee. feeString1 first holds the plain number. The KHR branch (0x10)
        // overwrites it with the formatted text, while the USD branch (0x20) writes feeString0 and
        // leaves feeString1 unformatted and unused.
        long dirtyFlag4 = dirtyFlags & 0x30L;

        if (dirtyFlag4 != 0) {

            // read formatNumberOrZero(promotionAccountInfo.fee)
            feeString1 = StringKt.formatNumberOrZero((promotionAccountInfo != null)
                    ? promotionAccountInfo.getFee()
                    : null);
            if ((dirtyFlags & 0x20L) != 0) {
                feeString0 = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_usd, feeString1);
            }
            if ((dirtyFlags & 0x10L) != 0) {
                feeString1 = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_khr, feeString1);
            }

        }

        String feeString2 = null;
        String amountStringFinal = null;
        String discount = null;
        long dirtyFlag5 = dirtyFlags & 0x3L;

        if (dirtyFlag5 != 0) {

            // With currency 0 the USD texts feeString0 and amountString2 are picked. Otherwise
            // feeString1, by now KHR text, and amountString0 are picked.
            feeString2 = (isUsdCurrency != 0) ? feeString0 : feeString1;
            amountStringFinal = (isUsdCurrency != 0) ? amountString2 : amountString0;
            discount = discountText;
        }

        // Labels come from fixed string resources, so they are set only on a full rebind and never
        // on a data change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mItemPackage.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.metfone_exchange_data_package));
            this.mItemAmount.setEnabledFlag(true);
            this.mItemAmount.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.amount));

            this.mItemFee.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.fee));

            this.mItemDiscount.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.discount));
        }

        // The same mask 0x3 as the read block, so every value row is replaced together, including
        // with nulls when the response is null.
        if (dirtyFlag5 != 0) {
            this.mItemPackage.setSecondText(packageDescriptionText);

            this.mItemAmount.setSecondText(amountStringFinal);
            this.mItemFee.setSecondText(feeString2);
            this.mItemDiscount.setSecondText(discount);
        }

        // Each include runs its pending bindings immediately, so the texts just set reach its
        // views in this pass.
        ViewDataBinding.executeBindingsOn(this.mItemPackage);
        ViewDataBinding.executeBindingsOn(this.mItemDividerPackage);
        ViewDataBinding.executeBindingsOn(this.mItemAmount);
        ViewDataBinding.executeBindingsOn(this.mItemDividerAmount);
        ViewDataBinding.executeBindingsOn(this.mItemFee);
        ViewDataBinding.executeBindingsOn(this.mItemDividerFee);
        ViewDataBinding.executeBindingsOn(this.mItemDiscount);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The own flags are checked under the lock, then each include in turn, and the first
            // one with work returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mItemPackage.hasPendingBindings()) {
            return true;
        }
        if (mItemDividerPackage.hasPendingBindings()) {
            return true;
        }
        if (mItemAmount.hasPendingBindings()) {
            return true;
        }
        if (mItemDividerAmount.hasPendingBindings()) {
            return true;
        }
        if (mItemFee.hasPendingBindings()) {
            return true;
        }
        if (mItemDividerFee.hasPendingBindings()) {
            return true;
        }
        if (mItemDiscount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 drops a pending 0x1, but 0x2 lies in the 0x3 mask, so the value rows
            // are still recomputed from the current response.
            mDirtyFlags = 0x2L;
        }
        // Invalidating every include makes each rebuild its own views on the next pass, not only
        // the texts this binding pushes.
        mItemPackage.invalidateAll();
        mItemDividerPackage.invalidateAll();
        mItemAmount.invalidateAll();
        mItemDividerAmount.invalidateAll();
        mItemFee.invalidateAll();
        mItemDividerFee.invalidateAll();
        mItemDiscount.invalidateAll();
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
