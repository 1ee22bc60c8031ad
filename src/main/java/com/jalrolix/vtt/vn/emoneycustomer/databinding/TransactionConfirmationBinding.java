/*
 * Fills a confirmation screen of label/value rows from a ConfirmationFragment and a Transaction.
 * The root LinearLayout includes fifteen child bindings, listed in the static include table as
 * alternating item_info_line rows (TextValueBinding) and item_divider_line rows
 * (IntegerValueBinding). executeBindings sets each row's title from string resources on a full
 * invalidation and its value from the transaction or fragment when those change, then runs every
 * child's bindings in the same pass. Dirty bit 0x1 tracks the fragment, 0x2 the transaction and
 * 0x4 a full invalidation. Neither variable is observed, so new data appears only after its setter
 * is called again.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment;

public class TransactionConfirmationBinding extends FragmentConfirmationBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    /**
     * Only the TextValueBinding fields receive texts below. The IntegerValueBinding fields occupy
     * the even include slots, which map to item_divider_line, and are only invalidated and
     * executed.
     */
    private final TextValueBinding receiverNameLabel;
    private final IntegerValueBinding contentValue;
    private final TextValueBinding contentLabel;
    private final IntegerValueBinding feeValue;
    private final TextValueBinding feeLabel;
    private final IntegerValueBinding totalAmountValue;
    private final TextValueBinding totalAmountLabel;
    private final IntegerValueBinding receiverNameValue;
    private final TextValueBinding billIdLabel;
    private final IntegerValueBinding billIdValue;
    private final TextValueBinding receiverAmountLabel;
    private final IntegerValueBinding receiverAmountValue;
    private final TextValueBinding exchangeRateLabel;
    private final IntegerValueBinding transferAmountValue;
    private final TextValueBinding transferAmountLabel;

    private final LinearLayout rootLayout;
    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 4.
     */
    private long dirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock, so setter calls made during the pass mark the next
        // pass dirty instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ConfirmationFragment fragment = this.fragment;
        final Transaction transaction = this.transaction;

        String exchangeRate = null;
        // Mask 5 is bits 0x1 and 0x4. The exchange rate comes from the fragment, so only a new
        // fragment or a full invalidation re-reads it; a null fragment leaves it null.
        if ((dirtyFlags & 5L) != 0L) {
            if (fragment != null) {
                exchangeRate = fragment.getExchangeRate();
            }
        }
        String totalAmount = null;
        String receiverMsisdn = null;
        String transfee = null;
        String receiverName = null;
        String transAmount = null;
        String exchangeAmount = null;
        boolean isEmpty = false;
        String transContent = null;
        boolean isTransContentNotEmpty = false;
        // Mask 6 is bits 0x2 and 0x4. Example: setTransaction alone leaves flags at 2, so this
        // block and the value block run, while the exchange-rate block (2 & 5 = 0) and the title
        // block (2 & 4 = 0) are skipped. A null transaction leaves every value null.
        if ((dirtyFlags & 6L) != 0L) {
            if (transaction != null) {
                totalAmount = transaction.getTotalAmount();
                receiverMsisdn = transaction.getReceiverMsisdn();
                transContent = transaction.getTransContent();
                receiverName = transaction.getReceiverName();
                transAmount = transaction.getTransAmount();
                exchangeAmount = transaction.getExchangeAmount();
                transfee = transaction.getTransfee();
            }
            // A null content leaves isEmpty false, so the content row stays visible with a null
            // value; only an empty string hides it.
            isEmpty = false;
            if (transContent != null) {
                isEmpty = transContent.isEmpty();
            }
            if ((dirtyFlags & 6L) != 0L) {
                if (isEmpty) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            isTransContentNotEmpty = !isEmpty;
        }
        // Titles come from string resources and change only on a full invalidation.
        // setEnabledFlag(true) is applied to the receiver name, content, total amount and bill id
        // rows only. The fee, receiver amount, exchange rate and transfer amount rows are not
        // given a flag here.
        if ((dirtyFlags & 4L) != 0L) {
            this.receiverNameLabel.setEnabledFlag(true);
            this.receiverNameLabel.setFirstText(getRoot().getResources().getString(R.string.receiver_name));
            this.contentLabel.setEnabledFlag(true);
            this.contentLabel.setFirstText(getRoot().getResources().getString(R.string.content));

            this.feeLabel.setFirstText(getRoot().getResources().getString(R.string.fee));

            this.totalAmountLabel.setEnabledFlag(true);
            this.totalAmountLabel.setFirstText(getRoot().getResources().getString(R.string.total_amount));

            this.billIdLabel.setEnabledFlag(true);
            this.billIdLabel.setFirstText(getRoot().getResources().getString(R.string.bill_id));

            this.receiverAmountLabel.setFirstText(getRoot().getResources().getString(R.string.receiver_amount));

            this.exchangeRateLabel.setFirstText(getRoot().getResources().getString(R.string.exchange_rate));

            this.transferAmountLabel.setFirstText(getRoot().getResources().getString(R.string.transfer_amount));
        }
        // Values are matched to rows by the getter used, not by the row's name: billIdLabel shows
        // the receiver MSISDN and receiverAmountLabel the exchange amount. The content row is set
        // to GONE, taking no space, when its content is an empty string.
        if ((dirtyFlags & 6) != 0) {
            this.receiverNameLabel.setSecondText(receiverName);
            this.contentLabel.setSecondText(transContent);
            this.contentLabel.getRoot().setVisibility(isTransContentNotEmpty ? View.VISIBLE : View.GONE);

            this.feeLabel.setSecondText(transfee);

            this.totalAmountLabel.setSecondText(totalAmount);

            this.billIdLabel.setSecondText(receiverMsisdn);

            this.receiverAmountLabel.setSecondText(exchangeAmount);

            this.transferAmountLabel.setSecondText(transAmount);
        }
        // This is the only value taken from the fragment, so it follows the same mask 5 as the
        // read above.
        if ((dirtyFlags & 5L) != 0L) {
            this.exchangeRateLabel.setSecondText(exchangeRate);
        }
        // Children run after their variables are set, so their views show these values in this
        // pass rather than waiting for their own rebind.
        ViewDataBinding.executeBindingsOn(this.receiverNameLabel);
        ViewDataBinding.executeBindingsOn(this.receiverNameValue);
        ViewDataBinding.executeBindingsOn(this.billIdLabel);
        ViewDataBinding.executeBindingsOn(this.billIdValue);
        ViewDataBinding.executeBindingsOn(this.receiverAmountLabel);
        ViewDataBinding.executeBindingsOn(this.receiverAmountValue);
        ViewDataBinding.executeBindingsOn(this.exchangeRateLabel);
        ViewDataBinding.executeBindingsOn(this.transferAmountValue);
        ViewDataBinding.executeBindingsOn(this.transferAmountLabel);
        ViewDataBinding.executeBindingsOn(this.contentValue);
        ViewDataBinding.executeBindingsOn(this.contentLabel);
        ViewDataBinding.executeBindingsOn(this.feeValue);
        ViewDataBinding.executeBindingsOn(this.feeLabel);
        ViewDataBinding.executeBindingsOn(this.totalAmountValue);
        ViewDataBinding.executeBindingsOn(this.totalAmountLabel);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or any of the fifteen children has work. The lock
        // is released before the children are queried.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.receiverNameLabel.hasPendingBindings() || this.receiverNameValue.hasPendingBindings()
                || this.billIdLabel.hasPendingBindings() || this.billIdValue.hasPendingBindings()
                || this.receiverAmountLabel.hasPendingBindings() || this.receiverAmountValue.hasPendingBindings()
                || this.exchangeRateLabel.hasPendingBindings() || this.transferAmountValue.hasPendingBindings()
                || this.transferAmountLabel.hasPendingBindings() || this.contentValue.hasPendingBindings()
                || this.contentLabel.hasPendingBindings() || this.feeValue.hasPendingBindings()
                || this.feeLabel.hasPendingBindings() || this.totalAmountValue.hasPendingBindings()
                || this.totalAmountLabel.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        // Resetting to 4 drops any 0x1 or 0x2 bits, because 4 lies in both masks 5 and 6, so a
        // full pass re-reads both variables anyway.
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        // Each child is invalidated too, so the included rows rebuild their own views along with
        // the titles and values set here.
        this.receiverNameLabel.invalidateAll();
        this.receiverNameValue.invalidateAll();
        this.billIdLabel.invalidateAll();
        this.billIdValue.invalidateAll();
        this.receiverAmountLabel.invalidateAll();
        this.receiverAmountValue.invalidateAll();
        this.exchangeRateLabel.invalidateAll();
        this.transferAmountValue.invalidateAll();
        this.transferAmountLabel.invalidateAll();
        this.contentValue.invalidateAll();
        this.contentLabel.invalidateAll();
        this.feeValue.invalidateAll();
        this.feeLabel.invalidateAll();
        this.totalAmountValue.invalidateAll();
        this.totalAmountLabel.invalidateAll();
        requestRebind();
    }

    public TransactionConfirmationBinding(final DataBindingComponent bindingComponent, final View root) {
        // Sixteen slots hold the root LinearLayout in 0 and the fifteen included bindings in 1 to
        // 15, placed by the include table. No views are looked up by ID.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, TransactionConfirmationBinding.includes, TransactionConfirmationBinding.viewsWithIds));
    }

    private TransactionConfirmationBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Zero local observable fields, since neither the fragment nor the transaction is
        // registered for change notifications.
        super(bindingComponent, root, 0);
        this.receiverNameLabel = (TextValueBinding) bindings[1];
        // Each child is attached to this binding so it is rebound together with the parent.
        this.setContainedBinding(this.receiverNameLabel);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentValue = (IntegerValueBinding) bindings[10];
        this.setContainedBinding(this.contentValue);
        this.contentLabel = (TextValueBinding) bindings[11];
        this.setContainedBinding(this.contentLabel);
        this.feeValue = (IntegerValueBinding) bindings[12];
        this.setContainedBinding(this.feeValue);
        this.feeLabel = (TextValueBinding) bindings[13];
        this.setContainedBinding(this.feeLabel);
        this.totalAmountValue = (IntegerValueBinding) bindings[14];
        this.setContainedBinding(this.totalAmountValue);
        this.totalAmountLabel = (TextValueBinding) bindings[15];
        this.setContainedBinding(this.totalAmountLabel);
        this.receiverNameValue = (IntegerValueBinding) bindings[2];
        this.setContainedBinding(this.receiverNameValue);
        this.billIdLabel = (TextValueBinding) bindings[3];
        this.setContainedBinding(this.billIdLabel);
        this.billIdValue = (IntegerValueBinding) bindings[4];
        this.setContainedBinding(this.billIdValue);
        this.receiverAmountLabel = (TextValueBinding) bindings[5];
        this.setContainedBinding(this.receiverAmountLabel);
        this.receiverAmountValue = (IntegerValueBinding) bindings[6];
        this.setContainedBinding(this.receiverAmountValue);
        this.exchangeRateLabel = (TextValueBinding) bindings[7];
        this.setContainedBinding(this.exchangeRateLabel);
        this.transferAmountValue = (IntegerValueBinding) bindings[8];
        this.setContainedBinding(this.transferAmountValue);
        this.transferAmountLabel = (TextValueBinding) bindings[9];
        this.setContainedBinding(this.transferAmountLabel);
        this.setRootTag(root);
        // This must come after every child field is assigned, because it calls invalidateAll on
        // each child and a still-null field would throw.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            this.setFragment((ConfirmationFragment) variable);
        } else if (49 == variableId) {
            this.setTransaction((Transaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(final ConfirmationFragment fragment) {
        // Stored without registering an observer, so later changes inside the fragment are not
        // seen until this setter runs again. Bit 0x1 re-reads only the exchange rate.
        this.fragment = fragment;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setTransaction(final Transaction transaction) {
        // Bit 0x2 refreshes every transaction-driven value and the content row's visibility, but
        // not the titles.
        this.transaction = transaction;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(49);
        super.requestRebind();
    }

    static {
        // The root in slot 0 includes fifteen layouts. The names, target slots 1 to 15 and
        // resource ids must line up index by index, alternating info and divider rows to match the
        // casts in the private constructor.
        includes = new ViewDataBinding.IncludedLayouts(16);
        TransactionConfirmationBinding.includes.setIncludes(0, new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"}, new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15}, new int[]{R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line});
        // Every view this binding needs comes from the include table, so no ID lookup table is
        // needed.
        viewsWithIds = null;
    }
}
