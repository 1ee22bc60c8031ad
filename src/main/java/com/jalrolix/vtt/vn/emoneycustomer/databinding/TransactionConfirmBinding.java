/*
 * Binds a Transaction to a confirmation screen of four label/value rows, each followed by a
 * divider row, all included inside a root LinearLayout. setTransaction, or setVariable with id 49,
 * stores the transaction, sets bit 0x2 and requests a rebind. invalidateAll sets bit 0x4 and
 * invalidates every child. executeBindings then takes and clears the bits under the object lock
 * and picks KHR or USD formatting from the transaction's confirm currency. It writes the fixed
 * labels only when 0x4 is set, writes the amount values when 0x2 or 0x4 is set, and then runs each
 * child's pending bindings.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment;

public class TransactionConfirmBinding extends ConfirmationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final TextValueBinding paymentMethodLine;
    private final IntegerValueBinding paymentMethodDivider;
    private final TextValueBinding cashinAmountLine;
    private final IntegerValueBinding cashinAmountDivider;
    private final TextValueBinding feeLine;
    private final IntegerValueBinding feeDivider;
    private final TextValueBinding totalAmountLine;
    private final IntegerValueBinding totalAmountDivider;

    /**
     * Pending-work bits: 0x2 means the transaction changed and 0x4 means a full rebind. Bits 0x8
     * to 0x100 are set only on the local copy inside executeBindings, to choose currency strings.
     * The field starts as -1 (every bit), but the constructor's invalidateAll replaces that with
     * 0x4 after field initialisation.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout rootLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Slot 0 is the root, and slots 1 to 8 alternate info-line and divider layouts. The
        // constructor casts bindings[1] to bindings[8] in exactly this order, so changing an entry
        // here means changing the matching cast there.
        sIncludes.setIncludes(0,
                new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line",
                        "item_info_line", "item_divider_line", "item_info_line", "item_divider_line"},
                new int[]{1, 2, 3, 4, 5, 6, 7, 8},
                new int[]{R.layout.item_info_line,
                        R.layout.item_divider_line,
                        R.layout.item_info_line,
                        R.layout.item_divider_line,
                        R.layout.item_info_line,
                        R.layout.item_divider_line,
                        R.layout.item_info_line,
                        R.layout.item_divider_line
                });

        // mapBindings receives no extra id-to-slot map, so only the root and the includes fill the
        // array.
        sViewsWithIds = null;
    }

    public TransactionConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and returns a 9-element array: index 0 is the root
        // layout and indexes 1 to 8 are the included child bindings.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9,
                sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Id 25 routes to the fragment setter and id 49 to the transaction setter. A value of the
        // wrong type fails the cast with ClassCastException, and any other id returns false to
        // report that it was not handled.
        if (25 == variableId) {
            setFragment((ConfirmationFragment) variable);

        } else if (49 == variableId) {
            setTransaction((Transaction) variable);

        } else {
            return false;

        }
        return true;
    }

    /**
     * Keeps no reference and sets no dirty bit, so passing a fragment never triggers a rebind.
     */
    @Override
    public void setFragment(ConfirmationFragment fragment) {
    }

    @Override
    public void setTransaction(Transaction transaction) {
        this.mTransaction = transaction;
        // executeBindings reads and clears mDirtyFlags under the same monitor, so a bit set here
        // is either seen by the running pass or kept for the next one.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 49, then schedules executeBindings rather than running it
        // immediately.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot-and-clear: a change that arrives after this block sets fresh bits and gets its
        // own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isDomestic = false;

        String totalAmountCurrentText = null;
        String totalAmountUsdText = null;

        String amountText = null;
        String amountOutText = null;

        String feeCurrentText = null;
        String feeUsdText = null;
        Transaction transaction = this.mTransaction;
        // Only a new transaction (0x2) or a full invalidate (0x4) needs the currency recomputed.
        // safeUnbox turns a null confirm value, or a missing transaction, into 0, which counts as
        // not domestic.
        if ((dirtyFlags & 0x6L) != 0) {
            isDomestic = ViewDataBinding.safeUnbox(transaction != null ? transaction.getCurrentConfirm() : null) == 1;
            // A confirm currency of 1 selects the KHR strings, any other value the USD ones.
            if ((dirtyFlags & 0x6L) != 0) {
                // These extra bits live only in the local copy and tell the three blocks below
                // which half of each KHR/USD pair to format, so the unused variant is never built.
                // Example: a confirm value of 1 sets 0x10, 0x40 and 0x100, so the total, amount
                // and fee are formatted with x_khr only.
                if (isDomestic) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }
        }
        // 0x18 means one of the two total variants was chosen. totalAmountText stays null when
        // there is no transaction.
        if ((dirtyFlags & 0x18L) != 0) {
            String totalAmount = null;
            String totalAmountText = null;
            if (transaction != null) {
                totalAmount = transaction.getTotalAmount();
            }

            if (transaction != null) {
                totalAmountText = transaction.formatCurrency(totalAmount);
            }

            totalAmountCurrentText = (dirtyFlags & 0x10L) != 0 ? getRoot().getResources()
                    .getString(R.string.x_khr, totalAmountText) : null;
            totalAmountUsdText = (dirtyFlags & 0x8L) != 0
                    ? getRoot().getResources().getString(R.string.x_usd, totalAmountText) : null;
        }
        // 0x180 covers the fee pair: 0x100 selects KHR and 0x80 selects USD.
        if ((dirtyFlags & 0x180L) != 0) {
            String feeCashin = null;
            String feeText = null;
            if (transaction != null) {
                feeCashin = transaction.getFeeCashin();
            }

            if (transaction != null) {
                feeText = transaction.formatCurrency(feeCashin);
            }

            feeCurrentText = (dirtyFlags & 0x100L) != 0 ? getRoot().getResources()
                    .getString(R.string.x_khr, feeText) : null;
            feeUsdText = (dirtyFlags & 0x80L) != 0
                    ? getRoot().getResources().getString(R.string.x_usd, feeText) : null;
        }
        // 0x60 covers the cash-in amount pair. Here 0x20 is the USD variant and 0x40 the KHR
        // variant, the reverse of the total pair's order.
        if ((dirtyFlags & 0x60L) != 0) {
            String amountCashin = null;
            String amountText2 = null;
            if (transaction != null) {
                amountCashin = transaction.getAmountCashin();
            }

            if (transaction != null) {
                amountText2 = transaction.formatCurrency(amountCashin);
            }

            amountText = (dirtyFlags & 0x20L) != 0
                    ? getRoot().getResources().getString(R.string.x_usd, amountText2) : null;
            amountOutText = (dirtyFlags & 0x40L) != 0 ? getRoot().getResources()
                    .getString(R.string.x_khr, amountText2) : null;
        }
        // Collapses each pair to the chosen variant; the other element is null because its bit was
        // never set.
        if ((dirtyFlags & 0x6L) != 0) {
            totalAmountCurrentText = isDomestic ? totalAmountCurrentText : totalAmountUsdText;
            feeCurrentText = isDomestic ? feeCurrentText : feeUsdText;
            amountText = isDomestic ? amountOutText : amountText;
        }
        // Labels and the fixed payment-method value depend only on resources, so they are written
        // on a full invalidate and not on each transaction change.
        if ((dirtyFlags & 0x4L) != 0) {
            paymentMethodLine.setEnabledFlag(true);
            paymentMethodLine.setFirstText(getRoot().getResources()
                    .getString(R.string.payment_method));
            paymentMethodLine.setSecondText(getRoot().getResources()
                    .getString(R.string.acleda));
            cashinAmountLine.setEnabledFlag(true);
            cashinAmountLine.setFirstText(getRoot().getResources()
                    .getString(R.string.cashin_amount));
            feeLine.setEnabledFlag(true);
            feeLine.setFirstText(getRoot().getResources()
                    .getString(R.string.fee));
            totalAmountLine.setEnabledFlag(true);
            totalAmountLine.setFirstText(getRoot().getResources()
                    .getString(R.string.total_amount));
        }
        // Value texts are rewritten whenever the transaction changed or everything was
        // invalidated, and they can be null when no transaction is set.
        if ((dirtyFlags & 0x6L) != 0) {
            cashinAmountLine.setSecondText(amountText);
            feeLine.setSecondText(feeCurrentText);
            totalAmountLine.setSecondText(totalAmountCurrentText);
        }

        // Runs each child's pending bindings now, so the values just pushed into the children
        // reach their views within this same call.
        ViewDataBinding.executeBindingsOn(paymentMethodLine);
        ViewDataBinding.executeBindingsOn(paymentMethodDivider);
        ViewDataBinding.executeBindingsOn(cashinAmountLine);
        ViewDataBinding.executeBindingsOn(cashinAmountDivider);
        ViewDataBinding.executeBindingsOn(feeLine);
        ViewDataBinding.executeBindingsOn(feeDivider);
        ViewDataBinding.executeBindingsOn(totalAmountLine);
        ViewDataBinding.executeBindingsOn(totalAmountDivider);
    }

    @Override
    public boolean hasPendingBindings() {

        // Checks this binding's own pending bits under the lock first; after that, the first child
        // still waiting makes the answer true.
        synchronized (this) {

            if (mDirtyFlags != 0) {
                return true;
            }
        }

        if (paymentMethodLine.hasPendingBindings()) {
            return true;
        }

        if (paymentMethodDivider.hasPendingBindings()) {
            return true;
        }

        if (cashinAmountLine.hasPendingBindings()) {
            return true;
        }

        if (cashinAmountDivider.hasPendingBindings()) {
            return true;
        }

        if (feeLine.hasPendingBindings()) {
            return true;
        }

        if (feeDivider.hasPendingBindings()) {
            return true;
        }

        if (totalAmountLine.hasPendingBindings()) {
            return true;
        }

        if (totalAmountDivider.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // Assigns rather than ORs: 0x4 also passes every 0x6 check, so any pending 0x2 bit is
            // covered by the full rebind.
            mDirtyFlags = 0x4L;
        }

        paymentMethodLine.invalidateAll();
        paymentMethodDivider.invalidateAll();
        cashinAmountLine.invalidateAll();
        cashinAmountDivider.invalidateAll();
        feeLine.invalidateAll();
        feeDivider.invalidateAll();
        totalAmountLine.invalidateAll();
        totalAmountDivider.invalidateAll();
        requestRebind();
    }


    private TransactionConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
                                      Object[] bindings) {
        // The 0 declares no observable fields to track, which is why onFieldChange never has
        // anything to handle.
        super(bindingComponent, view, 0);
        paymentMethodLine = (TextValueBinding) bindings[1];
        // Registers each included row's binding with this one, and every included row below gets
        // the same call.
        setContainedBinding(paymentMethodLine);
        rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root; setRootTag below then stores this
        // binding on the view.
        rootLayout.setTag(null);
        paymentMethodDivider = (IntegerValueBinding) bindings[2];
        setContainedBinding(paymentMethodDivider);
        cashinAmountLine = (TextValueBinding) bindings[3];
        setContainedBinding(cashinAmountLine);
        cashinAmountDivider = (IntegerValueBinding) bindings[4];
        setContainedBinding(cashinAmountDivider);
        feeLine = (TextValueBinding) bindings[5];
        setContainedBinding(feeLine);
        feeDivider = (IntegerValueBinding) bindings[6];
        setContainedBinding(feeDivider);
        totalAmountLine = (TextValueBinding) bindings[7];
        setContainedBinding(totalAmountLine);
        totalAmountDivider = (IntegerValueBinding) bindings[8];
        setContainedBinding(totalAmountDivider);
        setRootTag(view);
        // Sets 0x4 so that the first pass writes both labels and values.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }
}
