/*
 * Shows the result screen of a completed transaction: a logo image and a private code text, then
 * fifteen label/value rows from an included info-line layout, each followed by a divider, under a
 * big divider. Two variables drive it, a SuccessTransactionFragment and a Transaction. Each setter
 * sets a bit in dirtyFlags and asks for a rebind; executeBindings later takes and clears those
 * bits, reads both variables and writes only the rows whose inputs changed. The transaction
 * supplies the row texts and picks KHR or USD formats for each amount, while the fragment decides
 * which rows show for cross-currency transactions and whether the exchange-rate display row
 * appears. A tap on the logo image reaches onClick, which forwards to the fragment's onSendClick,
 * and the included child bindings are invalidated, checked for pending work and flushed together
 * with this one.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

/**
 * Acts as its own click handler, so the ClickListener built in the constructor calls back into
 * onClick here rather than into a separate object.
 */
public class SuccessTransactionBindingImpl3 extends SuccessTransactionBinding
        implements ClickListener.ClickHandler
{

    /**
     * Holds 35 binding slots: 0 is the root layout, 1 the content layout, 2 the private code text,
     * 3 the logo image, 4 the big divider, and 5 to 34 the included info and divider lines.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(35);
    /**
     * Null because every view this class needs is found through the tagged slots filled by
     * mapBindings, not looked up by id.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // bit 0: fragment, bit 1: transaction, bit 2: invalidate all; higher bits track derived expressions
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    /**
     * The info-line bindings set through setFirstText and setSecondText; the divider bindings
     * paired with them receive visibility values through setValue.
     */
    private final TextValueBinding tidInfo;
    private final IntegerValueBinding invoiceNumberDivider;
    private final TextValueBinding customerNameInfo;
    private final IntegerValueBinding customerNameDivider;
    private final TextValueBinding amountInfo;
    private final TextValueBinding paymentAmountInfo;
    private final IntegerValueBinding amountDivider;
    private final IntegerValueBinding paymentAmountDivider;
    private final TextValueBinding voucherInfo;
    private final IntegerValueBinding voucherDivider;
    private final TextValueBinding discountInfo;
    private final IntegerValueBinding tidDivider;
    private final IntegerValueBinding discountDivider;
    private final TextValueBinding feeInfo;
    private final IntegerValueBinding feeDivider;
    private final TextValueBinding accountExchangeAmountInfo;
    private final IntegerValueBinding accountExchangeAmountDivider;
    private final TextValueBinding exchangeRateInfo;
    private final IntegerValueBinding exchangeRateDivider;
    private final TextValueBinding totalAmountInfo;
    private final IntegerValueBinding totalAmountDivider;
    private final TextValueBinding exchangeRateDisplayInfo;
    private final TextValueBinding serviceAndCompanyCodeInfo;
    private final IntegerValueBinding exchangeRateDisplayDivider;
    private final IntegerValueBinding serviceAndCompanyCodeDivider;
    private final TextValueBinding serviceNameInfo;
    private final IntegerValueBinding serviceNameDivider;
    private final TextValueBinding paymentCodeInfo;
    private final IntegerValueBinding paymentCodeDivider;
    private final TextValueBinding invoiceNumberInfo;
    private final LinearLayout contentLayout;
    /**
     * Included into the content layout rather than the root, so it sits in slot 4, apart from the
     * row slots.
     */
    private final PositionLinearLayoutBinding bigDivider;
    private final TextView privateCodeText;
    private final ImageView logoImage;
    /**
     * Created once in the constructor and attached to the logo image only during a full pass,
     * since the listener object itself never changes.
     */
    private final View.OnClickListener sendClickListener;

    static
    {
        // Includes for the root view: thirty layouts placed in slots 5 to 34, alternating info
        // line and divider line, so info rows take odd slots and their dividers the next even
        // slot; the three arrays must stay the same length and in the same order.
        sIncludes.setIncludes(0, new String[] {
                "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line",
                "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line",
                "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line",
                "item_divider_line", "item_info_line", "item_divider_line"
        }, new int[] {
                5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34

        }, new int[] {
                R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line,
                R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line,
                R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line,
                R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line,
                R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line
        });
        // Includes for the content layout: the single big divider in slot 4.
        sIncludes.setIncludes(1, new String[] {
                "item_big_divider_line"
        }, new int[] {
                4
        }, new int[] {
                R.layout.item_big_divider_line
        });
    }

    /**
     * mapBindings walks the inflated view tree and fills a 35-element array whose indexes are the
     * slots declared in sIncludes; the array must be at least as large as the highest slot used.
     */
    public SuccessTransactionBindingImpl3(DataBindingComponent dataBindingComponent, View view)
    {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 35, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to its view or child binding type; a slot that holds the wrong kind of
     * object fails here with a ClassCastException.
     */
    private SuccessTransactionBindingImpl3(DataBindingComponent dataBindingComponent, View view, Object[] bindings)
    {
        // Hands the superclass the logo image, content layout, root layout and private code text
        // from slots 3, 1, 0 and 2, with zero as the count of observed fields, which matches
        // onFieldChange always returning false.
        super(dataBindingComponent, view, 0, (ImageView) bindings[3], (LinearLayout) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2]);
        rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view, now that the view has been resolved
        // into a field.
        rootLayout.setTag(null);
        tidInfo = (TextValueBinding) bindings[5];
        // Registering each included binding as contained links it to this binding, so it shares
        // this binding's lifecycle owner and rebinding.
        setContainedBinding(tidInfo);
        invoiceNumberDivider = (IntegerValueBinding) bindings[14];
        setContainedBinding(invoiceNumberDivider);
        customerNameInfo = (TextValueBinding) bindings[15];
        setContainedBinding(customerNameInfo);
        customerNameDivider = (IntegerValueBinding) bindings[16];
        setContainedBinding(customerNameDivider);
        amountInfo = (TextValueBinding) bindings[17];
        setContainedBinding(amountInfo);
        paymentAmountInfo = (TextValueBinding) bindings[19];
        setContainedBinding(paymentAmountInfo);
        amountDivider = (IntegerValueBinding) bindings[18];
        setContainedBinding(amountDivider);
        paymentAmountDivider = (IntegerValueBinding) bindings[20];
        setContainedBinding(paymentAmountDivider);
        voucherInfo = (TextValueBinding) bindings[21];
        setContainedBinding(voucherInfo);
        voucherDivider = (IntegerValueBinding) bindings[22];
        setContainedBinding(voucherDivider);
        discountInfo = (TextValueBinding) bindings[23];
        setContainedBinding(discountInfo);
        tidDivider = (IntegerValueBinding) bindings[6];
        setContainedBinding(tidDivider);
        discountDivider = (IntegerValueBinding) bindings[24];
        setContainedBinding(discountDivider);
        feeInfo = (TextValueBinding) bindings[25];
        setContainedBinding(feeInfo);
        feeDivider = (IntegerValueBinding) bindings[26];
        setContainedBinding(feeDivider);
        accountExchangeAmountInfo = (TextValueBinding) bindings[27];
        setContainedBinding(accountExchangeAmountInfo);
        accountExchangeAmountDivider = (IntegerValueBinding) bindings[28];
        setContainedBinding(accountExchangeAmountDivider);
        exchangeRateInfo = (TextValueBinding) bindings[29];
        setContainedBinding(exchangeRateInfo);
        exchangeRateDivider = (IntegerValueBinding) bindings[30];
        setContainedBinding(exchangeRateDivider);
        totalAmountInfo = (TextValueBinding) bindings[31];
        setContainedBinding(totalAmountInfo);
        totalAmountDivider = (IntegerValueBinding) bindings[32];
        setContainedBinding(totalAmountDivider);
        exchangeRateDisplayInfo = (TextValueBinding) bindings[33];
        setContainedBinding(exchangeRateDisplayInfo);
        serviceAndCompanyCodeInfo = (TextValueBinding) bindings[7];
        setContainedBinding(serviceAndCompanyCodeInfo);
        exchangeRateDisplayDivider = (IntegerValueBinding) bindings[34];
        setContainedBinding(exchangeRateDisplayDivider);
        serviceAndCompanyCodeDivider = (IntegerValueBinding) bindings[8];
        setContainedBinding(serviceAndCompanyCodeDivider);
        serviceNameInfo = (TextValueBinding) bindings[9];
        setContainedBinding(serviceNameInfo);
        serviceNameDivider = (IntegerValueBinding) bindings[10];
        setContainedBinding(serviceNameDivider);
        paymentCodeInfo = (TextValueBinding) bindings[11];
        setContainedBinding(paymentCodeInfo);
        paymentCodeDivider = (IntegerValueBinding) bindings[12];
        setContainedBinding(paymentCodeDivider);
        invoiceNumberInfo = (TextValueBinding) bindings[13];
        setContainedBinding(invoiceNumberInfo);
        contentLayout = (LinearLayout) bindings[1];
        contentLayout.setTag(null);
        bigDivider = (PositionLinearLayoutBinding) bindings[4];
        setContainedBinding(bigDivider);
        privateCodeText = (TextView) bindings[2];
        privateCodeText.setTag(null);
        logoImage = (ImageView) bindings[3];
        logoImage.setTag(null);
        // Associates this binding with the root view so the binding can later be found from that
        // view.
        setRootTag(view);
        // The source id 1 is carried into onClick, which ignores it because only one clickable
        // view exists here.
        sendClickListener = new ClickListener(this, 1);
        // Forces the first pass to run with the invalidate-all bit, which is the only pass that
        // sets the row labels and the click listener.
        invalidateAll();
    }

    /**
     * Returns false for any id other than the two known variables, so callers can tell the
     * variable was not applied; a wrong object type for a known id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object object)
    {
        boolean handled = true;
        // 25: fragment variable, 49: transaction variable
        switch (variableId)
        {
            case 25:
                setFragment((SuccessTransactionFragment) object);
                break;
            case 49:
                setTransaction((Transaction) object);
                break;
            default:
                handled = false;
                break;

        }
        return handled;
    }

    /**
     * The field is written before the lock is taken, but the bit is set under the same lock
     * executeBindings uses to take and clear the flags, so a change made during a pass is kept for
     * the next pass instead of lost.
     */
    @Override
    public void setFragment(SuccessTransactionFragment successTransactionFragment)
    {
        mFragment = successTransactionFragment;
        synchronized (this)
        {
            dirtyFlags |= 1L;
        }
        // Notifies observers of the fragment property before scheduling the pass that rereads it.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Same sequence as setFragment, with bit 2 marking the transaction as changed.
     */
    @Override
    public void setTransaction(Transaction transaction)
    {
        mTransaction = transaction;
        synchronized (this)
        {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * Reads the fragment field once into a local so the null check and the call use the same
     * object; with no fragment set, the tap does nothing.
     */
    @Override
    public final void onClick(int sourceId, View view)
    {
        SuccessTransactionFragment successTransactionFragment = mFragment;
        boolean hasFragment = false;
        if (successTransactionFragment != null)
        {
            hasFragment = true;
        }
        if (hasFragment)
        {
            successTransactionFragment.onSendClick();
        }
    }

    /**
     * Takes a snapshot of the flags and clears them under the lock, then derives values in stages:
     * fragment-driven visibilities, transaction fields and currency choice, formatted amounts, and
     * finally view writes gated by the same masks. Within a pass, extra bits are ORed into the
     * local copy to record which derived values are needed; they never reach the field.
     */
    @Override
    protected void executeBindings()
    {
        long dirty;
        synchronized (this)
        {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Local copies make the whole pass use one pair of variable values even if a setter runs
        // meanwhile.
        SuccessTransactionFragment fragment = mFragment;
        Transaction transaction = mTransaction;
        boolean crossTransaction;
        int exchangeRateDisplayVisibility;
        int exchangeRateDisplayDividerVisibility;
        String exchangeRateDisplay;
        int singleCurrencyVisibility;
        int crossCurrencyVisibility;
        // Mask 0x7 covers fragment, transaction and invalidate-all; the block runs if any of them
        // is set.
        if ((dirty & 0x7L) != 0L)
        {
            // Mask 0x5 is fragment or invalidate-all, the cases in which fragment-derived
            // visibilities must be recomputed.
            long fragmentDirty = dirty & 0x5L;
            if (fragmentDirty != 0L)
            {
                if (fragment != null) {
                    exchangeRateDisplay = fragment.getExchangeRateDisplay();
                } else {
                    exchangeRateDisplay = null;
                }
                // TextUtils.isEmpty treats a null and an empty string alike, so a null fragment
                // hides the exchange-rate display row.
                boolean exchangeRateDisplayEmpty = TextUtils.isEmpty(exchangeRateDisplay);
                if (fragmentDirty != 0L)
                {
                    if (exchangeRateDisplayEmpty) {
                        dirty |= 262144L;
                    } else {
                        dirty |= 131072L;
                    }
                }
                boolean hasExchangeRateDisplay = !exchangeRateDisplayEmpty;

                // 8 is View.GONE and 0 View.VISIBLE; an empty display text hides the row, while a
                // text of any length shows it.
                exchangeRateDisplayVisibility = exchangeRateDisplayEmpty ? 8 : 0;

                if ((dirty & 0x5L) != 0L)
                {
                    if (hasExchangeRateDisplay)
                    {
                        dirty |= 4096L;
                    }
                    else
                    {
                        dirty |= 2048L;
                    }
                }
                // The divider after the display row gets the same visibility value as the row it
                // follows.
                exchangeRateDisplayDividerVisibility = hasExchangeRateDisplay ? 0 : 8;
            }
            else
            {
                // Reached when only the transaction changed; these defaults are not written to
                // views, because every fragment-driven write below is gated on mask 0x5.
                exchangeRateDisplay = null;
                exchangeRateDisplayDividerVisibility = 0;
                exchangeRateDisplayVisibility = 0;
            }
            // Read whenever either variable changed, not only the fragment, because the payment
            // code row computed below depends on both this flag and the transaction's payment
            // code.
            if (fragment != null) {
                crossTransaction = fragment.isCrossTransaction();
            } else {
                crossTransaction = false;
            }
            if ((dirty & 0x7L) != 0L)
            {
                // Bit 512 records the non-cross case and is what later lets the payment code
                // visibility be worked out; bit 1024 marks the cross case.
                if (crossTransaction) {
                    dirty |= 1024L;
                } else {
                    dirty |= 512L;
                }
            }
            if ((dirty & 0x5L) != 0L)
            {
                if (crossTransaction)
                {
                    dirty |= 4194304L;
                    dirty |= 67108864L;
                }
                else
                {
                    dirty |= 2097152L;
                    dirty |= 33554432L;
                }
            }
            // Cross and single-currency rows swap: when the transaction is cross, single-currency
            // rows get 8 and cross rows 0, and the reverse otherwise.
            if ((dirty & 0x5L) != 0L)
            {
                singleCurrencyVisibility = crossTransaction ? 8 : 0;
                crossCurrencyVisibility = crossTransaction ? 0 : 8;
            }
            else
            {
                singleCurrencyVisibility = 0;
                crossCurrencyVisibility = 0;
            }
        }
        else
        {
            // Neither variable changed and no full pass was requested, so nothing below writes to
            // the views.
            exchangeRateDisplay = null;
            crossTransaction = false;
            exchangeRateDisplayDividerVisibility = 0;
            exchangeRateDisplayVisibility = 0;
            singleCurrencyVisibility = 0;
            crossCurrencyVisibility = 0;
        }
        // Mask 0x6 is transaction or invalidate-all, the cases in which transaction-derived texts
        // must be recomputed.
        long transactionDirty = dirty & 0x6L;
        String serviceName;
        String serviceCode;
        String receiverName;
        boolean khrCurrency;
        boolean crossKhrCurrency;
        int voucherVisibility;
        String privateCode;
        String customerName;
        String transId;
        String exchangeRate;
        String paymentCode;
        if (transactionDirty != 0L)
        {
            boolean showVoucher;
            int currency;
            int crossCurrency;
            // A null transaction leaves all strings null and both currency codes at 0, which
            // selects the USD formats.
            if (transaction != null)
            {
                serviceName = transaction.getServiceName();
                showVoucher = transaction.isShowVoucher();
                paymentCode = transaction.getPaymentCode();
                privateCode = transaction.getPrivateCode();
                customerName = transaction.getCustomerName();
                currency = transaction.getCurrency();
                serviceCode = transaction.getServiceCode();
                transId = transaction.getTransId();
                crossCurrency = transaction.getCrossCurrency();
                receiverName = transaction.getReceiverName();
                exchangeRate = transaction.getExchangeRate();
            }
            else
            {
                serviceCode = null;
                receiverName = null;
                serviceName = null;
                paymentCode = null;
                privateCode = null;
                customerName = null;
                transId = null;
                exchangeRate = null;
                currency = 0;
                crossCurrency = 0;
                showVoucher = false;
            }
            boolean hideVoucher = !showVoucher;
            // currency code 1 selects the KHR formats, anything else USD
            khrCurrency = currency == 1;
            // The cross amount has its own currency code, so the account exchange amount row can
            // use a different currency from the other amounts.
            crossKhrCurrency = crossCurrency == 1;
            if (transactionDirty != 0L)
            {
                if (hideVoucher) {
                    dirty |= 268435456L;
                } else {
                    dirty |= 134217728L;
                }
            }
            // Requests exactly one format per amount: for currency 1 the KHR bits 16, 256, 16384,
            // 65536 and 1048576 are set, otherwise the USD bits 8, 128, 8192, 32768 and 524288;
            // for example a KHR transaction builds only feeKhr and leaves feeUsd null.
            if ((dirty & 0x6L) != 0L)
            {
                if (khrCurrency) {
                    dirty = dirty | 16L | 256L | 16384L | 65536L | 1048576L;
                } else {
                    dirty = dirty | 8L | 128L | 8192L | 32768L | 524288L;
                }
            }
            // Bit 16777216 asks for the KHR cross amount and 8388608 for the USD one, chosen by
            // the cross currency code.
            if ((dirty & 0x6L) != 0L)
            {
                if (crossKhrCurrency) {
                    dirty |= 16777216L;
                } else {
                    dirty |= 8388608L;
                }
            }
            // The voucher row is hidden when the transaction says not to show the voucher, and
            // also when the transaction is null.
            voucherVisibility = hideVoucher ? 8 : 0;
        }
        else
        {
            // Reached when only the fragment changed; these nulls are never shown because the text
            // writes are gated on mask 0x6.
            serviceCode = null;
            receiverName = null;
            serviceName = null;
            paymentCode = null;
            privateCode = null;
            customerName = null;
            transId = null;
            exchangeRate = null;
            khrCurrency = false;
            crossKhrCurrency = false;
            voucherVisibility = 0;
        }
        int paymentCodeVisibility;
        String totalAmountUsd;
        String crossAmountUsd;
        String crossAmountKhr;
        String discountUsd;
        String discountKhr;
        String transAmountKhr;
        String transAmountUsd;
        String voucherAmountUsd;
        String voucherAmountKhr;
        String feeKhr;
        String feeUsd;
        String totalAmountKhr;
        // Mask 0x199e398 is the union of every per-currency amount bit plus 512, so this block
        // runs only if some amount needs formatting or the payment code visibility must be
        // computed.
        if ((dirty & 0x199e398L) != 0L)
        {
            // 0x180 is the KHR bit 256 or the USD bit 128 for the total amount; one currency is
            // picked per pass, so only one of the two strings is built.
            if ((dirty & 0x180L) != 0L)
            {
                String totalAmount = transaction != null ? transaction.getTotalAmount() : null;
                String formattedTotalAmount;
                if (transaction != null) {
                    // The raw amount string is passed through the transaction's invoice formatter
                    // before being placed into the currency resource string.
                    formattedTotalAmount = transaction.formatCurrencyInvoice(totalAmount);
                } else {
                    formattedTotalAmount = null;
                }
                if ((dirty & 0x100L) != 0L) {
                    // The formatted number fills the argument of the x_khr resource string; a null
                    // formatted value is still passed as the argument.
                    totalAmountKhr = getRoot().getResources().getString(R.string.x_khr, formattedTotalAmount);
                } else {
                    totalAmountKhr = null;
                }
                if ((dirty & 0x80L) != 0L) {
                    totalAmountUsd = getRoot().getResources().getString(R.string.x_usd, formattedTotalAmount);
                } else {
                    totalAmountUsd = null;
                }
            }
            else
            {
                totalAmountKhr = null;
                totalAmountUsd = null;
            }
            // Bit 512 is set only when the transaction is not cross, so the payment code check is
            // skipped for cross transactions, whose row is hidden anyway.
            long singleCurrencyDirty = dirty & 0x200L;
            if (singleCurrencyDirty != 0L)
            {
                if (transaction != null)
                {
                    // Reread here because when only the fragment changed, the transaction block
                    // above was skipped and paymentCode was left null, which would wrongly hide
                    // the row.
                    paymentCode = transaction.getPaymentCode();
                }
                boolean hasPaymentCode = !TextUtils.isEmpty(paymentCode);
                if (singleCurrencyDirty != 0L)
                {
                    if (hasPaymentCode) {
                        dirty |= 64L;
                    } else {
                        dirty |= 32L;
                    }
                }
                // A non-empty payment code shows its row with 0; a null or empty one hides it with
                // 8.
                paymentCodeVisibility = hasPaymentCode ? 0 : 8;
            }
            else
            {
                paymentCodeVisibility = 0;
            }
            // 0x1800000 covers the two cross-amount bits chosen from the cross currency code, not
            // from the main currency.
            if ((dirty & 0x1800000L) != 0L)
            {
                String crossAmount = transaction != null ? transaction.getCrossAmount() : null;
                String formattedCrossAmount;
                if (transaction != null) {
                    // Unlike the other amounts, the cross amount goes through formatCurrency
                    // rather than formatCurrencyInvoice.
                    formattedCrossAmount = transaction.formatCurrency(crossAmount);
                } else {
                    formattedCrossAmount = null;
                }
                if ((dirty & 0x1000000L) != 0L) {
                    crossAmountKhr = getRoot().getResources().getString(R.string.x_khr, formattedCrossAmount);
                } else {
                    crossAmountKhr = null;
                }
                if ((dirty & 0x800000L) != 0L) {
                    crossAmountUsd = getRoot().getResources().getString(R.string.x_usd, formattedCrossAmount);
                } else {
                    crossAmountUsd = null;
                }
            }
            else
            {
                crossAmountUsd = null;
                crossAmountKhr = null;
            }
            if ((dirty & 0x18000L) != 0L)
            {
                // The discount comes from getDisCount and follows the same KHR-or-USD pattern as
                // the other amounts, with bits 65536 and 32768.
                String discount = transaction != null ? transaction.getDisCount() : null;
                String formattedDiscount;
                if (transaction != null) {
                    formattedDiscount = transaction.formatCurrencyInvoice(discount);
                } else {
                    formattedDiscount = null;
                }
                if ((dirty & 0x10000L) != 0L) {
                    discountKhr = getRoot().getResources().getString(R.string.x_khr, formattedDiscount);
                } else {
                    discountKhr = null;
                }
                if ((dirty & 0x8000L) != 0L) {
                    discountUsd = getRoot().getResources().getString(R.string.x_usd, formattedDiscount);
                } else {
                    discountUsd = null;
                }
            }
            else
            {
                discountUsd = null;
                discountKhr = null;
            }
            if ((dirty & 0x180000L) != 0L)
            {
                // The transaction amount feeds both the amount row and the payment amount row
                // further down.
                String transAmount = transaction != null ? transaction.getTransAmount() : null;
                String formattedTransAmount;
                if (transaction != null) {
                    formattedTransAmount = transaction.formatCurrencyInvoice(transAmount);
                } else {
                    formattedTransAmount = null;
                }

                if ((dirty & 0x80000L) != 0L) {
                    transAmountUsd = getRoot().getResources().getString(R.string.x_usd, formattedTransAmount);
                } else {
                    transAmountUsd = null;
                }
                if ((dirty & 0x100000L) != 0L) {
                    transAmountKhr = getRoot().getResources().getString(R.string.x_khr, formattedTransAmount);
                } else {
                    transAmountKhr = null;
                }
            }
            else
            {
                transAmountKhr = null;
                transAmountUsd = null;
            }
            if ((dirty & 0x6000L) != 0L)
            {
                // Built even when the voucher row is hidden, since the amount bits are chosen by
                // currency alone.
                String voucherAmount = transaction != null ? transaction.getVoucherAmount() : null;
                String formattedVoucherAmount;
                if (transaction != null) {
                    formattedVoucherAmount = transaction.formatCurrencyInvoice(voucherAmount);
                } else {
                    formattedVoucherAmount = null;
                }
                if ((dirty & 0x4000L) != 0L) {
                    voucherAmountKhr = getRoot().getResources().getString(R.string.x_khr, formattedVoucherAmount);
                } else {
                    voucherAmountKhr = null;
                }
                if ((dirty & 0x2000L) != 0L) {
                    voucherAmountUsd = getRoot().getResources().getString(R.string.x_usd, formattedVoucherAmount);
                } else {
                    voucherAmountUsd = null;
                }
            }
            else
            {
                voucherAmountUsd = null;
                voucherAmountKhr = null;
            }
            if ((dirty & 0x18L) != 0L)
            {
                // Bits 16 and 8 choose the KHR or USD fee text.
                String feeTransaction = transaction != null ? transaction.getFeeTransaction() : null;
                String formattedFee;
                if (transaction != null) {
                    formattedFee = transaction.formatCurrencyInvoice(feeTransaction);
                } else {
                    formattedFee = null;
                }
                if ((dirty & 0x10L) != 0L) {
                    feeKhr = getRoot().getResources().getString(R.string.x_khr, formattedFee);
                } else {
                    feeKhr = null;
                }
                if ((dirty & 0x8L) != 0L) {
                    feeUsd = getRoot().getResources().getString(R.string.x_usd, formattedFee);
                } else {
                    feeUsd = null;
                }
            }
            else
            {
                feeUsd = null;
                feeKhr = null;
            }
        }
        else
        {
            feeUsd = null;
            feeKhr = null;
            voucherAmountKhr = null;
            voucherAmountUsd = null;
            transAmountKhr = null;
            transAmountUsd = null;
            discountUsd = null;
            discountKhr = null;
            crossAmountUsd = null;
            crossAmountKhr = null;
            totalAmountKhr = null;
            totalAmountUsd = null;
            paymentCodeVisibility = 0;
        }
        long textDirty = dirty & 0x6L;
        String feeText;
        String transAmountText;
        String discountText;
        String crossAmountText;
        String totalAmountText;
        String voucherAmountText;
        // Picks the string built for the chosen currency; the other of each pair is null in this
        // pass, so the choice here must use the same flag that set the bits above.
        if (textDirty != 0L)
        {
            feeText = khrCurrency ? feeKhr : feeUsd;
            totalAmountText = khrCurrency ? totalAmountKhr : totalAmountUsd;
            voucherAmountText = khrCurrency ? voucherAmountKhr : voucherAmountUsd;
            transAmountText = khrCurrency ? transAmountKhr : transAmountUsd;
            discountText = khrCurrency ? discountKhr : discountUsd;
            // Example: currency 1 with cross currency 2 gives KHR texts for the amounts and a USD
            // text for the account exchange amount.
            crossAmountText = crossKhrCurrency ? crossAmountKhr : crossAmountUsd;
        }
        else
        {
            feeText = null;
            discountText = null;
            voucherAmountText = null;
            transAmountText = null;
            crossAmountText = null;
            totalAmountText = null;
        }
        long paymentCodeDirty = dirty & 0x7L;
        int paymentCodeRowVisibility;
        if (paymentCodeDirty != 0L)
        {
            // Cross transactions always hide the payment code row; otherwise it follows whether a
            // payment code is present, so a non-cross transaction with an empty code gets 8.
            paymentCodeRowVisibility = crossTransaction ? 8 : paymentCodeVisibility;
        }
        else
        {
            paymentCodeRowVisibility = 0;
        }
        // Runs only in a full pass: the labels come from resources and depend on neither variable,
        // and the listener object never changes.
        if ((dirty & 0x4L) != 0L)
        {
            tidInfo.setEnabledFlag(true);
            tidInfo.setFirstText(getRoot().getResources().getString(R.string.tid));

            customerNameInfo.setEnabledFlag(true);
            customerNameInfo.setFirstText(getRoot().getResources().getString(R.string.name));

            amountInfo.setEnabledFlag(true);
            amountInfo.setFirstText(getRoot().getResources().getString(R.string.amount));

            paymentAmountInfo.setEnabledFlag(true);
            paymentAmountInfo.setFirstText(getRoot().getResources().getString(R.string.payment_amount));

            voucherInfo.setEnabledFlag(true);
            voucherInfo.setFirstText(getRoot().getResources().getString(R.string.v_voucher));

            discountInfo.setFirstText(getRoot().getResources().getString(R.string.discount));

            feeInfo.setFirstText(getRoot().getResources().getString(R.string.fee));

            accountExchangeAmountInfo.setEnabledFlag(true);
            accountExchangeAmountInfo.setFirstText(getRoot().getResources().getString(R.string.account_exchange_money_amount));

            exchangeRateInfo.setEnabledFlag(true);
            exchangeRateInfo.setFirstText(getRoot().getResources().getString(R.string.exchange_rate));

            totalAmountInfo.setFirstText(getRoot().getResources().getString(R.string.total_amount));

            exchangeRateDisplayInfo.setFirstText(getRoot().getResources().getString(R.string.exchange_rate));

            serviceAndCompanyCodeInfo.setFirstText(getRoot().getResources().getString(R.string.service_and_company_code));

            serviceNameInfo.setFirstText(getRoot().getResources().getString(R.string.account_service_name));

            paymentCodeInfo.setFirstText(getRoot().getResources().getString(R.string.account_service_payment_code));

            invoiceNumberInfo.setFirstText(getRoot().getResources().getString(R.string.customer_invoce_number));

            // The click listener goes through the project's BindingAdapters helper rather than a
            // direct setOnClickListener.
            BindingAdapters.setDebouncedClickListener(logoImage, sendClickListener);
        }
        // Runs on a transaction change or a full pass and writes every transaction-derived text,
        // including null values when the transaction is null.
        if (textDirty != 0L)
        {
            tidInfo.setSecondText(transId);
            customerNameInfo.setSecondText(customerName);

            amountInfo.setSecondText(transAmountText);
            // Both rows receive the same transaction amount text; the fragment block below makes
            // only one of them visible.
            paymentAmountInfo.setSecondText(transAmountText);

            // Voucher visibility is set here rather than with the fragment-driven rows because it
            // depends only on the transaction.
            voucherInfo.getRoot().setVisibility(voucherVisibility);
            voucherInfo.setSecondText(voucherAmountText);

            discountInfo.setSecondText(discountText);
            feeInfo.setSecondText(feeText);

            accountExchangeAmountInfo.setSecondText(crossAmountText);
            // The exchange rate string is shown as the transaction returns it, without a currency
            // format.
            exchangeRateInfo.setSecondText(exchangeRate);

            totalAmountInfo.setSecondText(totalAmountText);

            serviceAndCompanyCodeInfo.setSecondText(serviceCode);

            serviceNameInfo.setSecondText(serviceName);
            paymentCodeInfo.setSecondText(paymentCode);

            // The invoice number row shows the transaction's receiver name.
            invoiceNumberInfo.setSecondText(receiverName);

            // The private code text view is written through the library's TextViewBindingAdapter,
            // which accepts a null text.
            TextViewBindingAdapter.setText(privateCodeText, privateCode);
        }
        // Example: for a cross transaction the amount and service name rows are hidden, while the
        // payment amount, account exchange amount and exchange rate rows and their dividers are
        // shown.
        if ((dirty & 0x5L) != 0L)
        {
            amountInfo.getRoot().setVisibility(singleCurrencyVisibility);
            paymentAmountInfo.getRoot().setVisibility(crossCurrencyVisibility);
            accountExchangeAmountInfo.getRoot().setVisibility(crossCurrencyVisibility);
            // The divider binding receives the same visibility integer as its row through
            // setValue.
            accountExchangeAmountDivider.setValue(crossCurrencyVisibility);
            exchangeRateInfo.getRoot().setVisibility(crossCurrencyVisibility);
            exchangeRateDivider.setValue(crossCurrencyVisibility);
            exchangeRateDisplayInfo.getRoot().setVisibility(exchangeRateDisplayVisibility);
            // The display text is written only on a fragment change or a full pass, since it comes
            // from the fragment.
            exchangeRateDisplayInfo.setSecondText(exchangeRateDisplay);

            exchangeRateDisplayDivider.setValue(exchangeRateDisplayDividerVisibility);
            serviceNameInfo.getRoot().setVisibility(singleCurrencyVisibility);
        }
        // Needs mask 0x7 because the row's visibility depends on both the fragment's cross flag
        // and the transaction's payment code.
        if (paymentCodeDirty != 0L) {
            paymentCodeInfo.getRoot().setVisibility(paymentCodeRowVisibility);
        }
        // Flushes each child binding right away so the rows show the values set above in this same
        // pass; the order follows the slot order of the includes.
        executeBindingsOn(bigDivider);
        executeBindingsOn(tidInfo);
        executeBindingsOn(tidDivider);
        executeBindingsOn(serviceAndCompanyCodeInfo);
        executeBindingsOn(serviceAndCompanyCodeDivider);
        executeBindingsOn(serviceNameInfo);
        executeBindingsOn(serviceNameDivider);
        executeBindingsOn(paymentCodeInfo);
        executeBindingsOn(paymentCodeDivider);
        executeBindingsOn(invoiceNumberInfo);
        executeBindingsOn(invoiceNumberDivider);
        executeBindingsOn(customerNameInfo);
        executeBindingsOn(customerNameDivider);
        executeBindingsOn(amountInfo);
        executeBindingsOn(amountDivider);
        executeBindingsOn(paymentAmountInfo);
        executeBindingsOn(paymentAmountDivider);
        executeBindingsOn(voucherInfo);
        executeBindingsOn(voucherDivider);
        executeBindingsOn(discountInfo);
        executeBindingsOn(discountDivider);
        executeBindingsOn(feeInfo);
        executeBindingsOn(feeDivider);
        executeBindingsOn(accountExchangeAmountInfo);
        executeBindingsOn(accountExchangeAmountDivider);
        executeBindingsOn(exchangeRateInfo);
        executeBindingsOn(exchangeRateDivider);
        executeBindingsOn(totalAmountInfo);
        executeBindingsOn(totalAmountDivider);
        executeBindingsOn(exchangeRateDisplayInfo);
        executeBindingsOn(exchangeRateDisplayDivider);
    }

    /**
     * Reports true if this binding has any dirty bit or any child binding has pending work,
     * returning at the first one found.
     */
    @Override
    public boolean hasPendingBindings()
    {
        // Only this binding's own flags are read under the lock; each child is checked after it is
        // released.
        synchronized (this)
        {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (bigDivider.hasPendingBindings()) {
            return true;
        }
        if (tidInfo.hasPendingBindings()) {
            return true;
        }
        if (tidDivider.hasPendingBindings()) {
            return true;
        }
        if (serviceAndCompanyCodeInfo.hasPendingBindings()) {
            return true;
        }
        if (serviceAndCompanyCodeDivider.hasPendingBindings()) {
            return true;
        }
        if (serviceNameInfo.hasPendingBindings()) {
            return true;
        }
        if (serviceNameDivider.hasPendingBindings()) {
            return true;
        }
        if (paymentCodeInfo.hasPendingBindings()) {
            return true;
        }
        if (paymentCodeDivider.hasPendingBindings()) {
            return true;
        }
        if (invoiceNumberInfo.hasPendingBindings()) {
            return true;
        }
        if (invoiceNumberDivider.hasPendingBindings()) {
            return true;
        }
        if (customerNameInfo.hasPendingBindings()) {
            return true;
        }
        if (customerNameDivider.hasPendingBindings()) {
            return true;
        }
        if (amountInfo.hasPendingBindings()) {
            return true;
        }
        if (amountDivider.hasPendingBindings()) {
            return true;
        }
        if (paymentAmountInfo.hasPendingBindings()) {
            return true;
        }
        if (paymentAmountDivider.hasPendingBindings()) {
            return true;
        }
        if (voucherInfo.hasPendingBindings()) {
            return true;
        }
        if (voucherDivider.hasPendingBindings()) {
            return true;
        }
        if (discountInfo.hasPendingBindings()) {
            return true;
        }
        if (discountDivider.hasPendingBindings()) {
            return true;
        }
        if (feeInfo.hasPendingBindings()) {
            return true;
        }
        if (feeDivider.hasPendingBindings()) {
            return true;
        }
        if (accountExchangeAmountInfo.hasPendingBindings()) {
            return true;
        }
        if (accountExchangeAmountDivider.hasPendingBindings()) {
            return true;
        }
        if (exchangeRateInfo.hasPendingBindings()) {
            return true;
        }
        if (exchangeRateDivider.hasPendingBindings()) {
            return true;
        }
        if (totalAmountInfo.hasPendingBindings()) {
            return true;
        }
        if (totalAmountDivider.hasPendingBindings()) {
            return true;
        }
        if (exchangeRateDisplayInfo.hasPendingBindings()) {
            return true;
        }
        if (exchangeRateDisplayDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces any pending bits with the invalidate-all bit alone, which is enough because every
     * gating mask, 0x5, 0x6 and 0x7, includes it.
     */
    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 4L;
        }
        // Children are invalidated as well, so their own pending state is set for the flush in
        // executeBindings.
        bigDivider.invalidateAll();
        tidInfo.invalidateAll();
        tidDivider.invalidateAll();
        serviceAndCompanyCodeInfo.invalidateAll();
        serviceAndCompanyCodeDivider.invalidateAll();
        serviceNameInfo.invalidateAll();
        serviceNameDivider.invalidateAll();
        paymentCodeInfo.invalidateAll();
        paymentCodeDivider.invalidateAll();
        invoiceNumberInfo.invalidateAll();
        invoiceNumberDivider.invalidateAll();
        customerNameInfo.invalidateAll();
        customerNameDivider.invalidateAll();
        amountInfo.invalidateAll();
        amountDivider.invalidateAll();
        paymentAmountInfo.invalidateAll();
        paymentAmountDivider.invalidateAll();
        voucherInfo.invalidateAll();
        voucherDivider.invalidateAll();
        discountInfo.invalidateAll();
        discountDivider.invalidateAll();
        feeInfo.invalidateAll();
        feeDivider.invalidateAll();
        accountExchangeAmountInfo.invalidateAll();
        accountExchangeAmountDivider.invalidateAll();
        exchangeRateInfo.invalidateAll();
        exchangeRateDivider.invalidateAll();
        totalAmountInfo.invalidateAll();
        totalAmountDivider.invalidateAll();
        exchangeRateDisplayInfo.invalidateAll();
        exchangeRateDisplayDivider.invalidateAll();
        // Schedules the pass that applies the full invalidation.
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }
}
