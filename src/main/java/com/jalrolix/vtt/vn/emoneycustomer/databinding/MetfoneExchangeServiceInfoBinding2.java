/*
 * Fills a summary layout of label/value rows from a MetfoneExchangeServiceInfoResponse. The static
 * tables tell mapBindings which of 22 binding slots hold included rows and dividers under the
 * containers at indices 1 and 2. The constructor unpacks and registers them, then calls
 * invalidateAll. setServiceInfo marks a dirty bit and requests a rebind. executeBindings then
 * reads the response once, picks USD or KHR strings by currency, shows or hides the voucher row
 * and the payment block, writes texts into the rows and runs each row's bindings. Dirty state
 * lives in mDirtyFlags, guarded by synchronizing on this.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.MetfoneExchangeService;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.UserInfo;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneExchangeServiceInfoResponse;
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.AmountExtension;

public class MetfoneExchangeServiceInfoBinding2 extends MetfoneExchangeServiceInfoBinding {

    /**
     * Each setIncludes call maps a parent view index to the tags, binding slots and layout
     * resources of the rows included inside it. Parent 1 gets fifteen includes in slots 3 to 8 and
     * 13 to 21, and parent 2 gets four in slots 9 to 12.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set, but the constructor's invalidateAll immediately replaces it with
     * 4. The value 2 marks new service info, and the value 4 means a full rebind including labels.
     * executeBindings adds further bits to a local copy only, to choose which currency strings to
     * build.
     */
    private long mDirtyFlags = ((long) -1);

    static {
        // Sized 22 to match the binding slots 0 to 21 that mapBindings fills in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(
                1, new String[]{"item_info_line", "item_divider_line", "item_info_line",
                        "item_divider_line", "item_info_line", "item_divider_line",
                        "item_info_line", "item_divider_line", "item_info_line",
                        "item_divider_line", "item_info_line", "item_divider_line",
                        "item_info_line", "item_divider_line", "item_info_line"},
                new int[]{3, 4, 5,
                        6, 7, 8,
                        13, 14, 15,
                        16, 17, 18,
                        19, 20, 21},
                new int[]{R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line,
                        R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line,
                        R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line,
                        R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line,
                        R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line});
        sIncludes.setIncludes(2, new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line"},
                new int[]{9, 10, 11, 12},
                new int[]{R.layout.item_info_line,
                        R.layout.item_divider_line,
                        R.layout.item_info_line,
                        R.layout.item_divider_line});
        // Null because this layout binds no extra views by id alone. Every field below comes from
        // the root, one of the two containers or an included row.
        sViewsWithIds = null;
    }

    /**
     * Divider rows are IntegerValueBinding and value rows are TextValueBinding. Field order does
     * not follow slot order, so the slot index read in the constructor is what ties each field to
     * its position in the layout.
     */
    private final IntegerValueBinding amountDivider;
    private final TextValueBinding amountLine;
    private final LinearLayout contentLayout;
    private final IntegerValueBinding discountDivider;
    private final TextValueBinding discountLine;
    private final TextValueBinding feeLine;
    private final LinearLayout feeBlock;
    private final IntegerValueBinding packageDivider;
    private final TextValueBinding packageLine;
    private final IntegerValueBinding paymentTypeDivider;
    private final TextValueBinding paymentTypeLine;
    private final IntegerValueBinding pinCodeDivider;
    private final TextValueBinding pinCodeLine;
    private final IntegerValueBinding receiverDivider;
    private final TextValueBinding receiverLine;
    private final LinearLayout rootLayout;
    private final IntegerValueBinding totalAmountDivider;
    private final TextValueBinding totalAmountLine;
    private final IntegerValueBinding transIdDivider;
    private final TextValueBinding transIdLine;
    private final IntegerValueBinding voucherDivider;
    private final TextValueBinding voucherLine;

    /**
     * Public entry point: mapBindings walks the inflated root and returns the 22-slot array
     * described by sIncludes, which the private constructor then unpacks.
     */
    public MetfoneExchangeServiceInfoBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 0 local fields because this binding observes no observable fields, which is why
     * onFieldChange always returns false. setContainedBinding makes this binding the parent of
     * each included row. The container tags are cleared and setRootTag links the root to this
     * binding. invalidateAll runs last so the first pass writes both labels and values.
     */
    private MetfoneExchangeServiceInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.transIdLine = (TextValueBinding) bindings[3];
        setContainedBinding(this.transIdLine);
        // Rows and dividers pair by field, not by neighbouring slots: transIdLine is slot 3 while
        // transIdDivider is slot 16.
        this.transIdDivider = (IntegerValueBinding) bindings[16];
        setContainedBinding(this.transIdDivider);
        this.discountLine = (TextValueBinding) bindings[17];
        setContainedBinding(this.discountLine);
        this.discountDivider = (IntegerValueBinding) bindings[18];
        setContainedBinding(this.discountDivider);
        this.voucherLine = (TextValueBinding) bindings[19];
        setContainedBinding(this.voucherLine);
        this.voucherDivider = (IntegerValueBinding) bindings[20];
        setContainedBinding(this.voucherDivider);
        this.totalAmountLine = (TextValueBinding) bindings[21];
        setContainedBinding(this.totalAmountLine);
        this.totalAmountDivider = (IntegerValueBinding) bindings[4];
        setContainedBinding(this.totalAmountDivider);
        this.packageLine = (TextValueBinding) bindings[5];
        setContainedBinding(this.packageLine);
        this.packageDivider = (IntegerValueBinding) bindings[6];
        setContainedBinding(this.packageDivider);
        this.receiverLine = (TextValueBinding) bindings[7];
        setContainedBinding(this.receiverLine);
        this.receiverDivider = (IntegerValueBinding) bindings[8];
        setContainedBinding(this.receiverDivider);
        this.amountLine = (TextValueBinding) bindings[13];
        setContainedBinding(this.amountLine);
        this.amountDivider = (IntegerValueBinding) bindings[14];
        setContainedBinding(this.amountDivider);
        this.feeLine = (TextValueBinding) bindings[15];
        setContainedBinding(this.feeLine);
        // feeBlock is container index 2, whose four included rows, the payment type and PIN code
        // lines with their dividers, occupy slots 9 to 12. Setting its visibility in
        // executeBindings therefore shows or hides all four together.
        this.feeBlock = (LinearLayout) bindings[2];
        this.feeBlock.setTag(null);
        this.paymentTypeLine = (TextValueBinding) bindings[9];
        setContainedBinding(this.paymentTypeLine);
        this.paymentTypeDivider = (IntegerValueBinding) bindings[10];
        setContainedBinding(this.paymentTypeDivider);
        this.pinCodeLine = (TextValueBinding) bindings[11];
        setContainedBinding(this.pinCodeLine);
        this.pinCodeDivider = (IntegerValueBinding) bindings[12];
        setContainedBinding(this.pinCodeDivider);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the value 4 so the next pass writes labels as well as values. It then invalidates each
     * of the nineteen included rows, because each keeps its own dirty state, and requests one
     * rebind. The write happens under the same lock that setServiceInfo and executeBindings use
     * for mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.transIdLine.invalidateAll();
        this.totalAmountDivider.invalidateAll();
        this.packageLine.invalidateAll();
        this.packageDivider.invalidateAll();
        this.receiverLine.invalidateAll();
        this.receiverDivider.invalidateAll();
        this.paymentTypeLine.invalidateAll();
        this.paymentTypeDivider.invalidateAll();
        this.pinCodeLine.invalidateAll();
        this.pinCodeDivider.invalidateAll();
        this.amountLine.invalidateAll();
        this.amountDivider.invalidateAll();
        this.feeLine.invalidateAll();
        this.transIdDivider.invalidateAll();
        this.discountLine.invalidateAll();
        this.discountDivider.invalidateAll();
        this.voucherLine.invalidateAll();
        this.voucherDivider.invalidateAll();
        this.totalAmountLine.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own flags are non-zero or if any of the nineteen
     * included rows still has pending bindings, stopping at the first one found.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.transIdLine.hasPendingBindings()) {
            return true;
        }
        if (this.totalAmountDivider.hasPendingBindings()) {
            return true;
        }
        if (this.packageLine.hasPendingBindings()) {
            return true;
        }
        if (this.packageDivider.hasPendingBindings()) {
            return true;
        }
        if (this.receiverLine.hasPendingBindings()) {
            return true;
        }
        if (this.receiverDivider.hasPendingBindings()) {
            return true;
        }
        if (this.paymentTypeLine.hasPendingBindings()) {
            return true;
        }
        if (this.paymentTypeDivider.hasPendingBindings()) {
            return true;
        }
        if (this.pinCodeLine.hasPendingBindings()) {
            return true;
        }
        if (this.pinCodeDivider.hasPendingBindings()) {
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
        if (this.transIdDivider.hasPendingBindings()) {
            return true;
        }
        if (this.discountLine.hasPendingBindings()) {
            return true;
        }
        if (this.discountDivider.hasPendingBindings()) {
            return true;
        }
        if (this.voucherLine.hasPendingBindings()) {
            return true;
        }
        if (this.voucherDivider.hasPendingBindings()) {
            return true;
        }
        if (this.totalAmountLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Always false, since with zero local fields nothing is registered for observation.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Routes variable id 80 to setUserInfo and id 17 to setServiceInfo, returning true for both.
     * Any other id returns false, telling the caller the variable does not belong to this layout.
     * A value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (80 == variableId) {
            setUserInfo((UserInfo) variable);
        } else if (17 != variableId) {
            return false;
        } else {
            setServiceInfo((MetfoneExchangeServiceInfoResponse) variable);
        }
        return true;
    }

    @Override
    public void setUserInfo(UserInfo UserInfo) {
    }

    /**
     * Stores the response in the inherited serviceInfo field, ORs in flag 2 under the lock,
     * notifies listeners of property 17 and requests a rebind. The views change only when
     * executeBindings later runs.
     */
    @Override
    public void setServiceInfo(MetfoneExchangeServiceInfoResponse ServiceInfo) {
        this.serviceInfo = ServiceInfo;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a setServiceInfo arriving during this pass
     * sets fresh bits and leads to another pass instead of being lost. The response is read once
     * into a local and used for the whole pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MetfoneExchangeServiceInfoResponse serviceInfo = this.serviceInfo;
        // Non-zero when flag 2, new service info, or flag 4, full invalidate, is set. For example,
        // after the constructor dirtyFlags is 4, and 4 & 6 = 4, so every value is recomputed.
        long serviceInfoDirty = dirtyFlags & 6;
        String discountText;
        // currency 0 shows total and voucher in USD, currency 1 shows amount and fee in KHR
        boolean isUsdCurrency;
        boolean isKhrCurrency;
        String paymentTypeText;
        int voucherVisibility;
        String packageText;
        String transId;
        String pincode;
        String receiverMsisdn;
        int paymentBlockVisibility;
        if (serviceInfoDirty != 0) {
            boolean showVoucher;
            String discountFormatText;
            Integer paymentType;
            MetfoneExchangeService.Package servicePackageInfo;
            int currency;
            // A null response leaves currency 0, showVoucher false and the id, PIN, receiver and
            // package texts null, so the voucher row and payment block end up hidden. The amount
            // strings are still built from formatAmount(null).
            if (serviceInfo != null) {
                showVoucher = serviceInfo.isShowVoucher();
                transId = serviceInfo.getTransId();
                discountFormatText = serviceInfo.disCountFormatText();
                pincode = serviceInfo.getPincode();
                paymentType = serviceInfo.getPaymentType();
                receiverMsisdn = serviceInfo.getReceiverMsisdn();
                servicePackageInfo = serviceInfo.getServicePackageInfo();
                currency = serviceInfo.getCurrency();
            } else {
                currency = 0;
                showVoucher = false;
                transId = null;
                discountFormatText = null;
                pincode = null;
                paymentType = null;
                receiverMsisdn = null;
                servicePackageInfo = null;
            }
            if (serviceInfoDirty != 0) {
                dirtyFlags |= showVoucher ? 65536L : 32768L;
            }
            // 0 = View.VISIBLE, 8 = View.GONE
            voucherVisibility = showVoucher ? 0 : 8;
            discountText = getRoot().getResources().getString(R.string.x_percent, discountFormatText);
            // safeUnbox turns a null payment type into 0, so a missing type counts as not scratch
            // card instead of throwing on unboxing.
            int paymentTypeValue = ViewDataBinding.safeUnbox(paymentType);
            isUsdCurrency = currency == 0;
            isKhrCurrency = currency == 1;
            // Picks which total and voucher strings to build. Currency 0 sets 0x1000 for total USD
            // and 0x4000 for voucher USD. Any other currency sets 0x800 and 0x2000 for the KHR
            // versions.
            if ((dirtyFlags & 6) != 0) {
                if (isUsdCurrency) {
                    dirtyFlags = dirtyFlags | 0x1000L | 0x4000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x800L | 0x2000L;
                }
            }
            // Picks the amount and fee strings independently. Currency 1 sets 0x10 and 0x100 for
            // KHR, and any other currency sets 8 and 0x80 for USD. For example, currency 2 shows
            // total and voucher in KHR but amount and fee in USD.
            if ((dirtyFlags & 6) != 0) {
                if (isKhrCurrency) {
                    dirtyFlags = dirtyFlags | 0x10L | 0x100L;
                } else {
                    dirtyFlags = dirtyFlags | 8L | 0x80L;
                }
            }
            packageText = servicePackageInfo != null ? servicePackageInfo.packageText() : null;
            // Payment type 1 is the only value treated as scratch card: it shows the payment block
            // and uses the scratch_card string. Any other value, including null unboxed to 0,
            // hides the block and uses an empty string.
            boolean isScratchCard = paymentTypeValue == 1;
            if ((dirtyFlags & 6) != 0) {
                if (isScratchCard) {
                    dirtyFlags = dirtyFlags | 0x40L | 1024L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20L | 512L;
                }
            }
            paymentTypeText = isScratchCard ? getRoot().getResources().getString(R.string.scratch_card) : "";
            paymentBlockVisibility = isScratchCard ? 0 : 8;
        } else {
            voucherVisibility = 0;
            isUsdCurrency = false;
            isKhrCurrency = false;
            paymentBlockVisibility = 0;
            paymentTypeText = null;
            discountText = null;
            packageText = null;
            transId = null;
            pincode = null;
            receiverMsisdn = null;
        }
        String totalAmountKhrText;
        String totalAmountUsdText;
        // Each amount is formatted only when one of its currency bits was chosen above. The one
        // formatted value then feeds whichever of x_usd or x_khr its bit selected, and the other
        // string stays null. The amount, fee and voucher blocks below follow the same pattern.
        if ((dirtyFlags & 0x1800L) != 0) {
            String totalAmount = AmountExtension.formatAmount(serviceInfo != null
                    ? serviceInfo.getTotalAmount() : null);
            if ((dirtyFlags & 0x1000L) != 0) {
                totalAmountUsdText = getRoot().getResources().getString(R.string.x_usd, totalAmount);
            } else {
                totalAmountUsdText = null;
            }
            totalAmountKhrText = (dirtyFlags & 0x800L) != 0
                    ? getRoot().getResources().getString(R.string.x_khr, totalAmount) : null;
        } else {
            totalAmountUsdText = null;
            totalAmountKhrText = null;
        }
        String amountKhrText;
        String amountUsdText;
        if ((0x18L & dirtyFlags) != 0) {
            String amount = AmountExtension.formatAmount(serviceInfo != null ? serviceInfo.getAmount()
                    : null);
            if ((dirtyFlags & 8L) != 0) {
                amountUsdText = getRoot().getResources().getString(R.string.x_usd, amount);
            } else {
                amountUsdText = null;
            }
            amountKhrText = (dirtyFlags & 0x10L) != 0
                    ? getRoot().getResources().getString(R.string.x_khr, amount) : null;
        } else {
            amountUsdText = null;
            amountKhrText = null;
        }
        String feeUsdText;
        String feeKhrText;
        if ((0x180L & dirtyFlags) != 0) {
            String fee = AmountExtension.formatAmount(serviceInfo != null ? serviceInfo.getFee() : null);
            if ((dirtyFlags & 0x100L) != 0) {
                feeKhrText = getRoot().getResources().getString(R.string.x_khr, fee);
            } else {
                feeKhrText = null;
            }
            if ((dirtyFlags & 0x80L) != 0) {
                feeUsdText = getRoot().getResources().getString(R.string.x_usd, fee);
            } else {
                feeUsdText = null;
            }
        } else {
            feeUsdText = null;
            feeKhrText = null;
        }
        String voucherUsdText;
        String voucherKhrText;
        if ((0x6000L & dirtyFlags) != 0) {
            String voucherAmount = AmountExtension.formatAmount(serviceInfo != null
                    ? serviceInfo.getVoucherAmount() : null);
            voucherUsdText = (0x4000L & dirtyFlags) != 0
                    ? getRoot().getResources().getString(R.string.x_usd, voucherAmount) : null;
            voucherKhrText = (0x2000L & dirtyFlags) != 0
                    ? getRoot().getResources().getString(R.string.x_khr, voucherAmount) : null;
        } else {
            voucherKhrText = null;
            voucherUsdText = null;
        }
        // Equals serviceInfoDirty. The bits added to dirtyFlags since then lie outside 6, so the
        // result is unchanged.
        long infoDirty = 6L & dirtyFlags;
        String amountText;
        String feeText;
        String totalAmountText;
        String voucherText;
        if (infoDirty != 0) {
            // Amount and fee follow isKhrCurrency, while total and voucher follow isUsdCurrency.
            // Each picks the string whose bit was set earlier, so the unchosen one, which is null,
            // is never shown.
            amountText = isKhrCurrency ? amountKhrText : amountUsdText;
            feeText = isKhrCurrency ? feeKhrText : feeUsdText;
            totalAmountText = isUsdCurrency ? totalAmountUsdText : totalAmountKhrText;
            voucherText = isUsdCurrency ? voucherUsdText : voucherKhrText;
        } else {
            voucherText = null;
            amountText = null;
            totalAmountText = null;
            feeText = null;
        }
        // Labels are written only on a full invalidate, value 4, not on every setServiceInfo,
        // because they come from fixed string resources.
        if ((dirtyFlags & 4L) != 0) {
            this.transIdLine.setFirstText(getRoot().getResources().getString(R.string.tid));
            this.discountLine.setFirstText(getRoot().getResources().getString(R.string.discount));
            this.voucherLine.setFirstText(getRoot().getResources().getString(R.string.v_voucher));
            this.totalAmountLine.setFirstText(getRoot().getResources().getString(R.string.total_amount));
            this.packageLine.setFirstText(getRoot().getResources().getString(R.string.metfone_exchange_data_package));
            this.receiverLine.setFirstText(getRoot().getResources().getString(R.string.receiver_phone_number));
            this.amountLine.setFirstText(getRoot().getResources().getString(R.string.amount));
            this.feeLine.setFirstText(getRoot().getResources().getString(R.string.fee));
            this.paymentTypeLine.setFirstText(getRoot().getResources().getString(R.string.payment_type));
            this.pinCodeLine.setFirstText(getRoot().getResources().getString(R.string.pin_code));
        }
        // Value texts and the two visibilities are written together whenever new service info or a
        // full invalidate is pending.
        if (infoDirty != 0) {
            this.transIdLine.setSecondText(transId);
            this.discountLine.setSecondText(discountText);
            this.voucherLine.getRoot().setVisibility(voucherVisibility);
            this.voucherLine.setSecondText(voucherText);
            this.totalAmountLine.setSecondText(totalAmountText);
            this.packageLine.setSecondText(packageText);
            this.receiverLine.setSecondText(receiverMsisdn);
            this.amountLine.setSecondText(amountText);
            this.feeLine.setSecondText(feeText);
            // Follows the scratch-card check rather than the fee value, hiding the payment type
            // and PIN rows nested in container 2. feeLine itself sits in container 1 and is
            // unaffected.
            this.feeBlock.setVisibility(paymentBlockVisibility);
            this.paymentTypeLine.setSecondText(paymentTypeText);
            this.pinCodeLine.setSecondText(pincode);
        }
        // Runs each included row's pending bindings now, so the texts set above reach their views
        // in this same pass rather than in a later one.
        ViewDataBinding.executeBindingsOn(this.transIdLine);
        ViewDataBinding.executeBindingsOn(this.totalAmountDivider);
        ViewDataBinding.executeBindingsOn(this.packageLine);
        ViewDataBinding.executeBindingsOn(this.packageDivider);
        ViewDataBinding.executeBindingsOn(this.receiverLine);
        ViewDataBinding.executeBindingsOn(this.receiverDivider);
        ViewDataBinding.executeBindingsOn(this.paymentTypeLine);
        ViewDataBinding.executeBindingsOn(this.paymentTypeDivider);
        ViewDataBinding.executeBindingsOn(this.pinCodeLine);
        ViewDataBinding.executeBindingsOn(this.pinCodeDivider);
        ViewDataBinding.executeBindingsOn(this.amountLine);
        ViewDataBinding.executeBindingsOn(this.amountDivider);
        ViewDataBinding.executeBindingsOn(this.feeLine);
        ViewDataBinding.executeBindingsOn(this.transIdDivider);
        ViewDataBinding.executeBindingsOn(this.discountLine);
        ViewDataBinding.executeBindingsOn(this.discountDivider);
        ViewDataBinding.executeBindingsOn(this.voucherLine);
        ViewDataBinding.executeBindingsOn(this.voucherDivider);
        ViewDataBinding.executeBindingsOn(this.totalAmountLine);
    }

}
